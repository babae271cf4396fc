/*
 * Playback callbacks for an SMediaPlayer: start, buffering percent, completion, and errors, which
 * carry only the exception.
 */
package app.voice.callback;

import com.alex.voice.player.SMediaPlayer;

public interface PlayerEventListener {
    void onStart(SMediaPlayer mp);
    void onBufferingUpdate(SMediaPlayer mp, int percent);
    void onError(Exception e);
    void onCompletion(SMediaPlayer mp);
}
