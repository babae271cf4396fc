package com.solrato.safe.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.solrato.safe.server.StandInServer.reply;

/**
 * The health part: a wearer's health detail page, the watch's last position and the location
 * switch, rescue records, and the prenatal examination schedule. What a watch reports (positions,
 * rescues) and the platform's pages come from stubs/server/health.json; the examination dates an
 * app user moves are kept in memory.
 */
class HealthApi {
    private final StandInServer server;
    private final Store store;
    private final JsonObject health;
    /** Examination dates moved by the app, by app user id and then schedule id. */
    private final Map<String, Map<Integer, String>> scheduleDates = new LinkedHashMap<>();
    /** Self-diagnosis reports by wearUserId (newest last), and the chat kept for each wearer. */
    private final Map<String, List<JsonObject>> diagnoses = new LinkedHashMap<>();
    private final Map<String, String> chatRecords = new LinkedHashMap<>();
    /** App users who have read their wearers' warnings. */
    private final java.util.Set<String> warningsRead = new java.util.HashSet<>();
    /** The pregnancy card's prompt types each wearer has answered (the prompt no longer shows). */
    private final Map<String, java.util.Set<Integer>> promptsAnswered = new LinkedHashMap<>();
    /** Wearers whose temperature service was opened with the platform's code. */
    private final java.util.Set<String> temperatureOpened = new java.util.HashSet<>();

