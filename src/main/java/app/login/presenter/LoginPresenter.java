/*
 * Handles login and registration requests against ApiClient and reports each result to the
 * LoginCallback set at construction. Each method subscribes on the IO scheduler and observes on
 * the Android main thread, so callbacks run where the view can touch UI. Most failures become a
 * bean of the response type with code -1 and the throwable's message. The phone check is an
 * exception: on failure it passes -1 with a null bean. The SMS-code fetch also differs, because it
 * parses raw JSON itself and reports plain code, message and password values. Calls are
 * independent, nothing is cached, and none can be cancelled from here.
 */
package app.login.presenter;

import app.api.ApiClient;
import app.callback.login.LoginCallback;
import app.log.AppLog;
import app.log.DebugLog;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.schedulers.Schedulers;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.device.DeviceListCallbackBean;
import solrato.entitybean.login.LoginCallbackBean;

public class LoginPresenter {

    /**
     * Receives every result on the main thread. It is held for the presenter's whole life.
     */
    private LoginCallback view;

    public LoginPresenter(LoginCallback view){
        this.view = view;
    }

    public void loginByCode(String appKey ,String code, String type, String reqNum, String sign, String t,String apiKey){
        // Logs in with an authorization code plus the signing values sign and t. All three login
        // methods deliver to view.onLogin, so the callback alone does not show which method
        // produced a bean.
        ApiClient.getApi()
                .loginByCode(appKey,code, type, reqNum, sign, t,apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<LoginCallbackBean>() {
                    @Override
                    public void call(LoginCallbackBean bean) {
                        view.onLogin(bean);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        DebugLog.debug("登录请求异常"+throwable.getMessage());
                        throwable.printStackTrace();

                        // A failure becomes a LoginCallbackBean with code -1 and the exception
                        // message. For example, a dropped connection reaches the view as code -1
                        // rather than as a thrown exception.
                        LoginCallbackBean bean = new LoginCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onLogin(bean);
                    }
                });
    }

    /**
     * 短信验证码登录
     * Rx订阅请求
     */
    public void loginByPhone(String appKey ,String phone, String code, String reqNum) {

        // Logs in with an SMS code. Delivery and the failure shape match loginByCode, but this
        // call takes no signature arguments.
        ApiClient.getApi()
                .loginByPhone(appKey,phone,code,reqNum)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<LoginCallbackBean>() {
                    @Override
                    public void call(LoginCallbackBean bean) {
                        view.onLogin(bean);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        DebugLog.debug("登录请求异常"+throwable.getMessage());
                        throwable.printStackTrace();

                        LoginCallbackBean bean = new LoginCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onLogin(bean);
                    }
                });
    }
        /**
         * 登录请求
         * Rx订阅请求
         */
    public void loginByPassword(String appKey,String userName,String password,String source,String reqNum, String sign, String t){
        // Logs in with a password by calling the API's login method; source, sign and t are passed
        // straight through.
        ApiClient.getApi()
                .login(appKey,userName,password,source, reqNum, sign, t)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<LoginCallbackBean>() {
                    @Override
                    public void call(LoginCallbackBean bean) {
                        view.onLogin(bean);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        DebugLog.debug("登录请求异常"+throwable.getMessage());
                        throwable.printStackTrace();

                        LoginCallbackBean bean = new LoginCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onLogin(bean);
                    }
                });
    }

    /**
     * Loads the user's device list. Failures are logged through AppLog rather than DebugLog and
     * still reach onDeviceList as code -1.
     */
    public void loadDeviceList(String authorization, String userId){
        //请求获取设备列表
        ApiClient.getApi()
                .getDeviceList(authorization, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<DeviceListCallbackBean>() {
                    @Override
                    public void call(DeviceListCallbackBean bean) {
                        view.onDeviceList(bean);
                    }
                },new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        AppLog.logDebug("requestDeviceList   异常："+throwable.getMessage());
                        throwable.printStackTrace();

                        DeviceListCallbackBean failureBean = new DeviceListCallbackBean();
                        failureBean.setCode(-1);
                        failureBean.setMsg(throwable.getMessage());
                        view.onDeviceList(failureBean);
                    }
                });
    }

    /**
     * 检测手机号是否已存在
     * Rx订阅请求
     */
    public void checkPhoneRegistered(String phone){
        // Checks whether a phone number is registered. On success the bean's own code is passed
        // alongside the bean, so the view can branch on the code without unpacking it.
        ApiClient.getApi()
                .checkPhone(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<NotDataRegisterResponseBean>() {
                    @Override
                    public void call(NotDataRegisterResponseBean bean) {
                        view.onRegisterResult(bean.getCode(),bean);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestCheckPhone   异常："+throwable.getMessage());
                        throwable.printStackTrace();
                        // On failure no bean is built: the view receives code -1 and null, so
                        // onRegisterResult must not dereference the bean when the code is -1.
                        view.onRegisterResult(-1, null);
                    }
                });
    }


    /**
     * 快捷登录发送验证码
     * Rx订阅请求
     */
    public void sendRegisterCode(final String source, final int userShowSide, String phoneNo) {
        //Rx订阅请求
        ApiClient.getApi()
                .sendVerifyCode(source, userShowSide, phoneNo)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        // Sends a verification code to phoneNo. Both the server reply and the
                        // failure bean built below go to view.onLoginError.
                        view.onLoginError(bean);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.error("requestRegisterSendCheckCode   异常：" + throwable.getMessage());
                        throwable.printStackTrace();

                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onLoginError(bean);
                    }
                });
    }


    /**
     * 快捷登录短信验证码
     * Rx订阅请求
     */
    public void fetchRegisterCode(String phoneNoEntity){
        // Sends phoneNoEntity to checkoutPassword and receives a raw ResponseBody, so the success
        // handler parses the JSON by hand instead of getting a converted bean.
        ApiClient.getApi()
                .checkoutPassword(phoneNoEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<ResponseBody>() {
                    @Override
                    public void call(ResponseBody responseBody) {
                        try {
                            // bytes() reads the whole body and can throw IOException. new String
                            // decodes the bytes with the platform default charset.
                            JSONObject json = new JSONObject(new String(responseBody.bytes()));
                            DebugLog.debug("短信验证码数据" + json.toString());
                            // optInt and optString fall back to 0 and an empty string when a key
                            // is missing, so a reply without a code field arrives as code 0.
                            int code = json.optInt("code");
                            String msg = json.optString("msg");
                            // getJSONObject throws JSONException when data is absent or is not an
                            // object. Control then jumps to the catch below, which reports -1 with
                            // the parser's message instead of the code and msg already read.
                            JSONObject dataJson = json.getJSONObject("data");
                            String password = dataJson.optString("password");
                            // onRequestError is also the success path. For example, a body with
                            // code 0, msg ok and data.password p produces onRequestError(0, ok,
                            // p).
                            view.onRequestError(code, msg, password);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Both catch branches report -1 with a null password, the same shape
                            // as the network failure handled below.
                            view.onRequestError(-1, e.getMessage(), null);
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.onRequestError(-1, e.getMessage(), null);
                        }
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.error("requestRegisterCheckoutCode   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // A network failure reports -1, the exception message and a null password,
                        // so the view handles it exactly like a parse failure.
                        view.onRequestError(-1,throwable.getMessage(),null);
                    }
                });
    }
}
