/*
 * Serves the app's doctor, consultation and inquiry routes from in-memory maps, all of which are
 * registered by register() once the object is built. Each app route first resolves the session
 * account through session() and answers with the logged-out reply when there is none; the two
 * backstage routes skip that check. Doctor, department, area and title lists are read from the
 * server's data on each call. Relationships, paid consultations, messages, inquiries and point
 * balances live in maps keyed by account or by wearerId#managerId, and writes to them take this
 * object's lock. An inquiry is a JSON object whose schedule grows newest first through progress():
 * doctorStep pushes the next status, and patientStep answers only the entry on top. Points start
 * at START_CREDITS and are taken for consultations, inquiries and awards, and are given back only
 * when an inquiry still at status 1 is cancelled.
 */
package com.solrato.safe.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.solrato.safe.server.StandInServer.reply;

/**
 * Doctors and online inquiry: the doctors come from data.json ("doctors", with the department, area
 * and title lists); what the app sends (follows and invitations per wearer, paid consultations,
 * leave messages, inquiries) is kept in memory. Relationship codes as the app sends them: 4 invites
 * a doctor, 5 ends a follow, 7 withdraws an invitation; a doctor's invitation (3, which the doctor's
 * side sends through backstage/doctor/invite) answered with 1 becomes a follow, with 2 it is
 * dropped. Status 1 is followed, 3 invited by the doctor, 4 invited by the wearer.
 */
class DoctorApi {
    /** A wearer may follow or invite at most this many doctors. */
    static final int MAX_FOLLOWS = 5;
    /** How long a paid consultation lasts, in seconds. */
    static final int CONSULT_SECONDS = 24 * 60 * 60;
    static final int PAGE_SIZE = 10;
    /** The points an account holds before it spends any. */
    static final int START_CREDITS = 100;

    private final StandInServer server;
    private final Store store;
    /** wearerId#managerId -> relationship status */
    private final Map<String, Integer> relations = new HashMap<>();
    /** wearerId#managerId -> end of the paid consultation (ms) */
    private final Map<String, Long> consultations = new HashMap<>();
    /** wearerId#managerId -> messages, oldest first */
    private final Map<String, List<JsonObject>> messages = new HashMap<>();
    /** diagnoseId -> inquiry */
    private final Map<String, JsonObject> inquiries = new HashMap<>();
    private final Map<String, Integer> credits = new HashMap<>();

    DoctorApi(StandInServer server) {
        this.server = server;
        this.store = server.store();
    }

