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
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.solrato.safe.server.StandInServer.reply;

/**
 * Electronic archives: the archive categories and their subjects (stubs/server/archives.json: each
 * subject with the items its sheet lists, and the platform's archive pages), uploaded files, photos of lab sheets per wearer and
 * category, identifying an uploaded lab sheet and saving its record, kept in memory. Identifying
 * works on what was uploaded: a file the server holds that is a JPEG or PNG picture gets a new
 * record id, the subject's name and items, and empty values for the user to fill in (102 otherwise:
 * not identified). A subject's count is the number of records the wearer saved for it. A request
 * without a valid session gets 101.
 */
class ArchivesApi {
    static final int OK = 200, FAILED = 100, NOT_IDENTIFIED = 102;
    /** The category of pregnancy examinations, which the pregnancy version's archive screen opens under. */
    static final int PREGNANCY = 3;

    private final StandInServer server;
    private final Store store;
    /** Uploaded files by the address handed back for them. */
    private final Map<String, byte[]> files;
    /** Photos of lab sheets: wearUserId, cid, imgUrl, erecordId, uploadTime. */
    private final List<JsonObject> photos = new ArrayList<>();
    /** Saved lab-sheet records by erecordId. */
    private final Map<String, JsonObject> records = new LinkedHashMap<>();
    private int nextId = 1;
    /** archives.json: pages, and classify (cid, name, subjects: cid, name, subType, projects). */
    private final JsonObject archives;

