// Stand-in for com.ypx.imagepicker.data.IReloadExecutor: the picker handle passed to
// IPickerPresenter.interceptItemClick.
package com.ypx.imagepicker.data;

public interface IReloadExecutor {
}
