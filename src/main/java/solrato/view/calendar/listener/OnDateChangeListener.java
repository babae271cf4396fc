package solrato.view.calendar.listener;

/**
 * 日期变化回调
 */
public interface OnDateChangeListener {
    /**
     * 日期变化时回调
     *
     * @param date 日期
     */
    void onDateChanged(int date);

}
