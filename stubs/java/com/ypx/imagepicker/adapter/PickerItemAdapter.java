// Stand-in for com.ypx.imagepicker.adapter.PickerItemAdapter: the picker's grid of items, passed to
// IPickerPresenter.interceptItemClick; it holds the items shown.
package com.ypx.imagepicker.adapter;

import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public class PickerItemAdapter {
    public final ArrayList<ImageItem> items = new ArrayList<>();
}
