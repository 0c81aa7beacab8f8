package com.tortetro.service.widget.ratingbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.tortetro.service.R;

/**
 * A star rating bar, five whole stars by default, that reports each change to its
 * OnRatingChangeListener.
 */
public class AndRatingBar extends AppCompatRatingBar {

    public interface OnRatingChangeListener {
        void onRatingChanged(AndRatingBar ratingBar, float rating);
    }

    private OnRatingChangeListener onRatingChangeListener;

    public AndRatingBar(Context context) {
        this(context, null);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.ratingBarStyle);
    }

    public AndRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AndRatingBar);
        setNumStars(a.getInt(R.styleable.AndRatingBar_arb_starCount, 5));
        setStepSize(a.getFloat(R.styleable.AndRatingBar_arb_stepSize, 1f));
        setRating(a.getFloat(R.styleable.AndRatingBar_arb_rating, 0f));
        setIsIndicator(a.getBoolean(R.styleable.AndRatingBar_arb_indicator, false));
        int starColor = a.getColor(R.styleable.AndRatingBar_arb_starColor, Color.parseColor("#FFC53D"));
        int emptyColor = a.getColor(R.styleable.AndRatingBar_arb_starEmptyColor, Color.parseColor("#E2E2E2"));
        a.recycle();
        setProgressTintList(ColorStateList.valueOf(starColor));
        setSecondaryProgressTintList(ColorStateList.valueOf(emptyColor));
        setProgressBackgroundTintList(ColorStateList.valueOf(emptyColor));
        super.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (onRatingChangeListener != null) {
                onRatingChangeListener.onRatingChanged(AndRatingBar.this, rating);
            }
        });
    }

    public OnRatingChangeListener getOnRatingChangeListener() {
        return onRatingChangeListener;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }
}
