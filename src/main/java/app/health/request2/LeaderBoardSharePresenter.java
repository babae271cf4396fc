/*
 * Fetches leaderboard share data in two ways: by share time and type, or by a share record id.
 * Both requests end in the same view callback. Each call runs on an IO thread and is observed on
 * the main thread, and a failure is logged and replaced by a bean with code -1 and the error
 * message. Because both methods feed onLeaderBoardShare with one bean type, the view cannot tell
 * from the callback alone which request produced a result. If both requests are in flight, their
 * replies may arrive in either order.
 */
package app.health.request2;

import app.api.ApiClient;
import app.callback.help.LeaderBoardShareInfoCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.help.LeaderBoardShareInfoCallbackBean;

public class LeaderBoardSharePresenter {
    /**
     * Shared by both requests; set in the constructor and never reassigned.
     */
    private LeaderBoardShareInfoCallback view;

    public LeaderBoardSharePresenter(LeaderBoardShareInfoCallback view) {
        this.view = view;
    }

    /**
     * 排行榜分享信息
     */
    public void loadLeaderBoardShareInfo(String accessToken, String token, String shareTime, String shareType) {
        // shareTime and shareType are both strings and are passed unparsed, straight to the
        // service.
        ApiClient.getApiService().loadLeaderBoardShareInfo(accessToken,
                token,
                shareTime,
                shareType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LeaderBoardShareInfoCallbackBean>() {
                             @Override
                             public void call(LeaderBoardShareInfoCallbackBean shareInfoCallbackBean) {
                                 view.onLeaderBoardShare(shareInfoCallbackBean);
                             }
                         },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logDebug("requestLeaderBoardShareInfo   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                LeaderBoardShareInfoCallbackBean shareInfoCallbackBean = new LeaderBoardShareInfoCallbackBean();
                                shareInfoCallbackBean.setCode(-1);
                                shareInfoCallbackBean.setMsg(throwable.getMessage());
                                view.onLeaderBoardShare(shareInfoCallbackBean);
                            }
                        });
    }

    /**
     * 排行榜分享信息详情
     */
    public void loadLeaderBoardShareDetail(String accessToken, String token, String sharePlebeianRankingListId) {
        // Only the id identifies the entry here; the reply arrives as the same bean type as the
        // time-and-type request above.
        ApiClient.getApiService().loadLeaderBoardShareDetail(accessToken,
                token,
                sharePlebeianRankingListId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LeaderBoardShareInfoCallbackBean>() {
                             @Override
                             public void call(LeaderBoardShareInfoCallbackBean shareInfoCallbackBean) {
                                 view.onLeaderBoardShare(shareInfoCallbackBean);
                             }
                         },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logDebug("requestLeaderBoardShareInfo   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                // Same failure bean as the method above: code -1 plus getMessage,
                                // which can be null.
                                LeaderBoardShareInfoCallbackBean shareInfoCallbackBean = new LeaderBoardShareInfoCallbackBean();
                                shareInfoCallbackBean.setCode(-1);
                                shareInfoCallbackBean.setMsg(throwable.getMessage());
                                view.onLeaderBoardShare(shareInfoCallbackBean);
                            }
                        });
    }
}
