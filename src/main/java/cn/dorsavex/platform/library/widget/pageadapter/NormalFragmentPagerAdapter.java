/*
 * Serves ViewPager pages from an in-memory list. add appends a fragment and notifies the pager,
 * getItem returns the fragment at that position and getCount gives the list size, so pages follow
 * the order of the add calls.
 */
package cn.dorsavex.platform.library.widget.pageadapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager adapter over a list of fragments, added in page order.
 */
public class NormalFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments = new ArrayList<>();

    public NormalFragmentPagerAdapter(FragmentManager fm) {
        // Only the current page is resumed; the other pages it keeps stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public NormalFragmentPagerAdapter add(Fragment fragment) {
        mFragments.add(fragment);
        notifyDataSetChanged();
        return this;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
