/*
 * Shows goods in a RecyclerView from one of two list types, chosen by the constructor that is used
 * and by the type value. getItemCount and onBindViewHolder both branch on type to pick the list.
 * Each row gets a rounded cover image loaded from a fixed image-server prefix, a name, an info
 * line, and a price. The price is stored in hundredths and shown with exactly two decimals.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import solrato.entitybean.shop.ShoppingDetailPatentCallBackBean;

/**
 * 一些专利的adapter
 *
 */
public class PatentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Both lists start empty, so the one not passed to the constructor is never null.
     */
    private List<ShoppingDetailPatentCallBackBean.DataBean.HaveBsGoodsListBean> haveBsList = new ArrayList<>();
    private List<ShoppingDetailPatentCallBackBean.DataBean.NoBsGoodsListBean> noBsList = new ArrayList<>();
    /**
     * Type 1 reads haveBsList, type 2 reads noBsList, and any other value shows no rows.
     */
    private int type;   //1：haveBsList；2：noBsList

    /**
     * The String parameter is never read. It is needed because both list types erase to List, and
     * without it the two constructors would have identical signatures, which Java rejects.
     */
    public PatentAdapter(Context context, List<ShoppingDetailPatentCallBackBean.DataBean.HaveBsGoodsListBean> patentList, int type, String aaa) {
        this.context = context;
        this.haveBsList = patentList;
        this.type = type;
    }

    public PatentAdapter(Context context, List<ShoppingDetailPatentCallBackBean.DataBean.NoBsGoodsListBean> patentList, int type) {
        this.context = context;
        this.noBsList = patentList;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        // Must agree with the branches in onBindViewHolder; any type other than 1 or 2 yields zero
        // rows, so bind is never called.
        if (type == 1) {
            return haveBsList.size() > 0 ? haveBsList.size() : 0;
        } else if (type == 2) {
            return noBsList.size() > 0 ? noBsList.size() : 0;
        } else {
            return 0;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating with a null parent means the XML root's layout_ attributes do not produce
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopping_service_patent, null);
        return new PatentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (type == 1) {
            ShoppingDetailPatentCallBackBean.DataBean.HaveBsGoodsListBean haveBsGoodsListBean = haveBsList.get(position);
            // The load runs only for a non-empty path. The transformation rounds the corners with
            // radius 20 and margin 0.
            if (!TextUtils.isEmpty(haveBsGoodsListBean.getGoodsHeaderImg()))
                com.bumptech.glide.Glide.with(context).load("https://img.example:8085/" + haveBsGoodsListBean.getGoodsHeaderImg()).asBitmap()
                        .placeholder(R.mipmap.no_picture_tuijian).error(R.mipmap.no_picture_tuijian).transform(new com.bumptech.glide.load.Transformation[]{new RoundedCornersTransformation(context, 20, 0)}).into(((PatentHolder) viewHolder).image);

            ((PatentHolder) viewHolder).titleText.setText(haveBsGoodsListBean.getGoodsName());
            ((PatentHolder) viewHolder).infoText.setText(haveBsGoodsListBean.getGoodsInfo());
            // The pledge is divided by 100 to get the display value. Under the "##0.00" pattern,
            // 12345 becomes "123.45", 5 becomes "0.05", and 100 becomes "1.00".
            double price = (double) haveBsGoodsListBean.getGoodsPledge() / 100.00;
            DecimalFormat decimalFormat=new DecimalFormat("##0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
            String p=decimalFormat.format(price);//format 返回的是字符串
            SpannableString spannableString = new SpannableString(p);
            int index = p.indexOf(".");

            ((PatentHolder) viewHolder).priceText.setText(spannableString);
        } else if (type == 2) {
            // Same steps as the type 1 branch, applied to the other list.
            ShoppingDetailPatentCallBackBean.DataBean.NoBsGoodsListBean noBsGoodsListBean = noBsList.get(position);
            if (!TextUtils.isEmpty(noBsGoodsListBean.getGoodsHeaderImg()))
                com.bumptech.glide.Glide.with(context).load("https://img.example:8085/" + noBsGoodsListBean.getGoodsHeaderImg()).asBitmap()
                        .placeholder(R.mipmap.no_picture_tuijian).error(R.mipmap.no_picture_tuijian).transform(new com.bumptech.glide.load.Transformation[]{new RoundedCornersTransformation(context, 20, 0)}).into(((PatentHolder) viewHolder).image);

            ((PatentHolder) viewHolder).titleText.setText(noBsGoodsListBean.getGoodsName());
            ((PatentHolder) viewHolder).infoText.setText(noBsGoodsListBean.getGoodsInfo());
            // Same hundredths conversion: 250 becomes 2.5, which is formatted as "2.50".
            double price = (double) noBsGoodsListBean.getGoodsPledge() / 100.00;
            DecimalFormat decimalFormat=new DecimalFormat("##0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
            String p=decimalFormat.format(price);//format 返回的是字符串
            SpannableString spannableString = new SpannableString(p);
            int index = p.indexOf(".");

            ((PatentHolder) viewHolder).priceText.setText(spannableString);
        }

    }

    /**
     * Caches the cover, title, price and info views of one row.
     */
    public class PatentHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView titleText;
        private TextView priceText;
        private TextView infoText;


        public PatentHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_service_patent_image);
            titleText = itemView.findViewById(R.id.iv_service_patent_title);
            priceText = itemView.findViewById(R.id.tv_shopping_service_patent_price);
            infoText = itemView.findViewById(R.id.tv_shopping_service_patent_info);
        }
    }
}
