/*
 * A package-private RecyclerView holder whose constructor only passes the view up and leaves
 * titleText unassigned.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

 class ShopViewHolder extends RecyclerView.ViewHolder {
    TextView titleText;

    public ShopViewHolder(View itemView) {
        super(itemView);
    }
}
