/*
 * Lists a user's prenatal checkup schedule, shows the days left until the next checkup, and lets
 * the user change an item's reminder date or open tips for it. The presenter reloads the list on
 * every onResume and on pull-to-refresh. Its answer arrives in onPrenatalExamination, which
 * refills the shared scheduleList that the adapter displays. Picking a date for a selected item
 * sends an update, and on success onPrenatalExamResult shows loading and reloads the list. The
 * title-bar action passes the last loaded reminder settings to the reminder screen, and scrolling
 * switches between two copies of the countdown banner.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;
import com.solrato.safe.health.adapter.PrenatalExaminationAdapter;
import com.solrato.safe.archives.listener.ScheduleCallback;

import app.help.callback.PrenatalExamListener;
import app.log.AppLog;
import app.log.DebugLog;
import app.widget.picker.date.DateTimePicker;
import app.widget.picker.date.builder.DateTimePickerBuilder;
import app.widget.picker.date.listener.OnPickListener;
import app.presenter.PrenatalExaminationPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.PrenatalExaminationBean;
import solrato.utilpackage.DateFormatUtil;
import solrato.utilpackage.DateFormatUtil2;
import solrato.utilpackage.DateUtil;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.bgarefresh.GifRefreshHeader;
import solrato.view.dialog.DialogType;
import solrato.view.headerrecyclerview.HeaderRecyclerView;
import solrato.view.slidingmonitor.SlidingMonitorScrollView;

/**
 * @desc  产检时间表
 */
public class PrenatalExaminationTimeActivity extends BaseActivity implements View.OnClickListener, ScheduleCallback ,BGARefreshLayout.BGARefreshLayoutDelegate, PrenatalExamListener , SlidingMonitorScrollView.OnScrollListener{
    private BGARefreshLayout refreshLayout;//刷新控件
    private HeaderRecyclerView recyclerView; //数据列表
    private CustomLinearLayoutManager layoutManager;
    private PrenatalExaminationAdapter adapter;
    private PrenatalExaminationPresenter presenter;
    /**
     * The adapter holds this list by reference, so it is cleared and refilled in place and then
     * notifyDataSetChanged is called, rather than being replaced.
     */
    private List<PrenatalExaminationBean.DataBean.ScheduleListBean> scheduleList = new ArrayList<>();
    private RelativeLayout firstTimeLayout,secondTimeLayout;
    private TextView firstTimeText,secondTimeText;
    /**
     * remindSetting and remindTime are filled from the latest list response and passed on to the
     * reminder screen. Until the first response arrives they are 0 and null.
     */
    private int remindSetting;
    private String remindTime;
    private String wearUserId;
    private SlidingMonitorScrollView scrollView;
    /**
     * Shared by every picker opening. A non-empty reminder date overwrites it; otherwise the
     * picker opens on the date last set, which is the current time at first.
     */
    private Calendar calendar;
    private DateTimePicker timePicker;
    /**
     * Id of the schedule item whose date is being edited. It is set in onScheduleSelected just
     * before the picker opens and is sent with the update.
     */
    private int selectedId;
    private String userName,nickName;

    private ArrayList<String> yearList;
    private static final int DEFAULT_SPAN_DAYS = 30;
    /**
     * Created with the activity on the main thread, so the Runnables posted to it run on the main
     * thread.
     */
    Handler handler = new Handler();

