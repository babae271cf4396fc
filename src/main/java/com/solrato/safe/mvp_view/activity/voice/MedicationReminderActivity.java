/*
 * Shows each wearer's medication reminder from the presenter and lets the user switch it on or off
 * or open a time editor. onResume calls refreshData, which shows loading and asks the presenter to
 * load; onMedicationReminderLoaded then refills promptList in place for the adapter. A toggle
 * stores the requested value in saveValve before calling updateReminder; a 200 reply triggers a
 * reload, and that reload shows the success toast chosen by saveValve. Both actions are refused
 * with a prompt dialog when an entry's isLowVersion flag is not 0.
 */
package com.solrato.safe.mvp_view.activity.voice;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.medication.MedicationReminderAdapter;
import com.solrato.safe.medication.ReminderGridAdapter;
import com.solrato.safe.medication.view.ModeListener;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;

import app.callback.voice2.MedicationReminderViewCallback;
import app.log.DebugLog;
import app.medication.presenter.MedicationReminderPresenter;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.MedicationReminderCallbackBean;
import solrato.view.dialog.DialogType;
import solrato.view.gridviewe.GridViewForScrollView;

/**
 * Description:用药提醒管理类,可以修改提醒的时间
 */
public class MedicationReminderActivity extends BaseActivity implements View.OnClickListener, ModeListener, MedicationReminderViewCallback {
    private RecyclerView recyclerView;
    /**
     * Shared with listAdapter as the same instance, so it is cleared and refilled rather than
     * reassigned.
     */
    private List<MedicationReminderCallbackBean.DataBean.PromptMedicalListBean> promptList = new ArrayList<>();
    private MedicationReminderAdapter listAdapter;
    private MedicationReminderPresenter presenter;

    /**
     * Static, so each setupGrid call replaces the previous adapter; onDestroy clears it.
     */
    private static ReminderGridAdapter gridAdapter;
    /**
     * Pending toggle: -1 none, 1 switch-on requested, 0 switch-off requested; read after the
     * reload to pick the toast.
     */
    private int saveValve = -1;

    /**
     * Turns each medication into one cell text of promptTime, a space and promptMedical, so time t
     * and medicine m give "t m"; an empty list gives an empty grid. Two columns, 35 px gaps each
     * way.
     */
    public static void setupGrid(final GridViewForScrollView grid, final Context context, List<MedicationReminderCallbackBean.DataBean.PromptMedicalListBean.MedicationListBean> medi) {

        List<String> strings = new ArrayList<>();
        for (int i = 0; i < medi.size(); i++) {
            strings.add(medi.get(i).getPromptTime() + " " + medi.get(i).getPromptMedical());
        }
        int dimen = 35;
        gridAdapter = new ReminderGridAdapter(context, strings);
        grid.setAdapter(gridAdapter);
        grid.setNumColumns(2);
        grid.setVerticalSpacing(dimen);
        grid.setHorizontalSpacing(dimen);
        //设置选中的背景色
        grid.setSelector(new ColorDrawable(0));
    }

    /**
     * The loading indicator shown here is dismissed in onMedicationReminderLoaded.
     */
    private void refreshData() {
        showLoading();
        presenter.loadReminders();
    }

    private void initRecyclerView() {
        recyclerView = findView(R.id.recycler_medication_reminder);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ItemSpacingDecoration(20, 0, 20, 20));
        listAdapter = new MedicationReminderAdapter(this, promptList, this);
        recyclerView.setAdapter(listAdapter);

