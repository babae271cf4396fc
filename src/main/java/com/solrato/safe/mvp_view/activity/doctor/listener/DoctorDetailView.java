package com.solrato.safe.mvp_view.activity.doctor.listener;

import android.widget.ImageView;

/**
 * View contract for a doctor detail screen: loading, refresh end, image loading, error codes and
 * empty state.
 */
public interface DoctorDetailView {
    void showLoading();
    void hideLoading();
    void onRefreshComplete();
    void loadImage(ImageView imageView, String url, int defaultImg);
    void onErrorResult(int code, String msg);
    void showEmpty();
}
