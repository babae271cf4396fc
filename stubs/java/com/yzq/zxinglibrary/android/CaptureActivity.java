package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the QR scanner library's camera screen (not served by the registry; there is no
 * camera here): it reads no code and answers RESULT_CANCELED at once, so the caller keeps the
 * device id and code typed by hand.
 */
public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
