/*
 * Shows a lab-report recognition result as an editable form and sends it back to the server
 * through ElectronicIdentifyPresenter. The screen runs in one of two modes, chosen in
 * loadIntentData. In the first, a fresh result arrives with its fields and rows inside the intent.
 * In the second, an existing record is fetched by ID and its detail reply fills the form. Rows
 * live in the items list, which the adapter shares, while typed results wait in the adapter's
 * inputValues map until collectInputValues copies them in; for that reason each method that reads
 * or reshapes items calls it first. Submitting validates the form, reduces the rows to one per
 * project name and serializes them with fastjson; the presenter callbacks then write
 * SharedPrefUtil flags, may save a local archive entry, and finish the activity.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.health.adapter.ElectronicIdentifyAdapter;
import com.solrato.safe.archives.listener.SelectionCallback;
import com.solrato.safe.lite.R;

import app.help.callback.ElectronicIdentifyListener;
import app.log.DebugLog;
import app.presenter.ElectronicIdentifyPresenter;
import app.widget.picker.date.DateTimePicker;
import app.widget.picker.date.builder.DateTimePickerBuilder;
import app.widget.picker.date.listener.OnPickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ChoiceTypeofassayBean;
import solrato.entitybean.help.ElectronicIdentifyDropdownBean;
import solrato.entitybean.help.ElectronicIdentifySuccessBean;
import solrato.entitybean.help.ElectronicPhotoUploadBean;
import solrato.entitybean.help.ElectronidSavedSuccessfully;
import solrato.entitybean.help.ImageReportBean;
import solrato.realm.bean.ElectronicArchives;
import solrato.utilpackage.AppUtils;
import solrato.utilpackage.DateFormatUtil;
import solrato.utilpackage.DateFormatUtil2;
import solrato.utilpackage.ElectronicArchivesHistory;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.PromptDialog;
import solrato.view.picker.widget.configure.TimePickerType;

/**
 * The activity is the click handler for its own views, the presenter's result listener, and the
 * callback passed as the second constructor argument to both the adapter and PromptDialog, so row
 * edits, replies and dialog actions all land on this instance.
 */
public class ElectronicArchivesIdentifySuccessActivity extends BaseActivity implements View.OnClickListener, ElectronicIdentifyListener, SelectionCallback {
    private RelativeLayout addLayout;//点击添加
    private RecyclerView recyclerView;//检验项目和数值
    private ElectronicIdentifyAdapter adapter;
    private LinearLayoutManager layoutManager;

    private ElectronicIdentifyPresenter presenter;
    private ElectronicIdentifySuccessBean.DataBean resultData;//解析返回数据
    /**
     * Row data shown in the list. This exact list instance is handed to ElectronicIdentifyAdapter
     * in initViews, so the code clears, adds, sets and removes entries in place rather than
     * reassigning the field, and then notifies the adapter.
     */
    private List<ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean> items = new ArrayList<>();//结果
    /**
     * Replaced on each submitReport call by the deduplicated copy of items, sorted by name.
     * saveElectronicArchive reads it after a successful save, so it only holds meaningful rows
     * once a submit has run.
     */
    private List<ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean> uniqueItems = new ArrayList<>();//结果去重
    private List<ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean> extraItems = new ArrayList<>();

    private List<String> projectNames = new ArrayList<>();//存放名称的集合
    /**
     * Display names for the row dropdown, passed to the adapter as a shared list. Entry i is built
     * from dropDownList entry i, and that index match is what lets onSelected map a picked
     * position back to a unit and reference value.
     */
    private List<String> spinnerItems = new ArrayList<>();//存放带括号名称的集合
    /**
     * Holds the latest assay-type list received over EventBus, with selection flags included, both
     * selected and unselected entries. It is passed back to the chooser screen on the next
     * category click.
     */
    List<ChoiceTypeofassayBean.DataBean.ResultBean> assayTypes = new ArrayList<>();

    /**
     * Dropdown entries, each with a project name, unit and reference value. It is replaced from
     * the intent in loadIntentData and from the replies handled in onIdentifySuccess and
     * onIdentifyDropdown.
     */
    private List<ElectronicIdentifySuccessBean.DataBean.DropDownListBean> dropDownList = new ArrayList<>();//下拉集合

    private RelativeLayout samplingDateLayout;//采样--日期
    private TextView samplingDateText;
    private RelativeLayout samplingTimeLayout;//采样--时间
    private TextView samplingTimeText;
    private RelativeLayout receivingDateLayout;//收件--日期
    private TextView receivingDateText;
    private RelativeLayout receivingTimeLayout;//收件--时间
    private TextView receivingTimeText;
    private RelativeLayout reportDateLayout;//报告--日期
    private TextView reportDateText;
    private RelativeLayout reportTimeLayout;//报告--时间
    private TextView reportTimeText;
    private EditText remarkEdit;//检验单对应备注

    /**
     * Visible only in the new-result mode, where loadIntentData shows uploadLayout.
     */
    private RelativeLayout uploadResultsLayout;//确认上传结果
    private RelativeLayout giveUpLayout;//放弃
    /**
     * The save and delete buttons sit in saveAndDeleteLayout, which loadIntentData shows only in
     * edit mode.
     */
    private RelativeLayout saveLayout;
    private RelativeLayout deleteLayout;

    private RelativeLayout saveAndDeleteLayout;
    private RelativeLayout uploadLayout;


    private DateTimePicker samplingDatePicker;
    private DateTimePicker samplingTimePicker;
    private DateTimePicker receivingDatePicker;
    private DateTimePicker receivingTimePicker;
    private DateTimePicker reportDatePicker;
    private DateTimePicker reportTimePicker;


    /**
     * A single Calendar shared by all six pickers. Each show method resets it with setTime from
     * its own text view, or from the current time, before building, so one picker's value does not
     * carry into the next.
     */
    private Calendar calendar;//日历

    /**
     * A non-empty value selects the new-result mode in loadIntentData and is also used in the
     * title.
     */
    private String userName;//识别成功来的用户名字
    private String wearUserId;//识别成功来的用户ID
    /**
     * Record ID sent with uploads and used by the detail and delete requests. It is read from the
     * key seterecordId in the new-result mode and from reportId in edit mode.
     */
    private String recordId;//识别完成返回的数据ID
    private String imgUrl;//识别完成返回的图片链接

    /**
     * Read only in the new-result mode and false when the extra is absent. It suppresses the
     * success toast and gates saveElectronicArchive.
     */
    private boolean pregnantElectronic;//判断是不是从妊娠设置页面过来的[启用好孕设置]
    private String gestationalWeeks;//好孕设置页面传的X周Y天
    private String earlyPregnancy;//好孕设置页面传的早孕字段
    private int interrogationId;//问诊id
    /**
     * Written to the ElectronicArchivesIdentifySuccess preference after a successful save. The
     * upload button sets it to 1 and the save-draft button sets it to 2.
     */
    private int saveAction;//识别后保存的识别图片行为:1、上传结果；2、存草稿
    private int subType;
    /**
     * Passed to the assay-type chooser as mCurrentCid. It is 0 when the intent lacks the extra.
     */
    private int cid;//档案类型

    //识别后编辑信息
    private String hospital;//医院
    private String checkCategory;//化验看类
    private String specimenSpecies;//标本种类
    private String samplingDate;//采样--日期
    private String samplingTime;//采样--时间
    private String receivingDate;//收件--日期
    private String receivingTime;//收件--时间
    private String reportDate;//报告--日期
    private String reportTime;//报告--时间
    private String remark;//备注

