package com.solrato.safe.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.solrato.safe.server.StandInServer.reply;

/**
 * The watch's voice prompts and medication reminders (VoicePromptManagement, MedicationPromptSetting),
 * kept on the wearer's watch as "voice". Noon, evening and blood-sugar broadcasts read 0 for on and
 * 1 for off; the lost-contact vibration the same; the lost alarm and the watch's messages 1 for on.
 * A "...Switch" of 0 (1 for messages and medication) shows that setting on the page.
 */
class VoicePrompts {
    private final StandInServer server;
    private final Store store;
    private final DeviceApi devices;

    VoicePrompts(StandInServer server, DeviceApi devices) {
        this.server = server;
        this.store = server.store();
        this.devices = devices;
    }

    /** The voice settings of the wearer's watch, if the account follows the wearer and it wears one. */
    private JsonObject voice(StandInServer.Request r) {
        Store.Account a = store.session(r);
        Store.Item f = a == null ? null : devices.follow(r.get("wearUserId"), a);
        return f == null ? null : voice(devices.device(f.body.get("deviceId").getAsString()));
    }

    /** The voice settings of the watch, made at its first use; null for no watch. */
    private JsonObject voice(Store.Item device) {
        if (device == null) {
            return null;
        }
        synchronized (store) {
            if (!device.body.has("voice")) {
                JsonObject v = new JsonObject();
                v.addProperty("noon", "0");
                v.addProperty("evening", 0);
                v.addProperty("lostContactSwitch", 0);
                v.addProperty("lostContact", 0);
                v.addProperty("sugarSwitch", 1);
                v.addProperty("sugar", 1);
                v.addProperty("lostSwitch", 0);
                v.addProperty("lost", 0);
                v.addProperty("messageSignSwitch", 1);
                v.addProperty("messageSign", 0);
                v.addProperty("medicationPromptSwitch", 1);
                v.add("medicationPromptList", new JsonArray());
                device.body.add("voice", v);
            }
            return device.body.getAsJsonObject("voice");
        }
    }

    private Object set(StandInServer.Request r, String name) {
        if (store.session(r) == null) {
            return AccountApi.loggedOut();
        }
        JsonObject v = voice(r);
        String value = r.get("vSwitch");
        if (v == null || !(value.equals("0") || value.equals("1"))) {
            return reply(201, "设置失败", null);
        }
        synchronized (store) {
            if (name.equals("noon")) {
                v.addProperty(name, value);
            } else {
                v.addProperty(name, Integer.parseInt(value));
            }
        }
        return reply(200, "设置成功", null);
    }

    /** The reminder with that id among the account's wearers' watches, or null. */
    private JsonObject prompt(StandInServer.Request r) {
        Store.Account a = store.session(r);
        synchronized (store) {
            for (JsonElement role : a == null ? new JsonArray() : store.owned(store.wearers, a)) {
                Store.Item device = devices.device(role.getAsJsonObject().get("deviceId").getAsString());
                if (device != null && device.body.has("voice")) {
                    for (JsonElement p : device.body.getAsJsonObject("voice").getAsJsonArray("medicationPromptList")) {
                        if (p.getAsJsonObject().get("promptId").getAsString().equals(r.get("promptId"))) {
                            return p.getAsJsonObject();
                        }
                    }
                }
            }
        }
        return null;
    }