        // Built in onCreate, before onResume calls refreshData, which needs it.
        presenter = new MedicationReminderPresenter(this, this);

    }

    private void initTitleBar() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("设备用药提醒");
    }

    @Override
    public void onSpeedChanged(int position) {//修改用药提醒开关
        // Inverts the entry's current switch: switch 0 sets saveValve to 1 and sends
        // updateReminder(wearUserId, 1); any other value sets 0 and sends 0.
        if (promptList.get(position).getIsLowVersion() == 0)//0表示设备版本大于等于7.1，1表示低于7.1
        {
            showLoading();
            if (promptList.get(position).getMedicationSwitch() == 0)//关
            {
                //开启
                saveValve = 1;
                DebugLog.debug("用药提醒：" + promptList.get(position).getWearUserId() + "修改开关为：" + "1-开启");
                presenter.updateReminder(promptList.get(position).getWearUserId(), 1);
            } else {
                //关闭
                saveValve = 0;
                DebugLog.debug("用药提醒：" + promptList.get(position).getWearUserId() + "修改开关为：" + "0-关闭");
                presenter.updateReminder(promptList.get(position).getWearUserId(), 0);
            }
        } else {
            signOutDialog.showMessage(DialogType.PROMPT_DIALOG, "7.1以上的设备版本才能使用该功能，您可以去手表进行版本升级");
        }
    }

    @Override
    public void onReminderResponse(NotDataResponseBean bean) {//修改用药状态返回
        // On success saveValve is kept so the reload can report it; on failure it is reset to -1
        // so no later reload toasts, and handleLogout receives the code and message.
        if (bean.getCode() == 200) {
            refreshData();
        } else {
            dismissLoading();
            saveValve = -1;
            showToast2(bean.getMsg());
            handleLogout(bean.getCode(), bean.getMsg());
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.IncludeTitle_iv_Left) {
            this.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medication_reminder);
        bindViews();
        initTitleBar();
        initRecyclerView();
        // Status and navigation bars take the white color with dark status icons.
        immersionBar.fitsSystemWindows(true).
                statusBarColor(R.color.hinttext_color_white).
                navigationBarColor(R.color.hinttext_color_white).
                statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(MedicationReminderActivity.class.getSimpleName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static reference to the last grid adapter when this screen goes away.
        gridAdapter = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches every time the screen returns to the foreground, for example after the time
        // editor closes.
        refreshData();
        MobclickAgent.onPageStart(MedicationReminderActivity.class.getSimpleName());
    }

    @Override
    public void onTimerChanged(int position) {
        // Opens the time editor for this entry, passing its wearUserId under the key "wearUserId".
        if (promptList.get(position).getIsLowVersion() == 0)//0表示设备版本大于等于7.1，1表示低于7.1
        {
            Intent intent = new Intent(this, MedicationPromptActivity.class);
            intent.putExtra("wearUserId", promptList.get(position).getWearUserId());
            startActivity(intent);
        } else {
            signOutDialog.showMessage(DialogType.PROMPT_DIALOG, "7.1以上的设备版本才能使用该功能，您可以去手表进行版本升级");

        }
    }


    @Override
    public void onMedicationReminderLoaded(MedicationReminderCallbackBean bean) {
        dismissLoading();
        if (bean.getCode() == 200) {
            // Clearing first means a null or empty list still leaves an empty screen. saveValve is
            // only consumed when the list is non-empty; otherwise it stays set until a later
            // non-empty load.
            promptList.clear();
            listAdapter.notifyDataSetChanged();
            if (bean.getData().getPromptMedicalList() != null) {
                if (bean.getData().getPromptMedicalList().size() > 0) {
                    promptList.addAll(bean.getData().getPromptMedicalList());
                    listAdapter.notifyDataSetChanged();
                    if (saveValve == 1) {
                        showToast2("开启成功");
                        saveValve = -1;
                    } else if (saveValve == 0) {
                        showToast2("关闭成功");
                        saveValve = -1;
                    }
                }
            }
        } else {
            showToast2(bean.getMsg());
            handleLogout(bean.getCode(), bean.getMsg());
        }
    }

    /**
     * Left empty: dialog buttons trigger no action on this screen.
     */
    @Override
    public void onDialogAction2(DialogType dialogType, String str, Object object) {

    }
}
