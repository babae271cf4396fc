/*
 * Single-method callback that passes one InformationBean to whichever class implements it.
 */
package com.solrato.safe.mvp_view.adapter.personal.listener;

import solrato.realm.bean.InformationBean;

public interface InformationListener {
    void onInformationClicked(InformationBean informationBean);
}
