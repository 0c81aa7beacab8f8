/*
 * Gives typed access to the three TextViews of the item_home_stay_room layout and creates its
 * binding by inflation or from an existing view. Each overload passes R.layout.item_home_stay_room
 * to a ViewDataBinding entry point. The forms without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass locates the views and passes them to the
 * protected constructor.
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

public abstract class ItemHomeStayRoomBinding extends ViewDataBinding {
  /**
   * The three view fields are assigned only in the constructor and never change, so callers can
   * hold on to them for the binding's lifetime.
   */
  @NonNull
  public final android.widget.TextView tvOriginPrice;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvRoomTypeName;

  /**
   * The parameter order tvOriginPrice, tvPrice, tvRoomTypeName fixes which view lands in which
   * field; because all three are TextViews, a reordered call still compiles.
   */
  protected ItemHomeStayRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvOriginPrice, android.widget.TextView tvPrice, android.widget.TextView tvRoomTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvRoomTypeName = tvRoomTypeName;
  }

  @NonNull
  public static ItemHomeStayRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, attachToRoot has no effect and the view comes back without layout
    // parameters from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeStayRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeStayRoomBinding>inflateInternal(inflater, R.layout.item_home_stay_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeStayRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeStayRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the result is a detached root view.
    return ViewDataBinding.<ItemHomeStayRoomBinding>inflateInternal(inflater, R.layout.item_home_stay_room, null, false, component);
  }

  public static ItemHomeStayRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeStayRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that was already inflated from this layout; the cast matches the binding
    // class the library picks for this layout id.
    return (ItemHomeStayRoomBinding)bind(component, view, R.layout.item_home_stay_room);
  }
}
