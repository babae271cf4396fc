/*
 * Single callback that receives an SMediaPlayer once it is prepared.
 */
package app.voice.callback;

import com.alex.voice.player.SMediaPlayer;

public interface PlayerPreparedListener {
    void onPrepared(SMediaPlayer mp);
}
