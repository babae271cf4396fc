/*
 * Hands a successfully loaded consultation list, held in a CounseListBean, to a listener.
 */
package app.callback.help;

import solrato.realm.bean.CounseListBean;

public interface CounseListCallback {

    //成功获取咨询列表
    void onCounseList(CounseListBean bean);
}