    /**
     * The Runnable runs refreshLayout.endRefreshing() 1000 ms later on the handler created with
     * this activity.
     */
    private void stopRefreshDelayed(){
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.endRefreshing();
            }
        }, 1000);
    }

    /**
     * Must run after initViews, because it configures recyclerView, which initViews looks up.
     */
    private void initData(){
        calendar = Calendar.getInstance();
        wearUserId=getIntent().getStringExtra("wearUserId");
        userName =getIntent().getStringExtra("userName");
        nickName =getIntent().getStringExtra("nickName");
        DebugLog.debug("111111111111");

        presenter=new PrenatalExaminationPresenter(this,this);
        layoutManager = new CustomLinearLayoutManager(this);
        adapter = new PrenatalExaminationAdapter(scheduleList,this, this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ItemSpacingDecoration(24, 0, 0, 0));
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        initPicker();
    }

    private void initPicker() {
        yearList = new ArrayList<>();
        int year=DateUtil.getYear() ;

        // Builds the year strings 1901 through the current year. For a current year Y the loop
        // runs Y - 1900 times, and entry i is i + 1901.
        for (int i=0;i<year - 1900;i++){
            yearList.add(String.valueOf(i+1901));

        }


    }

    private void initViews() {
        refreshLayout = findViewById(R.id.prenatalexaminationtime_refreshLayout);
        refreshLayout.setDelegate(this);
        refreshLayout.setPullDownRefreshEnable(true);
        GifRefreshHeader refreshHeader = new GifRefreshHeader(this, true);
        refreshLayout.setIsShowLoadingMoreView(true);
        refreshLayout.setRefreshViewHolder(refreshHeader);
        recyclerView = findViewById(R.id.rv_prenataexaminationtime_recyclerview);
        firstTimeLayout =findViewById(R.id.rel_inspection_time_and_days1);
        secondTimeLayout =findViewById(R.id.rel_inspection_time_and_days2);

        scrollView = findViewById(R.id.prenatalexamination_scrollview);
        scrollView.setOnScrollListener(this);
        firstTimeText =findViewById(R.id.tv_inspection_time_and_days1);
        secondTimeText =findViewById(R.id.tv_inspection_time_and_days2);
    }

    void initTitleBar() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("产检时间表");

        rightOneText.setText("设置提醒");
        rightOneText.setVisibility(View.VISIBLE);
        rightOneText.setOnClickListener(this);
        rightOneText.setTextColor(Color.parseColor("#FF7581"));
    }

    @Override
    public void onScrollToBottom() {
        DebugLog.debug("滑动到底部");
    }

    @Override
    public void onScrollToTop() {
        DebugLog.debug("滑动到顶部");
    }

    /**
     * Opens a date picker for the item chosen in onScheduleSelected and sends the picked date to
     * the server along with selectedId.
     */
    public void isRootActivity(String reminderDate) {
        DebugLog.debug("点击获取时间："+reminderDate);

        if(!TextUtils.isEmpty(reminderDate)){
            // The stored date is parsed with the same formatter used below to format the picked
            // date, so both directions share one format.
            calendar.setTime(DateFormatUtil.parseDate(reminderDate, DateFormatUtil.dateFormat.get()));
        }

        timePicker = new DateTimePickerBuilder(PrenatalExaminationTimeActivity.this, new OnPickListener() {
            @Override
            public void onPicked(Date date, View v) {//选中事件回调
                String roomDate = DateFormatUtil2.format(date, DateFormatUtil.dateFormat.get());
                DebugLog.debug("--------选择的日期:" + roomDate);
                // The server's answer comes back in onPrenatalExamResult, which reloads the list
                // on success.
                presenter.requestReminderUpdate(selectedId,roomDate);
            }
        }).setDate(calendar).build();
        timePicker.show();
    }


    @Override
    public void onDialogAction2(DialogType dialogType, String dialogBundleType, Object anyType) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回上级
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            // Passes the reminder settings from the last loaded list, so the reminder screen
            // starts from the current values.
            case R.id.IncludeTitle_tv_RightOne:
                Intent intent = new Intent(this,PrenatalRemindActivity.class);
                intent.putExtra("remindSetting",remindSetting);
                intent.putExtra("remindTime",remindTime);
                intent.putExtra("wearUserId",wearUserId);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_prenatalexamination_time);
        bindViews();
        initTitleBar();
        initViews();
        initData();
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        DebugLog.debug("2222222222222");
        // Reloading on every resume refreshes the list and the countdown after returning from the
        // reminder or tips screens.
        presenter.requestReminderList(wearUserId);
    }

    /***
     *  修改产检提醒时间
     * @param prenatalExamResultBean
     */
    @Override
    public void onPrenatalExamResult(NotDataResponseBean prenatalExamResultBean) {
        // On success the loading indicator is shown and the list is requested again.
        // onPrenatalExamination dismisses the indicator when the list comes back.
        if(prenatalExamResultBean.getCode()==200){
            showLoading();
            DebugLog.debug("修改产检时间成功后，刷新页面");
            presenter.requestReminderList(wearUserId);
        }else{
            showToast2(prenatalExamResultBean.getMsg() );
        }
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The refresh ends in onPrenatalExamination, which stops the animation after a one-second
        // delay.
        presenter.requestReminderList(wearUserId);
    }

    /**
     *  加载更多
     * @param refreshLayout
     * @return
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout there is nothing more to load, so only pull-down
        // refresh fetches data.
        return false;
    }


    /***
     * 产检提醒列表
     * @param prenatalExaminationBean
     */
    @Override
    public void onPrenatalExamination(PrenatalExaminationBean prenatalExaminationBean) {
        // The loading and refresh indicators are stopped for both success and failure responses.
        dismissLoading();
        stopRefreshDelayed();
        if(prenatalExaminationBean.getCode()==200){
            DebugLog.debug("-----------------产检查时间还有："+prenatalExaminationBean.getData().getRemainingDays()+"天");
            firstTimeText.setText("距离下次产检时间还有"+prenatalExaminationBean.getData().getRemainingDays()+"天");
            // Both banners get the same text because only one is visible at a time, and
            // onScrollChanged decides which.
            secondTimeText.setText("距离下次产检时间还有"+prenatalExaminationBean.getData().getRemainingDays()+"天");
            remindSetting=prenatalExaminationBean.getData().getRemindSetting();
            remindTime=prenatalExaminationBean.getData().getRemindTime();
            DebugLog.debug(remindSetting+remindTime);
            // The list is cleared before the size check, so a success response with a null or
            // empty schedule leaves the list empty.
            scheduleList.clear();
            if(prenatalExaminationBean.getData().getScheduleList()!=null&&prenatalExaminationBean.getData().getScheduleList().size()>0){
                scheduleList.addAll(prenatalExaminationBean.getData().getScheduleList());
                AppLog.logWarn("数据大小："+scheduleList.size() );
            }
            adapter.notifyDataSetChanged();
        }else {
            showToast2(prenatalExaminationBean.getMsg() );
            // Non-200 codes are also passed to handleLogout together with the message.
            handleLogout(prenatalExaminationBean.getCode(),prenatalExaminationBean.getMsg());
        }
    }

    //选中事件
    @Override
    public void onScheduleSelected(PrenatalExaminationBean.DataBean.ScheduleListBean item, boolean isSelected, int position) {
        // isSelected true means the item's date is being edited. false opens the tips screen for
        // that item.
        if(isSelected){
            selectedId=item.getId();
            String reminderDate = item.getReminderDateStr();
            isRootActivity(reminderDate);
            DebugLog.debug("-------------:"+selectedId);
            DebugLog.debug("-------------:"+item.getDetectionName());
        }else{
            DebugLog.debug("item:"+item.getItem());
            //直接跳转到小贴士
            Intent intent = new Intent(this,PrenatalExaminationTipsActivity.class);
            intent.putExtra("item",item.getItem());
            // position is zero-based here and is sent one-based, so the first item sends 1, which
            // the tips screen puts in its title.
            intent.putExtra("position",position+1);
            intent.putExtra("detectionName",item.getDetectionName());
            intent.putExtra("userName", userName);
            intent.putExtra("nickName", nickName);
            intent.putExtra("wearUserId", wearUserId);
            startActivity(intent);
        }
    }


    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        // Reads the first banner's on-screen position to decide which banner copy to show.
        final int location[] = new int[2];
        firstTimeLayout.getLocationOnScreen(location);
        int locationY = location[1];
        DebugLog.debug("locationY:-------**"+locationY);
        // At or above the top threshold the first banner is hidden and the second shown. When
        // locationY is 230 or 231 both blocks run, and the second block wins, leaving the first
        // banner visible.
        if (locationY <= 231) {
            DebugLog.debug("111111111111");
            firstTimeLayout.setVisibility(View.INVISIBLE);
            secondTimeLayout.setVisibility(View.VISIBLE);
        }
        if (locationY >= 230) {
            DebugLog.debug("22222222222222");

            firstTimeLayout.setVisibility(View.VISIBLE);
            secondTimeLayout.setVisibility(View.GONE);

        }
    }
}
