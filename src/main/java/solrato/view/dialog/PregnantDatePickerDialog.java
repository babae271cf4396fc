/*
 * Shows a bottom-anchored year, month and day picker whose choices cannot go past the current
 * system date. Callers supply the year strings through selectYear, selectDate or refreshDate;
 * these build zero-padded month and day lists and show them with unit suffixes appended. The wheel
 * listeners keep yearIndex, monthIndex and dayIndex in step with the wheels and rebuild the lower
 * lists when a higher wheel changes. Confirm joins the unsuffixed entries at those indices into a
 * year-month-day string and passes it, with the type given to the constructor, to the
 * DialogSubmitListener.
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
import solrato.view.pickerview.Pregnant.WheelViewPregnant;

/**
 * 孕期记录选择日期
 */
public class PregnantDatePickerDialog extends Dialog implements View.OnClickListener {
    /**
     * The year, month and day wheels are filled only by selectYear, selectDate or
     * refreshDate. One of these must run before the dialog is shown.
     */
    private DialogSubmitListener listener;
    /**
     * Passed back unchanged with the submitted date, so one listener can tell which date this
     * dialog was opened for.
     */
    private DialogType type;
    private WheelViewPregnant yearWheel, monthWheel, dayWheel;
    private ArrayList<String> years, months, days;
    /**
     * These indices mirror the wheel positions and are what onClick reads. Each one indexes the
     * matching unsuffixed list.
     */
    private int yearIndex, monthIndex, dayIndex;
    /**
     * Upper bounds: if the selected year equals currentYear, months stop at currentMonth, and in
     * that month days stop at currentDay.
     */
    private int currentYear, currentMonth, currentDay; // 当前系统日期

    // 构造器，传入监听器
    public PregnantDatePickerDialog(Context context, DialogSubmitListener listener, DialogType type) {
        super(context, R.style.PickerViewDialog);

        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_pregnant_date_picker_view);
        // 获取对话框窗口对象
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();

        attributes.width = manager.getDefaultDisplay().getWidth();
        attributes.height = DensityUtil.dp2px(context, 335f);
        dialogWindow.setAttributes(attributes);
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        dialogWindow.getAttributes().gravity = Gravity.BOTTOM;
        dialogWindow.setWindowAnimations(R.style.PickerViewDialogAnimation);

        this.listener = listener;
        this.type = type;
        // 确认与取消按钮引用
        findViewById(R.id.DatePickerDialog_iv_Cancel).setOnClickListener(this);
        findViewById(R.id.DatePickerDialog_iv_Confirm).setOnClickListener(this);

        // 初始化滚轮
        yearWheel = findViewById(R.id.DatePickerDialog_wv_year);
        monthWheel = findViewById(R.id.DatePickerDialog_wv_month);
        dayWheel = findViewById(R.id.DatePickerDialog_wv_day);

