package com.solrato.safe.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.solrato.safe.server.StandInServer.reply;

/**
 * The start path: version info, launch pictures and ad clicks, start statistics, the tourist popup,
 * the band guide popup, the unread message status and the tourist home page. Pictures, texts and
 * the latest version come from data.json; counts and per-account state from the store.
 */
class StartApi {
    private final StandInServer server;
    private final Store store;

    StartApi(StandInServer server) {
        this.server = server;
        this.store = server.store();
    }

    void register() {
        JsonObject data = server.data();
        server.on("initialization", r -> {
            JsonObject latest = data.getAsJsonObject("version").deepCopy();
            boolean older = compareVersions(r.get("appVersion"), latest.get("versionName").getAsString()) < 0;
            latest.addProperty("isUpdate", older ? 1 : 0);
            JsonObject d = new JsonObject();
            d.add("version", latest);
            return reply(200, "成功", d);
        });
        server.on("getInitImg", r -> {
            JsonArray images = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("launchImages")) {
                if (e.getAsJsonObject().get("phoneType").getAsInt() == r.getInt("phoneType", -1)) {
                    images.add(e);
                }
            }
            return reply(200, "成功", images);
        });
        server.on("startPageStatistics", r -> {
            store.count("startPage:" + r.get("phoneNum"));
            return reply(200, "成功", null);
        });
        server.on("tourists/popup", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("url", data.getAsJsonObject("touristPopup").get("url").getAsString());
            return reply(200, "成功", d);
        });
        server.on("wearUser/getTeachingPopUp", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonObject popup = new JsonObject();
            popup.addProperty("popUp", store.count("teachingPopUp:" + a.appUserId) == 1);
            popup.add("informationVo", data.get("teachingVideo"));
            JsonObject d = new JsonObject();
            d.add("teachingPopUpBean", popup);
            return reply(200, "成功", d);
        });
        server.on("message/hasNewMessage", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonObject d = new JsonObject();
            d.addProperty("unreadCount", store.unreadMessages(a));
            return reply(200, "成功", d);
        });
        server.on("savePushId", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            a.pushId = r.get("registrationId");
            return reply(200, "成功", null);
        });
        server.on("tourists/homePage", r -> reply(200, "成功", data.get("touristHomePage")));
    }

    /** Compares dotted version names numerically ("1.10.0" is after "1.9.2"); an unreadable part counts as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].replaceAll("\\D", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
