/*
 * Gives tab fragments a FrameLayout root that subclasses fill through setContentLayout, plus
 * shared helpers for toasts, a loading dialog, navigation, the expired-login code and click
 * throttling. The isInit flag ties the lifecycle hooks together: it is set when the view is built
 * and cleared in onDestroyView, so a recreated view is built again.
 */
package com.solrato.safe.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;

import solrato.utilpackage.NetworkUtil;
import solrato.utilpackage.ToastUtil;
import solrato.view.dialog.ProgressLoadDialog;

/**
 * Base of the tab fragments. With the argument "intent_boolean_lazyLoad" (and useLazyLoad()), the
 * view is built the first time the fragment is shown, not when it is created: onInitView builds it,
 * onLazyInit follows, and onResumeLazy/onPauseLazy run only once it is built.
 */
public class BaseFragment2 extends Fragment {
    private static final long CLICK_INTERVAL = 1000L;
    /**
     * Static, so the one-second limit is shared by every fragment and caller rather than kept per
     * instance.
     */
    private static long lastClickTime;

    protected ImmersionBar immersionBar;
    private FrameLayout rootLayout;
    private Bundle savedState;
    private boolean lazyLoad;
    private boolean isInit;
    private ProgressLoadDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = new FrameLayout(inflater.getContext());
        savedState = savedInstanceState;
        // Lazy loading stays on unless the subclass turns it off or the argument is present and
        // false; with no arguments at all it stays on.
        lazyLoad = useLazyLoad() && (getArguments() == null || getArguments().getBoolean("intent_boolean_lazyLoad", true));
        if (!lazyLoad) {
            initView();
        }
        return rootLayout;
    }

    private void initView() {
        // Set first, so a later trigger from onResume or onHiddenChanged does not build the view
        // again.
        isInit = true;
        onInitView(savedState);
        if (lazyLoad) {
            onLazyInit();
        }
        if (isImmersionEnabled()) {
            initImmersionBar();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment waits for onHiddenChanged(false). The first visible resume builds the
        // view, and onResumeLazy then runs in the same call.
        if (!isInit && !isHidden()) {
            initView();
        }
        if (isInit) {
            onResumeLazy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isInit) {
            onPauseLazy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // rootLayout is null after onDestroyView, so showing a fragment with no view builds
        // nothing.
        if (!hidden && rootLayout != null) {
            if (!isInit) {
                initView();
            } else if (isImmersionEnabled()) {
                initImmersionBar();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        if (loadingDialog != null) {
            loadingDialog.hideLoading();
        }
        // Clearing both means a recreated lazy fragment is built again on its next visible resume
        // or show.
        isInit = false;
        rootLayout = null;
    }

    protected boolean useLazyLoad() {
        return true;
    }

    protected void onInitView(Bundle savedInstanceState) {
    }

    protected void onLazyInit() {
    }

    protected void onResumeLazy() {
    }

    protected void onPauseLazy() {
    }

    protected boolean isImmersionEnabled() {
        return true;
    }

    protected void initImmersionBar() {
        immersionBar = ImmersionBar.with(getActivity());
    }

    protected void setContentLayout(int layoutId) {
        // Replaces any earlier content. The root must exist, so call this from onInitView or later
        // and before onDestroyView.
        rootLayout.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, rootLayout, true);
    }

    public <V extends View> V findView(int id) {
        // Returns null after the view is destroyed. The cast is unchecked, so asking for the wrong
        // type fails at the caller.
        return rootLayout == null ? null : (V) rootLayout.findViewById(id);
    }

    protected void showToast(String text) {
        ToastUtil.showToast(getContext(), text);
    }

    protected void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressLoadDialog(getActivity());
        }
        if (!loadingDialog.isLoading()) {
            loadingDialog.showLoading("加载中");
        }
    }

    protected void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.hideLoading();
        }
    }

    /**
     * 101: the login has expired, so the user signs in again.
     */
    protected void handleErrorCode(int code) {
        // Any other code is ignored. Here the analytics sign-off comes before the login screen
        // opens and this activity finishes.
        if (code == 101 && getActivity() != null) {
            MobclickAgent.onProfileSignOff();
            startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
            getActivity().finish();
        }
    }

    protected void navigateTo(Class<?> clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    protected boolean isNetworkConnected() {
        return NetworkUtil.isNetworkConnected(getContext());
    }

    /**
     * False for a click within a second of the last allowed one.
     */
    public static boolean isClickAllowed() {
        long now = System.currentTimeMillis();
        // For example, with clicks at t, t+600 and t+1200 ms, the second is refused and the third
        // allowed, because a refused click does not move the mark.
        if (now - lastClickTime < CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
