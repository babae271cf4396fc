package com.solrato.safe.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.solrato.safe.server.StandInServer.reply;

/**
 * The shop: value-added goods and their detail, the wearers a buyer may choose for each kind of
 * goods, and the points shop (goods, specs, beneficiaries, exchange), and orders of goods: price,
 * coupons, placing an order for Alipay or WeChat, the payment check and the order list;
 * the address picker's areas and the operation guide with its comments and likes; redeem codes,
 * herbal teas, value-added service details and the insured person's profile of a VIP order. Goods,
 * prices, areas, guide articles, teas, redeem codes, medical histories and the points a new account
 * starts with come from stubs/server/shop.json; points balances, orders, comments and likes are kept
 * in memory. Payment is a stand-in: it confirms no payment, so every paid-for order stays unpaid
 * (an order a redeem code pays for is settled).
 */
class ShopApi {
    private final StandInServer server;
    private final Store store;
    final JsonObject shop;
    /** Points balance by app user id. */
    private final Map<String, Integer> credits = new LinkedHashMap<>();
    /** Exchange orders by app user id, in the order placed. */
    final Map<String, List<JsonObject>> orders = new LinkedHashMap<>();
    /** Orders of goods by app user id, in the order placed. */
    final Map<String, List<JsonObject>> goodsOrders = new LinkedHashMap<>();
    /** Likes, as "appUserId#informationId". */
    private final java.util.Set<String> likes = new java.util.HashSet<>();
    /** Comments by information id, newest first. */
    private final Map<String, List<JsonObject>> comments = new LinkedHashMap<>();
    /** The share point ids handed out. */
    private final java.util.Set<String> sharePoints = new java.util.HashSet<>();
    /** The redeem codes already used. */
    private final java.util.Set<String> redeemedCodes = new java.util.HashSet<>();
    /** The endpoints that place an order of goods (each answers Alipay's and WeChat's form alike). */
    static final String[] PAY_PATHS = {"store/payService", "store/paySetMealService", "store/payDevice",
            "store/payUrineDevice", "store/payPorridge", "store/payTeaDrink"};

    /** The urine analyser's goods, as the app's order list names them. */
    static final List<String> URINE_GOODS = java.util.Arrays.asList("I2021001", "I2021002");

