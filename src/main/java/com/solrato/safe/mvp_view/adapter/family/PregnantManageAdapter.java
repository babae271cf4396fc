/*
 * Shows pregnancy-management entries in swipe-menu rows. Each row has a circle-cropped head image,
 * a username, a nickname and a status text. A tap on a row's info area passes that row's bean to
 * the PregnantConfigListener, but only when the network is available; otherwise the adapter shows
 * a toast and passes nothing on. Unlike a position-based adapter, binding stores the bean itself
 * in the info layout's tag, and onClick casts it back. The adapter keeps the caller's list
 * reference, which may be null.
 */
package com.solrato.safe.mvp_view.adapter.family;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.personal.listener.PregnantConfigListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.utilpackage.NetworkUtil;
import solrato.utilpackage.ToastUtil;

/**
 * 孕期管理列表
 */
public class PregnantManageAdapter extends SwipeMenuAdapter<PregnantManageAdapter.PregnantManageViewHolder> implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Receives the entry the user picked. It is called only from onClick, after the network check
     * passes.
     */
    private PregnantConfigListener listener;
    private List<PregnantManageCallBackBean.DataBean.PregnantConfigListBean> list;

    public PregnantManageAdapter(Context context, List<PregnantManageCallBackBean.DataBean.PregnantConfigListBean> list, PregnantConfigListener listener) {

        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.list = list;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_pregnant_manage, null);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_normal_info:
                //孕期管理
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    ToastUtil.showToast(context, "当前网络不可用，请检查网络设置");
                    return;
                }
                PregnantManageCallBackBean.DataBean.PregnantConfigListBean pregnantConfig =
                        (PregnantManageCallBackBean.DataBean.PregnantConfigListBean) v.getTag();
                listener.onPregnantConfigSelected(pregnantConfig);
                break;
        }
    }

    @Override
    public PregnantManageViewHolder onCompatCreateViewHolder(View view, int i) {
        PregnantManageViewHolder per = new PregnantManageViewHolder(view);
        return per;
    }

    @Override
    public void onBindViewHolder(@NonNull PregnantManageViewHolder holder, int position) {
        PregnantManageCallBackBean.DataBean.PregnantConfigListBean pregnantConfig = list.get(position);
        holder.layoutInfo.setOnClickListener(this);
        // The bean itself is stored as the tag and read back in onClick.
        holder.layoutInfo.setTag(pregnantConfig);
        Glide.with(context).load(pregnantConfig.getHeadImg()).asBitmap().into(holder.headImage);
        // Loads the head image URL, crops it to a circle and shows personal_manuser if loading
        // fails.
        Glide.with(context).load(pregnantConfig.getHeadImg())
                .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new jp.wasabeef.glide.transformations.CropCircleTransformation(context)})
                .error(R.mipmap.personal_manuser)
                .into(holder.headImage);
        holder.userNameView.setText(pregnantConfig.getUsername());
        holder.nickNameView.setText(pregnantConfig.getNickname());
        // Maps status codes 0 to 4 to texts meaning not enabled, using contraception, preparing
        // for pregnancy, pregnant, and postpartum recovery.
        if (pregnantConfig.getStatus() == 0) {
            holder.stateView.setText("未启用");
        } else if (pregnantConfig.getStatus() == 1) {
            holder.stateView.setText("避孕中");
        } else if (pregnantConfig.getStatus() == 2) {
            holder.stateView.setText("备孕中");
        } else if (3 == pregnantConfig.getStatus()) {
            holder.stateView.setText("怀孕中");
        } else if (4 == pregnantConfig.getStatus()) {
            holder.stateView.setText("月子中");
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return list == null ? 0 : list.size();
    }

    /***********************************************************PregnantManage ViewHolder*********************************************************/
    class PregnantManageViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        //头像+nick+用户名布局
        public RelativeLayout layoutInfo;
        //患者头像
        public ImageView headImage;
        //患者用户名
        public TextView userNameView;
        //患者昵称
        public TextView nickNameView;
        //状态
        public TextView stateView;

        /**
         * Looks up the row's views once; layoutInfo is the tap target that onClick matches by id.
         */
        public PregnantManageViewHolder(View view) {
            super(view);
            rootView = view;
            layoutInfo = (RelativeLayout) view.findViewById(R.id.rel_normal_info);
            headImage = (ImageView) view.findViewById(R.id.pregnant_image);
            userNameView = (TextView) view.findViewById(R.id.pregnan_user_name);
            nickNameView = (TextView) view.findViewById(R.id.pregnan_nick_name);
            stateView = (TextView) view.findViewById(R.id.tv_pregnant_state);
        }
    }
}
