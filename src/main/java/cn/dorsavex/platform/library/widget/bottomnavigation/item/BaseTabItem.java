package cn.dorsavex.platform.library.widget.bottomnavigation.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An item of the bottom bar. The bar checks one item at a time and shows badge numbers on items.
 */
public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    public BaseTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the item as selected or not. */
    public abstract void setChecked(boolean checked);

    /** Shows a badge with number; 0 or less hides it. */
    public abstract void setMessageNumber(int number);

    public abstract void setTitle(String title);

    public abstract String getTitle();
}
