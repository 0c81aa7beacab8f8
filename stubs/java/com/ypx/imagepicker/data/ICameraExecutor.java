// Stand-in for com.ypx.imagepicker.data.ICameraExecutor: the camera action a presenter may take
// over (IPickerPresenter.interceptCameraClick); the stand-in picker has no camera tile.
package com.ypx.imagepicker.data;

public interface ICameraExecutor {
}
