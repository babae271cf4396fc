package com.alex.voice.player;

import android.media.MediaPlayer;

/**
 * Stand-in for the voice player library's player (com.alex.voice, not served): a plain
 * android.media.MediaPlayer; the app calls only start, stop and isPlaying on it.
 */
public class SMediaPlayer extends MediaPlayer {
}
