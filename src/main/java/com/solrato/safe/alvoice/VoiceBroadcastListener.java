package com.solrato.safe.alvoice;

/**
 * A page that shows the voice broadcast's state: the play state of a source (1 playing, other
 * values paused) and the floating window being hidden.
 */
public interface VoiceBroadcastListener {

    void onVoicePlayStateChanged(int state, String source);

    void onFloatWindowHidden(boolean isShow);
}
