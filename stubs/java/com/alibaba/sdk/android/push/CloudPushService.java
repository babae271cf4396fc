package com.alibaba.sdk.android.push;

import android.content.Context;

/**
 * Stand-in for the Alibaba push SDK: registers this install for push and names it by a device id.
 */
public interface CloudPushService {
    void register(Context context, CommonCallback callback);

    String getDeviceId();
}
