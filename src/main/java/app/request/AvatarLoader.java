/*
 * Loads one image by URL through Glide at the requested size, off the main thread, and reports it
 * to a BitmapListener. The blocking load runs on the io scheduler and the result is observed on
 * the main thread. There onNext passes the Bitmap on and onError passes null, so the listener is
 * called once either way.
 */
package app.request;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import java.util.concurrent.ExecutionException;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import app.listener.personal.BitmapListener;
import app.log.AppLog;

/**
 * Description:头像加载网络请求
 * 
 */
public class AvatarLoader {
    /**
     * Set only by the constructor and called without a null check, so it must be non-null when a
     * result arrives.
     */
    private BitmapListener callback;

    public AvatarLoader(BitmapListener callback) {
        this.callback = callback;
    }

    /**
     * 请求-加载头像
     *
     * @param context 上下文
     * @param url     网络图片路径
     * @param width   宽
     * @param height  高
     */
    public void loadAvatar(final Context context, final String url, final int width, final int height) {
        Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                try {
                    // get() blocks this io thread until the Bitmap is ready or the load fails.
                    // Both checked exceptions are logged and turned into onError, which the
                    // observer reports as a null Bitmap.
                    Bitmap bitmap = Glide.with(context)
                            .load(url)
                            .asBitmap()
                            .into(width, height).get();
                    subscriber.onNext(bitmap);
                    subscriber.onCompleted();
                } catch (InterruptedException e) {
                    AppLog.logDebug("reqeustLoadAvatar InterruptedException  msg:" + e.getMessage());
                    subscriber.onError(e);
                } catch (ExecutionException e) {
                    AppLog.logDebug("reqeustLoadAvatar ExecutionException    msg:" + e.getMessage());
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    // Empty because onNext has already handed the single Bitmap to the listener.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.logDebug("reqeustLoadAvatar  Throwable  msg:" + e.getMessage());
                        callback.onBitmapReceived(null);
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        callback.onBitmapReceived(bitmap);
                    }
                });
    }

}