    void register() {
        server.on("wearUser/voice", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            JsonObject v = voice(r);
            return v == null ? reply(201, "佩戴人未绑定设备", null) : reply(200, "成功", v);
        });
        server.on("wearUser/voiceSwitch", r -> {
            String flag = r.get("flag");
            JsonObject v = voice(r);
            if (flag.equals("2") && v != null && v.get("sugarSwitch").getAsInt() != 0) {
                return reply(201, "请开通血糖后进行操作", null);
            }
            return set(r, flag.equals("1") ? "noon" : flag.equals("0") ? "evening" : flag.equals("2") ? "sugar" : "?");
        });
        server.on("wearUser/lostSwitch", r -> set(r, "lost"));
        server.on("wearUser/reminderOfDisconnectedVibration", r -> set(r, "lostContact"));
        server.on("wearUser/messageSwitch", r -> set(r, "messageSign"));
        server.on("wearUser/promptMedicalList", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            JsonObject v = voice(r);
            if (v == null) {
                return reply(201, "佩戴人未绑定设备", null);
            }
            JsonObject d = new JsonObject();
            d.add("medicationList", v.get("medicationPromptList"));
            return reply(200, "成功", d);
        });
        // MedicationReminderActivity's list: the account's wearers that wear a watch, each with the
        // reminders the voice page keeps for it, switched on while any of them is on.
        server.on("wearUser/promptMedicalListAll", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : store.owned(store.wearers, a)) {
                JsonObject role = e.getAsJsonObject();
                JsonObject v = role.has("isOwner") ? voice(devices.device(role.get("deviceId").getAsString())) : null;
                if (v == null) {
                    continue;
                }
                JsonObject u = new JsonObject();
                u.addProperty("wearUserId", role.get("wearUserId").getAsString());
                u.addProperty("nickName", role.get("nickName").getAsString());
                u.addProperty("username", role.get("username").getAsString());
                u.addProperty("isLowVersion", 0);
                int on = 0;
                synchronized (store) {
                    for (JsonElement p : v.getAsJsonArray("medicationPromptList")) {
                        on |= p.getAsJsonObject().get("promptStatus").getAsInt();
                    }
                    u.add("medicationList", v.getAsJsonArray("medicationPromptList").deepCopy());
                }
                u.addProperty("medicationSwitch", on);
                list.add(u);
            }
            JsonObject d = new JsonObject();
            d.add("promptMedicalList", list);
            return reply(200, "成功", d);
        });
        // A new reminder (no promptId) or a change of one: time and medicine.
        server.on("wearUser/editPromptMedical", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            JsonObject v = voice(r);
            if (v == null || r.get("promptTime").trim().isEmpty() || r.get("promptMedical").trim().isEmpty()) {
                return reply(201, "请填写提醒时间和药品", null);
            }
            synchronized (store) {
                JsonObject p = null;
                for (JsonElement e : v.getAsJsonArray("medicationPromptList")) {
                    if (e.getAsJsonObject().get("promptId").getAsString().equals(r.get("promptId"))) {
                        p = e.getAsJsonObject();
                    }
                }
                if (p == null) {
                    p = new JsonObject();
                    p.addProperty("promptId", "P" + store.count("prompt"));
                    p.addProperty("promptStatus", 1);
                    v.getAsJsonArray("medicationPromptList").add(p);
                }
                p.addProperty("promptTime", r.get("promptTime").trim());
                p.addProperty("promptMedical", r.get("promptMedical").trim());
            }
            return reply(200, "保存成功", null);
        });
        server.on("wearUser/deletePromptMedical", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            JsonObject p = prompt(r);
            if (p == null) {
                return reply(201, "提醒不存在", null);
            }
            synchronized (store) {
                for (Store.Item d : store.devices) {
                    if (d.body.has("voice")) {
                        d.body.getAsJsonObject("voice").getAsJsonArray("medicationPromptList").remove(p);
                    }
                }
            }
            return reply(200, "删除成功", null);
        });
        server.on("wearUser/promptMedicalSwitch", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            JsonObject p = prompt(r);
            if (p == null) {
                return reply(201, "提醒不存在", null);
            }
            synchronized (store) {
                p.addProperty("promptStatus", r.getInt("promptStatus", 0) == 1 ? 1 : 0);
            }
            return reply(200, "设置成功", null);
        });
        server.on("wearUser/allPromptMedicalSwitch", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            JsonObject v = voice(r);
            if (v == null) {
                return reply(201, "佩戴人未绑定设备", null);
            }
            synchronized (store) {
                for (JsonElement e : v.getAsJsonArray("medicationPromptList")) {
                    e.getAsJsonObject().addProperty("promptStatus", r.getInt("promptStatus", 0) == 1 ? 1 : 0);
                }
            }
            return reply(200, "设置成功", null);
        });
    }
}
