/*
 * Runs a chat-style symptom self-check screen that talks to a server through
 * SelfDiagnosisPresenter, whose results return through the callback methods this activity
 * implements. When a user id is present it first checks eligibility; otherwise it starts a guest
 * session directly. Each server round adds a bot message and a set of symptom labels to the chat.
 * Each confirm or not-clear tap adds a user answer and resends the whole answer history with the
 * latest algorithm state. Once the status reports the session as finished, the record list is
 * serialized, uploaded for signed-in users, and the report opens. A rollback and a restart path
 * rebuild the shared lists (recordList, algObjList, selectedSymptomGroups) that every request
 * depends on.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.health.adapter.SelfDiagnosisRecordAdapter;
import com.solrato.safe.archives.listener.DiagnosisCallback;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;

import app.log.DebugLog;
import app.presenter.SelfDiagnosisPresenter;
import app.help.callback.SelfDiagnosisLicenseListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import solrato.entitybean.help.SelfDiagnosisLicenseCallbackBean;
import solrato.entitybean.help.SelfDiagnosisOperateCallbackBean;
import solrato.entitybean.help.SelfDiagnosisRecordUploadBean;
import solrato.utilpackage.DensityUtil;
import solrato.view.dialog.DialogType;
import solrato.view.gridviewe.FlowGridView;
import solrato.view.gridviewe.FlowLabelAdapter;

/**
 * Acts as the presenter's callback target for both eligibility and step responses, and as click,
 * label-bind and label-state listener for its own views and the symptom grid.
 */
public class SelfDiagnosisActivity extends BaseActivity implements View.OnClickListener, DiagnosisCallback, SelfDiagnosisLicenseListener, FlowLabelAdapter.OnLabelBindListener, FlowLabelAdapter.OnLabelStateListener {
    private SelfDiagnosisPresenter presenter;                //自诊

    private LinearLayout backLayout;                    //返回
    private ImageView reportListImage;                    //自诊报告列表

    private LinearLayout canNotDiagnosisLayout;        //不能自诊布局
    private TextView canNotDiagnosisText;                //不能自诊提示

    private RecyclerView recordRecyclerView;                //问诊记录列表
    private SelfDiagnosisRecordAdapter recordAdapter;            //自诊适配器
    /**
     * Chat history shown by recordAdapter and serialized for upload; entry type 1 is a bot
     * message, 2 a user message and 3 a report entry, as the inline tags note.
     */
    private List<SelfDiagnosisRecordUploadBean> recordList = new ArrayList<>();    //自诊记录集合

    private LinearLayout diagnosisContainLayout;        //自诊可选内容布局
    private ScrollView symptomScrollView;            //问诊选项滚动组件
    private FlowGridView symptomGridView;                //症状选择
    private FlowLabelAdapter symptomAdapter;        //症状适配器
    /**
     * Labels shown in the grid, including empty-string placeholders that stand for the description
     * link of the symptom just before them, plus a trailing "以上都没有" label.
     */
    private ArrayList<String> symptomNames = new ArrayList<>();                        //症状数据集合
    /**
     * Kept the same length as symptomNames so that index i holds the checked state of label i.
     */
    private ArrayList<Boolean> symptomChecked = new ArrayList<>();                    //症状选择
    private Button confirmButton, notClearButton;            //确定按钮，不清楚按钮
    /**
     * Recomputed after every label toggle; when false, the confirm tap only shows a toast and
     * sends nothing.
     */
    private boolean hasSelection = false;    //选择是否有效

    /**
     * While true, both back paths ask for confirmation before leaving; it is set when a session
     * starts and cleared when the server reports the session finished or not allowed.
     */
    private boolean diagnosing = false;                            //是否正在进行自诊流程中
    /**
     * One entry per answered round, holding the labels the user picked that round; it is rebuilt
     * into the nested JSON array sent as handlingInfo.
     */
    private ArrayList<ArrayList<String>> selectedSymptomGroups = new ArrayList<>();//选中症状数组集合
    private JSONArray selectedSymptomsJson = null;            //选中症状
    /**
     * Opaque algorithm state from the latest step response, passed back unchanged as the mAlgObj
     * argument of the next step request.
     */
    private String algObjJson;                                //自诊反馈的下次提交的问答参数
    private String diagnosisId;                                    //自诊报告id

    /**
     * Set by onComplete so that a 204 eligibility reply after a restart shows its message as a
     * toast, once.
     */
    boolean pendingNotice = false;                                //自诊过程中发起服务是否需要提示吐司

    /**
     * Scratch list reused by onLabelBind to build the new checked states before they replace
     * symptomChecked.
     */
    ArrayList<Boolean> tempChecked = new ArrayList();

    /**
     * When true, the next successful step passes true to recordAdapter.setData and then clears
     * itself; onError sets it after rolling back.
     */
    private boolean refreshRecords = false;                //刷新问答列表

    private String wearUserId;                                //自诊用户id
    private String userName;                                //用户名

