/*
 * Sends medal requests for the signed-in user: one claims a medal and one loads a medal's task
 * progress, both keyed by a type string and signed with the stored phone and token. Results come
 * back through the MedalListener methods and go to the view as the raw beans, with no code check.
 */
package app.account.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.personal.MedalGainTaskCallback;
import app.listener.personal.MedalListener;
import app.request.MedalTaskRequest;
import solrato.entitybean.personal.MedalGainCallbackBean;
import solrato.entitybean.personal.MedalTaskInfoCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

public class MedalPresenter extends BasePresenter implements MedalListener {

    private MedalGainTaskCallback view;

    private MedalTaskRequest model;

    /**
     * Medal type strings, with the label in each trailing comment; these fields are public static
     * but not final, so any class can reassign them.
     */
    public static String FIRST_ENTER_APP_TYPE = "first_enter_andun";//首次进入
    public static String CHIEF_EXPERIENCE_OFFICER_TYPE = "chief_experience_officer";//体验CEO
    public static String HEALTH_TALENT_TYPE = "health_talent";//健康达人
    public static String HEALTH_EXPERT_TYPE = "health_expert";//健康专家
    public static String SHARE_TALENT_TYPE = "share_talent";//分享达人
    public static String APP_AMBASSADOR_TYPE = "andun_ambassador";//大使
    public static String HEALTH_INVESTOR_TYPE = "health_investor";//健康投资人
    public static String FIRST_BIND_TYPE = "first_bind_device";//首次绑定设备


    public MedalPresenter(Context context, MedalGainTaskCallback view) {
        this.context = context;
        this.view = view;
        model = new MedalTaskRequest(this);
    }


    /**
     * The type string goes to the model as given; nothing here checks it against the constants
     * above.
     */
    public void requestMedalGain(String type) {//任务勋章领取
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        model.requestMedalGain(phone, token, type);

    }

    public void requestMedalTaskInfo(String type) {//每个勋章的任务完成度
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        model.requestMedalTaskInfo(phone, token, type);
    }

    @Override
    public void onMedalGained(MedalGainCallbackBean bean) {
        view.onMedalGained(bean);
    }

    @Override
    public void onMedalTaskInfoLoaded(MedalTaskInfoCallbackBean medalGainCallbackBean) {
        // Whatever the parameter is called, it carries a MedalTaskInfoCallbackBean, passed through
        // unchanged.
        view.onMedalTaskInfoLoaded(medalGainCallbackBean);
    }

}
