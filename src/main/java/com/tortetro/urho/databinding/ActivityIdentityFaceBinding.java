/*
 * Binds the activity_identity_face layout and exposes three of its views: a FaceView, a
 * TextureView and a TextView. Callers either inflate the layout through this class, which builds
 * both the tree and the binding, or call bind on a view already inflated from it. The
 * component-free overloads supply DataBindingUtil.getDefaultComponent() and forward, so both paths
 * end in ViewDataBinding.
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

public abstract class ActivityIdentityFaceBinding extends ViewDataBinding {
  @NonNull
  public final com.zalrera.puluoyun.wuerhe.widget.face.FaceView faceView;

  @NonNull
  public final android.view.TextureView textureView;

  @NonNull
  public final android.widget.TextView tvTip;

  /**
   * Parameters come in the order faceView, textureView, tvTip. The subclass must match this order
   * when it passes its mapped views.
   */
  protected ActivityIdentityFaceBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zalrera.puluoyun.wuerhe.widget.face.FaceView faceView, android.view.TextureView textureView, android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceView = faceView;
    this.textureView = textureView;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityIdentityFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentityFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding. root may be null, and then
    // attachToRoot has nothing to attach to.
    return ViewDataBinding.<ActivityIdentityFaceBinding>inflateInternal(inflater, R.layout.activity_identity_face, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentityFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentityFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdentityFaceBinding>inflateInternal(inflater, R.layout.activity_identity_face, null, false, component);
  }

  public static ActivityIdentityFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component. The one-argument bind routes here with the
   * default component.
   */
  @Deprecated
  public static ActivityIdentityFaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIdentityFaceBinding)bind(component, view, R.layout.activity_identity_face);
  }
}
