/*
 * Single-method callback that hands one MyAntecedentBean.Antecedent to its implementer.
 */
package com.solrato.safe.mvp_view.adapter.personal.listener;

import solrato.entitybean.new_personal.MyAntecedentBean;

public interface AntecedentListener {
    void onAntecedentSelected(MyAntecedentBean.Antecedent antecedent);
}
