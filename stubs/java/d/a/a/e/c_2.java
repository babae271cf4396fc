package d.a.a.e;

import com.alex.voice.player.SMediaPlayer;

/**
 * Stand-in for the voice player library's play listener (obfuscated as d.a.a.e.c_2; the library
 * is not served): a(player, percent) while the sound loads, b(player) when it is ready to start,
 * a(player) when it has played to the end, a(error) when it cannot be played.
 */
public interface c_2 {
    void a(SMediaPlayer mp, int percent);

    void b(SMediaPlayer mp);

    void a(SMediaPlayer mp);

    void a(Exception e);
}
