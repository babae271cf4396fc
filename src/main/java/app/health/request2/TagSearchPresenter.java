/*
 * Searches by keyword and type through the shared API service and hands the resulting list bean,
 * or a code -1 failure bean, to the view on the main thread.
 */
package app.health.request2;

import app.api.ApiClient;
import app.callback.help.CounseListCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.realm.bean.CounseListBean;

public class TagSearchPresenter {
    /**
     * Set once in the constructor; the only receiver of results.
     */
    private CounseListCallback view;

    public TagSearchPresenter(CounseListCallback view) {
        this.view = view;
    }

    /**
     * 搜索标签
     * 注意：前两个参数以 token、accessToken 的顺序传给接口
     */
    public void searchTags(String accessToken, String token, String key , String type) {
        // key and type are forwarded as strings without trimming or empty checks, so an empty key
        // reaches the service unchanged.
        ApiClient.getApiService().searchTags(token,
                accessToken,
                key ,
                type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CounseListBean>() {
                             @Override
                             public void call(CounseListBean counseListBean) {
                                 view.onCounseList(counseListBean);
                             }
                         },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logDebug("requestSearchTagResult   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                // Failure reuses onCounseList: the bean carries code -1 and the
                                // throwable's message, which may be null, so the view must decide
                                // by the code.
                                CounseListBean counseListBean = new CounseListBean();
                                counseListBean.setCode(-1);
                                counseListBean.setMsg(throwable.getMessage());
                                view.onCounseList(counseListBean);
                            }
                        });
    }
}
