/*
 * Fetches sugar renewal fee information for a date through the shared API service. The request
 * runs on the io scheduler, and the reply is delivered on the Android main thread to the
 * HealthSugarRenewalFeeCallback given at construction.
 */
package app.health.request2;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import app.api.ApiClient;
import app.callback.help.HealthSugarRenewalFeeCallback;
import app.log.AppLog;
import rx.functions.Action1;
import solrato.entitybean.help.HealthSugarRenewalFeeCallBackBean;

public class SugarRenewalRequester {
	private HealthSugarRenewalFeeCallback callback;

	public SugarRenewalRequester(HealthSugarRenewalFeeCallback action) {
		this.callback = action;
	}

	/**
	 * Calls getSugarInfo for the date. The reply, or on failure a bean with code -1, the
	 * throwable's message and null data, goes to onSugarRenewalFee.
	 */
	public void createReport(String userId, String token, String date) {
		ApiClient.getApiService().getSugarInfo(userId, token, date)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<HealthSugarRenewalFeeCallBackBean>() {
					@Override
					public void call(HealthSugarRenewalFeeCallBackBean bean) {

						callback.onSugarRenewalFee(bean);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable e) {

						AppLog.logDebug("requestCreateReport   异常：" +  e.getMessage()+e.getMessage());

						e.printStackTrace();
						HealthSugarRenewalFeeCallBackBean bean = new HealthSugarRenewalFeeCallBackBean();
						bean.setCode(-1);
						bean.setMsg(e.getMessage());
						bean.setData(null);
						callback.onSugarRenewalFee(bean);
					}
				});
	}
}
