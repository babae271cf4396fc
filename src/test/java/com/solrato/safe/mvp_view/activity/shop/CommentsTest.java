/*
 * Takes one signed-in user through the first article of the guide. The comment dialog is tried
 * empty, then used twice, and each save is awaited in the server log. The comment list for that
 * article is then opened and its top row checked. Last, the like is tapped on the article and then
 * repeated through the user's own API call, whose reply message is compared. The helpers firstRow
 * and next come from GoodsOrderTest, and waitFor from IntegralExchangeTest.
 */
package com.solrato.safe.mvp_view.activity.shop;

import static com.solrato.safe.mvp_view.activity.shop.GoodsOrderTest.firstRow;
import static com.solrato.safe.mvp_view.activity.shop.GoodsOrderTest.next;
import static com.solrato.safe.mvp_view.activity.shop.IntegralExchangeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solrato.safe.SafeApplication;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.comment.CommentListActivity;
import com.solrato.safe.testing.SignedInUser;
import com.solrato.safe.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * An article of the operation guide (opened as MainActivity opens the guide): a comment written on
 * it is listed, newest first, in its comment list; an empty one is not sent; a like counts once.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    @Test
    public void aCommentOnAnArticleIsListedAndALikeCountsOnce() throws Exception {
        SignedInUser user = new SignedInUser();
        // A static flag shared across the process, set before the guide is built, as openGoods
        // does before MainActivity.
        SafeApplication.appInForeground = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CounselliingListActivity.class)
                .putExtra("id", "3").putExtra("title", "操作指南");
        CounselliingListActivity guide = Robolectric.buildActivity(CounselliingListActivity.class, intent).setup().get();
        firstRow(guide, R.id.counsellinlist_ecyclerview).findViewById(R.id.rel_counse_list).performClick();
        // Peeking leaves the started intent queued, so next(guide) below can still take it. The
        // int extra defaults to 0, so a missing id would become "0".
        String articleId = String.valueOf(shadowOf(guide).peekNextStartedActivity().getIntExtra("id", 0));
        Activity article = next(guide);

        article.findViewById(R.id.ll_comment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.genderpickerdialog_iv_confirm).performClick();
        // The toast is checked straight after the click with no wait. The count at the end shows
        // this attempt logged no save.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        for (String text : new String[]{"第一条评论", "很有用"}) {
            ((EditText) dialog.findViewById(R.id.et_comment)).setText(text);
            dialog.findViewById(R.id.genderpickerdialog_iv_confirm).performClick();
            // Each text waits for its own successful save before the next one is typed, so "很有用"
            // is saved second and should head the newest-first list.
            waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("comment/save") && l.contains(text) && l.contains("评论成功")));
        }
        // Exactly two saves carry this user's token, which confirms the empty attempt sent
        // nothing.
        assertEquals(2, TestServer.log().stream().filter(l -> l.contains("comment/save") && l.contains(user.token)).count());

        // The page's "more comments" link opens the list for this article.
        Intent more = new Intent(RuntimeEnvironment.getApplication(), CommentListActivity.class).putExtra("informationId", articleId);
        CommentListActivity list = Robolectric.buildActivity(CommentListActivity.class, more).setup().get();
        // firstRow returns the top laid-out row, which is the newest comment.
        View newest = firstRow(list, R.id.commentlist_recyclerview);
        assertEquals("很有用", ((TextView) newest.findViewById(R.id.tv_comment_content)).getText().toString());
        assertEquals(user.phone, ((TextView) newest.findViewById(R.id.tv_comment_username)).getText().toString());

        article.findViewById(R.id.ll_fabulous).performClick();
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("store/updateLike") && l.contains(user.token) && l.contains("点赞成功")));
        // A second like, sent directly with articleId as informationId, must get the server's
        // already-liked message.
        assertEquals("您已点过赞", user.call("store/updateLike", "informationId", articleId).get("msg").getAsString());
    }
}
