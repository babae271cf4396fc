/*
 * Wraps the shared API service's pregnancy and preparation record endpoints, the record update
 * switch, daily habit saving and the credit-task calls. Each runs on the io scheduler, and its
 * result is returned on the Android main thread to the HealthPregnantRecordCallback given at
 * construction. A reply is forwarded unchanged. A thrown error becomes a new bean carrying the
 * throwable's message and code -1, or code 100 for the two credit-task methods.
 * checkPregnantUpdateSwitch and updatePregnantSwitch take identical parameters but hit different
 * endpoints and report through different callback methods.
 */
package app.health.request2;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import app.api.ApiClient;
import app.callback.help.HealthPregnantRecordCallback;
import app.log.AppLog;
import rx.functions.Action1;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.help.HealthMonthPregnantRecordPregnantCallbackBean;
import solrato.entitybean.help.HealthMonthPregnantRecordPreparationCallbackBean;
import solrato.entitybean.help.HealthPregnantRecordCheckUpdateSwitchCallbackBean;
import solrato.entitybean.help.HealthPregnantRecordDailyCallbackBean;

public class PregnantRecordRequester {
	/**
	 * Sole receiver of all results; it is called only from subscriber actions, which run on the
	 * main thread.
	 */
	private HealthPregnantRecordCallback callback;

	public PregnantRecordRequester(HealthPregnantRecordCallback action) {
		this.callback = action;
	}

