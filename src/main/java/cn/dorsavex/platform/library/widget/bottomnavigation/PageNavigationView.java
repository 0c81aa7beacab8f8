/*
 * Items collected by a CustomBuilder keep the order in which they were added. That order sets both
 * their left-to-right position in the bar and the index NavigationController uses for selection.
 */
package cn.dorsavex.platform.library.widget.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import cn.dorsavex.platform.library.widget.bottomnavigation.item.BaseTabItem;

/**
 * A bottom navigation bar: {@link #custom()} takes the items, and its build() lays them out in a
 * row of equal widths and returns the {@link NavigationController} that drives them.
 */
public class PageNavigationView extends FrameLayout {

    public PageNavigationView(Context context) {
        super(context);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomBuilder custom() {
        return new CustomBuilder();
    }

    /**
     * An inner, non-static class, so build() adds the row to the PageNavigationView whose custom()
     * created it.
     */
    public class CustomBuilder {
        private final List<BaseTabItem> mItems = new ArrayList<>();

        CustomBuilder() {
        }

        public CustomBuilder addItem(BaseTabItem item) {
            mItems.add(item);
            return this;
        }

        public NavigationController build() {
            // Removes any children the view already has, so the bar holds only the new row.
            removeAllViews();
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (BaseTabItem item : mItems) {
                // Width 0 with weight 1 splits the row's width equally among the items; with three
                // items, each gets a third.
                row.addView(item, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return new NavigationController(mItems);
        }
    }
}
