/*
 * Single-method callback that hands the implementer a loaded antecedent-info bean.
 */
package app.listener.newpersonal;

import solrato.entitybean.new_personal.MyAntecedentInfoCallBack;

public interface AntecedentInfoListener {
    void onAntecedentInfoLoaded(MyAntecedentInfoCallBack bean);
}
