/*
 * Lists deposit records in a swipe-menu RecyclerView. Each row shows the record's price, device
 * number and refund state, and a tapped row is reported to the AntecedentListener given at
 * construction. The list is kept by reference from the constructor, so getItemCount and
 * onBindViewHolder read whatever it holds at that moment; after changing it, the caller has to use
 * the usual RecyclerView notify calls. onBindViewHolder stores the record as the row layout's tag,
 * and onClick reads it back to hand the record to the listener.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.personal.listener.AntecedentListener;

import java.util.ArrayList;

import solrato.entitybean.new_personal.MyAntecedentBean;

public class AntecedentAdapter extends com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private ArrayList<MyAntecedentBean.Antecedent> antecedents;
    //实例化接口回调
    private AntecedentListener listener;

    private LayoutInflater inflater;

    /**
     * Neither the list nor the listener is checked. A null list fails in getItemCount, which calls
     * size on it, and a null listener fails on the first tap.
     */
    public AntecedentAdapter(ArrayList<MyAntecedentBean.Antecedent> antecedents, Context context, AntecedentListener listener) {
        this.antecedents = antecedents;
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override public View onCreateContentView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_activity_antecedent, null);
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new AntecedentViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int realPosition) {
        // realPosition indexes antecedents directly, with no offset.
        MyAntecedentBean.Antecedent antecedent = antecedents.get(realPosition);
        AntecedentViewHolder mViewHolder = (AntecedentViewHolder) holder;
        mViewHolder.priceText.setText(antecedent.getPrice() + "元");
        mViewHolder.numberText.setText("设备号："+antecedent.getDeviceId());

        // State 1 offers the deposit refund, 2 shows a refund in progress and 3 a finished refund.
        // Each branch sets the text, its color and the icon together, so a recycled row shows none
        // of the state it was bound to before.
        int state = antecedent.getCashPledgeStatus();

        if (state == 1){
            mViewHolder.stateText.setText("退押金");
            mViewHolder.stateText.setTextColor(Color.parseColor("#3FA0EF"));
            mViewHolder.icon.setImageResource(R.mipmap.refund_the_deposit);
        }else if (state == 2){
            mViewHolder.stateText.setText("退款中");
            // Restores the text color the layout gave the view, which the holder saved, and undoes
            // a color set by state 1 or 3 on an earlier bind.
            mViewHolder.stateText.setTextColor(mViewHolder.stateDefaultColors);
            mViewHolder.icon.setImageResource(R.mipmap.refund);
        }else if (state == 3){
            mViewHolder.stateText.setText("已退款");
            mViewHolder.stateText.setTextColor(Color.parseColor("#808080"));
            mViewHolder.icon.setImageResource(R.mipmap.refunded);
        }

        //给设备的布局设置点击事件
        mViewHolder.itemLayout.setTag(antecedent);
        mViewHolder.itemLayout.setOnClickListener(this);
    }

    /**
     * The tag is the record bound last to this row, so the listener gets the record now on screen,
     * even after the row has been recycled.
     */
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.MyAntecedent_Rel :
                // 点击回调
                listener.onAntecedentSelected((MyAntecedentBean.Antecedent) v.getTag());
                break;
            default:
                break;

        }
    }

    @Override
    public int getItemCount() {
        // A non-empty list gives its size and an empty one gives 0, so the result always equals
        // antecedents.size().
        return antecedents.size() >0 ?antecedents.size():0;
    }

    class AntecedentViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout itemLayout;
        private ImageView icon;
        private TextView priceText, numberText, stateText;
        private ColorStateList stateDefaultColors;

        public AntecedentViewHolder(View item) {
            super(item);
            itemLayout = (RelativeLayout) item.findViewById(R.id.MyAntecedent_Rel);
            icon = (ImageView) item.findViewById(R.id.Antecedent_icon);
            priceText = (TextView) item.findViewById(R.id.Antecedent_Price);
            numberText = (TextView) item.findViewById(R.id.Antecedent_Number);
            stateText = (TextView) item.findViewById(R.id.Antecedent_State);
            // Read once when the holder is built, before any bind changes the color, so it keeps
            // the layout's own text colors.
            stateDefaultColors = stateText.getTextColors();
        }
    }

}
