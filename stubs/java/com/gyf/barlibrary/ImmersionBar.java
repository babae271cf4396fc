package com.gyf.barlibrary;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for ImmersionBar (status bar library): the settings chain collects colours and flags and
 * init() applies them to the activity's window.
 */
public class ImmersionBar {
    private final Activity activity;
    private boolean fitsSystemWindows;
    private int statusBarColor;
    private int navigationBarColor;
    private boolean darkFont;
    private View titleBar;
    private boolean keyboardEnable;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity());
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColor = colorRes;
        return this;
    }

    public ImmersionBar navigationBarColor(int colorRes) {
        navigationBarColor = colorRes;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean dark) {
        darkFont = dark;
        return this;
    }

    /**
     * The alpha is ignored here; ImmersionBar uses it to darken the status bar on devices that
     * cannot show dark status bar text.
     */
    public ImmersionBar statusBarDarkFont(boolean dark, float alpha) {
        return statusBarDarkFont(dark);
    }

    /**
     * Here the view only gets fitsSystemWindows; ImmersionBar instead grows the title bar by the
     * status bar height.
     */
    public ImmersionBar titleBar(View view) {
        titleBar = view;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        if (statusBarColor != 0) {
            window.setStatusBarColor(ContextCompat.getColor(activity, statusBarColor));
        }
        if (navigationBarColor != 0) {
            window.setNavigationBarColor(ContextCompat.getColor(activity, navigationBarColor));
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (fitsSystemWindows && content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(true);
        }
        if (titleBar != null) {
            titleBar.setFitsSystemWindows(true);
        }
        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    public void destroy() {
        titleBar = null;
    }
}
