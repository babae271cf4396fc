/*
 * Opens the guide list and the news search as a signed-in user. Both are checked through the list
 * adapter and through the requests in the server log. Each test starts the server itself and uses
 * waitFor to pump the main looper while requests run off it.
 */
package com.solrato.safe.mvp_view.activity.shop;

import static com.solrato.safe.mvp_view.activity.shop.IntegralExchangeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.testing.SignedInUser;
import com.solrato.safe.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The operation guide list, opened as MainActivity opens it (id "3"), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CounsellingListTest {

    @Test
    public void theGuideListsTheArticlesOfItsFirstCategory() throws Exception {
        TestServer.start();
        new SignedInUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CounselliingListActivity.class)
                .putExtra("id", "3").putExtra("title", "操作指南");
        CounselliingListActivity guide = Robolectric.buildActivity(CounselliingListActivity.class, intent).setup().get();
        RecyclerView list = guide.findViewById(R.id.counsellinlist_ecyclerview);
        // The list is first awaited as non-empty and then required to hold exactly one article.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        // Exactly one request names secondId=1, so the first category is loaded once and not
        // repeated.
        assertEquals(1, TestServer.log().stream().filter(l -> l.contains("getStoreSecondIdNewsList") && l.contains("secondId=1")).count());
    }

    @Test
    public void theNewsSearchLoadsItsRecommendationsAndKeepsTheSearchHistory() throws Exception {
        TestServer.start();
        SignedInUser user = new SignedInUser();
        Robolectric.buildActivity(NewsSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewsSearchActivity.class)).setup();
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("store/searchRecommend") && l.contains(user.token)));
        // This runs only after the recommend request is logged, so the screen has already sent its
        // opening requests; none of them may clear the history.
        assertTrue(TestServer.log().stream().noneMatch(l -> l.contains("store/clearSearchHistory") && l.contains(user.token)));
    }
}
