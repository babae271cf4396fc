/*
 * Binds one service-type option in a grid: it shows the option's name and switches between a
 * selected and an unselected look based on the item's own flag. GridItemAdapter supplies the
 * holder and calls bindView for each item.
 */
package solrato.view.dialog.selector;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import com.solrato.safe.lite.R;
import solrato.entitybean.shop.ShoppingDetailPatentCallBackBean;
import solrato.view.gridviewe.GridItemAdapter;
import solrato.view.gridviewe.ViewHolder;

public class PatentServerTypeAdapter extends GridItemAdapter<ShoppingDetailPatentCallBackBean.DataBean.ServerTypeListBean> {
    /**
     * Overwritten on every bindView, so these always point at the views of the most recently bound
     * item.
     */
    private TextView nameText;
    private RelativeLayout layout;

    public PatentServerTypeAdapter(Context context, List<ShoppingDetailPatentCallBackBean.DataBean.ServerTypeListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void bindView(ViewHolder holder, ShoppingDetailPatentCallBackBean.DataBean.ServerTypeListBean item) {
        layout = (RelativeLayout) holder.findView(R.id.rel_selecttype);
        nameText = (TextView) holder.findView(R.id.tv_watch_type);
        // A null or empty name leaves the text view's previous text in place.
        if (!TextUtils.isEmpty(item.getServiceName())) {
            nameText.setText(item.getServiceName());
        }
        // Both the text colour and the background change together, so the two looks never mix.
        if (item.isSelected()) {              //被选中时设计被选中的颜色
            nameText.setTextColor(Color.parseColor("#0096FF"));
            layout.setBackgroundResource(R.drawable.band_selectmodel_color);
        } else {          //未被选中时颜色
            nameText.setTextColor(Color.parseColor("#000000"));
            layout.setBackgroundResource(R.drawable.band_selectmodel_graycolor);
        }
    }

}
