/*
 * Gives typed access to the face-detect tip screen's confirm and privacy text labels, obtained by
 * inflating R.layout.activity_face_detect_tip or by binding a view already inflated from it.
 * Overloads without a component forward DataBindingUtil's default component to deprecated
 * variants. Those variants call ViewDataBinding's helpers with this layout's id, and a subclass
 * supplies the views.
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

public abstract class ActivityFaceDetectTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvPrivate;

  /**
   * Assigns both final label fields once; _localFieldCount tells ViewDataBinding how many observed
   * fields to track.
   */
  protected ActivityFaceDetectTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvConfirm, android.widget.TextView tvPrivate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvPrivate = tvPrivate;
  }

  @NonNull
  public static ActivityFaceDetectTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceDetectTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityFaceDetectTipBinding>inflateInternal(inflater, R.layout.activity_face_detect_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceDetectTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceDetectTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no container layout
    // parameters.
    return ViewDataBinding.<ActivityFaceDetectTipBinding>inflateInternal(inflater, R.layout.activity_face_detect_tip, null, false, component);
  }

  public static ActivityFaceDetectTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceDetectTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must be the root of an activity_face_detect_tip layout.
    return (ActivityFaceDetectTipBinding)bind(component, view, R.layout.activity_face_detect_tip);
  }
}
