package com.solrato.safe.alvoice;

import android.view.View;

import com.solrato.safe.alvoice.paramteterbean.FloatWindwoParameterUserHelpBean;

/**
 * The floating window of the voice broadcast: shown over the app while a broadcast plays, hidden
 * while the app is in the background.
 */
public class FloatWindowManager {
    private static final FloatWindowManager instance = new FloatWindowManager();

    private View floatView;
    private boolean windowShowing;
    private int playState;
    private FloatWindwoParameterUserHelpBean userHelpParams;

    public static FloatWindowManager getInstance() {
        return instance;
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
}
