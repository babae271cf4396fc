/*
 * Shows one category of system message, chosen by the msgTypeId extra, as a paged list with
 * pull-to-refresh, load-more, per-item delete and an edit mode for multi-select, mark-read and
 * delete. Data flows from SystemMessagePresenter into callbacks such as onMessageInfoListLoaded,
 * which fill messageList and push it to SystemMessageAdapter through setData. A successful delete
 * or mark-read resets pageIndex to 1 and reloads the list, unless the page is closed instead.
 * Destructive actions take two steps: a click stores its target in selectedPosition,
 * batchDeleteIds or deleteIdsParam and sets pendingAction, then onDialogAction2 sends the matching
 * request once the confirm dialog answers. Type 8 identifies messages by wearUserId,managerId
 * pairs instead of uuids, and tapping an item that has a URL routes by the single character after
 * "type=" in that URL.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.LaunchAdsPictureWebView;
import com.solrato.safe.mvp_view.activity.doctor.DoctorPrivateMessageActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MedalWebActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.public_class.HolidayActivityWebView;
import com.solrato.safe.mvp_view.activity.shop.CounselliingListActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingWebView;
import com.solrato.safe.mvp_view.activity.shop.ValueaddedserviceActivity;
import com.solrato.safe.mvp_view.adapter.personal.SystemMessageAdapter;
import com.solrato.safe.mvp_view.adapter.personal.listener.SystemMessageInfoListener;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import app.callback.personal.ErrorOnlyCallback;
import app.callback.personal.SystemMessageCallback;
import app.callback.shop2.NewsDetailCallback;
import app.callback.shop2.ValueAddedServiceCallback;
import app.log.DebugLog;
import app.account.presenter.SystemMessagePresenter;
import app.account.presenter.UnreadMessagePresenter;
import app.presenter2.NewsDetailPresenter;
import app.presenter2.ValueAddedServicePresenter;
import app.widget.swipe.SwipeMenuFactory;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.personal.SystemMessageInfoListCallbackBean;
import solrato.realm.bean.NewsDetailCallbackBean;
import solrato.realm.bean.SystemMessageTypeBean;
import solrato.realm.bean.ValueaddedServicebean;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.bgarefresh.GifRefreshHeader;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.PromptDialog;
import solrato.view.dialog.callback.DialogCallback;
import solrato.view.recycler.LoadMoreScrollListener;

/**
 * 系统消息列表页面，根据接收到的msgTypeId展示对应类型的消息
 */
