/*
 * Gives typed access to the seven TextViews of the item_header_travel layout and creates bindings
 * for it, either by inflating the layout or by wrapping a view that already exists. Each inflate
 * and bind overload ends in a ViewDataBinding entry point that is given
 * R.layout.item_header_travel. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass finds the views and hands them to the
 * protected constructor, which stores them in the public fields.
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

public abstract class ItemHeaderTravelBinding extends ViewDataBinding {
  /**
   * These view fields are final and set once in the constructor, so callers read them directly
   * instead of looking views up by id.
   */
  @NonNull
  public final android.widget.TextView tvFangyi;

  @NonNull
  public final android.widget.TextView tvHotel;

  @NonNull
  public final android.widget.TextView tvNetCar;

  @NonNull
  public final android.widget.TextView tvShopping;

  @NonNull
  public final android.widget.TextView tvTicket;

  @NonNull
  public final android.widget.TextView tvTravel;

  @NonNull
  public final android.widget.TextView tvZuche;

  /**
   * All seven views share the TextView type, so a caller that swaps two arguments still compiles
   * but fills the wrong fields; the order must match the parameter list exactly.
   */
  protected ItemHeaderTravelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvFangyi, android.widget.TextView tvHotel, android.widget.TextView tvNetCar, android.widget.TextView tvShopping, android.widget.TextView tvTicket, android.widget.TextView tvTravel, android.widget.TextView tvZuche) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFangyi = tvFangyi;
    this.tvHotel = tvHotel;
    this.tvNetCar = tvNetCar;
    this.tvShopping = tvShopping;
    this.tvTicket = tvTicket;
    this.tvTravel = tvTravel;
    this.tvZuche = tvZuche;
  }

  @NonNull
  public static ItemHeaderTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderTravelBinding>inflateInternal(inflater, R.layout.item_header_travel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the new root view is neither attached nor given layout parameters
    // from a container.
    return ViewDataBinding.<ItemHeaderTravelBinding>inflateInternal(inflater, R.layout.item_header_travel, null, false, component);
  }

  public static ItemHeaderTravelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderTravelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must already hold this layout's views, because the library builds the
    // binding over that tree rather than inflating a new one.
    return (ItemHeaderTravelBinding)bind(component, view, R.layout.item_header_travel);
  }
}
