/*
 * Shows a screen-wide, 220 dp tall, bottom-anchored wheel picker for a height in centimetres or a
 * weight in kilograms. The constructor builds both label lists once. showPicker stores the picker
 * type, loads the matching list into the single WheelView with an entry preselected, and shows the
 * dialog. On confirm, onClick reads the wheel's current index back from the same list and reports
 * that label through DialogNotifyListener.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;

import com.solrato.safe.lite.R;
import solrato.utilpackage.DensityUtil;
import solrato.view.dialog.callback.DialogNotifyListener;
import solrato.view.pickerview.lib.WheelView;

/**
 * 功能：身高体重选择弹出框
 */

public class HeightWeightPickerDialog extends Dialog implements View.OnClickListener {

    private DialogNotifyListener callback;
    private WheelView wheelView;
    private ArrayList<String> weights, heights;


    /**
     * A value of 1 means height; showPicker and onClick both treat any other value as weight.
     */
    private int pickerType;

    private TextView titleView;

    public HeightWeightPickerDialog(Context context, DialogNotifyListener callback) {
        super(context, R.style.PickerViewDialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_height_weight_view);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = windowManager.getDefaultDisplay().getWidth(); //设置宽度
        lp.height = DensityUtil.dpToPx(context, 220);  //设置高度
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        window.getAttributes().gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.PickerViewDialogAnimation);

        this.callback = callback;

        findViewById(R.id.HeightAndWeightPickerDialog_iv_Cancel).setOnClickListener(this);
        findViewById(R.id.HeightAndWeightPickerDialog_iv_Confirm).setOnClickListener(this);

        titleView = findViewById(R.id.HeightAndWeightPickerDialog_tv_Title);

        wheelView = findViewById(R.id.HeightAndWeightPickerDialog_wv_Gender);
        populateLists();
    }

    /**
     * Heights run from 100 to 300 cm (201 labels) and weights from 10 to 300 kg (291 labels), so
     * value = index + 100 or index + 10; for example, heights index 60 is "160 cm".
     */
    public void populateLists() {
        String end = " cm";
        heights = new ArrayList<>();
        for (int i = 100; i < 301; i++) {
            String h = i + end;
            heights.add(h);
        }
        end = " kg";
        weights = new ArrayList<>();
        for (int i = 10; i < 301; i++) {
            String w = i + end;
            weights.add(w);
        }

    }

    @Override
    public void onClick(View view) {
        // Only the confirm button notifies the callback; cancel and any other click just dismiss.
        if (view.getId() == R.id.HeightAndWeightPickerDialog_iv_Confirm) {
            if (pickerType == 1) {
                // The index is looked up in the list that showPicker loaded for the same
                // pickerType, so that type must not change between show and confirm.
                callback.onDialogNotify(DialogType.HEIGHT, heights.get(wheelView.getCurrentItem()), null);
            } else {
                callback.onDialogNotify(DialogType.WEIGHT, weights.get(wheelView.getCurrentItem()), null);
            }


        }
        dismiss();
    }

    public void showPicker(int resultType, String result) {
        pickerType = resultType;
        if (pickerType == 1) {
            titleView.setText("身高");
            // With no saved value the wheel starts at 160 cm (index 60) or 50 kg (index 40); a
            // given result must match a label exactly, and indexOf gives -1 when it does not.
            if (TextUtils.isEmpty(result))
                wheelView.setItemsAndSelect(heights, heights.indexOf("160" + " cm"));
            else
                wheelView.setItemsAndSelect(heights, heights.indexOf(result));
        } else {
            titleView.setText("体重");
            if (TextUtils.isEmpty(result))
                wheelView.setItemsAndSelect(weights, weights.indexOf("50" + " kg"));
            else
                wheelView.setItemsAndSelect(weights, weights.indexOf(result));

        }
        show();
    }


}
