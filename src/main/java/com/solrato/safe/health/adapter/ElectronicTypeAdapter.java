/*
 * Fills one grid cell per electronic-record type with the type's name and marks the selected type.
 * The grid adapter passes each item and its cell holder to bindView, which looks up the three
 * views and restyles them on every call.
 */
package com.solrato.safe.health.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrato.safe.lite.R;

import java.util.List;

import solrato.entitybean.help.ElectronicBean;
import solrato.view.gridviewe.GridItemAdapter;
import solrato.view.gridviewe.ViewHolder;

/**
 * Describe:电子档案--电子病历--适配器
 */
public class ElectronicTypeAdapter extends GridItemAdapter<ElectronicBean.DataBean.ErecordTypeBean> {

    /**
     * These hold the views of the cell bound most recently. bindView reassigns them each time, so
     * they carry nothing from one item to the next.
     */
    private RelativeLayout titleLayout;
    private TextView contentText;
    private ImageView lineImage;

    public ElectronicTypeAdapter(Context context, List<ElectronicBean.DataBean.ErecordTypeBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void bindView(ViewHolder viewHolder, ElectronicBean.DataBean.ErecordTypeBean item) {
        contentText = (TextView) viewHolder.findView(R.id.tv_electron_content);
        lineImage = (ImageView) viewHolder.findView(R.id.iv_electron_content_line);
        titleLayout = (RelativeLayout) viewHolder.findView(R.id.rel_item_electronic_title);

        // A null or empty name writes an empty string, so a reused cell does not keep an earlier
        // type's name.
        if (!TextUtils.isEmpty(item.getName())) {
            contentText.setText(item.getName());
        } else {
            contentText.setText("");
        }

        // A selected type gets bold, darker text and a visible underline. Otherwise the line is
        // made INVISIBLE rather than GONE, so the cell keeps its height and does not shift when
        // the selection moves.
        if (item.isSelected()) {
            contentText.setTextColor(Color.parseColor("#333333"));
            contentText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            lineImage.setBackgroundResource(R.drawable.band_selectmodel_electronic_line);
            lineImage.setVisibility(View.VISIBLE);
        } else {
            contentText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            contentText.setTextColor(Color.parseColor("#999999"));
            lineImage.setVisibility(View.INVISIBLE);
        }

    }
}
