/*
 * Gives typed access to the home-stay detail screen's top image, comment and room RecyclerViews
 * and comment-count label, obtained by inflating R.layout.activity_home_stay_detail or by binding
 * a view already inflated from it. Each overload without a component forwards DataBindingUtil's
 * default component to a deprecated variant. That variant calls ViewDataBinding's inflateInternal
 * or bind with this layout's id, and a subclass finds the four views and passes them to the
 * constructor.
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

public abstract class ActivityHomeStayDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivTop;

  /**
   * A separate list from rvRoomList; each field is final and refers to its own RecyclerView for
   * the binding's life.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommentList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRoomList;

  @NonNull
  public final android.widget.TextView tvAllCommentCount;

  /**
   * Assigns the four final fields once, in parameter order; _localFieldCount tells ViewDataBinding
   * how many observed fields to track.
   */
  protected ActivityHomeStayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivTop, androidx.recyclerview.widget.RecyclerView rvCommentList, androidx.recyclerview.widget.RecyclerView rvRoomList, android.widget.TextView tvAllCommentCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.rvCommentList = rvCommentList;
    this.rvRoomList = rvRoomList;
    this.tvAllCommentCount = tvAllCommentCount;
  }

  @NonNull
  public static ActivityHomeStayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeStayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityHomeStayDetailBinding>inflateInternal(inflater, R.layout.activity_home_stay_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeStayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeStayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached until the
    // caller adds it.
    return ViewDataBinding.<ActivityHomeStayDetailBinding>inflateInternal(inflater, R.layout.activity_home_stay_detail, null, false, component);
  }

  public static ActivityHomeStayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeStayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must be the root of an activity_home_stay_detail layout.
    return (ActivityHomeStayDetailBinding)bind(component, view, R.layout.activity_home_stay_detail);
  }
}
