/*
 * Shows a fixed array of ImageViews as ViewPager pages. instantiateItem adds the view for a
 * position to the container and returns that same view as the page key. destroyItem removes it
 * again. isViewFromObject can therefore match by identity, because the key and the view are one
 * object.
 */
package com.solrato.safe.pager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

public class ImagePagerAdapter extends PagerAdapter {
    private ImageView[] images;

    public ImagePagerAdapter(ImageView[] images) {
        this.images = images;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(images[position]);
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view can have only one parent, so destroyItem must have removed this ImageView before
        // the pager adds it here again.
        container.addView(images[position]);
        return images[position];
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