    /**
     * Carried through without edits. It is set from the intent or a reply, then sent inside
     * submitReport's JSON and as a separate argument to requestSaveRecord.
     */
    private String checkIdentifyCategory;//判断返回的标本种类

    private EditText hospitalEdit;
    private TextView checkCategoryText;//检测类型名称后面的控件
    private EditText specimenEdit;

    private ImageView plusImage;
    private RelativeLayout checkCategoryLayout;

    /**
     * Read from the intent key erecordSubjectId for a new result but from erecordSubject in edit
     * mode. It is sent with uploads, the re-request after a category change, and the interrogation
     * status request.
     */
    private int erecordSubjectId;//请求接口记录ID

    /**
     * Built in initViews with this activity as its callback. The delete button only shows it;
     * onDialogAction2 is where the delete request starts.
     */
    private PromptDialog promptDialog;//确认删除此项识别结果

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronic_success);
        // The order matters. initViews must run before loadIntentData, because loadIntentData
        // writes into the form views and notifies the adapter that initViews creates.
        // loadIntentData also creates the presenter that later clicks rely on.
        bindViews();
        initTitleBar();//初始化标题
        initViews();//初始化界面
        loadIntentData();//读取传入数据
        //注册
        EventBus.getDefault().register(this);
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, which pairs with the register call in onCreate. After
        // this, the destroyed activity no longer receives assay-type events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计页面结束-手动统计页面
        MobclickAgent.onPageEnd(ElectronicArchivesIdentifySuccessActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计页面开始-手动统计页面
        MobclickAgent.onPageStart(ElectronicArchivesIdentifySuccessActivity.class.getSimpleName());
    }

    /**
     * Creates the presenter and the calendar, then chooses the mode. A non-empty userName means a
     * fresh recognition result is carried in the intent. Anything else means a saved record is
     * being edited, and its detail is requested from the server by recordId and wearUserId.
     */
    private void loadIntentData() {
        presenter = new ElectronicIdentifyPresenter(this, this);
        calendar = Calendar.getInstance();

        Bundle extras = getIntent().getExtras();
        userName = getIntent().getStringExtra("userName");
        //档案设置传过来的档案类型
        cid = getIntent().getIntExtra("cid", 0);
        // Missing int extras read as 0. An interrogationId of 0 later makes the save flow finish
        // directly, without the status request.
        interrogationId = getIntent().getIntExtra("Interrogation_id", 0);
        DebugLog.debug("档案类型-----" + cid);
        DebugLog.debug("----------------------------------------问诊ID-----" + interrogationId);
        //好孕 时传过来的姓名
        if (!TextUtils.isEmpty(userName)) {

            // A non-empty userName came out of the intent's extras, so the extras bundle used
            // below is not null in this branch.
            centerTitleText.setText(userName + "的化验单识别结果");

            //切换保存删除与上传布局
            saveAndDeleteLayout.setVisibility(View.GONE);
            // A new result gets the upload and give-up buttons, and the save-draft and delete row
            // is hidden.
            uploadLayout.setVisibility(View.VISIBLE);
            pregnantElectronic = getIntent().getBooleanExtra("Pregnant_Electronic", false);

            gestationalWeeks = getIntent().getStringExtra("gestationalWeeks");
            earlyPregnancy = getIntent().getStringExtra("earlyPregnancy");
            subType = getIntent().getIntExtra("subType", 0);
            // hospital is read again inside the resultData check, where it is also shown in the
            // edit text. This first read is the value that remains when no serialized result is
            // present.
            hospital= getIntent().getStringExtra("hospital");

            imgUrl = getIntent().getStringExtra("imgUrl");
            DebugLog.debug("识别成功图片------" + imgUrl);
            erecordSubjectId = getIntent().getIntExtra("erecordSubjectId", 0);
            recordId = getIntent().getStringExtra("seterecordId");
            DebugLog.debug("识别成功过来的ID------" + recordId);
            DebugLog.debug("是否来自好孕设置页面------" + pregnantElectronic);
            DebugLog.debug("好孕周数------" + gestationalWeeks);
            DebugLog.debug("早孕字段------" + earlyPregnancy);


            //吧数据传递过来
            resultData = (ElectronicIdentifySuccessBean.DataBean) extras.getSerializable("ResultActivity");

            // If nothing is serialized under ResultActivity, the form stays empty and only the IDs
            // and flags read above are kept.
            if (resultData != null) {

                checkIdentifyCategory = getIntent().getStringExtra("checkIdentifyCategory");//判断返回的标本种类
                DebugLog.debug("识别成功是否返回标本种类-----" + checkIdentifyCategory);
                DebugLog.debug("识别成功页面传值成功下拉数-----" + resultData.getDropDownList().size());
                DebugLog.debug("识别成功页面传值成功条目数-----" + resultData.getResponseData().getItems().size());

                wearUserId = getIntent().getStringExtra("wearUserId");

                hospital = getIntent().getStringExtra("hospital");//医院
                hospitalEdit.setText(hospital);
                checkCategory = getIntent().getStringExtra("checkCategory");//化验单类型
                checkCategoryText.setText(checkCategory);
                specimenSpecies = getIntent().getStringExtra("specimenSpecies");//标本种类
                specimenEdit.setText(specimenSpecies);
                samplingDate = getIntent().getStringExtra("samplingDate");//采样--日期
                samplingDateText.setText(samplingDate);
                samplingTime = getIntent().getStringExtra("samplingTime");//采样--时间
                samplingTimeText.setText(samplingTime);
                receivingDate = getIntent().getStringExtra("receivingDate");//收件--日期
                receivingDateText.setText(receivingDate);
                receivingTime = getIntent().getStringExtra("receivingTime");//收件--时间
                receivingTimeText.setText(receivingTime);
                reportDate = getIntent().getStringExtra("reportDate");//报告--日期
                reportDateText.setText(reportDate);
                reportTime = getIntent().getStringExtra("reportTime");//报告--时间
                reportTimeText.setText(reportTime);
                remark = getIntent().getStringExtra("remark");//备注
                remarkEdit.setText(remark);
                // dropDownList now refers to the list object taken from resultData. A later clear
                // in onIdentifyDropdown empties that same object.
                dropDownList = resultData.getDropDownList();

                DebugLog.debug("下拉的集合大小-----" + dropDownList.size());

                // Built in step with dropDownList, so index i in spinnerItems matches entry i in
                // dropDownList. Both name lists start empty at this point.
                for (int i = 0; i < dropDownList.size(); i++) {
                    //存放名称
                    projectNames.add(dropDownList.get(i).getProjectname());
                    //存放带括号名称
                    spinnerItems.add(dropDownList.get(i).getProjectNameShow());
                }

                // Added into the existing items list rather than assigned, because the adapter
                // holds this exact list.
                items.addAll(resultData.getResponseData().getItems());
                adapter.notifyDataSetChanged();

                for (int i = 0; i < items.size(); i++) {
                    DebugLog.debug("传递名称-----" + items.get(i).getProjectName());
                    DebugLog.debug("传递数值-----" + items.get(i).getResult());
                    DebugLog.debug("传递参考范围-----" + items.get(i).getReferenceValue());
                    DebugLog.debug("传递单位-----" + items.get(i).getUnit());
                }
            }
        } else {
            //编辑已有识别结果
            centerTitleText.setText("编辑识别结果");
            // Edit mode reads the subject ID from a different key, erecordSubject, than the
            // new-result mode does.
            erecordSubjectId = getIntent().getIntExtra("erecordSubject", 0);
            //切换保存删除与上传布局
            saveAndDeleteLayout.setVisibility(View.VISIBLE);
            uploadLayout.setVisibility(View.GONE);

            recordId = getIntent().getStringExtra("reportId");
            wearUserId = getIntent().getStringExtra("wearUserId");

            DebugLog.debug("编辑过来的ID-----------------" + recordId + "-------wearUserId--------" + wearUserId);
            // The form stays empty until the detail reply is applied. The reply handlers call
            // dismissLoading.
            showLoading();
            presenter.requestReportDetail(recordId, wearUserId);
        }
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        Intent intent;
        // Dispatches by view ID. The back and original-image IDs belong to the title-bar views
        // wired in initTitleBar.
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left://返回按钮
                onBackPressed();
                break;
            case R.id.IncludeTitle_tv_RightOne://原图
                //点击附加检验单页面
                intent = new Intent(ElectronicArchivesIdentifySuccessActivity.this, OriginalGraphActivity.class);
                // imgUrl comes from the intent or from the detail reply, and it is passed through
                // as it stands.
                intent.putExtra("imageUrl", imgUrl);
                startActivity(intent);
                break;

            case R.id.im_electron_plus://加号
            // The plus icon and the category row open the same chooser. It receives the current
            // category text, cid, subType and the last received assay list. A chosen list comes
            // back to this activity through its EventBus subscriber, onAssayTypesChosen.
            case R.id.rel_electron_category://检验类型 //点击跳转选择化验类型
                bundle = new Bundle();
                // The cast holds because assayTypes is an ArrayList, which implements
                // Serializable.
                bundle.putSerializable("ElectronicArchivesIdentifySuccessActivity", (Serializable) assayTypes);//存放检验类型列表
                intent = new Intent(ElectronicArchivesIdentifySuccessActivity.this, ChoiceTypeofassayActivity.class);
                intent.putExtra("Typeofassay", checkCategory);
                intent.putExtra("mCurrentCid", cid);
                intent.putExtra("subType", subType);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rel_electron_add://点击添加--[检验项目与数值]
                //更新数据源
                collectInputValues();
                // The new row gets empty strings instead of nulls, so distinctByProjectName can
                // compare its name. On submit, several blank rows collapse into one, and that
                // row's empty result then stops the submit with a toast.
                ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean bean = new ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean();
                bean.setUnit("");
                bean.setProjectName("");
                bean.setResult("");
                bean.setReferenceValue("");
                items.add(bean);
                // Scrolls to the added last row. For example, with 3 rows before the click, the
                // new row sits at index 3.
                adapter.notifyItemInserted(items.size() - 1);
                adapter.notifyDataSetChanged();
                layoutManager.scrollToPosition(items.size() - 1);

                break;
            case R.id.rel_relectron_samplingleft://采样--日期栏
                showSamplingDatePicker();
                break;
            case R.id.rel_relectron_samplingright://采样--时间
                showSamplingTimePicker();
                break;
            case R.id.rel_relectron_receiveleft://收件--日期
                showReceivingDatePicker();
                break;
            case R.id.rel_relectron_receiveright://收件--时间
                showReceivingTimePicker();
                break;
            case R.id.rel_relectron_presentationleft://报告--日期
                showReportDatePicker();

                break;
            case R.id.rel_relectron_presentationright://报告--时间
                showReportTimePicker();

                break;
            case R.id.rel_relectron_uploadresults://确认上传结果
                // saveAction must be set before submitReport runs, because onElectronicSaved
                // writes it to preferences once the save succeeds.
                saveAction = 1;
                submitReport();
                break;
            case R.id.tv_relectron_giveup://放弃
                // Sets the same preference key that onPhotoUpload sets, then closes the screen
                // without saving.
                SharedPrefUtil.putSystemInt("LaboratoryStatisticsActivityFinish", 1);
                finish();
                break;
            case R.id.rel_relectron_save://保存草稿
                saveAction = 2;
                submitReport();
                break;

            case R.id.rel_relectron_delete://删除

                DebugLog.debug("编辑页面删除");
                // Only shows the confirmation. The delete request itself starts in
                // onDialogAction2.
                promptDialog.showMessage(DialogType.CONFIM_DIALOG,"确认删除此项识别结果");
                break;

        }
    }

    /**
     * Validates in this order: hospital, category, specimen, row results, then report date and
     * time. It stops at the first empty value and shows a toast. Only after every check passes
     * does it build the JSON and call requestUploadRecord, which both upload and draft save use.
     */
    private void submitReport() {
        hospital = hospitalEdit.getText().toString();
        if (TextUtils.isEmpty(hospital)) {
            showToast2("报告标题不能为空");
            return;
        }
        checkCategory = checkCategoryText.getText().toString();
        if (TextUtils.isEmpty(checkCategory)
        ) {
            showToast2("化验种类不能为空");
            return;
        }

        specimenSpecies = specimenEdit.getText().toString();
        if (TextUtils.isEmpty(specimenSpecies)) {
            showToast2("标本种类不能为空");
            return;
        }

        // Typed results must be copied into items before deduplication; otherwise edits still held
        // in the adapter's map would be left out.
        collectInputValues();

        // Reduces the rows to one per project name, keeping the first and sorting by name. For
        // example, names B, A, B become A, B, with the earlier B kept. The result also feeds
        // saveElectronicArchive later.
        uniqueItems = distinctByProjectName(items);
        //判断遍历数值
        List<ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean> resultItems = new ArrayList<>();
        // The empty-result check runs on the deduplicated rows only, so a dropped duplicate row is
        // not checked.
        for (int i = 0; i < uniqueItems.size(); i++) {
            ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean itemsBean = new ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean();
            itemsBean.setProjectName(uniqueItems.get(i).getProjectName());
            itemsBean.setResult(uniqueItems.get(i).getResult());
            itemsBean.setReferenceValue(uniqueItems.get(i).getReferenceValue());
            itemsBean.setUnit(uniqueItems.get(i).getUnit());
            resultItems.add(itemsBean);
            DebugLog.debug("名称-" + uniqueItems.get(i).getProjectName() + "--数值--" + uniqueItems.get(i).getResult());
            DebugLog.debug("范围-" + uniqueItems.get(i).getReferenceValue() + "--单位--" + uniqueItems.get(i).getUnit());
            if (TextUtils.isEmpty(uniqueItems.get(i).getResult())) {
                showToast2("数值不能为空");
                return;
            }
        }

        samplingDate = samplingDateText.getText().toString();
        samplingTime = samplingTimeText.getText().toString();
        receivingDate = receivingDateText.getText().toString();
        receivingTime = receivingTimeText.getText().toString();
        reportDate = reportDateText.getText().toString();
        reportTime = reportTimeText.getText().toString();
        // Report date and time are both required. The sampling and receiving pairs may stay empty.
        if (TextUtils.isEmpty(reportDate) || TextUtils.isEmpty(reportTime)) {
            showToast2("报告日期不能为空");
            return;
        }
        remark = remarkEdit.getText().toString();

        //吧所有数据拼接起来

        ElectronicIdentifySuccessBean.DataBean.ResponseDataBean mResponseDataBean = new ElectronicIdentifySuccessBean.DataBean.ResponseDataBean();
        mResponseDataBean.setHospital(hospital);
        mResponseDataBean.setCheckIdentifyCategory(checkIdentifyCategory);
        mResponseDataBean.setCheckCategory(checkCategory);
        mResponseDataBean.setSpecimenSpecies(specimenSpecies);

        mResponseDataBean.setItems(resultItems);
        // Each pair is joined as date, a space, then time, so empty sampling fields produce a
        // single space. onAssayTypesChosen instead sends dates and times as separate fields.
        mResponseDataBean.setSamplingDate(samplingDate + " " + samplingTime);
        mResponseDataBean.setReceivingDate(receivingDate + " " + receivingTime);
        mResponseDataBean.setReportDate(reportDate + " " + reportTime);
        mResponseDataBean.setRemark(remark);
        String erecordDatajson = JSON.toJSONString(mResponseDataBean);
        DebugLog.debug("----提交----erecordId----" + recordId);
        DebugLog.debug("----提交----wearUserId----" + wearUserId);
        DebugLog.debug("----提交----erecordSubject----" + erecordSubjectId);
        DebugLog.debug("----提交----imgUrl-----" + imgUrl);
        DebugLog.debug("----提交----erecordDatajson" + erecordDatajson);

        showLoading();
        // recordId, erecordSubjectId and imgUrl come from whichever mode loaded the screen. In
        // edit mode, imgUrl is the value the detail reply set.
        presenter.requestUploadRecord(recordId, wearUserId, erecordSubjectId, imgUrl, erecordDatajson);
    }


    /**
     * 标题栏初始化
     */
    private void initTitleBar() {
        // The left icon and the right text both route through onClick. The right text opens the
        // original image.
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);

        centerTitleText.setVisibility(View.VISIBLE);
        rightOneText.setVisibility(View.VISIBLE);
        rightOneText.setText("原图");
        rightOneText.setTextColor(Color.parseColor("#0096FF"));
        rightOneText.setOnClickListener(this);
    }

    /**
     * 初始换界面
     */
    private void initViews() {

        // Built here so it exists before the delete button can show it.
        promptDialog = new PromptDialog(this, this);

        //标题 医院编辑
        hospitalEdit = findViewById(R.id.ed_electron_doctorname);
        //检验类型
        checkCategoryText = findViewById(R.id.tv_electron_category);
        specimenEdit = findViewById(R.id.ed_electron_type);

        plusImage = findViewById(R.id.im_electron_plus);
        plusImage.setOnClickListener(this);
        checkCategoryLayout = findViewById(R.id.rel_electron_category);
        checkCategoryLayout.setOnClickListener(this);

        //点击添加
        addLayout = findViewById(R.id.rel_electron_add);
        addLayout.setOnClickListener(this);
        //检验项目和数值
        recyclerView = findViewById(R.id.rv_electron_nameandnum);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives the items and spinnerItems instances, plus this activity as its
        // callback. Those two lists must keep their identity for the whole life of the screen.
        adapter = new ElectronicIdentifyAdapter(this, items, spinnerItems, this);
        recyclerView.setAdapter(adapter);

        //采样--日期栏
        samplingDateLayout = findViewById(R.id.rel_relectron_samplingleft);
        samplingDateLayout.setOnClickListener(this);
        samplingDateText = findViewById(R.id.tv_relectron_samplingleft);
        //采样--时间
        samplingTimeLayout = findViewById(R.id.rel_relectron_samplingright);
        samplingTimeLayout.setOnClickListener(this);
        samplingTimeText = findViewById(R.id.tv_relectron_samplingright);
        //收件--日期
        receivingDateLayout = findViewById(R.id.rel_relectron_receiveleft);
        receivingDateLayout.setOnClickListener(this);
        receivingDateText = findViewById(R.id.tv_relectron_receiveleft);
        //收件--时间
        receivingTimeLayout = findViewById(R.id.rel_relectron_receiveright);
        receivingTimeLayout.setOnClickListener(this);
        receivingTimeText = findViewById(R.id.tv_relectron_receiveright);
        //报告--日期
        reportDateLayout = findViewById(R.id.rel_relectron_presentationleft);
        reportDateLayout.setOnClickListener(this);
        reportDateText = findViewById(R.id.tv_relectron_presentationleft);
        //报告--时间
        reportTimeLayout = findViewById(R.id.rel_relectron_presentationright);
        reportTimeLayout.setOnClickListener(this);
        reportTimeText = findViewById(R.id.tv_relectron_presentationright);
        //检验单对应备注
        remarkEdit = findViewById(R.id.et_relectron_remarks);
        // Remarks are capped at 200 characters while typing.
        remarkEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        //完成
        uploadResultsLayout = findViewById(R.id.rel_relectron_uploadresults);
        uploadResultsLayout.setOnClickListener(this);
        //放弃
        giveUpLayout = findViewById(R.id.tv_relectron_giveup);
        giveUpLayout.setOnClickListener(this);
        //保存
        saveLayout = findViewById(R.id.rel_relectron_save);
        saveLayout.setOnClickListener(this);
        //删除
        deleteLayout = findViewById(R.id.rel_relectron_delete);
        deleteLayout.setOnClickListener(this);

        // loadIntentData toggles these two containers so that either the save and delete buttons
        // or the upload buttons are visible.
        saveAndDeleteLayout = findViewById(R.id.rel_relectron_saveanddel);
        uploadLayout = findViewById(R.id.rel_relectron_upload);


    }


    /**
     * 点击报告日期时间
     */
    private void showReportDatePicker() {
        // Opens the picker at the date already shown. If the text is empty, it uses today,
        // formatted and then parsed with DATE_FORMAT so the calendar holds only what that format
        // keeps. The picked value goes only into the text view, and submitReport reads it from
        // there.
        if (!TextUtils.isEmpty(reportDateText.getText().toString())) {
            calendar.setTime(DateFormatUtil.parse(reportDateText.getText().toString(), DateFormatUtil.DATE_FORMAT.get()));
        } else {
            String date1 = DateFormatUtil.formatNow(DateFormatUtil.DATE_FORMAT.get());
            calendar.setTime(DateFormatUtil.parse(date1, DateFormatUtil.DATE_FORMAT.get()));
        }
        reportDatePicker = new DateTimePickerBuilder(ElectronicArchivesIdentifySuccessActivity.this, new OnPickListener() {
            @Override
            public void onPicked(Date date, View v) {
                reportDateText.setText(DateFormatUtil2.format(date, DateFormatUtil.DATE_FORMAT.get()));
            }
        })
                .setDate(calendar)
                .build();
        reportDatePicker.show();
    }

    private void showReportTimePicker() {

        // Same seeding as the report date picker, but with TIME_FORMAT and the TIMEE picker type.
        // The result is written back to reportTimeText in TIME_FORMAT.
        if (!TextUtils.isEmpty(reportTimeText.getText().toString())) {
            calendar.setTime(DateFormatUtil.parse(reportTimeText.getText().toString(), DateFormatUtil.TIME_FORMAT.get()));
        } else {
            String time1 = DateFormatUtil.formatNow(DateFormatUtil.TIME_FORMAT.get());
            calendar.setTime(DateFormatUtil.parse(time1, DateFormatUtil.TIME_FORMAT.get()));
        }
        reportTimePicker = new DateTimePickerBuilder(ElectronicArchivesIdentifySuccessActivity.this, new OnPickListener() {
            @Override
            public void onPicked(Date date, View v) {
                reportTimeText.setText(DateFormatUtil2.format(date, DateFormatUtil.TIME_FORMAT.get()));
            }
        })
                .setType(TimePickerType.TIMEE)
                .setDate(calendar)
                .build();
        reportTimePicker.show();
    }

    /**
     * 收件日期dialog
     */
    private void showReceivingDatePicker() {
        // Same pattern as showReportDatePicker, applied to the receiving date text.
        if (!TextUtils.isEmpty(receivingDateText.getText().toString())) {
            calendar.setTime(DateFormatUtil.parse(receivingDateText.getText().toString(), DateFormatUtil.DATE_FORMAT.get()));
        } else {
            String date1 = DateFormatUtil.formatNow(DateFormatUtil.DATE_FORMAT.get());
            calendar.setTime(DateFormatUtil.parse(date1, DateFormatUtil.DATE_FORMAT.get()));
        }
        receivingDatePicker = new DateTimePickerBuilder(ElectronicArchivesIdentifySuccessActivity.this, new OnPickListener() {
            @Override
            public void onPicked(Date date, View v) {
                receivingDateText.setText(DateFormatUtil2.format(date, DateFormatUtil.DATE_FORMAT.get()));
            }
        })
                .setDate(calendar)
                .build();
        receivingDatePicker.show();

    }

    /**
     * 收件时间dialog
     */
    private void showReceivingTimePicker() {
        // Same pattern as showReportTimePicker, applied to the receiving time text.
        if (!TextUtils.isEmpty(receivingTimeText.getText().toString())) {
            calendar.setTime(DateFormatUtil.parse(receivingTimeText.getText().toString(), DateFormatUtil.TIME_FORMAT.get()));
        } else {
            String time1 = DateFormatUtil.formatNow(DateFormatUtil.TIME_FORMAT.get());
            calendar.setTime(DateFormatUtil.parse(time1, DateFormatUtil.TIME_FORMAT.get()));
        }
        receivingTimePicker = new DateTimePickerBuilder(ElectronicArchivesIdentifySuccessActivity.this, new OnPickListener() {
            @Override
            public void onPicked(Date date, View v) {
                receivingTimeText.setText(DateFormatUtil2.format(date, DateFormatUtil.TIME_FORMAT.get()));
            }
        })
                .setType(TimePickerType.TIMEE)
                .setDate(calendar)
                .build();
        receivingTimePicker.show();
    }

    /**
     * 采样日期dialog
     */
    private void showSamplingDatePicker() {
        // Same pattern as showReportDatePicker, applied to the sampling date text.
        if (!TextUtils.isEmpty(samplingDateText.getText().toString())) {
            calendar.setTime(DateFormatUtil.parse(samplingDateText.getText().toString(), DateFormatUtil.DATE_FORMAT.get()));
        } else {
            String date1 = DateFormatUtil.formatNow(DateFormatUtil.DATE_FORMAT.get());
            calendar.setTime(DateFormatUtil.parse(date1, DateFormatUtil.DATE_FORMAT.get()));
        }
        samplingDatePicker = new DateTimePickerBuilder(ElectronicArchivesIdentifySuccessActivity.this, new OnPickListener() {
            @Override
            public void onPicked(Date date, View v) {
                samplingDateText.setText(DateFormatUtil2.format(date, DateFormatUtil.DATE_FORMAT.get()));
            }
        })
                .setDate(calendar)
                .build();
        samplingDatePicker.show();
    }

    /**
     * 采样时间dialog
     */
    private void showSamplingTimePicker() {
        // Same pattern as showReportTimePicker, applied to the sampling time text.
        if (!TextUtils.isEmpty(samplingTimeText.getText().toString())) {
            calendar.setTime(DateFormatUtil.parse(samplingTimeText.getText().toString(), DateFormatUtil.TIME_FORMAT.get()));
        } else {
            String time1 = DateFormatUtil.formatNow(DateFormatUtil.TIME_FORMAT.get());
            calendar.setTime(DateFormatUtil.parse(time1, DateFormatUtil.TIME_FORMAT.get()));
        }
        samplingTimePicker = new DateTimePickerBuilder(ElectronicArchivesIdentifySuccessActivity.this, new OnPickListener() {
            @Override
            public void onPicked(Date date, View v) {
                samplingTimeText.setText(DateFormatUtil2.format(date, DateFormatUtil.TIME_FORMAT.get()));
            }
        })
                .setType(TimePickerType.TIMEE)
                .setDate(calendar)
                .build();
        samplingTimePicker.show();

    }

    /**
     * 手动收集输入框的内容并更新数据源
     */
    private void collectInputValues() {
        // For each index in the adapter's inputValues map, rebuilds every row as a new bean. Name,
        // reference value and unit are copied, and the result is taken from the map when the row
        // index equals the key. Keys at or beyond items.size() match no row. For example, a map of
        // {1: "6.2"} over 3 rows replaces all three beans but changes only row 1's result. Only
        // these four fields move into the new beans.
        HashMap<Integer, String> values = adapter.inputValues;
        for (Integer index : values.keySet()) {
            // 更新数据源中对应位置的数值
            for (int i = 0; i < items.size(); i++) {
                ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean bean = new ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean();
                bean.setProjectName(items.get(i).getProjectName());
                bean.setReferenceValue(items.get(i).getReferenceValue());
                bean.setUnit(items.get(i).getUnit());
                // index unboxes to int for this comparison.
                if (i == index) {
                    bean.setResult(values.get(index));
                } else {
                    bean.setResult(items.get(i).getResult());
                }
                items.set(i, bean);
            }

        }
    }

    /**
     * Removes the row at position when the adapter reports it. Inputs are collected first so typed
     * results are saved before row positions shift. When a single row is left it is kept and a
     * toast shown, so this path never empties the list.
     */
    @Override
    public void onStateChanged(int position) {
        // 移除项保存结果
        collectInputValues();
        if (items.size() == 1) {
            showToast2("项目不能为空");
            return;
        }

        if (items != null && !items.isEmpty()) {
            // 从数据列表中移除该项数据
            items.remove(position);
            // 通知适配器数据已更改
            adapter.notifyItemRemoved(position);
            adapter.notifyDataSetChanged();
        }
    }

    //按项目名称去重
    private static List<ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean> distinctByProjectName(List<ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean> items) {
        // 使用TreeSet对List<T>中的对象进行去重
        Set<ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean> uniqueItems = new TreeSet<>(new Comparator<ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean>() {
            // Equality here means name equality only, so rows with the same name but different
            // results count as duplicates. Ordering follows String's natural order; for example,
            // "A" sorts before "B", which sorts before "a".
            @Override
            public int compare(ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean item1, ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean item2) {
                // 自定义比较逻辑，这里比较 projectName 字段
                return item1.getProjectName().compareTo(item2.getProjectName());
            }
        });
        // addAll keeps the first item for each name, because TreeSet.add ignores an element the
        // comparator reports as equal. Every projectName must be non-null, since compareTo is
        // called on it.
        uniqueItems.addAll(items);

        // 将Set转回List
        return new ArrayList<>(uniqueItems);
    }


    /**
     * Takes a dropdown index and a row index. The row at dalPosition gets a new bean with the
     * picked name plus the unit and reference value of dropDownList entry idelectedPosition; its
     * result is kept from the collected inputs. For example, picking entry 2 for row 0 copies
     * entry 2's unit and reference value into row 0. idelectedPosition must be below
     * dropDownList.size().
     */
    @Override
    public void onSelected(int idelectedPosition, int dalPosition, String projectName) {
        collectInputValues();
        if (dropDownList != null && dropDownList.size() > 0) {
            String unit = dropDownList.get(idelectedPosition).getUnit();
            String referencevalue = dropDownList.get(idelectedPosition).getReferencevalue();
            for (int i = 0; i < items.size(); i++) {
                if (dalPosition == i) {
                    ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean bean = new ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean();
                    bean.setUnit(unit);
                    bean.setReferenceValue(referencevalue);
                    bean.setProjectName(projectName);
                    bean.setResult(items.get(i).getResult());
                    items.set(dalPosition, bean);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The dialog type, tag and object are ignored, so any action this callback receives starts the
     * request with the current recordId.
     */
    @Override
    public void onDialogAction2(DialogType dialogType, String tag, Object obj) {
        showLoading();
        presenter.requestIdentifyList(recordId);
    }

    //接收化验类型列表的观察者
    //接收化验类型列表
    //在 Subscribe 注解中指定了 threadMode，这告诉 EventBus 将事件传递给订阅者时，
    //订阅者应该在主线程中接收事件。如果未指定 threadMode，默认为 ThreadMode.POSTING，这意味着订阅者方法将在事件发布者的线程中执行。
    //这个设置确保了在事件发布的线程中更新 UI 组件是安全的，因为这些操作在主线程中执行。
    // 线程模式
    // ThreadMode.POSTING：默认值，事件传递在事件发布的线程中进行。
    // ThreadMode.MAIN：事件传递在主线程（UI 线程）中进行。
    // ThreadMode.BACKGROUND：事件传递在后台线程中进行。
    // ThreadMode.ASYNC：事件传递在一个新的线程中异步执行。
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAssayTypesChosen(List<ChoiceTypeofassayBean.DataBean.ResultBean> resultBeans) {
        // Replaces the contents in place. The full list, selected and unselected alike, is what
        // the next category click sends back to the chooser.
        assayTypes.clear();
        assayTypes.addAll(resultBeans);
        DebugLog.debug("识别结果页面接收到的数据大小-----" + assayTypes.size());
        StringBuffer disPlayTypes = new StringBuffer();
        //把数据设置显示到界面
        for (int i = 0; i < assayTypes.size(); i++) {
            if (assayTypes.get(i).isSelected()) {
                disPlayTypes.append("+").append(assayTypes.get(i).getName());
            }
        }
        // Each selected name is appended with a leading plus, and substring(1) drops the first
        // plus. For example, selections A and C give "+A+C", shown as "A+C". With no selection the
        // category becomes empty.
        if (disPlayTypes.length() > 0) {
            checkCategory = disPlayTypes.substring(1).toString();
        } else {
            checkCategory = "";
        }

        checkCategoryText.setText(checkCategory);


        //吧数据获取出来
        collectInputValues();

        //判断遍历数值
        List<ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean> resultItems = new ArrayList<>();
        // Rows are copied as they stand here, without the deduplication or the empty-result check
        // that submitReport applies.
        for (int i = 0; i < items.size(); i++) {
            ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean itemsBean = new ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean();
            itemsBean.setProjectName(items.get(i).getProjectName());
            itemsBean.setResult(items.get(i).getResult());
            itemsBean.setReferenceValue(items.get(i).getReferenceValue());
            itemsBean.setUnit(items.get(i).getUnit());
            resultItems.add(itemsBean);
        }

        hospital = hospitalEdit.getText().toString();
        checkCategory = checkCategoryText.getText().toString();
        specimenSpecies = specimenEdit.getText().toString();

        samplingDate = samplingDateText.getText().toString();
        samplingTime = samplingTimeText.getText().toString();
        receivingDate = receivingDateText.getText().toString();
        receivingTime = receivingTimeText.getText().toString();
        reportDate = reportDateText.getText().toString();
        reportTime = reportTimeText.getText().toString();


        remark = remarkEdit.getText().toString();
        //吧所有数据拼接起来


        ElectronicIdentifySuccessBean.DataBean.ResponseDataBean mResponseDataBean = new ElectronicIdentifySuccessBean.DataBean.ResponseDataBean();
        mResponseDataBean.setHospital(hospital);
        mResponseDataBean.setCheckCategory(checkCategory);
        mResponseDataBean.setSpecimenSpecies(specimenSpecies);
        mResponseDataBean.setItems(resultItems);
        // Dates and times go as separate fields here rather than joined as in submitReport.
        // checkIdentifyCategory goes as its own argument instead of inside the JSON.
        mResponseDataBean.setSamplingDate(samplingDate);
        mResponseDataBean.setSamplingTime(samplingTime);
        mResponseDataBean.setReceivingDate(receivingDate);
        mResponseDataBean.setReceivingTime(receivingTime);
        mResponseDataBean.setReportDate(reportDate);
        mResponseDataBean.setReportTime(reportTime);
        mResponseDataBean.setRemark(remark);
        String erecordDatajson = JSON.toJSONString(mResponseDataBean);
        DebugLog.debug("----重新请求下拉数据----erecordDatajson" + erecordDatajson);
        DebugLog.debug("----重新请求下拉数据--wearUserId--" + wearUserId);
        DebugLog.debug("----重新请求下拉数据----" + checkCategoryText.getText().toString());
        showLoading();
        //请求接口，重新识别结果
        DebugLog.debug("数据变更，重新请求下拉数据-----==============" + checkIdentifyCategory);
        // Sends the newly built category string first, together with the whole form as JSON. That
        // way the request carries both the new category and the user's edits made so far.
        presenter.requestSaveRecord(checkCategoryText.getText().toString()
                , wearUserId, erecordDatajson, erecordSubjectId, checkIdentifyCategory);
    }


    /**
     * Applies a successful reply to the form: the image URL, header fields, rows, dropdown lists,
     * and the six date and time texts. Rows replace items in place, and dropdown names are
     * appended to projectNames and spinnerItems. Any code other than 200 only shows the message.
     */
    @Override
    public void onIdentifySuccess(ElectronicIdentifySuccessBean bean) {

        dismissLoading();

        if (bean.getCode() == 200) {
            //获取图片id和图片链接
            imgUrl = bean.getData().getImgUrl();
            DebugLog.debug("编辑页面请求成功:图片地址" + imgUrl);

            hospital = bean.getData().getResponseData().getHospital();
            hospitalEdit.setText(hospital);
            checkCategory = bean.getData().getResponseData().getCheckCategory();
            checkCategoryText.setText(checkCategory);
            specimenSpecies = bean.getData().getResponseData().getSpecimenSpecies();
            specimenEdit.setText(specimenSpecies);
            checkIdentifyCategory = bean.getData().getResponseData().getCheckIdentifyCategory();
            DebugLog.debug("返回标本种类----" + checkIdentifyCategory);
            items.clear();
            items.addAll(bean.getData().getResponseData().getItems());
            for (int i = 0; i < items.size(); i++) {

                DebugLog.debug("外层数据：" + items.get(i).getProjectName());
            }

            DebugLog.debug("初始化数据大小-----" + items.size());
            // dropDownList takes the reply's list object. Its entries are then mirrored into the
            // two name lists, whose indexes line up with it when those lists start empty.
            dropDownList = bean.getData().getDropDownList();

            for (int i = 0; i < dropDownList.size(); i++) {
                //存放名称
                projectNames.add(dropDownList.get(i).getProjectname());
                //存放带括号名称
                spinnerItems.add(dropDownList.get(i).getProjectNameShow());
            }

            DebugLog.debug("名字的集合大小-----" + projectNames.size());
            DebugLog.debug("名字的集合大小带括号-----" + spinnerItems.size());
            DebugLog.debug("下拉的集合大小-----" + dropDownList.size());

            adapter.notifyDataSetChanged();
            samplingDate = bean.getData().getResponseData().getSamplingDate();
            samplingDateText.setText(samplingDate);
            samplingTime = bean.getData().getResponseData().getSamplingTime();
            samplingTimeText.setText(samplingTime);
            receivingDate = bean.getData().getResponseData().getReceivingDate();
            receivingDateText.setText(receivingDate);
            receivingTime = bean.getData().getResponseData().getReceivingTime();
            receivingTimeText.setText(receivingTime);
            reportDate = bean.getData().getResponseData().getReportDate();
            reportDateText.setText(reportDate);
            reportTime = bean.getData().getResponseData().getReportTime();
            reportTimeText.setText(reportTime);
            remark = bean.getData().getResponseData().getRemark();
            remarkEdit.setText(remark);


        } else {
            showToast2(bean.getMsg());
        }

    }

    @Override
    public void onIdentifySuccessUpdate(ElectronicIdentifySuccessBean bean) {
    }


    /**
     * 保存电子化验单--接口
     */
    @Override
    public void onElectronicSaved(ElectronidSavedSuccessfully notDataResponseBean) {
        // Only code 200 continues the flow. Code 101 is handed to handleLogout, and any other code
        // shows the message. On success, the toast is skipped in the pregnancy flow, the local
        // archive check runs with the returned erecordId, and two preference flags are written.
        dismissLoading();
        if (notDataResponseBean.getCode() == 200) {

            if (!pregnantElectronic) {
                showToast2(notDataResponseBean.getMsg());
            }


            // Relies on uniqueItems having been filled by the submitReport call that led to this
            // reply.
            saveElectronicArchive(notDataResponseBean.getData().getErecordId());

            SharedPrefUtil.putSystemInt("PregnantManageDetailsActivity", 1);
            SharedPrefUtil.putSystemInt("ElectronicArchivesIdentifySuccess", saveAction);
            // With a positive interrogationId, the activity stays open and requestIdentifyStatus
            // is sent. onIdentifyUpdateResult is the handler in this class that then finishes with
            // the same close animation.
            if (interrogationId > 0) {
                DebugLog.debug("问诊ID为大于0请求接口");
                presenter.requestIdentifyStatus(erecordSubjectId, interrogationId);
            } else {
                DebugLog.debug("问诊ID为0直接关闭");

                finish();
                overridePendingTransition(R.anim.retain, R.anim.activity_close);
            }


        } else if (notDataResponseBean.getCode() == 101) {
            handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        } else {
            showToast2(notDataResponseBean.getMsg());
        }
    }


    /**
     * 识别化验单--记录--接口
     */
    @Override
    public void onIdentifyResult(NotDataResponseBean notDataResponseBean) {
        // On 200, writes the value 2 to the ElectronicArchivesIdentifySuccess key and lowers
        // LaboratoryFragmentCount by one before finishing; for example, a stored 4 becomes 3. Code
        // 101 goes to handleLogout, and other codes go to a toast.
        dismissLoading();
        if (notDataResponseBean.getCode() == 200) {
            showToast2(notDataResponseBean.getMsg());

            SharedPrefUtil.putSystemInt("ElectronicArchivesIdentifySuccess", 2);
            SharedPrefUtil.putSystemInt("LaboratoryFragmentCount", SharedPrefUtil.getSystemInt("LaboratoryFragmentCount") - 1);
            finish();
        } else if (notDataResponseBean.getCode() == 101) {
            handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        } else {
            showToast2(notDataResponseBean.getMsg());
        }
    }

    /**
     * 识别电子化验单--根据名称数值--接口
     */
    @Override
    public void onImageReport(ImageReportBean results) {

    }

    //识别化验单--根据名称数值--接口
    @Override
    public void onIdentifyDropdown(ElectronicIdentifyDropdownBean identifyDropdownBean) {
        // Rebuilds the screen's state from a dropdown reply. dropDownList and both name lists are
        // cleared and refilled in the same order, so position i matches across all three. Header
        // fields, rows and dates then replace whatever the form showed.
        dismissLoading();
        if (identifyDropdownBean.getCode() == 200) {
            DebugLog.debug("重新请求数据成功-------------------------------");
            for (int i = 0; i < identifyDropdownBean.getData().getDropDownList().size(); i++) {
                DebugLog.debug("下拉数据：" + identifyDropdownBean.getData().getDropDownList().get(i).getProjectname());
            }
            dropDownList.clear();
            for (int i = 0; i < identifyDropdownBean.getData().getDropDownList().size(); i++) {
                // Entries are copied field by field because the reply's entries are a different
                // bean type from what dropDownList holds.
                ElectronicIdentifySuccessBean.DataBean.DropDownListBean bean = new ElectronicIdentifySuccessBean.DataBean.DropDownListBean();
                bean.setProjectname(identifyDropdownBean.getData().getDropDownList().get(i).getProjectname());
                bean.setUnit(identifyDropdownBean.getData().getDropDownList().get(i).getUnit());
                bean.setReferencevalue(identifyDropdownBean.getData().getDropDownList().get(i).getReferencevalue());
                bean.setProjectNameShow(identifyDropdownBean.getData().getDropDownList().get(i).getProjectNameShow());
                dropDownList.add(bean);
            }
            projectNames.clear();
            spinnerItems.clear();
            for (int i = 0; i < dropDownList.size(); i++) {
                //存放名称
                projectNames.add(dropDownList.get(i).getProjectname());
                //存放带括号名称
                spinnerItems.add(dropDownList.get(i).getProjectNameShow());
            }
            DebugLog.debug("重新请求下拉的集合大小-----" + dropDownList.size());
            DebugLog.debug("重新请求名字的集合大小-----" + projectNames.size());
            DebugLog.debug("重新请求名字的集合大小带括号-----" + spinnerItems.size());


            hospital = identifyDropdownBean.getData().getResponseData().getHospital();
            hospitalEdit.setText(hospital);
            checkCategory = identifyDropdownBean.getData().getResponseData().getCheckCategory();
            checkCategoryText.setText(checkCategory);
            specimenSpecies = identifyDropdownBean.getData().getResponseData().getSpecimenSpecies();
            specimenEdit.setText(specimenSpecies);

            // Cleared and refilled in place for the adapter, which is notified once at the end,
            // after the text fields are set.
            items.clear();

            for (int i = 0; i < identifyDropdownBean.getData().getResponseData().getItems().size(); i++) {
                ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean bean = new ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean();
                bean.setResult(identifyDropdownBean.getData().getResponseData().getItems().get(i).getResult());
                bean.setUnit(identifyDropdownBean.getData().getResponseData().getItems().get(i).getUnit());
                bean.setReferenceValue(identifyDropdownBean.getData().getResponseData().getItems().get(i).getReferenceValue());
                bean.setProjectName(identifyDropdownBean.getData().getResponseData().getItems().get(i).getProjectName());
                items.add(bean);
            }
            DebugLog.debug("重新请求数值部分大小-----" + items.size());

            samplingDate = identifyDropdownBean.getData().getResponseData().getSamplingDate();
            samplingDateText.setText(samplingDate);
            samplingTime = identifyDropdownBean.getData().getResponseData().getSamplingTime();
            samplingTimeText.setText(samplingTime);
            receivingDate = identifyDropdownBean.getData().getResponseData().getReceivingDate();
            receivingDateText.setText(receivingDate);
            receivingTime = identifyDropdownBean.getData().getResponseData().getReceivingTime();
            receivingTimeText.setText(receivingTime);
            reportDate = identifyDropdownBean.getData().getResponseData().getReportDate();
            reportDateText.setText(reportDate);
            reportTime = identifyDropdownBean.getData().getResponseData().getReportTime();
            reportTimeText.setText(reportTime);
            remark = identifyDropdownBean.getData().getResponseData().getRemark();
            remarkEdit.setText(remark);
            adapter.notifyDataSetChanged();


        } else {
            showToast2(identifyDropdownBean.getMsg());
        }

    }

    /**
     * 问诊流程电子档案上传成功---接口接口请求
     */
    @Override
    public void onIdentifyUpdateResult(NotDataResponseBean unreadResponseBean) {

        // Finishes whatever the code is. Only a 200 also sends the
        // destroyElectronicArchivesActivity broadcast.
        if (unreadResponseBean.getCode() == 200) {

            sendBroadcast(new Intent("destroyElectronicArchivesActivity"));
            DebugLog.debug("问诊流程电子档案上传成功---->接口请求成功");

        } else {
            DebugLog.debug("问诊流程电子档案上传成功---->接口请求失败");
        }
        finish();
        overridePendingTransition(R.anim.retain, R.anim.activity_close);

    }

    /**
     * 图片化验单上传并识别分页--确认提交
     */
    @Override
    public void onPhotoUpload(ElectronicPhotoUploadBean responseBean) {
        // Any code other than 200 shows the message and passes the code to handleLogout. On 200,
        // it opens the photos screen for the same wearUserId, sets the
        // LaboratoryStatisticsActivityFinish flag, and finishes.
        dismissLoading();
        if (responseBean.getCode() != 200) {
            showToast2(responseBean.getMsg());
            handleLogout(responseBean.getCode(), responseBean.getMsg());
        } else {
            showToast2(responseBean.getMsg());

            Intent intent = new Intent(ElectronicArchivesIdentifySuccessActivity.this, ElectronicArchivesPhotosActivity.class);
            intent.putExtra("wearUserId", wearUserId);
            startActivity(intent);

            SharedPrefUtil.putSystemInt("LaboratoryStatisticsActivityFinish", 1);
            finish();
        }
    }

    /**
     * Runs only in the pregnancy-settings flow. When both gestationalWeeks and earlyPregnancy are
     * empty, it saves a local archive entry only if a uniqueItems row whose name contains the
     * given text has an all-digit result above 5. When either value is present, it saves without
     * looking at the rows. The paths that do not save set the
     * PregnantManageDetailsActivity_showDialog flag instead.
     */
    private void saveElectronicArchive(String erecordId) {
        //判断电子化验单是否需要保存本地
        if (pregnantElectronic) {
            DebugLog.debug("来自孕检设置页面");

            if (TextUtils.isEmpty(gestationalWeeks) && TextUtils.isEmpty(earlyPregnancy)) {

                if (uniqueItems.size() > 0) {
                    //判断遍历数值
                    for (int i = 0; i < uniqueItems.size(); i++) {
                        DebugLog.debug("名称-" + uniqueItems.get(i).getProjectName() + "--数值--" + uniqueItems.get(i).getResult());
                        DebugLog.debug("范围-" + uniqueItems.get(i).getReferenceValue() + "--单位--" + uniqueItems.get(i).getUnit());
                        //项目名称包含人绒毛且值>5
                        if (uniqueItems.get(i).getProjectName().contains("人绒毛") && !TextUtils.isEmpty(uniqueItems.get(i).getResult())) {
                            //判断是否纯数字
                            if (AppUtils.isAllDigits(uniqueItems.get(i).getResult())) {
                                DebugLog.debug("人绒毛 的值为纯数字");
                                // The digit string must fit in an int. A result of "12" leads to a
                                // save, while "5" does not, because the test is strictly greater
                                // than 5.
                                if (Integer.parseInt(uniqueItems.get(i).getResult()) > 5) {//超过 5 视为怀孕
                                    DebugLog.debug("检测到怀孕了，本地存储化验单ID");
                                    if (!TextUtils.isEmpty(erecordId)
                                            && !TextUtils.isEmpty(imgUrl)) {

                                        DebugLog.debug("2保存电子化验单，执行一次");
                                        // A URL that already contains http is stored as it is;
                                        // otherwise the fixed base is prefixed. The return ends
                                        // the loop at the first saved row, so a call saves at most
                                        // one entry.
                                        if (imgUrl.contains("http")) {
                                            ElectronicArchivesHistory.save(new ElectronicArchives(erecordId, imgUrl, System.currentTimeMillis()));
                                            return;
                                        }
                                        ElectronicArchivesHistory.save(new ElectronicArchives(erecordId, "https://i.archive.example:8085/" + imgUrl, System.currentTimeMillis()));
                                        return;
                                    }
                                    SharedPrefUtil.putSystemInt("PregnantManageDetailsActivity_showDialog", 1);
                                } else {
                                    SharedPrefUtil.putSystemInt("PregnantManageDetailsActivity_showDialog", 1);
                                }
                            } else {
                                SharedPrefUtil.putSystemInt("PregnantManageDetailsActivity_showDialog", 1);
                            }
                        } else {
                            SharedPrefUtil.putSystemInt("PregnantManageDetailsActivity_showDialog", 1);
                        }
                    }
                } else {
                    SharedPrefUtil.putSystemInt("PregnantManageDetailsActivity_showDialog", 1);
                }
            } else {
                DebugLog.debug("X周Y天字段:" + gestationalWeeks + "***早孕字段:" + earlyPregnancy);
                // Uses the same URL rule as the row branch, without the row check. Empty erecordId
                // or imgUrl sets the dialog flag instead.
                if (!TextUtils.isEmpty(erecordId)
                        && !TextUtils.isEmpty(imgUrl)) {

                    DebugLog.debug("1保存电子化验单，执行一次");
                    if (imgUrl.contains("http")) {
                        ElectronicArchivesHistory.save(new ElectronicArchives(erecordId, imgUrl, System.currentTimeMillis()));
                    } else {

                        ElectronicArchivesHistory.save(new ElectronicArchives(erecordId, "https://i.archive.example:8085/" + imgUrl, System.currentTimeMillis()));
                    }

                } else {
                    SharedPrefUtil.putSystemInt("PregnantManageDetailsActivity_showDialog", 1);
                }

            }


        } else {

            DebugLog.debug("来自其他页面不作处理");
        }

    }

    //图片化验单--确认提交
    private void submitPhotoReport(String wearUserId, String filePath, int cid) {
        // Shows loading before handing wearUserId, filePath and cid to requestIdentify.
        showLoading();
        DebugLog.debug("图片化验单信息-确认提交：wearUserId：" + wearUserId + "，filePath：" + filePath + "，cid：" + cid);
        presenter.requestIdentify(wearUserId, filePath, cid);
    }


}
