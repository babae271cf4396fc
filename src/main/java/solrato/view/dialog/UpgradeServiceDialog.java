/*
 * Bottom sheet offering up to two upgrade packages. Goods that include blood sugar (haveBsGoods)
 * fill row one, and goods without it (noBsGoods) fill row two. The constructor looks up views and
 * strikes through the original-price labels. showMealData stores the lists and the cent prices,
 * chooses which sections are visible based on which lists are non-empty, formats prices through
 * showPriceOne/showPriceTwo, attaches adapters and shows the dialog. onClick reports 1 or 2 to
 * IntSelectListener for the buy areas, and every tap it handles dismisses.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.log.DebugLog;
import com.solrato.safe.lite.R;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.shop.ShoppingDetailPatentCallBackBean;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;
import solrato.view.dialog.selector.UpgradeServiceAdapter;

/**
 * 套餐升级弹窗
 */
public class UpgradeServiceDialog extends Dialog implements View.OnClickListener {
    private RelativeLayout closeLayout;
    private TextView setMealOneTitle;
    private TextView containsBloodSugarOne;
    private LinearLayout setMealOneLayout;
    private RecyclerView setMealOneList;
    private RelativeLayout buyLayoutOne;
    private RelativeLayout buyOne;
    private TextView originalPriceOne;
    private TextView rateOne;
    private RelativeLayout setMealTwoLayout;
    private TextView setMealTwoTitle;
    private TextView containsBloodSugarTwo;
    private LinearLayout setMealTwoContainer;
    private RecyclerView setMealTwoList;
    private RelativeLayout buyLayoutTwo;
    private RelativeLayout buyTwo;
    private TextView originalPriceTwo;
    private TextView rateTwo;
    private IntSelectListener listener;
    private Context context;
    private UpgradeServiceAdapter adapterOne;
    private UpgradeServiceAdapter adapterTwo;
    /**
     * Start as empty lists. showMealData replaces them with the caller's list references.
     */
    private List<ShoppingDetailPatentCallBackBean.DataBean.HaveBsGoodsListBean> haveBsGoods = new ArrayList<>();        //  含血糖
    private List<ShoppingDetailPatentCallBackBean.DataBean.NoBsGoodsListBean> noBsGoods = new ArrayList<>();        //  不含血糖
    /**
     * Prices are in hundredths of the currency unit and are divided by 100 only for display.
     */
    private int rateOneCents;
    private int originalPriceOneCents;
    private int rateTwoCents;
    private int originalPriceTwoCents;

