/*
 * Shows and edits a wearer's device prompt switches and medication reminders. Each time the screen
 * resumes, loadSwitchState asks VoiceOpenClosePresenter for the current state.
 * onVoiceOpenCloseStateLoaded then reveals only the sections that the snapshot enables and sets
 * each switch from it. The noon, evening and blood-sugar ToggleButtons send a request from their
 * check-change listeners. The lost-contact, lost and message switches are images: a click sends a
 * request, and on code 200 the matching result callback flips the cached int state and the
 * picture. Medication reminders are held in medicationPrompts, which the adapter displays and
 * which onStateChanged and onModeChanged index by position. Each switch gives 0 and 1 its own
 * meaning, noted below.
 */
package com.solrato.safe.mvp_view.activity.voice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.medication.MedicationPromptAdapter;
import com.solrato.safe.medication.view.StateListener;

import java.util.ArrayList;
import java.util.List;

import app.callback.voice2.VoicePromptViewCallback;
import app.log.DebugLog;
import app.medication.presenter.VoiceOpenClosePresenter;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.VoiceOpenCloseState;
import solrato.entitybean.voice.VoicePromptAdministationData;
import solrato.utilpackage.DensityUtil;
import solrato.view.dialog.DialogType;

/**
 * @描述: 语音开关管理
 */
public class VoicePromptManagement extends BaseActivity implements View.OnClickListener, VoicePromptViewCallback, StateListener {
    /**
     * Both are read from the launching Intent in initViews. Every presenter request carries
     * wearUserId, and the lost-contact and lost requests also carry deviceId.
     */
    private String wearUserId, deviceId; // 佩戴用户id、设备id
    /**
     * The checked state of these toggles is sent through addVoicePrompt with flag "1" for noon,
     * "0" for evening or "2" for sugar. The switch value is "0" when checked and "1" when
     * unchecked.
     */
    private ToggleButton noonToggle, eveningToggle, tbSugar;
    /**
     * These image switches show on or off only through setImageResource, driven by the cached
     * state ints. The picture and its int must therefore always be changed together.
     */
    private ImageView lostContactImage, lostManageImage, messageToggleImage;
    /**
     * 0-关闭；1-开启
     */
    private int messageState = 0, lostManageState;
    /**
     * 0-开启；1-关闭
     */
    private int lostContactState;
    /**
     * This code only ever makes these rows visible, from onVoiceOpenCloseStateLoaded. A later
     * snapshot that disables a section does not hide a row that is already shown.
     */
    private RelativeLayout messageToggleLayout, rlSugar, lostContactLayout, lostManageLayout;
    /**
     * Set to true by a click on any of the three ToggleButtons and never reset here. Once the user
     * has touched one, onVoicePromptAdministrationLoaded shows the message of every later result.
     */
    private boolean toggleClicked = false;
    private TextView addMedicationPromptView;


    /**
     * 用药提示
     */
    private LinearLayout medicationPromptLayout;
    /**
     * Its layout manager refuses vertical scrolling, so its height is set explicitly after each
     * load to fit every row.
     */
    private RecyclerView medicationPromptList;
    /**
     * 用药提示适配器
     */
    private MedicationPromptAdapter medicationPromptAdapter;

    /**
     * Created in onCreate with this activity as the view callback. Results come back through the
     * VoicePromptViewCallback methods below.
     */
    private VoiceOpenClosePresenter presenter;

    //记录用药提醒开关的操作：1-开启，0-关闭，-1-无
    private int pendingPromptSwitch = -1;

    /**
     * True only while the snapshot reports sugar display code 0. While it is false, a tap on the
     * sugar row shows a hint instead.
     */
    private boolean sugar=false;
    /**
     * 药品提示集合
     */
    private List<VoiceOpenCloseState.DataBean.MedicationPromptBean> medicationPrompts = new ArrayList<>();

    /**
     * Shows the loading indicator before asking for the switch state of wearUserId.
     * onVoiceOpenCloseStateLoaded dismisses the indicator whatever code it receives.
     */
    private void loadSwitchState() {
        showLoading();
        presenter.loadVoiceState(wearUserId);
    }

