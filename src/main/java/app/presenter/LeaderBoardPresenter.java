/*
 * Fetches task share-rule details and leaderboard share info for a user, adding the stored phone
 * and token to each call. The model is the request2 class LeaderBoardSharePresenter, built with
 * this presenter as its callback. Replies that reach onLeaderBoardShare go to the listener
 * unchanged.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.help.LeaderBoardShareInfoCallback;
import app.help.callback.LeaderBoardShareListener;
import app.health.request2.LeaderBoardSharePresenter;
import solrato.entitybean.help.LeaderBoardShareInfoCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

///排行榜 -- 分享     P
public class LeaderBoardPresenter extends BasePresenter implements LeaderBoardShareInfoCallback {

    private LeaderBoardSharePresenter model;
    private LeaderBoardShareListener callback;

    public LeaderBoardPresenter(Context context,LeaderBoardShareListener callback){
        this.context = context;
        this.callback = callback;
        model = new LeaderBoardSharePresenter(this);
    }

    /** 查询对应任务分享规则详情*/
    public void requestLeaderBoardShare(String nickNameId, String shareType) {
        String userPhone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");

        // shareType is forwarded as a string with the nickname id.
        model.loadLeaderBoardShareInfo(userPhone, userToken, nickNameId, shareType);
    }

    @Override
    public void onLeaderBoardShare(LeaderBoardShareInfoCallbackBean body) {
        // No code check happens here, so the listener gets failed replies too.
        callback.onLeaderBoardShare(body);
    }

    /** 查询排行榜分享信息*/
    public void requestLeaderBoardInfo(String wearUserId) {
        String userPhone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");

        // Only the wear user id is sent, to loadLeaderBoardShareDetail.
        model.loadLeaderBoardShareDetail(userPhone,userToken,wearUserId);
    }
}
