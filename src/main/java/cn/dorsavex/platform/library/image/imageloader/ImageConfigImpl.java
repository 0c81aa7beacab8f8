/*
 * Immutable set of load arguments made only through Builder. Each setter stores one value and
 * returns the builder for chaining, and build() copies the values through the private constructor.
 */
package cn.dorsavex.platform.library.image.imageloader;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

/**
 * What {@link ImageLoader} loads: the url, the view it goes into, and the image shown when
 * loading fails.
 */
public class ImageConfigImpl {
    private final String url;
    private final ImageView imageView;
    private final int errorPic;

    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.errorPic = builder.errorPic;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    /** A drawable resource, or 0 for none. */
    public int getErrorPic() {
        return errorPic;
    }

    public static class Builder {
        private String url;
        private ImageView imageView;
        /**
         * Stays 0 when errorPic is never called, which ImageLoader reads as no error picture.
         */
        private int errorPic;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder errorPic(@DrawableRes int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public ImageConfigImpl build() {
            // Only the view is checked. A null url is allowed, and ImageLoader then shows the
            // error picture as its fallback if one is set.
            if (imageView == null) {
                throw new IllegalStateException("imageView is required");
            }
            return new ImageConfigImpl(this);
        }
    }
}
