/*
 * Binds the popup_comment_rental_car layout and exposes ten of its views as public final fields.
 * These are an EditText, a ratingBar, a tvConfirm view and seven TextViews, six of them numbered
 * tvGood1 to tvGood6. The ratingBar and tvConfirm use view types from the
 * com.tortetro.service.widget packages. Instances come from inflating the layout or from binding a
 * view already inflated from it. Every factory ends in a ViewDataBinding helper that uses the
 * layout id to build the concrete subclass, and that subclass supplies the resolved views to the
 * protected constructor. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.tortetro.urho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortetro.urho.R;

public abstract class PopupCommentRentalCarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etComment;

  @NonNull
  public final com.tortetro.service.widget.ratingbar.AndRatingBar ratingBar;

  @NonNull
  public final com.tortetro.service.widget.view.CornerTextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvGood1;

  @NonNull
  public final android.widget.TextView tvGood2;

  @NonNull
  public final android.widget.TextView tvGood3;

  @NonNull
  public final android.widget.TextView tvGood4;

  @NonNull
  public final android.widget.TextView tvGood5;

  @NonNull
  public final android.widget.TextView tvGood6;

  @NonNull
  public final android.widget.TextView tvTextScore;

  /**
   * The parameters follow the field order above, so a subclass must pass its resolved views in
   * exactly this sequence; swapping two TextViews would compile and mislabel them.
   */
  protected PopupCommentRentalCarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etComment, com.tortetro.service.widget.ratingbar.AndRatingBar ratingBar, com.tortetro.service.widget.view.CornerTextView tvConfirm, android.widget.TextView tvGood1, android.widget.TextView tvGood2, android.widget.TextView tvGood3, android.widget.TextView tvGood4, android.widget.TextView tvGood5, android.widget.TextView tvGood6, android.widget.TextView tvTextScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.ratingBar = ratingBar;
    this.tvConfirm = tvConfirm;
    this.tvGood1 = tvGood1;
    this.tvGood2 = tvGood2;
    this.tvGood3 = tvGood3;
    this.tvGood4 = tvGood4;
    this.tvGood5 = tvGood5;
    this.tvGood6 = tvGood6;
    this.tvTextScore = tvTextScore;
  }

  @NonNull
  public static PopupCommentRentalCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; with true the inflated view
    // is also added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCommentRentalCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCommentRentalCarBinding>inflateInternal(inflater, R.layout.popup_comment_rental_car, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCommentRentalCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCommentRentalCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false inflates a detached view with no parent layout parameters, ready for
    // the caller to place.
    return ViewDataBinding.<PopupCommentRentalCarBinding>inflateInternal(inflater, R.layout.popup_comment_rental_car, null, false, component);
  }

  public static PopupCommentRentalCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCommentRentalCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines the binding type, so the view must come from
    // popup_comment_rental_car for the cast to succeed.
    return (PopupCommentRentalCarBinding)bind(component, view, R.layout.popup_comment_rental_car);
  }
}
