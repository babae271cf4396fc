/*
 * Adds, updates and deletes the emergency contacts of a wear user. Each action reads the stored
 * token and phone, logs its arguments and calls the matching method on an EmergencyContactRequest
 * that reports back to this presenter. Each of the three result callbacks forwards its bean
 * unchanged to the listener's add, remove or update method. Unlike the sibling presenters, the
 * constructor takes no Context and sets none.
 */
package app.family.presenter;

import app.base.BasePresenter;
import app.family.callback.FamilyMemberOpListener;
import app.family.FamilyOperationCallback;
import app.log.DebugLog;
import app.family2.EmergencyContactRequest;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 功能:家庭成员操作
 */
public class EmergencyContactPresenter extends BasePresenter implements FamilyOperationCallback {
    private FamilyMemberOpListener view;
    //请求数据类
    private EmergencyContactRequest model;

    public EmergencyContactPresenter(FamilyMemberOpListener view) {
        this.view = view;
        model = new EmergencyContactRequest(this);
    }


    /**
     * 功能：成员关联类接口返回
     */
    @Override
    public void onEmergencyAddResult(NotDataResponseBean relationSuccess) {
        // Add results are delivered to the view as member-add results, with no code check here.
        view.onMemberAddResult(relationSuccess);
    }

    /**
     * 功能：添加紧急联系人
     */
    public void addEmergencyContact(String wearUserId,String emergencyPeople,String emergencyPhone) {
        String token = SharedPrefUtil.getUserString("token");
        String phone = SharedPrefUtil.getUserString("phone");
        DebugLog.debug("紧急联系人添加：wearUserId："+wearUserId+",emergencyPeople:"+emergencyPeople+",emergencyPhone:"+emergencyPhone);
        // For this request token comes before phone, the reverse of most sibling presenters.
        model.addEmergencyContact(token, phone, wearUserId, emergencyPeople, emergencyPhone);

    }


    /**
     * 功能：成员删除类接口返回
     */
    @Override
    public void onEmergencyDeleteResult(NotDataResponseBean unbindSuccess) {
        view.onMemberRemoveResult(unbindSuccess);
    }

    /**
     * 功能：成员修改类接口返回
     */
    @Override
    public void onEmergencyUpdateResult(NotDataResponseBean modifySuccess) {
        view.onMemberUpdateResult(modifySuccess);
    }

    /**
     * 功能：修改紧急联系人
     */
    public void updateEmergencyContact(String wearUserId,int emergencyId,String emergencyPeople,String emergencyPhone) {
        String token = SharedPrefUtil.getUserString("token");
        String phone = SharedPrefUtil.getUserString("phone");
        DebugLog.debug("紧急联系人添加：wearUserId："+wearUserId+",emergencyId:"+emergencyId+",emergencyPeople:"+emergencyPeople+",emergencyPhone:"+emergencyPhone);
        // emergencyId picks the existing contact, which is sent with the new name and phone
        // number.
        model.updateEmergencyContact(token, phone, wearUserId, emergencyId, emergencyPeople, emergencyPhone);

    }

    /**
     * 功能:删除紧急联系人
     */
    public void deleteEmergencyContact(String wearUserId,int emergencyId ) {
        String token = SharedPrefUtil.getUserString("token");
        String phone = SharedPrefUtil.getUserString("phone");
        DebugLog.debug("紧急联系人添加：wearUserId："+wearUserId+",emergencyId:"+emergencyId);
        // Only wearUserId and emergencyId identify the contact to remove.
        model.deleteEmergencyContact(token, phone, wearUserId, emergencyId);

    }
}
