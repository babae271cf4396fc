/*
 * Parses the map returned by an Alipay auth call. Three top-level values are copied first, then
 * the result string is split into key=value pairs and three of them are kept. All parsing happens
 * in the constructor, the getters only read fields, and any value that is never found stays null.
 */
package com.solrato.safe.utils;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果：authV2 返回的 Map（resultStatus、result、memo），
 * result 为 "key=value&key=value"，其中有 result_code、auth_code、alipay_open_id、user_id。
 */
public class AlipayAuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;

    /**
     * @param removeBrackets 值两端有 "{...}" 或引号时去掉
     */
    public AlipayAuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null.
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
        // Without a result string there are no pairs to parse, so the three parsed fields stay
        // null.
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            // Splits at the first '=' only, so a value may itself contain '='. For example,
            // auth_code=ab=c gives key auth_code and value ab=c. A pair with no '=' is skipped.
            int index = pair.indexOf('=');
            if (index < 0) {
                continue;
            }
            String key = pair.substring(0, index);
            String value = pair.substring(index + 1);
            if (removeBrackets) {
                value = strip(value);
            }
            // Other keys are ignored, and a key repeated in the string keeps its last value.
            if (key.equals("alipay_open_id")) {
                alipayOpenId = value;
            } else if (key.equals("auth_code")) {
                authCode = value;
            } else if (key.equals("result_code")) {
                resultCode = value;
            }
        }
    }

    private static String strip(String value) {
        // Removes one matching pair of outer double quotes or braces, so "abc" in quotes gives abc
        // and {x} gives x. A single character is returned unchanged.
        if (value.length() >= 2 && ((value.startsWith("\"") && value.endsWith("\"")) || (value.startsWith("{") && value.endsWith("}")))) {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }

    @Override
    public String toString() {
        // Leaves out the parsed fields, and a null value prints as null inside its braces.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