    /**
     * Stack of algObjJson values, one pushed per in-progress step response; onError pops entries
     * from it to step back.
     */
    private ArrayList<String> algObjList = new ArrayList<>();//mAlgObj反馈集合

    /**
     * Parallel to symptomNames except for the final "以上都没有" label, which has no entry here; a
     * placeholder at index i has its description text at the same index.
     */
    private ArrayList<String> symptomDescriptions = new ArrayList<>();//症状描述集合


    /**
     * 判断该用户是否有自诊资格
     */
    private void isRootActivity(String wearUserId) {
        // Asks the server whether the user may self-diagnose; the answer arrives in
        // onSelfDiagnosisLicense, which dismisses the loading indicator shown here.
        if (hasNetwork()) {
            showLoading();
            presenter.requestSelfDiagnosisLicense(this.wearUserId);
        } else {
            showToast(getResources().getString(R.string.network_connect_error));
        }
    }

    /**
     * Reads the user id and name passed by the caller; a non-empty id goes through the eligibility
     * check, an empty one starts a guest session at once.
     */
    private void initIntentData() {
        Intent intent = getIntent();
        wearUserId = intent.getStringExtra("wearUserId");
        userName = getIntent().getStringExtra("userName");
        DebugLog.debug("=====================" + wearUserId);
        DebugLog.debug("=====================" + userName);

        if (!TextUtils.isEmpty(wearUserId)){
            isRootActivity(wearUserId);
        }else {
            // Builds the first-round payloads: a String[1][1] whose only row is replaced by an
            // empty array serializes as [[]] (no symptoms yet), and the String[1][1][1] with its
            // inner cell emptied serializes as [[[]]] (no algorithm state yet).
            String[][] strings1 = new String[1][1];
            String[] string = new String[0];
            strings1[0] = string;
            String jsonStr = JSON.toJSON(strings1).toString();

            String[][][] strings = new String[1][1][1];
            String[] string2 = new String[0];
            strings[0][0] = string2;
            String algStr = JSON.toJSON(strings).toString();

            DebugLog.debug("二维handlingInfo转json：" + jsonStr);
            DebugLog.debug("二维handlingInfo转json：" + algStr);
            // handlingType 1 marks the opening request of a session; later rounds send 2.
            sendDiagnosisRequest(wearUserId, jsonStr, 1, algStr);
            // Marks the session as running even though the request may still fail, so back presses
            // ask for confirmation from this point.
            diagnosing = true;
        }
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // The presenter must exist before initIntentData runs, because that method may send a
        // request straight away; onCreate keeps this order.
        presenter = new SelfDiagnosisPresenter(context, this);
        backLayout = findView(R.id.Back_Lin);
        backLayout.setOnClickListener(this);
        reportListImage = findView(R.id.Img_selfDiagnosis_reportList);
        reportListImage.setOnClickListener(this);
        if (TextUtils.isEmpty(wearUserId)){
            reportListImage.setVisibility(View.GONE);
        }
        canNotDiagnosisLayout = findView(R.id.ll_canNotDiagnosis);
        canNotDiagnosisText = findView(R.id.tv_canNotDiagnosis);
        recordRecyclerView = findView(R.id.RecyclerView_selfDiagnosis_record);
        recordRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Spacing values are passed straight to ItemSpacingDecoration in its own argument order.
        recordRecyclerView.addItemDecoration(new ItemSpacingDecoration(0, 20, 10, 10));
        recordAdapter = new SelfDiagnosisRecordAdapter(context, this);
        recordRecyclerView.setAdapter(recordAdapter);
        diagnosisContainLayout = findView(R.id.ll_diagnosis_contain);
        symptomScrollView = findView(R.id.scrollView_symptom);
        symptomGridView = findView(R.id.CompleteLayout_selfDiagnosis_symptom);
        // Static setter, so the padding applies at the FlowGridView class level rather than to
        // this one grid.
        FlowGridView.setTextPadding(25);
        symptomAdapter = new FlowLabelAdapter(this);
        symptomGridView.setAdapter(symptomAdapter);

        // Label taps reach onLabelBind and layout changes reach onStateChanged through these two
        // listeners.
        symptomAdapter.setBindListener(this);
        symptomAdapter.setStateListener(this);

        // The symptom area stays hidden until a step response with status "1" provides labels.
        diagnosisContainLayout.setVisibility(View.GONE);

        confirmButton = findView(R.id.btn_confirm);
        confirmButton.setOnClickListener(this);
        notClearButton = findView(R.id.btn_notClear);
        notClearButton.setOnClickListener(this);

    }

