/*
 * Lists the message types a wearer account can receive and lets the user switch each one on or
 * off. onCreate reads the wearer id, username, nickname and coreId from the intent, builds the
 * list and presenter, then shows loading and asks the presenter for the list. A tap routed to
 * onTaskDo sends the opposite of the item's current msgSwitch and remembers it in pendingSwitch.
 * When onMessageActionDone reports code 200, the list is requested again. onMessageManageLoaded
 * then refills messageList and shows an on or off success toast chosen by pendingSwitch.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.personal.adapter.MessageManageAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;
import com.solrato.safe.task.listener.TaskActionListener;

import app.callback.newpersonal.MessageManageCallback;
import app.log.DebugLog;
import app.order.MessageManagePresenter;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MessageManageCallBackBean;
import solrato.view.dialog.DialogType;

public class MyMessageManageActivity extends BaseActivity implements View.OnClickListener, MessageManageCallback, TaskActionListener {
    private String wearUserId;
    private String nickName;
    private int coreId;
    private String username;

    private TextView describeView;//描述
    private RecyclerView messageRecyclerView;//recyclerView
    private MessageManageAdapter messageAdapter;//适配器

    private MessageManagePresenter messagePresenter;
    private List<MessageManageCallBackBean.DataBean.UserMessageManagerListBean> messageList = new ArrayList<>();//消息管理列表

    /**
     * Holds the switch value last requested: 1 for on, 0 for off, -1 when none is pending; the -1
     * start and reset keep the first load and plain reloads from showing a success toast.
     */
    private int pendingSwitch = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_management);
        bindViews();
        initTitle();

        bindPageViews();
        // Must come after bindPageViews, which reads wearUserId and creates messagePresenter.
        loadMessageList();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    private void loadMessageList() {
        showLoading();
        // The loading indicator shown here is dismissed in onMessageManageLoaded, on success and
        // failure alike.
        messagePresenter.deleteMessage(wearUserId);
    }

    private void bindPageViews() {
        wearUserId = getIntent().getStringExtra("wearUserId");//穿戴用户id
        username = getIntent().getStringExtra("username");
        nickName = getIntent().getStringExtra("nickName");//穿戴用户昵称
        // coreId defaults to 0 when the extra is absent, which the text below treats as a sub
        // account.
        coreId = getIntent().getIntExtra("coreId", 0);//coreId=1是主账号，否则子账号

        describeView = findView(R.id.tv_messageManage_describe);


        // Only coreId 1 yields 主; every other value, including the default 0, yields 子.
        String mCoreId = "子";
        if (coreId == 1) {
            mCoreId = "主";
        } else {
            mCoreId = "子";
        }
        describeView.setText("您是" + username + "(" + nickName + ")" + "的" + mCoreId + "账户，你可接受到以下信息");

        messageRecyclerView = findViewById(R.id.recyclerView_messageManage);
        messageRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        ItemSpacingDecoration spacingItemDecoration = new ItemSpacingDecoration(0, 20, 20, 20);//消息列表item间距
        messageRecyclerView.addItemDecoration(spacingItemDecoration);

        // messageList is given to the adapter here and is later changed in place with clear and
        // addAll, never reassigned, before notifyDataSetChanged is called.
        messageAdapter = new MessageManageAdapter(this, messageList, MyMessageManageActivity.this);
        messageRecyclerView.setAdapter(messageAdapter);


        messagePresenter = new MessageManagePresenter(this, this);
    }

    private void initTitle() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("消息管理");
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String message, Object Tag) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(MyMessageManageActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(MyMessageManageActivity.class.getSimpleName());
    }

    @Override
    public void onTaskDo(int position) {
        showLoading();
        // The item's current msgSwitch picks the request: 0 sends 1 and 1 sends 0, each with the
        // item's msgTypeId and wearUserId; pendingSwitch is set first so that the later reload
        // knows which toast to show.
        if (messageList.get(position).getMsgSwitch() == 0) {
            //开
            pendingSwitch = 1;
            DebugLog.debug(messageList.get(position).getMsgType() + "：请求开，传值：mWearUserId：" + wearUserId + "，switch：1");
            messagePresenter.queryMessages(wearUserId, messageList.get(position).getMsgTypeId(), 1);
        } else if (messageList.get(position).getMsgSwitch() == 1) {
            //关
            pendingSwitch = 0;
            DebugLog.debug(messageList.get(position).getMsgType() + "：请求关，传值：mWearUserId：" + wearUserId + "，switch：0");
            messagePresenter.queryMessages(wearUserId, messageList.get(position).getMsgTypeId(), 0);
        }

    }

    @Override
    public void onTaskReward(int position) {
        // Shows the item's msgType as the title and its msgDescribe as the text of a prompt
        // dialog; nothing is sent to the server.
        signOutDialog.showTitledMessage(DialogType.PROMPT_DIALOG, messageList.get(position).getMsgType(), messageList.get(position).getMsgDescribe());
    }

    @Override
    public void onMessageActionDone(NotDataResponseBean body) {
        // On 200 the indicator stays up, because loadMessageList shows it again and the reload
        // response dismisses it; on any other code it is dismissed here.
        if (body.getCode() == 200) {
            loadMessageList();
        } else {
            dismissLoading();
        }
        // The server message is toasted and handleLogout receives the code and message for every
        // response, success included.
        showToast2(body.getMsg());

        handleLogout(body.getCode(), body.getMsg());//退出登录

    }

    @Override
    public void onMessageManageLoaded(MessageManageCallBackBean body) {
        dismissLoading();
        if (body.getCode() == 200) {
            messageList.clear();
            // The rows are replaced with the server's list in the order it arrives.
            messageList.addAll(body.getData().getUserMessageManagerList());
            messageAdapter.notifyDataSetChanged();

            if (pendingSwitch == 1) {
                showToast2("开启成功");
                pendingSwitch = -1;
            } else if (pendingSwitch == 0) {
                showToast2("关闭成功");
                pendingSwitch = -1;
            }
        } else {
            showToast2(body.getMsg());
            handleLogout(body.getCode(), body.getMsg());//退出登录
        }

    }
}
