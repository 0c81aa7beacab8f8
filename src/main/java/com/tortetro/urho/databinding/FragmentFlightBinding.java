/*
 * Exposes the views of the fragment_flight layout as public final fields. These are text fields
 * for start and destination names, exchange, search and weather, two plain location View
 * instances, a LinearLayout for time and a RecyclerView. The static inflate methods create the
 * layout and bind wraps an existing root. Both return a subclass that passes every view to the
 * protected constructor in alphabetical order.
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

public abstract class FragmentFlightBinding extends ViewDataBinding {
  /**
   * etDestinationName and etStartName are declared as TextView, so no EditText methods are
   * reachable through them without a cast.
   */
  @NonNull
  public final android.widget.TextView etDestinationName;

  @NonNull
  public final android.widget.TextView etStartName;

  @NonNull
  public final android.widget.LinearLayout llTime;

  /**
   * rvPrivateFlight receives no adapter or layout manager here; the caller must set them before
   * any items show.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPrivateFlight;

  /**
   * slEndLocation and slStartLocation are typed only as View, while slExchange and slSearch are
   * TextView; code using these fields is limited to the declared types.
   */
  @NonNull
  public final android.view.View slEndLocation;

  @NonNull
  public final android.widget.TextView slExchange;

  @NonNull
  public final android.widget.TextView slSearch;

  @NonNull
  public final android.view.View slStartLocation;

  @NonNull
  public final android.widget.TextView tvWeather;

  /**
   * Each view is assigned once to its final field, in the same alphabetical order as the
   * declarations.
   */
  protected FragmentFlightBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView etDestinationName, android.widget.TextView etStartName, android.widget.LinearLayout llTime, androidx.recyclerview.widget.RecyclerView rvPrivateFlight, android.view.View slEndLocation, android.widget.TextView slExchange, android.widget.TextView slSearch, android.view.View slStartLocation, android.widget.TextView tvWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDestinationName = etDestinationName;
    this.etStartName = etStartName;
    this.llTime = llTime;
    this.rvPrivateFlight = rvPrivateFlight;
    this.slEndLocation = slEndLocation;
    this.slExchange = slExchange;
    this.slSearch = slSearch;
    this.slStartLocation = slStartLocation;
    this.tvWeather = tvWeather;
  }

  @NonNull
  public static FragmentFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fragment_flight layout id selects both the view tree and the binding subclass that comes
    // back.
    return ViewDataBinding.<FragmentFlightBinding>inflateInternal(inflater, R.layout.fragment_flight, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false lets a fragment return the root and have the framework
    // attach it.
    return ViewDataBinding.<FragmentFlightBinding>inflateInternal(inflater, R.layout.fragment_flight, null, false, component);
  }

  public static FragmentFlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view is the root of fragment_flight, because the library
    // resolves the binding from that id.
    return (FragmentFlightBinding)bind(component, view, R.layout.fragment_flight);
  }
}
