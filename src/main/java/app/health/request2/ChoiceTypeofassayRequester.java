/*
 * Submits the chosen assay-sheet type for a machine, along with check images and an identification
 * status. The request runs on the IO scheduler, and the response is forwarded to
 * ChoiceTypeofassayCallback on the Android main thread.
 */
package app.health.request2;

import rx.schedulers.Schedulers;
import app.api.ApiClient;
import app.callback.help.ChoiceTypeofassayCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import solrato.entitybean.help.ChoiceTypeofassayBean;

public class ChoiceTypeofassayRequester {

    private ChoiceTypeofassayCallback callback;

    public ChoiceTypeofassayRequester(ChoiceTypeofassayCallback callback) {
        this.callback = callback;
    }

    /**
     * 选择化验单类型
     */
    public void requestTypeOfAssay(String userId, final String token, int machineNoId, String checkImags, Integer identificationStatus) {
        // identificationStatus is a boxed Integer passed straight through, so a null reaches the
        // service call unchanged. Any stream error becomes a bean with code -1 and the throwable's
        // message, with no data set, so onTypeofassayChoice is called on both outcomes.
        ApiClient.getService().choiceTypeOfAssay(userId,token, machineNoId,checkImags,identificationStatus).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ChoiceTypeofassayBean>() {
            @Override
            public void call(ChoiceTypeofassayBean loginCallBackBean) {
                callback.onTypeofassayChoice(loginCallBackBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestLogin   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                ChoiceTypeofassayBean bean=new ChoiceTypeofassayBean();
                bean.setCode(-1);
                bean.setMsg(throwable.getMessage());
                callback.onTypeofassayChoice(bean);
            }
        });
    }
}