    /**
     * @描述: 设置数据
     */
    private void initViews() {
        // This screen reads the extra "wearuserId", but it passes the wearer id on to
        // MedicationPromptSetting under "wearUserId".
        wearUserId = getIntent().getStringExtra("wearuserId");
        deviceId = getIntent().getStringExtra("deviceId");
        DebugLog.i( "语音提示 mwearUserid" + wearUserId + ",mDeviceId:" + deviceId);
        //设置头部导航栏布局
        centerTitleText.setText("设备提示管理");
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        noonToggle = (ToggleButton) findViewById(R.id.tb_zwsee_location);
        eveningToggle = (ToggleButton) findViewById(R.id.tb_xwsee_location);
        lostContactLayout = (RelativeLayout) findViewById(R.id.rl_sl_toggle);
        lostContactImage = (ImageView) findViewById(R.id.tb_zdsee_location);
        rlSugar = (RelativeLayout) findViewById(R.id.rl_xt_toggle);
        tbSugar = (ToggleButton) findViewById(R.id.tb_xtsee_location);
        lostManageLayout = (RelativeLayout) findViewById(R.id.rl_lostManage_toggle);
        lostManageImage = (ImageView) findViewById(R.id.img_lostManage_toggle);
        messageToggleLayout = (RelativeLayout) findViewById(R.id.rl_message_toggle);
        messageToggleImage = (ImageView) findViewById(R.id.img_message_toggle);
        //设置按钮监听
        noonToggle.setOnClickListener(this);
        eveningToggle.setOnClickListener(this);
        lostContactImage.setOnClickListener(this);
        tbSugar.setOnClickListener(this);
        lostManageImage.setOnClickListener(this);
        messageToggleImage.setOnClickListener(this);
        // Because this is a check-change listener, it fires on user taps. It also fires when
        // onVoiceOpenCloseStateLoaded calls setChecked with a value different from the current
        // one. In both cases a request is sent.
        noonToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    DebugLog.i( "中午语音请求开，传值：flag：1，switch：0");
                    presenter.addVoicePrompt(wearUserId, "1", "0");
                } else {
                    DebugLog.i( "中午语音请求关，传值：flag：1，switch：1");
                    presenter.addVoicePrompt(wearUserId, "1", "1");
                }
            }
        });
        eveningToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    DebugLog.i( "下午语音请求开，传值：flag：0，switch：0");
                    presenter.addVoicePrompt(wearUserId, "0", "0");
                } else {
                    DebugLog.i( "下午语音请求关，传值：flag：0，switch：1");
                    presenter.addVoicePrompt(wearUserId, "0", "1");
                }
            }
        });
        tbSugar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    DebugLog.i( "血糖请求开，传值：flag：2，switch：0");
                    presenter.addVoicePrompt(wearUserId, "2", "0");
                } else {
                    DebugLog.i( "血糖请求关，传值：flag：2，switch：1");
                    presenter.addVoicePrompt(wearUserId, "2", "1");
                }
            }
        });
        // 设置用药提示
        medicationPromptLayout = (LinearLayout) findViewById(R.id.ll_medicationPrompt);
        addMedicationPromptView = (TextView) findViewById(R.id.tv_medicationPrompt_add);
        addMedicationPromptView.setOnClickListener(this);
        medicationPromptList = (RecyclerView) findViewById(R.id.recyclerView_medicationPrompt);
        // With vertical scrolling disabled, rows beyond the list's height could not be reached.
        // That is why onVoiceOpenCloseStateLoaded sizes the list to hold every item.
        medicationPromptList.setLayoutManager(new LinearLayoutManager(this) {
            /**
             * 禁止滚动
             */
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter is built over medicationPrompts, with this activity as its StateListener.
        // Later loads refill that list and call notifyDataSetChanged instead of creating a new
        // adapter.
        medicationPromptAdapter = new MedicationPromptAdapter(this, medicationPrompts, this);
        medicationPromptList.setAdapter(medicationPromptAdapter);
    }

    @Override
    public void onVoicePromptResponse(NotDataResponseBean data) {
        // On failure, the pending medication toggle is forgotten so that no success toast appears
        // later. On success, a reload starts instead, and the success toast for the pending toggle
        // waits for the refreshed snapshot.
        if (data.getCode() != 200) {
            dismissLoading();
            pendingPromptSwitch = -1;
            showToast2(data.getMsg());
            handleLogout(data.getCode(), data.getMsg());
        } else {
            loadSwitchState();
        }
    }

    /**
     * @param code                    错误码
     * @param msg                     错误信息
     * @param voicePromptAdministationData 操作结果实体bean
     * @描述: 丢失开关操作结果
     */
    @Override
    public void onVoicePromptAdministrationUpdated(int code, String msg, VoicePromptAdministationData voicePromptAdministationData) {
        // Lost switch encoding: 0 is off and 1 is on. On 200 the cached state is flipped rather
        // than re-read, so 0 becomes 1 with the on picture. Codes other than 100 and 200 also go
        // through handleLogout.
        dismissLoading();
        switch (code) {
            case 100:
                DebugLog.i( "丢失开关操作失败：" + msg);
                showToast2(msg);
                break;
            case 200:
                if (lostManageState == 0) {
                    lostManageState = 1;
                    lostManageImage.setImageResource(R.mipmap.ios7_switch_on);
                } else if (lostManageState == 1) {
                    lostManageState = 0;
                    lostManageImage.setImageResource(R.mipmap.ios7_switch_off);
                }
                showToast2(msg);
                break;
            default:
                showToast2(msg);
                handleLogout(code, msg);
        }
    }

    /**
     * @描述: 设置点击事件
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Calls onBackPressed and then finish to close the screen.
            case R.id.IncludeTitle_iv_Left:            //返回
                onBackPressed();
                finish();
                break;
            case R.id.tv_medicationPrompt_add:       // 添加用药提示
                Intent intentMedicationPromptSetting = new Intent(this, MedicationPromptSetting.class);
                intentMedicationPromptSetting.putExtra("wearUserId", wearUserId);
                intentMedicationPromptSetting.putExtra("isAddPrompt", true);
                startActivity(intentMedicationPromptSetting);
                break;
            // These ToggleButtons have already toggled and sent their request through the
            // check-change listeners. The click only records that the change came from the user.
            case R.id.tb_zwsee_location:
            case R.id.tb_xwsee_location:
            case R.id.tb_xtsee_location:
                // 标记开关由用户点击
                toggleClicked = true;
                break;
            case R.id.img_message_toggle:
                showLoading();
                // messageState 0 means off, so 0 requests "1" and 1 requests "0". Any other value
                // sends nothing, and the loading indicator stays shown.
                if (messageState == 0) {// 开启
                    DebugLog.i( "消息通知请求开，传值：mwearUserid：" + wearUserId + "，switch：1");
                    presenter.loadVoiceOpenCloseState(wearUserId, "1");
                } else if (messageState == 1) {
                    DebugLog.i( "消息通知请求关，传值：mwearUserid：" + wearUserId + "，switch：0");
                    presenter.loadVoiceOpenCloseState(wearUserId, "0");
                }
                break;
            case R.id.rl_xt_toggle:
                // This row gets its click listener only from a snapshot. The hint appears only
                // while sugar is false, which is when the toggle itself is set not clickable.
                if (!sugar) {
                    showToast2("请开通血糖后进行操作");
                }
                break;
            case R.id.tb_zdsee_location:
                showLoading();
                // lostContactState uses the opposite encoding, where 0 means on. So 0 sends "1" to
                // turn it off, and 1 sends "0" to turn it on.
                if (lostContactState == 0) {
                    DebugLog.i( "失联请求关，传值：mDeviceId：" + deviceId + "，switch：1");
                    presenter.loadVoicePrompts(wearUserId, deviceId, "1");
                } else if (lostContactState == 1) {
                    DebugLog.i( "失联请求开，传值：mDeviceId：" + deviceId + "，switch：0");
                    presenter.loadVoicePrompts(wearUserId, deviceId, "0");
                }
                break;
            case R.id.img_lostManage_toggle:
                showLoading();
                // lostManageState 0 means off, so 0 sends "1" and 1 sends "0". Any other value
                // sends nothing, and the loading indicator stays shown.
                if (lostManageState == 0) {
                    DebugLog.i( "丢失请求开，传值：mDeviceId：" + deviceId + "，switch：1");
                    presenter.updateVoicePrompt(wearUserId, deviceId, "1");
                } else if (lostManageState == 1) {
                    DebugLog.i( "丢失请求关，传值：mDeviceId：" + deviceId + "，switch：0");
                    presenter.updateVoicePrompt(wearUserId, deviceId, "0");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_prompt_management);
        // The presenter is created before initViews because the listeners wired there call it.
        // onResume then triggers the first load.
        presenter = new VoiceOpenClosePresenter(this, this);       //中介者初始化
        bindViews();
        initViews();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    /**
     * @描述: 获取网络数据，动态刷新界面
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the switches and the reminder list, for example
        // after returning from MedicationPromptSetting.
        loadSwitchState();
        // Pairs with the onPageEnd call in onPause for page tracking.
        MobclickAgent.onPageStart(VoicePromptManagement.class.getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(VoicePromptManagement.class.getSimpleName());
    }

    @Override
    public void onStateChanged(int pos) {
        // Opens the edit form for the reminder at pos, passing its id, time and medicine. pos must
        // be a valid index into medicationPrompts as filled by the latest snapshot.
        Intent medicationPromptSettingIntent = new Intent(this, MedicationPromptSetting.class);
        medicationPromptSettingIntent.putExtra("wearUserId", wearUserId);
        medicationPromptSettingIntent.putExtra("isAddPrompt", false);
        medicationPromptSettingIntent.putExtra("promptId", medicationPrompts.get(pos).getPromptId());
        medicationPromptSettingIntent.putExtra("promptTime", medicationPrompts.get(pos).getPromptTime());
        medicationPromptSettingIntent.putExtra("promptMedical", medicationPrompts.get(pos).getPromptMedical());
        DebugLog.i( "点击的 promptTime：" + medicationPrompts.get(pos).getPromptTime() + ",promptMedical：" + medicationPrompts.get(pos).getPromptMedical());
        startActivity(medicationPromptSettingIntent);
    }

    @Override
    public void onModeChanged(int pos) {
        // Status 0 is treated as off and anything else as on. Status 0 therefore sends 1 and sets
        // pendingPromptSwitch to 1. Status 2 would send 0, and "关闭成功" would appear only after the
        // reloaded snapshot arrives.
        showLoading();
        if (medicationPrompts.get(pos).getPromptStatus() == 0) {// 开启
            pendingPromptSwitch = 1;
            DebugLog.i( "用药提醒：" + medicationPrompts.get(pos).getPromptTime() + medicationPrompts.get(pos).getPromptMedical() + "修改开关为：1-开启");
            presenter.setVoicePromptState(medicationPrompts.get(pos).getPromptId(), 1);
        } else {
            pendingPromptSwitch = 0;
            DebugLog.i( "用药提醒：" + medicationPrompts.get(pos).getPromptTime() + medicationPrompts.get(pos).getPromptMedical() + "修改开关为：0-关闭");
            presenter.setVoicePromptState(medicationPrompts.get(pos).getPromptId(), 0);
        }
    }

    @Override
    public void onVoicePromptAdministrationLoaded(int code, String msg, VoicePromptAdministationData data) {
        // The message is shown for either outcome, but only after the user has clicked a
        // ToggleButton. Requests caused by setChecked while rendering a snapshot before any click
        // stay silent.
        if (code != 200) {
            if (toggleClicked) {
                showToast2(msg);
            }
        } else if (toggleClicked) {
            showToast2(msg);
        }
    }

    /**
     * @param code                    错误码
     * @param msg                     错误信息
     * @param voicePromptAdministationData 调用保存结果实体bean
     * @描述: 保存失联开关结果
     */
    @Override
    public void onVoicePromptAdministrationSaved(int code, String msg, VoicePromptAdministationData voicePromptAdministationData) {
        // Lost-contact encoding: 0 is on and 1 is off. On 200 the state flips locally, so 0
        // becomes 1 with the off picture. Code 100 only shows the message, while other codes also
        // go to handleLogout.
        dismissLoading();
        switch (code) {
            case 100:
                DebugLog.i( "失联开关操作失败：" + msg);
                showToast2(msg);
                break;
            case 200:
                if (lostContactState == 0) {
                    lostContactState = 1;
                    lostContactImage.setImageResource(R.mipmap.ios7_switch_off);
                } else if (lostContactState == 1) {
                    lostContactState = 0;
                    lostContactImage.setImageResource(R.mipmap.ios7_switch_on);
                }
                showToast2(msg);
                break;
            default:
                showToast2(msg);
                handleLogout(code, msg);
        }
    }

    /**
     * @param voicePromptAdministationData 语音开关管理信息实体bean
     * @描述: 消息开关操作结果
     */
    @Override
    public void onVoicePromptAdministrationFetched(VoicePromptAdministationData voicePromptAdministationData) {
        // Message switch encoding: 0 is off and 1 is on. On 200 the cached state flips and the
        // picture follows. Code 100 only shows the message, while other codes also go to
        // handleLogout.
        dismissLoading();
        switch (voicePromptAdministationData.getCode()) {
            case 100:
                DebugLog.i( "手表的)消息开关操作失败：" + voicePromptAdministationData.getMsg());
                showToast2(voicePromptAdministationData.getMsg());
                break;
            case 200:
                if (messageState == 0) {
                    messageState = 1;
                    messageToggleImage.setImageResource(R.mipmap.ios7_switch_on);
                } else if (messageState == 1) {
                    messageState = 0;
                    messageToggleImage.setImageResource(R.mipmap.ios7_switch_off);
                }
                showToast2(voicePromptAdministationData.getMsg());
                break;
            default:
                showToast2(voicePromptAdministationData.getMsg());
                handleLogout(voicePromptAdministationData.getCode(), voicePromptAdministationData.getMsg());
        }
    }

    /**
     * @param code                           错误码
     * @param msg                            错误信息
     * @param voiceOpenCloseState 语音开关状态实体bean
     * @描述: 显示语音开关状态
     */
    @Override
    public void onVoiceOpenCloseStateLoaded(int code, String msg, VoiceOpenCloseState voiceOpenCloseState) {
        dismissLoading();
        // Codes other than 100 and 200 only dismiss the indicator and leave every view as it was.
        switch (code) {
            case 100:
                showToast2(msg);
                break;
            case 200:
                String noon = voiceOpenCloseState.getData().getNoon();
                int evening = voiceOpenCloseState.getData().getEvening();
                DebugLog.i( "中午；" + noon + "，晚上：" + evening);
                // noon arrives as a String and evening as an int, and for both 0 means on. A null,
                // empty or other value leaves the toggle unchanged.
                if (!TextUtils.isEmpty(noon) && noon.equals("1")) {
                    noonToggle.setChecked(false);
                } else if (!TextUtils.isEmpty(noon) && noon.equals("0")) {
                    noonToggle.setChecked(true);
                }
                if (evening == 0) {
                    eveningToggle.setChecked(true);
                } else if (evening == 1) {
                    eveningToggle.setChecked(false);
                }

                DebugLog.i( "失联开关显示控制：" + voiceOpenCloseState.getData().getLostContactSwitch());
                // A display flag of 0 means show. The cached state is refreshed only when the row
                // is shown, so a hidden switch keeps its last value.
                if (voiceOpenCloseState.getData().getLostContactSwitch() == 0) {
                    lostContactLayout.setVisibility(View.VISIBLE);
                    lostContactState = voiceOpenCloseState.getData().getLostContact();
                    DebugLog.i( "失联开关状态：" + lostContactState);
                    if (lostContactState == 0) {
                        lostContactImage.setImageResource(R.mipmap.ios7_switch_on);
                    } else if (lostContactState == 1) {
                        lostContactImage.setImageResource(R.mipmap.ios7_switch_off);
                    }
                }
                DebugLog.i( "血糖开关显示状态：" + voiceOpenCloseState.getData().getSugarSwitch());
                // Sugar display code 0 shows an editable toggle. Code 2 shows it read-only with
                // sugar false, so row taps give a hint. Any other code leaves the row and the
                // sugar flag untouched.
                if (voiceOpenCloseState.getData().getSugarSwitch()==0||voiceOpenCloseState.getData().getSugarSwitch()==2) {
                    rlSugar.setVisibility(View.VISIBLE);
                    rlSugar.setOnClickListener(this);
                    int sugarState = voiceOpenCloseState.getData().getSugar();
                    DebugLog.i( "血糖开关状态：" + sugarState);
                    if (sugarState == 0) {
                        tbSugar.setChecked(true);
                    } else if (sugarState == 1) {
                        tbSugar.setChecked(false);
                    }
                    if(voiceOpenCloseState.getData().getSugarSwitch()==0){//血糖开关可点击
                        tbSugar.setClickable(true);
                        sugar=true;
                        DebugLog.i( "血糖开关可点击");
                    } else if(voiceOpenCloseState.getData().getSugarSwitch()==2){//血糖开关不可点击
                        tbSugar.setClickable(false);
                        sugar=false;
                        DebugLog.i( "血糖开关不可点击");
                    }
                }
                DebugLog.i( "丢失开关显示控制：" + voiceOpenCloseState.getData().getLostSwitch());
                // The lost row uses a display flag of 0 to mean show, and state 1 to mean on.
                if (voiceOpenCloseState.getData().getLostSwitch() == 0) {
                    lostManageLayout.setVisibility(View.VISIBLE);
                    lostManageState = voiceOpenCloseState.getData().getLost();
                    DebugLog.i( "丢失开关状态：" + lostManageState);
                    if (lostManageState == 0) {
                        lostManageImage.setImageResource(R.mipmap.ios7_switch_off);
                    } else if (lostManageState == 1) {
                        lostManageImage.setImageResource(R.mipmap.ios7_switch_on);
                    }
                }
                DebugLog.i( "(手表的)消息开关显示控制：" + voiceOpenCloseState.getData().getMessageSignSwitch());
                // Unlike the other sections, the message row is shown when its flag is 1. Its
                // state uses 0 for off and 1 for on.
                if (voiceOpenCloseState.getData().getMessageSignSwitch() == 1) {
                    messageToggleLayout.setVisibility(View.VISIBLE);
                    messageState = voiceOpenCloseState.getData().getMessageSign();
                    DebugLog.i( "消息开关状态：" + messageState);
                    if (messageState == 0) {
                        messageToggleImage.setImageResource(R.mipmap.ios7_switch_off);
                    } else if (messageState == 1) {
                        messageToggleImage.setImageResource(R.mipmap.ios7_switch_on);
                    }
                }
                DebugLog.i( "用药提醒管理显示标识：" + voiceOpenCloseState.getData().getMedicationPromptSwitch());
                if (voiceOpenCloseState.getData().getMedicationPromptSwitch() == 1) {// 1-需要显示
                    medicationPromptLayout.setVisibility(View.VISIBLE);
                    // The list is cleared before it is refilled, so stale reminders disappear. A
                    // null or empty list leaves the list empty but keeps the height set by the
                    // previous load.
                    medicationPrompts.clear();
                    if (voiceOpenCloseState.getData().getMedicationPromptList() != null && voiceOpenCloseState.getData().getMedicationPromptList().size() > 0) {
                        medicationPrompts.addAll(voiceOpenCloseState.getData().getMedicationPromptList());
                        DebugLog.i( "用药提醒管条数：" + medicationPrompts.size());
                        //将listview的高设置
                        int itemHeight = DensityUtil.dip2px(this, 58.0F);
                        DebugLog.i( "item高度50dp转换为px为：" + itemHeight);
                        //根据条数相应得改变listView高度
                        int heightAll = medicationPrompts.size() * itemHeight + 30;
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, heightAll);
                        medicationPromptList.setLayoutParams(layoutParams);
                    }
                    medicationPromptAdapter.notifyDataSetChanged();
                    // The toast for a medication switch change is shown here, after the reload
                    // reflects the change, and pendingPromptSwitch then returns to -1. If this
                    // section is not shown, the pending value stays set.
                    if (pendingPromptSwitch == 1) {
                        showToast2("开启成功");
                        pendingPromptSwitch = -1;
                    } else if (pendingPromptSwitch == 0) {
                        showToast2("关闭成功");
                        pendingPromptSwitch = -1;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * No dialog actions are handled on this screen.
     */
    @Override
    public void onDialogAction2(DialogType dialogType, String message, Object extra) {}
}
