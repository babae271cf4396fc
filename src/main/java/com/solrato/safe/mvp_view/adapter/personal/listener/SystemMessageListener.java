/*
 * Single-method callback passing one SystemMessageBean2 together with two int arguments.
 */
package com.solrato.safe.mvp_view.adapter.personal.listener;

import solrato.realm.bean.SystemMessageBean2;

public interface SystemMessageListener {
    void onSystemMessageClicked(SystemMessageBean2 systemMessageBean2, int i, int j);
}
