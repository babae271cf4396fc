/*
 * Shows a full-screen sheet, animated from the bottom, with one herbal dish's title and three
 * optional sections for effect, ingredients and preparation. showTeaDrink and showPorridgeInfo
 * take different bean types but fill the same views by the same rule. Each section is shown with
 * its text when its field is non-empty, and hidden otherwise. Touching outside does not close the
 * sheet; a click on the close image dismisses it.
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
 * 功能：药膳详情弹出框
 */

public class HerbalMealsDialog extends Dialog implements View.OnClickListener {


    /**
     * These section containers are shown or hidden as a whole by the show methods, while the
     * TextViews below receive the section text.
     */
    private LinearLayout effectLayout;
    private LinearLayout materialLayout;
    private LinearLayout wayLayout;
    private TextView effectText;
    private TextView materialText;
    private TextView wayText;
    private TextView titleView;

    public HerbalMealsDialog(Context context) {
        super(context, R.style.PickerViewDialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_herbalmeals_detail);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width and height both take the full display size, so the sheet covers the screen instead
        // of sizing to its content.
        lp.width = windowManager.getDefaultDisplay().getWidth(); //设置宽度
        lp.height = windowManager.getDefaultDisplay().getHeight();  //设置高度
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        window.getAttributes().gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.PickerViewDialogAnimation);


        titleView = findViewById(R.id.tv_herbalMeals_title);

        effectLayout = findViewById(R.id.ll_herbalMeals_effect);
        effectText = findViewById(R.id.tv_herbalMeals_effect);
        materialLayout = findViewById(R.id.ll_herbalMeals_material);
        materialText = findViewById(R.id.tv_herbalMeals_material);
        wayLayout = findViewById(R.id.ll_herbalMeals_way);
        wayText = findViewById(R.id.tv_herbalMeals_way);


        findViewById(R.id.img_wearingMethod_close).setOnClickListener(this);


    }

    public void showTeaDrink(ShoppingHerbalTeaInfoBean.DataBean.TeaDrinkInfoBean teaDrinkInfo) {
        // The dialog is shown first and then filled; every section is reset on each call, so a
        // reused dialog does not keep sections from an earlier item.
        super.show();

        // Unlike the three sections, the title is set without an emptiness check.
        titleView.setText(teaDrinkInfo.getPorridgeName());
        // For example, an empty material field with non-empty effect and practice fields shows the
        // effect and preparation sections and hides the ingredients section.
        if (!TextUtils.isEmpty(teaDrinkInfo.getPrincipalAndTreatment())) {
            effectLayout.setVisibility(View.VISIBLE);
            effectText.setText(teaDrinkInfo.getPrincipalAndTreatment());
        } else {
            effectLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(teaDrinkInfo.getMaterialScience())) {
            materialLayout.setVisibility(View.VISIBLE);
            materialText.setText(teaDrinkInfo.getMaterialScience());
        } else {
            materialLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(teaDrinkInfo.getPractice())) {
            wayLayout.setVisibility(View.VISIBLE);
            wayText.setText(teaDrinkInfo.getPractice());
        } else {
            wayLayout.setVisibility(View.GONE);
        }

        if (!isShowing())
            show();


    }

    @Override
    public void onClick(View v) {
        // Only the close image has a listener, so it is the one click that reaches here.
        if (v.getId() == R.id.img_wearingMethod_close) {
            dismiss();


        }
    }

    /**
     * This follows the same steps as showTeaDrink, for the order record's porridge type; a change
     * to the section rules has to be made in both methods.
     */
    public void showPorridgeInfo(MyOrderinfoItemCallback.DataBean.PorridgeInfo porridgeInfo) {
        super.show();
        titleView.setText(porridgeInfo.getPorridgeName());
        if (!TextUtils.isEmpty(porridgeInfo.getPrincipalAndTreatment())) {
            effectLayout.setVisibility(View.VISIBLE);
            effectText.setText(porridgeInfo.getPrincipalAndTreatment());
        } else {
            effectLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(porridgeInfo.getMaterialScience())) {
            materialLayout.setVisibility(View.VISIBLE);
            materialText.setText(porridgeInfo.getMaterialScience());
        } else {
            materialLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(porridgeInfo.getPractice())) {
            wayLayout.setVisibility(View.VISIBLE);
            wayText.setText(porridgeInfo.getPractice());
        } else {
            wayLayout.setVisibility(View.GONE);
        }

        if (!isShowing())
            show();

    }
}
