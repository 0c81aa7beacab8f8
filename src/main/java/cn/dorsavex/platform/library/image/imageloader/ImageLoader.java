package cn.dorsavex.platform.library.image.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import android.graphics.drawable.Drawable;

/**
 * Loads images into views with Glide.
 */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /** Loads config's url into its view; the error picture shows when it fails or is empty. */
    public void loadImage(Context context, ImageConfigImpl config) {
        RequestBuilder<Drawable> request = Glide.with(context).load(config.getUrl());
        if (config.getErrorPic() != 0) {
            request = request.error(config.getErrorPic()).fallback(config.getErrorPic());
        }
        request.into(config.getImageView());
    }
}
