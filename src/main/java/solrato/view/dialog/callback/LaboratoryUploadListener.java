/*
 * Single-method callback that receives the Android View passed in by the caller.
 */
package solrato.view.dialog.callback;

import android.view.View;

public interface LaboratoryUploadListener {

    void clickResultUploadLaboratory(View view);

}
