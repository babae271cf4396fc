/*
 * Wraps each health home-page endpoint of the shared API service in an RxJava 1 call. The network
 * work runs on the io scheduler, and the result is delivered on the Android main thread to the one
 * HealthHomePageCallback given at construction. Every method has the same two-branch shape: a
 * server reply is passed through unchanged. A thrown error is turned into a fresh response bean
 * with code -1 and the throwable's message, so the caller hears back either way. No state is kept
 * between calls besides the callback, so the methods can be called in any order, and their results
 * arrive on the main thread in whatever order the requests finish.
 */
package app.health.request2;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import app.api.ApiClient;
import app.callback.help.HealthHomePageCallback;
import app.log.AppLog;
import app.log.DebugLog;
import rx.functions.Action1;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthHomePagePregnantCallBack;
import solrato.entitybean.help.HealthStateDetailBeanInfoCallBack;
import solrato.entitybean.help.HealthThreeDayDisease;
import solrato.entitybean.help.HealthXiaoAnWindowsCallBackBean;
import solrato.entitybean.help.HealthisOpenCloseLocationBean;
import solrato.entitybean.help.WarningListCallBack;

public class HealthHomeRequester {
	/**
	 * Receiver for every outcome in this class. It is read only inside the subscriber actions on
	 * the main thread. If it is null, each action throws when a result arrives instead of
	 * reporting anything.
	 */
	private HealthHomePageCallback callback;

	/**
	 * Only stores the callback; no request starts until one of the load, check, open, upload or
	 * mark methods is called.
	 */
	public HealthHomeRequester(HealthHomePageCallback action) {
		this.callback = action;
	}

