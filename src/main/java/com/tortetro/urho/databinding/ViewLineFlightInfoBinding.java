/*
 * Declares the binding for the view_line_flight_info layout: six TextView fields, set once in the
 * constructor and final afterwards. The static inflate overloads inflate that layout either under
 * an optional parent or with no parent, and bind wraps a view that is already inflated. Each
 * overload without a component passes DataBindingUtil's default component to the deprecated
 * overload that takes one, so both routes reach the same inflateInternal or bind call.
 * ViewLineFlightInfoBindingImpl supplies the views to the constructor.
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

public abstract class ViewLineFlightInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDuration;

  @NonNull
  public final android.widget.TextView tvEndLocation;

  @NonNull
  public final android.widget.TextView tvEndTime;

  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.TextView tvStartLocation;

  @NonNull
  public final android.widget.TextView tvStartTime;

  /**
   * Views arrive in alphabetical order of field name, not layout order, so a caller must pass
   * tvDuration first and tvStartTime last.
   */
  protected ViewLineFlightInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDuration, android.widget.TextView tvEndLocation, android.widget.TextView tvEndTime, android.widget.TextView tvInfo, android.widget.TextView tvStartLocation, android.widget.TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDuration = tvDuration;
    this.tvEndLocation = tvEndLocation;
    this.tvEndTime = tvEndTime;
    this.tvInfo = tvInfo;
    this.tvStartLocation = tvStartLocation;
    this.tvStartTime = tvStartTime;
  }

  /**
   * With a null root, attachToRoot has no effect and the inflated view gets no parent layout
   * params.
   */
  @NonNull
  public static ViewLineFlightInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLineFlightInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLineFlightInfoBinding>inflateInternal(inflater, R.layout.view_line_flight_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller adds binding.getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static ViewLineFlightInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLineFlightInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewLineFlightInfoBinding>inflateInternal(inflater, R.layout.view_line_flight_info, null, false, component);
  }

  /**
   * Looks the binding up by this layout's id and casts the result, so the view should come from
   * view_line_flight_info.
   */
  public static ViewLineFlightInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLineFlightInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLineFlightInfoBinding)bind(component, view, R.layout.view_line_flight_info);
  }
}
