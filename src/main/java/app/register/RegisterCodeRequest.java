/*
 * Wraps three registration steps: sending an SMS verification code, checking that code, and
 * checking a password. The first two pass the server's code-and-message bean, or an error turned
 * into a bean with code -1, to onRegisterFailed and onRegisterCodeFailed. The password check reads
 * the raw response body and parses it as JSON itself. It then reports code, message and the
 * password field inside data through onRegisterCodeResult. All three make the network call on the
 * io scheduler and call back on the Android main thread.
 */
package app.register;

import app.api.ApiClient;
import app.callback.register.RegisterActionCallback;
import app.log.DebugLog;
import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;

public class RegisterCodeRequest {

    /**
     * One callback serves all three requests, and each request uses its own method on it.
     */
    private RegisterActionCallback callback;


    public RegisterCodeRequest(RegisterActionCallback callback) {
        this.callback = callback;
    }

    /**
     * 请求-发送短信验证码
     *
     * @param phone    电话
     */
    public void requestRegisterSendCheckCode(String phone, int sendType, String imgCode) {
        // phone, sendType and imgCode are forwarded as given. Both outcomes go to
        // onRegisterFailed, so the caller reads the bean's code to learn the outcome.
        ApiClient.getApiService()
                .sendVerifyCode(phone, sendType, imgCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        callback.onRegisterFailed(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.error("requestRegisterSendCheckCode   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        callback.onRegisterFailed(bean);
                    }
                });
    }

    /**
     * 效验短信验证码
     */
    public void requestRegisterCheckoutCode(String phone, int sendType, String code) {
        // Takes phone and sendType like the send step, plus the entered code. The reply or error
        // bean goes to onRegisterCodeFailed.
        ApiClient.getApiService()
                .checkVerifyCode(phone, sendType, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        callback.onRegisterCodeFailed(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.error("requestRegisterCheckoutCode   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        callback.onRegisterCodeFailed(bean);
                    }
                });
    }

    /**
     * 效验密码
     */
    public void requestRegisterCheckoutPassword(String password) {
        // The reply is taken as a raw ResponseBody, not a bean, so the parsing below must deal
        // with a malformed body itself.
        ApiClient.getApiService()
                .checkoutPassword(password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseBody>() {
                    @Override
                    public void call(ResponseBody requestBody) {

                        try {
                            // bytes() reads the whole body at once, and new String decodes it with
                            // the platform default charset. A read failure lands in the
                            // IOException catch.
                            JSONObject jsonObject = new JSONObject(new String(requestBody.bytes()));
                            // the response carries a password, so only code and message are logged
                            DebugLog.debug("短信验证码数据" + jsonObject.optInt("code") + " " + jsonObject.optString("msg"));

                            // optInt returns 0 when code is missing or not numeric. A reply
                            // without a code is therefore reported as 0, not -1.
                            int code = jsonObject.optInt("code");

                            String msg = jsonObject.optString("msg");
                            // getJSONObject throws when data is missing or not an object, which
                            // sends control to the JSONException catch with -1 even though code
                            // and msg were read. If password is absent, optString gives an empty
                            // string.
                            String data = jsonObject.getJSONObject("data").optString("password");

                            callback.onRegisterCodeResult(code, msg, data);

                        } catch (JSONException e) {
                            // Either exception prints a stack trace and reports -1 with the
                            // exception's message and a null password, as the error path does.
                            e.printStackTrace();
                            callback.onRegisterCodeResult(-1, e.getMessage(), null);

                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onRegisterCodeResult(-1, e.getMessage(), null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.error("requestRegisterCheckoutCode   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Errors from the stream itself take the same form as the catch blocks:
                        // -1, the message and a null password.
                        callback.onRegisterCodeResult(-1, throwable.getMessage(), null);
                    }
                });
    }
}
