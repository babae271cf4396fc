/*
 * Shows saved login users by name in swipe-menu rows. Taps go to a RememberPasswordListener as a
 * position plus a flag that tells a delete tap from a row tap. Each bind stores the row position
 * under a key id on both the item layout and the delete layout. The list is supplied by setUsers
 * and shortened by removeItem. When delete is tapped the adapter only reports the position; it
 * removes nothing by itself.
 */
package com.solrato.safe.remember.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.remember.listener.RememberPasswordListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import solrato.realm.bean.Users;

/**
 * Description: 记住密码Adapter
 * <p>
 * <p>
 */
public class RememberPasswordAdapter extends SwipeMenuAdapter<RememberPasswordAdapter.RememberPasswordViewHolder> implements View.OnClickListener {
    private LayoutInflater inflater;
    private Context context;

    /**
     * Null until setUsers is called; while null, getItemCount reports 0.
     */
    private List<Users> users;
    private RememberPasswordListener listener;

    public RememberPasswordAdapter(Context context, RememberPasswordListener mListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = mListener;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout_ attributes are not resolved against the
        // list.
        return inflater.inflate(R.layout.itemlogin_rememberpassword, null);
    }

    /**
     * position must lie within users, or remove throws. notifyItemRemoved(position) runs first, while position
     * still refers to the user being removed. All rows are then rebound, so the stored position
     * tags shift to match.
     */
    public void removeItem(int position) {
        notifyItemRemoved(position);
        users.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Each layout stores its position under its own key id; reading a different key gives
        // null, which fails on unboxing.
        switch (v.getId()) {
            //删除
            case R.id.rel_remember_delete:
                int deletePosition = (int) v.getTag(R.id.login_item_remember_ll);
                // true marks a delete tap, while the row tap below passes false with the same kind
                // of position.
                listener.onRememberAction(deletePosition, true);
                break;
            case R.id.rel_remember_item:
                int itemPosition = (int) v.getTag(R.id.login_remember_relitem);
                listener.onRememberAction(itemPosition, false);
                break;
            default:
                break;
        }

    }


    class RememberPasswordViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout deleteLayout, itemLayout;
        public TextView nameView;
        public View itemView;

        public RememberPasswordViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            nameView = itemView.findViewById(R.id.tv_login_psw);
            itemLayout = itemView.findViewById(R.id.rel_remember_item);
            deleteLayout = itemView.findViewById(R.id.rel_remember_delete);
        }
    }

    @Override
    public RememberPasswordAdapter.RememberPasswordViewHolder onCompatCreateViewHolder(View itemView, int viewType) {
        return new RememberPasswordAdapter.RememberPasswordViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(RememberPasswordAdapter.RememberPasswordViewHolder holder, int position) {
        // Positions are stored again on every bind, so they follow the list after removals and
        // rebinds.
        holder.nameView.setText(users.get(position).getName());
        holder.itemLayout.setTag(R.id.login_remember_relitem, position);
        holder.itemLayout.setOnClickListener(this);
        holder.deleteLayout.setTag(R.id.login_item_remember_ll, position);
        holder.deleteLayout.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    //跟新数据
    public void setUsers(List<Users> users) {
        // The given list replaces the current one and is taken by reference.
        this.users = users;
        notifyDataSetChanged();
    }
}
