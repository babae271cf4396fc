/*
 * Feeds a RecyclerView at most four fixed entries, each bound to the same service-row layout with
 * a title, a background image loaded by Glide, and a tag holding the entry's fixed index. Both the
 * row count and the binding read the saved brand and the hide_doctor flag from SharedPrefUtil. For
 * a Xiaomi or Redmi brand with the flag set, the doctor entry (index 1) is dropped and three rows
 * remain. A tap reaches onClick, which passes the tagged index, not the adapter position, to the
 * CountListener.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.shop.listener.CountListener;

import app.log.DebugLog;
import solrato.utilpackage.SharedPrefUtil;

public class ShoppingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private CountListener listener;
    private int mode;
    private boolean visibility;

    /**
     * View types are these constants' ordinals (ITEM_GENERAL 0, ITEM_END 3, ITEM_PROISE_TITLE 4,
     * ITEM_TWO 5, ITEM_THREE 6), so reordering them changes which holder each type creates.
     */
    public enum Item_Type {
        ITEM_GENERAL,
        ITEM_HEAD,
        ITEM_TITLE,
        ITEM_END,
        ITEM_PROISE_TITLE,
        ITEM_TWO,
        ITEM_THREE
    }

    /**
     * Holder for every row the adapter actually binds; its itemView field hides ViewHolder's own
     * itemView but holds the same view. The title's fake-bold paint is set once here, so binds
     * need not repeat it.
     */
    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        public ImageView backgroundView;
        public View itemView;
        public LinearLayout itemLayout;
        public TextView titleView;

        public ServiceViewHolder(View view) {
            super(view);
            this.itemView = view;
            this.itemLayout = (LinearLayout) view.findViewById(R.id.Shopping_Item);
            this.backgroundView = (ImageView) view.findViewById(R.id.shopping_bg);
            this.titleView = (TextView) view.findViewById(R.id.shopping_title);
            this.titleView.getPaint().setFakeBoldText(true);
        }
    }

    public class ConsultationViewHolder extends RecyclerView.ViewHolder {
        public ConsultationViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Created only for ITEM_PROISE_TITLE; its title click merely writes a debug log.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView healthTitleView;

        public TitleViewHolder(View view) {
            super(view);
            this.healthTitleView = (TextView) view.findViewById(R.id.AndunShoppingHealthTitle);
            this.healthTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DebugLog.debug("标题-----");
                }
            });
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        public ImageViewHolder(View view) {
            super(view);
        }
    }

    /**
     * countListener must be non-null if any row can be tapped, since onClick calls it directly.
     */
    public ShoppingAdapter(Context context, CountListener countListener, int mode, boolean visibility) {
        this.context = context;
        this.listener = countListener;
        this.mode = mode;
        this.visibility = visibility;
    }

    @Override
    public int getItemCount() {
        // Brand and hide_doctor are read on every call, which RecyclerView makes often.
        // onBindViewHolder repeats the same test, so the adapter must be notified after either
        // preference changes, or the count and the binding disagree.
        String brand = SharedPrefUtil.getString("brand");
        // Example: brand "Redmi Note" lowercases to "redmi note" and matches, so with hide_doctor
        // true the count is 3; a brand containing neither word gets 4.
        DebugLog.debug("手机型号：" + brand);
        // Xiaomi/Redmi devices may hide the doctor entry
        return (brand.toLowerCase().contains("xiaomi") || brand.toLowerCase().contains("redmi")) ? SharedPrefUtil.getBoolean("hide_doctor", false) ? 3 : 4 : 4;
    }

    /**
     * Every position in use maps to ITEM_GENERAL, so in practice only ServiceViewHolder is
     * created. Inflating with a null parent drops the root's layout_ attributes, leaving
     * RecyclerView to apply its layout manager's defaults.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == Item_Type.ITEM_TWO.ordinal()) {
            return new ImageViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_shopping_title, null));
        }
        if (viewType == Item_Type.ITEM_THREE.ordinal()) {
            return new ConsultationViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_fragment_shopping_consultation, null));
        }
        if (viewType == Item_Type.ITEM_GENERAL.ordinal()) {
            return new ServiceViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_fragment_shopping_service, null));
        }
        if (viewType == Item_Type.ITEM_PROISE_TITLE.ordinal()) {
            return new TitleViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_shopping_promise_title, null));
        }
        // Any other type, ITEM_END included, gives null; ITEM_END comes only from positions 4 and
        // up, which a count of at most four never reaches.
        return null;
    }

    @Override
    public void onClick(View view) {
        // The tag under R.id.shopping_onclick is the fixed entry index set in bind, so with the
        // doctor entry hidden, a tap on the second row reports 2, not 1.
        if (view.getId() == R.id.Shopping_Item) {
            this.listener.onCountUpdated(((Integer) view.getTag(R.id.shopping_onclick)).intValue());
        }
    }

    /**
     * Positions 0 to 3 all return ITEM_GENERAL's ordinal 0, and later positions return ITEM_END's
     * ordinal 3.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return Item_Type.ITEM_GENERAL.ordinal();
        }
        if (position == 1 || position == 2 || position == 3) {
            return Item_Type.ITEM_GENERAL.ordinal();
        }
        return Item_Type.ITEM_END.ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This is the same brand and hide_doctor test as in getItemCount, so binding follows the
        // row layout the count assumed.
        String brand = SharedPrefUtil.getString("brand");
        DebugLog.debug("手机型号：" + brand);
        if (brand.toLowerCase().contains("xiaomi") || brand.toLowerCase().contains("redmi")) {
            if (SharedPrefUtil.getBoolean("hide_doctor", false)) {
                // Doctor entry hidden: positions map to the original item indices 0, 2 and 3
                if (position == 0) {
                    // The cast holds because every reachable position has type ITEM_GENERAL, which
                    // creates a ServiceViewHolder.
                    ServiceViewHolder serviceViewHolder = (ServiceViewHolder) holder;
                    // Setting the listener and tag on each bind overwrites whatever the recycled
                    // holder kept from its earlier position.
                    serviceViewHolder.itemLayout.setOnClickListener(this);
                    serviceViewHolder.titleView.setText("示例商城");
                    // Glide loads the mipmap resource id into the background; a new load into the
                    // same ImageView replaces any request still pending from the holder's last
                    // use.
                    Glide.with(this.context).load(Integer.valueOf(R.mipmap.andun_shopping)).into(serviceViewHolder.backgroundView);
                    serviceViewHolder.itemLayout.setTag(R.id.shopping_onclick, 0);
                    return;
                }
                if (position == 1) {
                    ServiceViewHolder serviceViewHolder2 = (ServiceViewHolder) holder;
                    serviceViewHolder2.itemLayout.setOnClickListener(this);
                    serviceViewHolder2.titleView.setText("操作指南");
                    Glide.with(this.context).load(Integer.valueOf(R.mipmap.shop_help)).into(serviceViewHolder2.backgroundView);
                    // The second row carries index 2, skipping the doctor index 1, so the listener
                    // sees the same number as when all four rows show.
                    serviceViewHolder2.itemLayout.setTag(R.id.shopping_onclick, 2);
                    return;
                }
                if (position == 2) {
                    ServiceViewHolder serviceViewHolder3 = (ServiceViewHolder) holder;
                    serviceViewHolder3.itemLayout.setOnClickListener(this);
                    serviceViewHolder3.titleView.setText("示例基金");
                    Glide.with(this.context).load(Integer.valueOf(R.mipmap.andun_fund)).into(serviceViewHolder3.backgroundView);
                    serviceViewHolder3.itemLayout.setTag(R.id.shopping_onclick, 3);
                    return;
                }
                // Positions past 2 bind nothing, matching the count of 3.
                return;
            }
            // The brand matches but the doctor entry is shown, so all four rows bind with the
            // position as the index, as for other brands.
            if (position == 0) {
                ServiceViewHolder serviceViewHolder4 = (ServiceViewHolder) holder;
                serviceViewHolder4.itemLayout.setOnClickListener(this);
                serviceViewHolder4.titleView.setText("示例商城");
                Glide.with(this.context).load(Integer.valueOf(R.mipmap.andun_shopping)).into(serviceViewHolder4.backgroundView);
                serviceViewHolder4.itemLayout.setTag(R.id.shopping_onclick, position);
                return;
            }
            if (position == 1) {
                ServiceViewHolder serviceViewHolder5 = (ServiceViewHolder) holder;
                serviceViewHolder5.itemLayout.setOnClickListener(this);
                serviceViewHolder5.titleView.setText("示例医生");
                Glide.with(this.context).load(Integer.valueOf(R.mipmap.andun_doctor)).into(serviceViewHolder5.backgroundView);
                serviceViewHolder5.itemLayout.setTag(R.id.shopping_onclick, position);
                return;
            }
            if (position == 2) {
                ServiceViewHolder serviceViewHolder6 = (ServiceViewHolder) holder;
                serviceViewHolder6.itemLayout.setOnClickListener(this);
                serviceViewHolder6.titleView.setText("操作指南");
                Glide.with(this.context).load(Integer.valueOf(R.mipmap.shop_help)).into(serviceViewHolder6.backgroundView);
                serviceViewHolder6.itemLayout.setTag(R.id.shopping_onclick, position);
                return;
            }
            if (position == 3) {
                ServiceViewHolder serviceViewHolder7 = (ServiceViewHolder) holder;
                serviceViewHolder7.itemLayout.setOnClickListener(this);
                serviceViewHolder7.titleView.setText("示例基金");
                Glide.with(this.context).load(Integer.valueOf(R.mipmap.andun_fund)).into(serviceViewHolder7.backgroundView);
                serviceViewHolder7.itemLayout.setTag(R.id.shopping_onclick, position);
                return;
            }
            return;
        }
        // Non-matching brands always get four rows, each with the index equal to its position.
        if (position == 0) {
            ServiceViewHolder serviceViewHolder8 = (ServiceViewHolder) holder;
            serviceViewHolder8.itemLayout.setOnClickListener(this);
            serviceViewHolder8.titleView.setText("示例商城");
            Glide.with(this.context).load(Integer.valueOf(R.mipmap.andun_shopping)).into(serviceViewHolder8.backgroundView);
            serviceViewHolder8.itemLayout.setTag(R.id.shopping_onclick, position);
            return;
        }
        // Position 1 is the doctor entry; for a matching brand it appears only while hide_doctor
        // is false.
        if (position == 1) {
            ServiceViewHolder serviceViewHolder9 = (ServiceViewHolder) holder;
            serviceViewHolder9.itemLayout.setOnClickListener(this);
            serviceViewHolder9.titleView.setText("示例医生");
            Glide.with(this.context).load(Integer.valueOf(R.mipmap.andun_doctor)).into(serviceViewHolder9.backgroundView);
            serviceViewHolder9.itemLayout.setTag(R.id.shopping_onclick, position);
            return;
        }
        if (position == 2) {
            ServiceViewHolder serviceViewHolder10 = (ServiceViewHolder) holder;
            serviceViewHolder10.itemLayout.setOnClickListener(this);
            serviceViewHolder10.titleView.setText("操作指南");
            Glide.with(this.context).load(Integer.valueOf(R.mipmap.shop_help)).into(serviceViewHolder10.backgroundView);
            serviceViewHolder10.itemLayout.setTag(R.id.shopping_onclick, position);
            return;
        }
        // Position 3 is the last row; higher positions cannot occur because the count here is 4.
        if (position == 3) {
            ServiceViewHolder serviceViewHolder11 = (ServiceViewHolder) holder;
            serviceViewHolder11.itemLayout.setOnClickListener(this);
            serviceViewHolder11.titleView.setText("示例基金");
            Glide.with(this.context).load(Integer.valueOf(R.mipmap.andun_fund)).into(serviceViewHolder11.backgroundView);
            serviceViewHolder11.itemLayout.setTag(R.id.shopping_onclick, position);
        }
    }
}
