/*
 * Exposes the thirteen views with ids in the scheduled flight layout as public final fields: an
 * ArriveLocationView, a plain View, a LinearLayout, seven PlanTicketPriceView instances, a
 * RecyclerView, a CustomTitleBarView and a DrawableTextView. It also offers static entry points
 * that inflate or bind that layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_scheduled_flight, and every bind overload ends in the base bind with the
 * same id. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.tortetro.urho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorsavex.platform.library.widget.textview.DrawableTextView;

import com.zalrera.puluoyun.wuerhe.widget.PlanTicketPriceView;
import com.tortetro.service.widget.view.ArriveLocationView;
import com.tortetro.service.widget.view.CustomTitleBarView;
import com.tortetro.urho.R;

/**
 * Abstract, so instances come only from the methods below, which return the concrete binding for
 * this layout typed as this class.
 */
public abstract class ActivityScheduledFlightBinding extends ViewDataBinding {
  @NonNull
  public final ArriveLocationView alvLocation;

  /**
   * Declared only as View, so code that needs a more specific type must cast it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llWeekInfo;

  /**
   * pv1 to pv7 are seven separate fields of one type rather than an array, so code that updates
   * all of them must name each field.
   */
  @NonNull
  public final PlanTicketPriceView pv1;

  @NonNull
  public final PlanTicketPriceView pv2;

  @NonNull
  public final PlanTicketPriceView pv3;

  @NonNull
  public final PlanTicketPriceView pv4;

  @NonNull
  public final PlanTicketPriceView pv5;

  @NonNull
  public final PlanTicketPriceView pv6;

  @NonNull
  public final PlanTicketPriceView pv7;

  @NonNull
  public final RecyclerView rvFlightInfoList;

  @NonNull
  public final CustomTitleBarView titleBar;

  @NonNull
  public final DrawableTextView tvMonth;

  /**
   * Parameters arrive in field-name order. The base constructor runs first, and the final fields
   * then keep these references for the life of the binding.
   */
  protected ActivityScheduledFlightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArriveLocationView alvLocation, View line, LinearLayout llWeekInfo,
      PlanTicketPriceView pv1, PlanTicketPriceView pv2, PlanTicketPriceView pv3,
      PlanTicketPriceView pv4, PlanTicketPriceView pv5, PlanTicketPriceView pv6,
      PlanTicketPriceView pv7, RecyclerView rvFlightInfoList, CustomTitleBarView titleBar,
      DrawableTextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alvLocation = alvLocation;
    this.line = line;
    this.llWeekInfo = llWeekInfo;
    this.pv1 = pv1;
    this.pv2 = pv2;
    this.pv3 = pv3;
    this.pv4 = pv4;
    this.pv5 = pv5;
    this.pv6 = pv6;
    this.pv7 = pv7;
    this.rvFlightInfoList = rvFlightInfoList;
    this.titleBar = titleBar;
    this.tvMonth = tvMonth;
  }

  @NonNull
  public static ActivityScheduledFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false leaves the view tree detached for the caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduledFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept any Object as the component. The non-deprecated ones always
    // pass the default.
    return ViewDataBinding.<ActivityScheduledFlightBinding>inflateInternal(inflater, R.layout.activity_scheduled_flight, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduledFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduledFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduledFlightBinding>inflateInternal(inflater, R.layout.activity_scheduled_flight, null, false, component);
  }

  public static ActivityScheduledFlightBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduledFlightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding to build, and the result is cast to this type.
    return (ActivityScheduledFlightBinding)bind(component, view, R.layout.activity_scheduled_flight);
  }
}
