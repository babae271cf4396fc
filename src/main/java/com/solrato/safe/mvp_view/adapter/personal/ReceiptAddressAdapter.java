/*
 * Shows receipt addresses in a RecyclerView, marks the default one, and turns taps on a row's
 * buttons into ReceiptAddressListener calls. The list given to setAddresses is kept and changed in
 * place by addAddress, updateAddress, setDefaultAddress and removeAddress, so setAddresses has to
 * run before any of them. defaultPosition is written only when a default row is bound, and
 * onClick, removeAddress and clearOldDefault read it to find the old default. Each bind builds the
 * address text from province, city and area names read from the default Realm instance, followed
 * by the detail line.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.personal.listener.ReceiptAddressListener;

import io.realm.Realm;

import java.util.ArrayList;

import solrato.entitybean.personal.ReceiptAddressBean;
import solrato.realm.bean.AddressEntity;

public class ReceiptAddressAdapter extends RecyclerView.Adapter<ReceiptAddressAdapter.ReceiptAddressViewHolder> implements View.OnClickListener {
    private LayoutInflater inflater;
    private ReceiptAddressListener listener;
    /**
     * The caller's list itself, reordered and edited in place.
     */
    private ArrayList<ReceiptAddressBean> addresses;
    /**
     * Both badge icons are loaded once in the constructor and reused on every bind.
     */
    private Drawable defaultDrawable;
    private Drawable notDefaultDrawable;
    /**
     * Index of the last row bound as default, or -1 until one is bound. It follows binds, not list
     * edits, so after a change it can hold a row's earlier index until the next bind.
     */
    private int defaultPosition = -1;

    public ReceiptAddressAdapter(Context context, ReceiptAddressListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        defaultDrawable = context.getResources().getDrawable(R.mipmap.default_address);
        notDefaultDrawable = context.getResources().getDrawable(R.mipmap.not_default_address);
    }

    /**
     * Only the first row flagged as default moves to the front, and the rest keep their order: A,
     * B(default), C becomes B, A, C. The loop breaks right after the move, so it never reads
     * indices the move shifted.
     */
    public void setAddresses(ArrayList<ReceiptAddressBean> addresses) {
        this.addresses = addresses;
        for (int i = 0; i < this.addresses.size(); i++) {
            ReceiptAddressBean address = this.addresses.get(i);
            if (address.getAddressDefault() == 1) {
                this.addresses.remove(i);
                this.addresses.add(0, address);
                break;
            }
        }
        this.notifyDataSetChanged();//刷新数据
    }

    /**
     * pos and defaultPosition both use indices from the last bind. In the branch that calls
     * onAddressSwapped, nothing is redrawn here.
     */
    public void removeAddress(int pos) {
        addresses.remove(pos);//删除地址
        if (pos == defaultPosition && addresses.size() > 0) {//如果删除的地址是默认地址且地址集合不为空，则把第一个地址设为默认
            listener.onAddressSwapped(0, addresses.get(0).getUuid());//设为默认地址
        } else {
            this.notifyDataSetChanged();//刷新数据
        }
    }

    /**
     * Row pos keeps its place; only the default flags change.
     */
    public void setDefaultAddress(int pos) {
        //先让之前的默认地址变为普通地址
        clearOldDefault();
        // clearOldDefault runs first, so when pos is already the default its flag still ends as 1.
        ReceiptAddressBean address1 = addresses.get(pos);
        address1.setAddressDefault(1);
        addresses.remove(pos);//把地址从原有位置移除
        addresses.add(pos, address1);//放回原位置
        this.notifyDataSetChanged();//刷新数据
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ItemGoodsReceiptaddress_tv_IsDefaultAddress://设为默认地址
                int nowpos = (Integer) v.getTag(R.id.tag_first);//点击的位置
                // Tapping the row already bound as default sends nothing.
                if (defaultPosition != nowpos) {
                    int defpos = (Integer) v.getTag(R.id.tag_second);//地址uuid
                    listener.onAddressSwapped(nowpos, defpos);//设为默认地址
                }
                break;
            case R.id.ItemGoodsReceiptaddress_tv_EditAddress://编辑地址
                // The edit button's plain tag holds the bean itself.
                ReceiptAddressBean changeAddress = (ReceiptAddressBean) v.getTag();
                listener.onAddressSelected(changeAddress);
                break;
            case R.id.ItemGoodsReceiptaddress_tv_DeleteAddress://删除地址
                int pos = (Integer) v.getTag(R.id.tag_first);//pos
                int uuid = (Integer) v.getTag(R.id.tag_second);//uuid
                listener.onAddressMoved(pos, uuid);//删除地址
                break;
            case R.id.ItemGoodsReceiptaddress_rl_Container:
                // The container carries the bean and the address text composed at its last bind,
                // so the listener receives the same text the row shows.
                ReceiptAddressBean _receiptAddressBean = (ReceiptAddressBean) v.getTag(R.id.tag_first);//地址实体类
                String text = (String) v.getTag(R.id.tag_second);//地址名称
                listener.onAddressRenamed(_receiptAddressBean, text);//点击整个地址框,返回选中的地址
                break;
        }
    }

    /**
     * Clears the old default's flag, only while defaultPosition is a valid index: no row may have
     * been bound as the default yet, and a removal can leave it past the end.
     */
    private void clearOldDefault() {
        if (defaultPosition >= 0 && defaultPosition < addresses.size()) addresses.get(defaultPosition).setAddressDefault(0);
    }

    /**
     * 更新地址
     */
    public void updateAddress(ReceiptAddressBean address) {
        // Rows are matched by uuid. If the update makes a non-default row the default, the old
        // default loses its flag and the incoming object replaces that row at index 0: with
        // A(default), B, C, making B default gives B', A, C. Otherwise the fields are copied into
        // the existing object in place. An unknown uuid changes nothing, but the list is still
        // redrawn.
        for (int i = 0; i < addresses.size(); i++) {
            ReceiptAddressBean address1 = addresses.get(i);
            if (address1.getUuid() == address.getUuid()) {//若uuid相同
                if (address.getAddressDefault() == 1 && defaultPosition != i) {
                    clearOldDefault();//先设为普通地址
                    addresses.remove(address1);//再从列表移除
                    addresses.add(0, address);//最后放到第一位
                    break;
                }
                address1.setUserId(address.getUserId());
                address1.setDeliveryName(address.getDeliveryName());
                address1.setDeliveryPhone(address.getDeliveryPhone());
                address1.setProvinceId(address.getProvinceId());
                address1.setCityId(address.getCityId());
                address1.setAreaId(address.getAreaId());
                address1.setAddressInfo(address.getAddressInfo());
                address1.setPostNumber(address.getPostNumber());
                address1.setAddressDefault(address.getAddressDefault());
                break;
            }
        }
        this.notifyDataSetChanged();//刷新数据
    }

    /**
     * 添加地址
     */
    public void addAddress(ReceiptAddressBean address) {
        // A non-default address goes second when at least two rows exist. With zero or one row it
        // goes first, so with one row it lands ahead of the existing one. A default address clears
        // the old flag and always goes first.
        if (address.getAddressDefault() != 1 && addresses.size() > 1) {
            addresses.add(1, address);//放在第二位
        } else {
            if (address.getAddressDefault() == 1 && addresses.size() > 0) {
                clearOldDefault();//先设为普通地址
            }
            addresses.add(0, address);//放在第一位
        }
        this.notifyDataSetChanged();//刷新数据
    }

    @Override
    public void onBindViewHolder(ReceiptAddressViewHolder holder, int pos) {
        ReceiptAddressBean address = addresses.get(pos);
        holder.tvName.setText(address.getDeliveryName());
        holder.tvPhone.setText(address.getDeliveryPhone());
        // A Realm instance is opened for each bind and closed in finally, even when a lookup
        // throws.
        Realm realm = Realm.getDefaultInstance();
        String text;
        try {
            // The region ids are numbers but are looked up as string ids, and each of the three
            // ids must exist in Realm.
            AddressEntity province = realm.where(AddressEntity.class).equalTo("id", String.valueOf(address.getProvinceId())).findFirst();
            AddressEntity city = realm.where(AddressEntity.class).equalTo("id", String.valueOf(address.getCityId())).findFirst();
            AddressEntity street = realm.where(AddressEntity.class).equalTo("id", String.valueOf(address.getAreaId())).findFirst();
            // The names are read before close, because Realm objects can't be used once their
            // instance is closed.
            text = province.getName() + " " + city.getName() + " " + street.getName() + " " + address.getAddressInfo();
        } finally {
            realm.close();
        }
        holder.tvAddress.setText(text);
        // The position and uuid tags are refreshed on every bind, so a recycled holder reports its
        // current row.
        holder.tvIsDefault.setTag(R.id.tag_first, pos);
        holder.tvIsDefault.setTag(R.id.tag_second, address.getUuid());
        holder.tvEdit.setTag(address);
        holder.tvDelete.setTag(R.id.tag_first, pos);
        holder.tvDelete.setTag(R.id.tag_second, address.getUuid());
        holder.rlContainer.setTag(R.id.tag_first, address);//点击直接选择此地址并返回
        holder.rlContainer.setTag(R.id.tag_second, text);//点击直接选择此地址并返回
        holder.tvIsDefault.setOnClickListener(this);
        holder.tvEdit.setOnClickListener(this);
        holder.tvDelete.setOnClickListener(this);
        holder.rlContainer.setOnClickListener(this);

        // Only this branch writes defaultPosition, so it keeps the index of the last default row
        // bound.
        if (address.getAddressDefault() == 1) {
            holder.tvIsDefault.setText("默认地址");
            holder.tvIsDefault.setTextColor(0xffff5533);
            holder.tvIsDefault.setCompoundDrawablesWithIntrinsicBounds(defaultDrawable, null, null, null);
            defaultPosition = pos;//默认地址的位置
        } else {
            holder.tvIsDefault.setText("设为默认");
            holder.tvIsDefault.setTextColor(0xff1a1a1a);
            holder.tvIsDefault.setCompoundDrawablesWithIntrinsicBounds(notDefaultDrawable, null, null, null);
        }
    }

    @Override
    public ReceiptAddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.item_goods_receipt_address, null);
        return new ReceiptAddressViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        return addresses == null ? 0 : addresses.size();
    }

    /**
     * Holds each row's views, found once when the holder is created.
     */
    class ReceiptAddressViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public RelativeLayout rlContainer;
        public TextView tvName;
        public TextView tvPhone;
        public TextView tvAddress;
        public TextView tvIsDefault;
        public TextView tvEdit;
        public TextView tvDelete;

        public ReceiptAddressViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            rlContainer = (RelativeLayout) rootView.findViewById(R.id.ItemGoodsReceiptaddress_rl_Container);
            tvName = (TextView) rootView.findViewById(R.id.ItemGoodsReceiptaddress_tv_Name);
            tvPhone = (TextView) rootView.findViewById(R.id.ItemGoodsReceiptaddress_tv_Phone);
            tvAddress = (TextView) rootView.findViewById(R.id.ItemGoodsReceiptaddress_tv_Address);
            tvIsDefault = (TextView) rootView.findViewById(R.id.ItemGoodsReceiptaddress_tv_IsDefaultAddress);
            tvEdit = (TextView) rootView.findViewById(R.id.ItemGoodsReceiptaddress_tv_EditAddress);
            tvDelete = (TextView) rootView.findViewById(R.id.ItemGoodsReceiptaddress_tv_DeleteAddress);
        }
    }
}
