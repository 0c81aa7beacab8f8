package com.tortetro.service.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.tortetro.service.R;

/**
 * A text view on a rounded background in one colour: filled with it, or, once a stroke size is
 * set, outlined in it on a clear background. With no radius given, the corners are fully round.
 * A colour that the layout gives as android:background is the fill; a drawable it gives there (a
 * shape) is drawn as it is until the code sets a colour, a stroke or a radius.
 */
public class CornerTextView extends AppCompatTextView {

    private int color;
    private int strokeSize;
    private float cornerRadius;
    private boolean rounded;

    public CornerTextView(Context context) {
        this(context, null);
    }

    public CornerTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CornerTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CornerTextView);
        Drawable given = getBackground();
        rounded = given == null || given instanceof ColorDrawable || a.getIndexCount() > 0;
        color = a.getColor(R.styleable.CornerTextView_ctv_fillColor,
                given instanceof ColorDrawable ? ((ColorDrawable) given).getColor() : Color.parseColor("#44C6B3"));
        strokeSize = a.getDimensionPixelSize(R.styleable.CornerTextView_ctv_strokeSize, 0);
        cornerRadius = a.getDimension(R.styleable.CornerTextView_ctv_cornerRadius, -1f);
        a.recycle();
        updateBackground();
    }

    /** Sets the colour: the fill, or the outline when a stroke size is set. */
    public void setColor(int color) {
        this.color = color;
        rounded = true;
        updateBackground();
    }

    public int getColor() {
        return color;
    }

    /** Sets the outline width in pixels; 0 fills the background instead. */
    public void setStrokeSize(int strokeSize) {
        this.strokeSize = strokeSize;
        rounded = true;
        updateBackground();
    }

    public int getStrokeSize() {
        return strokeSize;
    }

    /** Sets the corner radius in pixels; a negative radius means fully round. */
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        rounded = true;
        updateBackground();
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBackground();
    }

    private void updateBackground() {
        if (!rounded) return;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius >= 0 ? cornerRadius : getHeight() / 2f);
        if (strokeSize > 0) {
            drawable.setColor(Color.TRANSPARENT);
            drawable.setStroke(strokeSize, color);
        } else {
            drawable.setColor(color);
        }
        setBackground(drawable);
    }
}
