// Stand-in for com.ypx.imagepicker.data.ProgressSceneEnum: what the picker is busy with while it
// shows the presenter's progress dialog.
package com.ypx.imagepicker.data;

public enum ProgressSceneEnum {
    loadMediaItem,
    crop
}
