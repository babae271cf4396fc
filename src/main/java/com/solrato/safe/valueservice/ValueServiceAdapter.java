/*
 * Adapter for value-added service goods in a swipe-menu RecyclerView that reports a selected good,
 * together with the source string given at construction, to a GoodsSelectListener. Rows are
 * inflated from the service item layout and their child views are looked up once in the holder. A
 * tap on the whole row or on its access button is forwarded with the tapped view's tag cast to a
 * goods bean, so those views must carry that bean as their tag.
 */
package com.solrato.safe.valueservice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.shop.listener.GoodsSelectListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import solrato.realm.bean.ValueaddedServicebean;

/**
 * 增值服务页面对应的适配器.
 */
public class ValueServiceAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private LayoutInflater inflater;
    private List<ValueaddedServicebean.DataBean.GoodsBean> services;
    private GoodsSelectListener listener;
    /**
     * 服务来源
     */
    private String source;

    public ValueServiceAdapter(Context application, List<ValueaddedServicebean.DataBean.GoodsBean> data, String Service_source, GoodsSelectListener listener) {
        this.context = application;
        // The source is passed unchanged with every selection, so one adapter reports a single
        // source.
        this.source = Service_source;
        this.inflater = LayoutInflater.from(this.context);
        this.services = data;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ValueServiceViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int realPosition) {
        // Looks up the bean for this row; realPosition must be below services.size().
        ValueaddedServicebean.DataBean.GoodsBean singleBean = services.get(realPosition);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_activity_valueservice, null);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the row and its access button lead to the same callback, so tapping either selects
        // the same good.
        if (id == R.id.rel_item_layout || id == R.id.rel_value_service_mmediateaccess) {
            // The cast throws unless the tag is a goods bean, and the listener must not be null.
            listener.onGoodsSelected((ValueaddedServicebean.DataBean.GoodsBean) v.getTag(), source);
        }
    }

    @Override
    public int getItemCount() {
        // size() is never negative, so this equals services.size(); the list must not be null.
        return services.size() > 0 ? services.size() : 0;
    }

    class ValueServiceViewHolder extends RecyclerView.ViewHolder {

        /**
         * 增值服务界面的每一条的容器
         */
        public RelativeLayout itemLayout;
        /**
         * 该条服务的血糖监控标识
         */
        private TextView bloodSugarLabel;
        /**
         * 该条服务的立即接入
         */
        public RelativeLayout mediateAccessLayout;
        /**
         * 该条服务的监测文字
         */
        private TextView monitorText;
        /**
         * 该条服务的插图
         */
        private ImageView serviceImage;
        /**
         * 该条服务的标题
         */
        private TextView serviceTitle;
        /**
         * 该条服务的具体信息
         */
        private TextView serviceInfo;
        /**
         * 血糖数值
         */
        private TextView bloodSugarValue;

        /**
         * Each cast assumes the id is that widget type in item_activity_valueservice; a mismatch
         * throws when the holder is created.
         */
        public ValueServiceViewHolder(View itemView) {
            super(itemView);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rel_item_layout);
            mediateAccessLayout = (RelativeLayout) itemView.findViewById(R.id.rel_value_service_mmediateaccess);
            bloodSugarLabel = (TextView) itemView.findViewById(R.id.blood_sugar);
            monitorText = (TextView) itemView.findViewById(R.id.tv_value_service_monitor);
            serviceImage = (ImageView) itemView.findViewById(R.id.iv_value_service_image);
            serviceTitle = (TextView) itemView.findViewById(R.id.tv_value_service_title);
            serviceInfo = (TextView) itemView.findViewById(R.id.tv_value_sercive_info);
            bloodSugarValue = (TextView) itemView.findViewById(R.id.tv_bloodsugar);
        }
    }
}
