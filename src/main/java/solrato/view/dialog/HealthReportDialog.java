/*
 * Centered dialog with a name field and buttons to view a report, create a report or close. View
 * sends LOOK_REPORT with null text, and create sends CREATE_REPORT with the trimmed name. Close
 * sends nothing. Every click clears the field and dismisses the dialog.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrato.safe.lite.R;
import solrato.view.dialog.callback.DialogTextListener;

/**
 * 描         述: 健康报告弹框
 */

public class HealthReportDialog extends Dialog implements View.OnClickListener {

    /**
     * final because it is assigned once in the constructor and read in onClick.
     */
    private final EditText                 et_Name;
    // 1、创建回调
    private       DialogTextListener       callback;
    private       TextView                 tv_LookReport;    //查看健康报告
    private       TextView                 tv_CreateReport;  //创建健康报告
    private       ImageView                iv_Close;         //关闭弹框


    public HealthReportDialog(Context context, DialogTextListener callback) {
        super(context, R.style.AndunRemindDialog);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.dialog_health_report);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // 2、获取回调
        this.callback = callback;

        iv_Close = (ImageView) findViewById(R.id.HealthReportDialog_iv_Close);
        et_Name = (EditText) findViewById(R.id.HealthReportDialog_et_Name);
        tv_LookReport = (TextView) findViewById(R.id.HealthReportDialog_tv_LookReport);
        tv_CreateReport = (TextView) findViewById(R.id.HealthReportDialog_tv_CreateReport);

        iv_Close.setOnClickListener(this);
        tv_LookReport.setOnClickListener(this);
        tv_CreateReport.setOnClickListener(this);
    }

    /**
     * 显示弹框
     */
    public void showDialog() {
        // Repeated calls while the dialog is visible do nothing, so the text already typed is
        // kept.
        if (this.isShowing()) {
            return;
        }
        this.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.HealthReportDialog_tv_LookReport) {
            // 3、在Dialog点击中执行回调，用户在使用时，此处回传需要进行的实体数据
            callback.onDialogTextInput(DialogType.LOOK_REPORT, null);
        } else if (v.getId() == R.id.HealthReportDialog_tv_CreateReport) {
            // Trimmed but not otherwise validated. For example, "  Ann " is sent as "Ann".
            String name = et_Name.getText().toString().trim();
            callback.onDialogTextInput(DialogType.CREATE_REPORT, name);
        }
        // 4、清除输入框文本并关闭弹框
        et_Name.setText("");
        // The field is cleared right after either callback, so the listener must use the name it
        // is given, not read the field later.
        this.dismiss();
    }
}
