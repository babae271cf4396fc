package com.umeng.umverify;

import android.content.Context;

/**
 * Stand-in for the Umeng one-key login SDK: it answers as a phone with no SIM card, so one-key
 * login is never available and the app offers its other ways to log in.
 */
public class UMVerifyHelper {
    private static UMVerifyHelper instance;

    public static synchronized UMVerifyHelper getInstance(Context context) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        return instance;
    }

    /**
     * Whether the phone's carrier can sign the user in by number: never without a SIM card.
     */
    public boolean checkEnvAvailable() {
        return false;
    }
}
