// Stand-in for com.ypx.imagepicker.bean.ImageItem: one picked image or video (its file path, Uri,
// size, type, and the crop result), Serializable and Parcelable as the callers pass it both ways.
package com.ypx.imagepicker.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ImageItem implements Serializable, Parcelable {
    public String path;
    public int width;
    public int height;
    /** Length of a video, in milliseconds. */
    public long duration;
    /** Last-modified time of the file, in milliseconds. */
    public long time;
    public String mimeType;
    private String uriPath;
    private String cropUrl;
    private String videoImageUri;
    private boolean isVideo;

    public ImageItem() {
    }

    public Uri getUri() {
        return uriPath == null ? null : Uri.parse(uriPath);
    }

    public void setUriPath(String uriPath) {
        this.uriPath = uriPath;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    /** Width over height; 0 when the size is unknown. */
    public float getWidthHeightRatio() {
        return height == 0 ? 0f : width / (float) height;
    }

    public String getCropUrl() {
        return cropUrl;
    }

    public void setCropUrl(String cropUrl) {
        this.cropUrl = cropUrl;
    }

    public String getVideoImageUri() {
        return videoImageUri;
    }

    public void setVideoImageUri(String videoImageUri) {
        this.videoImageUri = videoImageUri;
    }

    protected ImageItem(Parcel in) {
        path = in.readString();
        width = in.readInt();
        height = in.readInt();
        duration = in.readLong();
        time = in.readLong();
        mimeType = in.readString();
        uriPath = in.readString();
        cropUrl = in.readString();
        videoImageUri = in.readString();
        isVideo = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(duration);
        dest.writeLong(time);
        dest.writeString(mimeType);
        dest.writeString(uriPath);
        dest.writeString(cropUrl);
        dest.writeString(videoImageUri);
        dest.writeByte((byte) (isVideo ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };
}
