// Stand-in for com.ypx.imagepicker.builder.MultiPickerBuilder, a device's gallery: picking hands
// back the newest image/video files of one folder (JVM property "picker.dir", else the app's
// external Pictures folder) that fit the options; crop cuts the newest image to the crop ratio.
package com.ypx.imagepicker.builder;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public class MultiPickerBuilder {
    private final IPickerPresenter presenter;
    private final BaseSelectConfig config = new BaseSelectConfig();

    public MultiPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public MultiPickerBuilder setColumnCount(int count) { config.columnCount = count; return this; }

    public MultiPickerBuilder setMaxCount(int count) { config.maxCount = count; return this; }

    public MultiPickerBuilder setSelectMode(int mode) { config.selectMode = mode; return this; }

    public MultiPickerBuilder setVideoSinglePick(boolean b) { config.videoSinglePick = b; return this; }

    public MultiPickerBuilder setSinglePickImageOrVideoType(boolean b) { config.singlePickImageOrVideoType = b; return this; }

    public MultiPickerBuilder setSingleCropCutNeedTop(boolean b) { config.singleCropCutNeedTop = b; return this; }

    /**
     * Only stored. This stub has no screen, so the column count, select mode, camera, preview and
     * crop-style settings change nothing it does, whereas the library's picker screens use them.
     */
    public MultiPickerBuilder showCamera(boolean b) { config.showCamera = b; return this; }

    public MultiPickerBuilder cropSaveInDCIM(boolean b) { config.cropSaveInDCIM = b; return this; }

    public MultiPickerBuilder setPreviewVideo(boolean b) { config.previewVideo = b; return this; }

    public MultiPickerBuilder setPreview(boolean b) { config.preview = b; return this; }

    public MultiPickerBuilder cropRectMinMargin(int margin) { config.cropRectMinMargin = margin; return this; }

    public MultiPickerBuilder cropStyle(int style) { config.cropStyle = style; return this; }

    public MultiPickerBuilder cropGapBackgroundColor(int color) { config.cropGapBackgroundColor = color; return this; }

    public MultiPickerBuilder cropAsCircle() { config.cropAsCircle = true; return this; }

    public MultiPickerBuilder setCropRatio(int x, int y) {
        config.cropRatioX = x;
        config.cropRatioY = y;
        return this;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> types) {
        config.mimeTypes = types.isEmpty() ? EnumSet.noneOf(MimeType.class) : EnumSet.copyOf(types);
        return this;
    }

    public MultiPickerBuilder filterMimeTypes(MimeType... types) {
        config.filterMimeTypes.addAll(Arrays.asList(types));
        return this;
    }

    /** Picks up to maxCount items of the allowed types, newest first. */
    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        // The library opens its picker screen for the user to choose. This stub chooses by itself
        // with no UI: select lists the folder newest first and keeps up to maxCount files that
        // pass the type and video rules.
        deliver(activity, select(activity), listener);
    }

    /** Picks images only. */
    public void pickImage(Activity activity, OnImagePickCompleteListener listener) {
        config.mimeTypes.retainAll(MimeType.ofImage());
        pick(activity, listener);
    }

    /** Crops the newest image to the crop ratio (as a circle when asked) and hands it back. */
    public void crop(Activity activity, OnImagePickCompleteListener listener) {
        // The library lets the user pick and frame one image on a crop screen. This stub takes the
        // newest allowed image and cuts the centred, or top-aligned, largest rectangle of the crop
        // ratio.
        config.mimeTypes.retainAll(MimeType.ofImage());
        config.maxCount = 1;
        ArrayList<ImageItem> items = select(activity);
        if (!items.isEmpty()) {
            try {
                items.get(0).setCropUrl(cropFile(activity, items.get(0)));
            } catch (IOException e) {
                presenter.tip(activity, "剪裁失败");
                return;
            }
        }
        deliver(activity, items, listener);
    }

    private void deliver(Activity activity, ArrayList<ImageItem> items, OnImagePickCompleteListener listener) {
        if (items.isEmpty()) {
            presenter.tip(activity, "没有可选的图片或视频");
            presenter.interceptPickerCancel(activity, items);
            return;
        }
        if (presenter.interceptPickerCompleteClick(activity, items, config)) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onImagePickComplete(items));
    }

    private static File folder(Activity activity) {
        String dir = System.getProperty("picker.dir");
        return dir != null && !dir.isEmpty() ? new File(dir) : activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    private ArrayList<ImageItem> select(Activity activity) {
        ArrayList<ImageItem> out = new ArrayList<>();
        File dir = folder(activity);
        File[] files = dir == null ? null : dir.listFiles(File::isFile);
        if (files == null) return out;
        List<File> list = new ArrayList<>(Arrays.asList(files));
        Collections.sort(list, (a, b) -> a.lastModified() != b.lastModified()
                ? Long.compare(b.lastModified(), a.lastModified()) : a.getName().compareTo(b.getName()));
        for (File f : list) {
            if (out.size() >= config.maxCount) break;
            MimeType type = MimeType.of(f.getName());
            if (type == null || !config.mimeTypes.contains(type) || config.filterMimeTypes.contains(type)) continue;
            boolean video = type.isVideo();
            if (!out.isEmpty()) {
                boolean firstVideo = out.get(0).isVideo();
                if (config.videoSinglePick && (firstVideo || video)) continue;
                if (config.singlePickImageOrVideoType && firstVideo != video) continue;
            }
            out.add(item(f, type));
            if (video && config.videoSinglePick) break;
        }
        return out;
    }

    private static ImageItem item(File f, MimeType type) {
        ImageItem item = new ImageItem();
        item.path = f.getAbsolutePath();
        item.setUriPath(Uri.fromFile(f).toString());
        item.mimeType = type.toString();
        item.time = f.lastModified();
        item.setVideo(type.isVideo());
        if (type.isVideo()) {
            item.setVideoImageUri(item.getUri().toString());
            MediaMetadataRetriever r = new MediaMetadataRetriever();
            try {
                r.setDataSource(item.path);
                item.width = parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                item.height = parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                item.duration = parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } catch (RuntimeException ignored) {
                // an unreadable video keeps size and duration 0
            } finally {
                try {
                    r.release();
                } catch (Exception ignored) {
                }
            }
        } else {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(item.path, o);
            item.width = Math.max(o.outWidth, 0);
            item.height = Math.max(o.outHeight, 0);
        }
        return item;
    }

    private static int parse(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Cuts the largest centred (or top-aligned) rectangle of the crop ratio out of the image. */
    private String cropFile(Activity activity, ImageItem item) throws IOException {
        Bitmap src = BitmapFactory.decodeFile(item.path);
        if (src == null) throw new IOException("not an image: " + item.path);
        int w = src.getWidth(), h = src.getHeight();
        int cw = w, ch = w * config.cropRatioY / Math.max(1, config.cropRatioX);
        if (ch > h) {
            ch = h;
            cw = h * config.cropRatioX / Math.max(1, config.cropRatioY);
        }
        int top = config.singleCropCutNeedTop ? 0 : (h - ch) / 2;
        Bitmap out = Bitmap.createBitmap(src, (w - cw) / 2, top, Math.max(1, cw), Math.max(1, ch));
        if (config.cropAsCircle) {
            Bitmap round = Bitmap.createBitmap(out.getWidth(), out.getHeight(), Bitmap.Config.ARGB_8888);
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setShader(new BitmapShader(out, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(round).drawOval(0, 0, out.getWidth(), out.getHeight(), p);
            out = round;
        }
        File dir = config.cropSaveInDCIM
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                : new File(activity.getCacheDir(), "picker_crop");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File dst = new File(dir, "crop_" + System.currentTimeMillis() + (config.cropAsCircle ? ".png" : ".jpg"));
        try (FileOutputStream os = new FileOutputStream(dst)) {
            out.compress(config.cropAsCircle ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, os);
        }
        return dst.getAbsolutePath();
    }
}
