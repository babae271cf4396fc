/*
 * Calls a network test endpoint through ApiClient's service on the IO scheduler and passes the
 * result to a NetBeanTestCallback on the Android main thread; a failure arrives at the same
 * onNetBeanTest as a bean with code -1 and the throwable's message.
 */
package app.family2;

import app.api.ApiClient;
import app.family.NetBeanTestCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.family.NetBeanTest;

/**
 * 模块: 网络连接测试 接口
 */
public class NetTestPresenter {

    private NetBeanTestCallback view;

    public NetTestPresenter(NetBeanTestCallback view) {
        this.view = view;
    }

    /**
     * docid is the only argument; the view is called once, on success or on failure.
     */
    public void requestNetTest(String docid) {
        ApiClient.getApiService().netTest(docid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<NetBeanTest>() {
                            @Override
                            public void call(NetBeanTest model) {

                                view.onNetBeanTest(model);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logDebug("requestCreateReport   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                // Code -1 marks a failure raised on the client side; msg is null
                                // if the throwable has no message.
                                NetBeanTest model = new NetBeanTest();
                                model.setCode(-1);
                                model.setMsg(throwable.getMessage());

                                view.onNetBeanTest(model);
                            }
                        });


    }


}
