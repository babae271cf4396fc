/*
 * Declares one callback delivering leaderboard share info to its receiver.
 */
package app.help.callback;

import solrato.entitybean.help.LeaderBoardShareInfoCallbackBean;

public interface LeaderBoardShareListener {
    void onLeaderBoardShare(LeaderBoardShareInfoCallbackBean shareInfoCallbackBean);
}
