package com.solrato.safe.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.solrato.safe.server.StandInServer.reply;

/**
 * Electronic archives: the archive categories, uploaded files, photos of lab sheets per wearer and
 * category, identifying an uploaded lab sheet and saving its record, kept in memory. Identifying
 * works on what was uploaded: a file the server holds that is a JPEG or PNG picture gets a new
 * record id and empty values for the user to fill in (102 otherwise: not identified). A request
 * without a valid session gets 101.
 */
class ArchivesApi {
    static final int OK = 200, FAILED = 100, NOT_IDENTIFIED = 102;

    private final StandInServer server;
    private final Store store;
    /** Uploaded files by the address handed back for them. */
    private final Map<String, byte[]> files;
    /** Photos of lab sheets: wearUserId, cid, imgUrl, erecordId, uploadTime. */
    private final List<JsonObject> photos = new ArrayList<>();
    /** Saved lab-sheet records by erecordId. */
    private final Map<String, JsonObject> records = new LinkedHashMap<>();
    private int nextId = 1;

    ArchivesApi(StandInServer server) {
        this.server = server;
        this.store = server.store();
        this.files = store.uploads;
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
        server.on("urinalysis/getUrineField", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            JsonObject data = new JsonObject();
            data.addProperty("isUrinalysis", 0);
            data.addProperty("urinalysisBuyEntrance", "0");
            data.addProperty("urinalysisDetectionEntrance", "0");
            return reply(OK, "成功", data);
        });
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
                    "name", "gestationalWeeks", "earlyPregnancy"}) {
                response.addProperty(field, "");
            }
            response.addProperty("abnormal", false);
            JsonObject data = new JsonObject();
            synchronized (this) {
                data.addProperty("erecordId", String.valueOf(nextId++));
            }
            data.addProperty("imgUrl", imgUrl);
            data.add("dropDownList", new JsonArray());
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
    }

    private Object classify(StandInServer.Request r) {
        if (store.session(r) == null) {
            return AccountApi.loggedOut();
        }
        JsonArray types = new JsonArray();
        String[] names = {"化验单", "影像报告", "孕检档案"};
        for (int i = 0; i < names.length; i++) {
            JsonObject type = new JsonObject();
            type.addProperty("cid", i + 1);
            type.addProperty("name", names[i]);
            types.add(type);
        }
        JsonObject data = new JsonObject();
        data.add("erecordType", types);
        return reply(OK, "成功", data);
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
