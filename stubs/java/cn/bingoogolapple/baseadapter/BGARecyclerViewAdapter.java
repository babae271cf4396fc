package cn.bingoogolapple.baseadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BGABaseAdapter's RecyclerView adapter (the library is not served): each row
 * inflates the item layout, gets setItemChildListener when it is made and fillData on every bind.
 */
public abstract class BGARecyclerViewAdapter<M> extends RecyclerView.Adapter<BGARecyclerViewAdapter.Holder> {
    protected final RecyclerView mRecyclerView;
    private final int itemLayoutId;
    protected List<M> mData = new ArrayList<>();
    private BGAViewHolderHelper.OnItemChildClickListener childClickListener;
    private BGAViewHolderHelper.OnItemChildLongClickListener childLongClickListener;

    /** A row and its helper. */
    public static class Holder extends RecyclerView.ViewHolder {
        final BGAViewHolderHelper helper;

        Holder(View itemView, BGAViewHolderHelper helper) {
            super(itemView);
            this.helper = helper;
        }
    }

    public BGARecyclerViewAdapter(RecyclerView recyclerView, int itemLayoutId) {
        this.mRecyclerView = recyclerView;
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
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
        BGAViewHolderHelper helper = new BGAViewHolderHelper(mRecyclerView, view);
        helper.childClickListener = childClickListener;
        helper.childLongClickListener = childLongClickListener;
        setItemChildListener(helper, viewType);
        return new Holder(view, helper);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.helper.setPosition(position);
        fillData(holder.helper, position, mData.get(position));
    }

    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
    }

    protected abstract void fillData(BGAViewHolderHelper helper, int position, M model);
}
