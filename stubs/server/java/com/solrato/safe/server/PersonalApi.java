package com.solrato.safe.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.solrato.safe.server.StandInServer.reply;

/**
 * The personal centre ("mine" tab): its summary, the profile (kept per account, so it is there
 * again after the screen reopens), changing the password with the old one, the task centre (daily
 * check-in for points, the tasks of data.json's taskCenter; feedback completes first_feedback),
 * feedback with uploaded pictures and the messages to the user (listed by type, read, deleted one
 * by one, in a batch or a whole type at once). Points go to the points balance of the shop.
 * A request without a valid session gets 101. Result codes are the ones the app's callers check.
 */
class PersonalApi {
    static final int OK = 200, FAILED = 100, PROFILE_UPDATED = 304;

    static final int MESSAGE_PAGE = 10;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final StandInServer server;
    private final Store store;
    private final ShopApi shop;
    private final JsonObject tasks;
    /** Check-in state by app user id: the last day checked in and the days in a row (1 to 7). */
    private final Map<String, LocalDate> lastSignIn = new HashMap<>();
    private final Map<String, Integer> signInDays = new HashMap<>();
    /** Feedback by app user id: the text and the uploaded pictures' urls, in the order sent. */
    final Map<String, List<String[]>> feedback = new HashMap<>();
    /** Uploaded files (base64) by the url handed out for them. */

    PersonalApi(StandInServer server, ShopApi shop) {
        this.server = server;
        this.store = server.store();
        this.shop = shop;
        this.tasks = server.data().getAsJsonObject("taskCenter");
    }

