/*
 * Customises the image picker library: it loads thumbnails and previews through Glide, builds the
 * picker's UI config with its own colours and view classes, and handles cancelling and progress
 * display. The picker calls getUiConfig to get a PickerUiProvider whose factory methods return the
 * title bar, item, preview, crop and folder views, and calls displayImage for each image cell or
 * preview. Only the cancel hook can take over an event, by showing a confirmation dialog when
 * something is selected. The other intercept hooks return false, and the tip hooks do nothing.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.custom;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dorsavex.platform.library.util.util.CollectionUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.zalrera.puluoyun.wuerhe.R;
import com.zalrera.puluoyun.wuerhe.home.ui.dialog.CommonTipDialog;
import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.ICameraExecutor;
import com.ypx.imagepicker.data.IReloadExecutor;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.views.PickerUiConfig;
import com.ypx.imagepicker.views.PickerUiProvider;
import com.ypx.imagepicker.views.base.PickerControllerView;
import com.ypx.imagepicker.views.base.PickerFolderItemView;
import com.ypx.imagepicker.views.base.PickerItemView;
import com.ypx.imagepicker.views.base.PreviewControllerView;
import com.ypx.imagepicker.views.base.SingleCropControllerView;
import com.ypx.imagepicker.views.wx.WXFolderItemView;
import com.ypx.imagepicker.views.wx.WXTitleBar;

import java.util.ArrayList;

public class CustomImgPickerPresenter implements IPickerPresenter {
    /**
     * Loads from the item's Uri when it has one, otherwise from its path. Thumbnails decode as
     * RGB_565 and are sized to widthPx; for a 270 px cell this is override(270), which Glide
     * applies to both width and height. Full views use ARGB_8888 at the original size. targetView
     * must be an ImageView, or the cast throws ClassCastException.
     */
    @Override
    public void displayImage(@NonNull View targetView, @NonNull ImageItem item, int widthPx, boolean isThumbnail) {
        Object src = item.getUri() != null ? item.getUri() : item.path;
        RequestBuilder<Drawable> builder = Glide.with(targetView.getContext())
                .load(src)
                .apply(new RequestOptions().format(isThumbnail ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888))
                .override(isThumbnail ? widthPx : Target.SIZE_ORIGINAL);
        builder.into((ImageView) targetView);
    }

    @NonNull
    @Override
    public PickerUiConfig getUiConfig(@NonNull Context context) {
        //自定义UI初始化配置
        PickerUiConfig uiConfig = new PickerUiConfig();
        uiConfig.setShowStatusBar(true);
        uiConfig.setThemeColor(Color.parseColor("#44C6B3"));
        uiConfig.setStatusBarColor(Color.parseColor("#000000"));
        uiConfig.setPickerBackgroundColor(Color.BLACK);
        uiConfig.setFolderListOpenDirection(1);
        uiConfig.setFolderListOpenMaxMargin(0);
        uiConfig.setPickerUiProvider(new PickerUiProvider() {
            @Override
            public @Nullable
            PickerControllerView getTitleBar(@NonNull Context context) {
                // Relies on the library's default title bar being a WXTitleBar; any other type
                // makes this cast throw.
                WXTitleBar titleBar = (WXTitleBar) super.getTitleBar(context);
                // An empty label, no background and a text colour whose #AARRGGBB alpha byte is 00
                // together leave the complete control with nothing visible.
                titleBar.setCompleteText("");
                titleBar.setCompleteBackground(null, null);
                titleBar.setCompleteTextColor(Color.parseColor("#00859D7B"), Color.parseColor("#00859D7B"));
                titleBar.centerTitle();
                titleBar.setShowArrow(true);
                titleBar.setTitleBackgroundColor(Color.parseColor("#000000"));
                titleBar.setImageSetArrowIconID(R.drawable.ic_baseline_keyboard_arrow_down_24);
                titleBar.setCanToggleFolderList(true);
                titleBar.setBackIconID(R.drawable.ic_baseline_close_24);
                return titleBar;
            }

            @Override
            public @Nullable
            PickerControllerView getBottomBar(@NonNull Context context) {
                // Null means no bottom bar is supplied in the picker screen.
                return null;
            }

            @Override
            public @Nullable
            PickerItemView getItemView(@NonNull Context context) {
                return new CustomPickerItem(context);
            }

            @Override
            public @Nullable
            PreviewControllerView getPreviewControllerView(@NonNull Context context) {
                return new CustomPreviewControllerView(context);
            }

            @Override
            public @Nullable
            SingleCropControllerView getSingleCropControllerView(@NonNull Context context) {
                return new CustomCropControllerView(context);
            }

            @Override
            public @Nullable
            PickerFolderItemView getFolderItemView(@NonNull Context context) {
                // Same pattern as the title bar: the default folder item must be a
                // WXFolderItemView for the cast to succeed.
                WXFolderItemView folderItemView = (WXFolderItemView) super.getFolderItemView(context);
                folderItemView.setIndicatorColor(Color.parseColor("#859D7B"));
                return folderItemView;
            }
        });

        return uiConfig;
    }

    /**
     * Takes no action and returns false, as interceptItemClick and interceptPickerCompleteClick
     * also do.
     */
    @Override
    public boolean interceptCameraClick(@NonNull Activity activity, @NonNull ICameraExecutor cameraExecutor) {
        return false;
    }

    @Override
    public boolean interceptItemClick(@NonNull Activity activity, @NonNull ImageItem clickItem, @NonNull ArrayList<ImageItem> allImages, @NonNull ArrayList<ImageItem> selectedList, @NonNull BaseSelectConfig source, @NonNull PickerItemAdapter adapter, boolean isAddClick, @NonNull IReloadExecutor blankView) {
        return false;
    }

    /**
     * Empty, so picker messages, including the max-count tip below, are not shown by this
     * presenter.
     */
    @Override
    public void tip(@NonNull Context context, @NonNull String msg) {

    }

    @Override
    public boolean interceptPickerCompleteClick(@NonNull Activity activity, @NonNull ArrayList<ImageItem> selectList, @NonNull BaseSelectConfig config) {
        return false;
    }

    /**
     * Takes over cancel only when the activity is present, neither finishing nor destroyed, and
     * has a selection that CollectionUtils does not report as empty. The lifecycle checks keep the
     * dialog off a window that is going away. Returns true after showing the dialog and false
     * otherwise.
     */
    @Override
    public boolean interceptPickerCancel(@Nullable Activity activity, @Nullable ArrayList<ImageItem> selectList) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && !CollectionUtils.isEmpty(selectList)) {
            CommonTipDialog dialog = new CommonTipDialog(activity, "");
            // The left button finishes the activity; the right button does nothing further, and
            // both lambdas return null.
            dialog.leftClick("退出", () -> {
                activity.finish();
                return null;
            });
            dialog.rightClick("留下", () -> {
                return null;
            });
            dialog.showPopupWindow();
            return true;
        }
        return false;
    }

    @Override
    public DialogInterface showProgressDialog(@NonNull Activity activity, @NonNull ProgressSceneEnum sceneEnum) {
        // Crop scenes get the cropping message and every other scene the loading one; the dialog
        // is returned as a DialogInterface so that it can be dismissed.
        return ProgressDialog.show(activity, null, sceneEnum == ProgressSceneEnum.crop ? "正在剪裁..." : "正在加载...");
    }

    @Override
    public void overMaxCountTip(@NonNull Context context, int maxCount) {

    }

}
