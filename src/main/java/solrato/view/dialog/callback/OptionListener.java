/*
 * Callback passing the chosen option type as a plain int.
 */
package solrato.view.dialog.callback;

/**
 * 选项选择回调接口
 */
public interface OptionListener {
    void onOptionSelected(int optionType);
}
