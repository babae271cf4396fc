/*
 * Runs the server calls used during registration: requesting a password field for a phone through
 * checkoutPassword, checking a phone, sending and checking a verification code, and submitting
 * userId, token and password through updatePhoneNum. Each call runs on the io scheduler and
 * reports to one BatchResultListener on the Android main thread. requestRegisterVerifyCode reads a
 * raw ResponseBody and parses the JSON itself to extract code, msg and data.password; the other
 * calls receive beans already typed by ApiClient. Every error path reports code -1, with a null
 * bean from the phone check and a null password from the verify-code call.
 */
package app.request;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiClient;
import app.listener.personal.BatchResultListener;
import app.log.AppLog;
import app.log.DebugLog;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;

/**
 * 注册账号请求
 * 用于与后台交互
 *
 */
public class RegisterRequest {

    /**
     * Receives every registration callback. Its methods are always called on the main thread.
     */
    private BatchResultListener view;

    public RegisterRequest(BatchResultListener view) {
        this.view = view;
    }

    /**
     * 注册请求短信验证码
     *
     * @param loginPhone 手机号
     */
    public void requestRegisterVerifyCode(String loginPhone) {
        // checkoutPassword yields a raw ResponseBody rather than a bean, so the JSON parsing below
        // is done in this class.
        ApiClient.getApi().checkoutPassword(loginPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseBody>() {
                    @Override
                    public void call(ResponseBody responseBody) {
                        try {
                            // bytes() reads the whole body into memory and can throw IOException.
                            // new String(byte[]) decodes with the platform default charset.
                            JSONObject jsonObject = new JSONObject(new String(responseBody.bytes()));
                            DebugLog.debug("短信验证码数据 code=" + jsonObject.optInt("code") + " msg=" + jsonObject.optString("msg"));

                            // optInt and optString return 0 and an empty string when a key is
                            // missing. A reply with no code field is therefore reported as code 0,
                            // not as an error.
                            int code = jsonObject.optInt("code");
                            String msg = jsonObject.optString("msg");
                            //其中data为一个Json对象
                            JSONObject json_data = jsonObject.getJSONObject("data");
                            // If password is absent, optString returns an empty string rather than
                            // null. Every failure path below passes null instead.
                            String password = json_data.optString("password");
                            view.onRegisterVerifyCodeResult(code, msg, password);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A parse failure is reported the same way as a network error: code
                            // -1, the exception message, and a null password.
                            view.onRegisterVerifyCodeResult(-1, e.getMessage(), null);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A failure while reading the body gets the same -1 and null-password
                            // report as a parse failure.
                            view.onRegisterVerifyCodeResult(-1, e.getMessage(), null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.error("requestRegisterCheckoutCode   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Transport errors reach the same listener method with code -1 and no
                        // password, so the listener has one place to handle every outcome.
                        view.onRegisterVerifyCodeResult(-1, throwable.getMessage(), null);
                    }
                });
    }


    /**
     * Sends userId, token and password to updatePhoneNum. The reply bean goes to
     * onRegisterSubmitResult unchanged, or a code -1 bean is built from the error.
     */
    public void requestRegisterSubmit(String userId, String token, String password) {
        ApiClient.getApi().updatePhoneNum(userId, token, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        view.onRegisterSubmitResult(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.error("requestRegisterCheckoutCode   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        view.onRegisterSubmitResult(notDataResponseBean);
                    }
                });
    }

    /**
     * Calls the same sendVerifyCode endpoint as PwdResetRequest.requestUpdatePwdSendCode. Here
     * checkVal fills its int slot and authText its token slot; only the parameter names differ.
     */
    public void requestRegisterSendCode(String phone, int checkVal, String authText) {
        ApiClient.getApi().sendVerifyCode(phone, checkVal, authText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        view.onSendCodeResult(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.error("requestRegisterSendCheckCode   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        view.onSendCodeResult(notDataResponseBean);
                    }
                });
    }

    /**
     * Forwards to checkVerifyCode. checkVal is an int, so a code with leading zeros loses them
     * before it is sent.
     */
    public void requestRegisterCheckCode(String phone, int checkVal, String authText) {
        ApiClient.getApi().checkVerifyCode(phone, checkVal, authText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        view.onCheckCodeResult(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.error("requestRegisterCheckoutCode   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        view.onCheckCodeResult(notDataResponseBean);
                    }
                });
    }

    /**
     * 校验手机号
     *
     * @param phone 注册的手机号
     */
    public void requestCheckPhone(String phone) {
        ApiClient.getApi().checkPhone(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataRegisterResponseBean>() {
                    @Override
                    public void call(NotDataRegisterResponseBean notDataRegisterResponseBean) {
                        // The code is passed both on its own and inside the bean, because the
                        // error path below passes a null bean.
                        view.onCheckPhoneResult(notDataRegisterResponseBean.getCode(), notDataRegisterResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestCheckPhone   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The bean is null on this path, so a listener that reads it without
                        // checking the code first will fail.
                        view.onCheckPhoneResult(-1, null);
                    }
                });
    }
}
