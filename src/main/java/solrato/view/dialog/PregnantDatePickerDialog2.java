/*
 * Full-width picker with three wheels: a year list supplied by the caller, 24 hours, and two
 * minute slots, 00 and 30. setPickerData or setYearData must run before the user confirms, because
 * they create the lists and fill the wheels. The wheel listeners keep selectedYear, selectedHour
 * and selectedMinute as indices into those lists. On confirm, onClick turns the indices back into
 * the raw, unsuffixed values, joins them with dashes and sends the result to DialogSubmitListener
 * with the type given at construction. Both buttons then dismiss.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;

import app.log.DebugLog;
import app.view.picker.listener.ItemSelectedListener;
import com.solrato.safe.lite.R;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.DensityUtil;
import solrato.view.dialog.callback.DialogSubmitListener;
import solrato.view.pickerview.Pregnant.WheelViewPregnant;

public class PregnantDatePickerDialog2 extends Dialog implements View.OnClickListener {
    private DialogSubmitListener listener;
    /**
     * These are list indices, not values; the wheels show suffixed copies, but appendSuffix keeps
     * size and order, so an index on a wheel matches the same index in the raw list.
     */
    private int selectedYear;
    private int selectedHour;
    private int selectedMinute;

    private ArrayList<String> years;
    private ArrayList<String> hours;
    private ArrayList<String> minutes;
    private int currentYear, currentMonth, currentDay;
    private WheelViewPregnant yearWheel, hourWheel, minuteWheel;
    private DialogType type;

    public PregnantDatePickerDialog2(Context context, DialogSubmitListener listener, DialogType type) {
        super(context, R.style.PickerViewDialog);
        // Unlike the buttons, a touch outside closes the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_pregnant_date_picker_view);
        //设置dialogWindow大小
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);  //获取窗口管理器对象
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (m.getDefaultDisplay().getWidth()); //宽度与屏幕一致
        // Height is fixed at 335dp, converted to pixels for the screen density, while the width
        // follows the display.
        p.height = DensityUtil.dpToPx(context, 335.0F);
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
//        设置dialog动画
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.PickerViewDialogAnimation);

        this.listener = listener;
        this.type = type;
        //        相关点击事件
        findViewById(R.id.DatePickerDialog_iv_Cancel).setOnClickListener(this);
        findViewById(R.id.DatePickerDialog_iv_Confirm).setOnClickListener(this);

        //        初始化滚轮控件
        yearWheel = (WheelViewPregnant) findViewById(R.id.DatePickerDialog_wv_year);
        // The layout ids named month and day hold the hour and minute wheels.
        hourWheel = (WheelViewPregnant) findViewById(R.id.DatePickerDialog_wv_month);
        minuteWheel = (WheelViewPregnant) findViewById(R.id.DatePickerDialog_wv_day);

        loadCurrentDate();
        setListeners();
    }

    @Override
    public void onClick(View v) {
        DebugLog.error("Year:" + selectedYear + "    Month:" + selectedHour);
        if (v.getId() == R.id.DatePickerDialog_iv_Confirm) {
            //            年、时、分转化为拼接的字符串
            StringBuffer sb = new StringBuffer();
            // Example: years ["2023","2024"] with indices 1, 9 and 1 gives "2024-9-30"; hours have
            // no leading zero, and minutes are always "00" or "30".
            sb.append(years.get(selectedYear));
            sb.append("-");
            sb.append(hours.get(selectedHour));
            sb.append("-");
            sb.append(minutes.get(selectedMinute));
            DebugLog.debug("点击时" + sb.toString() + "类型" + type);
            listener.onDialogSubmit(type, sb.toString(), null);
        }
        this.dismiss();
    }

    private void setListeners() {
        yearWheel.setOnItemSelectedListener(new ItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // A new year reloads both lower wheels and resets their stored indices to 0, so a
                // stale hour or minute index is not reused.
                selectedYear = index;
                updateHours();
                selectedHour = 0;
                selectedMinute = 0;
            }
        });
        hourWheel.setOnItemSelectedListener(new ItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // A new hour reloads only the minute wheel and resets its index to 0.
                selectedHour = index;
                updateMinutes();
                selectedMinute = 0;
            }
        });
        minuteWheel.setOnItemSelectedListener(new ItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedMinute = index;
            }
        });
    }

    /**
     * The three indices are used as given, with no range check; e.g. a selectedHour of 24 or more
     * exceeds the 0 to 23 entries of hours, so hours.get fails in onClick on confirm.
     */
    public void setPickerData(ArrayList<String> years, int selectedYear, int selectedHour, int selectedMinute) {
        DebugLog.debug("二" + selectedYear + "三" + selectedHour + "四" + selectedMinute);
        //        初始化年、时、分的数据
        this.years = years;
        this.selectedYear = selectedYear;
        yearWheel.setDataWithSelection(this.years, this.selectedYear);
        // Holds "0" to "23"; the "时" suffix goes only on the copy handed to the wheel.
        hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hours.add(i + "");
        }
        this.selectedHour = selectedHour;

        hourWheel.setDataWithSelection(appendSuffix(hours, "时"), this.selectedHour);
        minutes = new ArrayList<>();
        minutes.add("00");
        minutes.add("30");
        this.selectedMinute = selectedMinute;
        minuteWheel.setDataWithSelection(appendSuffix(minutes, "分"), this.selectedMinute);
    }

    //    初始化默认的日期信息
    public void loadCurrentDate() {
        currentYear = DateUtil.getYear();
        currentMonth = DateUtil.getMonth();
        currentDay = DateUtil.getDayOfMonth();
    }

    /**
     * Starts at hour index 0 and minute index 0, i.e. 0时 and 00分.
     */
    public void setYearData(ArrayList<String> years, int selectedYear) {
        setPickerData(years, selectedYear, 0, 0);
    }

    /**
     * Refills the existing lists in place with the same values and reloads both wheels, so the
     * list fields stay non-null and the same objects.
     */
    private void updateHours() {
        hours.clear();
        for (int i = 0; i < 24; i++) {
            hours.add(i + "");
        }
        hourWheel.setData(appendSuffix(hours, "时"));
        minutes.clear();
        minutes.add("00");
        minutes.add("30");
        minuteWheel.setData(appendSuffix(minutes, "分"));
    }

    private void updateMinutes() {
        minutes.clear();
        minutes.add("00");
        minutes.add("30");
        minuteWheel.setData(appendSuffix(minutes, "分"));
    }

    /**
     * Returns the input itself when null or empty. Otherwise it returns a new list with suffix
     * appended to each item, leaving the input unchanged.
     */
    public ArrayList<String> appendSuffix(ArrayList<String> list, String suffix) {
        if (list == null || list.size() == 0) {
            return list;
        }
        ArrayList<String> suffixed = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            suffixed.add(list.get(i) + suffix);
        }
        return suffixed;
    }

}
