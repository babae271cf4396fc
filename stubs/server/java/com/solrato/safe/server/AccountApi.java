package com.solrato.safe.server;

import com.google.gson.JsonObject;

import static com.solrato.safe.server.StandInServer.reply;

/**
 * Accounts: nonce, phone check, SMS codes, register, log in by password / SMS code / WeChat, bind
 * WeChat, reset password, log out. Result codes are the ones the app's callers check.
 */
class AccountApi {
    /** checkPhoneNum: 308 registered (errorCode 105), 309 not registered (errorCode 106). */
    static final int REGISTERED = 308, NOT_REGISTERED = 309;
    /** SMS code sent / not sent (bad secret key); code checked right / wrong. */
    static final int CODE_SENT = 310, CODE_NOT_SENT = 311, CODE_OK = 312, CODE_WRONG = 313;
    static final int LOGGED_IN = 300, LOGIN_FAILED = 301, REGISTERED_NOW = 314, BIND_TAKEN = 315, RESET_DONE = 316;
    static final int OK = 200, FAILED = 100, LOGGED_OUT = 101;

    private final StandInServer server;
    private final Store store;

    AccountApi(StandInServer server) {
        this.server = server;
        this.store = server.store();
    }

    void register() {
        server.on("checkCode/getPassword", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("password", store.newNonce(r.get("checkCode")));
            return reply(OK, "成功", data);
        });
        server.on("user/checkPhoneNum", r -> {
            boolean known = store.account(r.get("phoneNum")) != null;
            JsonObject data = new JsonObject();
            data.addProperty("errorCode", known ? 105 : 106);
            data.addProperty("smsCount", store.smsCount(r.get("phoneNum")));
            return reply(known ? REGISTERED : NOT_REGISTERED, known ? "该手机号已注册，请直接登录" : "该手机号未注册，请先注册", data);
        });
        server.on("user/getPasswordValue", r -> {
            if (r.get("phoneNum").isEmpty() || !store.validSecretKey(r.get("secretKey"))) {
                return reply(CODE_NOT_SENT, "验证码发送失败", null);
            }
            store.sendSmsCode(r.get("phoneNum"), r.getInt("type", 0));
            return reply(CODE_SENT, "验证码已发送", null);
        });
        server.on("user/verifyCheckCode", r -> store.checkSmsCode(r.get("phoneNum"), r.getInt("type", 0), r.get("checkCode"))
                ? reply(CODE_OK, "验证成功", null) : reply(CODE_WRONG, "验证码错误", null));
        server.on("user/register", r -> {
            if (store.account(r.get("phoneNum")) != null) {
                return reply(REGISTERED, "该手机号已注册，请直接登录", null);
            }
            if (!store.checkSmsCode(r.get("phoneNum"), r.getInt("type", 0), r.get("checkCode"))) {
                return reply(CODE_WRONG, "验证码错误", null);
            }
            Store.Account a = store.createAccount(r.get("phoneNum"));
            a.password = r.get("password");
            return reply(REGISTERED_NOW, "注册成功", session(a, false));
        });
        server.on("user/login", r -> {
            Store.Account a = store.account(r.get("phoneNum"));
            if (a == null) {
                return loginFailed(106, "该手机号未注册");
            }
            if (a.password == null || !a.password.equals(r.get("password"))) {
                return loginFailed(107, "账号或密码错误");
            }
            return reply(LOGGED_IN, "登录成功", session(a, true));
        });
        server.on("user/login4Code", r -> {
            Store.Account a = store.account(r.get("phoneNum"));
            if (a == null) {
                return loginFailed(106, "该手机号未注册");
            }
            if (!store.checkSmsCode(r.get("phoneNum"), 2, r.get("checkCode"))) {
                return loginFailed(CODE_WRONG, "验证码错误");
            }
            return reply(LOGGED_IN, "登录成功", session(a, true));
        });
        server.on("user/resetPassword", r -> {
            Store.Account a = store.account(r.get("phoneNum"));
            if (a == null) {
                return reply(NOT_REGISTERED, "该手机号未注册", null);
            }
            if (!store.checkSmsCode(r.get("phoneNum"), r.getInt("type", 0), r.get("checkCode"))) {
                return reply(CODE_WRONG, "验证码错误", null);
            }
            a.password = r.get("password");
            return reply(RESET_DONE, "密码重置成功", session(a, false));
        });
        server.on("user/login4ThirdPlatform", r -> {
            for (Store.Account a : store.accounts.values()) {
                if (r.get("platformId").equals(a.platformId)) {
                    return reply(LOGGED_IN, "登录成功", session(a, true));
                }
            }
            return loginFailed(0, "该微信未绑定手机号");
        });
        server.on("user/bindThirdPlatform", r -> {
            String phone = r.get("phoneNum");
            if (!r.get("checkCode").isEmpty() && !store.checkSmsCode(phone, 2, r.get("checkCode"))) {
                return loginFailed(CODE_WRONG, "验证码错误");
            }
            for (Store.Account other : store.accounts.values()) {
                if (r.get("platformId").equals(other.platformId) && !other.phoneNum.equals(phone)) {
                    return failed(BIND_TAKEN, 0, "该微信已绑定其他手机号");
                }
            }
            Store.Account a = store.account(phone);
            boolean created = a == null;
            if (created) {
                a = store.createAccount(phone);
                a.username = r.get("platformNickname").isEmpty() ? phone : r.get("platformNickname");
                a.headImg = r.get("platformHeadimgurl");
            }
            a.platformId = r.get("platformId");
            return reply(created ? REGISTERED_NOW : LOGGED_IN, "绑定成功", session(a, true));
        });
        server.on("user/unbindThirdPlatform", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return loggedOut();
            }
            a.platformId = null;
            return reply(OK, "解绑成功", null);
        });
        registerWeChat();
        server.on("user/logout", r -> {
            Store.Account a = store.session(r);
            if (a == null) {
                return loggedOut();
            }
            a.token = null;
            return reply(OK, "退出成功", null);
        });
    }

    /**
     * Stand-in for WeChat's sign-in endpoints (WechatApiClient's base, under /sns/): a code from the
     * app's SendAuth request is exchanged for a token; the same code always stands for the same
     * WeChat user (openid), so a test can log in twice as one user.
     */
    private void registerWeChat() {
        // WeChat takes a code only once and checks appid, secret and grant_type; here all three
        // are ignored and any non-empty code works any number of times.
        server.on("/sns/oauth2/access_token", r -> r.get("code").isEmpty() ? weChatError(40029, "invalid code")
                : weChatToken("wx" + Store.sha1(r.get("code")).substring(0, 20)));
        // WeChat also requires appid and grant_type here and lets a refresh token lapse after 30
        // days; this stub ignores both and keeps every refresh token for the server's lifetime.
        server.on("/sns/oauth2/refresh_token", r -> {
            String openid = weChatRefresh.get(r.get("refresh_token"));
            return openid == null ? weChatError(40030, "invalid refresh_token") : weChatToken(openid);
        });
        // WeChat's reply also carries country and a privilege array and honours a lang parameter;
        // this stub omits both fields and ignores lang.
        server.on("/sns/userinfo", r -> {
            String openid = weChatTokens.get(r.get("access_token"));
            if (openid == null || !openid.equals(r.get("openid"))) {
                return weChatError(40001, "invalid credential");
            }
            JsonObject u = new JsonObject();
            u.addProperty("openid", openid);
            u.addProperty("unionid", openid);
            u.addProperty("nickname", "微信用户" + openid.substring(2, 6));
            u.addProperty("sex", 0);
            u.addProperty("province", "");
            u.addProperty("city", "");
            u.addProperty("headimgurl", "");
            return u;
        });
    }

    private final java.util.Map<String, String> weChatTokens = new java.util.concurrent.ConcurrentHashMap<>();
    private final java.util.Map<String, String> weChatRefresh = new java.util.concurrent.ConcurrentHashMap<>();

    private JsonObject weChatToken(String openid) {
        JsonObject t = new JsonObject();
        String access = Store.sha1(openid + System.nanoTime());
        String refresh = Store.sha1(access);
        weChatTokens.put(access, openid);
        weChatRefresh.put(refresh, openid);
        t.addProperty("access_token", access);
        // The 7200 seconds are only reported: entries in weChatTokens are never removed, so an
        // access token stays valid here, unlike WeChat's two-hour limit.
        t.addProperty("expires_in", 7200);
        t.addProperty("refresh_token", refresh);
        t.addProperty("openid", openid);
        t.addProperty("scope", "snsapi_userinfo");
        t.addProperty("unionid", openid);
        return t;
    }

    private static JsonObject weChatError(int errcode, String errmsg) {
        JsonObject e = new JsonObject();
        e.addProperty("errcode", errcode);
        e.addProperty("errmsg", errmsg);
        return e;
    }

    /** The data of a successful login, register or reset: a new token and the user object. */
    private JsonObject session(Store.Account a, boolean switchesAsBooleans) {
        JsonObject data = new JsonObject();
        data.addProperty("token", store.newToken(a));
        data.addProperty("errorCode", 0);
        data.addProperty("passwordCheck", weak(a.password) ? 1 : 0);
        data.add("userObj", Store.userObj(a, switchesAsBooleans));
        return data;
    }

    /** A password the server asks to be changed at login: under 8 characters, or without both letters and digits. */
    static boolean weak(String password) {
        return password != null && (password.length() < 8 || !password.matches(".*[A-Za-z].*") || !password.matches(".*\\d.*"));
    }

    /** The app reads data.errorCode of every login reply, failures included. */
    private static JsonObject loginFailed(int errorCode, String msg) {
        return failed(LOGIN_FAILED, errorCode, msg);
    }

    private static JsonObject failed(int code, int errorCode, String msg) {
        JsonObject data = new JsonObject();
        data.addProperty("errorCode", errorCode);
        data.addProperty("passwordCheck", 0);
        return reply(code, msg, data);
    }

    /** The reply to a request whose token is not (or no longer) valid. */
    static JsonObject loggedOut() {
        return reply(LOGGED_OUT, "登录已失效，请重新登录", null);
    }
}
