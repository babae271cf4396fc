/*
 * Loads the data for the message management page for one user and passes it to
 * MsgManagementListener. The request runs on the io scheduler and the callback on the main thread.
 * A failure is delivered through the same onMsgManagementLoaded call as a bean with code -1 and
 * the throwable's message.
 */
package app.presenter.personal;

import app.api.ApiClient;
import app.listener.newpersonal.MsgManagementListener;
import app.log.DebugLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.new_personal.MsgManagementCallBackBean;

//    文件功能说明：消息管理
public class MessageManagementPresenter {

    private MsgManagementListener view;

    public MessageManagementPresenter(MsgManagementListener view) {
        this.view = view;
    }

    //请求页面数据
    public void requestMessageManagement(String userId, String token) {
        // Only userId and token are sent; no device is named, unlike the push settings request.
        ApiClient.getService().messageManagement(userId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MsgManagementCallBackBean>() {
                    @Override
                    public void call(MsgManagementCallBackBean msgManagementCallBackBean) {
                        view.onMsgManagementLoaded(msgManagementCallBackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.error("消息管理请求佩戴人   异常："+throwable.getMessage());
                        throwable.printStackTrace();
                        // With no response there is no data, so the listener must read code -1
                        // before using the bean's contents.
                        MsgManagementCallBackBean con=new MsgManagementCallBackBean();
                        con.setCode(-1);
                        con.setMsg(throwable.getMessage());
                        view.onMsgManagementLoaded(con);
                    }
                });
    }
}
