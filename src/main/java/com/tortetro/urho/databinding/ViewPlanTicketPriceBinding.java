/*
 * Declares the binding for the view_plan_ticket_price layout: a ShadowLayout container and three
 * TextViews, set once in the constructor and final afterwards. inflate creates the layout, either
 * under an optional parent or with no parent, and bind wraps an already inflated view. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads, which call inflateInternal or bind with this layout's id.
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

public abstract class ViewPlanTicketPriceBinding extends ViewDataBinding {
  @NonNull
  public final com.lihang.ShadowLayout slContainer;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvTop;

  /**
   * Parameters follow field name order, slContainer, tvDate, tvPrice, tvTop, not their order in
   * the layout.
   */
  protected ViewPlanTicketPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lihang.ShadowLayout slContainer, android.widget.TextView tvDate, android.widget.TextView tvPrice, android.widget.TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slContainer = slContainer;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvTop = tvTop;
  }

  /**
   * With a null root, attachToRoot has no effect and the view gets no parent layout params.
   */
  @NonNull
  public static ViewPlanTicketPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlanTicketPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPlanTicketPriceBinding>inflateInternal(inflater, R.layout.view_plan_ticket_price, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPlanTicketPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlanTicketPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewPlanTicketPriceBinding>inflateInternal(inflater, R.layout.view_plan_ticket_price, null, false, component);
  }

  /**
   * Looks up the binding by this layout's id and casts it, so the view must come from
   * view_plan_ticket_price.
   */
  public static ViewPlanTicketPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPlanTicketPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPlanTicketPriceBinding)bind(component, view, R.layout.view_plan_ticket_price);
  }
}
