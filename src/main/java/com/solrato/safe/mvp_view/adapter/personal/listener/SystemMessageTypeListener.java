/*
 * Single-method callback passing one SystemMessageTypeBean together with an int argument.
 */
package com.solrato.safe.mvp_view.adapter.personal.listener;

import solrato.realm.bean.SystemMessageTypeBean;

public interface SystemMessageTypeListener {
    void onMessageTypeSelected(SystemMessageTypeBean systemMessageTypeBean, int i);
}
