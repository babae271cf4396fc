/*
 * Binds one goods spec option in a grid for a points exchange. It shows the spec text and a
 * recommend badge, and it switches the text colour and background between the selected and
 * unselected looks. GridItemAdapter calls bindView once for each item.
 */
package solrato.view.dialog.selector;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import com.solrato.safe.lite.R;
import solrato.entitybean.help.IntegralExchangeShopSkuCallbackBean;
import solrato.view.gridviewe.GridItemAdapter;
import solrato.view.gridviewe.ViewHolder;

/**
 * Description：规格适配器
 */

public class SpecAdapter extends GridItemAdapter<IntegralExchangeShopSkuCallbackBean.DataBean.CreditsGoodsSpecsBean> {

    /**
     * Reassigned on each bind, so these refer to the latest item's views only.
     */
    private TextView textView;
    private RelativeLayout layout;
    private ImageView recommendIcon;

    public SpecAdapter(Context context, List<IntegralExchangeShopSkuCallbackBean.DataBean.CreditsGoodsSpecsBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void bindView(ViewHolder holder, IntegralExchangeShopSkuCallbackBean.DataBean.CreditsGoodsSpecsBean item) {
        layout = (RelativeLayout) holder.findView(R.id.rel_selecttype);
        textView = (TextView) holder.findView(R.id.tv_watch_type);
        recommendIcon = (ImageView) holder.findView(R.id.img_recommend);

        // A null or empty spec text leaves the previous text on the view.
        if (!TextUtils.isEmpty(item.getGoodsSpecsInfo())) {
            textView.setText(item.getGoodsSpecsInfo());
        }
        // The badge is shown or hidden on every bind, so it always follows the current item's
        // flag.
        if (item.isRecommend()){
            recommendIcon.setVisibility(View.VISIBLE);
        }else {
            recommendIcon.setVisibility(View.GONE);
        }
        // The selected and unselected looks use their own colours and backgrounds, both set in
        // each branch.
        if (item.isSelected()) {              //被选中时设计被选中的颜色
            textView.setTextColor(Color.parseColor("#FFFFA62A"));
            layout.setBackgroundResource(R.drawable.band_exchange_gear_select);
        } else {          //未被选中时颜色
            textView.setTextColor(Color.parseColor("#FF333333"));
            layout.setBackgroundResource(R.drawable.band_exchange_gear_unselect);
        }
    }
}
