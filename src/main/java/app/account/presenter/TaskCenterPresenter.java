/*
 * Loads the task center and triggers a task action, each with the stored "phone" and "token"
 * preferences, through a MyTaskCenterRequest that reports back to this presenter. On a successful
 * load the whole response bean goes to the MyTaskCenterCallback; otherwise only the code and
 * message are passed on, with a null bean. Action replies are always reported through the
 * callback's error method.
 */
package app.account.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.personal.MyTaskCenterCallback;
import app.listener.personal.TaskCenterListener;
import app.request.MyTaskCenterRequest;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.MyCustomerCallbackBean;
import solrato.entitybean.personal.MyTastCenterCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

public class TaskCenterPresenter extends BasePresenter implements TaskCenterListener {
    private MyTaskCenterCallback callback;
    private MyTaskCenterRequest model;

    public TaskCenterPresenter(Context context, MyTaskCenterCallback callback) {
        this.context = context;
        this.callback = callback;
        model = new MyTaskCenterRequest(this);
    }

    public void loadTaskCenter() {
        String phone = SharedPrefUtil.getString("phone");
        String token = SharedPrefUtil.getString("token");
        model.requestMyTaskCenter(phone, token);
    }

    public void loadCustomer() {
        String phone = SharedPrefUtil.getString("phone");
        String token = SharedPrefUtil.getString("token");
        // Despite the method name, this sends submitTaskCenterAction, whose reply arrives in
        // onTaskActionDone.
        model.submitTaskCenterAction(phone, token);
    }

    @Override
    public void onTaskCenterLoaded(MyTastCenterCallbackBean bean) {
        if (bean.getCode() == 200) {
            callback.onTaskCenterLoaded(bean.getCode(), bean.getMsg(), bean);
        } else {
            MyCustomerCallbackBean callbackBean = new MyCustomerCallbackBean();
            callbackBean.setCode(bean.getCode());
            callbackBean.setMsg(bean.getMsg());
            // On any code other than 200 the callback gets a null bean, so it must not read task
            // data in that case.
            callback.onTaskCenterLoaded(bean.getCode(), bean.getMsg(), null);
        }
    }

    @Override
    public void onTaskActionDone(NotDataResponseBean bean) {
        // Every action reply, success included, is reported through onTaskCenterError with its
        // code and message.
        callback.onTaskCenterError(bean.getCode(), bean.getMsg());
    }
}
