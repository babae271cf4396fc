/*
 * A bottom-anchored three-wheel date picker that offers no date after today. The caller loads
 * years through setDate, setYearSelection or setYears. Month and day lists are then derived from
 * the selected year and month, capped at the current month and day when those match today. The
 * wheels show the lists with 年/月/日 appended, while the raw lists are kept to build the result. On
 * confirm, the listener receives year-MM-DD taken from the three lists at the selected indices,
 * and any button click dismisses the dialog.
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
import com.solrato.safe.lite.R;
import app.view.picker.listener.ItemSelectedListener;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.DensityUtil;
import solrato.view.dialog.callback.DialogSubmitListener;
import solrato.view.pickerview.lib.WheelView;

public class YearMonthDayPickerDialog extends Dialog implements View.OnClickListener {
    /**
     * Holds strings such as "01" to "31" without the unit. dayList and monthList are created only
     * in setDate or setYears, so one of those must run before any wheel event.
     */
    private ArrayList<String> dayList; //允许的日期
    private ArrayList<String> monthList;
    private ArrayList<String> yearList;
    private WheelView wvYear; //年
    private WheelView wvMonth; //月
    private WheelView wvDay; //日
    private int currentYear; //当前年（系统时间年）
    private int currentMonth; //当前月（系统时间月）
    private int currentDay; //当前日期
    /**
     * These are indices into yearList, monthList and dayList, not calendar values; selectedMonth 0
     * means January.
     */
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay; //条索引
    private DialogSubmitListener callback;
    private DialogType dialogType;

    /**
     * 日期选择器
     *
     * @param context    上下文
     * @param callback   回调
     * @param dialogType 类型
     */
    public YearMonthDayPickerDialog(Context context, DialogSubmitListener callback, DialogType dialogType) {
        super(context, R.style.PickerViewDialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_date_picker_view);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = windowManager.getDefaultDisplay().getWidth();
        params.height = DensityUtil.dpToPx(context, 220);
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        window.getAttributes().gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.PickerViewDialogAnimation);
        this.callback = callback;
        this.dialogType = dialogType;
        findViewById(R.id.DatePickerDialog_iv_Cancel).setOnClickListener(this);
        findViewById(R.id.DatePickerDialog_iv_Confirm).setOnClickListener(this);
        wvYear = (WheelView) findViewById(R.id.DatePickerDialog_wv_Year);
        wvMonth = (WheelView) findViewById(R.id.DatePickerDialog_wv_Month);
        wvDay = (WheelView) findViewById(R.id.DatePickerDialog_wv_Day);
        loadCurrentDate();
        bindWheelListeners();
    }


    /**
     * 刷新日期范围
     */
    private void refreshDays() {
        // Rebuilds the day list in place for the current selection. Padding example: i 8 gives
        // "09" and i 9 gives "10".
        int maxDay = getDaysInMonth();
        dayList.clear();
        for (int i = 0; i < maxDay; i++) {
            if (i >= 9) {
                dayList.add(String.valueOf(i + 1));
            } else {
                dayList.add("0".concat(String.valueOf(i + 1)));
            }
        }
        wvDay.setData(appendUnit(dayList, "日"));
    }

    /**
     * 年改变
     */
    private void onYearChanged() {
        // Offers 12 months for past years and currentMonth months for the current year. For
        // example, with today in May and the current year selected, the wheel shows 01月 to 05月.
        int maxMonth = currentYear == Integer.parseInt(yearList.get(selectedYear)) ? currentMonth : 12;
        monthList.clear();
        for (int i = 0; i < maxMonth; i++) {
            if (i >= 9) {
                monthList.add(String.valueOf(i + 1));
            } else {
                monthList.add("0".concat(String.valueOf(i + 1)));
            }
        }
        wvMonth.setData(appendUnit(monthList, "月"));

        // The day count uses the month wheel position after the month list has been rebuilt.
        selectedMonth = wvMonth.getCurrentItem();
        int maxDay = getDaysInMonth();
        dayList.clear();
        for (int i = 0; i < maxDay; i++) {
            if (i >= 9) {
                dayList.add(String.valueOf(i + 1));
            } else {
                dayList.add("0".concat(String.valueOf(i + 1)));
            }
        }
        wvDay.setData(appendUnit(dayList, "日"));
    }

    @Override
    public void onClick(View view) {
        DebugLog.error("Year:" + selectedYear + "    Month:" + selectedMonth);
        if (view.getId() == R.id.DatePickerDialog_iv_Confirm) {
            StringBuffer selectedTime = new StringBuffer();
            // Example: yearList ["2022","2023"] with selectedYear 1, selectedMonth 4 and
            // selectedDay 6 gives "2023-05-07". The year part is whatever string yearList holds.
            selectedTime.append(yearList.get(selectedYear));
            selectedTime.append("-");
            selectedTime.append(monthList.get(selectedMonth));
            selectedTime.append("-");
            selectedTime.append(dayList.get(selectedDay));
            DebugLog.debug("点击时" + selectedTime.toString() + "类型" + dialogType);
            // The third argument is always null.
            callback.onDialogSubmit(dialogType, selectedTime.toString(), null);
        }
        dismiss();
    }

    /**
     * 绑定监听事件
     */
    private void bindWheelListeners() {
        // After a year change, the month and day wheels are reloaded, and their indices are read
        // back from the wheels so the stored indices match what is displayed.
        wvYear.setOnItemSelectedListener(new ItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedYear = index;
                onYearChanged();
                selectedMonth = wvMonth.getCurrentItem();
                selectedDay = wvDay.getCurrentItem();
            }
        });
        wvMonth.setOnItemSelectedListener(new ItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // A month change reloads only the days; the year index is untouched.
                selectedMonth = index;
                refreshDays();
                selectedDay = wvDay.getCurrentItem();
            }
        });
        wvDay.setOnItemSelectedListener(new ItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedDay = index;
            }
        });
    }

    /**
     * @return 获取选中月的天数 闰年 28 29
     */
    private int getDaysInMonth() {
        // When the selected year parses equal to currentYear and selectedMonth + 1 equals
        // currentMonth, only days up to today are offered; for example, on the 7th the list is 01
        // to 07. This check treats currentMonth as 1-based.
        int iDays = 0;//天数
        int iCmyselect = 0; //选中年对4取余
        //-----------------------------------------------------------------------------------------
        //与当前系统日期比较，选择日期大(小)的话只显示该范围
        if (currentYear == Integer.parseInt(yearList.get(selectedYear)) && currentMonth == selectedMonth + 1) {
            iDays = currentDay; //是当前年，当前月
        } else {
            switch (selectedMonth + 1) {
                case 2:
                    // February has 29 days when year % 4 == 0: "2024" gives 29 and "2023" gives
                    // 28. yearList entries must parse as integers.
                    iCmyselect = Integer.parseInt(yearList.get(selectedYear)) % 4;
                    //闰年有366days
                    iDays = iCmyselect == 0 ? 29 : 28;
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    iDays = 30;
                    break;
                // Every month not listed above (1, 3, 5, 7, 8, 10 and 12) gets 31 days.
                case 8:
                default:
                    iDays = 31;
                    break;
            }
        }
        return iDays;
    }


    //最大月份
    private int getMaxMonth() {
        return currentYear == Integer.parseInt(yearList.get(selectedYear)) ? currentMonth : 12;
    }


    /**
     * @describe：获取当前年月日
     */
    public void loadCurrentDate() {
        // 当前年月
        currentYear = DateUtil.getYear();
        currentMonth = DateUtil.getMonth();
        currentDay = DateUtil.getDayOfMonth();
    }

    /**
     * @param years :   时间集合
     * @param position : 选中年的位置
     */
    public void setYearSelection(ArrayList<String> years, int position) {
        // Selects January 1 of the given year index. In the current year, the months are still
        // capped at today.
        setDate(years, position, 0, 0);
    }

    /**
     * Order matters: selectedYear is set before getMaxMonth, and selectedMonth before
     * getDaysInMonth, since both read these fields. m and d must fall within the month and day
     * lists built here.
     */
    public void setDate(ArrayList<String> birthday, int y, int m, int d) {
        DebugLog.debug("二" + y + "三" + m + "四" + d);
        this.yearList = birthday;
        this.selectedYear = y;
        wvYear.setItemsAndSelect(appendUnit(this.yearList, "年"), this.selectedYear);
        monthList = new ArrayList<>();
        int maxMonth = getMaxMonth();
        for (int i = 0; i < maxMonth; i++) {
            if (i >= 9) {
                monthList.add(String.valueOf(i + 1));
            } else {
                monthList.add("0".concat(String.valueOf(i + 1)));
            }
        }
        this.selectedMonth = m;
        wvMonth.setItemsAndSelect(appendUnit(monthList, "月"), this.selectedMonth);
        int maxDay = getDaysInMonth();
        dayList = new ArrayList<>();
        for (int i = 0; i < maxDay; i++) {
            if (i >= 9) {
                dayList.add(String.valueOf(i + 1));
            } else {
                dayList.add("0".concat(String.valueOf(i + 1)));
            }
        }
        this.selectedDay = d;
        wvDay.setItemsAndSelect(appendUnit(dayList, "日"), this.selectedDay);
    }


    public void setYears(ArrayList<String> years) {
        // Unlike setDate, this keeps the previous selectedYear, selectedMonth and selectedDay (0
        // on a fresh dialog) and refreshes today's date first, so the last choice is applied to
        // the new year list.
        loadCurrentDate();
        this.yearList = years;
        wvYear.setItemsAndSelect(appendUnit(this.yearList, "年"), this.selectedYear);
        monthList = new ArrayList<>();
        int maxMonth = getMaxMonth();
        for (int i = 0; i < maxMonth; i++) {
            if (i >= 9) {
                monthList.add(String.valueOf(i + 1));
            } else {
                monthList.add("0".concat(String.valueOf(i + 1)));
            }
        }
        wvMonth.setItemsAndSelect(appendUnit(monthList, "月"), this.selectedMonth);
        int maxDay = getDaysInMonth();
        dayList = new ArrayList<>();
        for (int i = 0; i < maxDay; i++) {
            if (i >= 9) {
                dayList.add(String.valueOf(i + 1));
            } else {
                dayList.add("0".concat(String.valueOf(i + 1)));
            }
        }
        wvDay.setItemsAndSelect(appendUnit(dayList, "日"), this.selectedDay);
    }

    /**
     * @param items 原列表
     * @param unit  单位
     * @return @Describe：列表加入单位
     */
    public ArrayList<String> appendUnit(ArrayList<String> items, String unit) {
        // Returns the same list instance for null or empty input; otherwise it returns a new list
        // and leaves items unchanged. Example: ["01","02"] with 月 gives ["01月","02月"].
        if (items == null || items.size() == 0) {
            return items;
        }
        ArrayList<String> newItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            newItems.add(items.get(i) + unit);
        }
        return newItems;
    }
}
