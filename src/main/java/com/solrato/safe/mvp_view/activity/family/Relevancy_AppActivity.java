/*
 * Lists the app accounts linked to a wearer in two lists: a fixed top list holding the first
 * sorted entry and a second list holding the rest. The wearUserId extra drives the load in
 * isRootActivity, and onRelevantApp puts owner entries first before splitting the rows. When mFlag
 * is 1, the second list gets a swipe menu whose items open a confirmation dialog; onDialogAction2
 * then transfers ownership or unbinds the chosen account. The presenter callbacks afterwards
 * remove that row or refresh the follow list and close the page. onCreate builds the adapters in
 * initRecyclerViews before readIntent starts the load, so the response finds them in place.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.family.RelevancyAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import app.family.callback.RelevantAppListener;
import app.family.callback.RoleInfoListener;
import app.family.presenter.FamilyPeoplePresenter;
import app.family.presenter.RelevantAppPresenter;
import app.log.DebugLog;
import app.widget.swipe.SwipeMenuFactory;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.RelevanlyAppCallBackBean;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.PromptDialog;
import solrato.view.dialog.callback.DialogCallback;

public class Relevancy_AppActivity extends BaseActivity implements RelevantAppListener, View.OnClickListener, SwipeMenuItemClickListener, DialogCallback, RoleInfoListener {

    private SwipeMenuRecyclerView appRecycler;
    private RecyclerView firstRecycler;
    private RelevancyAdapter appAdapter;
    private RelevancyAdapter firstAdapter;
    /**
     * Taken from mFlag: 1 enables the swipe menu on appRecycler, while 0 or any other value leaves
     * the rows without one.
     */
    private int mode;
    private List<RelevanlyAppCallBackBean.WearUserInfo> appList = new ArrayList<>();
    private List<RelevanlyAppCallBackBean.WearUserInfo> firstList = new ArrayList<>();
    private RelevantAppPresenter bindPresenter;
    private String wearUserId;
    private String userName;
    /**
     * The adapterPosition of the last swiped row, used as an index into appList by the dialog
     * confirm and by the row removal after code 200.
     */
    private int selectedPosition;
    /**
     * Read from the nickNameID extra (default 0) and sent as the second argument of transferOwner.
     */
    private int nickNameId;
    /**
     * Stays -1 until a menu item is chosen; 0 means transfer ownership and 1 means unbind, read
     * when the dialog is confirmed.
     */
    private int pendingAction = -1;
    /**
     * Fixed at 2, so onItemClick maps item 0 to transfer and item 1 to unbind; a value of 1 would
     * map every item to unbind.
     */
    private int menuMode = 2;
    private FamilyPeoplePresenter relevancyPresenter;

    /**
     * 筛选出主账户，主账户排在前面
     */

    private List<RelevanlyAppCallBackBean.WearUserInfo> filterOwnerFirst(List<RelevanlyAppCallBackBean.WearUserInfo> weartList) {
        List<RelevanlyAppCallBackBean.WearUserInfo> tempList = new ArrayList<>();
        List<RelevanlyAppCallBackBean.WearUserInfo> normalList = new ArrayList<>();
        List<RelevanlyAppCallBackBean.WearUserInfo> finalList = new ArrayList<>();
        // Null or empty input returns null, which onRelevantApp treats as nothing to show.
        if (weartList == null || weartList.size() <= 0) return null;
        // Two passes keep the original order within each group: owner flags [B:0, A:1, C:0] become
        // [A, B, C], and if no entry is "1" the order is unchanged.
        for (RelevanlyAppCallBackBean.WearUserInfo wearUserInfo : weartList) {
            if (wearUserInfo.getIsOwnerUsername().equals("1")) {
                tempList.add(wearUserInfo);
            }
        }
        for (RelevanlyAppCallBackBean.WearUserInfo wearUserInfo : weartList) {
            if (!wearUserInfo.getIsOwnerUsername().equals("1")) {
                normalList.add(wearUserInfo);
            }
        }
        finalList.addAll(tempList);
        finalList.addAll(normalList);
        return finalList;
    }

    @Override
    public void onRelevantApp(RelevanlyAppCallBackBean relevanlyAppCallBackBean) {
        dismissLoading();
        if (relevanlyAppCallBackBean.getCode() != 200) {
            // On a non-200 code, both lists keep whatever rows they already hold.
            handleLogout(relevanlyAppCallBackBean.getCode(), relevanlyAppCallBackBean.getMsg());
            showToast2(relevanlyAppCallBackBean.getMsg());

        } else {
            //这是作了处理的List，主账户一定在第一个
            List<RelevanlyAppCallBackBean.WearUserInfo> tempList = filterOwnerFirst(relevanlyAppCallBackBean.getData().getWearUserInfo());
            if (tempList != null && tempList.size() > 0) {
                // Only the first sorted entry goes to the top list; when no entry is flagged as
                // owner, this is simply the first entry returned.
                firstList.add(tempList.get(0));
                firstAdapter.notifyDataSetChanged();

                if (tempList.size() > 1) {
                    // Entries from index 1 onward go to the swipeable list; both lists are
                    // appended to without being cleared first.
                    for (int i = 1; i < tempList.size(); i++) {
                        appList.add(tempList.get(i));
                    }
                    appAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    void readIntent() {
        wearUserId = getIntent().getStringExtra("wearUserId");
        nickNameId = getIntent().getIntExtra("nickNameID", 0);
        userName = getIntent().getStringExtra("userName");
        // bindPresenter must exist before isRootActivity uses it on the next line.
        bindPresenter = new RelevantAppPresenter(this, this);
        isRootActivity(wearUserId);
        relevancyPresenter = new FamilyPeoplePresenter(this, this);
    }

    void initViews() {
        centerTitleText.setText("关联的APP");
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        appRecycler = findView(R.id.App_RecyclerView);
        firstRecycler = findView(R.id.App_RecyclerView_first);
    }

    void initRecyclerViews() {
        // Read here rather than in readIntent because the swipe menu has to be set before the
        // adapter is attached below.
        mode = getIntent().getIntExtra("mFlag", 0);
        appRecycler.setLayoutManager(new LinearLayoutManager(this));
        firstRecycler.setLayoutManager(new LinearLayoutManager(this));
        appAdapter = new RelevancyAdapter(appList, this);
        firstAdapter = new RelevancyAdapter(firstList, this);
        appRecycler.addItemDecoration(new ItemSpacingDecoration(30, 0, 15, 15));
        firstRecycler.addItemDecoration(new ItemSpacingDecoration(30, 0, 15, 15));
        switch (mode) {
            case 1:
                appRecycler.setItemAnimator(new DefaultItemAnimator());
                // menuMode is passed to SwipeMenuFactory and also decides how onItemClick reads
                // the tapped item, so the two must agree.
                appRecycler.setSwipeMenuCreator(new SwipeMenuFactory(context, 85, 76, menuMode));
                appRecycler.setSwipeMenuItemClickListener(this);
                break;
            case 0:
                break;
        }
        appRecycler.setAdapter(appAdapter);
        firstRecycler.setAdapter(firstAdapter);
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String name, Object obj) {
        // dialogType, name and obj are not used; the request is chosen by the selectedPosition and
        // pendingAction that onItemClick stored.
        DebugLog.debug("参数" + appList.get(selectedPosition).getNickNameId() + "");
        showLoading();
        if (pendingAction == 1) {
            bindPresenter.unbindFollower("" + appList.get(selectedPosition).getNickNameId());
        } else if (pendingAction == 0) {
            // Transfer sends the wearer id, the nickNameID extra and the chosen row's nickNameId,
            // the last two converted to strings.
            bindPresenter.transferOwner(wearUserId, "" + nickNameId, "" + appList.get(selectedPosition).getNickNameId());
        }

    }

    void isRootActivity(String wearUserId) {
        // The loading indicator is dismissed in onRelevantApp for both outcomes.
        showLoading();
        bindPresenter.loadRelevantApps(wearUserId);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:// 返回键
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInsanceState) {
        super.onCreate(savedInsanceState);
        this.setContentView(R.layout.activity_relevancy);
        this.bindViews();
        this.initViews();
        this.initRecyclerViews();
        this.readIntent();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Relevancy_AppActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(Relevancy_AppActivity.class.getSimpleName());
    }


    @Override
    public void onRelevantAppError(int code, String msg) {
        dismissLoading();
        switch (code) {
            case 200:
                // Code 200 here removes the swiped row at selectedPosition from the second list;
                // other codes keep the rows, pass the code to handleLogout and show the message.
                appAdapter.removeItem(selectedPosition);
                break;
            default:
                handleLogout(code, msg);
                showToast2(msg);
                break;
        }
    }

    @Override
    public void onRelevantAppFailure(int code, String msg) {
        switch (code) {
            case 200:
                // On 200 this sets two system flags to 1 and keeps the loading indicator up while
                // fetchFollowList runs; only other codes dismiss it here.
                SharedPrefUtil.putSystemInt("refresh_family", 1);
                SharedPrefUtil.putSystemInt("finishDeviceDetailAct", 1);
                showLoading();
                relevancyPresenter.fetchFollowList(1);
                break;
            default:
                dismissLoading();
                handleLogout(code, msg);
                showToast2(msg);
                break;
        }
    }

    /**
     * 菜单点击监听
     */
    @Override
    public void onItemClick(com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge menuBridge, int adapterPosition, int direction, int position) {
        DebugLog.debug("myMessageFragment左滑执行+" + adapterPosition + "参数三" + position + "参数四" + direction);
        selectedPosition = adapterPosition;
        // The dialog is created once and reused for later swipes, with this activity passed as
        // both context and callback.
        if (signOutDialog == null) {
            signOutDialog = new PromptDialog(this, this);
        }
        if (menuMode == 2) {
            // position is the index of the menu item within the row, while adapterPosition above
            // is the row index.
            if (position == 0) {
                pendingAction = 0;
                signOutDialog.showMessage(DialogType.CONFIM_DIALOG, "确定将主账户转让给子账户" + appList.get(selectedPosition).getPhoneNum() + "吗？");
            } else if (position == 1) {
                pendingAction = 1;
                signOutDialog.showMessage(DialogType.CONFIM_DIALOG, "确定解除账户" + appList.get(selectedPosition).getPhoneNum() + "对【" + userName + "】的设备关注吗？");
            }
        } else if (menuMode == 1) {
            pendingAction = 1;
            signOutDialog.showMessage(DialogType.CONFIM_DIALOG, "确定解除账户" + appList.get(selectedPosition).getPhoneNum() + "对【" + userName + "】的设备关注吗？");
        }
        // The menu closes at once; the row itself stays until it is removed after a 200 response.
        menuBridge.closeMenu();

    }

    @Override
    public void onRoleInfoList(int code, String data, List<LocalRoleInfoEntity> localRoleInfoEntity, int selectedRole) {
        switch (code) {
            // Code 200 sets refreshHelpView to 1 and closes the page; other codes dismiss loading,
            // show the message and pass the code to handleLogout.
            case 200:
                SharedPrefUtil.putSystemInt("refreshHelpView", 1);
                finish();
                break;
            default:
                dismissLoading();
                showToast2(data);
                handleLogout(code, data);
                break;
        }
    }

    @Override
    public void onRoleInfoResult(NotDataResponseBean notDataResponseBean) {

    }

}
