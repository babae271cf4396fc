/*
 * Stand-in for SwipeRecyclerView 1.x (com.yanzhenjie.recyclerview.swipe): an adapter that makes
 * each item's content view first, then its view holder around it. In a SwipeMenuRecyclerView with
 * a menu creator, the content is put in a horizontally scrolling row followed by the right menu.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View content = onCreateContentView(parent, viewType);
        if (!(parent instanceof SwipeMenuRecyclerView) || ((SwipeMenuRecyclerView) parent).menuCreator == null) {
            return onCompatCreateViewHolder(content, viewType);
        }
        final SwipeMenuRecyclerView recycler = (SwipeMenuRecyclerView) parent;
        SwipeMenu left = new SwipeMenu();
        SwipeMenu right = new SwipeMenu();
        recycler.menuCreator.onCreateMenu(left, right, viewType);
        // Only the right menu is built here: items put in the left menu are dropped, and an item
        // whose right menu is empty gets no menu even when its left one has items, unlike the
        // library, which lays out both menus around the content.
        if (right.items.isEmpty()) {
            return onCompatCreateViewHolder(content, viewType);
        }
        final HorizontalScrollView row = new HorizontalScrollView(parent.getContext());
        row.setHorizontalScrollBarEnabled(false);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout line = new LinearLayout(parent.getContext());
        ViewGroup.LayoutParams contentParams = content.getLayoutParams();
        int height = contentParams == null ? ViewGroup.LayoutParams.WRAP_CONTENT : contentParams.height;
        line.addView(content, new LinearLayout.LayoutParams(parent.getWidth() > 0 ? parent.getWidth()
                : parent.getResources().getDisplayMetrics().widthPixels, height));
        final SwipeMenuBridge bridge = new SwipeMenuBridge() {
            @Override
            public void closeMenu() {
                row.smoothScrollTo(0, 0);
            }
        };
        for (int i = 0; i < right.items.size(); i++) {
            final int menuPosition = i;
            SwipeMenuItem item = right.items.get(i);
            TextView button = new TextView(parent.getContext());
            button.setText(item.text);
            button.setTextColor(item.textColor);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.textSize);
            button.setBackgroundColor(item.backgroundColor);
            button.setGravity(Gravity.CENTER);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RecyclerView.ViewHolder holder = recycler.findContainingViewHolder(row);
                    if (recycler.menuItemClickListener != null && holder != null) {
                        recycler.menuItemClickListener.onItemClick(bridge, holder.getAdapterPosition(),
                                SwipeMenuRecyclerView.RIGHT_DIRECTION, menuPosition);
                    }
                }
            });
            line.addView(button, new LinearLayout.LayoutParams(item.width,
                    item.height == -1 ? ViewGroup.LayoutParams.MATCH_PARENT : item.height));
        }
        row.addView(line);
        return onCompatCreateViewHolder(row, viewType);
    }
}
