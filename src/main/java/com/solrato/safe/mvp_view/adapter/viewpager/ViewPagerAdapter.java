/*
 * Pager adapter over a list of prebuilt views: each page is the list's view itself, added and
 * removed by position, and the primary page position is forwarded to a PageSelectListener.
 */
package com.solrato.safe.mvp_view.adapter.viewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 描述：页面
 */
public class ViewPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    private List<View> views;
    private Context context;
    private PageSelectListener pageListener;

    public ViewPagerAdapter(List<View> views, Context context, PageSelectListener pageListener) {
        super();
        this.views = views;
        this.context = context;
        this.pageListener = pageListener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Positions past the end of the list, e.g. after it shrank, are ignored instead of
        // throwing.
        if (position > views.size() - 1) {
            return;
        }
        container.removeView(views.get(position));

    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        container.addView(views.get(position));
        // The view doubles as the page key, which the identity check in isViewFromObject relies
        // on.
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The listener must be non-null; the pager may call this repeatedly for the same position.
        pageListener.onPrimaryPageSet(position);
    }
}
