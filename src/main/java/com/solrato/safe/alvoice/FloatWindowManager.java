/*
 * Keeps one app-wide broadcast player that reads text aloud through Android TextToSpeech and shows
 * a tappable label at the bottom end of the current screen's content view. showAndSpeak starts new
 * content, togglePlayback pauses or restarts it and stopPlayback ends it; the first two rebind the
 * page listener that hears play-state and hide events. A speak request made before the engine is
 * ready is held in speakPending and carried out, or turned into a stop, once initialization
 * reports back.
 */
package com.solrato.safe.alvoice;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solrato.safe.alvoice.paramteterbean.FloatWindwoParameterDayBean;
import com.solrato.safe.alvoice.paramteterbean.FloatWindwoParameterUserHelpBean;
import com.solrato.safe.alvoice.paramteterbean.FloatWindwoParameterWeekBean;

import solrato.view.dialog.callback.ActionListener;

/**
 * The floating window of the voice broadcast: shown over the app while a broadcast plays, hidden
 * while the app is in the background. The text is read by the system's text-to-speech engine.
 * Play states: 1 playing, 2 paused, 3 stopped (also before the first broadcast).
 */
public class FloatWindowManager {
    private static final FloatWindowManager instance = new FloatWindowManager();

    /**
     * Engine callbacks arrive on other threads, so they post through this handler to change fields
     * and call listeners on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TextToSpeech speech;
    private boolean speechReady;
    /**
     * Set when speak runs before the engine is ready; it is cleared by the init callback or by
     * stopPlayback.
     */
    private boolean speakPending;
    private View floatView;
    private boolean windowShowing;
    /**
     * Starts at 3, so togglePlayback before any broadcast calls speak, which returns at once while
     * text is null.
     */
    private int playState = 3;
    private boolean replayEnabled;
    /**
     * The last text given to showAndSpeak. It is kept after playback ends, so togglePlayback and
     * replay can read it again.
     */
    private String text;
    private String source;
    private String pageName;
    private VoiceBroadcastListener listener;
    private ActionListener actionListener;
    private FloatWindwoParameterUserHelpBean userHelpParams;
    private FloatWindwoParameterDayBean dayParams;
    private FloatWindwoParameterWeekBean weekParams;

    public static FloatWindowManager getInstance() {
        return instance;
    }

    public boolean isInitialized() {
        return speech != null;
    }

    /** 初始化语音引擎并绑定页面 */
    public void initialize(Activity activity, VoiceBroadcastListener listener, ActionListener actionListener) {
        // This listener acts only on a held request: on success it speaks that request, and on
        // failure it reports state 3 instead.
        speech = new TextToSpeech(activity.getApplicationContext(), status -> mainHandler.post(() -> {
            speechReady = status == TextToSpeech.SUCCESS;
            if (speakPending) {
                speakPending = false;
                if (speechReady) {
                    speak();
                } else {
                    setPlayState(3);
                }
            }
        }));
        // Normal completion and an engine error both end in state 3, so a page cannot tell them
        // apart.
        speech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                mainHandler.post(() -> setPlayState(3));
            }

            @Override
            public void onError(String utteranceId) {
                mainHandler.post(() -> setPlayState(3));
            }
        });
        bindWindow(activity, listener, actionListener);
    }

    /** 绑定当前页面，播放状态和悬浮窗的变化通知该页面 */
    public void bindWindow(Activity activity, VoiceBroadcastListener listener, ActionListener actionListener) {
        this.listener = listener;
        this.actionListener = actionListener;
    }

    /** 显示悬浮窗并播放新内容 */
    public void showAndSpeak(Activity activity, VoiceBroadcastListener listener, ActionListener actionListener, String text,
                             String source, String pageName, boolean windowShown) {
        if (!isInitialized()) {
            initialize(activity, listener, actionListener);
        }
        bindWindow(activity, listener, actionListener);
        this.text = text;
        this.source = source;
        this.pageName = pageName;
        // A new label is built only when the caller says none is shown or none exists. Otherwise
        // the current label keeps its old text, because pageName is applied only when the view is
        // built.
        if (!windowShown || floatView == null) {
            showWindow(activity);
        }
        speak();
    }

    private void showWindow(Activity activity) {
        // Removes any earlier label first and reports true to the listener, so only one label is
        // tracked at a time.
        hideWindow(true);
        TextView view = new TextView(activity);
        view.setText(pageName);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.parseColor("#CC2390F3"));
        view.setPadding(24, 12, 24, 12);
        // A tap runs whichever action the page bound last; a long press stops speech, removes the
        // label and reports false.
        view.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onAction();
            }
        });
        view.setOnLongClickListener(v -> {
            stopPlayback();
            hideWindow(false);
            return true;
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view, params);
        floatView = view;
        windowShowing = true;
    }

    /** 关闭悬浮窗；isShow 为真表示随即显示新的悬浮窗 */
    private void hideWindow(boolean isShow) {
        if (floatView != null && floatView.getParent() != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }
        floatView = null;
        windowShowing = false;
        if (listener != null) {
            listener.onFloatWindowHidden(isShow);
        }
    }

    private void speak() {
        if (text == null) {
            return;
        }
        if (!speechReady) {
            speakPending = true;
            return;
        }
        // QUEUE_FLUSH drops any utterance still playing, so each call reads the text from its
        // start, and source serves as the utterance id.
        speech.speak(text, TextToSpeech.QUEUE_FLUSH, null, source);
        setPlayState(1);
    }

    private void setPlayState(int state) {
        playState = state;
        // The state is stored either way, but it is reported only once a source exists, so a page
        // never receives a null source.
        if (listener != null && source != null) {
            listener.onVoicePlayStateChanged(state, source);
        }
    }

    /** 播放中则暂停，暂停中则从头再读 */
    public void togglePlayback(Activity activity, VoiceBroadcastListener listener, ActionListener actionListener) {
        bindWindow(activity, listener, actionListener);
        // stop cannot resume mid-text, so a toggle from state 2 or 3 reads the whole text again
        // from the beginning.
        if (playState == 1) {
            speech.stop();
            setPlayState(2);
        } else {
            speak();
        }
    }

    public void stopPlayback() {
        // Clearing the held request keeps a late init callback from starting speech after the user
        // stopped it.
        speakPending = false;
        if (speech != null) {
            speech.stop();
        }
        setPlayState(3);
    }

    /** 说明结束后再点是否重播上次内容 */
    public void setReplayEnabled(boolean replayEnabled) {
        this.replayEnabled = replayEnabled;
    }

    /** 重播上次内容 */
    public void replay(boolean fromStart) {
        if (replayEnabled) {
            speak();
        }
    }

    public String getSource() {
        return source;
    }

    public String getCurrentPageName() {
        return pageName;
    }

    public boolean isWindowShowing() {
        return windowShowing;
    }

    public int getPlayState() {
        return playState;
    }

    public void setFloatVisible(boolean visible) {
        if (floatView != null) {
            floatView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setUserHelpParams(FloatWindwoParameterUserHelpBean params) {
        userHelpParams = params;
    }

    public void setDayParams(FloatWindwoParameterDayBean params) {
        dayParams = params;
    }

    public void setWeekParams(FloatWindwoParameterWeekBean params) {
        weekParams = params;
    }
}
