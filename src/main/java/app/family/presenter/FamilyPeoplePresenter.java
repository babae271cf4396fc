/*
 * Fetches the account's related devices and roles and its follow list, and can cache the follow
 * list in Realm. fetchFollowList stores its type in refreshType before sending the request, and
 * onFamilyPeople reads that field when the reply arrives. A successful reply also stores the
 * prompt flags in user preferences and passes the roles and binding value to the RoleInfoListener.
 */
package app.family.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.family.FamilyPeopleCallback;
import app.family.callback.RoleInfoListener;
import app.family2.FamilyPeopleRequest;
import app.log.DebugLog;
import io.realm.Realm;
import java.util.ArrayList;
import java.util.List;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.FamilyPeopleCallBackBean;
import solrato.realm.bean.LocalHealthStateInfoEntity;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.SharedPrefUtil;

public class FamilyPeoplePresenter extends BasePresenter implements FamilyPeopleCallback {
    //父类view接收

    private RoleInfoListener view;
    private FamilyPeopleRequest model;
    /**
     * Shared between fetchFollowList and onFamilyPeople, it holds the type of the most recent
     * fetch. If requests overlap, every reply is handled with the last type set.
     */
    private int refreshType = 0;//为1时缓存返回的数据

    public FamilyPeoplePresenter(Context context, RoleInfoListener view) {
        this.context = context;
        this.view = view;
        model = new FamilyPeopleRequest(this);
    }


    //按角色排序：icon为3的在前，flag为1的在末尾，其余在中间
    private List<LocalRoleInfoEntity> sortRoles(List<LocalRoleInfoEntity> data) {
        List<LocalRoleInfoEntity> list = new ArrayList<>();
        // Null or empty input returns null, not an empty list.
        if (null == data || data.size() <= 0) {
            return null;
        }
        // Three passes over the input keep the input order within each group. For example, [A(icon
        // 1), B(flag 1), C(icon 3)] becomes [C, A, B].
        for (LocalRoleInfoEntity bean : data) {
            if (bean.getIcon() == 3) {
                list.add(bean);
            }
        }
        for (LocalRoleInfoEntity bean : data) {
            if (bean.getIcon() != 3 && bean.getFlag() != 1) {
                list.add(bean);
            }
        }
        for (LocalRoleInfoEntity bean : data) {
            if (bean.getFlag() == 1) {
                list.add(bean);
            }
        }
        if (list.size() > 0) {
            return list;
        } else {
            return null;
        }
    }

    @Override
    public void onRoleInfoResult(NotDataResponseBean relationSuccess) {
        view.onRoleInfoResult(relationSuccess);
    }


    /**
     * 功能：请求关联设备，角色列表信息接口
     */
    public void loadFamilyPeople(int type) {
        String token = SharedPrefUtil.getUserString("token");
        String phone=SharedPrefUtil.getUserString("phone");
        // type is passed to the request unchanged; unlike fetchFollowList, this call does not
        // touch refreshType.
        model.requestDeviceInfo(phone, token, type);
    }

    /**
     * 功能：请求关注列表接口
     */
    public void fetchFollowList(int type) {
        refreshType = type;
        String token = SharedPrefUtil.getUserString("token");
        String phone=SharedPrefUtil.getUserString("phone");
        DebugLog.debug("请求关注列表数据----" + phone);

        model.requestFamilyPeople(phone, token);
    }

    /**
     * 功能:缓存数据到realm
     */
    public void cacheHealthStates(List<LocalHealthStateInfoEntity> weatherReturnBean) {
        Realm realm = Realm.getDefaultInstance();//获取realm实例
        realm.beginTransaction();//开启事务
        // Rows are appended without first deleting stored health-state rows, unlike cacheRoles.
        realm.copyToRealm(weatherReturnBean);//将所有新数据添加到realm
        realm.commitTransaction();//关闭事务
        realm.close();//关闭realm实例
    }

    /**
     * 功能:缓存数据到realm
     */
    public void cacheRoles(List<LocalRoleInfoEntity> roleInfoEntities) {
        Realm realm = Realm.getDefaultInstance();//获取realm实例
        realm.beginTransaction();//开启事务
        // Stored LocalRoleInfoEntity rows are cleared inside the same transaction, so one commit
        // replaces the table with the new list.
        realm.delete(LocalRoleInfoEntity.class);
        realm.copyToRealm(roleInfoEntities);//将所有新数据添加到realm
        realm.commitTransaction();//关闭事务
        realm.close();//关闭realm实例
    }

    /**
     * 功能：家庭人员头像获取返回bean类
     */
    @Override
    public void onFamilyPeople(FamilyPeopleCallBackBean familyPeopleCallBackBean) {
        if (familyPeopleCallBackBean.getCode() != 200) {
            // On failure the view gets the code and message with a null list and a binding value
            // of 10.
            view.onRoleInfoList(familyPeopleCallBackBean.getCode(), familyPeopleCallBackBean.getMsg(), null, 10);
        } else {
            DebugLog.debug("是否到期---" + familyPeopleCallBackBean.getData().getIsPrompt());
            DebugLog.debug("提示内容---" + familyPeopleCallBackBean.getData().getPromptContent());

            // isPrompt is stored as received, and localisPrompt is set to true only when isPrompt
            // equals 1.
            SharedPrefUtil.putUserInt("isPrompt", familyPeopleCallBackBean.getData().getIsPrompt());
            SharedPrefUtil.putUserString("promptContent", familyPeopleCallBackBean.getData().getPromptContent());
            if (familyPeopleCallBackBean.getData().getIsPrompt() == 1) {
                SharedPrefUtil.putUserBoolean("localisPrompt", true);
            } else {
                SharedPrefUtil.putUserBoolean("localisPrompt", false);
            }
            // The view is notified before any caching, so it has already received the data even if
            // the Realm write that follows throws.
            view.onRoleInfoList(familyPeopleCallBackBean.getCode(), familyPeopleCallBackBean.getMsg(), familyPeopleCallBackBean.getData().getLocalRoleObjList(), familyPeopleCallBackBean.getData().getBinding());
            if (refreshType == 1) {
                cacheRoles(familyPeopleCallBackBean.getData().getLocalRoleObjList());//存库
                SharedPrefUtil.putSystemInt("refreshHelpView", 1);
                DebugLog.debug("缓存角色成功-------------------------------------------p层");
                // With no followed roles, one health-state row is stored under the fixed
                // wearUserId "000", holding the data from getNoBindHealthInfo().
                if (familyPeopleCallBackBean.getData().getLocalRoleObjList() == null || familyPeopleCallBackBean.getData().getLocalRoleObjList().size() == 0) {
                    List<LocalHealthStateInfoEntity> dataList = new ArrayList<>();
                    LocalHealthStateInfoEntity bean = new LocalHealthStateInfoEntity();
                    bean.setWearUserId("000");
                    bean.setData(familyPeopleCallBackBean.getData().getNoBindHealthInfo().getData());
                    dataList.add(bean);
                    cacheHealthStates(dataList);
                    DebugLog.debug("缓存无关注角色的单独一个未绑定的健康卡片信息成功---启动页p层");
                }
            }
        }
    }

}
