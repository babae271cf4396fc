package com.alex.voice;

import android.content.Context;

import com.alex.voice.listener.PlayerListener;
import com.alex.voice.player.SMediaPlayer;

/**
 * Stand-in for SPlayer, the voice player library's manager (com.alex.voice, not served):
 * SafeApplication starts it with init(context) and turns its wake lock, Wi-Fi lock and cache
 * switches off through instance(), which nothing reads; playByUrl(url, listener) plays one sound at
 * a time through an SMediaPlayer (android.media.MediaPlayer), stopping the one before.
 */
public class SPlayer {
    private static final SPlayer instance = new SPlayer();
    private static Context context;
    private boolean useCache = true;
    private boolean wakeMode = true;
    private boolean wifiLock = true;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static SPlayer instance() {
        return instance;
    }

    public SPlayer setUseCache(boolean on) {
        useCache = on;
        return this;
    }

    public SPlayer useWakeMode(boolean on) {
        wakeMode = on;
        return this;
    }

    public SPlayer useWifiLock(boolean on) {
        wifiLock = on;
        return this;
    }

    private SMediaPlayer player;

    public void playByUrl(String url, final PlayerListener listener) {
        if (player != null) {
            player.release();
        }
        final SMediaPlayer mp = new SMediaPlayer();
        player = mp;
        mp.setOnBufferingUpdateListener(new android.media.MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(android.media.MediaPlayer m, int percent) {
                listener.Loading(mp, percent);
            }
        });
        mp.setOnPreparedListener(new android.media.MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(android.media.MediaPlayer m) {
                listener.LoadSuccess(mp);
            }
        });
        mp.setOnCompletionListener(new android.media.MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(android.media.MediaPlayer m) {
                listener.onCompletion(mp);
            }
        });
        mp.setOnErrorListener(new android.media.MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(android.media.MediaPlayer m, int what, int extra) {
                listener.onError(new Exception("playback error " + what + "/" + extra));
                return true;
            }
        });
        try {
            mp.setDataSource(url);
            mp.prepareAsync();
        } catch (Exception e) {
            listener.onError(e);
        }
    }
}
