/*
 * Loads a set of images by URL through Glide at one fixed size and hands them to an ImagesListener
 * as a single list. The blocking Glide loads run one after another on the RxJava io scheduler.
 * Each finished Bitmap is emitted and collected on the main thread, and the list is delivered only
 * when the whole stream completes. A failure anywhere ends the stream through onError instead.
 */
package app.request;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import app.listener.personal.ImagesListener;

/**
 * Description:多个图片加载
 *
 */
public class AvatarListLoader {
    private ImagesListener callback;

    public AvatarListLoader(ImagesListener callback) {
        this.callback = callback;
    }

    /**
     * 请求-加载头像
     *
     * @param context 上下文
     * @param urls    网络图片路径
     * @param width   宽
     * @param height  高
     */
    public void loadAvatars(final Context context, final String[] urls, final int width, final int height) {
        // A new list is created on each call and is only touched from main-thread Observer
        // callbacks, so bitmaps end up in the same order as urls. For an empty urls array the
        // stream completes at once and the listener gets an empty list.
        final ArrayList<Bitmap> bitmaps = new ArrayList<>();
        Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                try {
                    for (int i = 0; i < urls.length; i++) {
                        // get() blocks until Glide has decoded this image at width by height, so
                        // the next URL starts only after this one finishes. That blocking is why
                        // the work is subscribed on Schedulers.io().
                        Bitmap bitmap = Glide.with(context)
                                .load(urls[i])
                                .asBitmap()
                                .into(width, height).get();
                        subscriber.onNext(bitmap);
                    }
                    subscriber.onCompleted();

                } catch (InterruptedException e) {
                    subscriber.onError(e);
                } catch (ExecutionException e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onCompleted() {
                        callback.onImagesLoaded(bitmaps);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A url that fails to load reaches the listener as a null list.
                        callback.onImagesLoaded(null);
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        // Bitmaps collected before a failure stay in the local list and are never
                        // delivered.
                        bitmaps.add(bitmap);
                    }
                });
    }


}
