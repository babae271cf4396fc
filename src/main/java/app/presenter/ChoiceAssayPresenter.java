/*
 * Looks up assay types for a report type and nickname id, sending the stored phone and token with
 * the request. The requester is built with this presenter as its callback, and onTypeofassayChoice
 * hands its reply to the listener unchanged.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.help.ChoiceTypeofassayCallback;
import app.help.callback.AssayTypeListener;
import app.health.request2.ChoiceTypeofassayRequester;
import app.log.DebugLog;
import solrato.entitybean.help.ChoiceTypeofassayBean;
import solrato.utilpackage.SharedPrefUtil;

//化验类型选择P
public class ChoiceAssayPresenter extends BasePresenter implements ChoiceTypeofassayCallback {

    private AssayTypeListener callback;
    private ChoiceTypeofassayRequester model;

    public ChoiceAssayPresenter (Context context, AssayTypeListener callback){
        this.context = context;
        this.callback = callback;
        model = new ChoiceTypeofassayRequester(this);
    }

    /** 化验类型查询*/
    public void requestChoiceAssay(int reportTypeId, String reportType, Integer nickNameId) {

        String userPhone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");

        DebugLog.debug("传递参数---"+reportTypeId);
        DebugLog.debug("传递参数---"+reportType);
        model.requestTypeOfAssay(userPhone, userToken,reportTypeId,reportType,nickNameId);
    }

    @Override
    public void onTypeofassayChoice(ChoiceTypeofassayBean body) {
        // No code check happens here, so the listener must tell success from failure itself.
        callback.onAssayTypeChoice(body);
    }
}
