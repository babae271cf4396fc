/*
 * Shows laboratory archive categories with their record counts and an upload badge per row. The
 * badge comes from two lists of category codes, which are compared as strings with each item's
 * cid. A code waiting for upload shows a red "去上传" badge, and an uploaded code shows a green "已上传"
 * badge. loadUploadState replaces both lists from a JSON object of comma-separated codes. Each
 * row's clickable layout carries the bean, its position and the pending state as tags, and the
 * adapter, registered as listener by the holder, passes them to ArchiveCallback on a tap.
 */
package com.solrato.safe.health.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.log.DebugLog;

import com.solrato.safe.lite.R;
import com.solrato.safe.archives.listener.ArchiveCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.entitybean.help.LaboratoryBean;

/**
 * Describe:电子档案实验室适配器
 */
public class LaboratoryAdapter extends RecyclerView.Adapter<LaboratoryAdapter.LaboratoryViewHolder> implements View.OnClickListener {
    //数据填充集
    private List<LaboratoryBean.DataBean.ArchivesboBean> items;
    //上下文
    private Context context;
    //未上传数据
    private List<String> noUploadCodes;
    //已上传数据
    private List<String> uploadedCodes;
    //监听
    private ArchiveCallback uploadListener;

    /**
     * The constructor calls size() on both code lists, so both must be non-null when the adapter
     * is created.
     */
    public LaboratoryAdapter(Context context, List<LaboratoryBean.DataBean.ArchivesboBean> items, List<String> noUploadCodes, List<String> uploadedCodes, ArchiveCallback listener) {
        this.items = items;
        this.noUploadCodes = noUploadCodes;
        this.uploadedCodes = uploadedCodes;
        this.context = context;
        this.uploadListener = listener;
        DebugLog.debug("已上传集合------------------------------>：" + this.uploadedCodes.size());
        DebugLog.debug("未上传集合------------------------------>：" + this.noUploadCodes.size());
    }


    @Override
    public void onBindViewHolder(LaboratoryViewHolder holder, int position) {

        // The bean and position go on the clickable layout, so onClick can hand the tapped item to
        // the callback without a lookup.
        holder.clickLayout.setTag(R.id.user_nearbyitem_rel, items.get(position));
        holder.clickLayout.setTag(R.id.user_nearbyitem_pos, position);
        LaboratoryBean.DataBean.ArchivesboBean selectBean = items.get(position);
        holder.nameText.setText(selectBean.getName());
        // Concatenating with "" turns the count into text, so setText does not treat it as a
        // resource id.
        holder.numberText.setText(selectBean.getCount() + "");

        // The last row hides its icon with INVISIBLE, which keeps that row laid out like the
        // others.
        if (position == (items.size() - 1)) {
            holder.iconImage.setVisibility(View.INVISIBLE);
        } else {
            holder.iconImage.setVisibility(View.VISIBLE);
        }

        // The badge is hidden and binding stops early only when both lists are null or empty. If
        // either list has codes, the cid checks below run.
        if (uploadedCodes == null || uploadedCodes.size() <= 0) {


            if (noUploadCodes == null || noUploadCodes.size() <= 0) {
                holder.uploadText.setVisibility(View.GONE);
                holder.uploadIcon.setVisibility(View.GONE);
                holder.clickLayout.setTag(R.id.user_nearbyitem_upload, null);
                return;
            }
        }

        // The cid is compared as a decimal string because the lists hold text pieces split from
        // JSON. noUploadCodes is checked first, so a code that appears in both lists shows as
        // pending.
        if (noUploadCodes.contains(Integer.toString(selectBean.getCid()))) {
            holder.uploadText.setVisibility(View.VISIBLE);
            holder.uploadIcon.setVisibility(View.VISIBLE);
            holder.uploadText.setText("去上传");
            holder.uploadText.setTextColor(Color.parseColor("#E02020"));
            holder.uploadIcon.setBackgroundResource(R.drawable.shape_point_electron_red_state);
            // Only the pending state puts text in the upload tag. Every other branch writes null,
            // so a reused row cannot pass a stale "去上传" to the callback.
            holder.clickLayout.setTag(R.id.user_nearbyitem_upload, "去上传");
        } else if (uploadedCodes.contains(Integer.toString(selectBean.getCid()))) {
            holder.uploadText.setVisibility(View.VISIBLE);
            holder.uploadIcon.setVisibility(View.VISIBLE);
            holder.uploadText.setText("已上传");
            holder.uploadText.setTextColor(Color.parseColor("#6DD400"));
            holder.uploadIcon.setBackgroundResource(R.drawable.shape_point_electron_green_state);
            holder.clickLayout.setTag(R.id.user_nearbyitem_upload, null);
        } else {
            holder.uploadText.setVisibility(View.GONE);
            holder.uploadIcon.setVisibility(View.GONE);
            holder.clickLayout.setTag(R.id.user_nearbyitem_upload, null);
        }
    }