    public UpgradeServiceDialog(Context context, IntSelectListener listener) {
        super(context, R.style.PickerViewDialog);
        this.context = context;
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_upgrade_service);  //把界面设置成对话框界面
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full display width. The height comes from the layout itself.
        lp.width = windowManager.getDefaultDisplay().getWidth();    //设置宽度
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        window.getAttributes().gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.PickerViewDialogAnimation); // 添加动画

        this.listener = listener;

        closeLayout = findViewById(R.id.rel_upgrade_service_close);
        closeLayout.setOnClickListener(this);
        setMealOneTitle = findViewById(R.id.tv_set_meal_one);
        containsBloodSugarOne = findViewById(R.id.tv_contains_blood_sugar_one);
        setMealOneLayout = findViewById(R.id.ll_set_meal_one);
        setMealOneList = findViewById(R.id.recyclerview_set_meal);
        // Horizontal list with nested scrolling turned off, so it does not take part in a parent's
        // nested scroll. The spacing decoration is given 0, 0, 10, 10.
        setMealOneList.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        setMealOneList.setNestedScrollingEnabled(false); // 关闭支持RecycleView嵌套滑动
        setMealOneList.addItemDecoration(new ItemSpacingDecoration(0, 0, 10, 10));

        buyLayoutOne = findViewById(R.id.rel_buy_layout_one);
        buyOne = findViewById(R.id.rel_buy_one);
        buyOne.setOnClickListener(this);
        originalPriceOne = findViewById(R.id.tv_original_price_one);
        // Strikes through whatever placeholder text the layout has, so the original price looks
        // crossed out even before any data arrives.
        SpannableString spannableString = new SpannableString(originalPriceOne.getText().toString());
        //为string添加中划线效果
        StrikethroughSpan span = new StrikethroughSpan();	//设置不带波浪线的中划线
        spannableString.setSpan(span, 0, originalPriceOne.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        originalPriceOne.setText(spannableString);
        rateOne = findViewById(R.id.tv_concessional_rate_one);
        setMealTwoLayout = findViewById(R.id.rel_set_meal_two);
        setMealTwoTitle = findViewById(R.id.tv_set_meal_two);
        containsBloodSugarTwo = findViewById(R.id.tv_contains_blood_sugar_two);
        setMealTwoContainer = findViewById(R.id.ll_set_meal_two);
        setMealTwoList = findViewById(R.id.recyclerview_set_meal_two);
        setMealTwoList.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        setMealTwoList.setNestedScrollingEnabled(false); // 关闭支持RecycleView嵌套滑动
        setMealTwoList.addItemDecoration(new ItemSpacingDecoration(0, 0, 10, 10));
        buyLayoutTwo = findViewById(R.id.rel_buy_layout_two);
        buyTwo = findViewById(R.id.rel_buy_two);
        buyTwo.setOnClickListener(this);
        originalPriceTwo = findViewById(R.id.tv_original_price_two);
        SpannableString spannableStringTwo = new SpannableString(originalPriceTwo.getText().toString());
        //为string添加中划线效果
        StrikethroughSpan spanTwo = new StrikethroughSpan();	//设置不带波浪线的中划线
        spannableStringTwo.setSpan(spanTwo, 0, originalPriceTwo.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        originalPriceTwo.setText(spannableStringTwo);
        rateTwo = findViewById(R.id.tv_concessional_rate_two);


    }

    @Override
    public void onClick(View v) {
        // Package one is reported as 1 and package two as 2.
        if (v.getId() == R.id.rel_buy_one) {
            // 购买套餐一
            listener.onSelected(1);
        } else if (v.getId() == R.id.rel_buy_two) {
            // 购买套餐二
            listener.onSelected(2);
        } else if (v.getId() == R.id.rel_upgrade_service_close) {

        }
        dismiss();
    }

    /**
     * 展示数据
     */
    public void showMealData(List<ShoppingDetailPatentCallBackBean.DataBean.HaveBsGoodsListBean> haveBsGoods, List<ShoppingDetailPatentCallBackBean.DataBean.NoBsGoodsListBean> noBsGoods, int rateOneCents, int originalPriceOneCents, int rateTwoCents, int originalPriceTwoCents) {
        // Stores the caller's references. Both lists must be non-null, because size() is called on
        // each.
        this.haveBsGoods = haveBsGoods;
        this.noBsGoods = noBsGoods;
        this.rateOneCents = rateOneCents;    // 套餐1优惠
        this.originalPriceOneCents = originalPriceOneCents; // 套餐1原价
        this.rateTwoCents = rateTwoCents; // 套餐2优惠
        this.originalPriceTwoCents = originalPriceTwoCents; // 套餐2原价

        // When both lists have goods, visibility stays as the layout defines it and both price
        // rows are filled.
        if (this.haveBsGoods.size() > 0 && this.noBsGoods.size() > 0) {
            // 有含血糖的同时还有不含血糖的
            showPriceOne();
            showPriceTwo();

        } else if (this.haveBsGoods.size() > 0 && this.noBsGoods.size() == 0) {
            // 只有含血糖数据
            DebugLog.debug("含有血糖");
            setMealOneTitle.setText("套餐一");
            containsBloodSugarOne.setText("(含血糖)");
            setMealOneLayout.setVisibility(View.VISIBLE);
            buyLayoutOne.setVisibility(View.VISIBLE);
            setMealTwoLayout.setVisibility(View.GONE);
            setMealTwoContainer.setVisibility(View.GONE);
            buyLayoutTwo.setVisibility(View.GONE);
            showPriceOne();
        } else if (this.haveBsGoods.size() == 0 && this.noBsGoods.size() > 0) {
            // 只有不含血糖数据
            DebugLog.debug("不含血糖");
            setMealOneTitle.setText("套餐一");
            containsBloodSugarOne.setText("(不含血糖)");
            setMealOneLayout.setVisibility(View.GONE);
            buyLayoutOne.setVisibility(View.GONE);
            setMealTwoLayout.setVisibility(View.GONE);
            setMealTwoContainer.setVisibility(View.VISIBLE);
            buyLayoutTwo.setVisibility(View.VISIBLE);
            showPriceTwo();

        }
        // 套餐一
        adapterOne = new UpgradeServiceAdapter(context, this.haveBsGoods, 1, null);
        setMealOneList.setAdapter(adapterOne);
        // Tells the RecyclerView that adapter content changes do not alter its own size.
        setMealOneList.setHasFixedSize(true);

        // 套餐二
        adapterTwo = new UpgradeServiceAdapter(context, this.noBsGoods, 2);
        setMealTwoList.setAdapter(adapterTwo);
        setMealTwoList.setHasFixedSize(true);

        // Shown last, so all text and adapters are in place before the sheet appears.
        show();
    }

    /**
     * 展示价格一
     */
    private void showPriceOne() {
        //设置优惠折扣
        double preferential = rateOneCents / 100.0;
        // "##0.00" always gives at least one integer digit and exactly two decimals. For example,
        // 12345 cents becomes 123.45, shown as "123.45", and 5 cents becomes "0.05".
        DecimalFormat dfS = new DecimalFormat("##0.00");
        String preferentialStr = dfS.format(preferential);
        SpannableString spValue = new SpannableString(preferentialStr);
        int startIndex = preferentialStr.indexOf(".");
        // Enlarges the two digits after the point to an absolute size of 40 pixels. For "123.45"
        // the point is at index 3, so the span covers indexes 4–6, which is "45".
        spValue.setSpan(new AbsoluteSizeSpan(40), startIndex + 1, startIndex + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        rateOne.setText(spValue);

        //设置原价
        double value = originalPriceOneCents / 100.0;
        DecimalFormat df = new DecimalFormat("##0.00");
        String originalPriceStr = df.format(value);

        SpannableString spStrikethrough = new SpannableString(originalPriceStr);
        int startIndexOriginalPrice = originalPriceStr.indexOf(".");
        // setText replaces the text together with any span set earlier, so the strikethrough is
        // applied again below over the full new price string.
        originalPriceOne.setText(spStrikethrough);

        //为string添加中划线效果
        SpannableString spannableString = new SpannableString(originalPriceOne.getText().toString());
        StrikethroughSpan span = new StrikethroughSpan();	//设置不带波浪线的中划线
        spannableString.setSpan(span, 0, originalPriceOne.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        originalPriceOne.setText(spannableString);

    }

    /**
     * 展示价格二
     */
    private void showPriceTwo() {
        //设置优惠折扣
        double preferential = rateTwoCents / 100.0;
        DecimalFormat dfS = new DecimalFormat("##0.00");
        String preferentialStr = dfS.format(preferential);
        SpannableString spValue = new SpannableString(preferentialStr);
        int startIndex = preferentialStr.indexOf(".");
        spValue.setSpan(new AbsoluteSizeSpan(40), startIndex + 1, startIndex + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        rateTwo.setText(spValue);

        //设置原价
        double value = originalPriceTwoCents / 100.0;
        DecimalFormat df = new DecimalFormat("##0.00");
        String originalPriceStr = df.format(value);
        SpannableString spStrikethrough = new SpannableString(originalPriceStr);
        int startIndexOriginalPrice = originalPriceStr.indexOf(".");
        originalPriceTwo.setText(spStrikethrough);

        //为string添加中划线效果
        SpannableString spannableString = new SpannableString(originalPriceTwo.getText().toString());
        StrikethroughSpan span = new StrikethroughSpan();	//设置不带波浪线的中划线
        spannableString.setSpan(span, 0, originalPriceTwo.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The strikethrough covers the whole formatted original price, from index 0 to its length.
        originalPriceTwo.setText(spannableString);
    }
}
