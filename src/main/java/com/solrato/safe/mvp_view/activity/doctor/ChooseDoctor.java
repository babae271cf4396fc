/*
 * Shows a paged list of doctors that the user narrows by region, department, sort order and a
 * combined job-title/hospital-grade filter. On create it binds the views and asks
 * DoctorListPresenter for page 1 and for the region, department and rank lookup data; the
 * presenter's results come back through the listener methods below. Each filter choice stores its
 * id or value in a field, sets pageNumber to 1 with isResetPaging true, and requests again with
 * every current filter, so the criteria accumulate. onChooseDoctor then replaces or appends to
 * doctorList, which the adapter shares. Tapping a tab closes the other popups and toggles its own,
 * and updatePopupState recolours the tab row.
 */
package com.solrato.safe.mvp_view.activity.doctor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.doctor.listener.ChooseDoctorListener;
import com.solrato.safe.mvp_view.activity.inquiry.InquiryActivity;
import com.solrato.safe.mvp_view.activity.inquiry.InquiryDetailActivity;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;
import com.solrato.safe.doctor.ChooseDoctorAdapter;

import app.doctor.callback.CommunityDoctorDetailListener;
import app.doctor.callback.DoctorSelectListener;
import app.doctor.presenter.CommunityDoctorPresenter;
import app.doctor.presenter.DoctorListPresenter;
import app.log.DebugLog;
import app.department.popup.DepartmentSelectPopup;
import app.department.popup.RegionPopup;
import app.department.popup.ScreenPopup;
import app.department.popup.SortPopup;
import app.sort.listener.ChildSelectListener;
import app.sort.listener.ItemClickListener;
import app.sort.listener.PairCallback;
import app.sort.listener.SortListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.doctor.ChooseDoctorCallbackBean;
import solrato.entitybean.doctor.ChooseDoctorSelectHospitalGradeBean;
import solrato.entitybean.doctor.CommunityDoctorDetailCallbackBean;
import solrato.entitybean.doctor.CommunityDoctorIsInquiryCallback;
import solrato.entitybean.doctor.DoctorDepartmentCallBackBean;
import solrato.entitybean.doctor.DoctorRankCallBackBean;
import solrato.entitybean.doctor.DoctorRegionCallBackBean;
import solrato.utilpackage.NetworkUtil;
import solrato.view.bgarefresh.GifRefreshHeader;
import solrato.view.dialog.DialogType;

/**
 * 选择就诊医生
 */
