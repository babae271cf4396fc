package com.solrato.safe.testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solrato.safe.SafeApplication;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.family.callback.RoleInfoListener;
import app.family.presenter.FamilyPeoplePresenter;
import io.realm.Realm;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.realm.bean.LocalRoleInfoEntity;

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
        return user;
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
}