    ArchivesApi(StandInServer server, Path dataFile) throws IOException {
        this.server = server;
        this.store = server.store();
        this.files = store.uploads;
        try (Reader reader = Files.newBufferedReader(dataFile.resolveSibling("archives.json"), StandardCharsets.UTF_8)) {
            archives = JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    void register() {
        server.on("uploadFile", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            byte[] content;
            try {
                content = Base64.getMimeDecoder().decode(r.get("file"));
            } catch (IllegalArgumentException e) {
                return reply(FAILED, "文件格式错误", null);
            }
            if (content.length == 0) {
                return reply(FAILED, "文件为空", null);
            }
            JsonObject data = new JsonObject();
            synchronized (this) {
                String url = server.baseUrl() + "uploads/" + (nextId++) + "." + r.get("fileExtName");
                files.put(url, content);
                data.addProperty("url", url);
            }
            return reply(OK, "上传成功", data);
        });
        server.on("health/archives/classify", r -> classify(r));
        server.on("pregnant/archives/classify", r -> classify(r));
        server.on("health/archives/onlyUploadArchives", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            synchronized (this) {
                if (!files.containsKey(r.get("imgUrl"))) {
                    return reply(FAILED, "图片不存在", null);
                }
                JsonObject photo = new JsonObject();
                photo.addProperty("wearUserId", r.get("wearUserId"));
                photo.addProperty("cid", r.getInt("cid", 0));
                photo.addProperty("imgUrl", r.get("imgUrl"));
                photo.addProperty("erecordId", String.valueOf(nextId++));
                photo.addProperty("uploadTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                photos.add(photo);
            }
            return reply(OK, "上传成功", null);
        });
        server.on("health/archives/seeArchivesImgs", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            // Grouped by upload day, in upload order.
            Map<String, JsonArray> byDay = new LinkedHashMap<>();
            synchronized (this) {
                for (JsonObject p : photos) {
                    if (p.get("wearUserId").getAsString().equals(r.get("wearUserId")) && p.get("cid").getAsInt() == r.getInt("cid", 0)) {
                        String day = p.get("uploadTime").getAsString().substring(0, 10);
                        JsonObject image = new JsonObject();
                        image.add("imgUrl", p.get("imgUrl"));
                        image.add("erecordId", p.get("erecordId"));
                        image.add("uploadTime", p.get("uploadTime"));
                        byDay.computeIfAbsent(day, d -> new JsonArray()).add(image);
                    }
                }
            }
            JsonArray groups = new JsonArray();
            for (Map.Entry<String, JsonArray> e : byDay.entrySet()) {
                JsonObject group = new JsonObject();
                group.addProperty("time", e.getKey());
                group.add("images", e.getValue());
                groups.add(group);
            }
            JsonObject data = new JsonObject();
            data.add("erecordImgs", groups);
            return reply(OK, "成功", data);
        });
        server.on("health/archives/deleteArchivesImgs", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            List<String> ids = List.of(r.get("erecordIds").split(","));
            synchronized (this) {
                photos.removeIf(p -> ids.contains(p.get("erecordId").getAsString()));
            }
            return reply(OK, "删除成功", null);
        });
        server.on("health/discernAnalyze", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            String imgUrl = r.get("imgUrl");
            byte[] content;
            synchronized (this) {
                content = files.get(imgUrl);
            }
            if (!isPicture(content)) {
                return reply(NOT_IDENTIFIED, "未能识别，请重新拍照上传", null);
            }
            JsonObject response = new JsonObject();
            response.add("items", new JsonArray());
            for (String field : new String[]{"hospital", "checkIdentifyCategory", "checkCategory", "specimenSpecies", "samplingDate",
                    "receivingDate", "reportDate", "remark", "samplingTime", "receivingTime", "reportTime", "applyDate", "assayDate",
                    "name", "gestationalWeeks", "earlyPregnancy", "checkDate", "checkTime", "checkNum", "checkType", "checkDevice",
                    "checkInfoTitle", "checkInfo", "checkHintsTitle", "checkHints", "earlyDate"}) {
                response.addProperty(field, "");
            }
            response.addProperty("abnormal", false);
            JsonObject subject = subject(r.getInt("erecordSubjectId", 0));
            List<String> names = subject == null ? List.of() : List.of(subject.get("name").getAsString());
            response.addProperty("checkCategory", String.join("+", names));
            JsonObject data = new JsonObject();
            synchronized (this) {
                data.addProperty("erecordId", String.valueOf(nextId++));
            }
            data.addProperty("imgUrl", imgUrl);
            data.add("dropDownList", dropDownList(names));
            data.add("responseData", response);
            return reply(OK, "识别成功", data);
        });
        server.on("health/saveErecordInfo", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            JsonObject record = new JsonObject();
            record.addProperty("erecordId", r.get("erecordId"));
            record.addProperty("wearUserId", r.get("wearUserId"));
            record.addProperty("subjectId", r.getInt("subjectId", 0));
            record.addProperty("imgurl", r.get("imgurl"));
            record.addProperty("erecordData", r.get("erecordData"));
            synchronized (this) {
                records.put(r.get("erecordId"), record);
            }
            JsonObject data = new JsonObject();
            data.addProperty("erecordId", r.get("erecordId"));
            return reply(OK, "保存成功", data);
        });
        server.on("health/archives/getSubjectByClassifyId", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            return reply(OK, "成功", subjectList(r.getInt("cid", 0), r.get("wearUserId")));
        });
        server.on("pregnant/getSubjectList", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            return reply(OK, "成功", subjectList(PREGNANCY, r.get("wearUserId")));
        });
        server.on("health/selectErecordSubjectByType", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            // The subjects of the category (of the subtype, when one is sent); those named in checkCategory are selected.
            List<String> chosen = Arrays.asList(r.get("checkCategory").split("\\+"));
            int subType = r.getInt("subType", 0);
            JsonArray result = new JsonArray();
            for (JsonObject subject : subjects(r.getInt("erecordType", -1))) {
                if (subType == 0 || subject.get("subType").getAsInt() == subType) {
                    JsonObject type = new JsonObject();
                    type.add("name", subject.get("name"));
                    type.addProperty("selected", chosen.contains(subject.get("name").getAsString()));
                    result.add(type);
                }
            }
            JsonObject data = new JsonObject();
            data.add("result", result);
            return reply(OK, "成功", data);
        });
        server.on("health/selectDropDownListIdentify", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            // The sheet as edited, under the chosen categories: their items in the drop-down, and
            // the unit and reference range of each row that names one of them and has none.
            JsonObject sheet;
            try {
                sheet = JsonParser.parseString(r.get("erecordData")).getAsJsonObject();
            } catch (RuntimeException e) {
                return reply(FAILED, "化验单数据错误", null);
            }
            String categories = r.get("erecordTypeValue");
            JsonArray dropDown = dropDownList(Arrays.asList(categories.split("\\+")));
            if (!sheet.has("items")) {
                sheet.add("items", new JsonArray());
            }
            for (JsonElement row : sheet.getAsJsonArray("items")) {
                for (JsonElement e : dropDown) {
                    JsonObject item = row.getAsJsonObject();
                    JsonObject project = e.getAsJsonObject();
                    if (project.get("projectname").equals(item.get("projectName"))) {
                        if (!item.has("unit") || item.get("unit").getAsString().isEmpty()) {
                            item.add("unit", project.get("unit"));
                        }
                        if (!item.has("referenceValue") || item.get("referenceValue").getAsString().isEmpty()) {
                            item.add("referenceValue", project.get("referencevalue"));
                        }
                    }
                }
            }
            sheet.addProperty("checkCategory", categories);
            sheet.addProperty("checkIdentifyCategory", r.get("checkIdentifyCategory"));
            JsonObject data = new JsonObject();
            data.add("dropDownList", dropDown);
            data.add("responseData", sheet);
            return reply(OK, "成功", data);
        });
        server.on("health/deleteSubjectInfoById", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            synchronized (this) {
                if (records.remove(r.get("erecordId")) == null) {
                    return reply(FAILED, "档案不存在", null);
                }
            }
            return reply(OK, "删除成功", null);
        });
        server.on("health/selectSubjectInfoById", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            JsonObject record;
            synchronized (this) {
                record = records.get(r.get("reportId"));
            }
            if (record == null || !record.get("wearUserId").getAsString().equals(r.get("wearUserId"))) {
                return reply(FAILED, "档案不存在", null);
            }
            JsonObject sheet;
            try {
                sheet = JsonParser.parseString(record.get("erecordData").getAsString()).getAsJsonObject();
            } catch (RuntimeException e) {
                sheet = new JsonObject();
            }
            if (!sheet.has("items")) {
                sheet.add("items", new JsonArray());
            }
            JsonObject subject = subject(record.get("subjectId").getAsInt());
            JsonObject data = new JsonObject();
            data.add("erecordId", record.get("erecordId"));
            data.add("imgUrl", record.get("imgurl"));
            data.add("dropDownList", dropDownList(subject == null ? List.of() : List.of(subject.get("name").getAsString())));
            data.add("responseData", sheet);
            return reply(OK, "成功", data);
        });
    }

    private Object classify(StandInServer.Request r) {
        if (store.session(r) == null) {
            return AccountApi.loggedOut();
        }
        JsonArray types = new JsonArray();
        for (JsonElement e : archives.getAsJsonArray("classify")) {
            JsonObject type = new JsonObject();
            type.add("cid", e.getAsJsonObject().get("cid"));
            type.add("name", e.getAsJsonObject().get("name"));
            types.add(type);
        }
        JsonObject data = new JsonObject();
        data.add("erecordType", types);
        return reply(OK, "成功", data);
    }

    /** The subjects of a category, each with the number of records the wearer saved for it, and the archive pages. */
    private JsonObject subjectList(int cid, String wearUserId) {
        JsonArray list = new JsonArray();
        for (JsonObject subject : subjects(cid)) {
            JsonObject item = new JsonObject();
            item.add("name", subject.get("name"));
            item.add("subType", subject.get("subType"));
            item.add("cid", subject.get("cid"));
            int count = 0;
            synchronized (this) {
                for (JsonObject record : records.values()) {
                    if (record.get("wearUserId").getAsString().equals(wearUserId)
                            && record.get("subjectId").getAsInt() == subject.get("cid").getAsInt()) {
                        count++;
                    }
                }
            }
            item.addProperty("count", count);
            list.add(item);
        }
        JsonObject data = archives.getAsJsonObject("pages").deepCopy();
        data.add("archivesbo", list);
        return data;
    }

    /** The subjects of the category cid (all categories for 0). */
    private List<JsonObject> subjects(int cid) {
        List<JsonObject> subjects = new ArrayList<>();
        for (JsonElement e : archives.getAsJsonArray("classify")) {
            if (cid == 0 || e.getAsJsonObject().get("cid").getAsInt() == cid) {
                for (JsonElement subject : e.getAsJsonObject().getAsJsonArray("subjects")) {
                    subjects.add(subject.getAsJsonObject());
                }
            }
        }
        return subjects;
    }

    /** The subject with the id, or null. */
    private JsonObject subject(int subjectId) {
        for (JsonObject subject : subjects(0)) {
            if (subject.get("cid").getAsInt() == subjectId) {
                return subject;
            }
        }
        return null;
    }

    /** The items the named subjects' sheets list, as the record editor's drop-down offers them. */
    private JsonArray dropDownList(List<String> subjectNames) {
        JsonArray list = new JsonArray();
        for (JsonObject subject : subjects(0)) {
            if (subjectNames.contains(subject.get("name").getAsString())) {
                for (JsonElement e : subject.getAsJsonArray("projects")) {
                    JsonObject project = e.getAsJsonObject().deepCopy();
                    String unit = project.get("unit").getAsString();
                    String name = project.get("projectname").getAsString();
                    project.addProperty("projectNameShow", unit.isEmpty() ? name : name + "(" + unit + ")");
                    list.add(project);
                }
            }
        }
        return list;
    }

    /** A JPEG or PNG file, by its first bytes. */
    private static boolean isPicture(byte[] content) {
        if (content == null || content.length < 4) {
            return false;
        }
        boolean jpeg = (content[0] & 0xff) == 0xff && (content[1] & 0xff) == 0xd8;
        boolean png = (content[0] & 0xff) == 0x89 && content[1] == 'P' && content[2] == 'N' && content[3] == 'G';
        return jpeg || png;
    }
}