    void register() {
        server.on("doctor/follow/list", r -> session(r, a -> {
            JsonArray follow = new JsonArray();
            int invited = 0;
            for (JsonElement e : doctors()) {
                int status = relation(r, e.getAsJsonObject());
                if (status == 1 || status == 4) {
                    JsonObject d = withStatus(e.getAsJsonObject(), status);
                    follow.add(d);
                    invited += status == 4 ? 1 : 0;
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("count", invited);
            d.addProperty("followUrl", "");
            d.addProperty("finishReddots", 0);
            d.addProperty("progressReddots", 0);
            d.add("follow", follow);
            d.add("nearby", new JsonArray());
            return reply(200, "成功", d);
        }));
        server.on("doctor/recommend/list", r -> session(r, a -> {
            JsonObject d = new JsonObject();
            d.add("recommendDoctorList", page(doctors(), r.getInt("pageNo", 1), 20));
            return reply(200, "成功", d);
        }));
        server.on("doctor/consult/list", r -> session(r, a -> {
            JsonArray list = new JsonArray();
            Set<String> departments = departmentNames(r.get("departmentName"));
            for (JsonElement e : doctors()) {
                JsonObject doc = e.getAsJsonObject();
                if (matches(r.get("cityCode"), doc, "cityCode") && (departments == null || departments.contains(doc.get("departments").getAsString()))
                        && matches(r.get("hospitalLevel"), doc, "hospitalLevel") && matches(r.get("positions"), doc, "positions")) {
                    list.add(doc);
                }
            }
            if ("1".equals(r.get("sortRule"))) {
                List<JsonElement> sorted = new ArrayList<>();
                list.forEach(sorted::add);
                sorted.sort((x, y) -> Integer.compare(x.getAsJsonObject().get("distance").getAsInt(), y.getAsJsonObject().get("distance").getAsInt()));
                list = new JsonArray();
                sorted.forEach(list::add);
            }
            JsonObject d = new JsonObject();
            d.add("consultDoctorList", page(list, r.getInt("pageNo", 1), PAGE_SIZE));
            return reply(200, "成功", d);
        }));
        server.on("doctor/departmentLinkage", r -> session(r, a -> data("departmentLinkage", "doctorDepartments")));
        server.on("doctor/areaLinkage", r -> session(r, a -> data("areaLinkage", "doctorAreas")));
        server.on("doctor/positions", r -> session(r, a -> data("positionsList", "doctorPositions")));
        server.on("doctor/nearby/list", r -> session(r, a -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : doctors()) {
                list.add(withStatus(e.getAsJsonObject(), relation(r, e.getAsJsonObject())));
            }
            JsonObject d = new JsonObject();
            d.add("nearby", list);
            return reply(200, "成功", d);
        }));
        server.on("doctor/search/doctorInfo", r -> session(r, a -> {
            JsonArray list = new JsonArray();
            String q = r.get("query").trim();
            for (JsonElement e : doctors()) {
                JsonObject doc = e.getAsJsonObject();
                if (!q.isEmpty() && (doc.get("name").getAsString().contains(q) || doc.get("hospitals").getAsString().contains(q)
                        || doc.get("departments").getAsString().contains(q) || doc.get("majors").getAsString().contains(q))) {
                    list.add(doc);
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("followUrl", "");
            d.add("docList", list);
            return reply(200, "成功", d);
        }));
        server.on("doctor/invite/list", r -> session(r, a -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : doctors()) {
                int status = relation(r, e.getAsJsonObject());
                if (status == 3 || status == 4) {
                    list.add(withStatus(e.getAsJsonObject(), status));
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("followUrl", "");
            d.add("doctorInviteList", list);
            return reply(200, "成功", d);
        }));
        server.on("doctor/see/doctorInfo", r -> session(r, a -> {
            JsonObject doc = doctor(r);
            if (doc == null) {
                return reply(100, "医生不存在", null);
            }
            JsonObject d = new JsonObject();
            d.add("manager", withStatus(doc, relation(r, doc)));
            return reply(200, "成功", d);
        }));
        server.on("doctor/updateRelationship", r -> session(r, a -> updateRelationship(r)));
        server.on("diagnose/checkDiagnose", r -> session(r, a -> checkDiagnose(r, a)));
        server.on("consult/checkConsult", r -> session(r, a -> {
            JsonObject doc = doctor(r);
            if (doc == null) {
                return reply(100, "医生不存在", null);
            }
            JsonObject d = new JsonObject();
            d.addProperty("needDeductCredits", secondsLeft(key(r)) == 0);
            d.addProperty("expendCredits", doc.get("consultCredits").getAsInt());
            d.addProperty("credits", credits(a));
            return reply(200, "成功", d);
        }));
        server.on("consult/payConsultService", r -> session(r, a -> {
            int price = r.getInt("expendCredits", 0);
            if (credits(a) < price) {
                return reply(100, "积分不足", null);
            }
            synchronized (this) {
                credits.put(a.appUserId, credits(a) - price);
                consultations.put(key(r), System.currentTimeMillis() + CONSULT_SECONDS * 1000L);
            }
            return reply(200, "成功", null);
        }));
        server.on("user/leaveMsgHistory", r -> session(r, a -> leaveMessages(r)));
        server.on("user/leaveMsgToDoctor", r -> session(r, a -> {
            if (secondsLeft(key(r)) == 0) {
                return reply(100, "咨询已结束", null);
            }
            JsonObject m = new JsonObject();
            m.addProperty("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            m.addProperty("spokesmanStatus", 0);
            m.addProperty("type", r.getInt("type", 0));
            m.addProperty("content", r.get("content"));
            m.addProperty("photo", "");
            synchronized (this) {
                messages.computeIfAbsent(key(r), k -> new ArrayList<>()).add(m);
            }
            return reply(200, "成功", null);
        }));
        server.on("message/haveNewUserMsg", r -> session(r, a -> {
            JsonObject d = new JsonObject();
            d.addProperty("newUserMsg", 0);
            return reply(200, "成功", d);
        }));
        server.on("oss/sts", r -> session(r, a -> {
            JsonObject sts = new JsonObject();
            sts.addProperty("accessKeyId", "STS." + Store.sha1(a.token).substring(0, 16));
            sts.addProperty("accessKeySecret", Store.sha1("secret" + a.token).substring(0, 30));
            sts.addProperty("securityToken", Store.sha1("token" + a.token));
            sts.addProperty("relativeDir", r.get("businessType") + "/" + a.appUserId + "/");
            JsonObject d = new JsonObject();
            d.add("ossSTSBean", sts);
            return reply(200, "成功", d);
        }));
        server.on("diagnose/makeAnAppointmentDiagnose", r -> session(r, a -> {
            JsonObject doc = doctor(r);
            if (doc == null) {
                return reply(100, "医生不存在", null);
            }
            if (r.get("symptomDescriptions").trim().isEmpty()) {
                return reply(100, "请填写症状描述", null);
            }
            int price = doc.get("diagnoseCredits").getAsInt();
            JsonObject inquiry = new JsonObject();
            String id = "D" + store.count("diagnose");
            synchronized (this) {
                if (credits(a) < price) {
                    return reply(100, "积分不足", null);
                }
                credits.put(a.appUserId, credits(a) - price);
                for (String f : new String[]{"wearUserId", "symptomDescriptions", "allergicHistory", "medicalHistory", "takeMedication", "planForPregnancy"}) {
                    inquiry.addProperty(f, r.get(f));
                }
                inquiry.addProperty("diagnoseId", id);
                inquiry.addProperty("appUserId", a.appUserId);
                inquiry.addProperty("initiator", r.get("phoneNum"));
                inquiry.addProperty("status", 1);
                inquiry.addProperty("created", System.currentTimeMillis());
                inquiry.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
                inquiry.add("questions", new JsonArray());
                inquiry.addProperty("price", price);
                // The progress, newest first: the submission, then the wait for the doctor.
                inquiry.add("schedule", new JsonArray());
                progress(inquiry, 1, "{}");
                progress(inquiry, 1, "{\"hint\":\"已提交，等待" + doc.get("name").getAsString() + "医生接诊\"}");
                inquiry.add("doctor", doc);
                inquiries.put(id, inquiry);
            }
            JsonObject d = new JsonObject();
            d.addProperty("diagnoseId", id);
            return reply(200, "成功", d);
        }));
        server.on("wearUser/getSimpleWearUserList", r -> session(r, a -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.owned(store.wearers, a)) {
                JsonObject role = e.getAsJsonObject();
                JsonObject w = new JsonObject();
                String id = role.get("wearUserId").getAsString();
                int followed = 0;
                synchronized (this) {
                    for (Map.Entry<String, Integer> f : relations.entrySet()) {
                        followed += f.getKey().startsWith(id + "#") && f.getValue() == 1 ? 1 : 0;
                    }
                }
                w.addProperty("wearUserId", id);
                w.add("nickName", role.get("nickName"));
                w.add("username", role.get("username"));
                w.add("gender", role.get("gender"));
                w.addProperty("coreId", "1".equals(role.get("isOwner").getAsString()) ? 1 : 0);
                w.addProperty("healthStatus", 0);
                w.addProperty("followNumber", "已关注" + followed + "位医生");
                w.addProperty("prompt", "");
                w.addProperty("medicationSwitch", 0);
                w.addProperty("isLowVersion", 0);
                w.add("medicationList", new JsonArray());
                list.add(w);
            }
            JsonObject d = new JsonObject();
            d.add("wearUserList", list);
            return reply(200, "成功", d);
        }));
        server.on("diagnose/diagnoseInfo", r -> session(r, a -> inquiryDetail(r, a)));
        server.on("diagnose/cancelDiagnose", r -> session(r, a -> cancelInquiry(r, a)));
        server.on("diagnose/diagnoseRecordList", r -> session(r, a -> inquiryRecords(r)));
        // The doctor's side (their workstation, not the app): takes the next step of an inquiry.
        server.on("backstage/diagnose/step", r -> doctorStep(r));
        server.on("backstage/doctor/invite", r -> doctorInvite(r));
        server.on("diagnose/updateErecordUploadStatus", r -> session(r, a -> r.getInt("status", 0) == 2 && r.get("reason").trim().isEmpty()
                ? reply(100, "请输入无法上传原因", null)
                : patientStep(r, a, 3, "0", r.getInt("status", 0) == 2 ? "{\"status\":\"2\",\"reason\":" + new com.google.gson.JsonPrimitive(r.get("reason")) + "}" : "{\"status\":\"1\"}", 0)));
        server.on("diagnose/startTakingMedicine", r -> session(r, a -> patientStep(r, a, 4, "0", "{\"status\":\"1\"}", 0)));
        server.on("diagnose/feedback", r -> session(r, a -> r.getInt("status", 0) < 1 || r.getInt("status", 0) > 3 ? reply(100, "请选择服药效果", null)
                : patientStep(r, a, 4, "1", "{\"status\":\"2\",\"feedback\":" + r.getInt("status", 0) + "}", 0)));
        server.on("diagnose/awardCredits", r -> session(r, a -> r.getInt("awardCredits", 0) <= 0 ? reply(100, "打赏积分不可为0", null)
                : patientStep(r, a, 6, "0", "{\"status\":\"1\",\"awardCredits\":\"" + r.getInt("awardCredits", 0) + "\"}", r.getInt("awardCredits", 0))));
        server.on("wearUser/askDoubt", r -> session(r, a -> {
            if (r.get("content").trim().isEmpty()) {
                return reply(100, "请输入问题", null);
            }
            synchronized (this) {
                JsonObject inquiry = inquiries.get(r.get("appointmentId"));
                if (inquiry == null) {
                    return reply(100, "问诊不存在", null);
                }
                inquiry.getAsJsonArray("questions").add(r.get("content"));
            }
            return reply(200, "提交成功", null);
        }));
    }

    /** The wearer as an inquiry's patient: names and sex from the account's wearer list (empty when it holds none). */
    private JsonObject patient(Store.Account a, String wearUserId) {
        JsonObject p = new JsonObject();
        JsonObject role = new JsonObject();
        for (JsonElement e : store.owned(store.wearers, a)) {
            if (e.getAsJsonObject().get("wearUserId").getAsString().equals(wearUserId)) {
                role = e.getAsJsonObject();
            }
        }
        p.addProperty("username", role.has("username") ? role.get("username").getAsString() : "");
        p.addProperty("nickName", role.has("nickName") ? role.get("nickName").getAsString() : "");
        p.addProperty("sex", role.has("gender") ? role.get("gender").getAsString() : "");
        p.addProperty("coreId", role.has("isOwner") ? role.get("isOwner").getAsString() : "0");
        return p;
    }

    /** Puts a progress entry on top of the inquiry's schedule and makes its status the inquiry's. */
    private void progress(JsonObject inquiry, int status, String appOperation) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", store.count("diagnoseSchedule"));
        entry.addProperty("diagnoseStatus", status);
        entry.addProperty("appOperation", appOperation);
        JsonArray schedule = new JsonArray();
        schedule.add(entry);
        schedule.addAll(inquiry.getAsJsonArray("schedule"));
        inquiry.add("schedule", schedule);
        inquiry.addProperty("status", status);
    }

