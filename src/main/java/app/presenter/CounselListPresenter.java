/*
 * Sends a tag search from the screen to a TagSearchPresenter model and hands the result bean to a
 * CounselListListener. The model is built with this presenter, which implements
 * CounseListCallback, so the model can answer through onCounseList. Each request reads the stored
 * phone and token first and sends them with the user id and tag text.
 */
package app.presenter;

import android.content.Context;

import app.callback.help.CounseListCallback;
import app.help.callback.CounselListListener;
import app.base.BasePresenter;
import app.health.request2.TagSearchPresenter;
import solrato.realm.bean.CounseListBean;
import solrato.utilpackage.SharedPrefUtil;

public class CounselListPresenter extends BasePresenter implements CounseListCallback {

    private CounselListListener callback;
    private TagSearchPresenter model;

    public CounselListPresenter(Context context, CounselListListener callback) {
        this.context = context;
        this.callback = callback;
        model = new TagSearchPresenter(this);
    }

    /**
     * 请求标签搜索
     *
     * @param wearUserID
     * @param tagContent
     */
    public void requestCounselList(String wearUserID, String tagContent) {
        //获取手机和token
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        model.searchTags(phone, token, wearUserID, tagContent);
    }

    /**
     * 返回标签搜索
     *
     * @param bean
     */
    @Override
    public void onCounseList(CounseListBean bean) {

        // Both branches forward the same bean, so the listener also receives failure responses
        // with their own code and must check getCode() itself.
        if (bean.getCode() != 200) {
            callback.onCounselList(bean);
        } else {
            callback.onCounselList(bean);
        }
    }
}
