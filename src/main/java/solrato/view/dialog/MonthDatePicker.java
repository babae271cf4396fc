/*
 * Builds a single-choice list of month strings inside a bottom sheet dialog. create() wires the
 * list, its listeners and the buttons, then returns the dialog without showing it. The chosen
 * value is kept in the public field selectedValue, which is written when a row is tapped or when
 * scrolling stops (the first visible row). Confirm hands that value to OnDateSelectedListener. The
 * selections list keeps one highlight flag per row and is reset on each item click.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.solrato.safe.lite.R;
import solrato.utilpackage.DensityUtil;

/**
 * 自定义月 单选列表
 */
public class MonthDatePicker {

    /**
     * Set by create and used by the adapter to inflate rows. The adapter is created inside create,
     * so it is assigned before any row is bound.
     */
    private Context context;

    /**
     * Stays null until a row is tapped or the list comes to rest after a scroll. Confirm passes
     * whatever this holds, so the listener can receive null. The value also carries over between
     * calls to create.
     */
    public String selectedValue;
    private List<ItemSelection> selections;
    private MonthAdapter adapter;
    private ListView listView;
    private int screenWidth;

    public interface OnDateSelectedListener {
        public void onSelected(String dateTime);
    }

    /**
     * Shares the items list with the listeners in create. A position indexes items and selections
     * in step.
     */
    class MonthAdapter extends BaseAdapter {

        private List<String> items;
        private List<ItemSelection> selections;

        public MonthAdapter(List<String> items, List<ItemSelection> selections) {
            this.items = items;
            this.selections = selections;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;

        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // ViewHolder pattern: a row layout is inflated only when there is no recycled view,
            // and its child lookups are cached in the view's tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.newmonth_list_item, null);
                holder = new ViewHolder();
                holder.titleView = (TextView) convertView.findViewById(R.id.tv_selectlist_kd);
                holder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.rel_new_monthdialog);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The click listener is attached again on every bind. This makes a recycled row
            // capture its current position, not the position it was first built for.
            holder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedValue = items.get(position);
                }
            });

            String item = items.get(position);
            holder.titleView.setText(item);
            return convertView;
        }
    }


    class ViewHolder {
        TextView titleView;
        RelativeLayout rootLayout;
    }

    /**
     * Mutable per-row flag. Only create's item-click handler writes it.
     */
    class ItemSelection {
        private boolean selected;

        public ItemSelection(boolean selected) {
            this.selected = selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isSelected() {
            return selected;
        }
    }


    /**
     * Each call replaces the selections and the adapter and returns a new, unshown Dialog. items
     * must be non-null, because its size is read immediately.
     */
    public Dialog create(Context context, final List<String> items, final OnDateSelectedListener listener) {
        this.context = context;

        selections = new ArrayList<>();
        // The first row starts flagged. For example, three items give [true, false, false].
        for (int i = 0; i < items.size(); i++) {
            if (i == 0) {
                selections.add(new ItemSelection(true));
            } else {
                selections.add(new ItemSelection(false));
            }
        }

        View llRoot = View.inflate(context, R.layout.select_monthdate, null);
        ListView lv_month_date = (ListView) llRoot.findViewById(R.id.lv_select_monthdata);
        ImageView mCancel = (ImageView) llRoot.findViewById(R.id.MonthDatePickerDialog_iv_Cancel);
        ImageView mConfirm = (ImageView) llRoot.findViewById(R.id.MonthDatePickerDialog_iv_Confirmm);

        adapter = new MonthAdapter(items, selections);
        lv_month_date.setAdapter(adapter);

        lv_month_date.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears every flag and then sets the tapped one, so exactly one flag is true
                // after a click.
                for (ItemSelection selection : selections) {
                    selection.setSelected(false);
                }
                selections.get(position).setSelected(true);
                adapter.notifyDataSetChanged();
            }
        });

        lv_month_date.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //静止后
                if (scrollState == 0) {
                    // A scrollState of 0 is AbsListView.SCROLL_STATE_IDLE. The row at the top
                    // counts even if it is only partly visible. For example, if the list settles
                    // with rows 2–6 in view, the value is items.get(2).
                    selectedValue = items.get(view.getFirstVisiblePosition());
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        Dialog dialog = new Dialog(context, R.style.PickerViewDialog);

        dialog.setContentView(llRoot);
        // Both back-key and outside-touch cancellation are turned off, so only the two buttons
        // close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        // Zero decor padding together with the MATCH_PARENT width below lets the sheet reach the
        // screen edges.
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Centered horizontally and anchored at the bottom, with a height of 220dp converted to
        // pixels.
        lp.gravity = Gravity.CENTER | Gravity.BOTTOM;
        lp.height = DensityUtil.dp2px(context, 220.0F);    // 设置高度
        window.setWindowAnimations(R.style.PickerViewDialogAnimation); // 添加动画
        window.setAttributes(lp);

        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, the confirm tap neither dismisses the dialog nor reports
                // anything. Otherwise the dialog closes first and then the value is delivered.
                if (listener != null) {
                    dialog.dismiss();
                    listener.onSelected(selectedValue);
                }
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();

        return dialog;
    }
}
