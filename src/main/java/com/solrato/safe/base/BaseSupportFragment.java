/*
 * Gives fragments a base in which a subclass builds its view from initData. onCreateView stores
 * the inflater and container, calls initData, optionally sets up ImmersionBar, then returns the
 * view stored through inflateLayout or setRootView, or the default view when none was stored.
 * onDestroyView clears these references, so findView returns null afterwards. Page start and end
 * are reported to MobclickAgent by simple class name on resume and pause.
 */
package com.solrato.safe.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

public class BaseSupportFragment extends Fragment {
    private View rootView;
    private ViewGroup container;
    private Context appContext;
    protected LayoutInflater inflater;


    public Context getAppContext() {
        return appContext;
    }

    public View getRootView() {
        return rootView;
    }


    /**
     * 获取上下文参数对象
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the application context rather than the activity; it stays null until this callback
        // has run.
        appContext = getActivity().getApplicationContext();
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public void onDestroy() {
        Log.d("TAG", "onDestroy() : ");
        super.onDestroy();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        container = null;
        inflater = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    /**
     * Searches only the stored root view, giving null before it is set or after onDestroyView.
     */
    public View findView(int id) {
        if (rootView != null) {
            return rootView.findViewById(id);
        }
        return null;
    }

    /**
     * Works only while inflater is set, that is from onCreateView onward (typically inside
     * initData) until onDestroyView; attachToRoot is false so the fragment system adds the view
     * itself.
     */
    public void inflateLayout(int layoutId) {
        setRootView((ViewGroup) inflater.inflate(layoutId, container, false));
    }

    @Override
    public void onHiddenChanged(boolean visible) {
        super.onHiddenChanged(visible);
        if (!visible) {
            if (immersionBar != null) {
                immersionBar.init();
            }
        }
    }

    /**
     * Subclasses return true to have initImmersionBar run on each onCreateView.
     */
    protected boolean useImmersionBar() {
        return false;
    }

    protected ImmersionBar immersionBar;

    protected void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();
    }

    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;

        this.container = container;
        initData(savedInstanceState);
        if (useImmersionBar()) {
            initImmersionBar();
        }
        return rootView == null ? super.onCreateView(inflater, container, savedInstanceState) : rootView;
    }
}
