/*
 * Shows one editable row per recognised test item, with its result in a text box, its reference
 * range and unit as text, and a spinner for choosing the item name from projectNames. Each row's
 * position is stored in view tags at bind time and read back when the delete icon or spinner
 * fires, so callbacks report the row the recycled holder currently shows. A delete tap goes to
 * SelectionCallback.onStateChanged and a name choice goes to onSelected. Typed values are gathered
 * into the public inputValues map, keyed by adapter position.
 */
package com.solrato.safe.health.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.archives.listener.SelectionCallback;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.log.DebugLog;
import solrato.entitybean.help.ElectronicIdentifySuccessBean;
import solrato.view.spinner.NiceSpinner;

/**
 * @desc 电子档案识别计量单位和范围的适配器
 */
public class ElectronicIdentifyAdapter extends RecyclerView.Adapter<ElectronicIdentifyAdapter.ItemHolder> implements View.OnClickListener {

    private Context context;

    /**
     * Row data. getItemCount treats a null list as empty, but onBindViewHolder reads the list by
     * position directly.
     */
    private List<ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean> items = new ArrayList<>();//识别名称、结果、参考范围、单位列表

    private List<String> projectNames = new ArrayList<>();//识别的名称列表

    private SelectionCallback listener;//回调接口

    /**
     * One list shared by every row: each bind clears it and rebuilds it with a blank first entry
     * followed by projectNames.
     */
    private List<String> spinnerItems = new ArrayList<>();//需要展示在spinner中的数据

    /**
     * Written by NumberTextWatcher.afterTextChanged. A later edit at the same position overwrites
     * the earlier value.
     */
    public HashMap<Integer, String> inputValues = new HashMap<Integer, String>();//记录输入框中的数值

    public ElectronicIdentifyAdapter(Context context, List<ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean> items, List<String> projectNames, SelectionCallback listener) {
        super();
        this.items = items;
        this.projectNames = projectNames;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_item_electron_delete://删除这组数据
                // The tag was set to the bound position in onBindViewHolder, so this is the row to
                // delete. The adapter itself removes nothing and leaves that to the callback.
                int position = (int) v.getTag();//获取到删除的位置
                listener.onStateChanged(position);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.deleteIcon.setOnClickListener(this);//删除

        holder.deleteIcon.setTag(position);//将删除的位置传递出去

        // Tags are keyed by resource id so several values can share one view. The spinner listener
        // below reads its tag at selection time rather than capturing the bind-time position.
        holder.inputEdit.setTag(R.id.et_laboratory, position);//向编辑框中传入位置值

        holder.spinner.setTag(R.id.spinner_laboratory, position);//向spinner中传递position值

        ElectronicIdentifySuccessBean.DataBean.ResponseDataBean.ItemsBean userData = items.get(position);//实体类数据

        holder.inputEdit.setText(userData.getResult());//数值、结果
        holder.rangeText.setText(userData.getReferenceValue());//参考范围
        holder.companyText.setText("单位：" + userData.getUnit());//计量单位

        for (int i = 0; i < projectNames.size(); i++) {
            DebugLog.debug("设置的数据：" + projectNames.get(i));
        }
        //识别数据名称
        if (projectNames.size() > 0) {//判断名称数据是否大于0
            // The blank first entry stands for no choice and shifts every name one place, so
            // spinner index 1 is projectNames index 0.
            spinnerItems.clear();//先清除数据
            spinnerItems.add("");//第一个位置不显示
            for (int j = 0; j < projectNames.size(); j++) {//遍历数据
                spinnerItems.add(projectNames.get(j));//添加数据
            }
            holder.spinner.attachDataSource(spinnerItems);//加载数据
        }
        // When projectNames is empty, no data source is attached and only the stored name is
        // shown.
        holder.spinner.setText(userData.getProjectName());//选中名字
        DebugLog.debug("首次显示的数据：" + userData.getProjectName());


        //spinner中的选择事件
        holder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Undoes the one-place shift from the blank first entry. Index 0 becomes -1 and is
                // ignored, and spinner index 3, for example, maps to projectNames.get(2).
                position--;
                if (position < 0) {
                    return;
                }
                int itemPosition = (int) holder.spinner.getTag(R.id.spinner_laboratory);
                DebugLog.debug("选择了第" + itemPosition + "个条目的第" + position + "条数据---" + projectNames.get(position));

                String name = projectNames.get(position);//获取到体检项目名称
                // Keeps only the text before the first opening parenthesis, so a name such as
                // "ABC(unit)" is passed on as "ABC".
                name = name.substring(0, name.indexOf("("));//截取第一个"("之前的内容
                DebugLog.debug("截取后的数据-----" + name);
                listener.onSelected(position, itemPosition, name);//调用接口方法
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //编辑框输入事件
        if (holder.numberWatcher != null) {
            // A recycled EditText still carries the watcher from its previous bind. Removing it
            // first keeps one watcher per box, so each edit is recorded once.
            holder.inputEdit.removeTextChangedListener(holder.numberWatcher);
        }
        holder.numberWatcher = new NumberTextWatcher(holder, inputValues);
        holder.inputEdit.addTextChangedListener(holder.numberWatcher);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View electronViewholder = LayoutInflater.from(context).inflate(R.layout.item_electronicidentify_success, parent, false);
        return new ItemHolder(electronViewholder);
    }

    /**
     * 数据长度
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 监听Val值的变化
     */
    public class NumberTextWatcher implements TextWatcher {
        /**
         * Holds the row holder and the shared map. The key is read from the holder when the text
         * changes, so the value lands under whatever position the holder has at that moment.
         */
        public ItemHolder holder;
        public HashMap<Integer, String> values;

        public NumberTextWatcher(ItemHolder holder, HashMap<Integer, String> values) {
            this.holder = holder;
            this.values = values;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Moves the cursor to the end of the text after every change.
            holder.inputEdit.setSelection(s.toString().length());

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (holder != null && values != null) {
                // The position is looked up on each change rather than fixed at construction, so
                // the key follows the holder's current row.
                int pos = holder.getAdapterPosition();
                values.put(pos, editable.toString());
            }
        }
    }

    /**
     * Caches the row's child views once per inflated layout, so binding does not search the view
     * tree again.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        public EditText inputEdit;//输入框
        public ImageView deleteIcon;//删除图标
        public TextView rangeText;//参考范围
        public TextView companyText;//单位

        public SwipeMenuRecyclerView namesList;//名称下拉列表
        public NiceSpinner spinner;

        public NumberTextWatcher numberWatcher;

        public ItemHolder(View itemView) {
            super(itemView);

            inputEdit = (EditText) itemView.findViewById(R.id.et_item_electron_num);
            deleteIcon = (ImageView) itemView.findViewById(R.id.iv_item_electron_delete);
            rangeText = (TextView) itemView.findViewById(R.id.tv_item_electronrange_num);
            companyText = (TextView) itemView.findViewById(R.id.tv_item_electron_company);
            namesList = (SwipeMenuRecyclerView) itemView.findViewById(R.id.recyclerview_item_electron_names);
            spinner = (NiceSpinner) itemView.findViewById(R.id.spinner);

        }
    }

}
