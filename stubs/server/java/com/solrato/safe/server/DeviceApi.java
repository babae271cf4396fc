package com.solrato.safe.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.solrato.safe.server.StandInServer.reply;

/**
 * Binding watches to wearers and the app accounts that follow a wearer: the first account to bind a
 * device owns its wearer, later accounts binding the same device follow it. Each follow is a role of
 * the account's wearer list (Store.wearers) with its own nickNameId; the owner's role carries
 * "isOwner" 1. The urine analyser's endpoints keep their state on the account's follow of the wearer.
 */
class DeviceApi {
    private final StandInServer server;
    private final Store store;

    DeviceApi(StandInServer server) {
        this.server = server;
        this.store = server.store();
    }

    void register() {
        server.on("wearUser/addWearUser1", this::bind);
        // The abroad form's binding: the same, with one emergency contact and the nationality.
        server.on("wearUser/addForeignWearUser", this::bind);
        registerUrinalysis();
        new DeviceBinding(server, this).register();
        new VoicePrompts(server, this).register();
        server.on("wearUser/getAppUserList", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonArray users = new JsonArray();
            for (Store.Item follow : follows(r.get("wearUserId"))) {
                Store.Account follower = byId(follow.appUserId);
                JsonObject u = new JsonObject();
                u.addProperty("nickNameId", follow.body.get("nickNameId").getAsInt());
                u.addProperty("nickName", follow.body.get("nickName").getAsString());
                u.addProperty("username", follower.username);
                u.addProperty("phoneNum", follower.phoneNum);
                u.addProperty("isOwnerUsername", follow.body.get("isOwner").getAsString());
                u.addProperty("createTime", follow.body.get("createTime").getAsString());
                users.add(u);
            }
            JsonObject d = new JsonObject();
            d.add("wearUserInfo", users);
            return reply(200, "成功", d);
        });
        server.on("wearUser/removeAppUser", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            Store.Item follow = byNickNameId(r.getInt("nickNameId", -1));
            if (follow == null || !ownedBy(follow.body.get("wearUserId").getAsString(), a) || "1".equals(follow.body.get("isOwner").getAsString())) {
                return reply(201, "只有主账户可以解除子账户的关注", null);
            }
            synchronized (store) {
                store.wearers.remove(follow);
            }
            return reply(200, "解除成功", null);
        });
        server.on("wearUser/removeNickName", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            Store.Item f = role(a, r.getInt("nickNameId", -1));
            if (f == null) {
                return reply(201, "佩戴人不存在", null);
            }
            if (!f.body.has("isOwner")) {
                // A family member without a watch yet.
                synchronized (store) {
                    store.wearers.remove(f);
                }
                return reply(200, "删除成功", null);
            }
            // The account stops following the wearer; an owner hands the wearer on to the next
            // follower, and the last one leaves the watch free to bind again.
            String wearUserId = f.body.get("wearUserId").getAsString();
            synchronized (store) {
                store.wearers.remove(f);
                List<Store.Item> rest = follows(wearUserId);
                if (rest.isEmpty()) {
                    store.devices.removeIf(d -> d.body.get("wearUserId").getAsString().equals(wearUserId));
                } else if ("1".equals(f.body.get("isOwner").getAsString())) {
                    rest.get(0).body.addProperty("isOwner", "1");
                }
            }
            return reply(200, "删除成功", null);
        });
        server.on("wearUser/setMasterAppUser", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            Store.Item old = byNickNameId(r.getInt("oldNickNameId", -1));
            Store.Item next = byNickNameId(r.getInt("newNickNameId", -1));
            String wearUserId = r.get("wearUserId");
            if (old == null || next == null || !old.appUserId.equals(a.appUserId) || !ownedBy(wearUserId, a)
                    || !next.body.get("wearUserId").getAsString().equals(wearUserId)) {
                return reply(201, "只有主账户可以转让", null);
            }
            synchronized (store) {
                old.body.addProperty("isOwner", "0");
                next.body.addProperty("isOwner", "1");
            }
            return reply(200, "转让成功", null);
        });
    }

    /** The urine analyser: the wearers it can test, its one-time notice, and the test results it uploads. */
    private void registerUrinalysis() {
        server.on("urinalysis/getUrineDeviceList", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonArray list = new JsonArray();
            for (com.google.gson.JsonElement e : store.owned(store.wearers, a)) {
                JsonObject role = e.getAsJsonObject();
                JsonObject u = new JsonObject();
                u.addProperty("wearUserId", role.get("wearUserId").getAsString());
                u.addProperty("username", role.get("username").getAsString());
                u.addProperty("accountType", "1".equals(role.get("isOwner").getAsString()) ? "主账户" : "子账户");
                u.addProperty("deatils", role.get("nickName").getAsString());
                list.add(u);
            }
            JsonObject d = new JsonObject();
            d.addProperty("urineHelp", server.baseUrl() + "h5/urineHelp.html");
            d.addProperty("diseaseStaticsUrl", server.baseUrl() + "h5/urineStatistics.html");
            d.addProperty("laboratoryDetailsUrl", server.baseUrl() + "h5/urineDetails.html");
            d.add("urineDeviceList", list);
            return reply(200, "成功", d);
        });
        server.on("urinalysis/urinalysisServiceJudgment", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            if (follow(r.get("wearUserId"), a) == null) {
                return reply(201, "佩戴人不存在", null);
            }
            JsonObject d = new JsonObject();
            d.addProperty("isPrompt", follow(r.get("wearUserId"), a).body.has("urinalysisStarted") ? 0 : 1);
            return reply(200, "成功", d);
        });
        server.on("urinalysis/startUrinalysisService", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            Store.Item f = follow(r.get("wearUserId"), a);
            if (f == null) {
                return reply(201, "佩戴人不存在", null);
            }
            synchronized (store) {
                f.body.addProperty("urinalysisStarted", 1);
            }
            return reply(200, "成功", null);
        });
        server.on("urinalysis/urinalysis", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            Store.Item f = follow(r.get("wearUserId"), a);
            // A test packet as the app uploads it: spaced hex bytes, status "04 00" in bytes six and seven.
            String packet = r.get("urinalysisCommand").trim();
            if (f == null) {
                return reply(201, "佩戴人不存在", null);
            }
            if (!packet.matches("([0-9A-F]{2} )+[0-9A-F]{2}") || packet.length() < 20 || !"04 00".equals(packet.substring(15, 20))) {
                return reply(201, "检测数据有误，请重新检测", null);
            }
            synchronized (store) {
                JsonArray results = f.body.has("urinalysisResults") ? f.body.getAsJsonArray("urinalysisResults") : new JsonArray();
                results.add(packet);
                f.body.add("urinalysisResults", results);
            }
            return reply(200, "识别成功", null);
        });
    }

    /** The account's family member (bound or not) with that nickNameId, or null. */
    Store.Item role(Store.Account a, int nickNameId) {
        synchronized (store) {
            for (Store.Item i : store.wearers) {
                if (i.appUserId.equals(a.appUserId) && i.body.has("nickNameId") && i.body.get("nickNameId").getAsInt() == nickNameId) {
                    return i;
                }
            }
        }
        return null;
    }

    /** The device with that id, or null. */
    Store.Item device(String deviceId) {
        synchronized (store) {
            for (Store.Item d : store.devices) {
                if (d.body.get("deviceId").getAsString().equals(deviceId)) {
                    return d;
                }
            }
        }
        return null;
    }

    /** The account's follow of the wearer, or null. */
    Store.Item follow(String wearUserId, Store.Account a) {
        for (Store.Item f : follows(wearUserId)) {
            if (f.appUserId.equals(a.appUserId)) {
                return f;
            }
        }
        return null;
    }

    /** Binds the device to a new wearer owned by the account, or makes the account follow the device's wearer. */
    private Object bind(StandInServer.Request r) {
        Store.Account a = store.session(r);
        if (a == null) {
            return AccountApi.loggedOut();
        }
        String deviceId = r.get("deviceId").trim();
        if (deviceId.isEmpty()) {
            return reply(201, "设备号不能为空", null);
        }
        Store.Item device = null;
        synchronized (store) {
            for (Store.Item d : store.devices) {
                if (d.body.get("deviceId").getAsString().equals(deviceId)) {
                    device = d;
                }
            }
        }
        String wearUserId;
        boolean owner = device == null;
        if (owner) {
            wearUserId = "W" + store.count("wearUser");
            JsonObject d = new JsonObject();
            d.addProperty("deviceId", deviceId);
            d.addProperty("deviceVersion", r.get("deviceVersion"));
            d.addProperty("wearUserId", wearUserId);
            d.addProperty("username", r.get("username"));
            Store.Item typedFor = role(a, r.getInt("nickNameId", -1));
            if (typedFor != null && typedFor.body.has("deviceCheckCode")) {
                d.addProperty("deviceCheckCode", typedFor.body.get("deviceCheckCode").getAsString());
            }
            synchronized (store) {
                store.devices.add(new Store.Item(a.appUserId, d));
            }
        } else {
            wearUserId = device.body.get("wearUserId").getAsString();
            for (Store.Item f : follows(wearUserId)) {
                if (f.appUserId.equals(a.appUserId)) {
                    return reply(201, "您已关注该设备", null);
                }
            }
        }
        // The wizard binds the watch to the family member it was started for; otherwise a new member.
        Store.Item member = role(a, r.getInt("nickNameId", -1));
        JsonObject role = member != null && !member.body.has("isOwner") ? member.body : new JsonObject();
        role.addProperty("wearUserId", wearUserId);
        role.addProperty("nickNameId", role.has("nickNameId") ? role.get("nickNameId").getAsInt() : store.count("nickName"));
        role.addProperty("nickName", role.has("nickName") ? role.get("nickName").getAsString() : r.get("nickName"));
        role.addProperty("username", owner ? r.get("username") : device.body.get("username").getAsString());
        role.addProperty("gender", r.getInt("gender", 0));
        // The wearer's details as the form sent them (past illnesses as ids joined by ";"); a later
        // account's binding sends what checkDevice showed it, without the id card and birthday.
        JsonObject first = owner ? null : follows(wearUserId).get(0).body;
        String[][] details = {{"idCard", "idcard"}, {"birthday", "birthday"}, {"age", "age"}, {"stature", "stature"},
                {"weight", "weight"}, {"medicalHistory", "diseaseHistory"}, {"country", "country"}};
        for (String[] d : details) {
            String sent = r.get(d[0]).trim();
            String value = !sent.isEmpty() || first == null || !first.has(d[1]) ? sent : first.get(d[1]).getAsString();
            if (java.util.Arrays.asList("age", "stature", "weight", "country").contains(d[1])) {
                role.addProperty(d[1], value.matches("\\d+") ? Integer.parseInt(value) : 0);
            } else {
                role.addProperty(d[1], value);
            }
        }
        role.addProperty("deviceId", deviceId);
        role.addProperty("deviceVersion", r.get("deviceVersion"));
        // The watch's versions the wearer has had ("1" for the pregnancy one).
        role.addProperty("hadVersion", r.get("deviceVersion"));
        role.addProperty("phoneNum", a.phoneNum);
        role.addProperty("flag", owner ? 2 : 3);
        role.addProperty("coreId", owner ? 1 : 0);
        role.addProperty("electricity", "100");
        role.addProperty("isOwner", owner ? "1" : "0");
        // The card versions the wearer has (0 standard, 1 pregnancy) and the one the health tab shows.
        int cardVersion = cardVersion(deviceId);
        role.addProperty("hadVersion", String.valueOf(cardVersion));
        role.addProperty("defaultVersion", cardVersion);
        // 1 marks the main account of the watch (the one that bound it), which may change its settings.
        role.addProperty("coreId", owner ? 1 : 0);
        // The emergency contacts sent at binding (a JSON list of emergencyPeople/emergencyPhone), dialled by SOS.
        String emergency = r.get("emergencyBean");
        if (r.fields.containsKey("contactor")) {
            JsonObject contact = new JsonObject();
            contact.addProperty("emergencyPeople", r.get("contactor"));
            contact.addProperty("emergencyPhone", r.get("contactPhoneNumber"));
            JsonArray contacts = new JsonArray();
            contacts.add(contact);
            emergency = contacts.toString();
        }
        role.addProperty("emergencyBean", emergency);
        // The agreement signed at binding (the signature's upload); a watch bound with an empty one is still to be signed.
        if (r.fields.containsKey("agreementFile")) {
            role.addProperty("agreementFile", r.get("agreementFile"));
        }
        role.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        synchronized (store) {
            if (role != (member == null ? null : member.body)) {
                store.wearers.add(new Store.Item(a.appUserId, role));
            }
        }
        JsonObject check = new JsonObject();
        check.addProperty("deviceVersion", r.get("deviceVersion"));
        check.addProperty("coreId", owner ? 1 : 0);
        check.addProperty("wearUserId", wearUserId);
        check.addProperty("deviceId", deviceId);
        check.addProperty("successContent", owner ? "绑定成功" : "关注成功");
        JsonObject d = new JsonObject();
        d.add("checkDevice", check);
        return reply(200, "成功", d);
    }

    /** The card version of a watch in health.json ("cardVersion", 1 for a pregnancy watch), else 0. */
    private int cardVersion(String deviceId) {
        try (java.io.Reader reader = java.nio.file.Files.newBufferedReader(StandInServer.defaultDataFile().resolveSibling("health.json"),
                java.nio.charset.StandardCharsets.UTF_8)) {
            for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("watches")) {
                JsonObject watch = e.getAsJsonObject();
                if (watch.get("deviceId").getAsString().equals(deviceId) && watch.has("cardVersion")) {
                    return watch.get("cardVersion").getAsInt();
                }
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return 0;
    }

    List<Store.Item> follows(String wearUserId) {
        List<Store.Item> out = new ArrayList<>();
        synchronized (store) {
            for (Store.Item i : store.wearers) {
                if (i.body.has("isOwner") && i.body.get("wearUserId").getAsString().equals(wearUserId)) {
                    out.add(i);
                }
            }
        }
        return out;
    }

    boolean ownedBy(String wearUserId, Store.Account a) {
        for (Store.Item f : follows(wearUserId)) {
            if (f.appUserId.equals(a.appUserId) && "1".equals(f.body.get("isOwner").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private Store.Item byNickNameId(int nickNameId) {
        synchronized (store) {
            for (Store.Item i : store.wearers) {
                if (i.body.has("isOwner") && i.body.get("nickNameId").getAsInt() == nickNameId) {
                    return i;
                }
            }
        }
        return null;
    }

    private Store.Account byId(String appUserId) {
        synchronized (store) {
            for (Store.Account acc : store.accounts.values()) {
                if (acc.appUserId.equals(appUserId)) {
                    return acc;
                }
            }
        }
        return null;
    }
}
