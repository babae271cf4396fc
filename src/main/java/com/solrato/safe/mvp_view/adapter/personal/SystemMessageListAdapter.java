/*
 * Binds system messages into swipeable rows for an AdapterView, showing the title and content. The
 * adapter tracks which swipe layouts are open, and every open or start-open event closes the
 * others, so at most one row stays open. Clicks and long clicks on each row's delete view are
 * registered as item child events through the base adapter's helper.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;

import cn.bingoogolapple.baseadapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;
import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import com.solrato.safe.lite.R;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.personal.SystemMessageInfoListCallbackBean;

/**
 * 显示消息Adapter
 */
public class SystemMessageListAdapter extends BGAAdapterViewAdapter<SystemMessageInfoListCallbackBean.DataBean.ResultBean> {

    /**
     * 存储记录所有使用过的 BGASwipeItemLayout
     */
    private List<BGASwipeItemLayout> selectedLayouts = new ArrayList<>();

    public SystemMessageListAdapter(Context context) {
        super(context, R.layout.item_swipe);
    }

    /**
     * 取消所有使用过的 BGASwipeItemLayout
     */
    public void dismissAllSwipes() {
        // Closes the tracked rows without animation, then empties the list. closeAllSwipes does
        // the same with animation.
        for (BGASwipeItemLayout bgaSwipeItemLayout : selectedLayouts) {
            bgaSwipeItemLayout.close();
        }
        selectedLayouts.clear();
    }

    /**
     * 关闭所有使用过的 BGASwipeItemLayout
     */
    public void closeAllSwipes() {
        for (BGASwipeItemLayout bgaSwipeItemLayout : selectedLayouts) {
            bgaSwipeItemLayout.closeWithAnim();
        }
        selectedLayouts.clear();
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        // A delegate is attached to the swipe root of each row, and every delegate shares the
        // selectedLayouts list.
        BGASwipeItemLayout swipeItemLayout = viewHolderHelper.getView(R.id.sil_item_swipe_root);
        swipeItemLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
            @Override
            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout bgaSwipeItemLayout) {
                // Removing a layout that is not in the list leaves the list unchanged.
                selectedLayouts.remove(bgaSwipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout bgaSwipeItemLayout) {
                // closeAllSwipes clears the list before this layout is added, so afterwards the
                // list holds exactly this one layout.
                closeAllSwipes();
                selectedLayouts.add(bgaSwipeItemLayout);

            }

            @Override
            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout bgaSwipeItemLayout) {
                // The other rows are closed as soon as a swipe begins, so they slide shut while
                // this row is still opening.
                closeAllSwipes();
            }
        });

        // 设置子控件点击事件
       viewHolderHelper.setItemChildClickListener(R.id.tv_item_swipe_delete);
       // The delete view is registered for both click and long-click item child events.
       viewHolderHelper.setItemChildLongClickListener(R.id.tv_item_swipe_delete);
    }

    @Override
    public void fillData(BGAViewHolderHelper holder, int position, SystemMessageInfoListCallbackBean.DataBean.ResultBean resultBean) {
                // The title is written into two views, the title text and the edit field, and the
                // content goes into the detail view.
                holder.setText(R.id.tv_item_swipe_title, (CharSequence) resultBean.getTitle())
                .setText(R.id.tv_item_swipe_detail, (CharSequence) resultBean.getContent())
                .setText(R.id.et_item_swipe_title, (CharSequence) resultBean.getTitle());
    }
}
