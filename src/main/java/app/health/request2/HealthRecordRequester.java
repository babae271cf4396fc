/*
 * Wraps the monthly record, monthly habit and credit-task endpoints of the shared API service.
 * Each request runs on the io scheduler, and its result is returned on the Android main thread to
 * the HealthMonthRecordCallback passed in at construction. Each method forwards the server reply
 * unchanged and turns a thrown error into a new bean holding the throwable's message. The two
 * credit-task methods mark that bean with code 100, while the others use -1. Calls are independent
 * and keep no state beyond the callback.
 */
package app.health.request2;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import app.api.ApiClient;
import app.callback.help.HealthMonthRecordCallback;
import app.log.AppLog;
import rx.functions.Action1;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.help.HealthMonthHabitRecordCallbackBean;
import solrato.entitybean.help.HealthMonthRecordCallbackBean;

public class HealthRecordRequester {
	/**
	 * Sole receiver of every result; it is invoked on the main thread because each chain below
	 * observes on it.
	 */
	private HealthMonthRecordCallback callback;

	public HealthRecordRequester(HealthMonthRecordCallback action) {
		this.callback = action;
	}

	/**
	 * Fetches records for one date and type, passing the strings to the API untouched. A failure
	 * arrives at onMonthRecord as code -1 with the throwable's message, which may be null.
	 */
	public void loadMonthlyRecord(String userId, String token, String date, String type) {
		ApiClient.getApiService().getMonthRecord(userId, token, date, type)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<HealthMonthRecordCallbackBean>() {
					@Override
					public void call(HealthMonthRecordCallbackBean respon) {
						callback.onMonthRecord(respon);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable e) {
						AppLog.logDebug("requestMonthlyAnalysisList   异常：" +  e.getMessage());
						e.printStackTrace();
						HealthMonthRecordCallbackBean bean = new HealthMonthRecordCallbackBean();
						bean.setCode(-1);
						bean.setMsg(e.getMessage());
						callback.onMonthRecord(bean);
					}
				});
	}

	/**
	 * Same shape as loadMonthlyRecord but for habits, with is_daily passed as a string flag.
	 * Results and failures both go to onMonthHabitRecord.
	 */
	public void loadMonthlyHabits(String userId, String token, String date, String type, String is_daily){
		ApiClient.getApiService().getMonthlyHabits(userId, token, date, type, is_daily)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<HealthMonthHabitRecordCallbackBean>() {
					@Override
					public void call(HealthMonthHabitRecordCallbackBean respon) {
						callback.onMonthHabitRecord(respon);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable e) {
						AppLog.logDebug("requestMonthlyAnalysisList   异常：" +  e.getMessage());
						e.printStackTrace();
						HealthMonthHabitRecordCallbackBean bean = new HealthMonthHabitRecordCallbackBean();
						bean.setCode(-1);
						bean.setMsg(e.getMessage());
						callback.onMonthHabitRecord(bean);
					}
				});
	}

	/**
	 * Asks whether the credit task task_id is done, and reports the reply to
	 * onCreditsTaskCompleted.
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
						// A failure is marked with code 100 here, not -1, so any code check on
						// this bean type must match 100 to detect it.
						bean.setCode(100);
						bean.setMsg(e.getMessage());
						callback.onCreditsTaskCompleted(bean);
					}
				});
	}

	/**
	 * Reports completion of task_id to earn credit. The reply, or a code 100 failure bean, goes to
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
	/**
	 * Saves one habit entry, with record_date_type and record_int_value sent as ints. The outcome
	 * goes to onMonthRecordError whether it succeeded or not, so the code decides which it was.
	 */
	public void submitHabitRecord(String userId, String token, String date, String type, int record_date_type, int record_int_value, String optional, String optionName) {
		// optional and optionName fill the seventh and eighth arguments of the shared
		// addMonthlyHabitDaily endpoint, and the last two are always sent as null.
		// PregnantRecordRequester.addMonthlyHabitDaily fills all four.
		ApiClient.getApiService().addMonthlyHabitDaily(userId, token, date, type, record_date_type, record_int_value, optional, optionName, null, null)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<NotDataResponseBean>() {
					@Override
					public void call(NotDataResponseBean baseBean) {
						callback.onMonthRecordError(baseBean);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable e) {

						AppLog.logDebug("requestMonthlyAnalysisList   异常：" +  e.getMessage());
						e.printStackTrace();
						NotDataResponseBean bean = new NotDataResponseBean();
						bean.setCode(-1);
						bean.setMsg(e.getMessage());
						callback.onMonthRecordError(bean);
					}
				});
	}
}
