package app.device.popup;

/**
 * RecyclerView子项被点击的回调接口
 */
public interface ItemClickListener {
    /**
     * RecyclerView子项目被点击
     *
     * @param position 被点击的设备下标
     */
    void onItemClick(int position);
}
