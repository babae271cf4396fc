/*
 * Drop-down device chooser that wraps a focusable PopupWindow around a RecyclerView. The popup's
 * width, row height, padding and height cap are converted from dp once in initPopup, and show()
 * sizes the popup to the device count before dropping it below the anchor. Taps flow from
 * DeviceListAdapter into onItemClick, which reports the position to DeviceSelectListener and then
 * dismisses the popup. setDevices must run before show(), because show() reads the device count.
 */
package app.device.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import app.device.adapter.DeviceListAdapter;

import io.realm.RealmResults;

import solrato.realm.bean.LocalDeviceInfoEntity;
import solrato.utilpackage.DensityUtil;

/**
 * 设备列表弹窗
 */
public class DeviceListPopup implements ItemClickListener {

    private RealmResults<LocalDeviceInfoEntity> devices;
    private RecyclerView recyclerView;
    private DeviceListAdapter adapter;
    private PopupWindow popupWindow;
    private DeviceSelectListener listener;
    private View anchorView;    // 弹窗锚点单元（锚点View）
    private int offsetX;    // 弹窗的X偏移量
    /**
     * All size fields are in pixels, converted from dp in initPopup.
     */
    private int itemHeight;    // 设备下拉条目的高度
    private int padding;    // 控件上下的padding的高度总和
    private int maxHeight;  // 弹窗高度的最大值（一般控制应该放置的设备的条目个数）

    public DeviceListPopup(Context mContext, View anchorView, int windowWidth, DeviceSelectListener listener) {
        this.anchorView = anchorView;
        this.listener = listener;
        initPopup(mContext, windowWidth);
    }

    /**
     * The adapter receives the same result set, so the popup's height calculation and the rows it
     * shows share one source.
     */
    public void setDevices(RealmResults<LocalDeviceInfoEntity> devices, int currentIndex) {
        this.devices = devices;
        adapter.setDevices(this.devices, currentIndex);
    }

    /**
     * 设置选中的设备序号
     *
     * @param position 当前选中设备序号
     */
    public void setSelectedIndex(int position) {
        adapter.setSelectedIndex(position);
    }

    /**
     * 在锚点View下方显示弹窗
     */
    public void show(int currentIndex) {
        // Example at density 3: three devices give 3 × 120 + 45 = 405 px, under the 645 px cap;
        // six devices give 765 px, so the cap is used.
        int targetHeight = devices.size() * itemHeight + padding;
        if (targetHeight < maxHeight) {
            popupWindow.setHeight(targetHeight);
        } else {
            popupWindow.setHeight(maxHeight);
        }
        // Only the horizontal offset is applied. The popup opens flush with the anchor's bottom
        // edge.
        popupWindow.showAsDropDown(anchorView, offsetX, 0);
        adapter.notifyDataSetChanged();
        // Scrolls after showing so the current device is visible when the list is taller than the
        // capped height.
        recyclerView.scrollToPosition(currentIndex);// 滑动到选中的条目
    }

    /**
     * 初始化
     */
    private void initPopup(Context mContext, int windowWidth) {
        // The width is fixed at 150 dp, regardless of windowWidth.
        int targetWidth = DensityUtil.dp2px(mContext, 150.0F);
        itemHeight = DensityUtil.dp2px(mContext, 40.0F);
        padding = DensityUtil.dp2px(mContext, 15.0F);
        maxHeight = DensityUtil.dp2px(mContext, 215.0F);

        @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.popup_drop_list, null);
        recyclerView = view.findViewById(R.id.MyDeviceListPopup_rv_Container);
        adapter = new DeviceListAdapter(mContext, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new DividerDecoration(mContext));

        // 计算弹窗的X偏移量
        int originalLeft = DensityUtil.dp2px(mContext, 110.0F);
        // Algebraically offsetX is (originalLeft − targetWidth) / 2, so windowWidth affects it
        // only through integer rounding.
        int title_W = windowWidth - originalLeft;
        int target_TL_left = (windowWidth - targetWidth) / 2;
        // Example at density 3 with windowWidth 1080: 330 and 450 px give (1080 − 450) / 2 − 750 /
        // 2 = 315 − 375 = −60 px.
        offsetX = target_TL_left - title_W / 2;

        // Created at the maximum height; show() replaces it with the computed height each time.
        popupWindow = new PopupWindow(view, targetWidth, maxHeight, true);
        popupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.device_list_popup_bg));
        popupWindow.setFocusable(true);// 获取焦点，点击屏幕或物理按钮后该弹窗就会消失
        popupWindow.setOutsideTouchable(true);  // 响应外部点击事件，也会消失
        popupWindow.setAnimationStyle(R.style.DeviceListAnimation);

    }


    /**
     * 返回当前弹窗的开关状态
     *
     * @return true--展开
     */
    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * 设备被选中后的点击回调
     * @param position 被点击的设备下标
     */
    @Override
    public void onItemClick(int position) {
        // The listener is notified before dismissal, so it runs while the popup is still showing.
        listener.onDeviceSelected(position);
        popupWindow.dismiss();
    }
}
