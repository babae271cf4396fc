/*
 * Drives the message push settings page. It loads the page's starting switch states for a device,
 * and it sends one switch change at a time. Both requests run on the io scheduler and deliver on
 * the main thread to the MessageManageListener. Each method has its own callback, and success and
 * failure share it: a failure arrives as a bean with code -1 and the error message. The two calls
 * share no state, so a switch change is not checked against what was loaded.
 */
package app.presenter.personal;

import app.api.ApiClient;
import app.listener.newpersonal.MessageManageListener;
import app.log.DebugLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MessageManageCallBackBean;

//    文件功能说明：消息推送管理
public class MessageManagePresenter {

    private MessageManageListener view;

    public MessageManagePresenter(MessageManageListener view) {
        this.view = view;
    }

    //设置页面初始进入
    public void requestMessageManagePage(String userId, String token, String deviceId) {
        // deviceId limits the loaded settings to one device; the server bean is forwarded
        // unchanged.
        ApiClient.getService().messageManagePage(userId, token, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MessageManageCallBackBean>() {
                    @Override
                    public void call(MessageManageCallBackBean messageManageCallBackBean) {
                        view.onMessageManageLoaded(messageManageCallBackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.error("消息管理页面初始值   异常："+throwable.getMessage());
                        throwable.printStackTrace();
                        // This local failure bean lets the page show an error through the same
                        // path as a loaded page.
                        MessageManageCallBackBean con=new MessageManageCallBackBean();
                        con.setCode(-1);
                        con.setMsg(throwable.getMessage());
                        view.onMessageManageLoaded(con);
                    }
                });
    }

    //请求消息开关的状态
    public void requestMessageSwitch(String deviceId, int messageType, int value, String userId, String token) {
        // messageType and value go to the server as given; this class does not check their range.
        // The arguments are reordered so deviceId comes first.
        ApiClient.getService().messageSwitch(deviceId, messageType, value, userId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean messageSwitchCallbackBean) {
                        // The listener gets only a code and a message, not the new switch state,
                        // so the page must track what it asked for itself.
                        view.onMessageActionDone(messageSwitchCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.error("消息管理开关   异常："+throwable.getMessage());
                        throwable.printStackTrace();
                        // Code -1 means the request never got a response, unlike a server-sent
                        // error code, so the page may need to restore the switch it changed.
                        NotDataResponseBean con=new NotDataResponseBean();
                        con.setCode(-1);
                        con.setMsg(throwable.getMessage());
                        view.onMessageActionDone(con);
                    }
                });
    }
}
