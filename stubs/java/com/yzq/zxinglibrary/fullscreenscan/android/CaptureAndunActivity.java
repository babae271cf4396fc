package com.yzq.zxinglibrary.fullscreenscan.android;

import com.yzq.zxinglibrary.android.CaptureActivity;

/**
 * Stand-in for the QR scanner library's full-screen camera screen (not served by the registry; there
 * is no camera here): like CaptureActivity, it reads no code and answers RESULT_CANCELED at once.
 */
public class CaptureAndunActivity extends CaptureActivity {
}
