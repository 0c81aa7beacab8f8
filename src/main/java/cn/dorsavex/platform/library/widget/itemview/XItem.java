/*
 * Builds a settings row by inflating platform_x_item into this horizontal, vertically centred
 * layout. It then fills the title and content from XML attributes and picks which trailing view
 * shows. After construction only the content text changes, through setContentText, and getContent
 * reads it back.
 */
package cn.dorsavex.platform.library.widget.itemview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorsavex.platform.library.widget.R;

/**
 * A settings row: a title on the left, the content on the right, then an arrow or a check box
 * (id cb_eye_care). Attributes: xiTitle, xiContent, xiShowArrow (default true), xiShowCheckBox.
 */
public class XItem extends LinearLayout {
    private final TextView mTitleView;
    private final TextView mContentView;

    public XItem(Context context) {
        this(context, null);
    }

    public XItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // attachToRoot is true, so the inflated children join this view and the findViewById calls
        // below find them.
        LayoutInflater.from(context).inflate(R.layout.platform_x_item, this, true);
        mTitleView = findViewById(R.id.platform_x_item_title);
        mContentView = findViewById(R.id.platform_x_item_content);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.XItem, defStyleAttr, 0);
        try {
            // A missing attribute gives null text, which the TextView shows as empty.
            mTitleView.setText(a.getText(R.styleable.XItem_xiTitle));
            mContentView.setText(a.getText(R.styleable.XItem_xiContent));
            boolean showCheckBox = a.getBoolean(R.styleable.XItem_xiShowCheckBox, false);
            // The arrow's default follows the check box: with xiShowCheckBox true and no
            // xiShowArrow, the arrow is hidden, though setting both true shows both.
            boolean showArrow = a.getBoolean(R.styleable.XItem_xiShowArrow, !showCheckBox);
            findViewById(R.id.platform_x_item_arrow).setVisibility(showArrow ? VISIBLE : GONE);
            findViewById(R.id.cb_eye_care).setVisibility(showCheckBox ? VISIBLE : GONE);
        } finally {
            // Recycled in finally so the pooled TypedArray is returned even if a lookup throws.
            a.recycle();
        }
    }

    public void setContentText(CharSequence content) {
        mContentView.setText(content);
    }

    /** The content text shown on the right. */
    public String getContent() {
        // An unset content reads as an empty string.
        return mContentView.getText().toString();
    }
}
