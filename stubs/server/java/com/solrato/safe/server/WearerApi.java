package com.solrato.safe.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static com.solrato.safe.server.StandInServer.reply;

/** Wearers that an app user follows and their devices: the lists the app loads right after log in. */
class WearerApi {
    static final int MAX_FOLLOWED = 10;
    private final StandInServer server;
    private final Store store;

    WearerApi(StandInServer server) {
        this.server = server;
        this.store = server.store();
    }

    /**
     * The pregnancy settings of wearers with a pregnancy watch (version "1" now or among the versions
     * they had): status (0 none) and its details (configParam, JSON) as pregnant/updatePregnantConfig
     * (ShopApi) keeps them on the account's role of the wearer.
     */
    private void registerPregnancy() {
        server.on("pregnant/pregnantConfigList", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonArray list = new JsonArray();
            for (com.google.gson.JsonElement e : store.owned(store.wearers, a)) {
                JsonObject role = e.getAsJsonObject();
                if ("1".equals(role.has("deviceVersion") ? role.get("deviceVersion").getAsString() : null)
                        || role.has("hadVersion") && role.get("hadVersion").getAsString().contains("1")) {
                    JsonObject w = new JsonObject();
                    w.addProperty("wearUserId", role.get("wearUserId").getAsString());
                    w.addProperty("username", role.get("username").getAsString());
                    w.addProperty("nickname", role.get("nickName").getAsString());
                    w.addProperty("headImg", "");
                    w.addProperty("status", role.has("pregnantStatus") ? role.get("pregnantStatus").getAsInt() : 0);
                    list.add(w);
                }
            }
            JsonObject d = new JsonObject();
            d.add("pregnantConfigList", list);
            return reply(200, "成功", d);
        });
        server.on("pregnant/pregnantConfigInfo", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonObject role = followed(a, r.get("wearUserId"));
            if (role == null) {
                return reply(201, "佩戴人不存在", null);
            }
            JsonObject config = new JsonObject();
            config.addProperty("status", role.has("pregnantStatus") ? role.get("pregnantStatus").getAsInt() : 0);
            config.addProperty("configParam", role.has("pregnantConfig") ? role.get("pregnantConfig").getAsString() : "{}");
            JsonObject d = new JsonObject();
            d.add("pregnantConfig", config);
            return reply(200, "成功", d);
        });
    }

    /** Changing or removing one of the emergency contacts wearUser/addEmergency (ShopApi) keeps on the wearer. */
    private void registerEmergency() {
        server.on("wearUser/updateEmergency", r -> {
            JsonObject contact = emergency(r);
            if (contact == null) {
                return store.session(r) == null ? AccountApi.loggedOut() : reply(201, "紧急联系人不存在", null);
            }
            contact.addProperty("emergencyPeople", r.get("emergencyPeople"));
            contact.addProperty("emergencyPhone", r.get("emergencyPhone"));
            return reply(200, "修改成功", null);
        });
        server.on("wearUser/removeEmergency", r -> {
            JsonObject contact = emergency(r);
            if (contact == null) {
                return store.session(r) == null ? AccountApi.loggedOut() : reply(201, "紧急联系人不存在", null);
            }
            synchronized (store) {
                followed(store.session(r), r.get("wearUserId")).getAsJsonArray("emergency").remove(contact);
            }
            return reply(200, "删除成功", null);
        });
    }

    /** The followed wearer's emergency contact the request names (wearUserId, emergencyId), or null. */
    private JsonObject emergency(StandInServer.Request r) {
        Store.Account a = store.session(r);
        JsonObject w = a == null ? null : followed(a, r.get("wearUserId"));
        if (w == null || !w.has("emergency")) {
            return null;
        }
        for (com.google.gson.JsonElement e : w.getAsJsonArray("emergency")) {
            if (e.getAsJsonObject().get("emergencyId").getAsInt() == r.getInt("emergencyId", -1)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The account's role of the wearer, or null. */
    private JsonObject followed(Store.Account a, String wearUserId) {
        for (com.google.gson.JsonElement e : store.owned(store.wearers, a)) {
            if (!wearUserId.isEmpty() && e.getAsJsonObject().get("wearUserId").getAsString().equals(wearUserId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** data.json's list under the name the screen reads. */
    private Object list(StandInServer.Request r, String name, String dataName) {
        if (store.session(r) == null) {
            return AccountApi.loggedOut();
        }
        JsonObject d = new JsonObject();
        d.add(name, server.data().get(dataName).deepCopy());
        return reply(200, "成功", d);
    }

    /** The relation with that id as a role carries it, or null. */
    private JsonObject relation(int id) {
        for (com.google.gson.JsonElement e : server.data().getAsJsonArray("relationships")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                JsonObject relationship = new JsonObject();
                relationship.addProperty("id", id);
                relationship.addProperty("name", e.getAsJsonObject().get("name").getAsString());
                return relationship;
            }
        }
        return null;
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
            // The most wearers an account may follow (FamilyActivity's cap on adding).
            d.addProperty("binding", MAX_FOLLOWED);
            // The health card the app shows while no wearer is followed.
            d.add("noBindHealthInfo", server.data().get("noBindHealthInfo"));
            return reply(200, "成功", d);
        });
        // The wizard's pickers: medical histories (the same list for wearers abroad) and (for wearers abroad) countries.
        server.on("wearUser/getMedicalHistory", r -> list(r, "medicalHistoryList", "medicalHistories"));
        server.on("wearUser/getForeignMedicalHistory", r -> list(r, "medicalHistoryList", "medicalHistories"));
        server.on("wearUser/country", r -> list(r, "countries", "countries"));
        server.on("wearUser/getRelationshipList", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            JsonObject d = new JsonObject();
            d.add("relationshipList", server.data().get("relationships"));
            return reply(200, "成功", d);
        });
        // A family member without a watch yet (flag 1): the binding wizard later gives it one.
        server.on("wearUser/addNickName", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            String nickName = r.get("nickName").trim();
            JsonObject relation = relation(r.getInt("relationshipId", -1));
            if (nickName.isEmpty() || relation == null) {
                return reply(201, "请输入称呼并选择关系", null);
            }
            synchronized (store) {
                if (store.owned(store.wearers, a).size() >= MAX_FOLLOWED) {
                    return reply(201, "关注家人已达" + MAX_FOLLOWED + "人上限", null);
                }
                JsonObject role = new JsonObject();
                role.addProperty("nickNameId", store.count("nickName"));
                role.addProperty("nickName", nickName);
                role.addProperty("wearUserId", "");
                role.addProperty("username", "");
                role.addProperty("deviceId", "");
                role.addProperty("flag", 1);
                // No card versions yet (a watch's binding gives them).
                role.addProperty("hadVersion", "");
                role.add("roleRelationship", relation);
                store.wearers.add(new Store.Item(a.appUserId, role));
            }
            return reply(200, "添加成功", null);
        });
        // A new name for the family member and, when given, a new relation.
        server.on("wearUser/updateNickName", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            String nickName = r.get("nickName").trim();
            JsonObject relation = relation(r.getInt("relationshipId", -1));
            synchronized (store) {
                for (Store.Item i : store.wearers) {
                    if (i.appUserId.equals(a.appUserId) && i.body.get("nickNameId").getAsInt() == r.getInt("nickNameId", -1)) {
                        if (nickName.isEmpty() || (!r.get("relationshipId").isEmpty() && relation == null)) {
                            return reply(201, "请输入称呼并选择关系", null);
                        }
                        i.body.addProperty("nickName", nickName);
                        if (relation != null) {
                            i.body.add("roleRelationship", relation);
                        }
                        return reply(200, "修改成功", null);
                    }
                }
            }
            return reply(201, "家人不存在", null);
        });
        registerPregnancy();
        registerEmergency();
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
