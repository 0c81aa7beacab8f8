package cn.dorsavex.platform.library.widget.bottomnavigation;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import cn.dorsavex.platform.library.widget.bottomnavigation.item.BaseTabItem;
import cn.dorsavex.platform.library.widget.bottomnavigation.listener.OnTabItemSelectedListener;

/**
 * Drives the items of a bottom bar: one is selected at a time (the first at start), a tap
 * selects an item, and a ViewPager set with {@link #setupWithViewPager} follows the selection and
 * is followed by it.
 */
public class NavigationController {
    private final List<BaseTabItem> mItems;
    private final List<OnTabItemSelectedListener> mListeners = new ArrayList<>();
    private int mSelected = -1;
    private ViewPager mViewPager;

    NavigationController(List<BaseTabItem> items) {
        mItems = new ArrayList<>(items);
        for (int i = 0; i < mItems.size(); i++) {
            final int index = i;
            mItems.get(i).setOnClickListener(v -> setSelect(index));
        }
        if (!mItems.isEmpty()) {
            select(0);
        }
    }

    public void setupWithViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != mSelected) {
                    setSelect(position);
                }
            }
        });
        if (mSelected >= 0 && viewPager.getCurrentItem() != mSelected) {
            viewPager.setCurrentItem(mSelected, false);
        }
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        mListeners.add(listener);
    }

    /** Selects the item at index, tells the listeners and moves the ViewPager there. */
    public void setSelect(int index) {
        if (index < 0 || index >= mItems.size()) {
            return;
        }
        if (index == mSelected) {
            for (OnTabItemSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onRepeat(index);
            }
            return;
        }
        int old = mSelected;
        select(index);
        if (mViewPager != null && mViewPager.getCurrentItem() != index) {
            mViewPager.setCurrentItem(index, false);
        }
        for (OnTabItemSelectedListener listener : new ArrayList<>(mListeners)) {
            listener.onSelected(index, old);
        }
    }

    public int getSelected() {
        return mSelected;
    }

    /** Shows number as the badge of the item at index; 0 or less hides it. */
    public void setMessageNumber(int index, int number) {
        if (index >= 0 && index < mItems.size()) {
            mItems.get(index).setMessageNumber(number);
        }
    }

    private void select(int index) {
        mSelected = index;
        for (int i = 0; i < mItems.size(); i++) {
            mItems.get(i).setChecked(i == index);
        }
    }
}
