/*
 * Hands leaderboard sharing information, once loaded, to a listener in one bean.
 */
package app.callback.help;

import solrato.entitybean.help.LeaderBoardShareInfoCallbackBean;

public interface LeaderBoardShareInfoCallback {

    /**
     * 获取排行榜分享信息
     *
     * @param bean
     */
    void onLeaderBoardShare(LeaderBoardShareInfoCallbackBean bean);

}