    /**
     * 发送自诊请求,封装问答参数
     */
    private void sendDiagnosisRequest(String wearUserId, String handlingInfo, int handlingType, String mAlgObj) {
        // With no network only a toast is shown and no state changes, so diagnosing and the lists
        // keep whatever values the caller already set.
        if (hasNetwork()) {
            showLoading();
            DebugLog.debug("请求自诊操作回调。。。");
            // The branch is chosen by the user id field, not the parameter: signed-in users go
            // through the operate request, while guests use the status request, which carries no
            // user id.
            if (!TextUtils.isEmpty(this.wearUserId)) {
                DebugLog.debug("请求自诊操作 已登录 正常流程。。。");
                presenter.requestSelfDiagnosisOperate(wearUserId, handlingInfo, handlingType, mAlgObj);
            } else {
                DebugLog.debug("请求自诊操作 未登录 游客流程。。。");
                presenter.requestDiagnosisStatus(handlingInfo, handlingType, mAlgObj);
            }
        } else {
            showToast(getResources().getString(R.string.network_connect_error));
        }
    }

    @Override
    public void onSelfDiagnosisError(int code, String msg) {
        // Called on request failure; any code other than 200 goes to handleLogout from the base
        // class, while 200 is only logged.
        dismissLoading();
        if (code != 200) {
            DebugLog.debug(msg);
            handleLogout(code, msg);
        } else {
            DebugLog.debug(msg);
        }
    }

    @Override
    public void onSelfDiagnosisLicense(SelfDiagnosisLicenseCallbackBean selfDiagnosisLicenseCallbackBean) {//判断自诊资格回调
        // Codes: 200 restores any earlier chat, adds the greeting and starts a session; 201 to 203
        // show the blocking panel with the server message; 204 only restores the chat; any other
        // code shows a toast and goes to handleLogout.
        dismissLoading();
        switch (selfDiagnosisLicenseCallbackBean.getCode()) {
            case 200: //获取本次自诊的chatRecord聊天记录
                String chatRecord = selfDiagnosisLicenseCallbackBean.getData().getChatRecord();
                // The chat record is a JSON array of record beans; fastjson parses it into the
                // same bean type the activity later uploads, so history and new entries share one
                // list.
                if (chatRecord != null && !chatRecord.equals("")) {
                    DebugLog.debug("获取的自诊记录：" + chatRecord);
                    //字符串转list
                    List<SelfDiagnosisRecordUploadBean> selfDiagnosisRecordUploadBeans = JSON.parseArray(chatRecord, SelfDiagnosisRecordUploadBean.class);
                    DebugLog.debug("转化的自诊记录：" + selfDiagnosisRecordUploadBeans);
                    recordList.addAll(selfDiagnosisRecordUploadBeans);
                    recordAdapter.setData(recordList, false);
                    recordRecyclerView.scrollToPosition(recordAdapter.getItemCount() - 1);
                }

                // Greeting entry with a formatted timestamp; entries added later in the session
                // leave their time empty.
                SelfDiagnosisRecordUploadBean beanRecord1 = new SelfDiagnosisRecordUploadBean();
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                beanRecord1.setTime(dateFormat.format(new Date()));
                beanRecord1.setType(1);
                beanRecord1.setAnswerOrQuestion(selfDiagnosisLicenseCallbackBean.getMsg());
                beanRecord1.setDiagnosisId("");
                recordList.add(beanRecord1);
                recordAdapter.setData(recordList, false);
                recordRecyclerView.scrollToPosition(recordAdapter.getItemCount() - 1);

                //自诊许可合法，发送第一次自诊请求
                String[][] strings1 = new String[1][1];
                String[] string = new String[0];
                strings1[0] = string;
                String jsonStr = JSON.toJSON(strings1).toString();

                String[][][] strings = new String[1][1][1];
                String[] string2 = new String[0];
                strings[0][0] = string2;
                String algStr = JSON.toJSON(strings).toString();

                DebugLog.debug("二维handlingInfo转json：" + jsonStr);
                DebugLog.debug("二维handlingInfo转json：" + algStr);
                sendDiagnosisRequest(wearUserId, jsonStr, 1, algStr);
                diagnosing = true;
                break;
            case 201:
            case 202:
            case 203:
                // The panel's message replaces the session; no request is sent, so diagnosing
                // stays false and back leaves without a prompt.
                canNotDiagnosisLayout.setVisibility(View.VISIBLE);
                canNotDiagnosisText.setText(selfDiagnosisLicenseCallbackBean.getMsg());
                break;
            case 204: //获取本次自诊的chatRecord聊天记录
                String chatRecord2 = selfDiagnosisLicenseCallbackBean.getData().getChatRecord();
                DebugLog.debug("获取的自诊记录：" + chatRecord2);
                //字符串转list
                List<SelfDiagnosisRecordUploadBean> selfDiagnosisRecordUploadBeans = JSON.parseArray(chatRecord2, SelfDiagnosisRecordUploadBean.class);
                DebugLog.debug("转化的自诊记录：" + selfDiagnosisRecordUploadBeans);
                recordList.addAll(selfDiagnosisRecordUploadBeans);
                recordAdapter.setData(recordList, false);
                recordRecyclerView.scrollToPosition(recordAdapter.getItemCount() - 1);
                // pendingNotice is only set by onComplete, so the toast appears after a restart
                // and not on first entry.
                if (pendingNotice){
                    pendingNotice = false;
                    showToast(selfDiagnosisLicenseCallbackBean.getMsg());
                }
                break;
            default:
                showToast(selfDiagnosisLicenseCallbackBean.getMsg());
                handleLogout(selfDiagnosisLicenseCallbackBean.getCode(), selfDiagnosisLicenseCallbackBean.getMsg());
                break;
        }
    }


