/*
 * Lists bill entries in a swipeable RecyclerView. Each row shows the operation text, the time, and
 * an amount whose sign and colour follow its operate type. The row view comes from
 * onCreateContentView and its holder from onCompatCreateViewHolder, the creation hooks this
 * SwipeMenuAdapter subclass overrides. setBillList keeps the caller's list and redraws everything,
 * and rows read from it only while binding.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.personal.listener.PlainListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import solrato.entitybean.personal.TradeDetailListCallbackBean;
import solrato.utilpackage.MoneyFormatUtil;

public class TradeDetailAdapter extends SwipeMenuAdapter<TradeDetailAdapter.TradeDetailViewHolder> {

    //减号（较深色）
    private static final int OPERATE_TYPE_1 = 1;
    //无符号（较深色）
    private static final int OPERATE_TYPE_2 = 2;
    //减号（较深色）
    private static final int OPERATE_TYPE_3 = 3;
    //加号（主题色）
    private static final int OPERATE_TYPE_4 = 4;

    //深色
    private int debitColor;
    //主题色
    private int highlightColor;

    private LayoutInflater inflater;
    /**
     * Null until setBillList is called; getItemCount then returns zero.
     */
    private List<TradeDetailListCallbackBean.DataBean.BillBeanListBean> billList;
    private PlainListener listener;

    /**
     * Both amount colours are resolved once here rather than on each bind.
     */
    public TradeDetailAdapter(Context context, PlainListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;

        //深色
        debitColor = ContextCompat.getColor(context, R.color.title_text_color_1ablack);
        //主题色
        highlightColor = ContextCompat.getColor(context, R.color.theme_color);
    }

    //创建条目布局
    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's own layout_ attributes are not applied.
        return inflater.inflate(R.layout.item_trade_detail, null);
    }

    //创建ViewHolder
    @Override
    public TradeDetailViewHolder onCompatCreateViewHolder(View convertView, int viewType) {
        return new TradeDetailViewHolder(convertView);
    }

    /**
     * Stores the list itself, not a copy.
     */
    public void setBillList(List<TradeDetailListCallbackBean.DataBean.BillBeanListBean> billList) {
        this.billList = billList;
        this.notifyDataSetChanged();//刷新数据
    }

    @Override
    public void onBindViewHolder(TradeDetailViewHolder viewHolder, int pos) {
        TradeDetailListCallbackBean.DataBean.BillBeanListBean billBeanListBean = billList.get(pos);
        viewHolder.tvTradeTitle.setText(billBeanListBean.getOperateInfo());
        viewHolder.tvTradeTime.setText(billBeanListBean.getOpreateTime());

        // The sign goes in front of the formatted text. With formatted text 12.00, types 1 and 3
        // show -12.00 and type 2 shows 12.00, all in the dark colour, while type 4 shows +12.00 in
        // the theme colour.
        String operateMoney = MoneyFormatUtil.formatMoney(billBeanListBean.getOperateMoney());
        switch (billBeanListBean.getOperateType()) {
            case OPERATE_TYPE_1:
                viewHolder.tvTradeMoney.setText("-".concat(operateMoney));
                viewHolder.tvTradeMoney.setTextColor(debitColor);
                break;
            case OPERATE_TYPE_2:
                viewHolder.tvTradeMoney.setText(operateMoney);
                viewHolder.tvTradeMoney.setTextColor(debitColor);
                break;
            case OPERATE_TYPE_3:
                viewHolder.tvTradeMoney.setText("-".concat(operateMoney));
                viewHolder.tvTradeMoney.setTextColor(debitColor);
                break;
            case OPERATE_TYPE_4:
                viewHolder.tvTradeMoney.setText("+".concat(operateMoney));
                viewHolder.tvTradeMoney.setTextColor(highlightColor);
                break;
            // Any other type leaves the amount's text and colour as the view already had them.
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return billList == null ? 0 : billList.size();
    }

    /**
     * Holds the three text views of a bill row.
     */
    class TradeDetailViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTradeTitle;
        public TextView tvTradeTime;
        public TextView tvTradeMoney;

        public TradeDetailViewHolder(View rootView) {
            super(rootView);
            tvTradeTitle = (TextView) rootView.findViewById(R.id.ItemTradeDetail_tv_TradeTitle);
            tvTradeTime = (TextView) rootView.findViewById(R.id.ItemTradeDetail_tv_TradeTime);
            tvTradeMoney = (TextView) rootView.findViewById(R.id.ItemTradeDetail_tv_TradeMoney);
        }
    }
}
