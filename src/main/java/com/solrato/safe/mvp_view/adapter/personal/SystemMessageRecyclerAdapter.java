/*
 * RecyclerView version of the swipeable system-message list. Each row's delegate closes all other
 * tracked rows when a row starts to open or finishes opening, so at most one row stays open. Only
 * the title is bound. Clicks and long clicks on the delete view are registered as item child
 * events.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;
import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import com.solrato.safe.lite.R;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.personal.SystemMessageInfoListCallbackBean;

/**
 * 显示消息Adapter
 */
public class SystemMessageRecyclerAdapter extends cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter<SystemMessageInfoListCallbackBean.DataBean.ResultBean> {

    /**
     * 存储记录所有使用过的 BGASwipeItemLayout
     */
    private List<BGASwipeItemLayout> selectedLayouts = new ArrayList<>();

    public SystemMessageRecyclerAdapter(RecyclerView recyclerView) {
        // The RecyclerView and the row layout id are both passed to the base adapter.
        super(recyclerView, R.layout.item_swipe);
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
    protected void setItemChildListener(BGAViewHolderHelper holder, int position) {
        // The delegate is attached per holder, and every delegate shares the selectedLayouts list.
        BGASwipeItemLayout swipeItemLayout = holder.getView(R.id.sil_item_swipe_root);

        swipeItemLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
            @Override
            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout bgaSwipeItemLayout) {
                selectedLayouts.remove(bgaSwipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout bgaSwipeItemLayout) {
                // Clearing the list before adding means only this layout is tracked once it has
                // opened.
                closeAllSwipes();
                selectedLayouts.add(bgaSwipeItemLayout);

            }

            @Override
            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout bgaSwipeItemLayout) {
                // The others start closing while this row is still opening.
                closeAllSwipes();
            }
        });

        // 设置子控件点击事件
        holder.setItemChildClickListener(R.id.tv_item_swipe_delete);
        // The delete view is registered for both click and long-click item child events.
        holder.setItemChildLongClickListener(R.id.tv_item_swipe_delete);
    }

    @Override
    protected void fillData(BGAViewHolderHelper holder, int position, SystemMessageInfoListCallbackBean.DataBean.ResultBean resultBean) {
            // Only the title view is filled; the other views in the row are not set here.
            holder.setText(R.id.tv_item_swipe_title, (CharSequence) resultBean.getTitle());
    }
}