    /** The doctor (managerId) invites the wearer (wearUserId) to follow them, unless followed already. */
    private synchronized Object doctorInvite(StandInServer.Request r) {
        if (doctor(r) == null || r.get("wearUserId").isEmpty()) {
            return reply(100, "医生不存在", null);
        }
        if (relations.getOrDefault(key(r), 0) == 1) {
            return reply(100, "已关注该医生", null);
        }
        relations.put(key(r), 3);
        return reply(200, "邀请已发送", null);
    }

    /** The doctor's next step on an inquiry still open: take it (2), ask for a report (3), prescribe (4) or finish (6). */
    private synchronized Object doctorStep(StandInServer.Request r) {
        JsonObject i = inquiries.get(r.get("diagnoseId"));
        int status = r.getInt("diagnoseStatus", 0);
        if (i == null || i.get("status").getAsInt() >= 6) {
            return reply(100, "问诊不存在", null);
        }
        switch (status) {
            case 2:
                progress(i, 2, "{\"hint\":\"医生已接诊\"}");
                break;
            case 3:
                progress(i, 3, "{\"hint\":\"请上传化验单\",\"status\":\"0\"}");
                break;
            case 4:
                progress(i, 4, "{\"status\":\"0\"}");
                break;
            case 6:
                progress(i, 6, "{\"status\":\"0\"}");
                break;
            default:
                return reply(100, "步骤不存在", null);
        }
        return reply(200, "成功", null);
    }

