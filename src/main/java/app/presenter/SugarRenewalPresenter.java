/*
 * Fetches blood-sugar renewal fee information for a user through a SugarRenewalRequester model and
 * forwards the returned bean unchanged to a SugarRenewalListener. The model is built with this
 * presenter as its HealthSugarRenewalFeeCallback, so it can answer through onSugarRenewalFee.
 */
package app.presenter;

import android.content.Context;

import app.callback.help.HealthSugarRenewalFeeCallback;
import app.help.callback.SugarRenewalListener;
import app.base.BasePresenter;
import app.health.request2.SugarRenewalRequester;
import solrato.entitybean.help.HealthSugarRenewalFeeCallBackBean;
import solrato.utilpackage.SharedPrefUtil;

public class SugarRenewalPresenter extends BasePresenter implements HealthSugarRenewalFeeCallback {
    private SugarRenewalListener callback;//页面回调接口
    private SugarRenewalRequester model;//模型

    public SugarRenewalPresenter(Context context, SugarRenewalListener callback) {
        this.context = context;
        this.callback = callback;
        model = new SugarRenewalRequester(this);
    }

    /**
     * 请求血糖续费信息
     *
     * @param wearUserID
     */
    public void requestSugarRenewal(String wearUserID) {
        //从SharedPreference中获取手机号和token
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // The fee request goes through the model's createReport call with the stored phone, token
        // and user id.
        model.createReport(phoneNum, token, wearUserID);

    }

    /**
     * 血糖续费数据返回信息
     *
     * @param bean 血糖续费数据
     */
    @Override
    public void onSugarRenewalFee(HealthSugarRenewalFeeCallBackBean bean) {
        callback.onSugarRenewalFee(bean);
    }
}