    HealthApi(StandInServer server, Path dataFile) throws IOException {
        this.server = server;
        this.store = server.store();
        try (Reader reader = Files.newBufferedReader(dataFile.resolveSibling("health.json"), StandardCharsets.UTF_8)) {
            health = JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    void register() {
        // The health card of a wearer on the home tab: the watch's latest state.
        server.on("health/analysis/info", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            JsonObject wearer = wearer(r, "wearUserId");
            if (wearer == null) {
                return unboundCard(r);
            }
            JsonObject d = wearer.getAsJsonObject("healthState").deepCopy();
            JsonObject vo = d.getAsJsonObject("healthVo");
            for (String name : new String[]{"wearUserId", "nickNameId", "username", "deviceVersion"}) {
                vo.add(name, wearer.get(name));
            }
            vo.addProperty("gender", wearer.get("gender").getAsString());
            if (temperatureOpened.contains(wearer.get("wearUserId").getAsString())) {
                vo.addProperty("isTemperature", 1);
            }
            // The watch's readings are today's; its history starts with its first daily analysis.
            vo.addProperty("today", LocalDate.now().toString());
            vo.addProperty("calendarStartTime", LocalDate.now().minusDays(wearer.getAsJsonArray("dailyConditions").size() - 1).toString());
            return reply(200, "成功", d);
        });
        // The pregnancy card of a wearer on a pregnancy watch: the watch's readings with the wearer's ids.
        server.on("pregnant/healthHomePage", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            JsonObject wearer = wearer(r, "wearUserId");
            if (wearer == null || !wearer.has("pregnantHome")) {
                return reply(100, "佩戴人不存在", null);
            }
            JsonObject home = wearer.getAsJsonObject("pregnantHome").deepCopy();
            JsonObject info = home.getAsJsonObject("pregnantHealthInfoBean");
            // The pregnancy state the app last set for the wearer (pregnant/updatePregnantConfig) is the card's;
            // in pregnancy (3) the know-how holds the mother's and the baby's parts ("#" between).
            if (wearer.has("pregnantStatus") && wearer.get("pregnantStatus").getAsInt() > 0) {
                info.add("pregnantStatus", wearer.get("pregnantStatus"));
            }
            JsonElement inPregnancy = info.remove("knowHowInPregnancy");
            if (info.get("pregnantStatus").getAsInt() == 3 && inPregnancy != null) {
                info.add("pregnantKnowHow", inPregnancy);
            }
            if (info.has("popUpEnum") && promptsAnswered.getOrDefault(wearer.get("wearUserId").getAsString(), java.util.Set.of())
                    .contains(info.getAsJsonObject("popUpEnum").get("type").getAsInt())) {
                info.remove("popUpEnum");
            }
            JsonObject user = home.getAsJsonObject("wearUserBean");
            user.add("wearUserId", wearer.get("wearUserId"));
            user.add("username", wearer.get("username"));
            user.addProperty("createTime", LocalDate.now().minusDays(wearer.getAsJsonArray("dailyConditions").size() - 1).toString());
            home.addProperty("today", LocalDate.now().toString());
            JsonObject d = new JsonObject();
            d.add("homePageBean", home);
            return reply(200, "成功", d);
        });
        // Opening a wearer's temperature service with the exchange code of health.json.
        server.on("wearUser/openTemperatureServiceNew", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            JsonObject wearer = wearer(r, "wearUserId");
            if (wearer == null) {
                return reply(100, "佩戴人不存在", null);
            }
            if (!health.get("temperatureCode").getAsString().equals(r.get("temperaturePassword"))) {
                return reply(100, "兑换口令错误", null);
            }
            temperatureOpened.add(wearer.get("wearUserId").getAsString());
            return reply(200, "开通成功", null);
        });
        // The answer (state 1 yes, 0 no) to the pregnancy card's prompt of a type: kept, so the prompt goes.
        server.on("pregnant/checkHealthPregnantState", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            JsonObject wearer = wearer(r, "wearUserId");
            if (wearer == null || !wearer.has("pregnantHome")) {
                return reply(100, "佩戴人不存在", null);
            }
            promptsAnswered.computeIfAbsent(wearer.get("wearUserId").getAsString(), k -> new java.util.HashSet<>()).add(r.getInt("type", -1));
            return reply(200, "成功", null);
        });
        server.on("wearUser/getAlarmWearUserList", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : store.owned(store.wearers, a)) {
                JsonObject role = e.getAsJsonObject();
                JsonObject watch = watch(role.get("deviceId").getAsString());
                for (JsonElement msg : watch == null ? new JsonArray() : watch.getAsJsonArray("alarms")) {
                    JsonObject alarm = new JsonObject();
                    alarm.add("alarmMsg", msg);
                    alarm.add("nickName", role.get("nickName"));
                    alarm.add("username", role.get("username"));
                    alarm.add("wearUserId", role.get("wearUserId"));
                    list.add(alarm);
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("hasNewAlarm", list.size() > 0 && !warningsRead.contains(a.appUserId) ? 1 : 0);
            d.add("alarmList", list);
            return reply(200, "成功", d);
        });
        server.on("wearUser/updateAlarmReaded", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            warningsRead.add(a.appUserId);
            return reply(200, "成功", null);
        });
        server.on("health/xiaoan/content", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            JsonObject wearer = wearer(r, "wearUserId");
            JsonObject d = new JsonObject();
            d.add("xiaoanContent", wearer == null ? null : wearer.get("xiaoan"));
            return reply(200, "成功", d);
        });
        // The health dynamics page of one indicator (heart rate, blood pressure, ...).
        server.on("wearUser/getHealthHr", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            if (wearer(r, "nickNameId") == null) {
                return reply(100, "佩戴人不存在", null);
            }
            JsonObject page = health.getAsJsonObject("healthData");
            JsonObject bean = new JsonObject();
            for (String name : new String[]{"healthDetailUrl", "shareTitle", "shareInfo", "shareIcon"}) {
                bean.add(name, page.get(name));
            }
            JsonObject d = new JsonObject();
            d.add("healthWearUserBean", bean);
            d.add("aboutBloodPress", page.get("aboutBloodPress"));
            d.add("aboutBloodSugar", page.get("aboutBloodSugar"));
            return reply(200, "成功", d);
        });
        // The watch's daily analyses between startDate and endDate ("2026-12-1"): one a day,
        // counted back from today with the conditions of health.json; the same days for one
        // indicator's history and for the temperature's.
        server.on("health/getHealthHistory", r -> history(r, "healthHistory"));
        // A pregnancy watch's daily analyses: each day's condition as the text of the wearer's pregnancy state.
        server.on("pregnant/getHealthHistory", r -> {
            Object reply = history(r, "healthHistory");
            JsonObject wearer = wearer(r, "wearUserId");
            JsonElement data = ((JsonObject) reply).get("data");
            if (!(data instanceof JsonObject) || wearer == null || !wearer.has("pregnantHome")) {
                return reply;
            }
            int state = wearer.getAsJsonObject("pregnantHome").getAsJsonObject("pregnantHealthInfoBean").get("pregnantStatus").getAsInt();
            JsonArray days = data.getAsJsonObject().remove("dateList").getAsJsonArray();
            for (JsonElement e : days) {
                JsonObject day = e.getAsJsonObject();
                day.addProperty("state", state);
                day.addProperty("valueString", new String[]{"数据不足", "健康", "亚健康", "疾病"}[Math.min(day.get("icon").getAsInt(), 3)]);
            }
            data.getAsJsonObject().add("dataList", days);
            return reply;
        });
        server.on("health/getHealthHR", r -> history(r, "healthDataHistory"));
        server.on("health/getTemperatureHistoryList", r -> history(r, "temperatureHistory"));
        // The tumour risk of each day of the watch's analyses (cancerRisks, today first as dailyConditions, in percent).
        server.on("health/getCancerHistory", r -> {
            Object reply = history(r, "cancerHistory");
            JsonObject wearer = wearer(r, "wearUserId");
            JsonElement data = ((JsonObject) reply).get("data");
            if (!(data instanceof JsonObject) || !data.getAsJsonObject().has("dateList")) {
                return reply;
            }
            JsonArray risks = wearer == null || !wearer.has("cancerRisks") ? new JsonArray() : wearer.getAsJsonArray("cancerRisks");
            JsonObject d = data.getAsJsonObject();
            JsonArray dates = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("dateList")) {
                JsonObject item = e.getAsJsonObject();
                int back = (int) ChronoUnit.DAYS.between(LocalDate.parse(item.get("time").getAsString()), LocalDate.now());
                if (back < risks.size()) {
                    item.remove("icon");
                    item.addProperty("proportion", risks.get(back).getAsInt());
                    item.addProperty("shareTitle", item.get("shareTitle").getAsString().replace("健康解析", "肿瘤风险"));
                    dates.add(item);
                }
            }
            d.add("dateList", dates);
            return reply;
        });
        // Self-diagnosis: the questions of health.json one round at a time, then the conclusion
        // of the first symptom chosen.
        server.on("tourists/selfDiagnosis", this::diagnose);
        server.on("health/selfDiagnosis", r -> store.session(r) == null ? AccountApi.loggedOut() : diagnose(r));
        server.on("health/isSelfDiagnosis", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            if (wearer(r, "wearUserId") == null) {
                return reply(201, "该佩戴人暂不能自诊", null);
            }
            JsonObject d = new JsonObject();
            d.addProperty("chatRecord", chatRecords.getOrDefault(r.get("wearUserId"), ""));
            return reply(200, health.getAsJsonObject("selfDiagnosis").get("greeting").getAsString(), d);
        });
        server.on("health/saveChatRecord", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            chatRecords.put(r.get("wearUserId"), r.get("chatRecord"));
            return reply(200, "保存成功", null);
        });
        server.on("health/getDiagnosisList", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            List<JsonObject> all = diagnoses.getOrDefault(r.get("wearUserId"), new ArrayList<>());
            int size = health.get("rescuePageSize").getAsInt();
            int from = (Math.max(r.getInt("pageNum", 1), 1) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = all.size() - 1 - from; i >= Math.max(all.size() - from - size, 0); i--) {
                page.add(all.get(i));
            }
            JsonObject d = new JsonObject();
            d.add("list", page);
            return reply(200, "成功", d);
        });
        server.on("health/shareDiagnosisInfo", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            JsonObject report = diagnosis(r.get("diagnosisId"));
            if (report == null) {
                return reply(100, "自诊报告不存在", null);
            }
            JsonObject engine = health.getAsJsonObject("selfDiagnosis");
            JsonObject share = new JsonObject();
            share.addProperty("detailUrl", engine.get("reportUrl").getAsString() + "?diagnosisId=" + report.get("id").getAsString());
            share.add("shareIcon", health.getAsJsonObject("healthDetail").get("shareIcon"));
            share.add("shareInfo", engine.get("shareInfo"));
            share.add("shareTitle", engine.get("shareTitle"));
            JsonObject d = new JsonObject();
            d.add("isHelp", report.get("isHelp"));
            d.add("sharePojo", share);
            return reply(200, "成功", d);
        });
        server.on("health/isHelpDiagnosis", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            JsonObject report = diagnosis(r.get("diagnosisId"));
            if (report == null) {
                return reply(100, "自诊报告不存在", null);
            }
            report.addProperty("isHelp", r.getInt("isHelp", 0));
            return reply(200, "感谢您的反馈", null);
        });
        // The wearer's reports: this month's, with a weekly report for each week of daily analyses
        // the watch has made (health.json's dailyConditions, counted back from today).
        server.on("health/user/getHealthReportListNew", r -> reports(r, "shareMonthBean"));
        // The pregnancy card's reports: the same list, under the pregnancy version's name.
        server.on("pregnant/getHealthReportList", r -> reports(r, "healthReportList"));
        // The disease warning page of a wearer.
        server.on("health/etrf", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            if (wearer(r, "wearUserId") == null) {
                return reply(100, "佩戴人不存在", null);
            }
            JsonObject d = new JsonObject();
            d.add("share", health.get("diseaseWarning"));
            return reply(200, "成功", d);
        });
        // The account's own watch: the wearer it bound as "自己", or none.
        server.on("wearUser/getOwnerAndSelf", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonObject d = new JsonObject();
            for (JsonElement e : store.owned(store.wearers, a)) {
                JsonObject role = e.getAsJsonObject();
                if ("1".equals(role.get("isOwner").getAsString()) && "自己".equals(role.get("nickName").getAsString())) {
                    JsonObject self = new JsonObject();
                    self.add("wearUserId", role.get("wearUserId"));
                    self.add("nickNameId", role.get("nickNameId"));
                    d.add("wearUserBean", self);
                }
            }
            return reply(200, "成功", d);
        });
        // The leaderboard place of the account's own watch (the wearer bound as "自己") in the scope asked for.
        server.on("wearActivity/myRankInfo", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            for (JsonElement e : store.owned(store.wearers, a)) {
                JsonObject role = e.getAsJsonObject();
                JsonObject watch = watch(role.get("deviceId").getAsString());
                if ("1".equals(role.get("isOwner").getAsString()) && "自己".equals(role.get("nickName").getAsString())
                        && watch != null && watch.has("wearRank")) {
                    JsonObject rank = watch.getAsJsonObject("wearRank").deepCopy();
                    rank.add("username", role.get("username"));
                    rank.addProperty("headImg", "");
                    JsonObject d = new JsonObject();
                    d.add("wearUserRank", rank);
                    return reply(200, "成功", d);
                }
            }
            return reply(201, "暂无排名", null);
        });
        // The week, month or year report of a wearer between startTime and endTime.
        server.on("health/createHealthReport", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            if (wearer(r, "wearUserId") == null) {
                return reply(100, "佩戴人不存在", null);
            }
            JsonObject report = health.getAsJsonObject("healthReport").deepCopy();
            report.addProperty("url", report.get("url").getAsString() + "?wearUserId=" + r.get("wearUserId")
                    + "&startTime=" + r.get("startTime") + "&endTime=" + r.get("endTime"));
            JsonObject d = new JsonObject();
            d.add("heartRateAnalysisObj", report);
            return reply(200, "成功", d);
        });
        // SOS: the wearer's emergency contacts, as sent when the watch was bound.
        server.on("wearUser/helpCallDial", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            JsonObject wearer = wearer(r, "wearUserId");
            if (wearer == null) {
                return reply(100, "佩戴人不存在", null);
            }
            JsonArray list = new JsonArray();
            JsonElement sent = wearer.get("emergencyBean");
            if (sent != null && !sent.isJsonNull() && !sent.getAsString().isEmpty()) {
                for (JsonElement e : JsonParser.parseString(sent.getAsString()).getAsJsonArray()) {
                    JsonObject contact = new JsonObject();
                    contact.add("contactor", e.getAsJsonObject().get("emergencyPeople"));
                    contact.add("contactPhoneNumber", e.getAsJsonObject().get("emergencyPhone"));
                    list.add(contact);
                }
            }
            JsonObject d = new JsonObject();
            d.add("helpCallDialList", list);
            return reply(200, "成功", d);
        });
        server.on("health/xiaoan/read", r -> store.session(r) == null ? AccountApi.loggedOut() : reply(200, "成功", null));
        server.on("wearUser/getHealthWearUser", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            JsonObject wearer = wearer(r, "nickNameId");
            if (wearer == null) {
                return reply(100, "佩戴人不存在", null);
            }
            JsonObject page = health.getAsJsonObject("healthDetail");
            JsonObject bean = new JsonObject();
            bean.addProperty("healthDetailUrl", page.get("healthDetailUrl").getAsString());
            for (String name : new String[]{"shareTitle", "shareInfo", "shareIcon"}) {
                bean.add(name, page.get(name));
            }
            JsonObject d = new JsonObject();
            d.add("healthWearUserBean", bean);
            for (String name : new String[]{"isConcat", "aboutIllness", "aboutOrgan", "expressEdition", "isHealthAnalysisHistory"}) {
                d.add(name, page.get(name));
            }
            return reply(200, "成功", d);
        });
        // The location button of the health detail: the position when the wearer's location is
        // on, else the privacy note (ismsign "0").
        server.on("device/isOpenLocation", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            JsonObject wearer = wearer(r, "wearUserId");
            if (wearer == null || !wearer.get("deviceId").getAsString().equals(r.get("deviceId"))) {
                return reply(100, "未找到该设备", null);
            }
            JsonObject d = new JsonObject();
            boolean open = wearer.get("locationOpen").getAsBoolean();
            d.addProperty("ismsign", open ? "1" : "0");
            d.addProperty("info", open ? "" : wearer.get("privacyInfo").getAsString());
            if (open) {
                d.add("locationObj", wearer.get("location"));
            }
            return reply(200, "成功", d);
        });
        server.on("wearUser/getLastLocation", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            JsonObject wearer = wearer(r, "deviceId");
            if (wearer == null) {
                return reply(100, "未找到该设备", null);
            }
            JsonObject d = new JsonObject();
            d.add("locationObj", wearer.get("location"));
            return reply(200, "成功", d);
        });
        server.on("health/rescue/record", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            JsonObject wearer = wearer(r, "wearUserId");
            JsonArray all = wearer == null ? new JsonArray() : wearer.getAsJsonArray("rescueRecords");
            int size = health.get("rescuePageSize").getAsInt();
            int from = (Math.max(r.getInt("pageNum", 1), 1) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(from + size, all.size()); i++) {
                page.add(all.get(i));
            }
            JsonObject d = new JsonObject();
            d.add("recordList", page);
            return reply(200, "成功", d);
        });
        // The health guide of a page's tags (tagName, comma-separated): the platform's articles carrying one of them.
        server.on("store/searchInformationByTagNew", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            JsonArray found = new JsonArray();
            for (JsonElement e : health.getAsJsonArray("tagArticles")) {
                for (String tag : String.valueOf(r.get("tagName")).split(",")) {
                    if (e.getAsJsonObject().getAsJsonArray("tags").contains(new com.google.gson.JsonPrimitive(tag)) && !found.contains(e)) {
                        found.add(e);
                    }
                }
            }
            JsonObject d = new JsonObject();
            d.add("informations", found);
            return reply(200, "成功", d);
        });
        server.on("pregnant/checkBodySchedule", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            Map<Integer, String> moved = scheduleDates.getOrDefault(a.appUserId, new LinkedHashMap<>());
            JsonArray list = new JsonArray();
            LocalDate next = null;
            for (JsonElement e : health.getAsJsonArray("prenatalSchedule")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                String date = moved.get(item.get("id").getAsInt());
                if (date != null) {
                    item.addProperty("reminderDateStr", date);
                }
                LocalDate day = LocalDate.parse(item.get("reminderDateStr").getAsString());
                if (!day.isBefore(LocalDate.now()) && (next == null || day.isBefore(next))) {
                    next = day;
                }
                list.add(item);
            }
            // The wearer's own reminder once saved, else the data file's.
            JsonObject remind = health.getAsJsonObject("prenatalRemind");
            for (JsonElement e : store.owned(store.wearers, a)) {
                if (e.getAsJsonObject().get("wearUserId").getAsString().equals(r.get("wearUserId")) && e.getAsJsonObject().has("remindSetting")) {
                    remind = e.getAsJsonObject();
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("remainingDays", next == null ? "0" : String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), next)));
            d.add("remindSetting", remind.get("remindSetting"));
            d.add("remindTime", remind.get("remindTime"));
            d.add("scheduleList", list);
            return reply(200, "成功", d);
        });
        server.on("pregnant/updateSchedule", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            int id = r.getInt("remindId", -1);
            String date = r.get("reminderDate");
            if (!scheduleIds().contains(id)) {
                return reply(100, "产检日程不存在", null);
            }
            try {
                LocalDate.parse(date);
            } catch (RuntimeException e) {
                return reply(100, "日期格式不正确", null);
            }
            scheduleDates.computeIfAbsent(a.appUserId, k -> new LinkedHashMap<>()).put(id, date);
            return reply(200, "修改成功", null);
        });
        registerDailyRecords();
    }

    /** Menstruation marks by wearUserId and day (1 came, 0 went), and the day records the app saved. */
    private final Map<String, java.util.TreeMap<LocalDate, Integer>> menses = new LinkedHashMap<>();
    private final Map<String, Map<LocalDate, JsonObject>> dailyRecords = new LinkedHashMap<>();

    /**
     * The pregnancy record calendar: the switches "月经来了/月经走了" the app sets on a day make the
     * periods (from a "came" day up to the next "went" day); the day's habits, flow and symptoms are
     * what the app saved for it.
     */
    private void registerDailyRecords() {
        server.on("userDailyHabits/pregnant/preparationShow", this::calendar);
        server.on("userDailyHabits/pregnant/pregnantShow", this::calendar);
        server.on("userDailyHabits/pregnant/seeUserDailyHabits", r -> {
            LocalDate day = day(r, "date");
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            } else if (day == null) {
                return reply(100, "日期格式不正确", null);
            }
            java.util.TreeMap<LocalDate, Integer> marks = menses.getOrDefault(r.get("wearUserId"), new java.util.TreeMap<>());
            JsonObject saved = dailyRecords.getOrDefault(r.get("wearUserId"), new LinkedHashMap<>()).get(day);
            JsonObject vo = new JsonObject();
            vo.addProperty("keepEarlyHours", saved == null ? 0 : saved.get("keepEarlyHours").getAsInt());
            vo.addProperty("mood", saved == null ? 0 : saved.get("mood").getAsInt());
            vo.add("goodHabit", json(saved, "goodHabit"));
            vo.add("badHabit", json(saved, "badHabit"));
            vo.add("physicalRecords", json(saved, "physicalRecords"));
            vo.add("menstruationLevel", json(saved, "menstruationLevel"));
            boolean in = inPeriod(marks, day);
            JsonObject d = new JsonObject();
            d.add("userDailyHabitsVo", vo);
            d.addProperty("menstruationComing", marks.containsKey(day) ? marks.get(day) : in ? 0 : 1);
            d.addProperty("menstruationSwitch", marks.containsKey(day) ? 1 : 0);
            d.addProperty("menstruationLevelShow", in ? 1 : 0);
            d.addProperty("mensesPeriod", "");
            return reply(200, "成功", d);
        });
        server.on("userDailyHabits/pregnant/checkUpdateSwitch", r -> {
            LocalDate day = day(r, "date");
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            } else if (day == null) {
                return reply(100, "日期格式不正确", null);
            }
            JsonObject d = new JsonObject();
            d.addProperty("isPrompt", day.isAfter(LocalDate.now()) ? 4 : 1);
            d.addProperty("promptContent", day.isAfter(LocalDate.now()) ? "不能记录今天以后的月经" : "");
            return reply(200, "成功", d);
        });
        server.on("userDailyHabits/pregnant/updateSwitch", r -> {
            LocalDate day = day(r, "date");
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            } else if (day == null || day.isAfter(LocalDate.now())) {
                return reply(100, "日期不正确", null);
            }
            java.util.TreeMap<LocalDate, Integer> marks = menses.computeIfAbsent(r.get("wearUserId"), k -> new java.util.TreeMap<>());
            if (r.getInt("menstruationSwitch", 0) == 1) {
                marks.put(day, r.getInt("menstruationComing", 1));
            } else {
                marks.remove(day);
            }
            return reply(200, "修改成功", null);
        });
        server.on("userDailyHabits/userDailyHabitsShow", this::habits);
        server.on("userDailyHabits/userDailyHabitsUpdate", r -> {
            LocalDate day = day(r, "date");
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            } else if (day == null) {
                return reply(100, "日期格式不正确", null);
            }
            JsonObject saved = new JsonObject();
            saved.addProperty("keepEarlyHours", r.getInt("keepEarlyHours", 0));
            saved.addProperty("mood", r.getInt("mood", 0));
            for (String name : new String[]{"goodHabit", "badHabit", "physicalRecords", "menstruationLevel"}) {
                saved.addProperty(name, r.get(name));
            }
            dailyRecords.computeIfAbsent(r.get("wearUserId"), k -> new LinkedHashMap<>()).put(day, saved);
            return reply(200, "保存成功", null);
        });
    }

    /** The habit record of startTime to endTime: each day marked 1 when the app saved habits for it. */
    private Object habits(StandInServer.Request r) {
        LocalDate start = day(r, "startTime");
        LocalDate end = day(r, "endTime");
        if (store.session(r) == null) {
            return AccountApi.loggedOut();
        } else if (start == null || end == null || end.isBefore(start)) {
            return reply(100, "日期格式不正确", null);
        }
        Map<LocalDate, JsonObject> saved = dailyRecords.getOrDefault(r.get("wearUserId"), new LinkedHashMap<>());
        JsonArray list = new JsonArray();
        JsonArray recorded = new JsonArray();
        for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
            JsonObject item = new JsonObject();
            item.addProperty("time", day.toString());
            item.addProperty("icon", saved.containsKey(day) ? "1" : "0");
            list.add(item);
            if (saved.containsKey(day)) {
                recorded.add(day.toString());
            }
        }
        JsonObject d = new JsonObject();
        d.add("dateList", list);
        d.add("userDailyHabitsTime", recorded);
        d.addProperty("expressEdition", 0);
        d.addProperty("actual", String.valueOf(recorded.size()));
        d.addProperty("recordAnalysis", "本月已记录" + recorded.size() + "天");
        d.addProperty("shareIcon", "");
        d.addProperty("shareInfo", "");
        d.addProperty("shareTitle", "");
        return reply(200, "成功", d);
    }

    /** One entry a day from startTime to endTime, marking the recorded periods. */
    private Object calendar(StandInServer.Request r) {
        LocalDate start = day(r, "startTime");
        LocalDate end = day(r, "endTime");
        if (store.session(r) == null) {
            return AccountApi.loggedOut();
        } else if (start == null || end == null || end.isBefore(start)) {
            return reply(100, "日期格式不正确", null);
        }
        java.util.TreeMap<LocalDate, Integer> marks = menses.getOrDefault(r.get("wearUserId"), new java.util.TreeMap<>());
        Map<LocalDate, JsonObject> saved = dailyRecords.getOrDefault(r.get("wearUserId"), new LinkedHashMap<>());
        JsonArray list = new JsonArray();
        for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
            JsonObject physical = saved.containsKey(day) ? json(saved.get(day), "physicalRecords") : new JsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("time", day.toString());
            item.addProperty("gestationalWeeks", "");
            item.addProperty("isTongfang", physical.has("tongfang") ? physical.get("tongfang").getAsInt() : 0);
            item.addProperty("isRecordMenstruation", inPeriod(marks, day) ? 1 : 0);
            item.addProperty("isAnalysisMenstruation", 0);
            item.addProperty("isAnalysisOvulation", 0);
            item.addProperty("isAnalysisOvulationDate", 0);
            item.addProperty("isForecastMenstruation", 0);
            item.addProperty("isForecastOvulation", 0);
            item.addProperty("pregnancyStatus", 0);
            list.add(item);
        }
        JsonObject d = new JsonObject();
        d.add("calendarData", list);
        return reply(200, "成功", d);
    }

    /** Whether the day lies from a "came" mark up to the next "went" mark. */
    private static boolean inPeriod(java.util.TreeMap<LocalDate, Integer> marks, LocalDate day) {
        Map.Entry<LocalDate, Integer> last = marks.floorEntry(day);
        return last != null && (last.getValue() == 1 || last.getKey().equals(day));
    }

    private static LocalDate day(StandInServer.Request r, String name) {
        try {
            return day(r.get(name));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A JSON object the app saved as text under the name, or an empty one. */
    private static JsonObject json(JsonObject saved, String name) {
        try {
            return JsonParser.parseString(saved.get(name).getAsString()).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private Object diagnose(StandInServer.Request r) {
        JsonObject engine = health.getAsJsonObject("selfDiagnosis");
        JsonArray questions = engine.getAsJsonArray("questions");
        JsonArray rounds;
        try {
            rounds = r.getInt("oStatus", 1) == 1 ? new JsonArray() : JsonParser.parseString(r.get("handlingInfo")).getAsJsonArray();
        } catch (RuntimeException e) {
            return reply(100, "自诊参数有误", null);
        }
        JsonObject data = new JsonObject();
        JsonArray alg = new JsonArray();
        alg.add(rounds);
        data.add("algObj", alg);
        if (rounds.size() < questions.size()) {
            JsonObject question = questions.get(rounds.size()).getAsJsonObject();
            data.addProperty("status", "1");
            data.add("msg", question.get("msg"));
            data.add("candidateSymptoms", question.get("candidates"));
            data.addProperty("tips", "");
        } else {
            String conclusion = engine.get("noConclusion").getAsString();
            for (JsonElement round : rounds) {
                for (JsonElement symptom : round.getAsJsonArray()) {
                    if (engine.getAsJsonObject("conclusions").has(symptom.getAsString())) {
                        conclusion = engine.getAsJsonObject("conclusions").get(symptom.getAsString()).getAsString();
                        break;
                    }
                }
                if (!conclusion.equals(engine.get("noConclusion").getAsString())) {
                    break;
                }
            }
            data.addProperty("status", "2");
            data.addProperty("msg", conclusion);
            data.add("conclusion", new JsonObject());
            data.add("tips", engine.get("tips"));
        }
        JsonObject d = new JsonObject();
        d.addProperty("diagnosisId", "SD" + store.count("diagnosis"));
        String wearUserId = r.get("wearUserId");
        if ("2".equals(data.get("status").getAsString()) && wearUserId != null && !wearUserId.isEmpty()) {
            List<String> chosen = new ArrayList<>();
            for (JsonElement round : rounds) {
                for (JsonElement symptom : round.getAsJsonArray()) {
                    chosen.add(symptom.getAsString());
                }
            }
            JsonObject report = new JsonObject();
            report.addProperty("wearUserId", wearUserId);
            report.add("id", d.get("diagnosisId"));
            report.addProperty("symptom", String.join("、", chosen));
            report.addProperty("formatDate", LocalDate.now().toString());
            report.addProperty("isHelp", 0);
            diagnoses.computeIfAbsent(wearUserId, k -> new ArrayList<>()).add(report);
        }
        d.add("selfDiagnosiData", data);
        return reply(200, "成功", d);
    }

    private Object history(StandInServer.Request r, String page) {
        if (store.session(r) == null) {
            return AccountApi.loggedOut();
        }
        JsonObject wearer = wearer(r, "wearUserId");
        LocalDate from;
        LocalDate to;
        try {
            from = day(r.get("startDate"));
            to = day(r.get("endDate"));
        } catch (RuntimeException e) {
            return reply(100, "日期格式不正确", null);
        }
        JsonArray dates = new JsonArray();
        JsonArray conditions = wearer == null ? new JsonArray() : wearer.getAsJsonArray("dailyConditions");
        for (int i = conditions.size() - 1; i >= 0; i--) {
            LocalDate date = LocalDate.now().minusDays(i);
            if (!date.isBefore(from) && !date.isAfter(to)) {
                JsonObject item = new JsonObject();
                item.addProperty("time", date.toString());
                item.addProperty("icon", conditions.get(i).getAsString());
                item.addProperty("shareTitle", String.format("%02d月%d日健康解析", date.getMonthValue(), date.getDayOfMonth()));
                dates.add(item);
            }
        }
        JsonObject d = health.getAsJsonObject(page).deepCopy();
        d.add("dateList", dates);
        return reply(200, "成功", d);
    }

    private JsonObject reports(StandInServer.Request r, String listName) {
        if (store.session(r) == null) {
            return AccountApi.loggedOut();
        }
        JsonObject wearer = wearer(r, "wearUserId");
        if (wearer == null) {
            return reply(100, "佩戴人不存在", null);
        }
        JsonObject page = health.getAsJsonObject("healthReport");
        JsonArray conditions = wearer.getAsJsonArray("dailyConditions");
        LocalDate today = LocalDate.now();
        JsonArray weeks = new JsonArray();
        for (int end = 0; end < conditions.size(); end += 7) {
            int worst = 0;
            for (int i = end; i < Math.min(end + 7, conditions.size()); i++) {
                worst = Math.max(worst, conditions.get(i).getAsInt());
            }
            JsonObject week = report(wearer, page, "W" + wearer.get("wearUserId").getAsString() + "-" + (end / 7 + 1), worst);
            week.addProperty("title", "第" + (end / 7 + 1) + "周健康周报");
            week.addProperty("reportTime", today.minusDays(Math.min(end + 6, conditions.size() - 1)) + "~" + today.minusDays(end));
            weeks.add(week);
        }
        JsonObject month = report(wearer, page, "M" + wearer.get("wearUserId").getAsString() + "-" + today.getMonthValue(), 0);
        month.addProperty("yearOrMonth", String.format("%d%02d1", today.getYear(), today.getMonthValue()));
        month.addProperty("title", today.getMonthValue() + "月健康月报");
        month.addProperty("reportTime", String.format("%d-%02d", today.getYear(), today.getMonthValue()));
        month.add("reportVo", weeks);
        JsonArray months = new JsonArray();
        months.add(month);
        JsonObject d = new JsonObject();
        d.add(listName, months);
        return reply(200, "成功", d);
    }

    /** One report of the wearer's list; healthType names the worst condition of its days (0 for none). */
    private static JsonObject report(JsonObject wearer, JsonObject page, String id, int worst) {
        JsonObject report = new JsonObject();
        report.add("nickname", wearer.get("nickName"));
        report.add("describe", page.get("describe"));
        report.add("shareIcon", page.get("icon"));
        report.add("url", page.get("url"));
        report.addProperty("healthReportId", id);
        report.addProperty("createTime", LocalDate.now().toString());
        report.addProperty("healthType", worst == 0 ? "" : new String[]{"", "健康", "亚健康", "疾病"}[Math.min(worst, 3)]);
        return report;
    }

    /** The self-diagnosis report with the id, or null. */
    private JsonObject diagnosis(String id) {
        for (List<JsonObject> reports : diagnoses.values()) {
            for (JsonObject report : reports) {
                if (report.get("id").getAsString().equals(id)) {
                    return report;
                }
            }
        }
        return null;
    }

    /** A day written "2026-12-1" (the app does not pad the day). */
    private static LocalDate day(String text) {
        String[] parts = text.split("-");
        return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    private List<Integer> scheduleIds() {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : health.getAsJsonArray("prenatalSchedule")) {
            ids.add(e.getAsJsonObject().get("id").getAsInt());
        }
        return ids;
    }

    /**
     * The card of the account's family member (by nickNameId) that has no watch (yet, or since
     * its watch was unbound) or whose watch has reported nothing (none in health.json):
     * health.json's card of condition 10 without readings, with the agreement signed at its last binding.
     */
    private JsonObject unboundCard(StandInServer.Request r) {
        for (JsonElement e : store.owned(store.wearers, store.session(r))) {
            JsonObject role = e.getAsJsonObject();
            if (String.valueOf(r.getInt("nickNameId", -1)).equals(role.get("nickNameId").getAsString())
                    && watch(role.get("deviceId").getAsString()) == null) {
                JsonObject d = health.getAsJsonObject("unboundState").deepCopy();
                JsonObject vo = d.getAsJsonObject("healthVo");
                for (String name : new String[]{"wearUserId", "nickNameId", "username"}) {
                    vo.add(name, role.get(name));
                }
                for (String name : new String[]{"gender", "deviceVersion"}) {
                    vo.addProperty(name, role.has(name) ? role.get(name).getAsString() : "");
                }
                vo.addProperty("today", LocalDate.now().toString());
                vo.addProperty("calendarStartTime", LocalDate.now().toString());
                d.addProperty("isSignAgreement", role.has("agreementFile") && !role.get("agreementFile").getAsString().isEmpty() ? 1 : 0);
                return reply(200, "成功", d);
            }
        }
        return reply(100, "佩戴人不存在", null);
    }

    /** The watch of health.json with the device id, or null. */
    private JsonObject watch(String deviceId) {
        for (JsonElement d : health.getAsJsonArray("watches")) {
            if (d.getAsJsonObject().get("deviceId").getAsString().equals(deviceId)) {
                return d.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The watch of the account's wearer whose field (of the wearer list) has the request's value:
     * the watch's entry of health.json (by deviceId) with the wearer's ids, or null.
     */
    private JsonObject wearer(StandInServer.Request r, String field) {
        Store.Account a = store.session(r);
        String value = r.get(field);
        for (JsonElement e : store.owned(store.wearers, a)) {
            JsonObject role = e.getAsJsonObject();
            if (role.has(field) && role.get(field).getAsString().equals(value)) {
                JsonObject watch = watch(role.get("deviceId").getAsString());
                if (watch != null) {
                    JsonObject w = watch.deepCopy();
                    for (String name : new String[]{"wearUserId", "nickNameId", "nickName", "username", "gender", "deviceVersion", "emergencyBean"}) {
                        w.add(name, role.get(name));
                    }
                    if (role.has("pregnantStatus")) {
                        w.add("pregnantStatus", role.get("pregnantStatus"));
                    }
                    return w;
                }
            }
        }
        return null;
    }
}
