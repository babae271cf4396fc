/*
 * Full-screen detail sheet for an herbal tea drink: a title plus five optional sections for
 * prescription, indications, effect, drinking method and drinking period. showDetail and
 * showTeaDrinkInfo do the same work for two different bean types. Each one shows the window and
 * sets the title. Then, for each section, it shows the row with its text, or hides the row when
 * the text is null or empty.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrato.safe.lite.R;
import solrato.entitybean.new_personal.MyOrderinfoItemCallback;
import solrato.entitybean.shop.ShoppingHerbalTeaInfoBean;

/**
 * 茶饮方剂明细弹出框
 */
public class HerbalTeaDetailDialog extends Dialog implements View.OnClickListener {

    /**
     * Each section pairs a row layout, hidden when its text is empty, with the TextView that
     * receives the text.
     */
    private TextView titleView;
    private LinearLayout prescriptionLayout;
    private TextView prescriptionText;

    private LinearLayout effectLayout;
    private TextView effectText;

    private LinearLayout drinkMethodLayout;
    private TextView drinkMethodText;

    private LinearLayout drinkPeriodLayout;
    private TextView drinkPeriodText;

    private LinearLayout indicationsLayout;
    private TextView indicationsText;

    public HerbalTeaDetailDialog(Context context) {
        super(context, R.style.PickerViewDialog);
        // A touch outside does not close the dialog; the close icon is the only view wired to
        // dismiss it.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_herbaltea_detail);

        // 设置背景窗口的宽度
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = windowManager.getDefaultDisplay().getWidth();
        // The height also matches the display, so the sheet covers the whole screen.
        lp.height = windowManager.getDefaultDisplay().getHeight();
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER_HORIZONTAL);

        window.getAttributes().gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.PickerViewDialogAnimation);

        titleView = findViewById(R.id.tv_herbalTea_title);

        prescriptionLayout = findViewById(R.id.ll_herbalTea_prescription);
        prescriptionText = findViewById(R.id.tv_herbalTea_prescription);

        indicationsLayout = findViewById(R.id.ll_herbalTea_Indications);
        indicationsText = findViewById(R.id.tv_herbalTea_Indications);

        effectLayout = findViewById(R.id.ll_herbalTea_effect);
        effectText = findViewById(R.id.tv_herbalTea_effect);

        drinkMethodLayout = findViewById(R.id.ll_herbalTea_drinkMethod);
        drinkMethodText = findViewById(R.id.tv_herbalTea_drinkMethod);

        drinkPeriodLayout = findViewById(R.id.ll_herbalTea_drinkPeriod);
        drinkPeriodText = findViewById(R.id.tv_herbalTea_drinkPeriod);

        findViewById(R.id.img_wearingMethod_close).setOnClickListener(this);

    }

    /**
     * detail must not be null, because its getters are called without a check.
     */
    public void showDetail(ShoppingHerbalTeaInfoBean.DataBean.TeaDrinkInfoBean detail) {
        // The window is shown before the fields are filled, so the sections update on a dialog
        // that is already visible.
        super.show();

        titleView.setText(detail.getNameOfDaliPill());

        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the row. The
        // same views keep their state between calls, so each branch sets visibility explicitly: a
        // row hidden by one call is shown again by a later call that has text.
        if (!TextUtils.isEmpty(detail.getTeamParty())) {
            prescriptionLayout.setVisibility(View.VISIBLE);
            prescriptionText.setText(detail.getTeamParty());
        } else {
            prescriptionLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(detail.getIndication())) {
            indicationsLayout.setVisibility(View.VISIBLE);
            indicationsText.setText(detail.getIndication());
        } else {
            indicationsLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(detail.getDrugEffect())) {
            effectLayout.setVisibility(View.VISIBLE);
            effectText.setText(detail.getDrugEffect());
        } else {
            effectLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(detail.getUsage())) {
            drinkMethodLayout.setVisibility(View.VISIBLE);
            drinkMethodText.setText(detail.getUsage());
        } else {
            drinkMethodLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(detail.getCycle())) {
            drinkPeriodLayout.setVisibility(View.VISIBLE);
            drinkPeriodText.setText(detail.getCycle());
        } else {
            drinkPeriodLayout.setVisibility(View.GONE);
        }
        if (this.isShowing()) {
            return;
        }
        this.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_wearingMethod_close) {
            dismiss();
        }
    }

    /**
     * Runs the same steps as showDetail, but for the order-info TeaDrinkInfo bean. A change to one
     * section's rule belongs in both methods to keep the two views alike.
     */
    public void showTeaDrinkInfo(MyOrderinfoItemCallback.DataBean.TeaDrinkInfo detail) {
        // As in showDetail, the window is shown first and filled afterwards.
        super.show();

        titleView.setText(detail.getNameOfDaliPill());

        if (!TextUtils.isEmpty(detail.getTeamParty())) {
            prescriptionLayout.setVisibility(View.VISIBLE);
            prescriptionText.setText(detail.getTeamParty());
        } else {
            prescriptionLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(detail.getIndication())) {
            indicationsLayout.setVisibility(View.VISIBLE);
            indicationsText.setText(detail.getIndication());
        } else {
            indicationsLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(detail.getDrugEffect())) {
            effectLayout.setVisibility(View.VISIBLE);
            effectText.setText(detail.getDrugEffect());
        } else {
            effectLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(detail.getUsage())) {
            drinkMethodLayout.setVisibility(View.VISIBLE);
            drinkMethodText.setText(detail.getUsage());
        } else {
            drinkMethodLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(detail.getCycle())) {
            drinkPeriodLayout.setVisibility(View.VISIBLE);
            drinkPeriodText.setText(detail.getCycle());
        } else {
            drinkPeriodLayout.setVisibility(View.GONE);
        }
        if (this.isShowing()) {
            return;
        }
        this.show();
    }
}
