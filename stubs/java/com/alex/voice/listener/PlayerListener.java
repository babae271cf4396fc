package com.alex.voice.listener;

import com.alex.voice.player.SMediaPlayer;

/**
 * Stand-in for SPlayer's play listener (the voice player library, not served): Loading(player,
 * percent) while the sound loads, LoadSuccess(player) when it is ready to start,
 * onCompletion(player) when it has played to the end, onError(error) when it cannot be played.
 */
public interface PlayerListener {
    void Loading(SMediaPlayer mp, int percent);

    void LoadSuccess(SMediaPlayer mp);

    void onCompletion(SMediaPlayer mp);

    void onError(Exception e);
}