    /**
     * 自诊操作成功回调
     *
     * @param bean
     */
    @Override
    public void onSelfDiagnosisOperate(SelfDiagnosisOperateCallbackBean bean) {
        // Handles the reply to every step request; a non-200 code shows the message and goes to
        // handleLogout without touching the chat or the lists.
        dismissLoading();
        if (bean.getCode() != 200) {
            showToast(bean.getMsg());
            handleLogout(bean.getCode(), bean.getMsg());
        } else {//200
            // Clears the previous round's labels, descriptions and checks and greys out the
            // confirm button, so no selection carries over into the new round.
            symptomNames.clear();
            symptomDescriptions.clear();
            symptomChecked.clear();
            confirmButton.setBackgroundResource(R.drawable.shape_diagnosis_confirm_normal);
            hasSelection = false;
            diagnosisId = bean.getData().getDiagnosisId();
            SelfDiagnosisOperateCallbackBean.DataBean.SelfDiagnosiDataBean selfDiagnosiData = bean.getData().getSelfDiagnosiData();
            // Status "1" means another question follows, "2" means the session is finished, and
            // any other value means self-diagnosis is not allowed.
            if (selfDiagnosiData.getStatus().equals("1")) {//状态：1=问诊中；2=自诊完毕
                //mAlgObj反馈
                algObjJson = selfDiagnosiData.getAlgObj().toString();
                // The algorithm object is serialized with fastjson so it can be sent back as a
                // string in the next request.
                algObjJson = JSON.toJSON(selfDiagnosiData.getAlgObj()).toString();
                DebugLog.debug("接收转化的mAlgObj：" + algObjJson);
                //保存每次访问发送的mAlgObj参数。回退时使用
                algObjList.add(algObjJson);

                //获取本次自诊的症状
                for (SelfDiagnosisOperateCallbackBean.DataBean.SelfDiagnosiDataBean.CandidateSymptomsBean symptomsBean : selfDiagnosiData.getCandidateSymptoms()) {
                    symptomNames.add(symptomsBean.getDisease());
                    symptomDescriptions.add(symptomsBean.getDisease());
                    if (symptomsBean.getDescribe() != null && !symptomsBean.getDescribe().equals("")) {//部分症状有症状描述
                        symptomNames.add("");
                        symptomDescriptions.add(symptomsBean.getDescribe());
                    }
                }

                // The "none of the above" label is always last and is mutually exclusive with the
                // other labels in onLabelBind.
                symptomNames.add("以上都没有");//添加“以上都没有”选项
                //初始化是否选中
                for (int i = 0; i < symptomNames.size(); i++) {
                    symptomChecked.add(false);
                }

                symptomAdapter.setLabels(symptomNames, symptomChecked);
                diagnosisContainLayout.setVisibility(View.VISIBLE);
                //将返回的内容msg转换为自定义复合类型SelfDiagnosisRecordUploadBean
                SelfDiagnosisRecordUploadBean contentRecord_machine1 = new SelfDiagnosisRecordUploadBean();
                contentRecord_machine1.setTime("");
                contentRecord_machine1.setType(1);//1小达2用户问诊3报告
                contentRecord_machine1.setAnswerOrQuestion(selfDiagnosiData.getMsg());//文本内容
                contentRecord_machine1.setDiagnosisId("");

                recordList.add(contentRecord_machine1);
                // Passes the rollback flag once and then clears it, so only the first response
                // after onError gets a true refresh.
                recordAdapter.setData(recordList, refreshRecords);
                refreshRecords = false;
                recordRecyclerView.scrollToPosition(recordAdapter.getItemCount() - 1);
            } else if (selfDiagnosiData.getStatus().equals("2")) {//状态：1=问诊中；2=自诊完毕
                // Finished session: hides the symptom area and adds the bot message, a type-3
                // report entry carrying diagnosisId and, when present, a tips message.
                diagnosisContainLayout.setVisibility(View.GONE);
                //将返回的内容msg转换为自定义复合类型SelfDiagnosisRecordUploadBean
                SelfDiagnosisRecordUploadBean contentRecord_machine1 = new SelfDiagnosisRecordUploadBean();
                contentRecord_machine1.setTime("");
                contentRecord_machine1.setType(1);//1小达2用户问诊3报告
                contentRecord_machine1.setAnswerOrQuestion(selfDiagnosiData.getMsg());//文本内容
                contentRecord_machine1.setDiagnosisId("");
                recordList.add(contentRecord_machine1);

                SelfDiagnosisRecordUploadBean contentRecord_machine2 = new SelfDiagnosisRecordUploadBean();
                contentRecord_machine2.setTime("");
                contentRecord_machine2.setType(3);
                if (selfDiagnosiData.getConclusion() != null) {
                    // Builds the report text from the first round that contributes a name other
                    // than "以上都没有": names are joined with a leading comma only while the string is
                    // still empty, so later rounds are skipped. Example: rounds [[以上都没有],[fever,
                    // cough]] give ",fever,cough", which becomes "  fever  cough" after commas
                    // turn into two spaces.
                    String selectedSymptomNames = "";
                    for (int i = 0; i < selectedSymptomGroups.size(); i++) {
                        if (selectedSymptomNames.equals("")) {
                            for (int i1 = 0; i1 < selectedSymptomGroups.get(i).size(); i1++) {
                                if (!selectedSymptomGroups.get(i).get(i1).equals("以上都没有")) {
                                    selectedSymptomNames = selectedSymptomNames + "," + selectedSymptomGroups.get(i).get(i1);
                                }
                            }
                        }
                    }
                    selectedSymptomNames = selectedSymptomNames.replace(",", "  ");

                    contentRecord_machine2.setAnswerOrQuestion(selectedSymptomNames);
                } else {
                    contentRecord_machine2.setAnswerOrQuestion("暂无报告");
                }
                contentRecord_machine2.setDiagnosisId(diagnosisId);
                recordList.add(contentRecord_machine2);
                // getTips is compared without a null check, so a finished response is expected to
                // carry a tips string, possibly empty.
                if (!selfDiagnosiData.getTips().equals("")) {
                    SelfDiagnosisRecordUploadBean contentRecord_machine3 = new SelfDiagnosisRecordUploadBean();
                    contentRecord_machine3.setTime("");
                    contentRecord_machine3.setType(1);
                    contentRecord_machine3.setAnswerOrQuestion(selfDiagnosiData.getTips());
                    contentRecord_machine3.setDiagnosisId("");
                    recordList.add(contentRecord_machine3);
                }
                recordAdapter.setData(recordList, false);
                recordRecyclerView.scrollToPosition(recordAdapter.getItemCount() - 1);
                // The session is over, so back no longer prompts and the chat can be uploaded.
                diagnosing = false;

                //自诊记录list转化为字符串
                JSONArray text4 = new JSONArray();
                text4.addAll(recordList);
                String jsonString = text4.toJSONString();
                DebugLog.debug("上传自诊记录：" + jsonString);

                //已经获取了自诊报告信息。上传自诊报告信息到服务器
                if (!TextUtils.isEmpty(wearUserId)) {
                    uploadDiagnosisRecord(wearUserId, jsonString);
                } else {
                    DebugLog.debug("游客不上传自诊记录：未登录");
                }
            } else {//不可自诊
                DebugLog.debug("自诊操作时不可自诊情况");
                canNotDiagnosisLayout.setVisibility(View.GONE);
                // The server message takes over the screen; diagnosing is cleared so back leaves
                // without a prompt.
                canNotDiagnosisLayout.setVisibility(View.VISIBLE);
                canNotDiagnosisText.setText(selfDiagnosiData.getMsg());
                diagnosing = false;
            }
        }
    }

