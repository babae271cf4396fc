package app.upload.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solrato.safe.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.main.ui.upload.listener.AttachmentListener;

@RunWith(RobolectricTestRunner.class)
public class UploadAvatarPopupTest {
    private final StringBuilder picked = new StringBuilder();

    private UploadAvatarPopup open(Activity activity) {
        UploadAvatarPopup popup = UploadAvatarPopup.create(activity, new AttachmentListener() {
            @Override
            public void openCamera() {
                picked.append("camera;");
            }

            @Override
            public void openAlbum() {
                picked.append("album;");
            }
        });
        popup.showAtBottom(activity.getWindow().getDecorView());
        return popup;
    }

    @Test
    public void eachButtonTellsTheScreenItsSourceAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UploadAvatarPopup popup = open(activity);
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.UploadPopup_btn_Camera).performClick();
        assertFalse(popup.isShowing());

        open(activity).getContentView().findViewById(R.id.UploadPopup_btn_Album).performClick();
        open(activity).getContentView().findViewById(R.id.UploadPopup_btn_Cancel).performClick();
        assertEquals("camera;album;", picked.toString());
    }
}
