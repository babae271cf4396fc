package com.solrato.safe.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.solrato.safe.SafeApplication;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.help.HealthDetailActivtiy;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.family.callback.RoleInfoListener;
import app.family.presenter.FamilyPeoplePresenter;
import io.realm.Realm;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.SharedPrefUtil;

/**
 * A signed-in account that has bound the watches of stubs/server/health.json (D1001 "妈妈" 王芳,
 * D1002 "爸爸" 李强, ...) with an emergency contact each; its wearer list is loaded and kept as the
 * log in keeps it, so the health tab shows the cards.
 */
public final class HealthSession {
    private HealthSession() {
    }

    public static SignedInUser signIn(String... deviceIds) throws Exception {
        TestServer.start();
        SignedInUser user = new SignedInUser();
        String[][] wearers = {{"妈妈", "王芳", "2"}, {"爸爸", "李强", "1"}};
        for (int i = 0; i < deviceIds.length; i++) {
            String[] w = wearers[i % wearers.length];
            assertEquals(200, user.call("wearUser/addWearUser1", "deviceId", deviceIds[i], "deviceVersion", "1", "nickName", w[0],
                    "username", w[1], "gender", w[2], "flag", "0",
                    "emergencyBean", "[{\"emergencyPeople\":\"张伟\",\"emergencyPhone\":\"13800001111\"}]").get("code").getAsInt());
        }
        loadWearers();
        return user;
    }

    /** Makes the user (signed in before another) the app's user again, with its wearer list. */
    public static void resume(SignedInUser user) throws Exception {
        SignedInUser.clearClickGuards();
        SharedPrefUtil.putUserString("phone", user.appUserId);
        SharedPrefUtil.putUserString("token", user.token);
        loadWearers();
    }

    private static void loadWearers() throws Exception {
        final Integer[] done = new Integer[1];
        final FamilyPeoplePresenter[] roles = new FamilyPeoplePresenter[1];
        roles[0] = new FamilyPeoplePresenter(RuntimeEnvironment.getApplication(), new RoleInfoListener() {
            @Override
            public void onRoleInfoResult(NotDataResponseBean bean) {
            }

            @Override
            public void onRoleInfoList(int code, String error, List<LocalRoleInfoEntity> list, int requestCode) {
                roles[0].cacheRoles(list);
                done[0] = code;
            }
        });
        roles[0].fetchFollowList(0);
        for (int i = 0; i < 500 && done[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(Integer.valueOf(200), done[0]);
        SafeApplication.appInForeground = true;
    }

    /** The wearUserId the server gave the bound watch, from the wearer list the app keeps. */
    public static String wearUserIdOf(String deviceId) {
        for (LocalRoleInfoEntity role : Realm.getDefaultInstance().where(LocalRoleInfoEntity.class).findAll()) {
            if (deviceId.equals(role.getDeviceId())) {
                return role.getWearUserId();
            }
        }
        throw new AssertionError("no wearer with " + deviceId);
    }

    /** The signed-in main screen on its health tab, once the first card (王芳) shows the watch's state. */
    public static MainActivity openHealthTab() {
        return openHealthTab("健康");
    }

    /** The health tab once the first card (王芳) shows the conclusion. */
    public static MainActivity openHealthTab(String conclusion) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.MainActivity_ll_health).performClick();
        waitFor(() -> {
            TextView name = main.findViewById(R.id.Health_Role_Txt);
            TextView shown = main.findViewById(R.id.tv_health_conclusion);
            return name != null && "王芳".contentEquals(name.getText()) && conclusion.contentEquals(shown.getText());
        });
        return main;
    }

    /** The main screen on its health tab, once the pregnancy card (D1005) shows with the watch's heart rate. */
    public static MainActivity openPregnancyCard() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.MainActivity_ll_health).performClick();
        waitFor(() -> {
            View card = main.findViewById(R.id.card_view_pregnant);
            TextView heartRate = main.findViewById(R.id.Highest_HeartBeat_Txt_pregnant);
            return card != null && card.getVisibility() == View.VISIBLE && "82".contentEquals(heartRate.getText());
        });
        return main;
    }

    /** The first card's analysis page, opened by a tap on the card in the health tab. */
    public static HealthDetailActivtiy openAnalysisPage() {
        MainActivity main = openHealthTab();
        main.findViewById(R.id.Normal_Rel_layout).performClick();
        return Robolectric.buildActivity(HealthDetailActivtiy.class, next(main, HealthDetailActivtiy.class)).setup().get();
    }

    /** The "Android" bridge of the analysis page's script, once its page has started loading. */
    public static Object scriptBridge(HealthDetailActivtiy detail) {
        WebView page = detail.findViewById(R.id.HealthDetail_WebView);
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        shadowOf(page).getWebViewClient().onPageStarted(page, shadowOf(page).getLastLoadedUrl(), null);
        return shadowOf(page).getJavascriptInterface("Android");
    }

    /** The screen the activity started last, checked to be the given one. */
    public static Intent next(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Answers the album that the screen asked for with a small JPEG, and the clip screen that it then
     * starts with its confirmed clip, as a user picks and clips a report's picture.
     */
    public static void pickAndClipFromAlbum(Activity screen) throws java.io.IOException {
        org.robolectric.shadows.ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        java.io.File picked = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "picked" + System.nanoTime() + ".jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 6, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", picked);
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picked)));
        org.robolectric.shadows.ShadowActivity.IntentForResult clip = shadowOf(screen).getNextStartedActivityForResult();
        Activity clipper = Robolectric.buildActivity(
                com.solrato.safe.mvp_view.activity.help.electricreport_album_clip.PhotoClipActivity.class, clip.intent).setup().get();
        clipper.findViewById(R.id.tv_photo_clip_confirm).performClick();
        assertTrue(clipper.isFinishing());
        shadowOf(screen).receiveResult(clip.intent, shadowOf(clipper).getResultCode(), shadowOf(clipper).getResultIntent());
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
