/*
 * Binds one screen-protection plan in a grid: it shows the plan's name, a formatted price, and
 * colours that reflect selection. The price string gets bold and size spans before being set.
 * Unselected items can also appear greyed out when their corner flag is set.
 */
package solrato.view.dialog.selector;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import com.solrato.safe.lite.R;
import solrato.entitybean.shop.ShoppingDetailUrlCallBackBean;
import solrato.view.gridviewe.GridItemAdapter;
import solrato.view.gridviewe.ViewHolder;

public class SaverTypeAdapter extends GridItemAdapter<ShoppingDetailUrlCallBackBean.DataBean.BrokenScreenRisksListBean> {
    private TextView textView,nameText;
    private ImageView flagIv;
    private boolean selectedFlag;
    private LinearLayout layout;

    public SaverTypeAdapter(Context context, List<ShoppingDetailUrlCallBackBean.DataBean.BrokenScreenRisksListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void bindView(ViewHolder holder, ShoppingDetailUrlCallBackBean.DataBean.BrokenScreenRisksListBean item) {
        // These fields are reassigned on each bind and refer only to the latest item's views.
        layout = (LinearLayout) holder.findView(R.id.ll_selecttype_saver);
        nameText = (TextView) holder.findView(R.id.tv_watch_saver_type);
        textView = (TextView) holder.findView(R.id.tv_watch_saver_price);

        if (!TextUtils.isEmpty(item.getServiceName())) {
            nameText.setText(item.getServiceName());
        }
        // A price of zero or below leaves the price text unchanged.
        if (item.getServicePledge()>0){
            // The quotient of the pledge by 100 gets ".00" appended. For example, a quotient of 19
            // gives "¥19.00".
            String a=item.getServicePledge()/100+".00";
            String price="¥"+a;
            SpannableString spannableString=new SpannableString(price);
            // In "¥19.00" the point sits at index 3, so the second size span covers indices 4 to
            // 6, the two trailing digits. The first size span covers only the currency sign, and
            // the bold span covers the whole string.
            int pointindex=price.indexOf(".");
            spannableString.setSpan(new StyleSpan(Typeface.BOLD),0,price.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // AbsoluteSizeSpan with a bare int sizes in pixels, not density-independent units.
            spannableString.setSpan(new AbsoluteSizeSpan(30),0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(30),pointindex+1,pointindex+3,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(spannableString);

        }
        if (item.isSelected()) {              //被选中时设计被选中的颜色
            nameText.setTextColor(Color.parseColor("#0096FF"));
            textView.setTextColor(Color.parseColor("#0096FF"));
            layout.setBackgroundResource(R.drawable.band_selectmodel_color);

        } else {          //未被选中时颜色
            // When unselected, items with the corner flag set get grey text and others get black;
            // both cases get the unselected background.
            if(item.isUpperrightcornerIv()){
                //字体变灰
                nameText.setTextColor(Color.parseColor("#9B9B9B"));
                textView.setTextColor(Color.parseColor("#9B9B9B"));
            }else {
                nameText.setTextColor(Color.parseColor("#000000"));
                textView.setTextColor(Color.parseColor("#000000"));
            }

            layout.setBackgroundResource(R.drawable.band_selectmodel_graycolor);


        }
    }
}