public class MessageActivity extends BaseActivity implements View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, SwipeMenuItemClickListener,
        SystemMessageInfoListener, SystemMessageCallback, DialogCallback, ValueAddedServiceCallback, NewsDetailCallback,
        ErrorOnlyCallback {
    /**
     * Empty-state view; in this class it is made visible only by onDeleteDoctorChatResult when the
     * adapter holds no items, and it is hidden after successful deletes that leave items.
     */
    public LinearLayout noMessageView;
    /**
     * 上拉加载
     **/
    private BGARefreshLayout refresLayout;//下拉刷新控件
    /**
     * Message list; its swipe-menu taps arrive in onItemClick, and its scroll movement drives the
     * no-more hint through the listener added in initRecyclerView.
     */
    private SwipeMenuRecyclerView recyclerView;
    /**
     * Renders messageList and is redrawn through setData(messageList, isInteractive, editMode)
     * after each change; it also answers getUuidAt and removeMessage for single deletes, so its
     * positions have to line up with messageList.
     */
    private SystemMessageAdapter messageAdapter;

    /**
     * 滑动帮助类
     **/
    private LoadMoreScrollListener swipeHelper;
    // Handler管理
    Handler handler = new Handler();
    /**
     * Both handlers are created while the activity is constructed on the main thread, so their
     * delayed runnables touch views on that thread; handler only ends load-more and handlerNoMore
     * only shows the no-more hint, and onDestroy empties both queues.
     */
    Handler handlerNoMore = new Handler();
    private CustomLinearLayoutManager layoutManager;
    /**
     * 二级消息列表请求
     **/
    private SystemMessagePresenter messagePresenter;
    /**
     * 待删除消息的位置
     **/
    private int selectedPosition;
    /**
     * Replaced with the share URL from each successful list response, whichever page that response
     * was for.
     */
    private String shareUrl;

    /**
     * 二级系统消息类型
     **/
    private int msgTypeId;
    /**
     * 二级消息标题
     **/
    private String title;
    /**
     * 二级消息页面，显示标题控件
     **/
    private TextView centerTitle;
    /**
     * 消息编辑按钮
     **/
    private TextView rightButton;
    /**
     * 消息返回按钮
     **/
    private ImageView leftBackIcon;
    /**
     * 消息全选按钮
     **/
    private TextView selectAllButton;
    /**
     * 消息标记已读按钮
     **/
    private TextView markReadButton;
    /**
     * 消息删除按钮
     **/
    private TextView deleteButton;
    /**
     * 编辑选项布局
     **/
    private RelativeLayout editBar;
    /**
     * 请求二级消息列表的页码
     **/
    private int pageIndex = 1;
    /**
     * 没有更多数据的布局
     **/
    private RelativeLayout noMoreDataView;

    /**
     * 二级消息列表
     **/
    private List<SystemMessageInfoListCallbackBean.DataBean.ResultBean> messageList = new ArrayList<>();

    /**
     * 是否还有更多消息
     **/
    private boolean hasMore = true;
    /**
     * true:交互消息，跳转详情页面时携带交互消息的参数
     **/
    private boolean isInteractive = false;
    /**
     * true:二级消息编辑状态,false：普通状态
     **/
    private boolean editMode = false;
    /**
     * true:二级消息是全选状态，false：消息全不选状态
     **/
    private boolean allSelected = false;
    /**
     * 是否刷新页面的标记
     **/
    private boolean needReload = false;
    /**
     * 选中消息的uuid（用分号隔开）
     **/
    private String batchDeleteIds;
    /**
     * 医患聊天消息参数（wearUserId,managerId，用分号隔开）
     **/
    private String deleteIdsParam;
    /**
     * 二级消息删除自定义提示框
     **/
    private PromptDialog confirmDialog;
    /**
     * 二级消息选中的数量
     **/
    private int selectedCount = 0;
    /**
     * 二级消息未读的消息数量
     **/
    private int unreadCount = 0;
    /**
     * Unread count over the whole list, recomputed only in onResultClicked when nothing is
     * selected, to decide whether 全部已读 stays usable.
     */
    private int unreadTotal = 0;
    /**
     * 点击消息的uuid
     **/
    private String resourceUuid = "";
    /**
     * 点击消息的resourceId
     **/
    private String resourceId = "";
    /**
     * 商城消息的商品id，在增值服务列表中查找后跳转
     **/
    private String goodsId;
    /**
     * Created anew for each type 2 tap; its result arrives in onValueAddedServiceLoaded, which
     * compares the loaded goods against goodsId.
     */
    private ValueAddedServicePresenter goodsPresenter;
    /**
     * 资讯详情请求
     **/
    private NewsDetailPresenter infoPresenter;
    /**
     * 确认对话框对应的操作：clear、delete、batchdelete
     */
    private String pendingAction = "";

    /**
     * Minimum |dy| the scroll listener reacts to; it is never assigned in this class, so it stays
     * at the int default 0.
     */
    private int scrollThreshold;

    /**
     * Built during field initialization with this activity passed as both arguments; it sends the
     * per-message view report and the read request for a tapped message.
     */
    private UnreadMessagePresenter statisticsPresenter = new UnreadMessagePresenter(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // initViews has to run first because initRecyclerView configures recyclerView and relies
        // on noMoreDataView, both of which only initViews looks up; the first list request is left
        // to onResume.
        initViews();
        initRecyclerView();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    /**
     * 二级消息页面组件初始化
     **/
    private void initViews() {
        //下拉刷新，上拉加载
        refresLayout = findViewById(R.id.message_refresh);
        // Makes this activity receive both the pull-down callback
        // (onBGARefreshLayoutBeginRefreshing) and the load-more callback
        // (onBGARefreshLayoutBeginLoadingMore).
        refresLayout.setDelegate(this);//点击回调
        refresLayout.setPullDownRefreshEnable(true);//支持下拉刷新
        GifRefreshHeader refreshViewHolder = new GifRefreshHeader(this, true);
        refresLayout.setIsShowLoadingMoreView(true);//是否显示底部正在加载更多的视图
        //刷新风格配置
        refresLayout.setRefreshViewHolder(refreshViewHolder);
        // 接收到此标题
        Intent intent = getIntent();//得到Intent
        // The title extra is used only for the center title text.
        title = intent.getStringExtra("title");
        // 中间标题内容
        centerTitle = findViewById(R.id.IncludeTitle_tv_CenterTitle_message);
        centerTitle.setText(title);
        //标题编辑按钮
        rightButton = findViewById(R.id.IncludeTitle_tv_RightOne_message);
        // The button text doubles as the edit state: onClick compares it with 编辑 and 取消, so these
        // literals must stay in step with that switch.
        rightButton.setText("编辑");
        rightButton.setTextColor(Color.parseColor("#808080"));
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setOnClickListener(this);
        //标题左上角返回按钮
        leftBackIcon = findViewById(R.id.IncludeTitle_iv_Left_message);
        leftBackIcon.setOnClickListener(this);
        //消息全选按钮
        selectAllButton = findViewById(R.id.tv_all_election_message);
        selectAllButton.setOnClickListener(this);
        //消息列表
        recyclerView = findViewById(R.id.messageactivity);
        //暂无消息展示区域
        noMessageView = findViewById(R.id.no_message);
        //没有更多数据，布局
        noMoreDataView = findViewById(R.id.ll_no_more_messagedata);
        //二级消息编辑布局
        editBar = findViewById(R.id.rel_message_edit);
        // 二级编辑标记已读按钮
        markReadButton = findViewById(R.id.tv_message_alreadyread);
        markReadButton.setOnClickListener(this);
        // Mark-read and delete start unclickable; entering edit mode and toggling items decide
        // when they become usable.
        markReadButton.setClickable(false);
        // 二级编辑删除按钮
        deleteButton = findViewById(R.id.relf_message_delete);
        deleteButton.setOnClickListener(this);
        deleteButton.setClickable(false);
    }

    /**
     * 请求二级消息列表
     **/
    private void requestMessageList() {
        //开启网络请求前显示进度动画
        showLoading();
        // Uses whatever pageIndex currently holds, so callers set it first; the loading indicator
        // shown here is dismissed in onMessageInfoListLoaded.
        messagePresenter.loadMessageList(msgTypeId, pageIndex);
    }

    /**
     * 初始化消息列表
     **/
    private void initRecyclerView() {
        // msgTypeId falls back to 0 when the extra is absent, and it has to be read before the
        // adapter is built because the adapter receives it in its constructor.
        Intent intent = getIntent();//得到Intent
        //接收是否是交互消息的标记
        isInteractive = intent.getBooleanExtra("isInteractive", false);
        //二级消息ID
        msgTypeId = intent.getIntExtra("msgTypeId", 0);
        DebugLog.debug("消息ID：" + msgTypeId);
        //初始化消息列表请求类
        messagePresenter = new SystemMessagePresenter(MessageActivity.this, this);
        //系统消息适配器
        messageAdapter = new SystemMessageAdapter(MessageActivity.this, msgTypeId, this);
        //自定义线性布局管理器
        layoutManager = new CustomLinearLayoutManager(MessageActivity.this);
        //设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        // 条目间距
        recyclerView.addItemDecoration(new ItemSpacingDecoration(20, 0, 1, 1));
        //添加动画
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        //设置菜单创建器
        recyclerView.setSwipeMenuCreator(new SwipeMenuFactory(this, 85, 63, 1));
        //左滑菜单点击事件
        recyclerView.setSwipeMenuItemClickListener(this);
        //设置适配器
        recyclerView.setAdapter(messageAdapter);

        // Only onScrolled does work here: scrolling with a negative dy hides the no-more hint so
        // it does not stay over the list.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // With scrollThreshold at 0 any nonzero dy passes this test, and the inner test
                // keeps only dy at or below 0, so in effect only a negative dy hides the hint.
                if (Math.abs(dy) > scrollThreshold) {
                    if (dy <= 0) {
                        // 向上滑时隐藏“没有更多数据”
                        if (noMoreDataView.getVisibility()==View.VISIBLE){
                            noMoreDataView.setVisibility(View.GONE);
                        }
                    }
                }

            }
        });
    }

    /**
     * 删除单条消息接口回调
     *
     * @param code
     * @param error
     */
    @Override
    public void onDeleteMessageResult(int code, String error) {
        //关闭网络请求动画
        dismissLoading();
        // On success the page leaves edit mode and sets needReload; any other code goes to
        // handleLogout with the server code and message.
        if (code == 200) {//删除单条消息成功
            if (noMoreDataView.getVisibility() == View.VISIBLE) {
                noMoreDataView.setVisibility(View.GONE);
            }
            editMode = false;
            DebugLog.debug("二级消息删除单条消息成功--------------");
            needReload = true;
            // The item is removed locally before counting, so getItemCount reflects the list
            // after this delete. If nothing is left, the page closes instead of reloading.
            messageAdapter.removeMessage(selectedPosition);
            if (messageAdapter.getItemCount() > 0) {
                noMessageView.setVisibility(View.GONE);
                // Sends the updateUnreadMessage broadcast so any receiver registered for that
                // action can refresh its unread count.
                sendBroadcast(new Intent("updateUnreadMessage"));
                rightButton.setText("编辑");
                selectAllButton.setText("全选");
                selectAllButton.setVisibility(View.GONE);
                editBar.setVisibility(View.GONE);//底部编辑条隐藏
                DebugLog.debug("----------------------------------------删除单条成功");
                showLoading();
                // The list is reloaded from page 1 so that the server's list replaces the locally
                // trimmed one.
                pageIndex = 1;
                messagePresenter.loadMessageList(msgTypeId, pageIndex);
            } else {
                finish();
            }

        } else {
            handleLogout(code, error);
        }
    }


    /**
     * 批量删除消息接口回调
     */
    @Override
    public void onDeleteDoctorChatResult(int code, String error) {
        // Code 101 goes to logout handling, 200 resets the edit state and reloads page 1, and any
        // other code only shows the error text. Every type 8 delete path in this class (single,
        // batch and clear) calls deleteDoctorChat.
        switch (code) {
            case 101:
                handleLogout(code, error);
                break;
            case 200:
                DebugLog.debug("批量删除成功-----------------------------------");
                editMode = false;
                // Nothing is removed locally in this callback, so getItemCount is the count that
                // was shown before the request.
                if (messageAdapter.getItemCount() > 0) {//此时二级页面该消息类型还有其它消息
                    noMessageView.setVisibility(View.GONE);//隐藏暂无消息页面
                    sendBroadcast(new Intent("updateUnreadMessage"));
                } else {//此时二级页面，该消息类型已经没有其它消息了
                    rightButton.setVisibility(View.GONE);
                    refresLayout.setVisibility(View.GONE);
                    noMessageView.setVisibility(View.VISIBLE);
                }
                if (noMoreDataView.getVisibility() == View.VISIBLE) {
                    noMoreDataView.setVisibility(View.GONE);
                }
                // The reload runs in both branches, and the edit controls are then put back into
                // their idle, greyed state.
                showLoading();//批量删除后重新加载
                pageIndex = 1;
                messagePresenter.loadMessageList(msgTypeId, pageIndex);
                rightButton.setText("编辑");
                selectAllButton.setText("全选");
                selectAllButton.setVisibility(View.GONE);//全选，全不选按钮隐藏
                editBar.setVisibility(View.GONE);//底部编辑条隐藏
                markReadButton.setClickable(false);//标记已读按钮灰色
                markReadButton.setTextColor(Color.parseColor("#FFB5B4BE"));
                deleteButton.setClickable(false);//批量删除按钮灰色
                deleteButton.setTextColor(Color.parseColor("#FFB5B4BE"));
                break;
            default:
                showToast2(error);
                break;
        }
    }

    /**
     * 清空消息接口回调
     */
    @Override
    public void onClearMessagesResult(int code, String error) {
        //关闭网络请求动画
        dismissLoading();
        // The server message is shown for every code, including 200.
        showToast2(error);
        if (code == 200) {
            DebugLog.debug("消息页面清空消息成功---------");
            finish();
        }
        handleLogout(code, error);
    }

    /**
     * 批量标记已读接口回调
     */
    @Override
    public void onErrorReceived(int code, String error) {
        //关闭网络请求动画
        dismissLoading();
        // Handles the mark-read result: 101 goes to logout handling; 200 leaves edit mode, sends
        // the unread broadcast and reloads page 1; other codes only show the error text.
        switch (code) {
            case 101:
                handleLogout(code, error);
                break;
            case 200:
                DebugLog.debug("批量更新消息为已读成功----------------------------");
                editMode = false;
                sendBroadcast(new Intent("updateUnreadMessage"));
                if (noMoreDataView.getVisibility() == View.VISIBLE) {
                    noMoreDataView.setVisibility(View.GONE);
                }
                showLoading();//标记已读后重新加载
                pageIndex = 1;
                messagePresenter.loadMessageList(msgTypeId, pageIndex);
                rightButton.setText("编辑");
                selectAllButton.setText("全选");
                selectAllButton.setVisibility(View.GONE);//全选，全不选按钮隐藏
                editBar.setVisibility(View.GONE);//底部编辑条隐藏
                markReadButton.setClickable(false);//标记已读按钮灰色
                markReadButton.setTextColor(Color.parseColor("#FFB5B4BE"));
                deleteButton.setClickable(false);//批量删除按钮灰色
                deleteButton.setTextColor(Color.parseColor("#FFB5B4BE"));
                break;
            default:
                showToast2(error);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping every pending runnable keeps the delayed endLoadingMore and the no-more hint
        // from running after the activity is destroyed.
        handlerNoMore.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(MessageActivity.class.getSimpleName());//页面统计结束
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on first show and on every return to this page, and it requests the list again
        // from page 1.
        pageIndex = 1;
        requestMessageList();
        //页面统计开始，与onPageEnd配对使用
        MobclickAgent.onPageStart(MessageActivity.class.getSimpleName());
    }

    /**
     * 点击事件
     **/
    @Override
    public void onClick(View v) {

        // Every case except back first checks the network and returns early with a toast when
        // there is no connection.
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left_message://标题左边返回按钮
                onBackPressed();
                break;
            case R.id.tv_all_election_message://全选按钮
                if (!hasNetwork()) {
                    showToast2(getResources().getString(R.string.network_connect_error));
                    return;
                }
                // Both counters are rebuilt from zero on each toggle.
                selectedCount = 0;
                unreadCount = 0;
                // The select-all button's text is its state: 全选 means the next tap selects
                // everything and 全不选 means it clears everything. The delete button reads the same
                // text, while the load callback reads allSelected.
                if ("全选".equals(selectAllButton.getText().toString())) {
                    selectAllButton.setText("全不选");
                    allSelected = true;//消息全选状态
                    markReadButton.setText("全部已读");
                    // selectedCount counts only items that were not selected before, so with 5
                    // items of which 2 were already picked it ends at 3, while unreadCount counts
                    // every unread item.
                    for (int i = 0; i < messageList.size(); i++) {
                        if (!messageList.get(i).isSelection()) {
                            messageList.get(i).setSelection(true);//设为选中状态
                            selectedCount += 1;//选中消息数量
                        }
                        if (messageList.get(i).getIsRead() == 0) {//未读消息
                            unreadCount += 1;//判断是否要标记已读的数字变亮，还是禁用，灰色
                        }
                    }
                    // With everything selected, the mark-read action is offered as 全部已读 and is
                    // enabled only if at least one item is unread.
                    if (unreadCount > 0) {//如果有未读消息，标记已读按钮变亮
                        markReadButton.setEnabled(true);
                        markReadButton.setText("全部已读");
                        markReadButton.setTextColor(Color.parseColor("#0096FF"));
                    } else {
                        markReadButton.setEnabled(false);
                        markReadButton.setText("全部已读");
                        markReadButton.setTextColor(Color.parseColor("#FFB5B4BE"));
                    }
                    if (selectedCount > 0) {
                        deleteButton.setClickable(true);
                        deleteButton.setTextColor(Color.parseColor("#0096FF"));
                    } else {
                        deleteButton.setClickable(false);
                        deleteButton.setTextColor(Color.parseColor("#FFB5B4BE"));
                    }
                    DebugLog.debug("全选----已选择的数量-----" + selectedCount + "----------未读数量------" + unreadCount);
                    // The adapter redraws from the same list object whose selection flags were
                    // just changed.
                    messageAdapter.setData(messageList, isInteractive, editMode);
                } else if ("全不选".equals(selectAllButton.getText().toString())) {
                    selectAllButton.setText("全选");
                    allSelected = false;//全不选状态
                    for (int i = 0; i < messageList.size(); i++) {
                        if (messageList.get(i).isSelection()) {
                            messageList.get(i).setSelection(false);//设为未选状态
                        }
                    }
                    // After the clear nothing is selected, so the delete button always ends greyed
                    // below, while 全部已读 stays available whenever any item is unread.
                    selectedCount = 0;
                    for (int j = 0; j < messageList.size(); j++) {
                        if (messageList.get(j).getIsRead() == 0) {//未读消息
                            unreadCount += 1;//判断是否要标记已读的数字变亮，还是禁用，灰色
                        }
                    }
                    if (unreadCount > 0) {//如果有未读消息，标记已读按钮变亮
                        markReadButton.setEnabled(true);
                        markReadButton.setText("全部已读");
                        markReadButton.setTextColor(Color.parseColor("#0096FF"));
                    } else {
                        markReadButton.setEnabled(false);
                        markReadButton.setText("全部已读");
                        markReadButton.setTextColor(Color.parseColor("#FFB5B4BE"));
                    }
                    if (selectedCount > 0) {
                        deleteButton.setClickable(true);
                        deleteButton.setTextColor(Color.parseColor("#0096FF"));
                    } else {
                        deleteButton.setClickable(false);
                        deleteButton.setTextColor(Color.parseColor("#FFB5B4BE"));
                    }
                    DebugLog.debug("已选择的数量-----" + selectedCount + "----------未读数量------" + unreadCount);
                    messageAdapter.setData(messageList, isInteractive, editMode);
                }
                break;
            case R.id.tv_message_alreadyread://标记已读按钮
                if (!hasNetwork()) {
                    showToast2(getResources().getString(R.string.network_connect_error));
                    return;
                }
                // The button text picks the request: 全部已读 sends every loaded message (type 8) or
                // the whole type id (other types), and any other text sends only the selected
                // messages.
                if ("全部已读".equals(markReadButton.getText().toString())) {//全部已读
                    //全部已读不用判断是否选中，所有消息标记已读
                    if (msgTypeId == 8) {
                        // Builds wearUserId,managerId pairs joined by ';' for every loaded
                        // message, whether or not it is selected.
                        StringBuffer buffer = new StringBuffer();//用来拼接医患聊天的参数
                        for (int i = 0; i < messageList.size(); i++) {
                            buffer.append(messageList.get(i).getWearUserId() + "," + messageList.get(i).getManagerId());
                            buffer.append(";");
                        }
                        // Cuts the final ';', so pairs 11,5 and 12,6 become 11,5;12,6. This needs
                        // at least one entry in the buffer, which holds when messageList is not
                        // empty.
                        deleteIdsParam = buffer.toString().substring(0, buffer.toString().length() - 1);//用“;”隔开
                        DebugLog.debug("医患聊天标记全部已读：" + deleteIdsParam);
                        messagePresenter.markDoctorChatsRead(deleteIdsParam);
                    } else {//普通消息全部已读接口
                        // For other types markRead receives the type id as text; in the
                        // selected-only branch the same method receives a ';'-joined uuid list.
                        messagePresenter.markRead(msgTypeId + "");
                        DebugLog.debug("执行全部已读接口===============================================");
                    }
                } else {//标记选中消息已读
                    if (msgTypeId == 8) {//医患聊天的消息管理
                        StringBuffer buffer = new StringBuffer();//用来拼接医患聊天的参数
                        for (int i = 0; i < messageList.size(); i++) {
                            if (messageList.get(i).isSelection()) {//选中才记录下来
                                buffer.append(messageList.get(i).getWearUserId() + "," + messageList.get(i).getManagerId());
                                buffer.append(";");
                            }
                        }
                        // Same pair format, but only selected items are appended, so at least one
                        // item has to be selected before the trailing ';' is cut.
                        deleteIdsParam = buffer.toString().substring(0, buffer.toString().length() - 1);//用“;”隔开
                        DebugLog.debug("医患聊天标记已读：" + deleteIdsParam);
                        messagePresenter.markDoctorChatsRead(deleteIdsParam);
                    } else {
                        StringBuffer buffer = new StringBuffer();
                        for (int i = 0; i < messageList.size(); i++) {
                            if (messageList.get(i).isSelection()) {//选中的要记录下来
                                buffer.append(messageList.get(i).getUuid());
                                buffer.append(";");
                            }
                        }
                        // Kept in batchDeleteIds although it is used here for marking read; the
                        // delete button rebuilds this field before any batch delete.
                        batchDeleteIds = buffer.toString().substring(0, buffer.toString().length() - 1);//选中消息的uuid
                        DebugLog.debug("执行标记已读接口=================================================");
                        messagePresenter.markRead(batchDeleteIds);
                    }
                }
                break;
            case R.id.relf_message_delete://底部删除按钮
                if (!hasNetwork()) {
                    showToast2(getResources().getString(R.string.network_connect_error));
                    return;
                }
                // When the select-all button reads 全不选 the delete is treated as clearing the whole
                // type; otherwise only the selected messages are deleted.
                if ("全不选".equals(selectAllButton.getText().toString())) {//全部删除
                    // pendingAction is set before the dialog shows because onDialogAction2
                    // dispatches on it when the user confirms.
                    pendingAction = "clear";
                    if (confirmDialog == null) {
                        // One dialog instance is created lazily and reused for the clear,
                        // batch-delete and single-delete prompts.
                        confirmDialog = new PromptDialog(this, this);
                    }
                    confirmDialog.showMessage(DialogType.CONFIM_DIALOG, "是否清空所有信息？");
                    // For type 8 the clear is sent as the list of selected pairs, because
                    // onDialogClick calls deleteDoctorChat with deleteIdsParam rather than the
                    // type-wide clear.
                    if (msgTypeId == 8) {
                        // Only type 8 needs ids for a clear; other types clear by msgTypeId alone.
                        StringBuffer buffer = new StringBuffer();//用来拼接医患聊天删除的参数
                        for (int j = 0; j < messageList.size(); j++) {
                            if (messageList.get(j).isSelection()) {//选中才记录下来
                                buffer.append(messageList.get(j).getWearUserId() + "," + messageList.get(j).getManagerId());
                                buffer.append(";");
                            }
                        }
                        // The trailing ';' is cut here, so at least one item has to be selected.
                        deleteIdsParam = buffer.toString().substring(0, buffer.toString().length() - 1);//用“;”隔开
                        DebugLog.debug("医患聊天标记已读：" + deleteIdsParam);
                    }
                } else {// 删除选中数据
                    if (msgTypeId == 8) {
                        StringBuffer buffer = new StringBuffer();//用来拼接医患聊天删除的参数
                        for (int j = 0; j < messageList.size(); j++) {
                            if (messageList.get(j).isSelection()) {//选中才记录下来
                                buffer.append(messageList.get(j).getWearUserId() + "," + messageList.get(j).getManagerId());
                                buffer.append(";");
                            }
                        }
                        deleteIdsParam = buffer.toString().substring(0, buffer.toString().length() - 1);//用“;”隔开
                        DebugLog.debug("医患聊天标记已读：" + deleteIdsParam);
                    } else {
                        StringBuffer buffer = new StringBuffer();//用来拼接删除的参数
                        for (int j = 0; j < messageList.size(); j++) {
                            if (messageList.get(j).isSelection()) {//选中才记录下来
                                buffer.append(messageList.get(j).getUuid());
                                buffer.append(";");
                            }
                        }
                        // For example, selected uuids a1 and b2 become a1;b2.
                        batchDeleteIds = buffer.toString().substring(0, buffer.toString().length() - 1);//要删除的消息uuid
                        DebugLog.debug("批量删除前数据大小" + messageList.size() + "删除的id-----" + batchDeleteIds);
                    }
                    pendingAction = "batchdelete";
                    if (confirmDialog == null) {
                        confirmDialog = new PromptDialog(this, this);
                    }
                    // The prompt shows selectedCount, which onResultClicked and the select-all
                    // toggle keep up to date.
                    confirmDialog.showMessage(DialogType.CONFIM_DIALOG, "确定要删除" + selectedCount + "条消息么？");
                }
                break;
            case R.id.IncludeTitle_tv_RightOne_message://点击二级消息页面编辑按钮
                if (!hasNetwork()) {
                    showToast2(this.getResources().getString(R.string.network_connect_error));
                    return;
                }
                // Entering or leaving edit mode first resets both counters and greys both action
                // buttons; the 编辑 branch then re-enables mark-read only if an item is unread.
                selectedCount = 0;
                unreadCount = 0;
                markReadButton.setText("全部已读");
                markReadButton.setClickable(false);//未读控件灰色
                markReadButton.setTextColor(Color.parseColor("#FFB5B4BE"));
                deleteButton.setClickable(false);//删除控件灰色
                deleteButton.setTextColor(Color.parseColor("#FFB5B4BE"));
                if ("编辑".equals(rightButton.getText().toString())) {
                    for (int k = 0; k < messageList.size(); k++) {
                        if (messageList.get(k).getIsRead() == 0) {//未读消息
                            unreadCount += 1;//判断是否要标记已读的数字变亮，还是禁用，灰色
                        }
                    }
                    if (unreadCount > 0) {
                        DebugLog.debug("点击编辑，全部已读亮色-------");
                        markReadButton.setClickable(true);
                        markReadButton.setTextColor(Color.parseColor("#0096FF"));
                    } else {
                        DebugLog.debug("点击编辑，全部已读灰色-------");
                        markReadButton.setClickable(false);
                        markReadButton.setTextColor(Color.parseColor("#FFB5B4BE"));
                    }
                    // setSelectMode switches the adapter to selection rendering, and the setData
                    // call below redraws it with editMode true.
                    messageAdapter.setSelectMode(true);//是否选择
                    selectAllButton.setVisibility(View.VISIBLE);
                    editMode = true;
                    rightButton.setText("取消");
                    editBar.setVisibility(View.VISIBLE);
                    messageAdapter.setData(messageList, isInteractive, editMode);
                } else if ("取消".equals(rightButton.getText().toString())) {
                    // Leaving edit mode clears every selection flag, so the next edit session
                    // starts with nothing selected.
                    messageAdapter.setSelectMode(false);//是否选择
                    for (int i = 0; i < messageList.size(); i++) {
                        if (messageList.get(i).isSelection()) {
                            messageList.get(i).setSelection(false);//设为未选状态
                        }
                    }
                    selectAllButton.setVisibility(View.GONE);
                    editMode = false;
                    selectAllButton.setText("全选");
                    rightButton.setText("编辑");
                    editBar.setVisibility(View.GONE);//底部编辑条隐藏
                    messageAdapter.setData(messageList, isInteractive, editMode);
                }
                break;
            default:
                break;
        }
    }


    /**
     * 下拉刷新
     **/
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        //重置页码
        pageIndex = 1;
        // Pull-down refresh restarts at page 1 without calling showLoading, unlike onResume and
        // the reloads after deletes.
        messagePresenter.loadMessageList(msgTypeId, pageIndex);
    }

    /**
     * 加载更多
     **/
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning true lets the load-more footer run until onMessageInfoListLoaded ends it, and
        // false refuses the load. The first test asks for the next page when the list length is a
        // multiple of 10 and hasMore is still true, e.g. 20 items after two pages move pageIndex
        // from 2 to 3.
        if ((messageList.size()) % 10 == 0 && hasMore) {
            pageIndex += 1;
            messagePresenter.loadMessageList(msgTypeId, pageIndex);
            return true;
        } else if (messageList.size() >= 20 && noMoreDataView.getVisibility() != View.VISIBLE) {
            pageIndex += 1;
            messagePresenter.loadMessageList(msgTypeId, pageIndex);
            return true;
        }
        return false;
    }

    /**
     * 请求消息列表接口回调
     **/
    @Override
    public void onMessageInfoListLoaded(int code, String responseString, SystemMessageInfoListCallbackBean systemMessageInfoListCallbackBean) {
        //关闭网络请求动画
        dismissLoading();
        //延迟关闭刷新、加载更多
        delayStopRefresh();
        // endRefreshing ends a pull-down refresh at once, while delayStopRefresh above ends
        // load-more one second later.
        refresLayout.endRefreshing();//结束刷新、加载

        // On failure the loaded list is kept as it is, a failed later page is stepped back so it
        // can be requested again, and logout handling and the error text run.
        if (code != 200) {
            // A failed later page steps back, e.g. a failed page 3 leaves pageIndex at 2, so the
            // next load-more asks for page 3 again; page 1 stays at 1.
            if (pageIndex > 1) {
                pageIndex -= 1;
            }
            //处理异常
            handleLogout(code, responseString);
            showToast2(responseString);
        } else {
            // Both the first-page and later-page paths read getData().getResult(), so a 200
            // response has to carry a result list.
            DebugLog.debug("后台返回消息数量-------" + systemMessageInfoListCallbackBean.getData().getResult().size());
            shareUrl = systemMessageInfoListCallbackBean.getData().getShareUrl();
            // pageIndex above 1 means this response is a load-more page, which is appended; page 1
            // replaces the list.
            if (pageIndex > 1) {//加载更多
                // An empty later page ends paging: hasMore becomes false, which blocks the first
                // load-more test, and the hint is shown after a short delay.
                if (systemMessageInfoListCallbackBean.getData().getResult().size() == 0) {
                    hasMore = false;
                    showNoMoreHint();//没有更多显示“暂无更多数据”
                    messageAdapter.setSelectMode(editMode);
                } else {
                    // New items are appended first, and selection is then reconciled so that edit
                    // mode keeps its meaning across pages.
                    messageList.addAll(systemMessageInfoListCallbackBean.getData().getResult());
                    //二级消息，获取消息列表后，判断按钮全不选选中状态，保存选中状态
                    if (allSelected) {//二级消息是全选状态，false：消息全不选状态
                        for (int i = 0; i < messageList.size(); i++) {
                            if (!messageList.get(i).isSelection()) {
                                messageList.get(i).setSelection(true);//设为选中状态
                            }
                        }
                        messageAdapter.setData(messageList, isInteractive, editMode);
                    } else {
                        // With some items selected, the appended items keep the selection flag
                        // they arrived with.
                        if (selectedCount > 0) {//消息列表中有选中的消息
                            messageAdapter.setData(messageList, isInteractive, editMode);
                        } else {
                            //二级消息，获取消息列表后，判断按钮全不选选中状态，保存选中状态
                            for (int i = 0; i < messageList.size(); i++) {
                                // With nothing selected, every flag is cleared, including those of
                                // the new items.
                                if (messageList.get(i).isSelection()) {
                                    messageList.get(i).setSelection(false);
                                }
                            }
                            messageAdapter.setData(messageList, isInteractive, editMode);
                        }
                    }
                }
            } else {
                // A first page resets the counters, hasMore and the selection controls, and
                // replaces messageList so that positions start fresh.
                selectedCount = 0;
                unreadCount = 0;
                hasMore = true;
                messageList.clear();
                messageList.addAll(systemMessageInfoListCallbackBean.getData().getResult());
                deleteButton.setClickable(false);
                deleteButton.setTextColor(Color.parseColor("#FFB5B4BE"));
                // After each first-page load 全部已读 is made clickable, whatever the unread count.
                markReadButton.setClickable(true);
                markReadButton.setTextColor(Color.parseColor("#0096FF"));
                markReadButton.setText("全部已读");
                selectAllButton.setText("全选");
                messageAdapter.setData(messageList, isInteractive, editMode);
            }
        }
    }

    private void showNoMoreHint() {
        // The hint is shown 290 ms later through handlerNoMore, which onDestroy empties.
        handlerNoMore.postDelayed(new Runnable() {
            @Override
            public void run() {
                noMoreDataView.setVisibility(View.VISIBLE);
            }
        }, 290);
    }

    /**
     * 延迟停止刷新
     */
    private void delayStopRefresh() {
        // Called from every list response; endLoadingMore runs one second after it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refresLayout.endLoadingMore();
            }
        }, 1000);
    }

    /**
     * Required by SystemMessageCallback; this page never requests message types, so the method
     * does nothing.
     */
    @Override
    public void onMessageTypesLoaded(int code, String responseString, ArrayList<SystemMessageTypeBean> systemMessageTypeBeanArrayList) {

    }

    /**
     * 长按消息，弹出是否删除消息的对话框
     *
     * @param position
     */
    @Override
    public void onMessageRead(int position) {
        DebugLog.debug("长按删除执行+" + position);
        // Called on long press; the position is kept so that onDialogAction2 and
        // onDeleteMessageResult act on the same item.
        selectedPosition = position;
        //是否删除消息对话框
        pendingAction = "delete";
        if (confirmDialog == null) {
            confirmDialog = new PromptDialog(this, this);
        }
        confirmDialog.showMessage(DialogType.CONFIM_DIALOG, "是否删除消息？");
        if (msgTypeId == 8) {
            // For type 8 the pair is built now, because onDialogAction2 sends deleteDoctorChat
            // with deleteIdsParam rather than reading the item again.
            deleteIdsParam = messageList.get(selectedPosition).getWearUserId() + "," + messageList.get(selectedPosition).getManagerId();
            DebugLog.debug("医患聊天删除：" + deleteIdsParam);//删除的参数
        }
    }

    /**
     * 左滑菜单中点击的按钮回调，删除
     */
    @Override
    public void onItemClick(com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge menuBridge, int adapterPosition, int direction, int position) {
        DebugLog.debug("MessageActivity左滑执行+" + adapterPosition + "参数三" + direction + "参数四" + position);
        // The adapter position from the swipe menu becomes selectedPosition, the same index the
        // long-press path uses.
        selectedPosition = adapterPosition;
        pendingAction = "delete";
        if (confirmDialog == null) {
            confirmDialog = new PromptDialog(this, this);
        }
        confirmDialog.showMessage(DialogType.CONFIM_DIALOG, "是否删除消息？");

        // The menu closes right away; the delete itself waits for the dialog answer.
        menuBridge.closeMenu();//关闭左滑菜单
        if (msgTypeId == 8) {
            deleteIdsParam = messageList.get(selectedPosition).getWearUserId() + "," + messageList.get(selectedPosition).getManagerId();
            DebugLog.debug("医患聊天删除：" + deleteIdsParam);//删除的参数
        }
    }

    /**
     * 确认对话框回调，按待执行的操作调用对应接口
     */
    @Override
    public void onDialogAction2(DialogType type, String message, Object extra) {
        // Only confirm-dialog answers act, and the request depends on pendingAction, which the
        // last clear, delete or batch-delete click set.
        if (type == DialogType.CONFIM_DIALOG) {
            if (pendingAction.equals("clear")) {
                // Type 8 clears by sending the selected pairs through deleteDoctorChat instead of
                // calling clearMessages.
                if (msgTypeId == 8) {
                    DebugLog.debug("删除单条医患聊天消息："
                            + deleteIdsParam);
                    messagePresenter.deleteDoctorChat(deleteIdsParam);
                } else {
                    messagePresenter.clearMessages("" + msgTypeId);
                }
            } else if (pendingAction.equals("delete")) {
                if (msgTypeId == 8) {
                    DebugLog.debug("删除单条医患聊天消息："
                            + messageList.get(selectedPosition).getWearUserId() + "-" + messageList.get(selectedPosition).getManagerId());
                    messagePresenter.deleteDoctorChat(deleteIdsParam);
                } else {
                    // For other types a single delete looks up the uuid in the adapter at
                    // selectedPosition; the item is removed locally only after the server answers
                    // 200, in onDeleteMessageResult.
                    messagePresenter.deleteMessage(messageAdapter.getUuidAt(selectedPosition));
                }
            } else if (pendingAction.equals("batchdelete")) {
                if (msgTypeId == 8) {
                    DebugLog.debug("删除单条医患聊天消息："
                            + deleteIdsParam);
                    messagePresenter.deleteDoctorChat(deleteIdsParam);
                } else {
                    DebugLog.debug("批量删除消息-----------------------------------" + batchDeleteIds);
                    // batchDeleteIds was built from the selected uuids when the delete button was
                    // pressed.
                    messagePresenter.batchDeleteMessages(batchDeleteIds);
                }
            }
        }
    }

    /**
     * 点击消息，按消息链接或类型跳转
     */
    @Override
    public void onResultDeleted(SystemMessageInfoListCallbackBean.DataBean.ResultBean mResultEntitiesBean, int position) {
        // Handles a tap on an item: it reports a view when a resourceId exists, then opens a
        // screen chosen by the item's URL or, without a URL, by its title and type.
        DebugLog.debug("--------------------未读，已读:" + position);
        // 获取resourceId请求PV、UV
        resourceId = "";
        if (mResultEntitiesBean.getResourceId() != null && !TextUtils.isEmpty(mResultEntitiesBean.getResourceId())) {
            resourceId = mResultEntitiesBean.getResourceId();
            DebugLog.debug("请求PV、UV的消息的resourceId：" + resourceId);
            statisticsPresenter.reportMessageView(resourceId);
        }
        // 获取URL：
        String url = mResultEntitiesBean.getUrl();
        DebugLog.debug("二级消息点击的url值：" + url);
        if (!TextUtils.isEmpty(url)) {//消息返回广告链接不为空
            //标记消息已读
            if (position == 0) {
                statisticsPresenter.requestMessageRead(mResultEntitiesBean.getUuid());
            }

            // The type is the one character right after type=, e.g. ...?type=3&informationId=42
            // gives 3, and type=12 gives 1. If type= is absent, indexOf returns -1 and the slice
            // becomes the fifth character of the URL.
            int typeIndex = url.indexOf("type=");
            // 消息类型
            String type = url.substring(typeIndex + 5, typeIndex + 6);

            DebugLog.debug("点击跳转type：" + type);
            // Keeps the tapped message's uuid in resourceUuid.
            resourceUuid = mResultEntitiesBean.getUuid();
            switch (type) {
                case "1":// 增值服务
                    Intent value = new Intent(MessageActivity.this, ValueaddedserviceActivity.class);
                    if (!TextUtils.isEmpty(resourceId)) {
                        value.putExtra("source", 4);
                        value.putExtra("picUrl", resourceId);
                    }
                    startActivity(value);
                    break;
                case "2"://商城
                    // Everything after goodsId= up to the end of the URL becomes goodsId, e.g.
                    // type=2&goodsId=77 gives 77; it is kept in a field because the match happens
                    // later, in onValueAddedServiceLoaded.
                    goodsId = url.substring(url.indexOf("goodsId=") + "goodsId=".length());
                    DebugLog.debug("点击跳转mGoodsId：" + goodsId);
                    //判断增值服务列表中是否有该商品，有才能到购买页面
                    goodsPresenter = new ValueAddedServicePresenter(this, this);
                    goodsPresenter.loadValueAddedServices();
                    break;
                case "3"://资讯
                    // informationId is likewise taken up to the end of the URL; the detail
                    // response then opens the page in onNewsDetailLoaded.
                    String informationId = url.substring(url.indexOf("informationId=") + "informationId=".length());
                    DebugLog.debug("点击跳转mInfoId：" + informationId);
                    infoPresenter = new NewsDetailPresenter(this, this);
                    showLoading();
                    infoPresenter.requestNewsDetail(informationId);
                    break;
                case "4"://操作指南
                    Intent operation = new Intent(MessageActivity.this, CounselliingListActivity.class);
                    operation.putExtra("id", "3");
                    operation.putExtra("title", "操作指南");
                    startActivity(operation);
                    break;
                case "6":// 奖章详情，以网页形式展示
                    navigateTo(MedalWebActivity.class);
                    break;
                // Type 5, and any character not matched above, opens a web page.
                case "5":
                default://网页
                    // URLs containing temporary-activity open HolidayActivityWebView with isShare
                    // 0; all others open LaunchAdsPictureWebView with the item title.
                    if (url.contains("temporary-activity")) {
                        Intent intent = new Intent(MessageActivity.this, HolidayActivityWebView.class);
                        if (!TextUtils.isEmpty(resourceId)) {
                            intent.putExtra("source", 4);
                            intent.putExtra("picUrl", resourceId);
                        }
                        intent.putExtra("title", "活动详情");
                        intent.putExtra("url", url);
                        intent.putExtra("isShare", 0);
                        startActivity(intent);
                    } else {
                        Intent aide = new Intent(MessageActivity.this, LaunchAdsPictureWebView.class);
                        aide.putExtra("url", url);
                        aide.putExtra("title", mResultEntitiesBean.getTitle());
                        startActivity(aide);
                    }
                    break;
            }

        } else {// 广告链接为空，走原逻辑
            DebugLog.debug("广告图链接为空,走原逻辑");
            // Without a URL, an item whose title equals this exact text opens MyCouponActivity and
            // returns; the test is on the literal title string.
            if ("送您专属福利".equals(mResultEntitiesBean.getTitle()))//优惠券消息
            {
                if (position == 0) {
                    statisticsPresenter.requestMessageRead(mResultEntitiesBean.getUuid());
                }
                startActivity(new Intent(MessageActivity.this, MyCouponActivity.class));
                return;
            }

            // Type 8 opens DoctorPrivateMessageActivity with the pair and the item's name, photo
            // and status fields; every other type opens MessageDetailActivity.
            if (msgTypeId == 8)//医生回复消息跳转到聊天页面
            {
                DebugLog.debug("-----------------------------------医生回复");
                Intent intent = new Intent(MessageActivity.this, DoctorPrivateMessageActivity.class);
                intent.putExtra("doctorName", mResultEntitiesBean.getTitle());
                intent.putExtra("wearUserId", mResultEntitiesBean.getWearUserId());
                intent.putExtra("managerId", mResultEntitiesBean.getManagerId());
                intent.putExtra("doctorphoto", mResultEntitiesBean.getPhoto());
                intent.putExtra("showReportWindow", false);
                intent.putExtra("logOffStatus", mResultEntitiesBean.getLogOffStatus());//医生的状态标识
                startActivity(intent);
            } else {
                Intent intent = new Intent(MessageActivity.this, MessageDetailActivity.class);
                intent.putExtra("createTime", mResultEntitiesBean.getCreateTime());
                intent.putExtra("content", mResultEntitiesBean.getContent());
                intent.putExtra("uuid", mResultEntitiesBean.getUuid());
                // isInteractive comes from the launching intent; interactive items also pass the
                // information fields when getInformation is not null.
                if (isInteractive) {//是互动消息
                    // The item position is passed on under the isNeedUpdateReadState key.
                    intent.putExtra("isNeedUpdateReadState", position);
                    intent.putExtra("messageActivity", "interactionmessage");//表示是交互消息或者是普通消息
                    intent.putExtra("InteractionMsg", mResultEntitiesBean.getInteractionMsg());
                    intent.putExtra("informationId", mResultEntitiesBean.getInformationId());
                    intent.putExtra("title", mResultEntitiesBean.getTitle());
                    if (mResultEntitiesBean.getInformation() != null) {
                        intent.putExtra("shareTitle", mResultEntitiesBean.getInformation().getShareTitle());
                        intent.putExtra("shareInfo", mResultEntitiesBean.getInformation().getShareInfo());
                        intent.putExtra("shareIcon", mResultEntitiesBean.getInformation().getShareIcon());
                        intent.putExtra("id", mResultEntitiesBean.getInformation().getId());
                        intent.putExtra("likeId", mResultEntitiesBean.getInformation().getLikeId());
                        intent.putExtra("colectId", mResultEntitiesBean.getInformation().getColectId());
                        intent.putExtra("isCollect_int", mResultEntitiesBean.getInformation().getIsCollect());//整数型表示是否收藏
                        intent.putExtra("url", mResultEntitiesBean.getInformation().getShareUrl());
                        intent.putExtra("titleBar", mResultEntitiesBean.getInformation().getTitleBar());// 显示标题栏标题
                        intent.putExtra("commentShow", mResultEntitiesBean.getInformation().getCommentShow());
                        intent.putExtra("collectShow", mResultEntitiesBean.getInformation().getCollectShow());
                        intent.putExtra("likedShow", mResultEntitiesBean.getInformation().getLikedShow());
                        intent.putExtra("isShare", mResultEntitiesBean.getInformation().getIsShare());
                        intent.putExtra("shareShow", mResultEntitiesBean.getInformation().getShareShow());
                        intent.putExtra("informationId", mResultEntitiesBean.getInformationId());
                    }
                } else {
                    intent.putExtra("isNeedUpdateReadState", position);
                    intent.putExtra("messageActivity", "messageActivity");//表示是交互消息或者是普通消息
                    intent.putExtra("title", mResultEntitiesBean.getTitle());
                    intent.putExtra("icon", mResultEntitiesBean.getIcon());
                    intent.putExtra("jumpParam", mResultEntitiesBean.getJumpParam());
                }
                // 启动界面的方法
                startActivity(intent);
            }
        }
    }

    /**
     * 编辑状态下点击二级消息某一项，选中、未选中切换
     *
     * @param itemPosition
     */
    @Override
    public void onResultClicked(SystemMessageInfoListCallbackBean.DataBean.ResultBean itemBean, int itemPosition) {
        // Both counters are rebuilt from the whole list on each toggle, so they match the flags
        // when this call ends.
        unreadCount = 0;
        selectedCount = 0;
        if (itemBean.isSelection()) {//选中的消息
            itemBean.setSelection(false);
        } else {
            itemBean.setSelection(true);
        }
        // The toggled bean is written back at itemPosition and the adapter redrawn before the
        // counts are taken.
        messageList.set(itemPosition, itemBean);
        messageAdapter.setData(messageList, isInteractive, editMode);
        for (int i = 0; i < messageList.size(); i++) {
            if (messageList.get(i).isSelection()) {
                selectedCount += 1;//选中消息数量
            }
        }
        for (int j = 0; j < messageList.size(); j++) {
            // Here unreadCount counts only selected unread items, unlike the select-all and edit
            // paths, which count every unread item.
            if (messageList.get(j).getIsRead() == 0 && messageList.get(j).isSelection()) {//选中的未读消息
                unreadCount += 1;//判断是否要标记已读的数字变亮，还是禁用，灰色
            }
        }
        // For example, with 5 of 5 items selected the button turns to 全不选, so a delete is then
        // treated as a clear; with 4 of 5 it goes back to 全选.
        if (selectedCount == messageList.size()) {
            allSelected = true;
            selectAllButton.setText("全不选");
            markReadButton.setText("全部已读");
        } else if (selectedCount < messageList.size()) {
            allSelected = false;
            selectAllButton.setText("全选");
        }
        DebugLog.debug("已选择的数量-----" + selectedCount + "------未读消息数量-----" + unreadCount);
        if (selectedCount > 0) {
            deleteButton.setClickable(true);
            deleteButton.setTextColor(Color.parseColor("#0096FF"));
        } else {
            selectAllButton.setText("全选");
            deleteButton.setClickable(false);
            deleteButton.setTextColor(Color.parseColor("#FFB5B4BE"));
        }
        // With selected unread items the button reads 标记已读 (selected only), or 全部已读 when
        // everything is selected; onClick uses this text to choose the request.
        if (unreadCount > 0) {//有未读消息数量
            DebugLog.debug("22222222222222222222222222");
            markReadButton.setText("标记已读");
            markReadButton.setClickable(true);
            markReadButton.setTextColor(Color.parseColor("#0096FF"));
            if (selectedCount == messageList.size()) {
                markReadButton.setText("全部已读");
            }
        } else {
            DebugLog.debug("111111111111111111111111");
            // No selected item is unread, so the button is greyed with the 标记已读 text.
            markReadButton.setText("标记已读");
            markReadButton.setClickable(false);
            markReadButton.setTextColor(Color.parseColor("#FFB5B4BE"));
        }
        // With nothing selected the button falls back to 全部已读 and is enabled if any message in the
        // list is unread, e.g. 2 unread out of 5 enables it.
        if (selectedCount == 0 && unreadCount == 0) {
            unreadTotal = 0;
            for (int l = 0; l < messageList.size(); l++) {
                if (messageList.get(l).getIsRead() == 0) {
                    unreadTotal += 1;
                }
            }
            if (unreadTotal > 0) {
                DebugLog.debug("11111111111111");
                markReadButton.setEnabled(true);
                markReadButton.setText("全部已读");
                markReadButton.setTextColor(Color.parseColor("#0096FF"));
            } else {
                DebugLog.debug("000000000000");
                markReadButton.setEnabled(false);
                markReadButton.setText("全部已读");
                markReadButton.setTextColor(Color.parseColor("#FFB5B4BE"));
            }
        }

    }


    /**
     * 请求资讯详情接口回调
     *
     * @param newsDetailCallbackBean
     */
    @Override
    public void onNewsDetailLoaded(NewsDetailCallbackBean newsDetailCallbackBean) {
        //关闭网络请求动画
        dismissLoading();
        // Only code 200 opens the article; any other code shows the server message.
        if (newsDetailCallbackBean.getCode() == 200) {
            NewsDetailCallbackBean.DataBean.Information informationBean = newsDetailCallbackBean.getData().getInformation();
            Intent infoIntent = new Intent(MessageActivity.this, MyUserHelpWebView.class);
            infoIntent.putExtra("url", informationBean.getShareUrl());
            // An empty titleBar falls back to the default 资讯详情 title.
            if (TextUtils.isEmpty(informationBean.getTitleBar())) {
                infoIntent.putExtra("userTitle", "资讯详情");
            } else {
                infoIntent.putExtra("userTitle", informationBean.getTitleBar());
            }

            infoIntent.putExtra("type", 0);
            infoIntent.putExtra("shareTitle", informationBean.getShareTitle());
            infoIntent.putExtra("shareInfo", informationBean.getShareInfo());
            infoIntent.putExtra("shareIcon", informationBean.getShareIcon());
            infoIntent.putExtra("id", informationBean.getId());
            infoIntent.putExtra("comment", "comment");
            infoIntent.putExtra("likeId", informationBean.getLikeId());
            infoIntent.putExtra("colectId", informationBean.getColectId());
            infoIntent.putExtra("isCollect_int", informationBean.getIsCollect());
            infoIntent.putExtra("isRefreshShopingFragment", true);
            infoIntent.putExtra("commentShow", informationBean.getCommentShow());
            infoIntent.putExtra("collectShow", informationBean.getCollectShow());
            infoIntent.putExtra("likedShow", informationBean.getLikedShow());
            infoIntent.putExtra("isShare", informationBean.getIsShare());
            infoIntent.putExtra("shareShow", informationBean.getShareShow());
            startActivity(infoIntent);
        } else {
            showToast2(newsDetailCallbackBean.getMsg());
        }
    }

    /**
     * 请求增值服务列表接口回调
     *
     * @param code
     * @param responseString
     * @param mGoodsListCallBackBean
     */
    @Override
    public void onValueAddedServiceLoaded(int code, String responseString, ValueaddedServicebean mGoodsListCallBackBean) {
        // goodsId is the value parsed from the tapped URL; a page opens only for goods whose id
        // equals it.
        if (code == 200) {
            String useDueTime = mGoodsListCallBackBean.getData().getUseDueTime();
            DebugLog.debug("返回数据大小" + mGoodsListCallBackBean.getData().getGoods().size() + "-----useDueTime----" + useDueTime);
            List<ValueaddedServicebean.DataBean.GoodsBean> goods = new ArrayList<>();
            // Goods are copied into a local list; when the list is empty no page opens and no
            // message is shown.
            if (mGoodsListCallBackBean.getData().getGoods().size() > 0) {
                goods.addAll(mGoodsListCallBackBean.getData().getGoods());
                DebugLog.debug("商城数据大小---------------------------------------" + goods.size());
            }
            // Each goods entry whose id equals goodsId starts its own ShoppingWebView.
            for (ValueaddedServicebean.DataBean.GoodsBean goods1 : goods) {
                if (goodsId.equals(goods1.getId())) {
                    DebugLog.debug("点击条目跳购买商品页面。。。。。。" + goods1.getId());
                    Intent value = new Intent(MessageActivity.this, ShoppingWebView.class);
                    value.putExtra("goodsId", goods1.getId());
                    value.putExtra("goodsPledge", goods1.getGoodsPledge());
                    value.putExtra("shoppingTitle", goods1.getGoodsName());
                    value.putExtra("valuead_info", goods1.getGoodsInfo());
                    value.putExtra("useDueTime", useDueTime);
                    value.putExtra("isSelectionBeneficiaries", true);
                    value.putExtra("goodsAppIncer", goods1.getGoodsAppIncer());
                    value.putExtra("goodsHeaderImg", goods1.getGoodsHeaderImg());// 商品图片路径
                    value.putExtra("goodsName", goods1.getGoodsName());// 商品名称
                    value.putExtra("goodsInfo", goods1.getGoodsInfo());// 商品内容
                    // resourceId is whatever the last tap stored, so the source extras follow the
                    // message that started this load.
                    if (!TextUtils.isEmpty(resourceId)) {
                        value.putExtra("source", 4);
                        value.putExtra("picUrl", resourceId);
                        DebugLog.debug("购买路径标识：picUrl：" + resourceId);
                        DebugLog.debug("购买路径标识：source：" + 4);
                    }
                    startActivity(value);
                }
            }
        } else {
            // Non-200 codes only show responseString.
            showToast2(responseString);
        }
    }

}
