package com.solrato.safe.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.solrato.safe.server.StandInServer.reply;

/**
 * The binding wizard's checks (device id and check code, pregnancy version, first or later
 * binding), a bound watch's detail page and its unbinding with a reason. The binding itself is
 * DeviceApi's wearUser/addWearUser1.
 */
class DeviceBinding {
    private final StandInServer server;
    private final Store store;
    private final DeviceApi devices;

    DeviceBinding(StandInServer server, DeviceApi devices) {
        this.server = server;
        this.store = server.store();
        this.devices = devices;
    }

    /** The device, if the account follows its wearer. */
    private Store.Item followed(Store.Account a, String deviceId) {
        Store.Item device = a == null ? null : devices.device(deviceId);
        return device == null || devices.follow(device.body.get("wearUserId").getAsString(), a) == null ? null : device;
    }

    private Object setOnDevice(StandInServer.Request r, Store.Item device, String name, String value) {
        if (store.session(r) == null) {
            return AccountApi.loggedOut();
        }
        if (device == null || !value.matches("\\d+")) {
            return reply(201, "设备不存在", null);
        }
        synchronized (store) {
            device.body.addProperty(name, Long.parseLong(value));
        }
        return reply(200, "设置成功", null);
    }

    void register() {
        server.on("device/onlyCheckDevice", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            String deviceId = r.get("deviceId").trim();
            if (!deviceId.matches("\\d{15}") || r.get("checkCode").trim().length() < 6) {
                return reply(201, "设备号或校验码错误，请重新输入", null);
            }
            Store.Item device = devices.device(deviceId);
            if (device != null && devices.follow(device.body.get("wearUserId").getAsString(), a) != null) {
                return reply(201, "您已关注该设备", null);
            }
            // A member's watch being replaced with service left (a year from binding) asks whether the new one takes it over.
            Store.Item member = devices.role(a, r.getInt("nickNameId", -1));
            long left = member == null || !member.body.has("deviceId") || member.body.get("deviceId").getAsString().isEmpty() || !member.body.has("createTime") ? 0
                    : 365 - (System.currentTimeMillis() - Long.parseLong(member.body.get("createTime").getAsString())) / 86400000L;
            JsonObject d = new JsonObject();
            d.addProperty("isPrompt", left > 0 ? 2 : 0);
            d.addProperty("promptContent", left > 0 ? "是否将剩余服务期转让给新手表？" : "");
            d.addProperty("serviceRemainingDays", Math.max(0, left));
            return reply(200, "成功", d);
        });
        server.on("device/checkPregnant", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            // Standard watches only: bind without asking for pregnancy details.
            JsonObject d = new JsonObject();
            d.addProperty("checkResult", 1);
            d.addProperty("prompt", "");
            return reply(200, "成功", d);
        });
        server.on("device/checkDevice", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            Store.Item member = devices.role(a, r.getInt("nickNameId", -1));
            if (member == null) {
                return reply(201, "家人不存在", null);
            }
            String deviceId = r.get("deviceId").trim();
            Store.Item device = devices.device(deviceId);
            // A watch nobody has bound yet asks for the wearer's details (flag 1); a bound one is followed as it is (flag 0);
            // a wearer whose watch was unbound (its details kept) takes the new one at once (flag 2).
            JsonObject w = new JsonObject();
            boolean again = device == null && member.body.has("isOwner") && member.body.get("deviceId").getAsString().isEmpty();
            if (again && !"1".equals(member.body.get("isOwner").getAsString())) {
                return reply(201, "子账户不可绑定", null);
            }
            if (again) {
                String wearUserId = member.body.get("wearUserId").getAsString();
                JsonObject watch = new JsonObject();
                watch.addProperty("deviceId", deviceId);
                watch.addProperty("deviceVersion", member.body.get("deviceVersion").getAsString());
                watch.addProperty("wearUserId", wearUserId);
                watch.addProperty("username", member.body.get("username").getAsString());
                watch.addProperty("deviceCheckCode", r.get("deviceCheckCode").trim());
                synchronized (store) {
                    store.devices.add(new Store.Item(a.appUserId, watch));
                    for (Store.Item f : devices.follows(wearUserId)) {
                        f.body.addProperty("deviceId", deviceId);
                        f.body.addProperty("flag", "1".equals(f.body.get("isOwner").getAsString()) ? 2 : 3);
                    }
                }
            }
            w.addProperty("flag", again ? 2 : device == null ? 1 : 0);
            w.addProperty("deviceId", deviceId);
            w.addProperty("deviceVersion", device == null ? "" : device.body.get("deviceVersion").getAsString());
            w.addProperty("nickNameId", member.body.get("nickNameId").getAsInt());
            w.addProperty("nickName", member.body.get("nickName").getAsString());
            w.addProperty("username", device == null ? "" : device.body.get("username").getAsString());
            if (device != null) {
                // A later binding shows the wearer as the watch's first account entered them.
                JsonObject first = devices.follows(device.body.get("wearUserId").getAsString()).get(0).body;
                w.addProperty("gender", first.get("gender").getAsInt());
                for (String name : new String[]{"age", "stature", "weight"}) {
                    w.addProperty(name, first.has(name) ? first.get(name).getAsInt() : 0);
                }
                w.addProperty("medicalHistory", first.has("diseaseHistory") ? first.get("diseaseHistory").getAsString() : "");
            }
            w.addProperty("defaultAgreementFile", server.baseUrl() + "h5/serviceAgreement.html");
            w.addProperty("alreadyAgreementFile", server.baseUrl() + "h5/serviceAgreementSigned.html");
            synchronized (store) {
                // The code typed with the id; the watch keeps it once this account binds it first.
                member.body.addProperty("deviceCheckCode", r.get("deviceCheckCode").trim());
            }
            JsonObject d = new JsonObject();
            d.addProperty("serviceDays", 365);
            d.add("wearUser", w);
            return reply(200, "成功", d);
        });
        // The wearer's earlier details by ID card: none kept, so the form starts empty.
        server.on("wearUser/wearUserIdCard", r -> store.session(r) == null ? AccountApi.loggedOut()
                : r.get("idcard").trim().isEmpty() ? reply(201, "请输入身份证号", null) : reply(200, "成功", null));
        server.on("wearUser/getWearUsersAndDeviceBasicInfo", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            Store.Item member = devices.role(a, r.getInt("nickNameId", -1));
            if (member == null) {
                return reply(201, "家人不存在", null);
            }
            JsonObject role = member.body;
            JsonObject w = new JsonObject();
            for (String name : new String[]{"wearUserId", "username", "deviceId", "nickName", "electricity"}) {
                w.addProperty(name.equals("deviceId") ? "deviceID" : name, role.has(name) ? role.get(name).getAsString() : "");
            }
            w.addProperty("algebra", role.has("deviceVersion") ? role.get("deviceVersion").getAsString() : "");
            w.addProperty("isOwnerUsername", role.has("isOwner") ? role.get("isOwner").getAsString() : "0");
            w.addProperty("iDcard", role.has("idcard") ? role.get("idcard").getAsString() : "");
            w.addProperty("country", role.has("country") ? role.get("country").getAsInt() : 0);
            // What the watch last reported: 1 worn (no watch stands in to report otherwise).
            w.addProperty("realTimeStatus", "1");
            if (role.has("roleRelationship")) {
                w.add("roleRelationship", role.get("roleRelationship"));
            }
            // Signed unless the watch was bound with an empty agreement (wearUser/signAgreement signs it then).
            boolean signed = !role.has("agreementFile") || !role.get("agreementFile").getAsString().isEmpty();
            w.addProperty("isSignAgreement", signed ? 1 : 0);
            w.addProperty("defaultAgreementFile", server.baseUrl() + "h5/serviceAgreement.html");
            w.addProperty("alreadyAgreementFile", server.baseUrl() + "h5/serviceAgreementSigned.html");
            if (signed && role.has("agreementFile")) {
                w.addProperty("agreementFile", role.get("agreementFile").getAsString());
                w.addProperty("allAgreementFile", server.baseUrl() + "h5/serviceAgreementSigned.html");
                w.addProperty("agreementTime", role.has("agreementTime") ? role.get("agreementTime").getAsString() : "");
                w.addProperty("agreementVersion", "已签约");
            }
            Store.Item device = devices.device(role.has("deviceId") ? role.get("deviceId").getAsString() : "");
            if (device != null) {
                w.addProperty("isPsign", device.body.has("isPsign") ? device.body.get("isPsign").getAsInt() : 0);
                w.addProperty("isFindDoctor", device.body.has("isFindDoctor") ? device.body.get("isFindDoctor").getAsInt() : 0);
            }
            JsonObject d = new JsonObject();
            d.add("roelCare", w);
            return reply(200, "成功", d);
        });
        // The service agreement signed later from the watch's page: the signature's upload is kept on the wearer's roles.
        server.on("wearUser/signAgreement", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            java.util.List<Store.Item> roles = devices.follows(r.get("wearUserId"));
            if (roles.stream().noneMatch(f -> f.appUserId.equals(a.appUserId))) {
                return reply(201, "佩戴人不存在", null);
            }
            if (r.get("agreementFile").trim().isEmpty()) {
                return reply(201, "请手写签名", null);
            }
            String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
            synchronized (store) {
                for (Store.Item f : roles) {
                    f.body.addProperty("agreementFile", r.get("agreementFile"));
                    f.body.addProperty("agreementTime", now);
                }
            }
            return reply(200, "签约成功", null);
        });
        server.on("device/getDeviceInfoList", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            Store.Item device = followed(a, r.get("deviceId"));
            if (device == null) {
                return reply(201, "设备不存在", null);
            }
            JsonObject info = new JsonObject();
            info.addProperty("deviceNum", device.body.get("deviceId").getAsString());
            info.addProperty("deviceVersion", device.body.get("deviceVersion").getAsString());
            info.addProperty("deviceCheckCode", device.body.has("deviceCheckCode") ? device.body.get("deviceCheckCode").getAsString() : "");
            info.addProperty("deviceType", "已激活");
            JsonObject d = new JsonObject();
            d.add("deviceInfo", info);
            return reply(200, "成功", d);
        });
        // The watch's location switch (sign 1 on, 0 off) and whether the wearer's doctor may see it.
        server.on("device/notarizeUpdate", r -> setOnDevice(r, followed(store.session(r), r.get("deviceId")), "isPsign", r.get("sign")));
        server.on("wearUser/isFindDoctorSwitch", r -> {
            Store.Account a = store.session(r);
            Store.Item f = a == null ? null : devices.follow(r.get("wearUserId"), a);
            return setOnDevice(r, f == null ? null : followed(a, f.body.get("deviceId").getAsString()), "isFindDoctor", r.get("isFindDoctor"));
        });
        server.on("device/calibrateDevice", r -> {
            Store.Account a = store.session(r);
            Store.Item device = followed(a, r.get("deviceId"));
            if (device != null && !device.body.get("wearUserId").getAsString().equals(r.get("wearUserId"))) {
                device = null;
            }
            return setOnDevice(r, device, "calibratedAt", String.valueOf(System.currentTimeMillis()));
        });
        // The wearer's owner swaps the watch for a new one; the wearer and its follows move to it.
        server.on("device/updateDevice", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            String wearUserId = r.get("wearUserId");
            Store.Item old = devices.device(r.get("deviceId"));
            String newDeviceId = r.get("newDeviceId").trim();
            if (!devices.ownedBy(wearUserId, a) || old == null || !old.body.get("wearUserId").getAsString().equals(wearUserId)) {
                return reply(201, "只有主账户可以更换设备", null);
            }
            if (!newDeviceId.matches("\\d{15}") || r.get("checkCode").trim().length() < 6) {
                return reply(201, "设备号或校验码错误，请重新输入", null);
            }
            if (devices.device(newDeviceId) != null) {
                return reply(201, "该设备已被绑定", null);
            }
            synchronized (store) {
                old.body.addProperty("deviceId", newDeviceId);
                old.body.addProperty("deviceCheckCode", r.get("checkCode").trim());
                for (Store.Item f : devices.follows(wearUserId)) {
                    f.body.addProperty("deviceId", newDeviceId);
                    // Not taken over, the service runs from the new watch's binding.
                    if (r.getInt("isTransferService", 0) != 1) {
                        f.body.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
                    }
                }
            }
            return reply(200, "更换成功", null);
        });
        server.on("device/removeDeviceInfo", r -> store.session(r) == null ? AccountApi.loggedOut()
                : reply(200, "成功", server.data().get("unbindReasons")));
        server.on("device/removeDevice", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            String wearUserId = r.get("wearUserId");
            if (!devices.ownedBy(wearUserId, a)) {
                return reply(201, "只有主账户可以解绑设备", null);
            }
            String[] ids = r.get("id").split(";");
            for (String id : ids) {
                boolean known = false;
                for (JsonElement e : server.data().getAsJsonObject("unbindReasons").getAsJsonArray("removeDeviceInfo")) {
                    known |= e.getAsJsonObject().get("id").getAsString().equals(id);
                }
                if (!known) {
                    return reply(201, "请选择解绑原因", null);
                }
            }
            // The watch is free again; its wearer and the accounts' follows stay, without a watch.
            synchronized (store) {
                store.devices.removeIf(d -> d.body.get("wearUserId").getAsString().equals(wearUserId));
                for (Store.Item f : devices.follows(wearUserId)) {
                    f.body.addProperty("deviceId", "");
                    f.body.addProperty("flag", 1);
                    f.body.addProperty("removeReasons", r.get("id"));
                }
            }
            return reply(200, "解绑成功", null);
        });
    }
}
