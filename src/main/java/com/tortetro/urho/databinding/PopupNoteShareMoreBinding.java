/*
 * Holds typed references to the five views of popup_note_share_more: one TextView, ivClose, and
 * four LinearLayouts. It also supplies factories that create or attach the binding. The inflate
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads call inflateInternal with R.layout.popup_note_share_more,
 * or call bind with the same id. The constructor takes the five views in the order of its
 * parameters and stores each in a final field.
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

public abstract class PopupNoteShareMoreBinding extends ViewDataBinding {
  /**
   * Typed as a TextView despite the prefix, so only TextView methods are available on it.
   */
  @NonNull
  public final android.widget.TextView ivClose;

  @NonNull
  public final android.widget.LinearLayout llDelete;

  @NonNull
  public final android.widget.LinearLayout llEdit;

  @NonNull
  public final android.widget.LinearLayout llLink;

  @NonNull
  public final android.widget.LinearLayout llPermission;

  /**
   * The parameter order is alphabetical by field name. The subclass must supply the views in
   * exactly this order, or the views get swapped.
   */
  protected PopupNoteShareMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView ivClose, android.widget.LinearLayout llDelete, android.widget.LinearLayout llEdit, android.widget.LinearLayout llLink, android.widget.LinearLayout llPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llLink = llLink;
    this.llPermission = llPermission;
  }

  @NonNull
  public static PopupNoteShareMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupNoteShareMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates with this layout id; a null root is allowed when attachToRoot is false.
    return ViewDataBinding.<PopupNoteShareMoreBinding>inflateInternal(inflater, R.layout.popup_note_share_more, root, attachToRoot, component);
  }

  @NonNull
  public static PopupNoteShareMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupNoteShareMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned root is unattached and has no parent layout
    // params.
    return ViewDataBinding.<PopupNoteShareMoreBinding>inflateInternal(inflater, R.layout.popup_note_share_more, null, false, component);
  }

  public static PopupNoteShareMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupNoteShareMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library call is cast, so the view must belong to a popup_note_share_more
    // tree.
    return (PopupNoteShareMoreBinding)bind(component, view, R.layout.popup_note_share_more);
  }
}