        // The current date is loaded before any wheel data exists, because the bounds computed
        // later depend on it.
        loadCurrentDate();
        setupListeners();
    }


    /**
     * 设置监听事件
     */
    private void setupListeners() {

        // 设置年份切换监听事件
        yearWheel.setOnItemSelectedListener(new ItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // yearIndex must be set before updateMonthsAndDays, which reads it. The month and
                // day indices are then read back from the wheels because the lists under them were
                // replaced.
                yearIndex = index;
                updateMonthsAndDays();
                monthIndex = monthWheel.getCurrentItem();
                dayIndex = dayWheel.getCurrentItem();
            }
        });
        // 设置月份切换监听事件
        monthWheel.setOnItemSelectedListener(new ItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                monthIndex = index; // 变更已选择的月份index
                updateDays(); // 更新天数
                dayIndex = dayWheel.getCurrentItem(); // 更新已选择的天数index

            }
        });

        // 设置日期切换监听事件
        dayWheel.setOnItemSelectedListener(new ItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                dayIndex = index;
            }
        });
    }

    /**
     * 更新月份和天数
     */
    private void updateMonthsAndDays() {
        // Same bound as getMaxMonth. For example, if the selected year is the current year and
        // currentMonth is 3, only three months are listed.
        int maxMonth = currentYear == Integer.parseInt(years.get(yearIndex)) ? currentMonth : 12;
        months.clear();
        for (int i = 0; i < maxMonth; i++) {
            // Zero-pads the entries: i = 8 gives "09" and i = 9 gives "10". The same rule builds
            // every month and day list.
            if (i >= 9) {
                months.add(String.valueOf(i + 1));
            } else {
                months.add("0" + String.valueOf(i + 1));
            }

        }
        monthWheel.setData(appendUnit(months, "月"));
        // monthIndex is refreshed from the wheel before getDaysInMonth, because that method uses
        // it to pick the month length.
        monthIndex = monthWheel.getCurrentItem();
        int dayMaxNum = getDaysInMonth();
        days.clear();
        for (int i = 0; i < dayMaxNum; i++) {
            if (i >= 9) {
                days.add(String.valueOf(i + 1));
            } else {
                days.add("0" + String.valueOf(i + 1));
            }

        }
        dayWheel.setData(appendUnit(days, "日"));
    }

    /**
     * 更新日期
     */
    private void updateDays() {

        int dayMaxNum = getDaysInMonth();
        days.clear();
        for (int i = 0; i < dayMaxNum; i++) {
            if (i >= 9) {
                days.add(String.valueOf(i + 1));
            } else {
                days.add("0" + String.valueOf(i + 1));
            }

        }
        dayWheel.setData(appendUnit(days, "日"));
    }

    /**
     * 监听事件实现属性
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        DebugLog.info("Year:" + yearIndex + "    Month:" + monthIndex);
        if (view.getId() == R.id.DatePickerDialog_iv_Confirm) {
            // 获得选择的日期
            StringBuffer sb = new StringBuffer();
            // The raw lists are used, so the result has no unit characters. For example, a year
            // entry followed by "-03-09".
            sb.append(years.get(yearIndex));
            sb.append("-");
            sb.append(months.get(monthIndex));
            sb.append("-");
            sb.append(days.get(dayIndex));
            DebugLog.debug("点击时" + sb.toString() + "类型" + this.type);
            listener.onDialogSubmit(this.type, sb.toString(), null);
        }
        dismiss();
    }

    /**
     * 对外方法：获取当前系统日期
     */
    public void loadCurrentDate() {
        currentYear = DateUtil.getYear();
        currentMonth = DateUtil.getMonth();
        currentDay = DateUtil.getDayOfMonth();
    }


    /**
     * 根据所选年月，确定这个月有多少天；
     * 所选年月为当前年月时，天数上限为系统当前日期
     *
     * @return
     */
    private int getDaysInMonth() {
        // 这里用与当前日期相同，仅用于设置日期上限
        if (currentYear == Integer.parseInt(years.get(yearIndex)) && currentMonth == (monthIndex + 1)) {
            // In the current year and month, only days up to today are offered. For example,
            // currentDay 17 gives "01" to "17".
            return currentDay;
        }
        int month = (monthIndex + 1); // 当前处于第几月
        switch (month) {
            // February has 29 days when the selected year value is divisible by 4, and 28
            // otherwise.
            case 2:
                // 若是二月份
                return Integer.parseInt(years.get(yearIndex)) % 4 == 0 ? 29 : 28;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            // Not reached while monthIndex stays within a month list, since every list holds at
            // most 12 entries.
            default:
                return 31;
        }
    }

    /**
     * 获得可显示的最大月份上限
     * 这里用与当前日期相同，仅用于设置日期上限
     *
     * @return
     */
    private int getMaxMonth() {
        int maxMonth = currentYear == Integer.parseInt(years.get(yearIndex)) ? currentMonth : 12;


        return maxMonth;
    }

    /**
     * 设置年份选择滚轮的数据源，月份与日期初始位置为第一项
     *
     * @param years
     * @param yearIndex
     */
    public void selectYear(ArrayList<String> years, int yearIndex) {
        // Selects the given year and the first month and day in it.
        selectDate(years, yearIndex, 0, 0);
    }

    /**
     * 设置滚轮
     *
     * @param years
     * @param index
     */
    public void selectDate(ArrayList<String> years, int index, int monthIndex, int dayIndex) {
        DebugLog.debug("二" + index + "三" + monthIndex + "四" + dayIndex);

        // years and yearIndex must be set before getMaxMonth and getDaysInMonth, which both parse
        // the entry at yearIndex. Each year string must therefore be a plain integer.
        this.years = years; // 年份

        this.yearIndex = index;
        yearWheel.setDataWithSelection(appendUnit(this.years, "年"), this.yearIndex);

        // 生成相应月份与日期
        months = new ArrayList<>();
        int maxMonth = getMaxMonth();
        for (int i = 0; i < maxMonth; i++) {
            if (i >= 9) {
                months.add(String.valueOf(i + 1));
            } else {
                months.add("0" + String.valueOf(i + 1));
            }
        }


        // monthIndex is assigned before getDaysInMonth, because the number of days depends on it.
        this.monthIndex = monthIndex;

        monthWheel.setDataWithSelection(appendUnit(months, "月"), this.monthIndex);


        int dayMaxNum = getDaysInMonth();

        days = new ArrayList<>();
        for (int i = 0; i < dayMaxNum; i++) {
            if (i >= 9) {
                days.add(String.valueOf(i + 1));
            } else {
                days.add("0" + String.valueOf(i + 1));
            }

        }

        this.dayIndex = dayIndex;
        dayWheel.setDataWithSelection(appendUnit(days, "日"), this.dayIndex);


    }

    /**
     * 刷新年、月、日的数据
     *
     * @param years
     */
    public void refreshDate(ArrayList<String> years) {

        // Reloads the current date, so the bounds follow the system date at the time of the call.
        // The stored indices from the earlier selection are reused as they are.
        loadCurrentDate();

        this.years = years; // 年份
        yearWheel.setDataWithSelection(appendUnit(this.years, "年"), this.yearIndex);

        // 生成相应月份与日期
        months = new ArrayList<>();
        int manxMonth = getMaxMonth();
        for (int i = 0; i < manxMonth; i++) {
            if (i >= 9) {
                months.add(String.valueOf(i + 1));
            } else {
                months.add("0" + String.valueOf(i + 1));
            }
        }

        monthWheel.setDataWithSelection(appendUnit(months, "月"), this.monthIndex);

        int dayMaxNum = getDaysInMonth();
        days = new ArrayList<>();
        for (int i = 0; i < dayMaxNum; i++) {
            if (i >= 9) {
                days.add(String.valueOf(i + 1));
            } else {
                days.add("0" + String.valueOf(i + 1));
            }

        }
        dayWheel.setDataWithSelection(appendUnit(days, "日"), this.dayIndex);
    }

    /**
     * 为数据源尾部添加单位
     *
     * @param dataSrc
     * @param unit
     * @return
     */
    public ArrayList<String> appendUnit(ArrayList<String> dataSrc, String unit) {
        // A null or empty list is returned as it is. Otherwise a new list is built, so the lists
        // held in fields keep their entries without units.
        if (dataSrc == null || dataSrc.size() == 0) return dataSrc;

        ArrayList<String> list = new ArrayList<>();

        for (int i = 0; i < dataSrc.size(); i++) {
            list.add(dataSrc.get(i) + unit);
        }

        return list;
    }
}
