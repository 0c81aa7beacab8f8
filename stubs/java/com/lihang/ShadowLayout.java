// Stand-in for ShadowLayout (com.lihang.ShadowLayout): a FrameLayout that draws a rounded
// background with a soft shadow around its children; setLayoutBackground changes the fill colour.
package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tortetro.urho.R;

public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float cornerRadius;
    private float shadowRadius;
    private int shadowColor;
    private int layoutBackground;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        cornerRadius = a.getDimension(R.styleable.ShadowLayout_sl_cornerRadius, 8 * density);
        shadowRadius = a.getDimension(R.styleable.ShadowLayout_sl_shadowRadius, 0);
        shadowColor = a.getColor(R.styleable.ShadowLayout_sl_shadowColor, 0x2A000000);
        layoutBackground = a.getColor(R.styleable.ShadowLayout_sl_layoutBackground, Color.WHITE);
        a.recycle();
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null); // setShadowLayer needs software drawing
        int pad = (int) Math.ceil(shadowRadius);
        setPadding(getPaddingLeft() + pad, getPaddingTop() + pad, getPaddingRight() + pad, getPaddingBottom() + pad);
    }

    /** The fill colour of the rounded background; it replaces a background given before. */
    public void setLayoutBackground(int color) {
        layoutBackground = color;
        setBackground(null);
        invalidate();
    }

    /** A background that the layout or the code gives (android:background, setBackgroundColor) is drawn instead, until setLayoutBackground. */
    @Override
    protected void onDraw(Canvas canvas) {
        if (getBackground() != null) {
            super.onDraw(canvas);
            return;
        }
        rect.set(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius);
        paint.setColor(layoutBackground);
        if (shadowRadius > 0) paint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        else paint.clearShadowLayer();
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}
