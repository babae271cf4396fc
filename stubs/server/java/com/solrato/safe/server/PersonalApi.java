package com.solrato.safe.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static com.solrato.safe.server.StandInServer.reply;

/**
 * The personal centre ("mine" tab): its summary, the profile (kept per account, so it is there
 * again after the screen reopens) and changing the password with the old one. A request without a
 * valid session gets 101. Result codes are the ones the app's callers check.
 */
class PersonalApi {
    static final int OK = 200, FAILED = 100, PROFILE_UPDATED = 304;

    private final StandInServer server;
    private final Store store;

    PersonalApi(StandInServer server) {
        this.server = server;
        this.store = server.store();
    }

    void register() {
        server.on("user/myCenter", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonObject data = new JsonObject();
            data.addProperty("credits", 0);
            data.addProperty("creditsRule", "");
            data.addProperty("creditsRecords", "");
            data.add("medalList", new JsonArray());
            data.addProperty("scanQrCodeSwitch", false);
            data.addProperty("unusedCouponCount", 0);
            return reply(OK, "成功", data);
        });
        server.on("user/updateUserInfo", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            a.username = r.get("username");
            // The profile screen sends the avatar and the motto empty: they keep their values.
            if (!r.get("headImg").isEmpty()) {
                a.headImg = r.get("headImg");
            }
            if (!r.get("idiograph").isEmpty()) {
                a.idiograph = r.get("idiograph");
            }
            a.birthday = r.get("birthday");
            a.gender = r.getInt("gender", a.gender);
            a.email = r.get("email");
            a.address = r.get("address");
            a.provinceId = r.getInt("provinceId", a.provinceId);
            a.cityId = r.getInt("cityId", a.cityId);
            a.areaId = r.getInt("areaId", a.areaId);
            JsonObject data = new JsonObject();
            data.add("userObj", Store.userObj(a, false));
            return reply(PROFILE_UPDATED, "修改成功", data);
        });
        server.on("user/resetPasswordNoCheckCode", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            if (a.password == null || !a.password.equals(r.get("oldPassword"))) {
                return reply(FAILED, "原密码错误", null);
            }
            if (r.get("newPassword").isEmpty()) {
                return reply(FAILED, "新密码不能为空", null);
            }
            a.password = r.get("newPassword");
            return reply(OK, "密码修改成功", null);
        });
    }
}
