/*
 * Exposes twenty-five views of the order evaluation layout as typed, non-null fields: text views,
 * images, a rating bar, a list, an input field and several containers. Static factories inflate
 * activity_taxi_order_evaluate or bind a root already inflated from it. Both routes go through
 * ViewDataBinding, which builds the concrete subclass that passes each located view into the
 * protected constructor. No data variables are declared, so screen code reads the comment input
 * and fills the labels, rating and list through these fields after creation.
 */
package com.tortetro.urho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorsavex.platform.library.image.widget.circleimageview.CircleImageView;
import cn.dorsavex.platform.library.widget.textview.DrawableTextView;

import com.lihang.ShadowLayout;
import com.tortetro.service.widget.ratingbar.AndRatingBar;
import com.tortetro.service.widget.view.CustomTitleBarView;
import com.tortetro.service.widget.view.RoundConstraintLayout;
import com.tortetro.urho.R;

public abstract class ActivityTaxiOrderEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final RoundConstraintLayout cl1;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivTaxiCar;

  /**
   * Typed as a plain View, so only the members of View are available here without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AndRatingBar ratingBar;

  /**
   * The binding only holds this reference; any adapter or layout manager has to come from
   * elsewhere, such as the layout or the screen code.
   */
  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final ShadowLayout slArriveInfo;

  @NonNull
  public final ShadowLayout slAvatar;

  @NonNull
  public final ShadowLayout slEt;

  @NonNull
  public final CustomTitleBarView titleBar;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistancePrice;

  /**
   * Declared as DrawableTextView rather than TextView, so any methods specific to that class can
   * be called without a cast.
   */
  @NonNull
  public final DrawableTextView tvOrderNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final DrawableTextView tvScore;

  @NonNull
  public final TextView tvSpeedWay;

  @NonNull
  public final TextView tvSpeedWayFee;

  @NonNull
  public final TextView tvTaxiBand;

  @NonNull
  public final TextView tvTaxiDriverName;

  @NonNull
  public final TextView tvTaxiID;

  @NonNull
  public final TextView tvTextScore;

  @NonNull
  public final TextView tvTiTle;

  /**
   * Parameters run in alphabetical order of the field names. A subclass must pass each view in
   * exactly this position, because several neighbouring parameters share the TextView type and the
   * compiler would not catch a swap. The first three arguments go unchanged to ViewDataBinding.
   */
  protected ActivityTaxiOrderEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civAvatar, RoundConstraintLayout cl1,
      EditText etComment, ImageView ivTaxiCar, View line, AndRatingBar ratingBar,
      RecyclerView rvCommentList, ShadowLayout slArriveInfo, ShadowLayout slAvatar,
      ShadowLayout slEt, CustomTitleBarView titleBar, TextView tvCompanyName, TextView tvConfirm,
      TextView tvDistance, TextView tvDistancePrice, DrawableTextView tvOrderNum,
      TextView tvPrice, DrawableTextView tvScore, TextView tvSpeedWay, TextView tvSpeedWayFee,
      TextView tvTaxiBand, TextView tvTaxiDriverName, TextView tvTaxiID, TextView tvTextScore,
      TextView tvTiTle) {
    // This must be the first statement in the constructor, so the base class is set up before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.cl1 = cl1;
    this.etComment = etComment;
    this.ivTaxiCar = ivTaxiCar;
    this.line = line;
    this.ratingBar = ratingBar;
    this.rvCommentList = rvCommentList;
    this.slArriveInfo = slArriveInfo;
    this.slAvatar = slAvatar;
    this.slEt = slEt;
    this.titleBar = titleBar;
    this.tvCompanyName = tvCompanyName;
    this.tvConfirm = tvConfirm;
    this.tvDistance = tvDistance;
    this.tvDistancePrice = tvDistancePrice;
    this.tvOrderNum = tvOrderNum;
    this.tvPrice = tvPrice;
    this.tvScore = tvScore;
    this.tvSpeedWay = tvSpeedWay;
    this.tvSpeedWayFee = tvSpeedWayFee;
    this.tvTaxiBand = tvTaxiBand;
    this.tvTaxiDriverName = tvTaxiDriverName;
    this.tvTaxiID = tvTaxiID;
    this.tvTextScore = tvTextScore;
    this.tvTiTle = tvTiTle;
  }

  @NonNull
  public static ActivityTaxiOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, avoiding the deprecated overload at call sites.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaxiOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be non-null, because LayoutInflater needs a parent to
    // attach the tree to.
    return ViewDataBinding.<ActivityTaxiOrderEvaluateBinding>inflateInternal(inflater, R.layout.activity_taxi_order_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaxiOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container and the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaxiOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here means the returned binding's root is detached until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityTaxiOrderEvaluateBinding>inflateInternal(inflater, R.layout.activity_taxi_order_evaluate, null, false, component);
  }

  public static ActivityTaxiOrderEvaluateBinding bind(@NonNull View view) {
    // The view has to be the root of a tree inflated from activity_taxi_order_evaluate, or the
    // lookup below does not yield a binding of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaxiOrderEvaluateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup for this layout id returning this class's concrete subclass.
    return (ActivityTaxiOrderEvaluateBinding)bind(component, view, R.layout.activity_taxi_order_evaluate);
  }
}
