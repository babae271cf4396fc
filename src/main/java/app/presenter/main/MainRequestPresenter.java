/*
 * Loads the main screen's data (device list, app version info and banner pictures), loads a bitmap
 * for an image URL, and reports ad clicks. Results go to the MainDataListener. Network requests go
 * through ApiClient on the io scheduler and deliver on the main thread; a failure becomes a bean
 * with code -1 and the error message, passed to the same callback as a success. loadBitmap wraps a
 * blocking Glide load in an Observable instead, and its failures only print a stack trace, so
 * onBitmapLoaded is called only when a bitmap arrives. requestAdsClicked notifies no one.
 */
package app.presenter.main;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.Glide;

import app.api.ApiClient;
import app.listener.main.MainDataListener;
import app.log.DebugLog;

import java.util.concurrent.ExecutionException;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.device.DeviceListCallbackBean;
import solrato.entitybean.main.BannerCallbackBean;
import solrato.entitybean.main.VersionInfoCallbackBean;

public class MainRequestPresenter {

    /**
     * Shared by all callbacks; no subscription is kept, so callbacks can arrive after the screen
     * that owns this listener has moved on.
     */
    private MainDataListener view;

    public MainRequestPresenter(MainDataListener view) {
        this.view = view;
    }

    //获取设备列表
    public void requestDeviceList(String userId,String token) {
        ApiClient.getService().getDeviceList(userId,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DeviceListCallbackBean>() {
                    @Override
                    public void call(DeviceListCallbackBean deviceListCallbackBean) {
                        // The response is forwarded as is; a code set by the server, not -1, is
                        // left for the listener to interpret.
                        view.onDeviceListLoaded(deviceListCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.error("requestDeviceList   异常："+throwable.getMessage());
                        throwable.printStackTrace();
                        // With no server response, the failure is turned into code -1 and the
                        // throwable's message, which can be null, so onDeviceListLoaded handles
                        // both outcomes.
                        DeviceListCallbackBean con=new DeviceListCallbackBean();
                        con.setCode(-1);
                        con.setMsg(throwable.getMessage());
                        view.onDeviceListLoaded(con);
                    }
                });
    }

    //获取版本更新信息
    public void requestAppVersionInfo(int deviceType,String lang, String push) {
        // deviceType, lang and push are passed through unchanged; this class does not check them.
        ApiClient.getService().getAppVersion(deviceType,lang,push)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<VersionInfoCallbackBean>() {
                    @Override
                    public void call(VersionInfoCallbackBean versionInfoCallbackBean) {
                        view.onVersionInfoLoaded(versionInfoCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.error("requestAPPVersionInfo   异常："+throwable.getMessage());
                        throwable.printStackTrace();
                        VersionInfoCallbackBean con=new VersionInfoCallbackBean();
                        con.setCode(-1);
                        con.setMsg(throwable.getMessage());
                        view.onVersionInfoLoaded(con);
                    }
                });
    }


    //获取广告信息
    public void requestBannerPictureInfo(int type) {
        ApiClient.getService().getBannerPicture(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BannerCallbackBean>() {
                    @Override
                    public void call(BannerCallbackBean bannerCallbackBean) {
                        view.onBannerLoaded(bannerCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.error("requestBannerPictureInfo   异常："+throwable.getMessage());
                        throwable.printStackTrace();
                        // Same local-failure shape as the other requests: code -1 plus the error
                        // message, delivered through onBannerLoaded.
                        BannerCallbackBean con=new BannerCallbackBean();
                        con.setCode(-1);
                        con.setMsg(throwable.getMessage());
                        view.onBannerLoaded(con);
                    }
                });
    }

    //获取bitmap
    public void loadBitmap(final Context context,final String url, final int width, final int height){
        // Observable.create wraps a blocking load; subscribeOn(io) keeps the future's get() off
        // the main thread, where waiting would freeze the UI.
        Observable.create(new Observable.OnSubscribe<BitmapDrawable>() {
            @Override
            public void call(Subscriber<? super BitmapDrawable> subscriber) {
                try {
                    // into(width, height) asks Glide for a bitmap sized to those dimensions, and
                    // get() blocks until it is decoded. Exactly one onNext followed by onCompleted
                    // is emitted on success.
                    subscriber.onNext(new BitmapDrawable(Glide.with(context).load(url).asBitmap().into(width, height).get()));
                    subscriber.onCompleted();
                } catch (InterruptedException e) {
                    subscriber.onError(e);
                } catch (ExecutionException e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BitmapDrawable>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failure is only printed; the listener gets no callback, so a caller must
                    // not wait for onBitmapLoaded to clear a loading state.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BitmapDrawable t) {
                        DebugLog.error("bitmapTesttest");
                        // This runs on the main thread because of observeOn, so the drawable can
                        // be set on a view directly.
                        view.onBitmapLoaded(t);
                    }
                });
    }

    //广告点击次数请求
    public void requestAdsClicked(String userId, String adsId) {
        // Reports one ad click; the success action is empty and a failure is only logged, so the
        // listener is never involved.
        ApiClient.getService().clickAds(userId, adsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.error("requestAdsClicked   异常："+throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }
}
