package cn.bingoogolapple.baseadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BGABaseAdapter's ListView adapter (the library is not served): each row inflates
 * the item layout, gets setItemChildListener once and fillData on every bind.
 */
public abstract class BGAAdapterViewAdapter<M> extends BaseAdapter {
    protected final Context mContext;
    private final int itemLayoutId;
    protected List<M> mData = new ArrayList<>();
    private BGAViewHolderHelper.OnItemChildClickListener childClickListener;
    private BGAViewHolderHelper.OnItemChildLongClickListener childLongClickListener;

    public BGAAdapterViewAdapter(Context context, int itemLayoutId) {
        this.mContext = context;
        this.itemLayoutId = itemLayoutId;
    }

    public void setData(List<M> data) {
        mData = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setOnItemChildClickListener(BGAViewHolderHelper.OnItemChildClickListener listener) {
        childClickListener = listener;
    }

    public void setOnItemChildLongClickListener(BGAViewHolderHelper.OnItemChildLongClickListener listener) {
        childLongClickListener = listener;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public M getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BGAViewHolderHelper helper;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(itemLayoutId, parent, false);
            helper = new BGAViewHolderHelper(parent, convertView);
            helper.childClickListener = childClickListener;
            helper.childLongClickListener = childLongClickListener;
            convertView.setTag(helper);
            setItemChildListener(helper);
        } else {
            helper = (BGAViewHolderHelper) convertView.getTag();
        }
        helper.setPosition(position);
        fillData(helper, position, getItem(position));
        return convertView;
    }

    protected void setItemChildListener(BGAViewHolderHelper helper) {
    }

    protected abstract void fillData(BGAViewHolderHelper helper, int position, M model);
}
