/*
 * Requests a pregnant-user electronic archive list for a category and a user id through a
 * PregnantLaboratoryPresenter model, then forwards the returned bean unchanged to a
 * PregnantLaboratoryListener. The model is built with this presenter as its
 * LaboratoryPregnantCallback, which is how onLaboratoryPregnant can be reached. The stored phone
 * and token are read again on every request rather than kept in fields.
 */
package app.presenter;

import android.content.Context;

import app.callback.help.LaboratoryPregnantCallback;
import app.help.callback.PregnantLaboratoryListener;
import app.log.DebugLog;
import app.base.BasePresenter;
import app.health.request2.PregnantLaboratoryPresenter;
import solrato.entitybean.help.LaboratoryPregnantBean;
import solrato.utilpackage.SharedPrefUtil;

public class ElectronicArchivePresenter extends BasePresenter implements LaboratoryPregnantCallback  {

    private PregnantLaboratoryListener callback;//页面回调接口
    private PregnantLaboratoryPresenter model;//模型

    public ElectronicArchivePresenter(Context context, PregnantLaboratoryListener callback) {
        this.context = context;
        this.callback = callback;
        model = new PregnantLaboratoryPresenter(this);
    }

    /**
     * 请求孕妇版电子档案数据
     *
     * @param categoryId 类别
     * @param wearUserID 标识号
     */
    public void requestElectronicArchive(Integer categoryId, String wearUserID) {
        //获取手机和token
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        // These debug lines log the category, the user id and the phone, but never the token.
        DebugLog.debug("孕妇版电子档案请求数据"+categoryId);
        DebugLog.debug("孕妇版电子档案请求数据"+wearUserID);
        DebugLog.debug("孕妇版电子档案请求数据"+phone);

        model.loadPregnantLaboratoryList(phone, token, categoryId, wearUserID);
    }

    /**
     * 孕妇版电子档案返回数据
     *
     * @param bean
     */
    @Override
    public void onLaboratoryPregnant(LaboratoryPregnantBean bean) {
        // No code check happens here, so the listener sees error responses exactly as the model
        // delivered them.
        callback.onLaboratoryPregnant(bean);
    }
}
