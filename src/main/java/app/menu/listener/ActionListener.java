/*
 * Callbacks for a popup's confirm tap and for its cancel or dismissal.
 */
package app.menu.listener;

public interface ActionListener {
    //点击完成回调
    void onConfirm();

    //点击取消回调-即弹窗消失
    void onDismiss();
}
