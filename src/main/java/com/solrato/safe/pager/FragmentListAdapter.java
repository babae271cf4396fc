/*
 * Feeds a fixed list of fragments to a ViewPager, with page N showing the fragment at index N. The
 * list is kept by reference, so the page count and order follow it. FragmentPagerAdapter asks
 * getItem only for a page it has not already added to the FragmentManager.
 */
package com.solrato.safe.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**------以下适配器配合viewpager实现fragment的切换------*/
public class FragmentListAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public FragmentListAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The position must be below getCount; a larger index makes List.get throw
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

}
