/*
 * Glide bitmap transformation that blurs the loaded image with a fixed radius through
 * ImageUtils.fastBlur. Its cache identity is the class name plus the radius, so images blurred
 * with different radii are cached apart. Two instances with the same radius count as the same
 * transformation.
 */
package cn.dorsavex.platform.library.image.imageloader.glide;

import android.graphics.Bitmap;

import cn.dorsavex.platform.library.util.util.ImageUtils;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {
    private static final String ID = "cn.dorsavex.platform.library.image.imageloader.glide.BlurTransformation";
    private static final byte[] ID_BYTES = BlurTransformation.class.getName().getBytes(Key.CHARSET);
    private int mRadius;

    public BlurTransformation(int radius) {
        this.mRadius = radius;
    }

    @Override // com.bumptech.glide.load.resource.bitmap.BitmapTransformation
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The blur runs at a scale of 1.0f, with the radius given to the constructor.
        return ImageUtils.fastBlur(toTransform, 1.0f, this.mRadius, true);
    }

    @Override // com.bumptech.glide.load.Key
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is fed to the digest as 4 big-endian bytes; for example, 25 becomes 00 00 00
        // 19.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.mRadius).array());
    }

    @Override // com.bumptech.glide.load.Key
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).mRadius == this.mRadius;
    }

    @Override // com.bumptech.glide.load.Key
    public int hashCode() {
        // Equal instances share a radius, so they always get the same hash, which keeps equals and
        // hashCode consistent for Glide's caches.
        return ID.hashCode() + this.mRadius * 31;
    }
}