    @Override
    public void onClick(View v) {
        //实验室控件
        if (v.getId() == R.id.lin_laboratory) {
            LaboratoryBean.DataBean.ArchivesboBean selectBean = (LaboratoryBean.DataBean.ArchivesboBean) v.getTag(R.id.user_nearbyitem_rel);
            // onBindViewHolder stored the position as an autoboxed Integer, and the int cast
            // unboxes it.
            int position = (int) v.getTag(R.id.user_nearbyitem_pos);
            String uploadState = (String) v.getTag(R.id.user_nearbyitem_upload);

            // An empty or missing state reaches the callback as null, so the listener only ever
            // sees "去上传" or null.
            if (!TextUtils.isEmpty(uploadState)) {
                uploadListener.onArchiveSelected(selectBean, position, uploadState);
            } else {
                uploadListener.onArchiveSelected(selectBean, position, null);
            }
        }
    }

    @Override
    public LaboratoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //关联布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_laborator, parent, false);
        return new LaboratoryViewHolder(view);
    }

    class LaboratoryViewHolder extends RecyclerView.ViewHolder {
        //实验室控件
        public LinearLayout clickLayout;
        //上传展示
        public TextView uploadText;
        //上传图标
        public ImageView uploadIcon;
        //展示名称
        public TextView nameText;
        //记录总数
        public TextView numberText;
        //头像图标
        public ImageView iconImage;
        //TODO:控件靶点
        public View itemView;

        public LaboratoryViewHolder(View view) {
            super(view);
            //TODO:控件靶点
            itemView = view;
            //实验室控件
            clickLayout = (LinearLayout) view.findViewById(R.id.lin_laboratory);
            // One listener serves every row. onClick tells rows apart only by the tags set in
            // onBindViewHolder.
            clickLayout.setOnClickListener(LaboratoryAdapter.this);
            //名称
            nameText = (TextView) view.findViewById(R.id.tv_labitem_name);
            //总数
            numberText = (TextView) view.findViewById(R.id.tv_labitem_number);
            //图标
            iconImage = (ImageView) view.findViewById(R.id.iv_item_laborator);
            //上传状态
            uploadText = (TextView) view.findViewById(R.id.tv_labitem_upload);
            //上传图标
            uploadIcon = (ImageView) view.findViewById(R.id.iv_labitem_upload);

        }
    }

    /**
     * 加载状态
     */
    public void loadUploadState(String string) {
        // No rows are refreshed here. The badges change only when rows are bound again, for
        // example after notifyDataSetChanged.
        try {
            // Example: {"noupload":"3,7","upload":"12"} gives noUploadCodes ["3","7"] and
            // uploadedCodes ["12"]. Other keys are ignored, and a missing key keeps its old list.
            // If the text is not valid JSON, the constructor throws, the stack trace is printed
            // and both lists stay as they were.
            JSONObject jsonObject = new JSONObject(string);

            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = String.valueOf(iterator.next());
                if ("noupload".equals(key)) {
                    String value = jsonObject.getString(key);
                    // clear() empties the list object passed to the constructor, which the caller
                    // may still hold. The field then points to a new ArrayList, which can grow,
                    // unlike the fixed-size Arrays.asList view it copies.
                    noUploadCodes.clear();
                    noUploadCodes = new ArrayList<>(Arrays.asList(value.split(",")));
                    for (int i = 0; i < noUploadCodes.size(); i++) {
                        DebugLog.debug("未上传：" + noUploadCodes.get(i));
                    }
                } else if ("upload".equals(key)) {
                    String value = jsonObject.getString(key);
                    uploadedCodes.clear();
                    uploadedCodes = new ArrayList<>(Arrays.asList(value.split(",")));
                    for (int i = 0; i < uploadedCodes.size(); i++) {
                        DebugLog.debug("已上传：" + uploadedCodes.get(i));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        //返回数据源
        return items == null ? 0 : items.size();
    }
}
