/*
 * Shows a wearer's emergency contacts while a ring animation and a ten-second countdown run, then
 * leaves the page when the ring completes. onCreate reads the wearer id and, when online, asks
 * BalanceOutPresenter for the data; the onBaliout callback fills the contact list, refreshes the
 * adapter and starts both timers. Offline, the timers start at once over an empty list. Both
 * timers are self-rescheduling messages on timerHandler, and stopTimers cancels them on back,
 * destroy, dialing and ring completion.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.health.adapter.HelpContactAdapter;
import com.solrato.safe.archives.listener.TextCallback;

import java.util.ArrayList;
import java.util.List;

import app.help.callback.BalioutListener;
import app.presenter.BalanceOutPresenter;
import solrato.entitybean.help.BalioutBean;
import solrato.entitybean.help.BalioutCallBackBean;
import solrato.view.dialog.DialogType;
import solrato.view.round.RoundWaittingView;

/**
 * 急救脱险页面
 */
public class BailoutActivity extends BaseActivity implements View.OnClickListener, TextCallback, BalioutListener {
    private RoundWaittingView roundWaittingView;//等待进度
    private RecyclerView recyclerView;//救险联系人
    private HelpContactAdapter adapter;//救险联系人适配器

    private String wearUserId;//头环绑定的 userId
    private BalanceOutPresenter presenter;//急救脱险信息请求
    /**
     * The adapter is built over this same list instance, so onBaliout fills it in place and
     * initViews must run before initRecyclerView.
     */
    private List<BalioutBean.HelpCallDial> helpCallDialList;//急救联系人集合

    /**
     * Never reset, so the ring runs once per page instance.
     */
    private int waitAngle = 0;//拨号等待圈
    private int countdownSeconds = 10;//倒计时

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Stopping the timers keeps queued ticks from touching the ring after the page closes.
        if (i == R.id.IncludeTitle_iv_Left) {
            onBackPressed();
            stopTimers();
        }
    }

    /**
     * 拨打客服热线
     */
    private void callHotline() {
        Uri uri = Uri.parse("tel:" + "4000000000");
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bailout);
        bindViews();

        initTitleBar();
        initViews();
        initRecyclerView();
        initData();
        immersionBar.fitsSystemWindows( true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont( true).init();
    }


    void initData() {
        wearUserId = getIntent().getStringExtra("wearUserId");
        presenter = new BalanceOutPresenter(this, this);

        //获取急救脱险信息
        isRootActivity(wearUserId);
    }

    void initTitleBar() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("关爱提醒");

    }

    void initViews() {
        roundWaittingView = findView(R.id.RoundWaittingView_id);
        recyclerView = findView(R.id.Andun_RecyclerView);

        helpCallDialList = new ArrayList<>();
    }

    void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HelpContactAdapter(this, this, helpCallDialList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 等待动画与倒计时
     */
    private Handler timerHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Two timers share this handler, told apart by the message code; each tick queues the
            // next one.
            switch (msg.what) {
                case 0x123:
                    //等待动画
                    if (waitAngle <= 360) {
                        roundWaittingView.setAngel(waitAngle += 9);
                        timerHandler.sendEmptyMessageDelayed(0x123, 250);
                    } else {
                        stopTimers();
                        onBackPressed();
                    }
                    break;
                case 0x124:
                    //倒计时
                    if (countdownSeconds >= 0) {
                        roundWaittingView.setTimeText(countdownSeconds + "s");
                        countdownSeconds--;
                        timerHandler.sendEmptyMessageDelayed(0x124, 1000);
                    } else {
                        stopTimers();
                    }
                    break;
            }
        }
    };

    //停止计时
    public void stopTimers() {
        // Removing the queued messages ends both loops, because each tick only runs when queued;
        // calling this twice is harmless.
        timerHandler.removeMessages(0x123);
        timerHandler.removeMessages(0x124);
    }

    /**
     * 根据头环用户获取急救脱险信息
     *
     * @param wearUserId
     */
    void isRootActivity(String wearUserId) {
        // Without a network, the page still closes by itself after about ten seconds.
        if (hasNetwork()) {
            presenter.requestBalance(wearUserId);
        } else {
            //无网络时直接开始计时
            timerHandler.sendEmptyMessage(0x123);
            timerHandler.sendEmptyMessage(0x124);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 友盟统计
        MobclickAgent.onPageStart(BailoutActivity.class.getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 友盟统计
        MobclickAgent.onPageEnd(BailoutActivity.class.getSimpleName());
    }

    @Override
    protected void onDestroy() {
        stopTimers();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stopTimers();
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String content, Object object) {
    }

    @Override
    public void onText(String text) {
        //拨电话
        Uri uri = Uri.parse("tel:" + text);
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        stopTimers();
        roundWaittingView.setTimeText("0s");
        roundWaittingView.setAngel(360);
    }

    @Override
    public void onBaliout(BalioutCallBackBean dto) {
        // Only code 200 counts as success, and its data must carry the contact list. Other codes
        // go to handleLogout and a toast, and no timer starts, so the page stays open until the
        // user leaves.
        if (dto.getCode() == 200) {
            helpCallDialList.clear();
            helpCallDialList.addAll(dto.getData().getHelpCallDialList());
            adapter.notifyDataSetChanged();
            //开始定时器
            timerHandler.sendEmptyMessage(0x123);
            timerHandler.sendEmptyMessage(0x124);
        } else {
            handleLogout(dto.getCode(), dto.getMsg());
            showToast2(dto.getMsg());
        }
    }
}
