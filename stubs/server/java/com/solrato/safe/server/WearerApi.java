package com.solrato.safe.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static com.solrato.safe.server.StandInServer.reply;

/** Wearers that an app user follows and their devices: the lists the app loads right after log in. */
class WearerApi {
    private final StandInServer server;
    private final Store store;

    WearerApi(StandInServer server) {
        this.server = server;
        this.store = server.store();
    }

    void register() {
        server.on("wearUser/getWearUserList", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonArray roles = store.owned(store.wearers, a);
            JsonObject d = new JsonObject();
            d.addProperty("isPrompt", 0);
            d.addProperty("promptContent", "");
            d.add("localRoleObjList", roles);
            d.addProperty("binding", roles.size());
            // The health card the app shows while no wearer is followed.
            d.add("noBindHealthInfo", server.data().get("noBindHealthInfo"));
            return reply(200, "成功", d);
        });
        server.on("device/getDeviceList", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonObject d = new JsonObject();
            d.add("deviceObjList", store.owned(store.devices, a));
            return reply(200, "成功", d);
        });
    }
}