	/**
	 * Loads pregnancy records between start_date and end_date. The value string is forwarded to
	 * the API and not interpreted here.
	 */
	public void loadPregnantRecord(String userId, String token, String start_date, String end_date, String value) {
		ApiClient.getApiService().getPregnantRecord(userId, token, start_date, end_date, value)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<HealthMonthPregnantRecordPregnantCallbackBean>() {
					@Override
					public void call(HealthMonthPregnantRecordPregnantCallbackBean respon) {
						callback.onPregnantMonthRecord(respon);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable e) {
						AppLog.logDebug("requestMonthPregnantRecordPregnant   异常：" +  e.getMessage());
						e.printStackTrace();
						// A failure becomes a fresh bean with code -1 and the throwable's message.
						// No data is set on it, so the callback should treat its payload as
						// absent.
						HealthMonthPregnantRecordPregnantCallbackBean bean = new HealthMonthPregnantRecordPregnantCallbackBean();
						bean.setCode(-1);
						bean.setMsg(e.getMessage());
						callback.onPregnantMonthRecord(bean);
					}
				});
	}

	/**
	 * Same date-range query as loadPregnantRecord, but against the preparation endpoint. Results
	 * and -1 failures go to onPreparationMonthRecord.
	 */
	public void loadPregnantPreparation(String userId, String token, String start_date, String end_date, String value) {
		ApiClient.getApiService().getPregnantPreparation( userId, token, start_date, end_date,value)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<HealthMonthPregnantRecordPreparationCallbackBean>() {
					@Override
					public void call(HealthMonthPregnantRecordPreparationCallbackBean respon) {
						callback.onPreparationMonthRecord(respon);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable e) {
						AppLog.logDebug("requestMonthPregnantRecordPreparation   异常：" +  e.getMessage());
						e.printStackTrace();
						HealthMonthPregnantRecordPreparationCallbackBean bean = new HealthMonthPregnantRecordPreparationCallbackBean();
						bean.setCode(-1);
						bean.setMsg(e.getMessage());
						callback.onPreparationMonthRecord(bean);
					}
				});
	}

	/**
	 * Queries the switch for a type, start date, data_type and data_state. Unlike
	 * updatePregnantSwitch, the reply is a typed bean delivered to onRecordCheckUpdateSwitch.
	 */
	public void checkPregnantUpdateSwitch(String userId, String token, String type, String start_date, int data_type, int data_state) {
		ApiClient.getApiService().checkPregnantUpdateSwitch(userId, token, type, start_date, data_type, data_state)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<HealthPregnantRecordCheckUpdateSwitchCallbackBean>() {
					@Override
					public void call(HealthPregnantRecordCheckUpdateSwitchCallbackBean respon) {
						callback.onRecordCheckUpdateSwitch(respon);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable e) {
						AppLog.logDebug("requestPregnantRecordCheckUpdateSwitch   异常：" +  e.getMessage());
						e.printStackTrace();
						HealthPregnantRecordCheckUpdateSwitchCallbackBean bean = new HealthPregnantRecordCheckUpdateSwitchCallbackBean();
						bean.setCode(-1);
						bean.setMsg(e.getMessage());
						callback.onRecordCheckUpdateSwitch(bean);
					}
				});
	}

	/**
	 * Loads daily entries between start_date and end_date into onDailyRecord, with failures mapped
	 * to code -1.
	 */
	public void loadPregnantDaily(String userId, String token, String start_date, String end_date) {
		ApiClient.getApiService().getPregnantDaily(userId, token, start_date, end_date)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<HealthPregnantRecordDailyCallbackBean>() {
					@Override
					public void call(HealthPregnantRecordDailyCallbackBean respon) {
						callback.onDailyRecord(respon);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable e) {
						AppLog.logDebug("requestPregnantRecordCheckUpdateSwitch   异常：" +  e.getMessage());
						e.printStackTrace();
						HealthPregnantRecordDailyCallbackBean bean = new HealthPregnantRecordDailyCallbackBean();
						bean.setCode(-1);
						bean.setMsg(e.getMessage());
						callback.onDailyRecord(bean);
					}
				});
	}

	/**
	 * Sends the same six values as checkPregnantUpdateSwitch to the update endpoint. The reply has
	 * no payload, and both outcomes go to onPregnantRecordError, told apart by code.
	 */
	public void updatePregnantSwitch(String userId, String token, String type, String start_date, int data_type, int data_state) {
		ApiClient.getApiService().updatePregnantSwitch(userId, token, type, start_date, data_type, data_state)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<NotDataResponseBean>() {
					@Override
					public void call(NotDataResponseBean baseBean) {
						// A successful reply also arrives through onPregnantRecordError, so the
						// handler must check the code rather than assume an error.
						callback.onPregnantRecordError(baseBean);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable e) {

						AppLog.logDebug("requestPregnantRecordUpdateSwitch   异常：" +  e.getMessage());
						e.printStackTrace();
						NotDataResponseBean bean = new NotDataResponseBean();
						bean.setCode(-1);
						bean.setMsg(e.getMessage());
						callback.onPregnantRecordError(bean);
					}
				});
	}

	/**
	 * Saves a daily habit entry and passes all four extra strings through in order, ext1, ext2,
	 * ext3, optionData. The outcome, success or failure, goes to onRecordSaveError.
	 */
	public void addMonthlyHabitDaily(String userId, String token, String dateymd, String habitType, int record_date_type, int record_int_value, String ext1, String ext2, String ext3, String optionData){
		ApiClient.getApiService().addMonthlyHabitDaily(userId, token, dateymd, habitType, record_date_type, record_int_value, ext1, ext2, ext3, optionData)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<NotDataResponseBean>() {
					@Override
					public void call(NotDataResponseBean baseBean) {
						callback.onRecordSaveError(baseBean);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable e) {

						AppLog.logDebug("requestMonthlyAnalysisUserDailyHabitsAdd   异常：" +  e.getMessage());
						e.printStackTrace();
						NotDataResponseBean bean = new NotDataResponseBean();
						bean.setCode(-1);
						bean.setMsg(e.getMessage());
						callback.onRecordSaveError(bean);
					}
				});
	}

	/**
	 * Same request and failure code as HealthRecordRequester.isTaskCompleted, but reported to this
	 * class's callback type.
	 */
	public void isTaskCompleted(String userId, String token, String task_id) {
		ApiClient.getApiService().isTaskCompleted(userId, token, task_id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<CreditsTaskIsCopletedCallbackBean>() {
					@Override
					public void call(CreditsTaskIsCopletedCallbackBean back) {
						callback.onCreditsTaskCompleted(back);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable e) {
						AppLog.logDebug("requestIsTaskCompleted   异常：" +  e.getMessage());
						e.printStackTrace();
						CreditsTaskIsCopletedCallbackBean bean = new CreditsTaskIsCopletedCallbackBean();
						// Code 100, not -1, marks a failed task check here, so any code test on
						// this bean must use 100.
						bean.setCode(100);
						bean.setMsg(e.getMessage());
						callback.onCreditsTaskCompleted(bean);
					}
				});
	}

	/**
	 * Reports completion of task_id for credit. The reply, or a code 100 failure bean, goes to
	 * onTaskCreditEarned.
	 */
	public void completeTaskAddCredit(String userId, String token, String task_id) {
		ApiClient.getApiService().completeTaskAddCredit(userId, token, task_id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<CompleteTaskEarnCreditCallbackBean>() {
					@Override
					public void call(CompleteTaskEarnCreditCallbackBean back) {
						callback.onTaskCreditEarned(back);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable e) {
						AppLog.logDebug("requestCompleteTaskAddCredit   异常：" +  e.getMessage());
						e.printStackTrace();
						CompleteTaskEarnCreditCallbackBean bean = new CompleteTaskEarnCreditCallbackBean();
						bean.setCode(100);
						bean.setMsg(e.getMessage());
						callback.onTaskCreditEarned(bean);
					}
				});
	}
}
