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
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        // The application context is kept instead of the hosting screen, so holding it does not
        // keep that screen alive.
        appContext = i().getApplicationContext();
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public void g0() {
        Log.d("TAG", "onDestroy() : ");
        super.g0();
        if (immersionBar != null) {
            immersionBar.a();
        }
    }

    @Override
    public void i0() {
        super.i0();
        // After this, findView returns null until a new view is set.
        rootView = null;
        container = null;
        inflater = null;
    }

    @Override
    public void k0() {
        super.k0();
        // Start and end use the same simple class name, so the two page events pair up.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    public void l0() {
        super.l0();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    public View findView(int id) {
        if (rootView != null) {
            return rootView.findViewById(id);
        }
        return null;
    }

    public void inflateLayout(int layoutId) {
        setRootView((ViewGroup) inflater.inflate(layoutId, container, false));
    }

    @Override
    public void a(boolean visible) {
        super.a(visible);
        if (!visible) {
            if (immersionBar != null) {
                immersionBar.c();
            }
        }
    }

    protected boolean useImmersionBar() {
        return false;
    }

    protected ImmersionBar immersionBar;

    protected void initImmersionBar() {
        immersionBar = ImmersionBar.a(this);
        immersionBar.d(true)
                .f(false)
                .c();
    }

    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflater and container are set just before initData runs. inflateLayout must be called
        // from initData, because inflater is null before this point.
        this.inflater = inflater;

        this.container = container;
        initData(savedInstanceState);
        // Runs only in subclasses that return true from useImmersionBar.
        if (useImmersionBar()) {
            initImmersionBar();
        }
        // Returns the view set by inflateLayout, or the superclass result when none was set.
        return rootView == null ? super.a(inflater, container, savedInstanceState) : rootView;
    }
}
