/*
 * Declares a callback with three methods: one signals completion, one receives an uploaded
 * diagnosis record bean, and one receives an int HTTP server state on error.
 */
package com.solrato.safe.archives.listener;

import solrato.entitybean.help.SelfDiagnosisRecordUploadBean;

/**
 * Description:自身诊断Callback
 */

public interface DiagnosisCallback {

    void onComplete();

    void onRecordUploaded(SelfDiagnosisRecordUploadBean selfDiagnosisRecordUploadBean);

    void onError(int httpServeState);
}
