/*
 * A bottom-anchored year-month picker whose single wheel lists every month from a stored history
 * start date up to the current month, each entry formatted like "2023年5月". loadYearMonths must run
 * before show, because it builds the list that onClick later parses. On confirm, the selected
 * entry is split at 年 and 月 into year and month strings, which go to the DialogConfirmListener
 * with the dialogType given at construction. Any click then dismisses the dialog.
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
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.callback.DialogConfirmListener;
import solrato.view.pickerview.lib.WheelView;

public class MonthPickerDialog extends Dialog implements View.OnClickListener {
    private ArrayList<String> monthList; //允许的月份
    private ArrayList<String> yearMonthList;
    private WheelView wvYear; //年
    private WheelView wvMonth; //月
    private int currentYear; //当前年（系统时间年）
    private int currentMonth; //当前月（系统时间月）
    private int currentYM;
    private DialogConfirmListener callback;
    private DialogType dialogType;

    /**
     * 月份日期选择器
     *
     * @param context    上下文
     * @param callback   回调
     * @param dialogType 类型
     */
    public MonthPickerDialog(Context context, DialogConfirmListener callback, DialogType dialogType) {
        super(context, R.style.PickerViewDialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_date_month_picker_view);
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
        findViewById(R.id.MonthDatePickerDialog_tv_Cancel).setOnClickListener(this);
        findViewById(R.id.MonthDatePickerDialog_tv_Confirm).setOnClickListener(this);
        wvYear = (WheelView) findViewById(R.id.MonthDatePickerDialog_wv_Year);
        // wvMonth is looked up here, but the value returned on confirm comes only from wvYear,
        // whose entries combine year and month.
        wvMonth = (WheelView) findViewById(R.id.MonthDatePickerDialog_wv_Month);
        loadCurrentDate();
        bindYearListener();
    }

    private int selectedIndex; //选中位置

    /**
     * @return 最大月份
     */
    private int getMaxMonth() {
        return currentYear == Integer.parseInt(yearMonthList.get(selectedIndex)) ? currentMonth : 12;
    }

    /**
     * 年月选中监听
     */
    private void bindYearListener() {

        // Records the scroll position; onClick reads wvYear.getCurrentItem() rather than this
        // value.
        wvYear.setOnItemSelectedListener(new ItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedIndex = index;
            }
        });
    }

    //刷新月份范围
    private void refreshMonths() {
        int maxMonth = 0;
        if (currentYear == Integer.parseInt(yearMonthList.get(selectedIndex))) {
            maxMonth = currentMonth;
        } else {
            maxMonth = 12;
        }

        monthList.clear();
        for (int i = 0; i < maxMonth; i++) {
            if (i >= 9) {
                monthList.add(String.valueOf(i + 1));
            } else {
                monthList.add("0".concat(String.valueOf(i + 1)));
            }
        }
        wvMonth.setData(monthList);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.MonthDatePickerDialog_tv_Confirm) {
            // Example: the entry "2023年5月" gives year "2023" and month "5". Months are not
            // zero-padded, because loadYearMonths builds them without padding.
            String yearMonth = yearMonthList.get(wvYear.getCurrentItem());
            String year = yearMonth.substring(0, yearMonth.indexOf("年"));
            String month = yearMonth.substring(yearMonth.indexOf("年") + 1, yearMonth.indexOf("月"));
            DebugLog.debug("类型" + dialogType + "数据年" + year + "月" + month);
            callback.onDialogConfirm(dialogType, year, month);
        }
        // Also reached for the cancel button.
        dismiss();
    }

    /**
     * @describe：获取当前年月
     */
    public void loadCurrentDate() {
        currentYear = DateUtil.getYear();
        currentMonth = DateUtil.getMonth();
    }

    /**
     * 从历史数据开始时间到当前月生成年月列表
     */
    public void loadYearMonths(ArrayList<String> years, int year, int month) {
        this.yearMonthList = years;

        // The stored start time is read by fixed character positions: 0–3 as the year and 5–6 as
        // the month. It must therefore look like "2022-11…" with a one-character separator; a
        // shorter or non-numeric value makes substring or parseInt throw.
        String historyDataStartTime = SharedPrefUtil.getSystemString("historyDataStartTime");
        int start_year = Integer.parseInt(historyDataStartTime.substring(0, 4)); //开始年
        int start_month = Integer.parseInt(historyDataStartTime.substring(5,7)); //开始月

        DebugLog.debug("历史数据开始时间：" + start_year + "-" + start_month);

        int currentYear = DateUtil.getYear();
        int currentMonth = DateUtil.getMonth();
        ArrayList<String> yearMonNodes = new ArrayList<>();

        // year1 is the offset back from the current year, counted down so the list runs oldest to
        // newest. Only the oldest year starts at start_month, and only offset 0 stops at
        // currentMonth. If both fall in the same year, the list spans start_month to currentMonth.
        // Example: start 2022-11 and today 2024-02 give 2022年11月, 2022年12月, 2023年1月 … 2023年12月,
        // 2024年1月, 2024年2月. A start year after the current year leaves the list empty.
        for (int year1 = currentYear - start_year; year1 >= 0; year1--) {
            int startMonth = (year1 == currentYear - start_year) ? start_month : 1;
            int endMonth = (year1 == 0) ? currentMonth : 12 ;
            for (int month1 = startMonth; month1 <= endMonth; month1++) {
                yearMonNodes.add((currentYear - year1) + "年" + (month1) + "月");
            }
        }

        this.yearMonthList = yearMonNodes;
        // Preselects the last and newest entry, which is the current month.
        selectedIndex =  this.yearMonthList.size()-1;
        wvYear.setItemsAndSelect(this.yearMonthList, selectedIndex);
    }

}
