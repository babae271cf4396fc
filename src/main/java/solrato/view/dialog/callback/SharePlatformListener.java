/*
 * Callback reporting the share platform type nested in the share dialog class.
 */
package solrato.view.dialog.callback;

import solrato.view.dialog.ShareDialog;

/**
 * 分享平台选择回调接口
 */
public interface SharePlatformListener {
    void onPlatformSelected(ShareDialog.SharePlatformType platformType);
}
