/*
 * Declares one callback delivering a CounseListBean to its receiver.
 */
package app.help.callback;

import solrato.realm.bean.CounseListBean;

public interface CounselListListener {
    void onCounselList(CounseListBean counseListBean);
}
