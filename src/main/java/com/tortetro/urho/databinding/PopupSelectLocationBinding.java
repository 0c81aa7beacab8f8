/*
 * Declares the binding for the location picker popup, exposing its grid, close icon and
 * current-location text views plus static factories for popup_select_location. Component-free
 * overloads forward with DataBindingUtil's default component. The rest inflate through
 * ViewDataBinding.inflateInternal or attach through bind, and the subclass fills the three fields.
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

public abstract class PopupSelectLocationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.GridLayout gridLayout;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView slCurrentLocation;

  /**
   * Parameters arrive in field-name order (gridLayout, ivClose, slCurrentLocation), which differs
   * from the order the views take in the subclass's slot table.
   */
  protected PopupSelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.GridLayout gridLayout, android.widget.ImageView ivClose, android.widget.TextView slCurrentLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridLayout = gridLayout;
    this.ivClose = ivClose;
    this.slCurrentLocation = slCurrentLocation;
  }

  @NonNull
  public static PopupSelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSelectLocationBinding>inflateInternal(inflater, R.layout.popup_select_location, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false, leaving the caller to place the root
    // view.
    return ViewDataBinding.<PopupSelectLocationBinding>inflateInternal(inflater, R.layout.popup_select_location, null, false, component);
  }

  public static PopupSelectLocationBinding bind(@NonNull View view) {
    // Uses the default component; the cast in the overload below depends on view coming from
    // popup_select_location.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelectLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupSelectLocationBinding)bind(component, view, R.layout.popup_select_location);
  }
}