    void register() {
        server.on("user/myCenter", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonObject data = new JsonObject();
            data.addProperty("credits", shop.balance(a));
            data.addProperty("creditsRule", tasks.get("creditsRuleURL").getAsString());
            data.addProperty("creditsRecords", tasks.get("creditsRecordsURL").getAsString());
            JsonArray medalList = new JsonArray();
            for (JsonElement e : server.data().getAsJsonArray("medals")) {
                if (earned(a, e.getAsJsonObject().get("medalId").getAsString())) {
                    medalList.add(e.getAsJsonObject().deepCopy());
                }
            }
            data.add("medalList", medalList);
            data.addProperty("scanQrCodeSwitch", false);
            data.addProperty("unusedCouponCount", shop.coupons(a, 0).size());
            return reply(OK, "成功", data);
        });
        server.on("user/updateUserInfo", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            // The profile screen sends the name, the avatar and the motto empty when another field
            // changed: they keep their values.
            if (!r.get("username").isEmpty()) {
                a.username = r.get("username");
            }
            if (!r.get("headImg").isEmpty()) {
                a.headImg = r.get("headImg");
            }
            if (!r.get("idiograph").isEmpty()) {
                a.idiograph = r.get("idiograph");
            }
            a.birthday = r.get("birthday");
            a.gender = r.getInt("gender", a.gender);
            a.email = r.get("email");
            a.address = r.get("address");
            a.provinceId = r.getInt("provinceId", a.provinceId);
            a.cityId = r.getInt("cityId", a.cityId);
            a.areaId = r.getInt("areaId", a.areaId);
            JsonObject data = new JsonObject();
            data.add("userObj", Store.userObj(a, false));
            return reply(PROFILE_UPDATED, "修改成功", data);
        });
        server.on("user/resetPasswordNoCheckCode", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            if (a.password == null || !a.password.equals(r.get("oldPassword"))) {
                return reply(FAILED, "原密码错误", null);
            }
            if (r.get("newPassword").isEmpty()) {
                return reply(FAILED, "新密码不能为空", null);
            }
            a.password = r.get("newPassword");
            return reply(OK, "密码修改成功", null);
        });
        // The login phone becomes the new number (the app checked its SMS code first); the session
        // ends, since the app sends the user to log in again with the new number.
        server.on("user/updatePhoneNum", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            String newPhone = r.get("newPhoneNum");
            synchronized (store) {
                if (newPhone.length() != 11 || store.account(newPhone) != null) {
                    return reply(FAILED, "该手机号不可用", null);
                }
                store.accounts.remove(a.phoneNum);
                a.phoneNum = newPhone;
                store.accounts.put(newPhone, a);
                a.token = null;
            }
            return reply(OK, "修改成功", null);
        });
        registerTasks();
        registerFeedback();
        registerMessages();
        registerCentre();
        registerCoupons();
        registerFavourites();
        registerMedals();
    }

    /** Unpaid orders of points by app user id: the amount in fen by order id. */
    final Map<String, Map<String, Integer>> creditOrders = new HashMap<>();

    /** First-use tasks done (besides feedback), by app user id. */
    private final Map<String, java.util.Set<String>> completedTasks = new HashMap<>();

    private synchronized java.util.Set<String> completed(Store.Account a) {
        return completedTasks.computeIfAbsent(a.appUserId, k -> new java.util.HashSet<>());
    }

    /** Accounts whose coupons the start-up popup has already shown. */
    private final java.util.Set<String> couponsShown = new java.util.HashSet<>();

    private void registerCoupons() {
        // The start-up popup lists the unused coupons once per account; later asks list none.
        server.on("discountCoupon/popup", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonArray list = new JsonArray();
            synchronized (couponsShown) {
                if (couponsShown.add(a.appUserId)) {
                    shop.coupons(a, 0).forEach(list::add);
                }
            }
            JsonObject data = new JsonObject();
            data.add("popupList", list);
            return reply(OK, "成功", data);
        });
        server.on("discountCoupon/coupon/list", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            List<JsonObject> all = shop.coupons(a, r.getInt("state", 0));
            int size = Math.max(1, r.getInt("pageSize", 20)), from = (Math.max(1, r.getInt("pageNum", 1)) - 1) * size;
            JsonArray list = new JsonArray();
            for (int i = from; i < Math.min(all.size(), from + size); i++) {
                list.add(all.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("couponList", list);
            return reply(OK, "成功", data);
        });
        // The coupons an order of the goods may use: unused ones whose threshold the goods' price reaches.
        server.on("discountCoupon/selective/list", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            int price = 0;
            for (JsonElement g : shop.shop.getAsJsonArray("goods")) {
                if (g.getAsJsonObject().get("id").getAsString().equals(r.get("goodsId"))) {
                    price = g.getAsJsonObject().get("goodsPledge").getAsInt();
                }
            }
            JsonArray available = new JsonArray(), notAvailable = new JsonArray();
            for (int state : new int[]{0, 2}) {
                for (JsonObject c : shop.coupons(a, state)) {
                    boolean usable = state == 0 && c.get("fullMinusMoney").getAsInt() <= price;
                    c.addProperty("state", String.valueOf(state));
                    // The app reads isavailable as "chosen": the usable ones of the coupons the order has chosen.
                    c.addProperty("isavailable", usable && Arrays.asList(r.get("discountCouponIds").split(",")).contains(c.get("id").getAsString()));
                    c.addProperty("isCreditsShare", "1");
                    c.addProperty("isOtherDiscountShare", "1");
                    c.addProperty("unusableCause", usable ? "" : state == 2 ? "优惠券已过期" : "未达到使用金额");
                    (usable ? available : notAvailable).add(c);
                }
            }
            JsonObject data = new JsonObject();
            data.add("availableCouponList", available);
            data.add("notAvailableCouponList", notAvailable);
            return reply(OK, "成功", data);
        });
        // Buying points: an order of totalMoney fen, paid by Alipay (accountType 1: its order string) or
        // WeChat (2: its prepay request). The stand-in pay service confirms no payment, so no points are added.
        server.on("credits/payCredits", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            if (r.getInt("totalMoney", 0) <= 0) {
                return reply(FAILED, "充值金额有误", null);
            }
            String id = "R" + store.count("creditsOrder");
            synchronized (this) {
                creditOrders.computeIfAbsent(a.appUserId, k -> new java.util.LinkedHashMap<>()).put(id, r.getInt("totalMoney", 0));
            }
            JsonObject data = new JsonObject();
            data.addProperty("orderFormId", id);
            if (r.getInt("accountType", 1) == 2) {
                JsonObject form = new JsonObject();
                // WeChat Pay's app payment request carries the merchant's app id and partner id
                // and a sign computed over the other fields, but here appid, partnerid and sign
                // are left empty.
                form.addProperty("appid", "");
                form.addProperty("partnerid", "");
                form.addProperty("prepayid", "wx" + id);
                form.addProperty("package", "Sign=WXPay");
                form.addProperty("noncestr", Long.toHexString(System.nanoTime()));
                form.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                form.addProperty("sign", "");
                data.add("orderInfo", form);
            } else {
                // An Alipay app order string from a merchant server carries the app id, the
                // method, biz_content and a sign, but this one holds only out_trade_no and
                // total_amount, unsigned.
                data.addProperty("orderInfo", "out_trade_no=" + id + "&total_amount=" + String.format("%.2f", r.getInt("totalMoney", 0) / 100.0));
            }
            return reply(OK, "下单成功", data);
        });
        server.on("credits/task/fulfilFestivalsTask", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            String id = r.get("taskId");
            JsonObject task = null;
            for (JsonElement e : tasks.getAsJsonArray("firstUseTask")) {
                if (e.getAsJsonObject().get("taskId").getAsString().equals(id)) {
                    task = e.getAsJsonObject();
                }
            }
            if (task == null) {
                return reply(FAILED, "任务不存在", null);
            }
            boolean first;
            synchronized (this) {
                first = completed(a).add(id);
            }
            if (first) {
                shop.addCredits(a, task.get("addCredits").getAsInt());
            }
            return reply(OK, first ? "任务完成" : "任务已完成", null);
        });
    }

    /** Favourite articles (the operation guide's, in shop.json) by app user id: article id by favourite id, in the order saved. */
    private final Map<String, Map<String, String>> favourites = new HashMap<>();

    private void registerFavourites() {
        // appuserId and token make the session here; informationId is the article, isCollect 1 saves it and 0 takes it back.
        server.on("collect/save", r -> {
            Store.Account a = store.session(new StandInServer.Request(r.path, Map.of("phoneNum", r.get("appuserId"), "token", r.get("token"))));
            if (a == null) {
                return AccountApi.loggedOut();
            }
            // Taking back names the favourite by its id alone; saving again may give the id it had.
            boolean cancel = "0".equals(r.get("isCollect"));
            if (!cancel && article(r.get("informationId")) == null) {
                return reply(FAILED, "资讯不存在", null);
            }
            String id = r.get("id").isEmpty() ? UUID.randomUUID().toString() : r.get("id");
            synchronized (favourites) {
                Map<String, String> mine = favourites.computeIfAbsent(a.appUserId, k -> new java.util.LinkedHashMap<>());
                if (cancel) {
                    mine.remove(id);
                } else {
                    mine.values().remove(r.get("informationId"));
                    mine.put(id, r.get("informationId"));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", id);
            data.addProperty("isCollect", cancel ? 0 : 1);
            return reply(OK, cancel ? "已取消收藏" : "收藏成功", data);
        });
        server.on("collect/list", r -> {
            Store.Account a = store.session(new StandInServer.Request(r.path, Map.of("phoneNum", r.get("appuserId"), "token", r.get("token"))));
            if (a == null) {
                return AccountApi.loggedOut();
            }
            List<Map.Entry<String, String>> mine;
            synchronized (favourites) {
                mine = new ArrayList<>(favourites.getOrDefault(a.appUserId, new HashMap<>()).entrySet());
            }
            // Newest first, pages from 0.
            java.util.Collections.reverse(mine);
            int size = Math.max(1, r.getInt("size", 20)), from = Math.max(0, r.getInt("pageNum", 0)) * size;
            JsonArray comments = new JsonArray();
            for (int i = from; i < Math.min(mine.size(), from + size); i++) {
                JsonObject article = article(mine.get(i).getValue()), c = new JsonObject();
                c.addProperty("id", mine.get(i).getKey());
                c.addProperty("appuserId", a.appUserId);
                c.add("informationId", article.get("id"));
                c.add("informationType", article.get("informationType"));
                for (String key : new String[]{"title", "coverImg", "createTime", "readCount", "likeCount"}) {
                    c.add(key, article.get(key));
                }
                c.addProperty("isCollect", 1);
                c.addProperty("userSign", 1);
                if (shop.liked(a, article.get("id").getAsString())) {
                    c.addProperty("likeId", article.get("id").getAsString());
                }
                for (String key : new String[]{"commentShow", "collectShow", "likedShow", "isShare", "shareShow"}) {
                    c.addProperty(key, 1);
                }
                comments.add(c);
            }
            JsonObject data = server.data().getAsJsonObject("favourites").deepCopy();
            data.add("comments", comments);
            return reply(OK, "成功", data);
        });
        // ids: favourite ids joined by commas, or "all".
        server.on("collect/cancelCollection", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            synchronized (favourites) {
                Map<String, String> mine = favourites.getOrDefault(a.appUserId, new HashMap<>());
                if ("all".equals(r.get("ids"))) {
                    mine.clear();
                } else {
                    mine.keySet().removeAll(Arrays.asList(r.get("ids").split(",")));
                }
            }
            return reply(OK, "取消收藏成功", null);
        });
    }

    private JsonObject article(String id) {
        for (JsonElement e : shop.shop.getAsJsonArray("guides")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Medals earned, by app user id: medal id and whether the app has been told of it (isRemind). */
    private final Map<String, Map<String, Boolean>> medals = new HashMap<>();

    private boolean earned(Store.Account a, String medalId) {
        synchronized (medals) {
            return medals.getOrDefault(a.appUserId, new HashMap<>()).containsKey(medalId);
        }
    }

    private JsonObject medal(String medalId) {
        for (JsonElement e : server.data().getAsJsonArray("medals")) {
            if (e.getAsJsonObject().get("medalId").getAsString().equals(medalId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The medal wall (data.json's medals and medalPage): earning, each medal's state, the wall's page and share. */
    private void registerMedals() {
        // medalIds: the medals whose task the app saw done, joined by commas; the answer names the first one newly earned.
        server.on("medal/fulfilMedalTask", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonObject gained = null;
            for (String id : r.get("medalIds").split(",")) {
                if (medal(id) != null && !earned(a, id)) {
                    synchronized (medals) {
                        medals.computeIfAbsent(a.appUserId, k -> new java.util.LinkedHashMap<>()).put(id, false);
                    }
                    if (gained == null) {
                        gained = new JsonObject();
                        gained.add("medalName", medal(id).get("medalName"));
                        gained.add("medalImgFinish", medal(id).get("medalImgFinish"));
                    }
                }
            }
            JsonObject data = new JsonObject();
            if (gained != null) {
                data.add("medalInfoBean", gained);
            }
            return reply(OK, gained == null ? "没有新勋章" : "获得勋章", data);
        });
        server.on("medal/getMedalTaskInfo", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonObject medal = medal(r.get("medalId"));
            if (medal == null) {
                return reply(FAILED, "勋章不存在", null);
            }
            JsonObject info = medal.deepCopy();
            info.remove("medalId");
            synchronized (medals) {
                Map<String, Boolean> mine = medals.getOrDefault(a.appUserId, new HashMap<>());
                info.addProperty("isFinish", mine.containsKey(r.get("medalId")) ? 1 : 0);
                // The first answer after the medal is earned tells of it; later ones say it was told.
                info.addProperty("isRemind", Boolean.FALSE.equals(mine.get(r.get("medalId"))) ? 0 : 1);
                mine.replace(r.get("medalId"), true);
            }
            JsonObject user = new JsonObject();
            user.addProperty("headImg", a.headImg);
            user.addProperty("gender", a.gender);
            user.addProperty("username", a.username);
            JsonObject data = new JsonObject();
            data.add("medalInfoBean", info);
            data.add("appUserMedalBean", user);
            return reply(OK, "成功", data);
        });
        server.on("medal/getMedalShareInfo", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            JsonObject page = server.data().getAsJsonObject("medalPage"), share = new JsonObject(), data = new JsonObject();
            for (String key : new String[]{"detailUrl", "shareTitle", "shareInfo", "shareIcon"}) {
                share.add(key, page.get(key));
            }
            data.add("sharePojo", share);
            for (String key : new String[]{"medalExplain", "medalActivityExplain", "medalActivity"}) {
                data.add(key, page.get(key));
            }
            return reply(OK, "成功", data);
        });
    }

    /** The bound Alipay user id by app user id. */
    private final Map<String, String> alipay = new HashMap<>();
    /** Withdrawals by app user id, in the shape of the record list, newest first. */
    private final Map<String, List<JsonObject>> withdrawals = new HashMap<>();

    /**
     * Alipay binding and withdrawing points to it. The auth info is what the Alipay SDK signs in with;
     * its auth code binds an Alipay user id derived from the code (no Alipay service is asked).
     * Unbinding and withdrawing take the SMS code of type 3 sent to the account's phone. A withdrawal
     * of totalMoney fen (points, 100 to a yuan) takes 100 to 5000 yuan off the balance and waits
     * (status 1). STATE_ROOT/credits sets an account's balance, as a test of a paid recharge would.
     */
    private void registerAlipay() {
        server.on("store/getAliAuthInfo", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonObject data = new JsonObject();
            // Alipay's auth info string for the SDK sign-in also carries app_id, pid and a sign
            // made with the merchant's key, but this one has only apiname, method, scope and
            // target_id.
            data.addProperty("authInfo", "apiname=com.alipay.account.auth&method=alipay.open.auth.sdk.code.get&scope=kuaijie&target_id=" + a.appUserId + "T" + System.nanoTime());
            return reply(OK, "成功", data);
        });
        server.on("store/bindAliUserInfo", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            if (r.get("authCode").isEmpty()) {
                return reply(FAILED, "授权失败", null);
            }
            String aliUserId = String.format("2088%012d", Math.abs((long) r.get("authCode").hashCode()));
            synchronized (alipay) {
                alipay.put(a.appUserId, aliUserId);
            }
            JsonObject data = new JsonObject();
            data.addProperty("aliUserInfo", aliUserId);
            return reply(OK, "绑定成功", data);
        });
        server.on("store/removeAliUserInfo", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            if (!store.checkSmsCode(a.phoneNum, 3, r.get("checkCode"))) {
                return reply(FAILED, "验证码错误", null);
            }
            synchronized (alipay) {
                alipay.remove(a.appUserId);
            }
            return reply(OK, "解绑成功", null);
        });
        server.on("credits/applyDrawMoney", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            int money = r.getInt("totalMoney", 0);
            synchronized (alipay) {
                if (!alipay.containsKey(a.appUserId)) {
                    return reply(FAILED, "请先绑定支付宝", null);
                }
            }
            if (!store.checkSmsCode(a.phoneNum, 3, r.get("checkCode"))) {
                return reply(FAILED, "验证码错误", null);
            }
            if (money < 10000 || money > 500000 || money > shop.balance(a)) {
                return reply(FAILED, "提现金额有误", null);
            }
            shop.addCredits(a, -money);
            JsonObject w = new JsonObject();
            w.addProperty("id", "W" + store.count("withdrawal"));
            w.addProperty("collectionType", 1);
            w.addProperty("collectionNickName", "");
            w.addProperty("status", 1);
            w.addProperty("gmtCreate", LocalDateTime.now().format(TIME));
            w.addProperty("conversionMoney", money);
            synchronized (withdrawals) {
                withdrawals.computeIfAbsent(a.appUserId, k -> new ArrayList<>()).add(0, w);
            }
            JsonObject data = new JsonObject();
            data.addProperty("applyDrawMoneyId", w.get("id").getAsString());
            data.addProperty("integralWithdrawals", tasks.get("withdrawalURL").getAsString());
            return reply(OK, "提现申请已提交", data);
        });
        server.on(StandInServer.STATE_ROOT + "credits", r -> {
            Store.Account a = store.account(r.get("phoneNum"));
            shop.addCredits(a, r.getInt("credits", 0) - shop.balance(a));
            return String.valueOf(shop.balance(a));
        });
    }

    /** Per-wearer message switches the user turned off: "wearUserId/msgTypeId". */
    private final java.util.Set<String> switchedOff = new java.util.HashSet<>();

    /**
     * The rest of the mine tab's screens: areas for the profile, the settings and account-security
     * pages, the wallet's bills and withdrawals, per-wearer message switches, the help centre (from
     * data.json's customerService), order details of the shop's orders and refund reasons.
     */
    private void registerCentre() {
        server.on("tourists/systemSettings", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            JsonObject data = new JsonObject();
            data.add("logoutProcess", server.data().getAsJsonArray("logoutProcess").deepCopy());
            data.add("thirdPlatformList", new JsonArray());
            return reply(OK, "成功", data);
        });
        // Cancelling the account (the pages of logoutProcess): refused (201) while the account
        // still has watches bound; once done, the account and its session are gone.
        server.on("user/checkDeleteAppUser", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            return store.owned(store.devices, a).size() > 0 ? reply(201, "请先解绑手表", null) : reply(OK, "可以注销", null);
        });
        server.on("user/deleteAppUser", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            if (store.owned(store.devices, a).size() > 0) {
                return reply(201, "请先解绑手表", null);
            }
            synchronized (store) {
                store.accounts.remove(a.phoneNum);
                a.token = null;
            }
            return reply(OK, "注销成功", null);
        });
        server.on("store/selectAliUserInfo", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            String aliUserId;
            synchronized (alipay) {
                aliUserId = alipay.getOrDefault(a.appUserId, "");
            }
            JsonObject ali = new JsonObject();
            ali.addProperty("aliUserId", aliUserId);
            ali.addProperty("aliNickName", "");
            JsonObject data = new JsonObject();
            data.add("aliUserinfo", ali);
            return reply(OK, aliUserId.isEmpty() ? "未绑定支付宝" : "已绑定支付宝", data);
        });
        registerAlipay();
        server.on("wallet/getBillList", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            // No payment is ever confirmed by the stand-in, so there are no bills.
            JsonObject data = new JsonObject();
            data.addProperty("errorCode", 0);
            data.add("billBeanList", new JsonArray());
            return reply(718, "成功", data);
        });
        server.on("credits/listWithDrawInfo", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonArray list = new JsonArray();
            synchronized (withdrawals) {
                withdrawals.getOrDefault(a.appUserId, new ArrayList<>()).forEach(w -> list.add(w.deepCopy()));
            }
            JsonObject data = new JsonObject();
            data.addProperty("integralWithdrawals", tasks.get("withdrawalURL").getAsString());
            data.add("listWithDrawInfo", list);
            return reply(OK, "成功", data);
        });
        server.on("wearUser/getMsgWearUserList", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : store.owned(store.wearers, a)) {
                JsonObject w = e.getAsJsonObject(), u = new JsonObject();
                for (String key : new String[]{"wearUserId", "username", "nickName", "coreId"}) {
                    if (w.has(key)) {
                        u.add(key, w.get(key));
                    }
                }
                list.add(u);
            }
            JsonObject data = new JsonObject();
            data.add("wearUserList", list);
            return reply(OK, "成功", data);
        });
        server.on("user/getUserMessageManagerList", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : server.data().getAsJsonArray("messageTypes")) {
                JsonObject type = e.getAsJsonObject(), item = new JsonObject();
                int id = type.get("msgTypeId").getAsInt();
                item.addProperty("msgTypeId", id);
                item.addProperty("msgType", type.get("msgTypeName").getAsString());
                item.addProperty("msgDescribe", "接收" + type.get("msgTypeName").getAsString() + "提醒");
                synchronized (switchedOff) {
                    item.addProperty("msgSwitch", switchedOff.contains(r.get("wearUserId") + "/" + id) ? 0 : 1);
                }
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("userMessageManagerList", list);
            return reply(OK, "成功", data);
        });
        server.on("user/messageSwitch", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            String key = r.get("wearUserId") + "/" + r.getInt("msgTypeId", 0);
            synchronized (switchedOff) {
                if (r.getInt("msgSwitch", 1) == 0) {
                    switchedOff.add(key);
                } else {
                    switchedOff.remove(key);
                }
            }
            return reply(OK, "设置成功", null);
        });
        server.on("user/myCustomerService", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            return reply(OK, "成功", server.data().getAsJsonObject("customerService").deepCopy());
        });
        server.on("user/getQuestionList", r -> store.session(r) == null ? AccountApi.loggedOut()
                : questions((category, q) -> category.get("id").getAsString().equals(r.get("questionCategoryId"))));
        // The help centre's search: the questions of every category whose title holds the query.
        server.on("user/searchQuestion", r -> store.session(r) == null ? AccountApi.loggedOut()
                : questions((category, q) -> q.get("title").getAsString().contains(r.get("query"))));
        server.on("store/getRefundReason", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            JsonArray reasons = new JsonArray();
            int id = 1;
            for (JsonElement e : server.data().getAsJsonArray("refundReasons")) {
                JsonObject reason = new JsonObject();
                reason.addProperty("id", id++);
                reason.addProperty("reasonName", e.getAsString());
                reason.addProperty("selection", false);
                reasons.add(reason);
            }
            JsonObject data = new JsonObject();
            data.add("refundReasonList", reasons);
            return reply(OK, "成功", data);
        });
        server.on("store/getOrderInfoById", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonObject order = null;
            synchronized (shop) {
                for (JsonObject o : shop.goodsOrders.getOrDefault(a.appUserId, new ArrayList<>())) {
                    if (o.get("id").getAsString().equals(r.get("orderId"))) {
                        order = o;
                    }
                }
            }
            if (order == null) {
                return reply(FAILED, "订单不存在", null);
            }
            JsonObject info = new JsonObject();
            for (String key : new String[]{"goodsId", "goodsName", "serverName", "goodsHeaderImg", "orderNumber", "createTime", "wearUserId"}) {
                info.add(key, order.get(key));
            }
            info.addProperty("goodsType", order.get("goodsType").getAsString());
            info.addProperty("totalMoney", order.get("price").getAsString());
            info.addProperty("lastPrice", order.get("price").getAsString());
            for (String key : new String[]{"user", "phone", "goodsPrice", "discountCouponPrice"}) {
                info.add(key, order.get(key));
            }
            info.addProperty("wearUserName", order.get("username").getAsString());
            info.addProperty("sendPerson", order.get("takeDeliveryPerson").getAsString());
            info.addProperty("orderStatus", order.get("paid").getAsBoolean() ? 1 : 0);
            // Not shipped by the stand-in: no courier; a return may be asked until one is pending.
            info.addProperty("expressName", "");
            info.addProperty("expressId", "");
            int refund = order.has("refundStatus") ? order.get("refundStatus").getAsInt() : 0;
            info.addProperty("refundStatus", refund);
            info.addProperty("canRefund", refund == 0 ? 1 : 0);
            JsonObject data = new JsonObject();
            data.add("orderInfoBean", info);
            data.addProperty("fdsUrl", "");
            // A herbal tea or meal order carries its recipe (shop.json's teaDrinks) for the detail dialogs.
            for (JsonElement tea : shop.shop.getAsJsonArray("teaDrinks")) {
                if (tea.getAsJsonObject().get("id").getAsString().equals(order.get("goodsId").getAsString())) {
                    data.add("teaDrinkInfo", tea);
                    data.add("porridgeInfo", tea);
                }
            }
            return reply(OK, "成功", data);
        });
        // A return asked for an order (by its order number) waits (5) until the user cancels it (0).
        server.on("store/submitRefund", r -> refund(r, 0, 5, "申请已提交"));
        server.on("store/cancelRefund", r -> refund(r, 5, 0, "已取消申请"));
    }

    private JsonObject refund(StandInServer.Request r, int from, int to, String done) {
        Store.Account a = store.session(r);
        if (a == null) {
            return AccountApi.loggedOut();
        }
        if (to == 5 && r.getInt("refundReason", 0) == 0) {
            return reply(FAILED, "请选择原因", null);
        }
        synchronized (shop) {
            for (JsonObject o : shop.goodsOrders.getOrDefault(a.appUserId, new ArrayList<>())) {
                int status = o.has("refundStatus") ? o.get("refundStatus").getAsInt() : 0;
                if (o.get("orderNumber").getAsString().equals(r.get("orderId")) && status == from) {
                    o.addProperty("refundStatus", to);
                    return reply(OK, done, null);
                }
            }
        }
        return reply(FAILED, "订单状态不可操作", null);
    }

    private void registerTasks() {
        server.on("credits/taskCenter", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonObject data = new JsonObject();
            data.addProperty("creditsRecordsURL", tasks.get("creditsRecordsURL").getAsString());
            data.addProperty("creditsRuleURL", tasks.get("creditsRuleURL").getAsString());
            data.addProperty("credits", String.valueOf(shop.balance(a)));
            synchronized (this) {
                data.addProperty("signInDays", currentSignInDays(a));
                data.addProperty("isSignToday", LocalDate.now().equals(lastSignIn.get(a.appUserId)) ? 1 : 0);
            }
            data.add("dailyTask", tasks.get("dailyTask").deepCopy());
            JsonArray firstUse = new JsonArray();
            boolean hasWearer = store.owned(store.wearers, a).size() > 0;
            for (JsonElement e : tasks.getAsJsonArray("firstUseTask")) {
                JsonObject task = e.getAsJsonObject().deepCopy();
                String id = task.get("taskId").getAsString();
                boolean done = "first_feedback".equals(id) ? feedback.containsKey(a.appUserId) : completed(a).contains(id);
                task.addProperty("accomplish", done ? 2 : 1);
                if (task.has("needsWearer") && !hasWearer) {
                    task.addProperty("cannotAccomplishPrompt", "请先添加佩戴者");
                }
                task.remove("needsWearer");
                // The archive (or wearer details) screen this task opens is the first wearer's.
                JsonObject params = new JsonObject();
                if (("first_upload_EMR".equals(id) || "first_completion_wear_user_data".equals(id)) && hasWearer) {
                    JsonObject w = store.owned(store.wearers, a).get(0).getAsJsonObject();
                    params.add("wearUserId", w.get("wearUserId"));
                    params.addProperty("userName", w.has("username") ? w.get("username").getAsString() : "");
                    params.addProperty("nickName", w.has("nickName") ? w.get("nickName").getAsString() : "");
                }
                task.add("params", params);
                firstUse.add(task);
            }
            data.add("firstUseTask", firstUse);
            return reply(OK, "成功", data);
        });
        server.on("credits/signIn", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            int points;
            synchronized (this) {
                LocalDate today = LocalDate.now();
                if (today.equals(lastSignIn.get(a.appUserId))) {
                    return reply(OK, "今日已签到", null);
                }
                int days = currentSignInDays(a) % 7 + 1;
                lastSignIn.put(a.appUserId, today);
                signInDays.put(a.appUserId, days);
                points = tasks.getAsJsonArray("signInCredits").get(days - 1).getAsInt();
            }
            shop.addCredits(a, points);
            message(a, "签到成功", "连续签到第" + currentSignInDays(a) + "天，奖励" + points + "积分已到账");
            return reply(OK, "签到成功，获得" + points + "积分，已经连续签到" + currentSignInDays(a) + "天", null);
        });
    }

    /** The days in a row checked in so far: 0 once a day has been missed. */
    private int currentSignInDays(Store.Account a) {
        LocalDate last = lastSignIn.get(a.appUserId);
        if (last == null || last.isBefore(LocalDate.now().minusDays(1))) {
            return 0;
        }
        return signInDays.get(a.appUserId);
    }

    private void registerFeedback() {
        server.on("user/submitAdvice", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            String advice = r.get("advice").trim();
            if (advice.isEmpty()) {
                return reply(FAILED, "反馈意见不能为空", null);
            }
            List<String> files = r.get("file").isEmpty() ? new ArrayList<>() : Arrays.asList(r.get("file").split(";"));
            boolean first;
            synchronized (this) {
                for (String file : files) {
                    if (!store.uploads.containsKey(file)) {
                        return reply(FAILED, "图片不存在", null);
                    }
                }
                first = !feedback.containsKey(a.appUserId);
                feedback.computeIfAbsent(a.appUserId, k -> new ArrayList<>()).add(new String[]{advice, r.get("file")});
            }
            if (first) {
                shop.addCredits(a, firstUseTask("first_feedback").get("addCredits").getAsInt());
            }
            message(a, "意见反馈", "您的意见反馈已收到，感谢您的支持");
            return reply(OK, "提交成功，感谢您的反馈", null);
        });
    }

    private JsonObject firstUseTask(String taskId) {
        for (JsonElement e : tasks.getAsJsonArray("firstUseTask")) {
            if (e.getAsJsonObject().get("taskId").getAsString().equals(taskId)) {
                return e.getAsJsonObject();
            }
        }
        throw new IllegalStateException("no task " + taskId + " in data.json");
    }

    private void registerMessages() {
        server.on("message/getMessageTypeList", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            JsonArray types = new JsonArray();
            for (JsonElement e : server.data().getAsJsonArray("messageTypes")) {
                JsonObject type = e.getAsJsonObject().deepCopy();
                List<Store.Message> mine = messages(a, type.get("msgTypeId").getAsInt());
                int unread = 0;
                for (Store.Message m : mine) {
                    unread += m.read ? 0 : 1;
                }
                type.addProperty("msgCount", unread);
                if (!mine.isEmpty()) {
                    JsonObject last = mine.get(mine.size() - 1).body;
                    type.addProperty("msgRecentTime", last.get("createTime").getAsString());
                    type.addProperty("msgContent", last.get("content").getAsString());
                }
                types.add(type);
            }
            JsonObject data = new JsonObject();
            data.add("result", types);
            return reply(OK, "成功", data);
        });
        // A view of a message's linked resource (an activity page) is counted.
        server.on("message/addNumOfVisits", r -> {
            if (store.session(r) == null) {
                return AccountApi.loggedOut();
            }
            store.count("visits:" + r.get("resourceId"));
            return reply(OK, "成功", null);
        });
        server.on("message/getMessageInfoList", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            List<Store.Message> mine = messages(a, r.getInt("msgTypeId", 0));
            int from = (Math.max(r.getInt("pageNo", 1), 1) - 1) * MESSAGE_PAGE;
            JsonArray result = new JsonArray();
            // Newest first.
            for (int i = mine.size() - 1 - from; i >= 0 && result.size() < MESSAGE_PAGE; i--) {
                JsonObject body = mine.get(i).body.deepCopy();
                body.addProperty("isRead", mine.get(i).read ? 1 : 0);
                result.add(body);
            }
            JsonObject data = new JsonObject();
            data.add("result", result);
            return reply(OK, "成功", data);
        });
        // messageId is a message type (a number: the whole type) or message uuids joined by commas.
        server.on("message/removeMessage", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            synchronized (store) {
                for (Iterator<Store.Message> it = store.messages.iterator(); it.hasNext(); ) {
                    if (chosen(it.next(), a, r.get("messageId"))) {
                        it.remove();
                    }
                }
            }
            return reply(OK, "删除成功", null);
        });
        server.on("message/updateMessageReaded", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return AccountApi.loggedOut();
            }
            synchronized (store) {
                for (Store.Message m : store.messages) {
                    if (chosen(m, a, r.get("messageId"))) {
                        m.read = true;
                    }
                }
            }
            return reply(OK, "已标记为已读", null);
        });
    }

    /** Whether the message is the account's and named by messageId (its type's number or its uuid among several). */
    private static boolean chosen(Store.Message m, Store.Account a, String messageId) {
        if (!m.appUserId.equals(a.appUserId)) {
            return false;
        }
        if (messageId.matches("\\d+")) {
            return m.body.get("msgTypeId").getAsInt() == Integer.parseInt(messageId);
        }
        return Arrays.asList(messageId.split(",")).contains(m.body.get("uuid").getAsString());
    }

    /** The account's messages of one type, oldest first. */
    private List<Store.Message> messages(Store.Account a, int msgTypeId) {
        List<Store.Message> out = new ArrayList<>();
        synchronized (store) {
            for (Store.Message m : store.messages) {
                if (m.appUserId.equals(a.appUserId) && m.body.get("msgTypeId").getAsInt() == msgTypeId) {
                    out.add(m);
                }
            }
        }
        return out;
    }

    /** Sends the account a system message (type 1). */
    private void message(Store.Account a, String title, String content) {
        JsonObject body = new JsonObject();
        body.addProperty("msgTypeId", 1);
        body.addProperty("uuid", UUID.randomUUID().toString());
        body.addProperty("title", title);
        body.addProperty("content", content);
        body.addProperty("createTime", LocalDateTime.now().format(TIME));
        synchronized (store) {
            store.messages.add(new Store.Message(a.appUserId, body));
        }
    }

    /** The help centre's questions that wanted picks (by category and question), each with its category's name. */
    private JsonObject questions(java.util.function.BiPredicate<JsonObject, JsonObject> wanted) {
        JsonObject help = server.data().getAsJsonObject("customerService");
        JsonArray found = new JsonArray();
        for (JsonElement e : help.getAsJsonArray("oftenList")) {
            for (JsonElement q : e.getAsJsonObject().getAsJsonArray("queList")) {
                if (wanted.test(e.getAsJsonObject(), q.getAsJsonObject())) {
                    JsonObject question = q.getAsJsonObject().deepCopy();
                    question.addProperty("questionCategory", e.getAsJsonObject().get("categoryName").getAsString());
                    found.add(question);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("queList", found);
        data.addProperty("questionInfoUrl", help.get("questionInfoUrl").getAsString());
        return reply(OK, "成功", data);
    }
}
