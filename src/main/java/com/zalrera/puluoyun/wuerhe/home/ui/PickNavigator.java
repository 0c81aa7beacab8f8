/*
 * Opens the image picker library in three configurations and supplies the MIME-type sets they
 * filter by. toPick builds a nine-item multi-select picker with the custom presenter and passes
 * the chosen items straight to PublishDynamicActivity. toPickImage and toPickAvatar use the
 * library's stock presenter and hand their results to the caller's listener instead. The three
 * get*MimeTypes helpers share no state: each call builds and returns a new HashSet, so a caller
 * can change its copy freely.
 */
package com.zalrera.puluoyun.wuerhe.home.ui;

import android.app.Activity;
import android.graphics.Color;

import com.zalrera.puluoyun.wuerhe.home.ui.activity.PublishDynamicActivity;
import com.zalrera.puluoyun.wuerhe.home.ui.custom.CustomImgPickerPresenter;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.WeChatPresenter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class PickNavigator {

    /**
     * Chooses the allowed types from whether items already holds a selection, then launches the
     * picker; items must be non-null because isEmpty is called on it.
     */
    public static void toPick(Activity context, ArrayList<ImageItem> items) {
        MultiPickerBuilder pickerBuilder = ImagePicker.withMulti(new CustomImgPickerPresenter())
                .setColumnCount(4)
                .setMaxCount(9)
                .setVideoSinglePick(true)
                .setSinglePickImageOrVideoType(true)
                .setSingleCropCutNeedTop(true)
                .showCamera(false)
                .cropSaveInDCIM(false)
                .setPreviewVideo(true)
                .setPreview(true)
                .cropRectMinMargin(0)
                .cropStyle(1)
                .cropGapBackgroundColor(Color.TRANSPARENT)
                .setCropRatio(10, 10);
        // Example: with one ImageItem already in items, only the five image types are offered;
        // with an empty list, those five plus the eight video types are offered, 13 in all.
        if(!items.isEmpty()) {
            pickerBuilder.mimeTypes(getImageMimeTypes());
        }else {
            pickerBuilder.mimeTypes(getMimeTypes());
        }
        // When picking completes, the selected list goes to PublishDynamicActivity.start along
        // with context, -1, two nulls and false; nothing is returned to the caller of toPick.
        pickerBuilder.pick(context, new OnImagePickCompleteListener() {
            @Override
            public void onImagePickComplete(ArrayList<ImageItem> images) {
                PublishDynamicActivity.start(context, -1, images, null, null, false);
            }
        });
    }

    /**
     * Single-image pick: max count 1, camera tile shown, image types only and the same 10:10 crop
     * ratio as toPick; pickImage delivers the result to the given listener.
     */
    public static void toPickImage(Activity activity, OnImagePickCompleteListener listener) {
        ImagePicker.withMulti(new WeChatPresenter())
                .setColumnCount(4)
                .setSelectMode(0)
                .setMaxCount(1)
                .mimeTypes(getImageMimeTypes())
                .setSingleCropCutNeedTop(true)
                .showCamera(true)
                .cropSaveInDCIM(false)
                .setPreview(true)
                .cropRectMinMargin(0)
                .cropStyle(1)
                .cropGapBackgroundColor(Color.TRANSPARENT)
                .setCropRatio(10, 10)
                .pickImage(activity, listener);
    }

    /**
     * The avatar flow calls crop rather than pick: a 1:1 ratio, a crop margin of 50 and a circular
     * crop window, with the camera shown and GIF passed to filterMimeTypes on top of the image
     * types.
     */
    public static void toPickAvatar(Activity activity, OnImagePickCompleteListener listener) {
        ImagePicker.withMulti(new WeChatPresenter())
                .mimeTypes(MimeType.ofImage())
                .showCamera(true)
                .filterMimeTypes(MimeType.GIF)
                .cropSaveInDCIM(false)
                .setCropRatio(1, 1)
                .cropRectMinMargin(50)
                .cropAsCircle()
                .cropStyle(1)
                .cropGapBackgroundColor(Color.TRANSPARENT)
                .crop(activity, listener);
    }

    /**
     * Union of getImageMimeTypes and getVideoMimeTypes, written out again, so all three lists have
     * to be kept in step when a type is added.
     */
    public static Set<MimeType> getMimeTypes() {
        Set<MimeType> mimeTypes = new HashSet<>();
        //图片
        mimeTypes.add(MimeType.JPEG);
        mimeTypes.add(MimeType.PNG);
        mimeTypes.add(MimeType.GIF);
        mimeTypes.add(MimeType.BMP);
        mimeTypes.add(MimeType.WEBP);
        //视频
        mimeTypes.add(MimeType.MPEG);
        mimeTypes.add(MimeType.MP4);
        mimeTypes.add(MimeType.AVI);
        mimeTypes.add(MimeType.MKV);
        mimeTypes.add(MimeType.WEBM);
        mimeTypes.add(MimeType.TS);
        mimeTypes.add(MimeType.QUICKTIME);
        mimeTypes.add(MimeType.THREEGPP);
        return mimeTypes;
    }

    public static Set<MimeType> getImageMimeTypes() {
        Set<MimeType> mimeTypes = new HashSet<>();
        mimeTypes.add(MimeType.JPEG);
        mimeTypes.add(MimeType.PNG);
        mimeTypes.add(MimeType.GIF);
        mimeTypes.add(MimeType.BMP);
        mimeTypes.add(MimeType.WEBP);
        return mimeTypes;
    }

    public static Set<MimeType> getVideoMimeTypes() {
        Set<MimeType> mimeTypes = new HashSet<>();
        mimeTypes.add(MimeType.MPEG);
        mimeTypes.add(MimeType.MP4);
        mimeTypes.add(MimeType.AVI);
        mimeTypes.add(MimeType.MKV);
        mimeTypes.add(MimeType.WEBM);
        mimeTypes.add(MimeType.TS);
        mimeTypes.add(MimeType.QUICKTIME);
        mimeTypes.add(MimeType.THREEGPP);
        return mimeTypes;
    }


}
