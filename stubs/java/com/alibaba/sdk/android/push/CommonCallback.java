package com.alibaba.sdk.android.push;

/**
 * Stand-in for the Alibaba push SDK: the result of a push call.
 */
public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
