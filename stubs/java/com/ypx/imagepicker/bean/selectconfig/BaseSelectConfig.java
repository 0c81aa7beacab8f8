// Stand-in for com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig: the options a picker
// builder collects (counts, types, preview and crop settings).
package com.ypx.imagepicker.bean.selectconfig;

import com.ypx.imagepicker.bean.MimeType;

import java.util.EnumSet;
import java.util.Set;

public class BaseSelectConfig {
    public int maxCount = 9;
    public int columnCount = 4;
    public int selectMode = -1;
    public Set<MimeType> mimeTypes = EnumSet.allOf(MimeType.class);
    public Set<MimeType> filterMimeTypes = EnumSet.noneOf(MimeType.class);
    public boolean videoSinglePick;
    public boolean singlePickImageOrVideoType;
    public boolean showCamera;
    public boolean preview;
    public boolean previewVideo;
    public int cropRatioX = 1;
    public int cropRatioY = 1;
    public boolean cropAsCircle;
    public boolean cropSaveInDCIM;
    public boolean singleCropCutNeedTop;
    public int cropRectMinMargin;
    public int cropStyle;
    public int cropGapBackgroundColor;
}