    ShopApi(StandInServer server, Path dataFile) throws IOException {
        this.server = server;
        this.store = server.store();
        try (Reader reader = Files.newBufferedReader(dataFile.resolveSibling("shop.json"), StandardCharsets.UTF_8)) {
            shop = JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    void register() {
        registerOrders();
        registerInsured();
        registerNews();
        server.on("tourists/shop/list", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("useDueTime", shop.get("useDueTime").getAsString());
            d.addProperty("canBuy", shop.get("canBuy").getAsString());
            d.add("goods", shop.get("goods"));
            return reply(200, "成功", d);
        });
        server.on("store/detailsUrl", r -> store.session(r) == null ? AccountApi.loggedOut() : goodsDetail(r));
        // The same detail for a guest too, who has no points and no wearers.
        server.on("tourists/shop/goods/info", this::goodsDetail);
        // A value-added service's detail for a wearer: the goods, its service periods (the first chosen), the
        // buyer's points and the wearer's watch; no upgrade packages.
        server.on("store/valueAddedServiceDetails", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonObject goods = goods(r.get("goodsId"));
            if (goods == null || !goods.has("serverTypeList")) {
                return reply(100, "商品不存在", null);
            }
            JsonObject info = new JsonObject();
            for (String key : new String[]{"goodsName", "goodsInfo", "goodsHeaderImg", "serviceName"}) {
                info.add(key, goods.get(key));
            }
            JsonObject share = new JsonObject();
            share.add("shareTitle", goods.get("shareTitle"));
            share.add("shareInfo", goods.get("shareInfo"));
            share.add("shareIcon", goods.get("shareIcon"));
            share.add("detailUrl", goods.get("goodsDetailsUrl"));
            JsonArray types = goods.getAsJsonArray("serverTypeList").deepCopy();
            types.get(0).getAsJsonObject().addProperty("selected", true);
            JsonObject w = wearer(a, r.get("wearUserId"));
            JsonObject watch = new JsonObject();
            watch.addProperty("username", w == null ? "" : text(w, "username"));
            watch.addProperty("deviceId", w == null ? "" : text(w, "deviceId"));
            watch.addProperty("deviceRemainingDays", 0);
            JsonObject d = new JsonObject();
            d.add("goodsInfo", info);
            d.add("goodsShare", share);
            d.add("serverTypeList", types);
            d.add("wearUserGoodsInfo", watch);
            d.addProperty("credits", balance(a));
            d.addProperty("isShowSetMeal", 0);
            return reply(200, "成功", d);
        });
        // The order page of a service: the goods (price in yuan) and the points the buyer may spend.
        server.on("store/jumpToTheRechargePage", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonObject goods = goods(r.get("goodsId"));
            if (goods == null) {
                return reply(100, "商品不存在", null);
            }
            JsonObject vo = new JsonObject();
            vo.add("goodsName", goods.get("goodsName"));
            vo.add("goodsInfo", goods.get("goodsInfo"));
            vo.add("goodsUrl", goods.get("goodsHeaderImg"));
            vo.addProperty("servicePrice", goods.get("goodsPledge").getAsInt() / 100);
            JsonObject d = new JsonObject();
            d.addProperty("credits", balance(a));
            d.addProperty("deviceDueTime", "");
            d.add("rechargeVo", vo);
            return reply(200, "成功", d);
        });
        // The operation guide: its categories, and its articles by category (secondId 0: all), ten a page from page 0.
        server.on("information/instructions/category", r -> {
            JsonObject d = new JsonObject();
            d.add("category", shop.get("guideCategories"));
            return reply(200, "成功", d);
        });
        server.on("store/getStoreSecondIdNewsList", r -> {
            int secondId = r.getInt("secondId", 0);
            int page = Math.max(0, r.getInt("pageNum", 0));
            JsonArray list = new JsonArray();
            for (JsonElement e : shop.getAsJsonArray("guides")) {
                if (secondId == 0 || e.getAsJsonObject().get("secondId").getAsInt() == secondId) {
                    list.add(e);
                }
            }
            JsonArray pageItems = new JsonArray();
            for (int i = page * 10; i < Math.min(list.size(), (page + 1) * 10); i++) {
                pageItems.add(list.get(i));
            }
            JsonObject d = new JsonObject();
            d.addProperty("shareUrl", "");
            d.add("informations", pageItems);
            return reply(200, "成功", d);
        });
        for (String path : new String[]{"wearUser/getVipWearUserList", "wearUser/getBasicServiceWearUserList", "wearUser/getSugarWearUserList",
                "wearUser/getRenewWearUserList", "wearUser/getPregnantWearUserList", "wearUser/getUrineDeviceWearUserList",
                "wearUser/getTeaDrinkWearUserList", "credits/beneficiaryList"}) {
            server.on(path, r -> {
                Store.Account a = store.session(r);
                if (a == null) {
                    return AccountApi.loggedOut();
                }
                JsonObject d = new JsonObject();
                d.add("wearUserList", wearUsers(a));
                return reply(200, "成功", d);
            });
        }
        // A herbal tea or meal (by goodsId): its recipe, and its price in fen and picture.
        server.on("store/getTeaDrinkInfo", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            JsonObject tea = find(shop.getAsJsonArray("teaDrinks"), r.get("goodsId"));
            if (tea == null) {
                return reply(100, "商品不存在", null);
            }
            JsonObject info = tea.deepCopy();
            JsonObject goods = new JsonObject();
            goods.add("goodsPledge", info.remove("goodsPledge"));
            goods.add("goodsImg", info.remove("goodsImg"));
            JsonObject d = new JsonObject();
            d.add("teaDrinkInfo", info);
            d.add("goodsInfo", goods);
            return reply(200, "成功", d);
        });
        // The pregnancy state (status 1-4) and its details (configParam, JSON) of a wearer, set before a pregnancy order.
        server.on("pregnant/updatePregnantConfig", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonObject w = wearer(a, r.get("wearUserId"));
            if (w == null) {
                return reply(201, "佩戴人不存在", null);
            }
            synchronized (store) {
                // The prenatal reminder screen sends only its reminder; the pregnancy screens send the state (none when switched off).
                if (r.fields.containsKey("remindSetting")) {
                    w.addProperty("remindSetting", r.getInt("remindSetting", 0));
                    w.addProperty("remindTime", r.get("remindTime"));
                } else {
                    w.addProperty("pregnantStatus", r.getInt("status", 0));
                    w.addProperty("pregnantConfig", r.get("configParam"));
                }
            }
            return reply(200, "保存成功", null);
        });
        server.on("credits/creditsShop", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : shop.getAsJsonArray("creditsGoods")) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                g.remove("specs");
                list.add(g);
            }
            JsonObject d = new JsonObject();
            d.add("shopList", list);
            return reply(200, "成功", d);
        });
        server.on("credits/goodsSku", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonObject goods = find(shop.getAsJsonArray("creditsGoods"), r.get("goodsId"));
            if (goods == null) {
                return reply(100, "商品不存在", null);
            }
            JsonObject info = goods.deepCopy();
            info.remove("specs");
            JsonObject d = new JsonObject();
            d.addProperty("credits", balance(a));
            d.add("creditsGoods", info);
            d.add("creditsGoodsSpecs", goods.get("specs"));
            return reply(200, "成功", d);
        });
        server.on("credits/goodsExchange", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonObject spec = null;
            for (JsonElement e : shop.getAsJsonArray("creditsGoods")) {
                JsonObject found = find(e.getAsJsonObject().getAsJsonArray("specs"), r.get("specsId"));
                if (found != null) {
                    spec = found;
                }
            }
            if (spec == null) {
                return reply(100, "兑换规格不存在", null);
            }
            if (wearer(a, r.get("wearUserId")) == null) {
                return reply(100, "受益人不存在", null);
            }
            int price = spec.get("goodsPledge").getAsInt();
            synchronized (this) {
                if (balance(a) < price) {
                    return reply(100, "积分不足", null);
                }
                credits.put(a.appUserId, balance(a) - price);
                JsonObject order = new JsonObject();
                order.addProperty("orderFormId", "E" + store.count("exchangeOrder"));
                order.addProperty("wearUserId", r.get("wearUserId"));
                order.addProperty("specsId", r.get("specsId"));
                order.addProperty("credits", price);
                orders.computeIfAbsent(a.appUserId, k -> new ArrayList<>()).add(order);
            }
            return reply(200, "兑换成功", null);
        });
    }

    /**
     * Articles (the guides in shop.json): lists, search, detail, likes (one per account) and
     * comments (kept in memory, newest first); clicks on the slideshow, counted; and shares, recorded
     * under the point id handed out before each.
     */
    private void registerNews() {
        server.on("information/getInformationList", r -> newsPage(r, null));
        server.on("information/searchInformation", r -> newsPage(r, r.get("query")));
        server.on("store/getInformation", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonObject article = find(shop.getAsJsonArray("guides"), r.get("informationId"));
            if (article == null) {
                return reply(100, "资讯不存在", null);
            }
            JsonObject info = new JsonObject();
            info.add("id", article.get("id"));
            info.add("titleBar", article.get("title"));
            info.add("shareTitle", article.get("title"));
            info.addProperty("shareInfo", "");
            info.add("shareIcon", article.get("coverImg"));
            info.add("shareUrl", article.get("articleUrl"));
            info.addProperty("likeId", liked(a, article.get("id").getAsString()) ? 1 : 0);
            info.addProperty("colectId", 0);
            info.addProperty("isCollect", 0);
            for (String key : new String[]{"commentShow", "collectShow", "likedShow", "isShare", "shareShow"}) {
                info.addProperty(key, 1);
            }
            JsonObject d = new JsonObject();
            d.add("information", info);
            return reply(200, "成功", d);
        });
        server.on("store/updateLike", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonObject article = find(shop.getAsJsonArray("guides"), r.get("informationId"));
            if (article == null) {
                return reply(100, "资讯不存在", null);
            }
            synchronized (this) {
                if (!likes.add(a.appUserId + "#" + r.get("informationId"))) {
                    return reply(100, "您已点过赞", null);
                }
                article.addProperty("likeCount", article.get("likeCount").getAsInt() + 1);
            }
            return reply(200, "点赞成功", null);
        });
        server.on("comment/save", r -> {
            // This form names the account appuserId.
            r.fields.putIfAbsent("phoneNum", r.get("appuserId"));
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            if (find(shop.getAsJsonArray("guides"), r.get("informationId")) == null) {
                return reply(100, "资讯不存在", null);
            }
            if (r.get("commentInfo").trim().isEmpty()) {
                return reply(100, "请输入评论内容", null);
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", String.valueOf(store.count("comment")));
            c.addProperty("appuserId", a.appUserId);
            c.addProperty("userName", a.username);
            c.addProperty("gender", a.gender);
            c.addProperty("informationId", r.getInt("informationId", 0));
            c.addProperty("commentInfo", r.get("commentInfo").trim());
            c.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            c.addProperty("commentTime", c.get("createTime").getAsString());
            synchronized (this) {
                comments.computeIfAbsent(r.get("informationId"), k -> new ArrayList<>()).add(0, c);
            }
            return reply(200, "评论成功", null);
        });
        server.on("comment/list", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            int size = Math.max(1, r.getInt("size", 20));
            int page = Math.max(0, r.getInt("pageNum", 0));
            JsonArray list = new JsonArray();
            int total;
            synchronized (this) {
                List<JsonObject> all = comments.getOrDefault(r.get("informationId"), new ArrayList<>());
                total = all.size();
                for (int i = page * size; i < Math.min(total, (page + 1) * size); i++) {
                    list.add(all.get(i));
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("total", total);
            d.add("comments", list);
            return reply(200, "成功", d);
        });
        // Share statistics: a point id is handed out before a share, and the share is then recorded under it.
        server.on("buriedPoint/getPointId", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            String pointId = "P" + store.count("sharePoint");
            synchronized (this) {
                sharePoints.add(pointId);
            }
            JsonObject d = new JsonObject();
            d.addProperty("pointId", pointId);
            return reply(200, "成功", d);
        });
        server.on("buriedPoint/addBuriedPoint", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            synchronized (this) {
                if (!sharePoints.contains(r.get("id"))) {
                    return reply(100, "埋点不存在", null);
                }
            }
            store.count("share#" + r.get("id") + "#" + r.get("shareType") + "#" + r.get("shareSite"));
            return reply(200, "成功", null);
        });
        server.on("store/slideshowStatistics", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            store.count("slideshow#" + r.get("slideshowId") + "#" + r.get("type"));
            return reply(200, "成功", null);
        });
    }

    /** A page (ten from pageNum 0) of the articles, those whose title holds the query if one is given. */
    private Object newsPage(StandInServer.Request r, String query) {
        if (store.session(r) == null) {
            return AccountApi.loggedOut();
        }
        int page = Math.max(0, r.getInt("pageNum", 0));
        JsonArray found = new JsonArray();
        for (JsonElement e : shop.getAsJsonArray("guides")) {
            if (query == null || e.getAsJsonObject().get("title").getAsString().contains(query.trim())) {
                found.add(e);
            }
        }
        JsonArray items = new JsonArray();
        for (int i = page * 10; i < Math.min(found.size(), (page + 1) * 10); i++) {
            items.add(found.get(i));
        }
        JsonObject d = new JsonObject();
        d.addProperty("shareUrl", "");
        d.add("informations", items);
        return reply(200, "成功", d);
    }

    synchronized boolean liked(Store.Account a, String informationId) {
        return likes.contains(a.appUserId + "#" + informationId);
    }

    /**
     * The profile of a wearer that a VIP order insures (kept on the stored wearer): read, edited,
     * its emergency contacts, and the medical histories one may pick (ids, from shop.json).
     */
    private void registerInsured() {
        server.on("wearUser/getWearUserInfo", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonObject w = wearer(a, r.get("wearUserId"));
            if (w == null) {
                return reply(201, "佩戴人不存在", null);
            }
            JsonObject info = new JsonObject();
            for (String key : new String[]{"headImg", "username", "idcard", "phoneNum", "occupation", "address"}) {
                info.addProperty(key, text(w, key));
            }
            for (String key : new String[]{"gender", "age", "isAthlete", "provinceId", "cityId", "areaId", "stature", "weight"}) {
                info.addProperty(key, w.has(key) ? w.get(key).getAsInt() : 0);
            }
            info.addProperty("country", w.has("country") ? w.get("country").getAsInt() : 0);
            info.addProperty("flag", 1);
            // The app joins the ids of past illnesses with ";" and their names with ",".
            List<String> names = new ArrayList<>();
            for (String id : text(w, "diseaseHistory").split(";")) {
                JsonObject h = find(server.data().getAsJsonArray("medicalHistories"), id);
                if (h != null) {
                    names.add(h.get("medicalHistory").getAsString());
                }
            }
            info.addProperty("medicalHistory", String.join(",", names));
            JsonObject d = new JsonObject();
            d.add("wearUserInfo", info);
            d.add("emergencyBeanList", w.has("emergency") ? w.get("emergency") : new JsonArray());
            d.addProperty("medicalHistory", text(w, "diseaseHistory"));
            return reply(200, "成功", d);
        });
        server.on("wearUser/updateWearUserInfo1", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonObject w = wearer(a, r.get("wearUserId"));
            if (w == null) {
                return reply(201, "佩戴人不存在", null);
            }
            synchronized (store) {
                for (String key : new String[]{"username", "idcard", "diseaseHistory", "address"}) {
                    // The details screen sends the id card back as it shows it, masked: the one kept stays.
                    if (!("idcard".equals(key) && r.get(key).contains("*"))) {
                        w.addProperty(key, r.get(key));
                    }
                }
                w.addProperty("occupation", r.get("profession"));
                w.addProperty("phoneNum", r.get("wearUserPhoneNum"));
                for (String key : new String[]{"gender", "age", "isAthlete", "provinceId", "cityId", "areaId", "stature", "weight"}) {
                    w.addProperty(key, r.getInt(key, 0));
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("tost", "");
            return reply(200, "修改成功", d);
        });
        server.on("wearUser/addEmergency", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonObject w = wearer(a, r.get("wearUserId"));
            if (w == null) {
                return reply(201, "佩戴人不存在", null);
            }
            JsonObject contact = new JsonObject();
            contact.addProperty("emergencyId", store.count("emergency"));
            contact.addProperty("emergencyPeople", r.get("emergencyPeople"));
            contact.addProperty("emergencyPhone", r.get("emergencyPhone"));
            synchronized (store) {
                if (!w.has("emergency")) {
                    w.add("emergency", new JsonArray());
                }
                if (w.getAsJsonArray("emergency").size() >= 2) {
                    return reply(201, "紧急联系人最多两位", null);
                }
                w.getAsJsonArray("emergency").add(contact);
            }
            return reply(200, "添加成功", null);
        });
    }

    private void registerOrders() {
        // Provinces, cities and districts for the address picker, each naming its parent ("0" for a province).
        server.on("getArea", r -> {
            JsonObject d = new JsonObject();
            d.add("area", shop.get("areas"));
            return reply(200, "成功", d);
        });
        server.on("discountCoupon/available/count", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            // The unused coupons whose threshold the goods' price reaches.
            JsonObject goods = goods(r.get("goodsId"));
            int price = goods == null ? 0 : goods.get("goodsPledge").getAsInt();
            JsonObject d = new JsonObject();
            d.addProperty("availableCouponCount", coupons(store.session(r), 0).stream().filter(c -> c.get("fullMinusMoney").getAsInt() <= price).count());
            return reply(200, "成功", d);
        });
        server.on("store/calcPrice", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            JsonObject prices = new JsonObject();
            int couponOff = couponDiscount(r.get("discountCouponId"), price(r));
            prices.addProperty("discountCouponPrice", couponOff);
            prices.addProperty("realPrice", price(r) - couponOff);
            JsonObject d = new JsonObject();
            d.add("goodsPriceDetails", prices);
            return reply(200, "成功", d);
        });
        for (String path : PAY_PATHS) {
            server.on(path, r -> {
                Store.Account a = store.session(r);
                if (a == null) {
                    return AccountApi.loggedOut();
                }
                JsonObject goods = goods(r.get("goodsId"));
                // A redeem code (cdkey) pays for its goods once; the codes are in shop.json.
                boolean redeemed = r.fields.containsKey("cdkey");
                if (redeemed) {
                    JsonObject code = find(shop.getAsJsonArray("redeemCodes"), r.get("cdkey"), "cdkey");
                    if (code == null || !code.get("goodsId").getAsString().equals(r.get("goodsId"))) {
                        return reply(100, "兑换码无效", null);
                    }
                    synchronized (this) {
                        if (!redeemedCodes.add(r.get("cdkey"))) {
                            return reply(100, "兑换码已被使用", null);
                        }
                    }
                }
                JsonObject order = new JsonObject();
                order.addProperty("id", "S" + store.count("goodsOrder"));
                order.addProperty("orderNumber", order.get("id").getAsString());
                order.addProperty("goodsId", r.get("goodsId"));
                order.addProperty("goodsName", goods == null ? r.get("goodsId") : goods.get("goodsName").getAsString());
                order.addProperty("serverName", goods == null ? "" : goods.get("goodsName").getAsString());
                order.addProperty("goodsHeaderImg", goods == null ? "" : goods.get("goodsHeaderImg").getAsString());
                // The kind of goods (1 or 3 the device shop, 4 herbal tea, 6 meals, else by goods id) is the goods' own, not the form's.
                int kind = path.equals("store/payTeaDrink") ? 4 : path.equals("store/payPorridge") ? 6
                        : goods != null && goods.has("isDeviceType") ? goods.get("isDeviceType").getAsInt() : 0;
                order.addProperty("goodsType", kind);
                order.addProperty("wearUserId", r.get("wearUserId"));
                JsonObject w = wearer(a, r.get("wearUserId"));
                order.addProperty("username", w == null ? "" : text(w, "username"));
                order.addProperty("takeDeliveryPerson", r.get("takeDeliveryPerson"));
                // The consignee: the one the form names for delivery, else the wearer.
                order.addProperty("user", r.fields.containsKey("takeDeliveryPerson") ? r.get("takeDeliveryPerson") : order.get("username").getAsString());
                order.addProperty("phone", r.fields.containsKey("takeDeliveryPhone") ? r.get("takeDeliveryPhone") : w == null ? "" : text(w, "phoneNum"));
                int couponOff = couponDiscount(r.get("discountCouponId"), price(r));
                order.addProperty("goodsPrice", String.format("%.2f", price(r) / 100.0));
                order.addProperty("discountCouponPrice", couponOff > 0 ? String.format("%.2f", couponOff / 100.0) : "");
                order.addProperty("price", String.format("%.2f", (price(r) - couponOff) / 100.0));
                order.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                order.addProperty("paid", redeemed);
                synchronized (this) {
                    goodsOrders.computeIfAbsent(a.appUserId, k -> new ArrayList<>()).add(order);
                }
                JsonObject d = new JsonObject();
                d.addProperty("orderFormId", order.get("id").getAsString());
                // What the pay app is handed; the stand-in pay service never confirms it.
                d.addProperty("orderInfo", "out_trade_no=" + order.get("id").getAsString() + "&total_amount=" + order.get("price").getAsString());
                JsonObject answer = reply(200, "下单成功", d);
                // WeChat's form is read from the top level: the order number and the prepay request.
                answer.addProperty("message", "下单成功");
                answer.addProperty("orderNumber", order.get("id").getAsString());
                answer.addProperty("prepayid", "wx" + order.get("id").getAsString());
                answer.addProperty("packageValue", "Sign=WXPay");
                answer.addProperty("noncestr", Long.toHexString(System.nanoTime()));
                answer.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                answer.addProperty("sign", "");
                return answer;
            });
        }
        server.on("store/getPaymentSuccess", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonObject order = find(goodsOrdersOf(a), r.get("orderFormId"));
            if (order == null) {
                return reply(100, "订单不存在", null);
            }
            if (r.getInt("status", 0) == 1 && !order.get("paid").getAsBoolean()) {
                return reply(100, "未查询到支付结果", null);
            }
            return reply(200, order.get("paid").getAsBoolean() ? "支付成功" : "订单未支付", null);
        });
        // The success page asks the server to settle the order (and the points it used): only a paid order is settled.
        server.on("store/paymentSuccess", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonObject order = find(goodsOrdersOf(a), r.get("orderId"));
            if (order == null) {
                return reply(100, "订单不存在", null);
            }
            return order.get("paid").getAsBoolean() ? reply(200, "成功", null) : reply(100, "订单未支付", null);
        });
        // The archive page's urine analyser entrances: buying it, or (once the wearer holds the analyser's goods,
        // or its results were uploaded) managing the analyser.
        server.on("urinalysis/getUrineField", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonObject w = wearer(a, r.get("wearUserId"));
            boolean held = false;
            synchronized (this) {
                for (List<JsonObject> placed : goodsOrders.values()) {
                    held |= placed.stream().anyMatch(o -> o.get("paid").getAsBoolean() && o.get("wearUserId").getAsString().equals(r.get("wearUserId"))
                            && URINE_GOODS.contains(o.get("goodsId").getAsString()));
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("isUrinalysis", held ? 1 : 0);
            d.addProperty("urinalysisBuyEntrance", held ? "0" : "1");
            d.addProperty("urinalysisDetectionEntrance", held || w != null && w.has("urinalysisResults") ? "1" : "0");
            return reply(200, "成功", d);
        });
        server.on("personalOrderForm/getOrderFormList", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonObject d = new JsonObject();
            d.addProperty("fdsUrl", "");
            d.add("orderListBean", goodsOrdersOf(a));
            return reply(200, "成功", d);
        });
    }

    private synchronized JsonArray goodsOrdersOf(Store.Account a) {
        JsonArray out = new JsonArray();
        for (JsonObject o : goodsOrders.getOrDefault(a.appUserId, new ArrayList<>())) {
            out.add(o);
        }
        return out;
    }

    /**
     * The platform's coupons (data.json's coupons, every account holds each of them) in one state:
     * 0 unused, 1 used (the stand-in confirms no payment, so none), 2 expired.
     */
    List<JsonObject> coupons(Store.Account a, int state) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.data().getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            boolean expired = java.time.LocalDateTime.parse(c.get("endTime").getAsString(), PersonalApi.TIME).isBefore(java.time.LocalDateTime.now());
            c.addProperty("state", expired ? 2 : 0);
            if (c.get("state").getAsInt() == state) {
                out.add(c);
            }
        }
        return out;
    }

    /**
     * What the coupons chosen (data.json's coupons, ids joined by commas) take off the price: a
     * full-minus coupon (type 1) its amount once the price reaches its threshold, a discount coupon
     * (type 2, amount 90 = 10% off) its share.
     */
    private int couponDiscount(String ids, int price) {
        List<String> chosen = java.util.Arrays.asList(ids.split(","));
        int off = 0;
        for (JsonElement e : server.data().getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (chosen.contains(c.get("id").getAsString())) {
                off += "2".equals(c.get("type").getAsString()) ? price * (100 - c.get("amount").getAsInt()) / 100
                        : c.get("fullMinusMoney").getAsInt() <= price ? c.get("amount").getAsInt() : 0;
            }
        }
        return Math.min(off, price);
    }

    /** The price in fen: the goods' price from shop.json times the number, else what the app states. */
    private int price(StandInServer.Request r) {
        JsonObject goods = goods(r.get("goodsId"));
        int number = Math.max(1, r.getInt("number", 1));
        if (goods != null) {
            return goods.get("goodsPledge").getAsInt() * number;
        }
        return r.fields.containsKey("servicePrice") ? r.getInt("servicePrice", 0) : r.getInt("totalMoney", 0);
    }

    /** The account's points: what shop.json gives a new account until it spends some. */
    synchronized int balance(Store.Account a) {
        return credits.computeIfAbsent(a.appUserId, k -> shop.get("initialCredits").getAsInt());
    }

    /** Adds points the account earned elsewhere (check-in, tasks) to its balance. */
    synchronized void addCredits(Store.Account a, int points) {
        credits.put(a.appUserId, balance(a) + points);
    }

    /** The account's wearers in the shape of the shop's wearer lists: every one may be chosen. */
    private JsonArray wearUsers(Store.Account a) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.owned(store.wearers, a)) {
            JsonObject w = e.getAsJsonObject();
            JsonObject u = new JsonObject();
            u.addProperty("wearUserId", text(w, "wearUserId"));
            u.addProperty("username", text(w, "username").isEmpty() ? text(w, "nickName") : text(w, "username"));
            u.addProperty("nickName", text(w, "nickName"));
            u.addProperty("relationshipName", text(w, "nickName"));
            u.addProperty("deviceId", text(w, "deviceId"));
            u.addProperty("phoneNum", text(w, "phoneNum"));
            // The shop's lists mark the account that owns the watch (the one who may buy for it) with coreId 1.
            u.addProperty("coreId", "1".equals(text(w, "isOwner")) ? 1 : 0);
            u.addProperty("canBuy", 1);
            // The owner may renew the watch's service; serviceDays counts the days since it was bound.
            u.addProperty("isRenew", "1".equals(text(w, "isOwner")) ? 1 : 0);
            u.addProperty("serviceDays", w.has("createTime") ? (System.currentTimeMillis() - Long.parseLong(text(w, "createTime"))) / 86400000L : 0);
            u.addProperty("vipCanBuy", 1);
            u.addProperty("details", "");
            out.add(u);
        }
        return out;
    }

    /** A goods' detail: its page, share and options, with the signed-in buyer's points and whether the buyer has a wearer. */
    private JsonObject goodsDetail(StandInServer.Request r) {
        Store.Account a = store.session(r);
        JsonObject goods = goods(r.get("goodsId"));
        if (goods == null) {
            return reply(100, "商品不存在", null);
        }
        JsonObject share = new JsonObject();
        share.add("shareTitle", goods.get("shareTitle"));
        share.add("shareInfo", goods.get("shareInfo"));
        share.add("shareIcon", goods.get("shareIcon"));
        share.add("detailUrl", goods.get("goodsDetailsUrl"));
        JsonObject d = new JsonObject();
        d.add("goodsDetailsUrl", goods.get("goodsDetailsUrl"));
        d.add("goodsShare", share);
        d.add("goodsBean", goods);
        d.addProperty("credits", a == null ? 0 : balance(a));
        d.addProperty("hasPeople", a != null && store.owned(store.wearers, a).size() > 0 ? 1 : 0);
        d.add("priceRange", goods.get("goodsPrice"));
        // How to get a redeem code, for goods that take one.
        if (goods.has("aboutBsCode")) {
            d.add("aboutBsCode", goods.get("aboutBsCode"));
        }
        // A watch's colours, service periods, straps and screen cover, to choose from before the wearer.
        if (goods.has("watchOptions")) {
            goods.getAsJsonObject("watchOptions").entrySet().forEach(e -> d.add(e.getKey(), e.getValue()));
        }
        return reply(200, "成功", d);
    }

    /** The goods by id: the shop tab's, else those sold only from the health pages (serviceGoods). */
    private JsonObject goods(String id) {
        JsonObject found = find(shop.getAsJsonArray("goods"), id);
        return found != null ? found : find(shop.getAsJsonArray("serviceGoods"), id);
    }

    private JsonObject wearer(Store.Account a, String wearUserId) {
        return find(store.owned(store.wearers, a), wearUserId, "wearUserId");
    }

    private static JsonObject find(JsonArray items, String id) {
        return find(items, id, "id");
    }

    private static JsonObject find(JsonArray items, String id, String key) {
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(id)) {
                return o;
            }
        }
        return null;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
