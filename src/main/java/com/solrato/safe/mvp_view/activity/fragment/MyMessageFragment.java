/*
 * Lists message categories in a swipeable RecyclerView with pull-to-refresh, loading them through
 * SystemMessagePresenter, which reports back through the SystemMessageCallback methods. While
 * SafeApplication.appInForeground is false, a login prompt replaces the list and the resume and
 * visibility reloads are skipped. Loaded categories are saved locally after a non-empty success
 * and read back from that store when a request fails. Clear-all and swipe-delete share one confirm
 * dialog; operationType and clickedPosition record which action and row the confirmation applies
 * to. After changes, the fragment sends "updateUnreadMessage" and "unReadMessage" broadcasts so
 * other screens can update their unread markers.
 */
package com.solrato.safe.mvp_view.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseFragment2;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.personal.MessageActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.adapter.personal.SystemMessageAdapter2;
import com.solrato.safe.mvp_view.adapter.personal.listener.SystemMessageTypeListener;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import app.account.presenter.SystemMessagePresenter;
import app.callback.personal.SystemMessageCallback;
import app.log.DebugLog;
import app.widget.swipe.SwipeMenuFactory;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.personal.SystemMessageInfoListCallbackBean;
import solrato.realm.bean.SystemMessageTypeBean;
import solrato.utilpackage.NetworkUtil;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.bgarefresh.GifRefreshHeader;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.PromptDialog;
import solrato.view.dialog.callback.DialogCallback;

/**
 * 设备消息
 */