    /**
     * The upload result arrives in onRecordUploaded, which opens the report.
     */
    private void uploadDiagnosisRecord(String wearUserId, String selfDiagnosisRecord) {
        if (hasNetwork()) {
            presenter.requestSelfDiagnosisResult(wearUserId, selfDiagnosisRecord);
        } else {
            showToast(getResources().getString(R.string.network_connect_error));
        }
    }

    @Override
    public void onRecordUploaded(SelfDiagnosisRecordUploadBean bean) {
        // Signed-in users get the native detail screen for result with request code 200, which
        // onActivityResult uses to restart; guests get a web page built from the diagnosis id and
        // no result is awaited.
        if (!TextUtils.isEmpty(wearUserId)){//已登录，打开自诊详情界面
            DebugLog.debug(userName+"自诊报告url：" + bean.getDiagnosisId());
            Intent intent = new Intent(SelfDiagnosisActivity.this, SelfDiagnosisReportDetailActivity.class);
            intent.putExtra("title", "自诊详情");
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("diagnosisId", bean.getDiagnosisId());
            startActivityForResult(intent,200);
        }else {//未登录的游客，打开网页显示自诊报告
            DebugLog.debug("游客问诊，查看问诊报告"+userName);
            String url = "https://app.example/system/userWeb/index.html?#/report-nonediagnose?diagnosisId=" + bean.getDiagnosisId();
            Intent intent = new Intent(SelfDiagnosisActivity.this, PublicWebView.class);
            intent.putExtra("url", url);
            intent.putExtra("title", "自诊详情");
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold: a result from the detail screen launched with code 200,
        // returned as RESULT_OK, starts a new session through onComplete.
        if ( resultCode==RESULT_OK && requestCode==200){
            onComplete();
        }
    }

    /**
     * 错误回退
     *
     * @param flag
     */
    @Override
    public void onError(int flag) {
        // flag is treated as a 1-based position in recordList. If that entry's text contains "是否",
        // the last three entries are removed, otherwise the last two, which drops the latest user
        // answer and the bot message that followed it.
        SelfDiagnosisRecordUploadBean errorBean = recordList.get(flag - 1);
        if (errorBean.getAnswerOrQuestion().contains("是否")) {
            // Removing the third-to-last entry first keeps the other two at the end, so the next
            // two removals still drop the last two entries.
            recordList.remove(recordList.size() - 3);
        }
        recordList.remove(recordList.size() - 2);
        recordList.remove(recordList.size() - 1);
        recordAdapter.setData(recordList, true);
        recordRecyclerView.scrollToPosition(recordAdapter.getItemCount() - 1);
        refreshRecords = true;

        // Steps back one round in the algorithm state. With [A, B, C], removing index 1 and then
        // the last leaves [A] and A is resent as type 2. With exactly two entries both are removed
        // and the empty [[[]]] state is sent as type 1, as at session start. With fewer than two,
        // the list is untouched and the current state is sent as type 2.
        int handlingType = 2;
        if (algObjList.size() >= 3) {
            algObjList.remove(algObjList.size() - 2);
            algObjList.remove(algObjList.size() - 1);
            algObjJson = algObjList.get(algObjList.size() - 1);
            handlingType = 2;
        } else if (algObjList.size() >= 2) {
            algObjList.remove(algObjList.size() - 2);
            algObjList.remove(algObjList.size() - 1);
            algObjJson = JSON.toJSON(new String[][][]{{new String[0]}}).toString();
            handlingType = 1;
        }
        //移除上次保存的症状集合
        selectedSymptomGroups.remove(selectedSymptomGroups.size() - 1);
        String[][] strings1;
        // Rebuilds handlingInfo from the remaining rounds with "以上都没有" filtered out, the same way
        // the confirm button does; if no rounds remain it sends the empty [[]] payload.
        if (selectedSymptomGroups.size() > 0) {
            selectedSymptomsJson = new JSONArray();
            for (int i = 0; i < selectedSymptomGroups.size(); i++) {
                JSONArray selectedSymptoms = new JSONArray();
                for (int i1 = 0; i1 < selectedSymptomGroups.get(i).size(); i1++) {
                    if (!selectedSymptomGroups.get(i).get(i1).equals("以上都没有")) {
                        selectedSymptoms.add(selectedSymptomGroups.get(i).get(i1));
                    }
                }
                selectedSymptomsJson.add(selectedSymptoms);
            }

            String jsonStr = JSON.toJSON(selectedSymptomsJson).toString();
            DebugLog.debug("修改后的症状数组str：" + jsonStr);
            sendDiagnosisRequest(wearUserId, jsonStr, handlingType, algObjJson);
        } else {
            strings1 = new String[1][1];
            String[] string = new String[0];
            strings1[0] = string;
            String jsonStr = JSON.toJSON(strings1).toString();
            DebugLog.debug("修改后的症状数组str：" + jsonStr);
            sendDiagnosisRequest(wearUserId, jsonStr, handlingType, algObjJson);
        }
    }

    /**
     * 自诊报告生成完毕，清空数据，重新自诊
     */
    @Override
    public void onComplete() {
        // Clears the per-session history before starting again, so the next request carries no
        // earlier algorithm state or answers.
        algObjList.clear();
        selectedSymptomGroups.clear();
        // Same start path as initIntentData: eligibility check for a signed-in user, a direct
        // first-round request for a guest.
        if (!TextUtils.isEmpty(wearUserId)){
            isRootActivity(wearUserId);
        }else {
            String[][] strings1 = new String[1][1];
            String[] string = new String[0];
            strings1[0] = string;
            String jsonStr = JSON.toJSON(strings1).toString();

            String[][][] strings = new String[1][1][1];
            String[] string2 = new String[0];
            strings[0][0] = string2;
            String algStr = JSON.toJSON(strings).toString();

            DebugLog.debug("二维handlingInfo转json：" + jsonStr);
            DebugLog.debug("二维handlingInfo转json：" + algStr);
            sendDiagnosisRequest(wearUserId, jsonStr, 1, algStr);
            diagnosing = true;
        }
        // Makes the next 204 eligibility reply show its message once as a toast.
        pendingNotice = true;
        recordList.clear();
    }


    @Override
    public void onBackPressed() {
        // During a session, back shows a confirm dialog instead of leaving; onDialogAction2
        // performs the actual exit.
        if (diagnosing) {
            signOutDialog.showMessage(DialogType.CONFIM_DIALOG, "返回将导致此次自诊服务结束，是否继续？");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // The back button repeats onBackPressed's check but calls the base class directly, so the
        // check is not repeated.
        switch (v.getId()) {
            case R.id.Back_Lin:
                if (diagnosing) {
                    signOutDialog.showMessage(DialogType.CONFIM_DIALOG, "返回将导致此次自诊服务结束，是否继续？");
                } else {
                    super.onBackPressed();
                }
                break;
            case R.id.Img_selfDiagnosis_reportList:
                //跳到自诊历史列表
                Intent intent = new Intent(SelfDiagnosisActivity.this, SelfDiagnosisReportActivity.class);
                intent.putExtra("wearUserId",wearUserId);
                intent.putExtra("userName",userName);
                startActivity(intent);
                break;
            case R.id.btn_confirm://进入下一步自诊流程
                // hasSelection guarantees at least one checked label, so the joined string below
                // has a leading comma for substring(1) to remove.
                if (hasSelection) {
                    //把选择数据存起来往下传
                    String allSymptom = "";
                    for (int i = 0; i < symptomChecked.size(); i++) {
                        if (symptomChecked.get(i)) {
                            allSymptom = allSymptom + "," + symptomNames.get(i);
                        }
                    }
                    allSymptom = allSymptom.substring(1);

                    // Both branches add the same type-2 user entry with the joined text.
                    if (allSymptom.equals("以上都没有")) {
                        SelfDiagnosisRecordUploadBean contentRecord_machine2 = new SelfDiagnosisRecordUploadBean();
                        contentRecord_machine2.setTime("");
                        contentRecord_machine2.setType(2);
                        contentRecord_machine2.setAnswerOrQuestion(allSymptom);
                        contentRecord_machine2.setDiagnosisId("");
                        recordList.add(contentRecord_machine2);
                        recordAdapter.setData(recordList, false);
                        recordRecyclerView.scrollToPosition(recordAdapter.getItemCount() - 1);
                    } else {
                        SelfDiagnosisRecordUploadBean contentRecord_machine2 = new SelfDiagnosisRecordUploadBean();
                        contentRecord_machine2.setTime("");
                        contentRecord_machine2.setType(2);
                        contentRecord_machine2.setAnswerOrQuestion(allSymptom);
                        contentRecord_machine2.setDiagnosisId("");

                        recordList.add(contentRecord_machine2);
                        recordAdapter.setData(recordList, false);
                        recordRecyclerView.scrollToPosition(recordAdapter.getItemCount() - 1);
                    }


                    //获取本次选中的症状，保存起来
                    ArrayList<String> selectedSymptoms = new ArrayList<>();
                    for (int i = 0; i < symptomChecked.size(); i++) {
                        if (symptomChecked.get(i)) {
                            selectedSymptoms.add(symptomNames.get(i));
                        }
                    }
                    selectedSymptomGroups.add(selectedSymptoms);

                    //外层数组
                    selectedSymptomsJson = new JSONArray();
                    for (int i = 0; i < selectedSymptomGroups.size(); i++) {
                        //每次选中症状的子数组，不含“以上都没有”
                        JSONArray selectedSymptoms1 = new JSONArray();
                        for (int i1 = 0; i1 < selectedSymptomGroups.get(i).size(); i1++) {
                            if (!selectedSymptomGroups.get(i).get(i1).equals("以上都没有")) {
                                selectedSymptoms1.add(selectedSymptomGroups.get(i).get(i1));
                            }
                        }
                        selectedSymptomsJson.add(selectedSymptoms1);
                    }


                    String jsonStr = JSON.toJSON(selectedSymptomsJson).toString();
                    DebugLog.debug("选中症状的数组str：" + jsonStr);

                    // Sends the latest algorithm state with handlingType 2, continuing the current
                    // session.
                    sendDiagnosisRequest(wearUserId, jsonStr, 2, algObjJson);

                } else {
                    showToast("请选择症状");
                }

                break;
            case R.id.btn_notClear:

                // Unlike confirm, this button needs no selection: it adds "不清楚" to the chat and
                // records the round as "以上都没有", which is sent as an empty array.
                SelfDiagnosisRecordUploadBean contentRecord_machine2 = new SelfDiagnosisRecordUploadBean();
                contentRecord_machine2.setTime("");
                contentRecord_machine2.setType(2);
                contentRecord_machine2.setAnswerOrQuestion("不清楚");
                contentRecord_machine2.setDiagnosisId("");
                recordList.add(contentRecord_machine2);
                recordAdapter.setData(recordList, false);
                recordRecyclerView.scrollToPosition(recordAdapter.getItemCount() - 1);

                ArrayList<String> selectedSymptoms2 = new ArrayList<>();
                selectedSymptoms2.add("以上都没有");
                selectedSymptomGroups.add(selectedSymptoms2);
                //外层数组
                selectedSymptomsJson = new JSONArray();
                for (int i = 0; i < selectedSymptomGroups.size(); i++) {
                    //每次选中症状的子数组，不含“以上都没有”
                    JSONArray selectedSymptoms1 = new JSONArray();
                    for (int i1 = 0; i1 < selectedSymptomGroups.get(i).size(); i1++) {
                        if (!selectedSymptomGroups.get(i).get(i1).equals("以上都没有")) {
                            selectedSymptoms1.add(selectedSymptomGroups.get(i).get(i1));
                        }
                    }
                    selectedSymptomsJson.add(selectedSymptoms1);
                }

                String jsonStr = JSON.toJSON(selectedSymptomsJson).toString();
                DebugLog.debug("选中症状的数组str：" + jsonStr);
                sendDiagnosisRequest(wearUserId, jsonStr, 2, algObjJson);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_diagnosis);
        // initViews runs first so the presenter and views exist before initIntentData may send a
        // request and later callbacks update the views.
        initViews();
        initIntentData();

        // Fits the layout to the system windows, uses white status and navigation bars, and
        // switches the status bar to dark text.
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume so the analytics library records time spent on this
        // screen by class name.
        MobclickAgent.onPageEnd(SelfDiagnosisActivity.class.getSimpleName());

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(SelfDiagnosisActivity.class.getSimpleName());
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String buttonText, Object variable) {
        // Runs when the exit dialog's button is chosen and calls the base back handler, which
        // skips the diagnosing check in onBackPressed.
        super.onBackPressed();
    }

    @Override
    public void onStateChanged(FlowLabelAdapter flowLabelAdapter, int height, int rowCount) {
        // Only logs the label grid's height and row count, with the height also shown in dp.
        DebugLog.debug("高度：" + height);
        DebugLog.debug("行数：" + rowCount);
        DebugLog.debug("高度" + height + "px转为dp为：" + DensityUtil.px2dp(this, height) + "dp");
        DensityUtil.dp2px(this, 150);
    }

    @Override
    public void onLabelBind(FlowLabelAdapter adapter, final TextView label, String labelStr, int position) {
        // An empty label is the description link for the symptom just before it: it adds a user
        // question naming symptomNames[position - 1] and a bot reply holding
        // symptomDescriptions[position], then returns without changing any check state.
        if (symptomNames.get(position).equals("")) {
            DebugLog.debug(symptomNames.get(position - 1) + "：症状解释");
            //将返回的内容msg转换为自定义复合类型SelfDiagnosisRecordUploadBean
            SelfDiagnosisRecordUploadBean contentRecord_userQuestion = new SelfDiagnosisRecordUploadBean();
            contentRecord_userQuestion.setTime("");
            contentRecord_userQuestion.setType(2);//1小达2用户问诊3报告
            contentRecord_userQuestion.setAnswerOrQuestion("请问" + symptomNames.get(position - 1) + "是什么意思？");
            contentRecord_userQuestion.setDiagnosisId("");
            recordList.add(contentRecord_userQuestion);

            SelfDiagnosisRecordUploadBean contentRecord_machine3 = new SelfDiagnosisRecordUploadBean();
            contentRecord_machine3.setTime("");
            contentRecord_machine3.setType(1);
            contentRecord_machine3.setAnswerOrQuestion(symptomDescriptions.get(position));
            contentRecord_machine3.setDiagnosisId("");
            recordList.add(contentRecord_machine3);

            recordAdapter.setData(recordList, true);
            recordRecyclerView.scrollToPosition(recordAdapter.getItemCount() - 1);
            return;
        }
        // Builds the next checked states in tempChecked, then copies them over, so symptomChecked
        // is not modified while it is being read.
        tempChecked.clear();
        //互斥症状
        if (symptomNames.get(position).equals("以上都没有")) {//当选择了症状含有"以上都没有"，关闭其余选择
            for (int i = 0; i < symptomChecked.size(); i++) {
                if (position == i) {//当前点击的
                    if (symptomChecked.get(i)) {//当前点击的已选中，取消选择
                        tempChecked.add(false);
                    } else {//当前点击的没有选择，则选中
                        tempChecked.add(true);
                    }
                } else {//其余的都设置为没有选择
                    tempChecked.add(false);
                }
            }
        } else {//点击的症状不是"以上都没有"，设置症状选中，不改变已选中症状,"以上都没有"设置不选择
            for (int i = 0; i < symptomChecked.size(); i++) {
                if (position == i) {//当前点击的
                    if (symptomChecked.get(i)) {//当前点击的已选中，取消选择
                        tempChecked.add(false);
                    } else {//当前点击的没有选择，则选中
                        tempChecked.add(true);
                    }
                } else {//其余的
                    if (symptomNames.get(i).equals("以上都没有")) {//"以上都没有"设置不选择
                        tempChecked.add(false);
                    } else {//如果有选择则保存选择状态
                        tempChecked.add(symptomChecked.get(i));
                    }
                }
            }
        }

        symptomChecked.clear();
        symptomChecked.addAll(tempChecked);

        DebugLog.debug("症状选择总个数：" + symptomChecked.size());
        for (Boolean aBoolean : symptomChecked) {
            DebugLog.debug("症状选择依次值：" + aBoolean);
        }
        // Pushes the new states to the grid adapter so the labels redraw to match symptomChecked.
        symptomAdapter.updateLabelStates((List) symptomChecked, (List) symptomNames);
        //确定按钮的可点击状态
        hasSelection = false;
        for (Boolean checked : symptomChecked) {
            if (checked) {
                hasSelection = true;
            }
        }
        if (hasSelection) {
            confirmButton.setBackgroundResource(R.drawable.shape_diagnosis_confirm);
        } else {
            confirmButton.setBackgroundResource(R.drawable.shape_diagnosis_confirm_normal);
        }
    }
}
