// Stand-in for com.ypx.imagepicker.widget.cropimage.CropImageView, as the preview uses it: an
// ImageView that, once enabled, zooms with two fingers up to the max scale and bounces back to
// its fitted size when let go below it.
package com.ypx.imagepicker.widget.cropimage;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class CropImageView extends AppCompatImageView {
    private boolean enabled;
    private boolean bounce;
    private float maxScale = 4f;
    private float scale = 1f;
    private final ScaleGestureDetector detector;

    public CropImageView(Context context) {
        super(context);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float min = bounce ? 0.5f : 1f;
                applyScale(Math.max(min, Math.min(maxScale, scale * d.getScaleFactor())));
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector d) {
                if (scale < 1f) animate().scaleX(1f).scaleY(1f).setDuration(200).withEndAction(() -> scale = 1f).start();
            }
        });
    }

    private void applyScale(float s) {
        scale = s;
        setScaleX(s);
        setScaleY(s);
    }

    public void enable() {
        enabled = true;
    }

    public void setBounceEnable(boolean bounce) {
        this.bounce = bounce;
    }

    /** This view draws no crop rectangle, so there are no lines to show or hide. */
    public void setShowImageRectLine(boolean show) {
    }

    public void setCanShowTouchLine(boolean show) {
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (enabled) detector.onTouchEvent(event);
        if (enabled && (event.getPointerCount() > 1 || detector.isInProgress())) return true;
        return super.onTouchEvent(event);
    }
}
