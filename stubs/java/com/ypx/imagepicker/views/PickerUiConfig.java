// Stand-in for com.ypx.imagepicker.views.PickerUiConfig: colours, folder list settings and the
// view provider of the picker's screens.
package com.ypx.imagepicker.views;

public class PickerUiConfig {
    public boolean showStatusBar;
    public int themeColor;
    public int statusBarColor;
    public int pickerBackgroundColor;
    public int folderListOpenDirection;
    public int folderListOpenMaxMargin;
    public PickerUiProvider pickerUiProvider = new PickerUiProvider();

    public void setShowStatusBar(boolean show) { showStatusBar = show; }

    public void setThemeColor(int color) { themeColor = color; }

    public void setStatusBarColor(int color) { statusBarColor = color; }

    public void setPickerBackgroundColor(int color) { pickerBackgroundColor = color; }

    public void setFolderListOpenDirection(int direction) { folderListOpenDirection = direction; }

    public void setFolderListOpenMaxMargin(int margin) { folderListOpenMaxMargin = margin; }

    public void setPickerUiProvider(PickerUiProvider provider) { pickerUiProvider = provider; }
}
