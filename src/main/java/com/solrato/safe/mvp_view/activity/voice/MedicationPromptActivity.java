/*
 * Lists a worn device user's medication reminders and lets the user switch them on or off, edit
 * them or add new ones. onCreate binds views and builds the adapter and presenter. onResume
 * reloads the list through MedicationPromptPresenter each time the screen comes back, so changes
 * made in MedicationPromptSetting appear afterwards. Toggling a switch stores the requested state
 * in pendingSwitchState and sends an update. When onMedicationPromptResponse reports code 200, the
 * list is reloaded, and onMedicationPromptLoaded then shows the on/off toast and clears the
 * pending state.
 */
package com.solrato.safe.mvp_view.activity.voice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.medication.MedicationPromptAdapter;
import com.solrato.safe.medication.view.StateListener;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;

import app.callback.voice2.MedicationPromptViewCallback;
import app.log.DebugLog;
import app.medication.presenter.MedicationPromptPresenter;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.MedicationPromptCallbackBean;
import solrato.view.dialog.DialogType;

public class MedicationPromptActivity extends BaseActivity implements View.OnClickListener, StateListener, MedicationPromptViewCallback {
    private RecyclerView recyclerView;
    private MedicationPromptAdapter adapter;
    private TextView addButton;

    private MedicationPromptPresenter presenter;
    /**
     * Read from the launching Intent in initViews. It is sent with every list request and
     * forwarded to the settings screen.
     */
    private String wearUserId;//佩戴用户ID

    /**
     * The adapter is built on this same instance. Positions passed to onStateChanged and
     * onModeChanged index into it.
     */
    private List<MedicationPromptCallbackBean.DataBean.MedicationListBean> medicationList = new ArrayList<>();
    /**
     * 待切换的开关：-1默认、0-关闭、1-开启
     */
    private int pendingSwitchState = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medication_prompt);
        bindViews();
        initTitle();
        // Must run before onResume because it creates the presenter and reads the wearUserId that
        // loadPrompts uses; Android always calls onCreate before onResume.
        initViews();
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(MedicationPromptActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate refreshes the list after returning from adding,
        // editing or deleting a reminder.
        loadPrompts();
        MobclickAgent.onPageStart(MedicationPromptActivity.class.getSimpleName());
    }

    private void loadPrompts() {
        // The loading indicator is cleared in onMedicationPromptLoaded.
        showLoading();
        presenter.loadMedicationPrompt(wearUserId);
    }

    private void initViews() {
        wearUserId = getIntent().getStringExtra("wearUserId");
        addButton = (TextView) findViewById(R.id.tv_medicationPrompt_add);
        addButton.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_medicationPrompt);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ItemSpacingDecoration(0, 10, 20, 20));
        adapter = new MedicationPromptAdapter(this, medicationList, this);
        recyclerView.setAdapter(adapter);
        presenter = new MedicationPromptPresenter(this, this);
    }

    private void initTitle() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("设备用药提醒");
    }

    @Override
    public void onMedicationPromptLoaded(MedicationPromptCallbackBean bean) {
        dismissLoading();
        // Any code other than 200 leaves the current list unchanged, shows the server message and
        // lets handleLogout act on the code.
        if (bean.getCode() == 200) {
            // A null or empty list clears the display. In that case pendingSwitchState is reset
            // and no toast is shown.
            if (bean.getData().getMedicationList() != null && bean.getData().getMedicationList().size() > 0) {
                medicationList.clear();
                medicationList.addAll(bean.getData().getMedicationList());
                adapter.notifyDataSetChanged();
                // A toast appears only when this load follows a switch change; ordinary reloads
                // from onResume find -1 and show nothing. Example: toggling an off item sets 1,
                // the update succeeds, the reload arrives here and the switched-on toast is shown.
                if (pendingSwitchState == 1) {
                    showToast2("开启成功");
                    pendingSwitchState = -1;
                } else if (pendingSwitchState == 0) {
                    showToast2("关闭成功");
                    pendingSwitchState = -1;
                }

            } else {
                pendingSwitchState = -1;
                medicationList.clear();
                adapter.notifyDataSetChanged();
            }
        } else {
            showToast2(bean.getMsg());
            handleLogout(bean.getCode(), bean.getMsg());
        }
    }

    @Override
    public void onMedicationPromptResponse(NotDataResponseBean notDataResponseBean) {
        if (notDataResponseBean.getCode() == 200) {
            // On success the loading indicator stays up: loadPrompts shows it again, and the list
            // callback that follows dismisses it.
            loadPrompts();
        } else {
            dismissLoading();
            // Cleared on failure so that a later ordinary reload does not show a success toast.
            pendingSwitchState = -1;
            showToast2(notDataResponseBean.getMsg());
            handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.tv_medicationPrompt_add://添加用药提醒
                Intent intent = new Intent(MedicationPromptActivity.this, MedicationPromptSetting.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("isAddPrompt", true);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 跳转修改用药提醒界面
     */
    @Override
    public void onStateChanged(int position) {
        Intent intent = new Intent(MedicationPromptActivity.this, MedicationPromptSetting.class);
        intent.putExtra("wearUserId", wearUserId);
        intent.putExtra("isAddPrompt", false);
        // position must be a valid index into medicationList; the reminder's id, time and medicine
        // text are passed for edit mode.
        intent.putExtra("promptId", medicationList.get(position).getPromptId());
        intent.putExtra("promptTime", medicationList.get(position).getPromptTime());
        intent.putExtra("promptMedical", medicationList.get(position).getPromptMedical());
        DebugLog.debug("点击的 promptTime：" + medicationList.get(position).getPromptTime() + ",promptMedical：" + medicationList.get(position).getPromptMedical());
        startActivity(intent);
    }

    @Override
    public void onModeChanged(int position) {
        // Kept up through the update; it is dismissed by the failure branch of
        // onMedicationPromptResponse or by the list load that follows a success.
        showLoading();
        // Requests the opposite of the current promptStatus: 0 becomes 1 (on), and any other value
        // becomes 0 (off). The same value goes into pendingSwitchState for the success toast.
        if (medicationList.get(position).getPromptStatus() == 0) {
            pendingSwitchState = 1;
            DebugLog.debug("用药提醒：" + medicationList.get(position).getPromptTime() + medicationList.get(position).getPromptMedical() + "修改开关为：1-开启");
            presenter.updateMedicationPrompt(medicationList.get(position).getPromptId(), 1);
        } else {
            pendingSwitchState = 0;
            DebugLog.debug("用药提醒：" + medicationList.get(position).getPromptTime() + medicationList.get(position).getPromptMedical() + "修改开关为：0-关闭");
            presenter.updateMedicationPrompt(medicationList.get(position).getPromptId(), 0);
        }
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String exception, Object promptId) {

    }
}
