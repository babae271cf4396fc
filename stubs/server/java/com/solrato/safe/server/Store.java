package com.solrato.safe.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** What the stand-in server keeps in memory from the app's requests: accounts, sessions, SMS codes, nonces. */
public class Store {

    /** One app user. appUserId is what the app later sends as "phoneNum" with its token. */
    public static class Account {
        public final String appUserId;
        public String phoneNum;
        public String password;
        public String token;
        public String username;
        public String headImg = "";
        public String birthday = "";
        public int gender;
        public int provinceId;
        public int cityId;
        public int areaId;
        public String address = "";
        public String idiograph = "";
        public String email = "";
        public String inviteCode;
        public boolean pushSign = true;
        public boolean messageSign = true;
        /** The WeChat openid bound to this account, or null. */
        public String platformId;
        /** The push service's device id the app registered (savePushId), or null. */
        public String pushId;

        Account(String appUserId, String phoneNum) {
            this.appUserId = appUserId;
            this.phoneNum = phoneNum;
            this.username = phoneNum;
            this.inviteCode = "I" + appUserId;
        }
    }

    private final StandInServer server;
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 10001;
    /** Accounts by phone number. */
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    /** The last SMS code sent, by phone number and code type ("phone#type"). */
    private final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final Map<String, Integer> smsCounts = new LinkedHashMap<>();
    /** Nonces handed out, by the uuid the app sent for them. */
    private final Map<String, String> nonces = new LinkedHashMap<>();

    /** Wearers (family members who wear a watch) in the shape of a role of the wearer list, by the app user who follows them. */
    public final List<Item> wearers = new ArrayList<>();
    /** Devices in the shape of an entry of the device list, by the app user who bound them. */
    public final List<Item> devices = new ArrayList<>();

    /** One thing that belongs to one app user. */
    public static class Item {
        public final String appUserId;
        public final JsonObject body;

        public Item(String appUserId, JsonObject body) {
            this.appUserId = appUserId;
            this.body = body;
        }
    }

    /** The bodies of the items that belong to the account. */
    public synchronized JsonArray owned(List<Item> items, Account a) {
        JsonArray out = new JsonArray();
        for (Item i : items) {
            if (i.appUserId.equals(a.appUserId)) {
                out.add(i.body);
            }
        }
        return out;
    }

    /** Messages to app users; the unread ones make the message status. */
    public final List<Message> messages = new ArrayList<>();
    /** Uploaded files (uploadFile, shared by every screen that uploads) by the address handed back for them. */
    public final Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<String, Integer> counters = new LinkedHashMap<>();

    /** A message to one app user. */
    public static class Message {
        public final String appUserId;
        public final JsonObject body;
        public boolean read;

        public Message(String appUserId, JsonObject body) {
            this.appUserId = appUserId;
            this.body = body;
        }
    }

    Store(StandInServer server) {
        this.server = server;
    }

    public synchronized Account account(String phoneNum) {
        return accounts.get(phoneNum);
    }

    public synchronized Account createAccount(String phoneNum) {
        Account a = new Account(String.valueOf(nextUserId++), phoneNum);
        accounts.put(phoneNum, a);
        server.log("account " + a.appUserId + " created for " + phoneNum);
        // The platform's activity messages (data.json) reach every new account.
        for (com.google.gson.JsonElement e : server.data().getAsJsonArray("activityMessages")) {
            JsonObject body = e.getAsJsonObject().deepCopy();
            body.addProperty("uuid", java.util.UUID.randomUUID().toString());
            body.addProperty("createTime", java.time.LocalDateTime.now().format(PersonalApi.TIME));
            messages.add(new Message(a.appUserId, body));
        }
        return a;
    }

    /** Starts a new session for the account: a fresh token replaces the old one. */
    public synchronized String newToken(Account a) {
        a.token = new BigInteger(130, random).toString(32);
        return a.token;
    }

    /** The account whose session the request carries (phoneNum = app user id or phone, token), or null. */
    public synchronized Account session(StandInServer.Request r) {
        String id = r.get("phoneNum");
        String token = r.get("token");
        for (Account a : accounts.values()) {
            if ((a.appUserId.equals(id) || a.phoneNum.equals(id)) && a.token != null && a.token.equals(token)) {
                return a;
            }
        }
        return null;
    }

    /** Adds one to the named counter and returns the new count. */
    public synchronized int count(String name) {
        return counters.merge(name, 1, Integer::sum);
    }

    public synchronized int unreadMessages(Account a) {
        int n = 0;
        for (Message m : messages) {
            if (m.appUserId.equals(a.appUserId) && !m.read) {
                n++;
            }
        }
        return n;
    }

    public synchronized String newNonce(String uuid) {
        String nonce = new BigInteger(64, random).toString(16);
        nonces.put(uuid, nonce);
        return nonce;
    }

    /** True when secretKey is the SHA-1 (hex) of a uuid the app sent followed by the nonce it got for it. */
    public synchronized boolean validSecretKey(String secretKey) {
        for (Map.Entry<String, String> e : nonces.entrySet()) {
            // The unbinding and account-cancel screens hash the pair with MD5, the others with SHA-1.
            if (sha1(e.getKey() + e.getValue()).equalsIgnoreCase(secretKey) || md5(e.getKey() + e.getValue()).equalsIgnoreCase(secretKey)) {
                return true;
            }
        }
        return false;
    }

    /** "Sends" a four-digit SMS code (the login screen takes four digits): it is written to the server's log. */
    public synchronized String sendSmsCode(String phoneNum, int type) {
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phoneNum + "#" + type, code);
        smsCounts.merge(phoneNum, 1, Integer::sum);
        server.log("SMS to " + phoneNum + " (type " + type + "): code " + code);
        return code;
    }

    public synchronized boolean checkSmsCode(String phoneNum, int type, String code) {
        String sent = smsCodes.get(phoneNum + "#" + type);
        return sent != null && sent.equals(code);
    }

    /** The last SMS code sent to the phone, of any type, or null. */
    public synchronized String lastSmsCode(String phoneNum) {
        String last = null;
        for (Map.Entry<String, String> e : smsCodes.entrySet()) {
            if (e.getKey().startsWith(phoneNum + "#")) {
                last = e.getValue();
            }
        }
        return last;
    }

    public synchronized int smsCount(String phoneNum) {
        return smsCounts.getOrDefault(phoneNum, 0);
    }

    /** The user object of login, register and reset replies; switches as booleans (login) or ints. */
    public static JsonObject userObj(Account a, boolean switchesAsBooleans) {
        JsonObject u = new JsonObject();
        u.addProperty("appUserId", a.appUserId);
        u.addProperty("phoneNum", a.phoneNum);
        u.addProperty("username", a.username);
        u.addProperty("headImg", a.headImg);
        u.addProperty("birthday", a.birthday);
        u.addProperty("gender", a.gender);
        u.addProperty("provinceId", a.provinceId);
        u.addProperty("cityId", a.cityId);
        u.addProperty("areaId", a.areaId);
        u.addProperty("address", a.address);
        u.addProperty("idiograph", a.idiograph);
        u.addProperty("email", a.email);
        u.addProperty("inviteCode", a.inviteCode);
        if (switchesAsBooleans) {
            u.addProperty("pushSign", a.pushSign);
            u.addProperty("messageSign", a.messageSign);
        } else {
            u.addProperty("pushSign", a.pushSign ? 1 : 0);
            u.addProperty("messageSign", a.messageSign ? 1 : 0);
        }
        return u;
    }

    static String md5(String s) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha1(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%040x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
