package d.a.a;

import android.content.Context;

import com.alex.voice.player.SMediaPlayer;

/**
 * Stand-in for the voice player library's manager (com.alex.voice, not served; the code names it
 * only by its obfuscated name d.a.a.c_2): SafeApplication starts it with a(context) and turns three
 * of its switches off through l(), which nothing reads; b(url, listener) plays one sound at a time
 * through an SMediaPlayer (android.media.MediaPlayer), stopping the one before.
 */
public class c_2 {
    private static final c_2 instance = new c_2();
    private static Context context;
    private boolean switchA = true;
    private boolean switchB = true;
    private boolean switchC = true;

    public static void a(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static c_2 l() {
        return instance;
    }

    public c_2 a(boolean on) {
        switchA = on;
        return this;
    }

    public c_2 b(boolean on) {
        switchB = on;
        return this;
    }

    public c_2 c(boolean on) {
        switchC = on;
        return this;
    }

    private SMediaPlayer player;

    public void b(String url, final d.a.a.e.c_2 listener) {
        if (player != null) {
            player.release();
        }
        final SMediaPlayer mp = new SMediaPlayer();
        player = mp;
        mp.setOnBufferingUpdateListener(new android.media.MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(android.media.MediaPlayer m, int percent) {
                listener.a(mp, percent);
            }
        });
        mp.setOnPreparedListener(new android.media.MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(android.media.MediaPlayer m) {
                listener.b(mp);
            }
        });
        mp.setOnCompletionListener(new android.media.MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(android.media.MediaPlayer m) {
                listener.a(mp);
            }
        });
        mp.setOnErrorListener(new android.media.MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(android.media.MediaPlayer m, int what, int extra) {
                listener.a(new Exception("playback error " + what + "/" + extra));
                return true;
            }
        });
        try {
            mp.setDataSource(url);
            mp.prepareAsync();
        } catch (Exception e) {
            listener.a(e);
        }
    }
}
