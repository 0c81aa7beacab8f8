/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is first
 * turned into a local number through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must then equal the
 * exact tag expected for that layout before a binding is made. getLayoutId runs the reverse lookup
 * from tag to resource id, and collectDependencies adds the base adapters' mapper.
 */
package com.tortetro.service;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetro.service.databinding.ItemEmptyViewHeight400BindingImpl;
import com.tortetro.service.databinding.PopupListBindingImpl;

import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The service module's layouts known to data binding: item_empty_view_height_400 and popup_list.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which marks
   * an unknown layout.
   */
  private static final int LAYOUT_ITEMEMPTYVIEWHEIGHT400 = 1;

  private static final int LAYOUT_POPUPLIST = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortetro.service.R.layout.item_empty_view_height_400, LAYOUT_ITEMEMPTYVIEWHEIGHT400);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortetro.service.R.layout.popup_list, LAYOUT_POPUPLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the lookup gives 0, so the method falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Without a tag the view cannot be matched to its layout, so this throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMEMPTYVIEWHEIGHT400: {
          // Only the exact tag layout/item_empty_view_height_400_0 is accepted; any other tag for
          // this layout throws.
          if ("layout/item_empty_view_height_400_0".equals(tag)) {
            return new ItemEmptyViewHeight400BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_view_height_400 is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPLIST: {
          if ("layout/popup_list_0".equals(tag)) {
            return new PopupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No views means nothing to bind.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every call ends in null except for a known layout whose first view has no tag, which throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means no layout, for a null tag and an unknown one alike.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name here; every other id yields null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the mapper from androidx's base adapters so its layouts and ids are looked up as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the tag map is built on first access to sKeys in getLayoutId, not when the
   * mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_empty_view_height_400_0", com.tortetro.service.R.layout.item_empty_view_height_400);
      sKeys.put("layout/popup_list_0", com.tortetro.service.R.layout.popup_list);
    }
  }
}
