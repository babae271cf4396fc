/*
 * Adds a device user-agent to each outgoing OkHttp request and times the exchange. When the app
 * log level is above zero, it also logs text-like response bodies, which are re-wrapped after
 * reading because reading consumes them. Network failures are logged and rethrown with a fixed
 * user-facing message, with any other exception turned into a ConnectException. A response whose
 * isPrintLog header is "true" gets a full dump; otherwise the body is parsed as JSON and a
 * non-empty msg is logged as an error with its code.
 */
package app.api;

import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.log.AppLog;
import app.log.DebugLog;
import solrato.log.logger.FileLogger;

public class LoggingInterceptor implements Interceptor {

    private void logResponse(Request request, Response response, long startNanos, long endNanos, MediaType contentType, String content) {
        if (shouldPrintLog(response)) {
            if (request.body() != null) {
                // Elapsed nanoseconds divided by 1,000,000 give milliseconds, e.g. 2,345,000 ns
                // prints as 2.345ms.
                DebugLog.debug(String.format("请求方式：%s   请求数据类型：%s   请求头：%s%n请求路径：%s%nHttp响应码：%s    响应数据类型：%s   请求耗时：%.3fms", request.method(), request.body().contentType(), request.headers(), request.url(), response.code(), contentType, (endNanos - startNanos) / 1000000.0d));
                FileLogger.debug("请求方式：%s   请求数据类型：%s   请求头：%s%n请求路径：%s%nHttp响应码：%s    响应数据类型：%s   请求耗时：%.3fms", request.method(), request.body().contentType(), request.headers(), request.url(), response.code(), contentType, (endNanos - startNanos) / 1000000.0d);
                FileLogger.debug(content);
                DebugLog.debug("网络响应数据" + content);
            } else {
                FileLogger.debug("：%s   请求头：%s%n请求路径：%s%nHttp响应码：%s    响应数据类型：%s   请求耗时：%.3fms", request.method(), request.headers(), request.url(), response.code(), contentType, (endNanos - startNanos) / 1000000.0d);
            }
        } else {
            try {
                // Content that is not a JSON object, or lacks a code or msg field, makes org.json
                // throw JSONException. The empty catch swallows it, so logging never fails the
                // call.
                JSONObject json = new JSONObject(content);
                AppLog.logDebug("json_Content", "json-data" + content);
                DebugLog.debug("后台反回Json数据----" + content.toString());
                int i = json.getInt("code");
                if (!TextUtils.isEmpty(json.getString("msg"))) {
                    DebugLog.error(json.getString("msg") + " ---> (" + i + ")");
                }
            } catch (JSONException e) {
            }
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl headers = request.url().newBuilder().build();
        // Only this rebuilt request carries the user-agent; logResponse later receives the
        // incoming request, so its logged headers leave it out.
        Request originalRequest = request.newBuilder().addHeader("user-agent", getUserAgent()).url(headers).build();
        long nanoTime = System.nanoTime();
        try {
            Response proceed = chain.proceed(originalRequest);
            MediaType contentType = proceed.body().contentType();
            // Non-text or untyped bodies, e.g. image/png or no Content-Type, are passed through
            // unread, leaving their stream to the caller.
            if (!isTextBody(contentType)) {
                return proceed;
            }
            // string() reads the whole body into memory and closes it, whether or not logging is
            // enabled below.
            String content = proceed.body().string();
            if (AppLog.getLevel() > 0) {
                logResponse(request, proceed, nanoTime, System.nanoTime(), contentType, content);
            }
            // The body was consumed above, so hand back a copy of it
            return proceed.newBuilder().body(ResponseBody.create(contentType, content)).build();
        } catch (ConnectException e) {
            DebugLog.error("拦截器   ConnectException异常 ：message:" + e.getMessage());
            throw new ConnectException("当前网络不可用，请检查网络设置");
        } catch (UnknownHostException e) {
            DebugLog.error("拦截器   UnknownHostException异常 ：message:" + e.getMessage());
            throw new UnknownHostException("当前网络不可用，请检查网络设置");
        } catch (SocketTimeoutException e) {
            DebugLog.error("拦截器   SocketTimeoutException ：message:" + e.getMessage());
            throw new SocketTimeoutException("当前网络不可用，请检查网络设置");
        } catch (Exception e) {
            // Also catches other IOExceptions and runtime errors from proceed or logging; the
            // original exception survives only in this log text, not as a cause.
            DebugLog.error("拦截器   Exception:" + e.toString());
            throw new ConnectException("(当前网络不可用，请检查网络设置)");
        }
    }

    private boolean shouldPrintLog(Response response) {
        // Case-sensitive match: a missing header gives null, and "TRUE" also fails, so such
        // responses take the JSON branch.
        return "true".equals(response.headers().get("isPrintLog"));
    }

    private boolean isTextBody(MediaType contentType) {
        if (contentType == null) {
            return false;
        }
        String subtype = contentType.subtype();
        // Example: application/json; charset=utf-8 has subtype json and passes,
        // application/problem+json passes through the substring check, and image/png fails.
        return "text".equals(contentType.type()) || subtype.contains("json") || subtype.contains("xml") || subtype.contains("x-www-form-urlencoded");
    }

    private String getUserAgent() {
        return "client-" + Build.MODEL + "-" + Build.VERSION.RELEASE + "-" + Build.BRAND;
    }

    // Splits the message into chunks so each log line stays within 2001 characters including the tag
    public static void logLongMessage(String tag, String message) {
        // The tag must be shorter than 2001 characters for the chunk size to be positive. Example:
        // a 1-character tag gives 2000-character chunks, so a 4500-character message is logged as
        // 2000, 2000 and 500.
        int length = 2001 - tag.length();
        while (message.length() > length) {
            AppLog.logDebug(tag, message.substring(0, length));
            message = message.substring(length);
        }
        AppLog.logDebug(tag, message);
    }
}