	/**
	 * Requests the detail for one state mode on a date. All four values go to the API unchanged,
	 * so their format is whatever the service accepts; nothing is checked here.
	 */
	public void loadHealthStateDetail(String userId, String token,String date, int stateMode) {

		// subscribeOn(io) moves the HTTP call off the caller's thread, and observeOn(mainThread)
		// runs both actions below on the Android main thread so the callback may touch views.
		// Dropping the first would block the UI thread, and dropping the second would call back on
		// a worker thread.
		ApiClient.getApiService().getStateDetail(userId, token, date, stateMode)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<HealthStateDetailBeanInfoCallBack>() {
					@Override
					public void call(HealthStateDetailBeanInfoCallBack back) {

						AppLog.logDebug("healthstateanalysis","code"+back.getCode());
						// The reply is forwarded even when its code reports a server-side error;
						// judging the code is left to the callback. If onStateDetail itself
						// throws, RxJava 1 hands that exception to the error action below, so the
						// callback can then receive a second, code -1 bean.
						callback.onStateDetail(back);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable e) {

						AppLog.logDebug("requestSimpleHealthDetail   异常：" +  e.getMessage()+e.getMessage());
						e.printStackTrace();
						// Any failure upstream, such as network or parsing, becomes a synthetic
						// bean with code -1, the throwable's message and null data. The message
						// itself can be null when the throwable carries none, so the callback must
						// null-check both data and msg.
						HealthStateDetailBeanInfoCallBack back = new HealthStateDetailBeanInfoCallBack();
						back.setCode(-1);
						back.setMsg(e.getMessage());
						back.setData(null);
						callback.onStateDetail(back);
					}
				});
	}
	/**
	 * 开启或者关闭位置
	 */
	public void loadOpenCloseLocation(String userId, String token,String deviceId, String is_on) {
		// Sends the is_on flag as a string for the given device. The server reply and the -1
		// failure bean both go to onLocationToggle, so only the code separates them.
		ApiClient.getApiService().getLocationState(userId, token, deviceId, is_on)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<HealthisOpenCloseLocationBean>() {
					@Override
					public void call(HealthisOpenCloseLocationBean bean) {

						DebugLog.debug("30天预警 code "+bean.getCode());
						callback.onLocationToggle(bean);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable e) {

						DebugLog.debug("30天预警 code "+e.getMessage());
						e.printStackTrace();
						HealthisOpenCloseLocationBean  bean = new HealthisOpenCloseLocationBean();
						bean.setCode(-1);
						bean.setMsg(e.getMessage());
						bean.setData(null);
						callback.onLocationToggle(bean);
					}
				});
	}

	/**
	 * 查看30天预警
	 */
	public void loadThreeDayWarning(String userId, String token,String date) {
		// Fetches the warning data for one date. A reply goes straight to onThreeDayDisease, and a
		// failure arrives there as a code -1 bean with null data.
		ApiClient.getApiService().getThreeDayWarning(userId, token,date)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<HealthThreeDayDisease>() {
					@Override
					public void call(HealthThreeDayDisease bean) {

						DebugLog.debug("30天预警 code "+bean.getCode());
						callback.onThreeDayDisease(bean);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable e) {

						DebugLog.debug("30天预警 code "+e.getMessage());

						e.printStackTrace();
						HealthThreeDayDisease  bean = new HealthThreeDayDisease();
						bean.setCode(-1);
						bean.setMsg(e.getMessage());
						bean.setData(null);
						callback.onThreeDayDisease(bean);
					}
				});
	}

	/**
	 * Sends a pregnancy state and type for a date. The reply is a NotDataResponseBean, so the
	 * outcome is carried only by its code and message.
	 */
	public void checkPregnantState(String userId, String token,String date, int state,int type) {
		ApiClient.getApiService().checkPregnantState(userId, token,date,state,type)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<NotDataResponseBean>() {
					@Override
					public void call(NotDataResponseBean bean) {

						AppLog.logDebug("requestCheckHealthPregnantState","code"+bean.getCode());
						// Both the server reply and the synthesized failure reach the caller
						// through onThreeDayError, so the caller must read the code to tell
						// success from failure.
						callback.onThreeDayError(bean);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable e) {

						AppLog.logDebug("requestCheckHealthPregnantState   异常：" +  e.getMessage()+e.getMessage());
						e.printStackTrace();
						// Unlike the data-bearing beans above, no setData call is made here; only
						// code and message are filled in.
						NotDataResponseBean bean = new NotDataResponseBean();
						bean.setCode(-1);
						bean.setMsg(e.getMessage());
						callback.onThreeDayError(bean);
					}
				});
	}

	/**
	 * Loads the pregnancy home-page data for a date into onHomePagePregnant. Failures are mapped
	 * to code -1 with null data, the same as loadHealthStateDetail.
	 */
	public void loadHealthHomePregnant(String userId, String token,String date) {
		ApiClient.getApiService().getHomePagePregnant(userId, token,date)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<HealthHomePagePregnantCallBack>() {
					@Override
					public void call(HealthHomePagePregnantCallBack back) {

						AppLog.logDebug("requestHealthHomePagePregnant","code"+back.getCode());
						callback.onHomePagePregnant(back);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable e) {

						AppLog.logDebug("requestHealthHomePagePregnant   异常：" +  e.getMessage()+e.getMessage());
						e.printStackTrace();
						HealthHomePagePregnantCallBack back = new HealthHomePagePregnantCallBack();
						back.setCode(-1);
						back.setMsg(e.getMessage());
						back.setData(null);
						callback.onHomePagePregnant(back);
					}
				});
	}

	/**
	 * Passes userBindToken and system through to the temperature-service endpoint. The outcome,
	 * success or not, is reported via onHomePageError and told apart only by its code.
	 */
	public void openTemperatureService(String userId, String token,String userBindToken,String system) {
		ApiClient.getApiService().openTemperatureService(userId, token,userBindToken,system)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<NotDataResponseBean>() {
					@Override
					public void call(NotDataResponseBean bean) {

						AppLog.logDebug("requestOpenTemperatureService", "code" + bean.getCode());
						callback.onHomePageError(bean);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable e) {

						AppLog.logDebug("requestOpenTemperatureService   异常：" +  e.getMessage()+e.getMessage());

						e.printStackTrace();
						NotDataResponseBean bean = new NotDataResponseBean();
						bean.setCode(-1);
						bean.setMsg(e.getMessage());
						callback.onHomePageError(bean);
					}
				});
	}

	/**
	 * Uploads the values string as-is, with no encoding or checking here. Unlike the other
	 * methods, neither branch writes an AppLog or DebugLog entry, so a failure shows only through
	 * printStackTrace and the -1 bean sent to onXiaoAnError.
	 */
	public void uploadHealthData(String userId, String token,String values) {
		ApiClient.getApiService().uploadHealthData(userId, token,values)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<NotDataResponseBean>() {
					@Override
					public void call(NotDataResponseBean bean) {

						callback.onXiaoAnError(bean);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable e) {

						e.printStackTrace();
						NotDataResponseBean bean = new NotDataResponseBean();
						bean.setCode(-1);
						bean.setMsg(e.getMessage());
						callback.onXiaoAnError(bean);
					}
				});
	}


	/**
	 * Loads the popup window content for a date into onXiaoAnWindows; on failure the bean's data
	 * is null.
	 */
	public void loadXiaoAnWindows(String userId, String token,String date) {
		ApiClient.getApiService().loadXiaoAnWindows(userId, token,date)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<HealthXiaoAnWindowsCallBackBean>() {
					@Override
					public void call(HealthXiaoAnWindowsCallBackBean bean) {

						AppLog.logDebug("requestXiaoAnWindows", "code" + bean.getCode());
						callback.onXiaoAnWindows(bean);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable e) {

						AppLog.logDebug("requestXiaoAnWindows   异常：" +  e.getMessage()+e.getMessage());

						e.printStackTrace();
						HealthXiaoAnWindowsCallBackBean bean = new HealthXiaoAnWindowsCallBackBean();
						bean.setCode(-1);
						bean.setMsg(e.getMessage());
						bean.setData(null);
						callback.onXiaoAnWindows(bean);
					}
				});
	}

	/**
	 * Marks the popup identified by pop_id as read for the given date. The payload-free reply, or
	 * a -1 bean, goes to onWarningError.
	 */
	public void markXiaoAnWindowsRead(String userId, String token,String date,String pop_id) {
		ApiClient.getApiService().markXiaoAnWindowsRead(userId, token,date,pop_id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<NotDataResponseBean>() {
					@Override
					public void call(NotDataResponseBean bean) {

						AppLog.logDebug("requestXiaoAnWindowsReaded", "code" + bean.getCode());
						callback.onWarningError(bean);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable e) {

						AppLog.logDebug("requestXiaoAnWindowsReaded   异常：" +  e.getMessage()+e.getMessage());

						e.printStackTrace();
						NotDataResponseBean bean = new NotDataResponseBean();
						bean.setCode(-1);
						bean.setMsg(e.getMessage());
						callback.onWarningError(bean);
					}
				});
	}

	/**
	 * Needs only the user id and token. The list reply, or a -1 bean with null data, goes to
	 * onWarningList.
	 */
	public void loadWarningList(String userId, String token) {
		ApiClient.getApiService().getWarningList(userId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<WarningListCallBack>() {
					@Override
					public void call(WarningListCallBack bean) {

						AppLog.logDebug("WarningList", "code" + bean.getCode());
						callback.onWarningList(bean);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable e) {

						AppLog.logDebug("requestWarningList   异常：" +  e.getMessage()+e.getMessage());

						e.printStackTrace();
						WarningListCallBack bean = new WarningListCallBack();
						bean.setCode(-1);
						bean.setMsg(e.getMessage());
						bean.setData(null);
						callback.onWarningList(bean);
					}
				});
	}

	/**
	 * Marks one warning as read by its numeric id. The outcome goes to onStateError, which in this
	 * class receives only this request's results.
	 */
	public void markWarningRead(String userId, String token,int id) {
		ApiClient.getApiService().markWarningRead(userId, token,id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<NotDataResponseBean>() {
					@Override
					public void call(NotDataResponseBean bean) {

						AppLog.logDebug("requestWarningListHadRead", "code" + bean.getCode());
						callback.onStateError(bean);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable e) {

						AppLog.logDebug("requestWarningListHadRead   异常：" +  e.getMessage()+e.getMessage());

						e.printStackTrace();
						NotDataResponseBean bean = new NotDataResponseBean();
						bean.setCode(-1);
						bean.setMsg(e.getMessage());
						callback.onStateError(bean);
					}
				});
	}

}