    /**
     * The patient's answer to the inquiry's current step (its diagnoseScheduleId), when that step has the status
     * and state it answers; points given to the doctor are paid from the account.
     */
    private synchronized Object patientStep(StandInServer.Request r, Store.Account a, int status, String state, String appOperation, int points) {
        for (JsonObject i : inquiries.values()) {
            JsonObject top = i.getAsJsonArray("schedule").get(0).getAsJsonObject();
            if (!i.get("appUserId").getAsString().equals(a.appUserId) || top.get("id").getAsInt() != r.getInt("diagnoseScheduleId", -1)) {
                continue;
            }
            if (top.get("diagnoseStatus").getAsInt() != status
                    || !state.equals(JsonParser.parseString(top.get("appOperation").getAsString()).getAsJsonObject().get("status").getAsString())) {
                return reply(100, "该进度已处理", null);
            }
            if (points > credits(a)) {
                return reply(100, "积分不足", null);
            }
            credits.put(a.appUserId, credits(a) - points);
            top.addProperty("appOperation", appOperation);
            return reply(200, "成功", null);
        }
        return reply(100, "问诊进度不存在", null);
    }

    /** Cancels an inquiry not yet finished; one the doctor has not taken yet gives its points back. */
    private synchronized Object cancelInquiry(StandInServer.Request r, Store.Account a) {
        JsonObject i = inquiries.get(r.get("diagnoseId"));
        if (i == null || !i.get("appUserId").getAsString().equals(a.appUserId)) {
            return reply(100, "问诊不存在", null);
        }
        int status = i.get("status").getAsInt();
        if (status >= 6) {
            return reply(100, "问诊已结束", null);
        }
        if (status == 1) {
            credits.put(a.appUserId, credits(a) + i.get("price").getAsInt());
        }
        progress(i, 7, "{\"hint\":\"" + (status == 1 ? "问诊已取消，积分已退还" : "问诊已取消") + "\"}");
        return reply(200, "已取消", null);
    }

