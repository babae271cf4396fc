/*
 * Declares a callback that delivers a list of chosen assay-type result beans in one call.
 */
package com.solrato.safe.archives.listener;

import java.util.List;

import solrato.entitybean.help.ChoiceTypeofassayBean;

public interface AssayTypeCallback {
    void onAssayTypesChosen(List<ChoiceTypeofassayBean.DataBean.ResultBean> chosenList);
}
