/*
 * Reads the corner radius once at construction, then on each draw clips the base ImageView's
 * drawing to a rounded rectangle and restores the canvas afterwards.
 */
package cn.dorsavex.platform.library.image.widget.roundangleimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.dorsavex.platform.library.widget.R;

/**
 * An ImageView that shows its image with rounded corners, of radius raivRadius (8dp by default).
 */
public class RoundAngleImageView extends AppCompatImageView {
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private final float mRadius;

    public RoundAngleImageView(Context context) {
        // Both shorter constructors chain to the three-argument one, so the radius is always read
        // there.
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleImageView, defStyleAttr, 0);
        // The attribute gives a dimension in pixels. Without it the fallback is 8dp scaled by
        // density, e.g. 8 × 2.0 = 16 px on a density-2 screen.
        mRadius = a.getDimension(R.styleable.RoundAngleImageView_raivRadius,
                8 * getResources().getDisplayMetrics().density);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangle spans the full view, padding included, unlike the circle of
        // CircleImageView, which sits inside the padding.
        mRect.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