    /** Schedule statuses (1 waiting, 2 inquiring, 6 done, 7 cancelled, 9 refused) as the record list shows them. */
    private static int recordStatus(int scheduleStatus) {
        switch (scheduleStatus) {
            case 1:
                return 1;
            case 6:
                return 3;
            case 7:
                return 4;
            case 9:
                return 5;
            default:
                return 2;
        }
    }

    /** The wearer's inquiries, newest first; status 0 lists all, 1 waiting, 2 inquiring, 3 ended ones. */
    private synchronized Object inquiryRecords(StandInServer.Request r) {
        int tab = r.getInt("status", 0);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject i : inquiries.values()) {
            int status = recordStatus(i.get("status").getAsInt());
            if (i.get("wearUserId").getAsString().equals(r.get("wearUserId")) && (tab == 0 || tab == status || (tab == 3 && status > 3))) {
                mine.add(i);
            }
        }
        mine.sort((x, y) -> Long.compare(y.get("created").getAsLong(), x.get("created").getAsLong()));
        JsonArray list = new JsonArray();
        for (JsonObject i : mine) {
            JsonObject doc = i.getAsJsonObject("doctor");
            JsonObject rec = new JsonObject();
            rec.add("tag", doc.get("tag"));
            rec.add("diagnoseId", i.get("diagnoseId"));
            rec.addProperty("diagnoseStatus", recordStatus(i.get("status").getAsInt()));
            rec.add("doctorName", doc.get("name"));
            rec.add("doctorPhoto", doc.get("photo"));
            rec.add("createTime", i.get("createTime"));
            rec.addProperty("reddots", 0);
            list.add(rec);
        }
        JsonObject d = new JsonObject();
        d.add("diagnoseRecord", page(list, r.getInt("pageNum", 1), PAGE_SIZE));
        return reply(200, "成功", d);
    }

    private Object inquiryDetail(StandInServer.Request r, Store.Account a) {
        JsonObject i;
        synchronized (this) {
            i = inquiries.get(r.get("diagnoseId"));
            i = i == null || !i.get("appUserId").getAsString().equals(a.appUserId) ? null : i.deepCopy();
        }
        if (i == null) {
            return reply(100, "问诊不存在", null);
        }
        JsonObject doc = i.getAsJsonObject("doctor");
        JsonObject patient = patient(a, i.get("wearUserId").getAsString());
        patient.addProperty("age", "");
        for (String f : new String[]{"wearUserId", "symptomDescriptions", "allergicHistory", "medicalHistory", "takeMedication", "planForPregnancy"}) {
            patient.add(f, i.get(f));
        }
        JsonObject doctor = new JsonObject();
        for (String f : new String[]{"managerId", "name", "tag", "photo", "departments", "positions", "hospitals"}) {
            doctor.add(f, doc.get(f));
        }
        doctor.addProperty("logOffStatus", 0);
        JsonObject d = new JsonObject();
        d.add("patientInfo", patient);
        d.add("doctorInfo", doctor);
        d.add("initiator", i.get("initiator"));
        d.add("diagnoseSchedule", i.get("schedule"));
        d.addProperty("countdown", Math.max(0, (i.get("created").getAsLong() + CONSULT_SECONDS * 1000L - System.currentTimeMillis()) / 1000));
        d.addProperty("credits", credits(a));
        d.addProperty("remindCreditsPrice", 0);
        d.addProperty("prescriptionUrl", "");
        d.addProperty("needDeductCredits", false);
        d.addProperty("expendCredits", 0);
        return reply(200, "成功", d);
    }

    private interface Handler {
        Object answer(Store.Account a);
    }

    private Object session(StandInServer.Request r, Handler h) {
        Store.Account a = store.session(r);
        return a == null ? AccountApi.loggedOut() : h.answer(a);
    }

    private JsonArray doctors() {
        return server.data().getAsJsonArray("doctors");
    }

    private JsonObject doctor(StandInServer.Request r) {
        int id = r.getInt("managerId", -1);
        for (JsonElement e : doctors()) {
            if (e.getAsJsonObject().get("managerId").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String key(StandInServer.Request r) {
        return r.get("wearUserId") + "#" + r.getInt("managerId", -1);
    }

    private synchronized int relation(StandInServer.Request r, JsonObject doc) {
        return relations.getOrDefault(r.get("wearUserId") + "#" + doc.get("managerId").getAsInt(), 0);
    }

    private static JsonObject withStatus(JsonObject doc, int status) {
        JsonObject d = doc.deepCopy();
        d.addProperty("status", status);
        d.addProperty("friendStatus", status);
        d.addProperty("isship", status == 1 ? 1 : 0);
        return d;
    }

    private static boolean matches(String wanted, JsonObject doc, String field) {
        return wanted.isEmpty() || "-1".equals(wanted) || "null".equals(wanted) || java.util.Arrays.asList(wanted.split(",")).contains(doc.get(field).getAsString());
    }

    /** The department names under a linkage id (the id's own name and its children's), or null for any. */
    private Set<String> departmentNames(String id) {
        if (id.isEmpty() || "-1".equals(id)) {
            return null;
        }
        Set<String> names = new HashSet<>();
        for (JsonElement e : server.data().getAsJsonArray("doctorDepartments")) {
            JsonObject dep = e.getAsJsonObject();
            boolean all = id.equals(dep.get("id").getAsString());
            for (JsonElement c : dep.getAsJsonArray("children")) {
                if (all || id.equals(c.getAsJsonObject().get("id").getAsString())) {
                    names.add(c.getAsJsonObject().get("name").getAsString());
                }
            }
        }
        return names;
    }

    private static JsonArray page(JsonArray all, int pageNo, int size) {
        JsonArray out = new JsonArray();
        for (int i = (Math.max(pageNo, 1) - 1) * size; i < all.size() && out.size() < size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private JsonObject data(String field, String dataKey) {
        JsonObject d = new JsonObject();
        d.add(field, server.data().get(dataKey));
        return reply(200, "成功", d);
    }

    private synchronized int credits(Store.Account a) {
        return credits.getOrDefault(a.appUserId, START_CREDITS);
    }

    private synchronized long secondsLeft(String key) {
        Long end = consultations.get(key);
        return end == null ? 0 : Math.max(0, (end - System.currentTimeMillis()) / 1000);
    }

    private synchronized Object updateRelationship(StandInServer.Request r) {
        JsonObject doc = doctor(r);
        if (doc == null) {
            return reply(100, "医生不存在", null);
        }
        String key = key(r);
        int now = relations.getOrDefault(key, 0);
        int status = r.getInt("status", -1);
        String msg;
        if (status == 4) {
            int count = 0;
            for (Map.Entry<String, Integer> e : relations.entrySet()) {
                if (e.getKey().startsWith(r.get("wearUserId") + "#") && (e.getValue() == 1 || e.getValue() == 4)) {
                    count++;
                }
            }
            if (now == 1 || now == 4) {
                return reply(100, "已邀请该医生", null);
            }
            if (count >= MAX_FOLLOWS) {
                return reply(201, "关注的医生已达上限", null);
            }
            relations.put(key, 4);
            msg = "邀请已发送";
        } else if (status == 1 && now == 3) {
            relations.put(key, 1);
            msg = "已关注";
        } else if ((status == 5 && now == 1) || (status == 7 && now == 4) || (status == 2 && now == 3)) {
            relations.remove(key);
            msg = status == 5 ? "已取消关注" : "已取消邀请";
        } else {
            return reply(100, "操作无效", null);
        }
        JsonObject d = new JsonObject();
        d.addProperty("tost", "");
        // A withdrawn invitation is answered with 203: the screens that withdraw (doctor's profile, invitations) reload on it;
        // the invitations page reloads on 204 (agreed) and 205 (refused).
        return reply(status == 7 ? 203 : status == 1 ? 204 : status == 2 ? 205 : 202, msg, d);
    }

    private Object checkDiagnose(StandInServer.Request r, Store.Account a) {
        JsonObject doc = doctor(r);
        if (doc == null) {
            return reply(100, "医生不存在", null);
        }
        JsonObject d = new JsonObject();
        String open = null;
        synchronized (this) {
            for (JsonObject i : inquiries.values()) {
                if (i.get("status").getAsInt() < 6 && i.get("wearUserId").getAsString().equals(r.get("wearUserId")) && i.getAsJsonObject("doctor").get("managerId").getAsInt() == doc.get("managerId").getAsInt()) {
                    open = i.get("diagnoseId").getAsString();
                }
            }
        }
        d.addProperty("haveDiagnose", open == null ? 0 : 1);
        if (open != null) {
            d.addProperty("diagnoseId", open);
        }
        d.addProperty("credits", credits(a));
        d.addProperty("creditsPrice", doc.get("diagnoseCredits").getAsInt());
        JsonObject info = new JsonObject();
        for (String f : new String[]{"departments", "hospitals", "photo", "positions", "managerId", "name", "tag"}) {
            info.add(f, doc.get(f));
        }
        d.add("doctorInfo", info);
        JsonObject patient = patient(a, r.get("wearUserId"));
        patient.addProperty("wearUserId", r.get("wearUserId"));
        d.add("patientInfo", patient);
        d.add("medicalHistory", new JsonArray());
        return reply(200, "成功", d);
    }

    private synchronized Object leaveMessages(StandInServer.Request r) {
        String key = key(r);
        List<JsonObject> all = messages.getOrDefault(key, new ArrayList<>());
        // Page 1 is the newest PAGE_SIZE messages; later pages go further back, each oldest first.
        int pageNo = Math.max(r.getInt("pageNo", 1), 1);
        int end = Math.max(all.size() - (pageNo - 1) * PAGE_SIZE, 0);
        JsonArray list = new JsonArray();
        for (int i = Math.max(end - PAGE_SIZE, 0); i < end; i++) {
            list.add(all.get(i));
        }
        long left = secondsLeft(key);
        JsonObject d = new JsonObject();
        d.addProperty("ossPrefix", "http://127.0.0.1:" + server.port() + "/vendor-backstage/");
        d.add("leaveMsgList", list);
        d.addProperty("countDown", left);
        d.addProperty("canLeaveMsg", left > 0);
        d.addProperty("relationShip", relations.getOrDefault(key, 0) == 0 ? 1 : 3);
        return reply(200, "成功", d);
    }
}
