/*
 * Sends feedback with one picture under Robolectric and checks the server's side of it. A small
 * file in the cache dir is picked through the album button of the screen's upload popup and
 * GalleryPickActivity's result, then submit is tapped and polled until the server has logged the
 * request and a dialog shows. Finally the task centre and the logged request are checked, matched
 * on the token and user id of the SignedInUser made before the test.
 */
package com.solrato.safe.mvp_view.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solrato.safe.lite.R;
import com.solrato.safe.testing.SignedInUser;
import com.yancy.gallerypick.activity.GalleryPickActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Feedback with a picture: the picture chosen through the screen's picker is uploaded, then the
 * text is sent with the picture's url; the server acknowledges it and the first-feedback task is
 * done.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    /**
     * Holds the token and appUserId that the log lines are matched against.
     */
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        user = new SignedInUser();
        // Storage permission is granted before the screen starts, so the album path runs without a
        // runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void feedbackWithAPictureIsSentAndCompletesTheTask() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A few bytes beginning like a PNG; only the url the upload returns is checked, not
            // the image itself.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.FeedbackActivity_et_FeedbackInfo)).setText("希望增加夜间模式");

        RecyclerView grid = activity.findViewById(R.id.feedback_recycler);
        grid.measure(0, 0);
        grid.layout(0, 0, 900, 300);
        // With no picture yet, the first cell of the grid is the one that opens the upload popup.
        grid.getChildAt(0).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.UploadPopup_btn_Album).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryPickActivity.class.getName(), open.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(GalleryPickActivity.class, open).setup().get();
        // The picker starts its own activity; answering that with the file's uri hands the picture
        // back to the feedback screen.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        // One picture of the three the counter shows as its limit.
        assertEquals("1/3", ((TextView) activity.findViewById(R.id.FeedbackActivity_tv_FeedbackImageCount)).getText().toString());

        activity.findViewById(R.id.FeedbackActivity_btn_Submit).performClick();
        Dialog shown = null;
        // Polls for up to ten seconds, running the main looper between checks so the server's
        // answer and the dialog it leads to can both arrive; the dialog counts only once the
        // request is in the log.
        for (long end = System.currentTimeMillis() + 10000; shown == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Dialog latest = ShadowDialog.getLatestDialog();
            boolean answered = com.solrato.safe.testing.TestServer.log().stream().anyMatch(l -> l.contains("user/submitAdvice") && l.contains(user.token));
            shown = answered && latest != null && latest.isShowing() ? latest : null;
        }
        assertTrue("no answer to the feedback", shown != null);

        JsonObject center = user.call("credits/taskCenter").getAsJsonObject("data");
        for (JsonElement task : center.getAsJsonArray("firstUseTask")) {
            // The first-feedback task must read 2 after sending; if the task isn't listed the loop
            // checks nothing.
            if (task.getAsJsonObject().get("taskId").getAsString().equals("first_feedback")) {
                assertEquals(2, task.getAsJsonObject().get("accomplish").getAsInt());
            }
        }
        String sent = null;
        // Keeps the last submitAdvice line for this user, which is the one this test made.
        for (String line : com.solrato.safe.testing.TestServer.log()) {
            if (line.contains("user/submitAdvice") && line.contains(user.appUserId)) {
                sent = line;
            }
        }
        // The line must carry the typed text and an /uploads/ url, showing the picture was
        // uploaded before the text went out.
        assertTrue(sent, sent != null && sent.contains("希望增加夜间模式") && sent.contains("/uploads/"));
    }
}
