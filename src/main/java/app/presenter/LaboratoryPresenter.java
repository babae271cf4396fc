/*
 * Loads a laboratory report list for a category and a user id through the request2
 * LaboratoryPresenter model and passes the result to a LaboratoryListener. The model type has the
 * same simple name as this class, so it is written fully qualified.
 */
package app.presenter;

import android.content.Context;

import app.callback.help.LaboratoryCallback;
import app.help.callback.LaboratoryListener;
import app.log.DebugLog;
import app.base.BasePresenter;
import solrato.entitybean.help.LaboratoryBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 检验报告列表
 */

public class LaboratoryPresenter extends BasePresenter implements LaboratoryCallback {
    private LaboratoryListener callback;

    private app.health.request2.LaboratoryPresenter model;

    public LaboratoryPresenter(Context context, LaboratoryListener callback) {
        this.context = context;
        this.callback = callback;
        model = new app.health.request2.LaboratoryPresenter(this);
    }

    /**
     * 返回数据
     *
     * @param bean
     */
    @Override
    public void onLaboratory(LaboratoryBean bean) {
        // Code 200 forwards the bean itself. Any other code becomes (100, the server's message,
        // null), so the listener must null-check the bean on failure.
        if (bean.getCode() == 200) {
            callback.onLaboratory(bean.getCode(), bean.getMsg(), bean);
        } else {
            callback.onLaboratory(100, bean.getMsg(), null);
        }
    }

    /**
     * 电子档案请求
     *
     * @param categoryId
     * @param wearUserID
     */
    public void requestLaboratoryRecord(int categoryId, String wearUserID) {
        DebugLog.debug("电子档案请求数据--CID--" + categoryId);
        DebugLog.debug("电子档案请求数据--wearUserld--" + wearUserID);

        //获取手机和token
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        model.loadLaboratoryList(phone, token, categoryId, wearUserID);
    }


}