public class ChooseDoctor extends BaseActivity implements View.OnClickListener, DoctorSelectListener,
        BGARefreshLayout.BGARefreshLayoutDelegate, PairCallback, SortListener, ItemClickListener,
        ChildSelectListener, ChooseDoctorListener, CommunityDoctorDetailListener {

    // UI 组件
    private BGARefreshLayout refreshLayout;
    /**
     * Footer saying there is no more data. It is shown 290 ms after a later page comes back empty,
     * hidden when a filter reset succeeds, and hidden when the list is scrolled upward faster than
     * scrollThreshold.
     */
    private RelativeLayout noMoreLayout;
    /**
     * Compared with the absolute scroll delta in onScrolled. It keeps its default of 0 in this
     * class, so any upward movement of at least one pixel counts.
     */
    private int scrollThreshold;
    /**
     * Built only in onDoctorRank once a non-empty rank list arrives, so it stays null until then;
     * every use in onClick checks for null first.
     */
    private ScreenPopup screenPopup;
    /**
     * Created in initData together with the department and region popups. All three are non-null
     * afterwards, so onClick dismisses them without a null check.
     */
    private SortPopup sortPopup;
    private DepartmentSelectPopup departmentPopup;
    private RegionPopup regionPopup;
    /**
     * Anchor view that each of the four popups drops down beneath.
     */
    private ImageView dividerLine;

    // 医生职级列表与等级
    private List<String> jobTitleList;
    /**
     * Holds the ten hospital-grade entries built by initHospitalGradeList. It is passed to
     * ScreenPopup together with jobTitleList.
     */
    private List<ChooseDoctorSelectHospitalGradeBean> hospitalGradeList;

    // 搜索和筛选布局
    private RelativeLayout searchLayout;

    // 省筛
    private RelativeLayout provinceLayout;
    private TextView provinceText;
    private ImageView provinceArrow;
    private ImageView provinceBottomLine;

    // 科室筛选
    private RelativeLayout departmentLayout;
    private TextView departmentText;
    private ImageView departmentArrow;
    private ImageView departmentBottomLine;

    // 排序
    private RelativeLayout sortLayout;
    private TextView sortText;
    private ImageView sortArrow;
    private ImageView sortBottomLine;

    // 筛选（医生职级、医院等级）
    private RelativeLayout screenLayout;
    private TextView screenText;
    private ImageView screenArrow;
    private ImageView screenBottomLine;

    private boolean isFlagK;
    /**
     * These four open flags are set only in onClick, from the showing state of the matching popup
     * at the moment its tab is tapped. They feed updatePopupState to choose between the up and
     * down arrows.
     */
    private boolean isProvincePopupOpen;
    private boolean isDepartmentPopupOpen;

    private boolean isSortPopupOpen;
    private boolean isScreenPopupOpen;

   // 科室列表和地区列表
    private List<DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean> departmentLinkageList;
    /**
     * Stays null until onDoctorRegion succeeds; onChildSelected indexes into it by the column
     * positions that the region popup reports.
     */
    private List<DoctorRegionCallBackBean.DataBean.AreaLinkageBean> areaLinkageList;

    // 医生列表适配器
    private ChooseDoctorAdapter doctorAdapter;

    private CommunityDoctorPresenter pageHelper;

    /**
     * Read from the "mNickName" intent extra and forwarded unchanged to the search and doctor
     * detail screens.
     */
    private String nickName;
    /**
     * Read from the "wearUserId" extra. It is sent with every list request and forwarded to the
     * search and detail screens.
     */
    private String wearUserId;
    /**
     * Set when the inquiry check returns code 202, and sent to InquiryDetailActivity if the user
     * confirms the dialog.
     */
    private String diagnoseId;
    private String patientUsername;
    /**
     * Records which dialog was shown last. onDialogAction2 branches on this field rather than on
     * its own tag argument.
     */
    private String pendingDialogTag;
    /**
     * Holds "-1" for the recommended order, "1" for distance or "2" for service. It is null until
     * the first sort choice and is sent to the presenter as it stands.
     */
    private String sortType;
    private int pendingSortCode;
    /**
     * Cleared when a later page comes back empty outside a reset, and set again when a reset
     * response succeeds. It gates the first branch of the load-more check.
     */
    private boolean hasMorePages = true;

    /**
     * The same list instance is handed to ChooseDoctorAdapter, so it is changed in place and
     * followed by notifyDataSetChanged; assigning a new list here would cut the adapter off from
     * updates.
     */
    private List<ChooseDoctorCallbackBean.DataBean.ConsultDoctorListBean> doctorList = new ArrayList<>();
    private RecyclerView doctorRecycler;
    private LinearLayout communityEmptyLayout;
    private RelativeLayout noFollowLayout;
    private DoctorListPresenter doctorPresenter;
    /**
     * 1-based page index. Load-more raises it before sending the request, and onChooseDoctor
     * lowers it again when a later page fails, so a retry asks for the same page.
     */
    private int pageNumber = 1;
    /**
     * Both handlers are created at field initialisation on the UI thread, so their delayed
     * runnables can touch views directly.
     */
    Handler noMoreHandler = new Handler();
    Handler refreshHandler = new Handler();

    // 选中的省份与科室ID
    private String provinceId = "-1";
    private String departmentId = "-1";


    /**
     * The right-column handlers read the child list of the left index stored here, so a right tap
     * resolves against the most recent left tap, or against index 0 if there was none.
     */
    int provinceLeftIndex;
    int provinceRightIndex;

    int departmentLeftIndex;
    int departmentRightIndex;

    //筛选条件参数
    private String jobTitleFilter;
    private String hospitalGradeFilter;
    /**
     * True for requests caused by a filter change and false for the first load and for load-more.
     * onChooseDoctor uses it to decide whether to clear the list and reset the paging state.
     */
    private boolean isResetPaging;
    private int pendingCount;

    /**
     * 延迟通知刷新控件
     */
    private void hideRefreshDelayed() {
        // Closes the refresh indicator one second after a response instead of at once.
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.endRefreshing();
            }
        }, 1000L);
    }

    /**
     * 显示“已无更多数据”提示
     */
    private void showNoMoreDelayed() {
        // Shows the footer 290 ms after an empty later page, so it appears after the load-more
        // view has closed.
        noMoreHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                noMoreLayout.setVisibility(View.VISIBLE);
            }
        }, 290L);
    }


    /**
     * 初始化数据
     */

    private void initData() {
        // The lists are created before any popup or request, because the rank and department
        // callbacks add to them and ScreenPopup receives them by reference.
        jobTitleList = new ArrayList<>();
        hospitalGradeList = new ArrayList<>();
        initHospitalGradeList();
        departmentLinkageList = new ArrayList<>();

        // The popup receives this activity as its SortListener, so a choice arrives in
        // onSortSelected.
        sortPopup = SortPopup.create(this, this);
        pageHelper = new CommunityDoctorPresenter(this, this);
        nickName=getIntent().getStringExtra("mNickName");
        wearUserId=getIntent().getStringExtra("wearUserId");
        doctorPresenter = new DoctorListPresenter(this, this);
        // The loading view is dismissed in onChooseDoctor on both success and failure.
        showLoading();
        isResetPaging=false;
        // The first page is requested with "-1" for province, department and sort and with no
        // grade or job-title filters; isResetPaging is false, so the response fills the list
        // without the reset branch.
        doctorPresenter.loadChooseDoctor(wearUserId, "-1", "-1", "-1", null, null, pageNumber);
        // These three lookups fill the region popup, the department popup and the rank list; the
        // screen popup is built only when the rank list arrives.
        doctorPresenter.loadRegionLinkage();
        doctorPresenter.loadDepartmentLinkage();
        doctorPresenter.loadRankList();
        departmentPopup = DepartmentSelectPopup.create(this, this);
        // The region popup is sized from the screen's full pixel width and height.
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        regionPopup = RegionPopup.create(this, this, dm.widthPixels, dm.heightPixels, false);
    }


    //医院等级数据填充
    private void initHospitalGradeList() {
        // Builds the ten grade entries in a fixed order, from the top grade down to "其他". The loop
        // runs i from 0 to 9, so the default branch is never taken.
        for (int i = 0; i < 10; i++) {
            ChooseDoctorSelectHospitalGradeBean chooseDoctorSelectHospitalGradeBean = new ChooseDoctorSelectHospitalGradeBean();
            switch (i) {
                case 0:
                    chooseDoctorSelectHospitalGradeBean.setName("三级甲等");
                    break;
                case 1:
                    chooseDoctorSelectHospitalGradeBean.setName("三级乙等");
                    break;
                case 2:
                    chooseDoctorSelectHospitalGradeBean.setName("三级丙等");
                    break;
                case 3:
                    chooseDoctorSelectHospitalGradeBean.setName("二级甲等");
                    break;
                case 4:
                    chooseDoctorSelectHospitalGradeBean.setName("二级乙等");
                    break;
                case 5:
                    chooseDoctorSelectHospitalGradeBean.setName("二级丙等");
                    break;
                case 6:
                    chooseDoctorSelectHospitalGradeBean.setName("一级甲等");
                    break;
                case 7:
                    chooseDoctorSelectHospitalGradeBean.setName("一级乙等");
                    break;
                case 8:
                    chooseDoctorSelectHospitalGradeBean.setName("一级丙等");
                    break;
                case 9:
                    chooseDoctorSelectHospitalGradeBean.setName("其他");
                    break;
                default:
                    break;
            }
            // Every entry starts unselected, and the same ten entries are passed to ScreenPopup.
            chooseDoctorSelectHospitalGradeBean.setSelect(false);
            hospitalGradeList.add(chooseDoctorSelectHospitalGradeBean);
        }

    }

    private void initPlaceholder() {
        // 占位符
    }

    private void initViews() {
        // 刷新组件设置
        refreshLayout = findViewById(R.id.choose_doctor_refresh);
        refreshLayout.setDelegate(this);
        //禁止下拉刷新
        refreshLayout.setPullDownRefreshEnable(false);
        GifRefreshHeader refreshHeader = new GifRefreshHeader(this, true);
        //支持上拉加载更多
        refreshLayout.setIsShowLoadingMoreView(true);
        refreshLayout.setRefreshViewHolder(refreshHeader);
        noMoreLayout = findViewById(R.id.ll_no_more_chose_doctor);
        noFollowLayout = findViewById(R.id.rel_no_follow_doctor);
        communityEmptyLayout = findViewById(R.id.no_choose_doctor_community);

        //初始化RecyclerView,显示医生列表
        doctorRecycler = findView(R.id.recycler_chosedoctor);
        doctorRecycler.setLayoutManager(new LinearLayoutManager(this));
        // An ItemSpacingDecoration built with all four values set to 0.
        doctorRecycler.addItemDecoration(new ItemSpacingDecoration(0, 0, 0, 0));
        // The adapter receives this activity, which implements ChooseDoctorListener, so an item
        // selection comes back to onConsultDoctorSelected.
        doctorAdapter = new ChooseDoctorAdapter(this, doctorList, this);
        doctorRecycler.setAdapter(doctorAdapter);
        doctorRecycler.setHasFixedSize(true);

        // 搜索和筛选相关控件
        searchLayout = findViewById(R.id.rel_choosedoctor_search);
        searchLayout.setOnClickListener(this);
        //省筛
        provinceLayout = findViewById(R.id.rel_choose_province);
        provinceLayout.setOnClickListener(this);
        provinceText = findViewById(R.id.choose_tv_province);
        provinceArrow = findViewById(R.id.iv_choose_arrow_one);
        provinceBottomLine = findViewById(R.id.iv_choosedoctor_bottom_oneline);
        //科室筛选
        departmentLayout = findViewById(R.id.rel_choose_department);
        departmentLayout.setOnClickListener(this);
        departmentText = findViewById(R.id.tv_choose_department);
        departmentArrow = findViewById(R.id.iv_choose_arrow_two);
        departmentBottomLine = findViewById(R.id.iv_choosedoctor_bottom_twoline);
        //排序
        sortLayout = findViewById(R.id.rel_choose_sort);
        sortLayout.setOnClickListener(this);
        sortText = findViewById(R.id.tv_sort);
        sortBottomLine = findViewById(R.id.iv_choosedoctor_bottom_threeline);
        //筛选
        screenLayout = findViewById(R.id.rel_choose_screen);
        screenLayout.setOnClickListener(this);
        screenText = findViewById(R.id.tv_screen);
        screenArrow = findViewById(R.id.iv_choose_arrow_four);
        screenBottomLine = findViewById(R.id.iv_choosedoctor_ottom_fourline);
        //初始化Sort
        sortArrow = findViewById(R.id.iv_choose_arrow_three);

        // Anchor for the four popups.
        dividerLine=findViewById(R.id.iv_select_horizontal_line);

        /*滑动监听*/
        doctorRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // RecyclerView滚动状态改变时的回调
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with the threshold at 0, dy = -5 gives |dy| = 5 > 0 and dy <= 0, so the
                // footer hides; dy = +5 leaves it visible because the condition also needs dy <=
                // 0.
                boolean shouldShowNoMore = Math.abs(dy) > scrollThreshold;

                if (shouldShowNoMore && dy <= 0) {
                    if (noMoreLayout.getVisibility() == View.VISIBLE) {
                        noMoreLayout.setVisibility(View.GONE);
                    }
                }
            }


        });
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        // leftImage and centerTitleText come from BaseActivity; the back arrow is routed through
        // onClick to onBackPressed.
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("咨询问诊");
    }

    /**
     * Colours each tab label by whether it still shows its default text: #107DE8 when a value is
     * chosen, #666666 otherwise. The screen tab depends instead on whether either the job-title or
     * the grade filter is non-empty. Example: after sorting, sortText reads "推荐排序", which differs
     * from "排序", so it turns #107DE8. updatePopupState calls this after toggling a popup.
     */
    public void refreshFilterTextColors() {
        if (TextUtils.isEmpty(jobTitleFilter) && TextUtils.isEmpty(hospitalGradeFilter)) {
            if (TextUtils.isEmpty(jobTitleFilter) && TextUtils.isEmpty(hospitalGradeFilter)) {
                screenText.setTextColor(Color.parseColor("#666666"));
                screenArrow.setImageResource(R.mipmap.choose_screen);
            }
        } else {
            screenText.setTextColor(Color.parseColor("#107DE8"));
            screenArrow.setImageResource(R.mipmap.choose_screen_blue);
        }

        //排序
        if (!"排序".equals(sortText.getText().toString().trim())) {
            sortText.setTextColor(Color.parseColor("#107DE8"));
        } else {
            sortText.setTextColor(Color.parseColor("#666666"));
        }

        //检查科室筛选
        if (!"科室".equals(departmentText.getText().toString().trim())) {
            departmentText.setTextColor(Color.parseColor("#107DE8"));
        } else {
            departmentText.setTextColor(Color.parseColor("#666666"));
        }

        //检查省筛选
        if (!"地区".equals(provinceText.getText().toString().trim())) {
            provinceText.setTextColor(Color.parseColor("#107DE8"));
        } else {
            provinceText.setTextColor(Color.parseColor("#666666"));
        }

    }

    /**
     * Called after a selection. Apart from the screen tab, it only switches labels and arrows to
     * the highlight style and never back to grey. The sort tab turns blue when sortType is any of
     * "-1", "1" or "2"; a null sortType leaves it unchanged.
     */
    public void refreshFilterStyles() {
        // 检查职级和等级筛选
        if (!TextUtils.isEmpty(jobTitleFilter) || !TextUtils.isEmpty(hospitalGradeFilter)) {
            screenText.setTextColor(Color.parseColor("#107DE8"));
            screenArrow.setImageResource(R.mipmap.choose_screen_blue);
        } else {
            if (TextUtils.isEmpty(jobTitleFilter) && TextUtils.isEmpty(hospitalGradeFilter)) {
                screenText.setTextColor(Color.parseColor("#666666"));
                screenArrow.setImageResource(R.mipmap.choose_screen);
            }
        }

        // 检查排序字段
        if ("-1".equals(sortType) || "1".equals(sortType) || "2".equals(sortType)) {
            sortText.setTextColor(Color.parseColor("#107DE8"));
            sortArrow.setImageResource(R.mipmap.choose_doctor_down_blue);
        }

        // 检查科室筛选是否选中
        if (!"科室".equals(departmentText.getText().toString().trim())) {
            departmentText.setTextColor(Color.parseColor("#107DE8"));
            departmentArrow.setImageResource(R.mipmap.choose_doctor_down_blue);
        }

        // 检查省筛选是否选中
        if (!"地区".equals(provinceText.getText().toString().trim())) {
            provinceText.setTextColor(Color.parseColor("#107DE8"));
            provinceArrow.setImageResource(R.mipmap.choose_doctor_down_blue);
        }
    }


    //地区进行选择并进行数据请求
    @Override
    public void onChildSelected(int parentIndex, int childIndex) {
        // Column 1 is the left, province-level list. Only the "全国" entry applies at once; any
        // other left tap just records the index and waits for a right-column tap.
        if (parentIndex == 1) {
            DebugLog.debug("左侧选中下标：" + childIndex);

            provinceLeftIndex = childIndex;

            if ("全国".equals(areaLinkageList.get(provinceLeftIndex).getName())) {

                // The id comes from the tapped entry itself, since this entry has no child to
                // pick.
                provinceId = areaLinkageList.get(provinceLeftIndex).getId();

                provinceText.setText("全国");

                refreshFilterStyles();

                regionPopup.dismiss();
                // As with every filter change, this resets to page 1 and marks the request as a
                // reset, so onChooseDoctor replaces the list.
                isResetPaging=true;
                pageNumber=1;
                doctorPresenter.loadChooseDoctor(wearUserId, provinceId, departmentId, sortType, hospitalGradeFilter, jobTitleFilter, pageNumber);
            }
        }

        // Column 2 is the right list, the children of the province chosen on the left.
        if (parentIndex == 2) {
            provinceRightIndex = childIndex;

            DebugLog.debug("右侧选中下标：" + provinceRightIndex);

            provinceId = areaLinkageList.get(provinceLeftIndex).getChildren().get(provinceRightIndex).getId();

            String selectedName = areaLinkageList.get(provinceLeftIndex).getChildren().get(provinceRightIndex).getName();

            // Names longer than three characters are cut to their first three followed by "...";
            // for example, a five-character name becomes six characters on the tab.
            if (selectedName.length() > 3) {
                provinceText.setText(selectedName.substring(0, 3).concat("..."));
            } else {
                provinceText.setText(selectedName);
            }

            refreshFilterStyles();

            DebugLog.debug("最终选择省市：" + provinceText.getText().toString());
            DebugLog.debug("最终选择的省ID，：" + provinceId);

            regionPopup.dismiss();
            isResetPaging=true;
            pageNumber=1;
            doctorPresenter.loadChooseDoctor(wearUserId, provinceId, departmentId, sortType, hospitalGradeFilter, jobTitleFilter, pageNumber);
        }

    }

    //对话框按钮回调
    @Override
    public void onDialogAction2(DialogType dialogType, String tag, Object eventObject) {
        // Branches on the tag stored when the dialog was opened in onDoctorInquiryCheck. The
        // "notfinishedinquiry" case opens the unfinished inquiry by diagnoseId.
        if ("notfinishedinquiry".equals(pendingDialogTag)) {
            DebugLog.debug("有未结束的问诊时，跳转问诊详情页");
            Intent intent = new Intent(this, InquiryDetailActivity.class);
            intent.putExtra("diagnoseId", diagnoseId);
            startActivity(intent);

            // finish comes before the transition override so the closing animation applies to this
            // activity's exit.
            finish();
            overridePendingTransition(R.anim.retain, R.anim.activity_close);
        } else if ("Nohealthanalysis".equals(pendingDialogTag)) {
            DebugLog.debug("---------无健康解析-----------提示框---------------------");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.IncludeTitle_iv_Left:
                onBackPressed(); // 返回按钮
                break;

            case R.id.rel_choosedoctor_search:
                // 搜索按钮点击处理
                Intent intent = new Intent(ChooseDoctor.this, DoctorSearchActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("mNickName", nickName);
                startActivity(intent);
                break;

            // Closes the other three popups first, so at most one of them is shown afterwards.
            case R.id.rel_choose_province: // 地区选择按钮
                departmentPopup.dismiss();
                sortPopup.dismiss();
                if (screenPopup != null) {
                    screenPopup.dismiss();
                }

                // Without a network it toasts and returns before the toggle, so neither the open
                // flag nor the tab state changes.
                if (!NetworkUtil.isNetworkAvailable(this)) {

                    showToast2("当前网络不可用");
                    return;
                }

                // Toggles the popup: it opens if hidden and closes if showing, and the flag
                // records which of the two happened.
                if (!regionPopup.isShowing()) {
                    isProvincePopupOpen = true;
                    regionPopup.showAsDropDown(dividerLine);
                } else {
                    isProvincePopupOpen = false;
                    regionPopup.dismiss();
                }

                updatePopupState(1, isProvincePopupOpen);

                break;

            case R.id.rel_choose_department: // 科室选择按钮
                sortPopup.dismiss();
                if (screenPopup != null) {
                    screenPopup.dismiss();
                }
                regionPopup.dismiss();

                if (!NetworkUtil.isNetworkAvailable(this)) {
                    showToast2("当前网络不可用");
                    return;
                }

                if (!departmentPopup.isShowing()) {
                    isDepartmentPopupOpen = true;
                    departmentPopup.showAsDropDown(dividerLine);
                } else {
                    isDepartmentPopupOpen = false;
                    departmentPopup.dismiss();
                }

                updatePopupState(2, isDepartmentPopupOpen);
                break;

            case R.id.rel_choose_sort: // 排序按钮
                departmentPopup.dismiss();
                if (screenPopup != null) {
                    screenPopup.dismiss();
                }
                regionPopup.dismiss();

                if (!NetworkUtil.isNetworkAvailable(this)) {
                    showToast2("当前网络不可用");
                    return;
                }

                if (!sortPopup.isShowing()) {
                    // The current label, such as "推荐排序" or a truncated choice, is passed to the
                    // popup before it is shown.
                    String currentSort = sortText.getText().toString().trim();
                    sortPopup.updateSort(currentSort);
                    isSortPopupOpen = true;
                    sortPopup.showAsDropDown(dividerLine);
                } else {
                    isSortPopupOpen = false;
                    sortPopup.dismiss();
                }


                updatePopupState(3, isSortPopupOpen);

                break;

            case R.id.rel_choose_screen: // 筛选按钮
                departmentPopup.dismiss();
                sortPopup.dismiss();
                regionPopup.dismiss();

                if (!NetworkUtil.isNetworkAvailable(this)) {

                    showToast2("当前网络不可用");

                    return;
                }

                // 职级数据未返回时筛选弹窗尚未创建
                if (screenPopup == null) {
                    return;
                }

                // The same toggle pattern as the other tabs, reached only once the rank data has
                // created the popup.
                if (!screenPopup.isShowing()) {
                    isScreenPopupOpen = true;
                    screenPopup.showAsDropDown(dividerLine);
                } else {
                    isScreenPopupOpen = false;
                    screenPopup.dismiss();
                }

                updatePopupState(4, isScreenPopupOpen);
                break;

        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose_doctor);


        initUI();
    }

    /**
     * Views are bound and set up before initData sends requests whose callbacks write into those
     * views.
     */
    private void initUI() {
        bindViews();
        initTitleBar();
        initViews();
        initData();
        initPlaceholder();

        // immersionBar comes from BaseActivity; it makes the status and navigation bars white with
        // dark status icons.
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();

    }

    /**
     * popupType 1 to 4 stands for region, department, sort and screen. Each case hides all four
     * bottom lines, then sets the tab's arrow to up or down by isOpen, in blue when that tab
     * already holds a choice, and finally recolours the labels. Example: with provinceText set to
     * a chosen city and isOpen true, the arrow becomes choose_doctor_up_blue. Case 3 reads the
     * field isSortPopupOpen, which onClick sets just before the call, and case 4 leaves the screen
     * arrow unchanged.
     */
    private void updatePopupState(int popupType, boolean isOpen) {
        switch (popupType) {
            case 1: // 处理 Province Popup 状态
                provinceBottomLine.setVisibility(View.INVISIBLE);
                departmentBottomLine.setVisibility(View.INVISIBLE);
                sortBottomLine.setVisibility(View.INVISIBLE);
                screenBottomLine.setVisibility(View.INVISIBLE);

                if (isOpen) {
                    if (!"地区".equals(provinceText.getText().toString().trim())) {
                        provinceArrow.setImageResource(R.mipmap.choose_doctor_up_blue);
                    } else {
                        provinceArrow.setImageResource(R.mipmap.choose_doctor_up);
                    }
                } else {
                    if (!"地区".equals(provinceText.getText().toString().trim())) {
                        provinceArrow.setImageResource(R.mipmap.choose_doctor_down_blue);
                    } else {
                        provinceArrow.setImageResource(R.mipmap.choose_doctor_down);
                    }
                }
                refreshFilterTextColors();
                break;

            case 2: // 处理 Department Popup 状态
                provinceBottomLine.setVisibility(View.INVISIBLE);
                departmentBottomLine.setVisibility(View.INVISIBLE);
                sortBottomLine.setVisibility(View.INVISIBLE);
                screenBottomLine.setVisibility(View.INVISIBLE);

                if (isOpen) {
                    if (!"科室".equals(departmentText.getText().toString().trim())) {
                        departmentArrow.setImageResource(R.mipmap.choose_doctor_up_blue);
                    } else {
                        departmentArrow.setImageResource(R.mipmap.choose_doctor_up);
                    }
                } else {
                    if (!"科室".equals(departmentText.getText().toString().trim())) {
                        departmentArrow.setImageResource(R.mipmap.choose_doctor_down_blue);
                    } else {
                        departmentArrow.setImageResource(R.mipmap.choose_doctor_down);
                    }
                }
                refreshFilterTextColors();
                break;

            case 3: // 处理 Sort Popup 状态
                provinceBottomLine.setVisibility(View.INVISIBLE);
                departmentBottomLine.setVisibility(View.INVISIBLE);
                sortBottomLine.setVisibility(View.INVISIBLE);
                screenBottomLine.setVisibility(View.INVISIBLE);

                if (isSortPopupOpen) {
                    if ("-1".equals(sortType) || "1".equals(sortType) || "2".equals(sortType)) {
                        sortArrow.setImageResource(R.mipmap.choose_doctor_up_blue);
                    } else {
                        sortArrow.setImageResource(R.mipmap.choose_doctor_up);
                    }
                } else {
                    if ("-1".equals(sortType) || "1".equals(sortType) || "2".equals(sortType)) {
                        sortArrow.setImageResource(R.mipmap.choose_doctor_down_blue);
                    } else {
                        sortArrow.setImageResource(R.mipmap.choose_doctor_down);
                    }
                }
                refreshFilterTextColors();
                break;
            case 4:
                provinceBottomLine.setVisibility(View.INVISIBLE);
                departmentBottomLine.setVisibility(View.INVISIBLE);
                sortBottomLine.setVisibility(View.INVISIBLE);
                screenBottomLine.setVisibility(View.INVISIBLE);
                refreshFilterTextColors();
                break;

            default:
                break;
        }
    }

    /**
     * 接收选择医生的回调
     */
    @Override
    public void onChooseDoctor(int code, String message, ChooseDoctorCallbackBean chooseDoctorCallbackBean) {
        // Every response, success or failure, clears the loading dialog, the refresh indicator and
        // the load-more view.
        dismissLoading();
        hideRefreshDelayed();

        refreshLayout.endLoadingMore();
        // On failure the message is read from the response body, and handleLogout receives the
        // body's own code and message.
        if (code != 200) {

            DebugLog.debug("返回code" + code);
            showToast2(chooseDoctorCallbackBean.getMsg());
            if (pageNumber > 1) {
                // A failed later page keeps the shown list and lets the same page be asked again.
                pageNumber = pageNumber - 1;
            } else {
                // When the first page fails, the community empty view replaces both the list and
                // the no-follow view.
                communityEmptyLayout.setVisibility(View.VISIBLE);
                noFollowLayout.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
            }

            handleLogout(chooseDoctorCallbackBean.getCode(), chooseDoctorCallbackBean.getMsg());

        } else {
            // A filter change clears the old rows first and brings back load-more and a hidden
            // footer.
            if (isResetPaging) {
                doctorList.clear();
                hasMorePages = true;
                noMoreLayout.setVisibility(View.GONE);
            }

            DebugLog.debug("选择医生请求成功：" + chooseDoctorCallbackBean.getData().getConsultDoctorList().size());
            communityEmptyLayout.setVisibility(View.GONE);
            
            
            // An empty first page shows the no-follow view instead of the list; a non-empty one
            // replaces doctorList wholesale.
            if(pageNumber==1) {
                if (chooseDoctorCallbackBean.getData().getConsultDoctorList().size() > 0) {

                    noFollowLayout.setVisibility(View.GONE);

                    refreshLayout.setVisibility(View.VISIBLE);

                    doctorList.clear();

                    doctorList.addAll(chooseDoctorCallbackBean.getData().getConsultDoctorList());

                    doctorAdapter.notifyDataSetChanged();
                }else if(chooseDoctorCallbackBean.getData().getConsultDoctorList().size()==0){
                    noFollowLayout.setVisibility(View.VISIBLE);

                    refreshLayout.setVisibility(View.GONE);
                }
            }else if(pageNumber>1){
                if(chooseDoctorCallbackBean.getData().getConsultDoctorList().size()>0){

                    doctorList.addAll(chooseDoctorCallbackBean.getData().getConsultDoctorList());
                    doctorAdapter.notifyDataSetChanged();
                }else if (chooseDoctorCallbackBean.getData().getConsultDoctorList().size()==0){
                    if (isResetPaging){
                        noFollowLayout.setVisibility(View.VISIBLE);

                        refreshLayout.setVisibility(View.GONE);
                    }else {
                        hasMorePages = false;

                        showNoMoreDelayed();
                    }
                }
            }
            

        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Asks for the next page when the list size is a multiple of 10 and more pages are
        // expected, or, as a fallback, when it holds at least 20 rows and the footer is hidden.
        // Example: 30 rows gives page n+1, while 25 rows with the footer hidden also goes through
        // the second branch. Returning false reports that no load was started, so the refresh
        // layout does not stay in its loading state.
        if(doctorList.size()%10==0&&hasMorePages){
            pageNumber=pageNumber+1;

            isResetPaging=false;

            doctorPresenter.loadChooseDoctor(wearUserId, provinceId, departmentId, sortType, hospitalGradeFilter, jobTitleFilter, pageNumber);

        }else if(doctorList.size()>=20 && noMoreLayout.getVisibility()!=View.VISIBLE){


            pageNumber=pageNumber+1;

            isResetPaging=false;

            doctorPresenter.loadChooseDoctor(wearUserId, provinceId, departmentId, sortType, hospitalGradeFilter, jobTitleFilter, pageNumber);
        }else{
            return false;
        }
        return true;
    }

    //职级和医院等级
    @Override
    public void onResult(String selectedJobTitleFilter, String selectedHospitalGradeFilter) {
        // Both values are stored as ScreenPopup delivers them; empty or null means no filter,
        // which refreshFilterStyles tests with TextUtils.isEmpty.
        DebugLog.debug("医生职级下标" + selectedJobTitleFilter);
        DebugLog.debug("医生等级" + selectedHospitalGradeFilter);

        // 保存选择的筛选结果

        jobTitleFilter = selectedJobTitleFilter;

        hospitalGradeFilter = selectedHospitalGradeFilter;

        refreshFilterStyles();

        DebugLog.debug("职级:" + jobTitleFilter);

        DebugLog.debug("医院级别:" + hospitalGradeFilter);

        // 更新请求参数并重置页码
        isResetPaging=true;

        pageNumber=1;
        // 请求数据时清空之前的数据
        doctorPresenter.loadChooseDoctor(wearUserId, provinceId, departmentId, sortType, hospitalGradeFilter, jobTitleFilter, pageNumber);
    }


    //排序处理
    @Override
    public void onSortSelected(String filterCriteria) {
        // Only the exact "推荐排序" label is shown in full and maps to "-1". Any other label shows its
        // first three characters plus "..." and maps by substring to "1" for distance or "2" for
        // service. A label that matches neither keeps the previous sortType.
        if ("推荐排序".equals(filterCriteria)) {
            sortText.setText(filterCriteria);
            sortType = "-1";
        } else {
            sortText.setText(filterCriteria.substring(0, 3).concat("..."));
            if (filterCriteria.contains("按距离")) {
                sortType = "1";
            } else if (filterCriteria.contains("按服务")) {
                sortType = "2";
            }
        }

        refreshFilterStyles();
        isResetPaging=true;
        pageNumber=1;
        doctorPresenter.loadChooseDoctor(wearUserId, provinceId, departmentId, sortType, hospitalGradeFilter, jobTitleFilter, pageNumber);
    }

    //回调数据接收
    @Override
    public void onDoctorRegion(int code, String message, DoctorRegionCallBackBean doctorRegionCallBackBean) {
        // On success the region tree is stored for onChildSelected and handed to the popup; on
        // failure only the message is shown.
        if (code == 200) {
            areaLinkageList = doctorRegionCallBackBean.getData().getAreaLinkage();


            DebugLog.debug("地区回调大小：" + areaLinkageList.size());

            regionPopup.updateAreas(areaLinkageList);
        } else {
            showToast2(message);
        }
    }


    /****  获得医生职级的回调  */
    @Override
    public void onDoctorRank(DoctorRankCallBackBean doctorRankCallBackBean) {
        // The screen popup is built only when the rank list is non-empty. Until then the screen
        // tab returns early in onClick.
        if (doctorRankCallBackBean.getCode() == 200) {
            if (doctorRankCallBackBean.getData().getPositionsList() != null
                    && doctorRankCallBackBean.getData().getPositionsList().size() > 0) {
                DebugLog.debug("------------医生职级请求成功");
                jobTitleList.addAll(doctorRankCallBackBean.getData().getPositionsList());
                screenPopup = ScreenPopup.create(context, this, jobTitleList, hospitalGradeList);
            }
        } else {
            showToast2(doctorRankCallBackBean.getMsg());
        }

    }


    @Override
    public void onDoctorDepartment(DoctorDepartmentCallBackBean doctorDepartmentCallBackBean) {
        // Department entries are appended to the list created in initData and passed to the popup,
        // so onItemClick indexes the same entries the popup displays.
        if (doctorDepartmentCallBackBean.getCode() == 200) {
            if (doctorDepartmentCallBackBean.getData().getDepartmentLinkage() != null
                    && doctorDepartmentCallBackBean.getData().getDepartmentLinkage().size() > 0) {
                departmentLinkageList.addAll(doctorDepartmentCallBackBean.getData().getDepartmentLinkage());
                departmentPopup.setDepartments(departmentLinkageList);
            }
        } else {
            showToast2(doctorDepartmentCallBackBean.getMsg());
        }
    }


    /**
     * Detail results are not used on this screen.
     */
    @Override
    public void onDoctorDetail(CommunityDoctorDetailCallbackBean communityDoctorDetailCallbackBean) {

    }

    @Override
    public void onDoctorDetailToast(NotDataResponseToastBean notDataResponseToast) {

    }


    /***
     * 医生条目点击
     */
    @Override
    public void onConsultDoctorSelected(ChooseDoctorCallbackBean.DataBean.ConsultDoctorListBean consultDoctorListBean) {
        // Opens the doctor's detail screen with the doctor's managerId, name and tag plus the
        // wearer's id and nickname.
        DebugLog.debug("条目点击事件回调");
        Intent intent = new Intent(this, CommunityDoctorDetailActivity.class);
        intent.putExtra("wearUserId", wearUserId);

        intent.putExtra("managerId", consultDoctorListBean.getManagerId());
        intent.putExtra("doctorName", consultDoctorListBean.getName());
        intent.putExtra("mNickName", nickName);
        intent.putExtra("tag", consultDoctorListBean.getTag());
        startActivity(intent);
    }


    @Override
    public void onDoctorInquiryCheck(CommunityDoctorIsInquiryCallback communityDoctorIsInquiryCallback) {
        // 200 opens the inquiry screen with the doctor, patient, credit data and medical history.
        // 201 shows a single-button prompt, which onDialogAction2 only logs. 202 stores diagnoseId
        // and shows a confirm dialog that leads to the unfinished inquiry. Any other code shows
        // the message as a toast.
        switch (communityDoctorIsInquiryCallback.getCode()) {
            case 200:
                Intent intent = new Intent(this, InquiryActivity.class);
                intent.putExtra("DoctorInfoBean", communityDoctorIsInquiryCallback.getData().getDoctorInfo());
                intent.putExtra("PatientInfoBean", communityDoctorIsInquiryCallback.getData().getPatientInfo());
                intent.putExtra("credits", communityDoctorIsInquiryCallback.getData().getCredits());
                intent.putExtra("creditsPrice", communityDoctorIsInquiryCallback.getData().getCreditsPrice());
                // The cast selects the Serializable overload of putExtra for the medical history.
                intent.putExtra("medicalHistory", (Serializable) communityDoctorIsInquiryCallback.getData().getMedicalHistory());
                startActivity(intent);
                break;
            case 201:
                pendingDialogTag = "Nohealthanalysis";
                signOutDialog.showConfirmMessage(DialogType.PROMPT_DIALOG, communityDoctorIsInquiryCallback.getMsg(), "", "知道了");
                break;
            case 202:
                pendingDialogTag = "notfinishedinquiry";
                diagnoseId = communityDoctorIsInquiryCallback.getData().getDiagnoseId();
                patientUsername = communityDoctorIsInquiryCallback.getData().getPatientInfo().getUsername();
                signOutDialog.showConfirmMessage(DialogType.CONFIM_DIALOG, communityDoctorIsInquiryCallback.getMsg(), "返回", "去看看");
                break;
            default:
                showToast2(communityDoctorIsInquiryCallback.getMsg());
                break;
        }

    }

    @Override
    public void onItemClick(int listIndex, int subIndex) {
        // List 1 is the left department column. Only "全部科室" applies at once; other left taps just
        // record the index for the next right-column tap.
        if (listIndex == 1) {
            departmentLeftIndex = subIndex;
            DebugLog.debug("左侧选中下标：" + departmentLeftIndex);
            if("全部科室".equals(departmentLinkageList.get(departmentLeftIndex).getName())){


                departmentId = departmentLinkageList.get(departmentLeftIndex).getId();


                departmentText.setText("全部科室");

                refreshFilterStyles();

                departmentPopup.dismiss();
                isResetPaging=true;
                pageNumber=1;
                doctorPresenter.loadChooseDoctor(wearUserId, provinceId, departmentId, sortType, hospitalGradeFilter, jobTitleFilter, pageNumber);

            }
        }
        if (listIndex == 2) {
            departmentRightIndex = subIndex;

            // The id is taken from the children of the left index last recorded, which defaults to
            // 0.
            departmentId = departmentLinkageList.get(departmentLeftIndex).getChildren().get(departmentRightIndex).getId();

            DebugLog.debug("右侧选中下标：" + subIndex + "选择中ID：" + departmentId);

            String selectedName = departmentLinkageList.get(departmentLeftIndex).getChildren().get(departmentRightIndex).getName();

            // The label is shortened by the same three-character rule used for regions.
            if (selectedName.length() > 3) {
                departmentText.setText(selectedName.substring(0, 3).concat("..."));
            } else {
                departmentText.setText(selectedName);
            }

            refreshFilterStyles();

            DebugLog.debug("最终选择的科室ID" + departmentId);

            departmentPopup.dismiss();

            // 更新请求参数并重置页码
            isResetPaging=true;
            pageNumber=1;
            doctorPresenter.loadChooseDoctor(wearUserId, provinceId, departmentId, sortType, hospitalGradeFilter, jobTitleFilter, pageNumber);
        }

    }

    /**
     * Pull-down refresh is disabled in initViews, so this callback has nothing to do.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }
}
