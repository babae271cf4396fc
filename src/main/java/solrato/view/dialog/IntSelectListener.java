/*
 * Callback through which a dialog reports a single integer choice to its caller.
 */
package solrato.view.dialog;

/**
 * Description：创建调用该弹窗的回调类型（根据各Dialog不同）
 */
public interface IntSelectListener {
    void onSelected(int selection);
}