public class MyMessageFragment extends BaseFragment2 implements BGARefreshLayout.BGARefreshLayoutDelegate, View.OnClickListener,
        SwipeMenuItemClickListener, SystemMessageTypeListener, SystemMessageCallback, DialogCallback {

    private SystemMessagePresenter messagePresenter;
    private BGARefreshLayout refreshLayout;
    private SwipeMenuRecyclerView messageRecyclerView;
    private SystemMessageAdapter2 messageAdapter;
    private PromptDialog confirmDialog;
    private Toolbar toolbar;
    /**
     * Set true after a successful clear or delete.
     */
    private boolean hasCleared = false;// 是否已清空或删除过消息
    /**
     * The adapter position of the swiped row. It is read when the delete is confirmed and again
     * when the delete result arrives, so it must not change between those two points.
     */
    private int clickedPosition;// 左滑的消息位置
    /**
     * Starts empty, so a confirmation that arrives before either action is chosen does nothing in
     * onDialogAction.
     */
    private String operationType = ""; // 操作类型，清空 clear，删除 delete
    private TextView titleText;// 设备页面标题
    private TextView clearText;
    public LinearLayout loginLayout;// 登录布局
    private TextView loginText;// 登录
    /**
     * Only the first lazy resume shows the loading dialog. Later resumes refresh silently, and
     * only when the network is available.
     */
    private int resumeCount = 0;// 本页面可见次数
    public LinearLayout emptyLayout;// 空消息布局
    /**
     * Runs the delayed work of stopRefreshDelayed.
     */
    Handler handler = new Handler();

    private void initRecyclerView() {
        // The presenter is created here. Every path that calls messagePresenter therefore depends
        // on onInitView having run first.
        messagePresenter = new SystemMessagePresenter(getActivity(), this);
        messageAdapter = new SystemMessageAdapter2(getActivity(), this);
        // A CustomLinearLayoutManager is used so that scrolling can be switched off during a
        // pull-to-refresh and switched back on in stopRefreshDelayed.
        layoutManager = new CustomLinearLayoutManager(getActivity());
        messageRecyclerView.setLayoutManager(layoutManager);
        messageRecyclerView.setItemAnimator(new DefaultItemAnimator());
        messageRecyclerView.setSwipeMenuCreator(new SwipeMenuFactory(getActivity(), 90, 80, 1));
        messageRecyclerView.setSwipeMenuItemClickListener(this);
        messageRecyclerView.setAdapter(messageAdapter);
    }

    private void configLayoutManager(LinearLayoutManager layoutManager) {
    }

    private void initViews() {
        // 找控件，设置监听
        toolbar = findView(R.id.toolbar_messagefragment);
        titleText = findView(R.id.tv_messageTitle);
        // 设置标题粗体
        titleText.getPaint().setFakeBoldText(true);
        clearText = findView(R.id.tv_msg_clear);
        clearText.setOnClickListener(this);
        // Stays hidden until a load returns a non-empty list.
        clearText.setVisibility(View.GONE);
        refreshLayout = findView(R.id.rlbga_message_refresh);
        refreshLayout.setDelegate(this);
        GifRefreshHeader refreshHeader = new GifRefreshHeader(getContext(), false);
        refreshLayout.setRefreshViewHolder(refreshHeader);
        messageRecyclerView = findView(R.id.MyMessageActivity_smrv_MsgList);
        emptyLayout = findView(R.id.no_message_lin);
        // 登录布局 根据是否登录，决定显示不显示。
        loginLayout = findView(R.id.lin_yunYingToLogin);
        loginText = findView(R.id.tv_toLogin);
        loginText.setOnClickListener(this);

        // 无网布局
        noNetLayout = findView(R.id.DeviceDetailNoNet_Lin);
        refreshText = findView(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);

        // 根据是否登录来决定展示显示哪个布局
        if (!SafeApplication.appInForeground) {
            refreshLayout.setVisibility(View.GONE);
            loginLayout.setVisibility(View.VISIBLE);
            clearText.setVisibility(View.GONE);
        }

    }

    private LinearLayout noNetLayout;
    private TextView refreshText;
    private TextView networkSettingText;
    private CustomLinearLayoutManager layoutManager;

    /**
     * 实例化
     */
    public static MyMessageFragment newInstance(int index, boolean isLazyLoad) {
        // The index and lazy-load flag travel in the arguments bundle, so they survive the
        // fragment being recreated.
        Bundle bundle = new Bundle();// 创建bundle对象
        bundle.putInt("index", index);
        bundle.putBoolean("intent_boolean_lazyLoad", isLazyLoad);
        MyMessageFragment fragment = new MyMessageFragment();// 创建实例
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean useLazyLoad() {
        // Makes the base class drive loading through onLazyInit, onResumeLazy and onPauseLazy.
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        DebugLog.debug("initImmersionBar-----------------PersonalFragment---------------------调用");
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(getActivity()).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void onLazyInit() {
        super.onLazyInit();
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        // Ends the Umeng page only under the same flag that onResumeLazy checks before starting
        // it.
        if (SafeApplication.appInForeground) {
            DebugLog.debug(" -------- 消息页面onPauseLazy： 已登录的老逻辑");
            MobclickAgent.onPageEnd("MyMessageFragment");
        } else {
            DebugLog.debug(" -------- 消息页面onPauseLazy： 未登录的不处理");
        }

    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // 仅当本页面为当前选中的tab时刷新数据
        if (MainActivity.currentTab == MainActivity.tabMessage) {
            if (SafeApplication.appInForeground) {
                DebugLog.debug(" -------- 消息页面onResumeLazy： 已登录的老逻辑");
                // Example: the first visible resume raises resumeCount to 1 and shows the loading
                // dialog. Every later resume skips the dialog and reloads only when online,
                // leaving the current rows otherwise.
                if (resumeCount == 0) {
                    DebugLog.debug("消息页面可见刷新数据-----------111");
                    resumeCount++;
                    showLoadingDialog();
                    messagePresenter.requestMessageTypes();
                } else {
                    DebugLog.debug("消息页面可见刷新数据-----------222");
                    if (NetworkUtil.isNetworkAvailable(getActivity())) {
                        messagePresenter.requestMessageTypes();
                    }
                }
                MobclickAgent.onPageStart("MyMessageFragment");
            } else {
                DebugLog.debug(" -------- 消息页面onResumeLazy： 未登录的不处理");
            }
        } else {
            DebugLog.debug("------------消息页面走OnResume，但并没显示在首层（fragment叠加显示在底下）");
        }
    }

    /**
     * 延时结束刷新，恢复列表滑动
     */
    public void stopRefreshDelayed() {
        // Waits 1000 ms, then re-enables the scrolling that onBGARefreshLayoutBeginRefreshing
        // disabled and ends the refresh animation. It runs after every category load and after an
        // offline pull.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                layoutManager.setScrollEnabled(true);
                refreshLayout.endRefreshing();
            }
        }, 1000);
    }

    @Override
    public void onClearMessagesResult(int code, String message) {
        dismissLoadingDialog();
        showToast(message);
        // On success the category list is reloaded, with the clear button hidden until that result
        // arrives. handleErrorCode is called with every code, including 200.
        if (code == 200) {
            DebugLog.debug("清空消息成功---------在请求一次网络");
            hasCleared = true;
            clearText.setVisibility(View.GONE);
            showLoadingDialog();
            messagePresenter.requestMessageTypes();
        }
        handleErrorCode(code);
    }

    @Override
    public void onDeleteDoctorChatResult(int code, String message) {
        // A clear sends both clearMessages and deleteDoctorChat, and the list is rebuilt from the
        // clear result. The chat result is therefore treated as a row deletion only for a swipe
        // delete of type "8".
        if (operationType.equals("clear")) {
            // 清空操作时列表由清空结果重新请求刷新
            return;
        }
        onDeleteMessageResult(code, message);
    }

    @Override
    public void onDeleteMessageResult(int code, String message) {
        dismissLoadingDialog();
        if (code != 200) {
            handleErrorCode(code);
        } else {
            hasCleared = true;
            // Removes the row at clickedPosition. When that was the last row, the fragment shows
            // the empty layout and broadcasts the read state as true.
            messageAdapter.removeItem(clickedPosition);
            if (messageAdapter.getItemCount() > 0) {
                emptyLayout.setVisibility(View.GONE);
            } else {
                clearText.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                sendUnreadBroadcast(true);
            }
            // Sent for every successful delete, whether or not rows remain.
            getActivity().sendBroadcast(new Intent("updateUnreadMessage"));// 删除消息后，通知主页面更新未读消息
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        setContentLayout(R.layout.fragment_mymessage);
        initViews();
        initRecyclerView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Refresh_text:
                showLoadingDialog();
                messagePresenter.requestMessageTypes();
                break;
            case R.id.networkSetting_text:
                navigateTo(NetworkSettingPromptActivity.class);
                break;
            case R.id.tv_msg_clear:
                // The connection is checked before the dialog opens, so no clear request is sent
                // while offline.
                if (isNetworkConnected()) {
                    operationType = "clear";
                    if (confirmDialog == null) {
                        confirmDialog = new PromptDialog(getActivity(), this);
                    }
                    confirmDialog.showMessage(DialogType.CONFIM_DIALOG, "是否清空所有信息？");
                } else {
                    showToast(getResources().getString(R.string.network_connect_error));
                }
                break;
            case R.id.tv_toLogin:
                navigateTo(OneKeyLoginActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDialogAction(DialogType dialogtype, String leftOrRight, Object data) {
        if (dialogtype == DialogType.CONFIM_DIALOG) {
            // Clear-all sends two requests, "all" for ordinary messages and "all" for doctor chat.
            // Only the clear result drives the screen.
            if (operationType.equals("clear")) {
                messagePresenter.clearMessages("all");
                messagePresenter.deleteDoctorChat("all");
            } else if (operationType.equals("delete")) {
                // Rows whose type id text is "8" are deleted through deleteDoctorChat with "all".
                // Every other row sends its own type id to deleteMessage.
                if (messageAdapter.getMsgTypeIdText(clickedPosition).equals("8")) {// 删除网络医生聊天消息
                    messagePresenter.deleteDoctorChat("all");
                } else {
                    messagePresenter.deleteMessage(messageAdapter
                            .getMsgTypeIdText(clickedPosition));
                }
            }
        }
    }

    @Override
    public void onMessageTypeSelected(SystemMessageTypeBean messageTypeBean, int typePosistion) {
        // A position of 3 shows the network error toast instead of opening the message list.
        if (typePosistion == 3) {
            showToast(getResources().getString(R.string.network_connect_error));
        } else {
            Intent intent = new Intent(getActivity(), MessageActivity.class);
            DebugLog.debug("跳转消息列表页面-------------------------------------------------------111111111111111");
            // Only type id 2 adds the isInteractive extra. The title and type id are passed for
            // every type.
            if (messageTypeBean.getMsgTypeId() == 2) {
                intent.putExtra("isInteractive", true);
            }
            intent.putExtra("title", messageTypeBean.getMsgTypeName());
            intent.putExtra("msgTypeId", messageTypeBean.getMsgTypeId());
            startActivity(intent);
        }
    }

    /**
     * 左滑菜单点击，弹出删除确认框
     */
    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition, int direction, int menuPosition) {
        DebugLog.debug("myMessageFragment左滑执行+" + adapterPosition + "参数三"
                + direction + "参数四" + menuPosition);
        // Stores the row and action before the dialog opens, because onDialogAction reads both
        // once the user confirms.
        clickedPosition = adapterPosition;
        operationType = "delete";
        if (confirmDialog == null) {
            confirmDialog = new PromptDialog(getActivity(), this);
        }
        confirmDialog.showMessage(DialogType.CONFIM_DIALOG, "是否删除消息？");
        menuBridge.closeMenu();
    }

    @Override
    public void onMessageTypesLoaded(int code, String message,
                                     ArrayList<SystemMessageTypeBean> messageTypeBeanList) {
        // Both the loading dialog and the refresh animation are closed on every result, whether it
        // succeeded or failed.
        dismissLoadingDialog();
        stopRefreshDelayed();
        if (code != 200) {
            // 获取网络消息失败，加载本地缓存
            DebugLog.debug("走本地缓存++++++++++++++++++++++++++++++++");
            List<SystemMessageTypeBean> saveMessageTypes = messagePresenter.loadMessageTypes();
            // The cache holds the last non-empty success. A failure after such a load shows those
            // rows again, and with no cache the no-network panel appears.
            if (saveMessageTypes != null && saveMessageTypes.size() > 0) {
                messageAdapter.setItems(saveMessageTypes);
            } else {
                // 既没网，又没缓存，加载无网页面
                noNetLayout.setVisibility(View.VISIBLE);
            }
            // The empty layout is hidden on failure even when there is no cache, so the no-network
            // panel is the only state shown.
            emptyLayout.setVisibility(View.GONE);// 空消息隐藏，显示刷新
            showToast(message);
            handleErrorCode(code);
        } else {
            noNetLayout.setVisibility(View.GONE);
            if (messageTypeBeanList.size() == 0) {
                // 显示空，隐藏列表，清空按钮
                refreshLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                clearText.setVisibility(View.GONE);
                // 当获取消息为空时，消除未读红点。
                sendUnreadBroadcast(true);
            } else {
                refreshLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                clearText.setVisibility(View.VISIBLE);
                // Saved only when non-empty. An empty response leaves the previous cache in place,
                // so a later failure could show categories that were since cleared.
                messagePresenter.saveMessageTypes(messageTypeBeanList);// 本地存储返回数据
            }
            getActivity().sendBroadcast(new Intent("updateUnreadMessage"));
            // Called even with an empty list, so old rows are removed.
            messageAdapter.setItems(messageTypeBeanList);
        }
    }

    @Override
    public void onMessageInfoListLoaded(int code, String message, SystemMessageInfoListCallbackBean callbackBean) {

    }

    @Override
    public void onErrorReceived(int code, String message) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (SafeApplication.appInForeground) {
            DebugLog.debug(" -------- 消息页面onHiddenChanged： 已登录的老逻辑");
            // Becoming visible again reloads without a loading dialog. Hiding the fragment does
            // nothing.
            if (!hidden) {
                DebugLog.debug("消息页面又可见----onHiddenChanged");
                messagePresenter.requestMessageTypes();
            } else {
                DebugLog.debug("消息页面隐藏");
            }

        } else {
            DebugLog.debug(" -------- 消息页面onHiddenChanged： 未登录的不处理");
        }
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // 下拉刷新，刷新期间限制列表滑动
        if (!NetworkUtil.isNetworkAvailable(getActivity())) {
            showToast("当前网络不可用");
            stopRefreshDelayed();
        } else {
            layoutManager.setScrollEnabled(false);
            messagePresenter.requestMessageTypes();
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // 上拉加载更多
        return false;
    }

    /**
     * 通知是否已读 发送广播
     */
    private void sendUnreadBroadcast(boolean state) {
        // Sends the "unReadMessage" action with the boolean extra "readState". Both shown callers
        // pass true, and only when the list is empty.
        Intent intent = new Intent();
        intent.putExtra("readState", state);
        intent.setAction("unReadMessage");
        getActivity().sendBroadcast(intent);
    }

}
