/*
 * Fetches this month's habit record for the wearer in the "wearUserId" extra and shows four
 * summary texts: record, target, percent reached and the history start. onCreate shows the loading
 * indicator and asks the presenter for the range from the month's first day to its last. The reply
 * comes back in onMonthRecord, which dismisses loading and fills the texts on code 200; otherwise
 * it passes the code and error to handleLogout and shows the error. The other listener callbacks
 * only end loading, show a message or do nothing.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.os.Bundle;
import android.widget.TextView;

import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.help.callback.HealthMonthRecordListener;
import app.presenter.HealthMonthPresenter;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.help.CalendarBean;
import solrato.entitybean.help.HealthMonthHabitRecordCallbackBean;
import solrato.entitybean.help.HealthMonthRecordCallbackBean;
import solrato.view.dialog.DialogType;

/**
 * A wearer's habit record of the month (extras "wearUserId", "nickNameId"): what was recorded,
 * the month's target and how much of it is reached, and since when records are kept.
 */
public class HealthMonthsHabitRecordActivity extends BaseActivity implements HealthMonthRecordListener {

    private TextView monthRecordText;
    private TextView monthTargetText;
    private TextView targetPercentText;
    private TextView historyDateText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_months_habit_record);
        monthRecordText = findViewById(R.id.tv_habit_month_record);
        monthTargetText = findViewById(R.id.tv_habit_month_target);
        targetPercentText = findViewById(R.id.tv_habit_target_percent);
        historyDateText = findViewById(R.id.tv_habit_history_date);
        // The presenter is held only locally; its replies reach this screen through the listener
        // passed as the second argument.
        HealthMonthPresenter presenter = new HealthMonthPresenter(this, this);
        showLoading();
        // The month's records, from its first day to its last.
        Calendar month = Calendar.getInstance();
        // The pattern yields a year-month prefix ending in a dash. The first day is written as a
        // literal "01", and the last day comes from getActualMaximum (28 to 31). For a 30-day
        // month the range is "yyyy-MM-01" to "yyyy-MM-30", and a leap-year February ends in "29".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-", Locale.CHINA);
        presenter.requestMonthRecord(getIntent().getStringExtra("wearUserId"), format.format(month.getTime()) + "01",
                format.format(month.getTime()) + month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * Only the four summary strings are used here; the calendar lists, dates, unit and type are
     * ignored.
     */
    @Override
    public void onMonthRecord(int code, String error, ArrayList<CalendarBean> calendarBeen, ArrayList<Integer> listDate,
                              List<HealthMonthHabitRecordCallbackBean.DataBean.DateListBean> dataBeenList, String lastYearDays,
                              String monthRecord, String monthTarget, String targetPercent, String historyDate, int typeData,
                              int unit) {
        dismissLoading();
        if (code == 200) {
            monthRecordText.setText(monthRecord);
            monthTargetText.setText(monthTarget);
            targetPercentText.setText(targetPercent);
            historyDateText.setText(historyDate);
        } else {
            // handleLogout is given the failing code before the toast shows the error text.
            handleLogout(code, error);
            showToast(error);
        }
    }

    @Override
    public void onMonthRecordDetail(HealthMonthRecordCallbackBean healthMonthRecordCallbackBean) {
        // The detail reply is not displayed; it only ends the loading indicator.
        dismissLoading();
    }

    @Override
    public void onMonthRecordResult(NotDataResponseBean notDataResponseBean) {
        dismissLoading();
        // Any plain result shows the server's message as a toast.
        showToast(notDataResponseBean.getMsg());
    }

    @Override
    public void onMonthRecordCredit(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean) {
    }

    @Override
    public void onMonthRecordTaskCompleted(CreditsTaskIsCopletedCallbackBean creditsTaskIsCopletedCallbackBean) {
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String action, Object dialog) {
    }
}
