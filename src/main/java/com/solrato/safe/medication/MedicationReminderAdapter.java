/*
 * Lists medication reminder cards, one per PromptMedicalListBean, each titled with the device
 * user's name and nickname. A card shows a low-version notice when the bean's flag is set.
 * Otherwise, when medications exist, it shows them in a nested grid filled by
 * MedicationReminderActivity.setupGrid. A switch image on each card reflects getMedicationSwitch.
 * Binding tags the card, the grid mask and the switch with the row position and makes this adapter
 * their click listener. onClick then routes each tap to the ModeListener given at construction.
 */
package com.solrato.safe.medication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.voice.MedicationReminderActivity;
import com.solrato.safe.medication.view.ModeListener;

import java.util.List;

import solrato.entitybean.voice.MedicationReminderCallbackBean;
import solrato.view.gridviewe.GridViewForScrollView;

/**
 * 用药提示-适配器
 */

public class MedicationReminderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<MedicationReminderCallbackBean.DataBean.PromptMedicalListBean> promptMedicalList;
    private ModeListener listener;

    /**
     * One card per device user. Both the card and the mask over its medication grid report the row
     * position through onTimerChanged; the card's switch reports it through onSpeedChanged.
     */
    public MedicationReminderAdapter(Context context, List<MedicationReminderCallbackBean.DataBean.PromptMedicalListBean> promptMedicalList, ModeListener listener) {
        this.context = context;
        this.promptMedicalList = promptMedicalList;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // The list must be non-null. An empty list gives zero cards.
        return promptMedicalList.size() > 0 ? promptMedicalList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_medication_reminder, null);
        return new ReminderViewHolder(view);
    }

    /**
     * 用药提示适配器的ViewHolder
     */
    public class ReminderViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout reminderLayout;
        private TextView nameText;
        private TextView lowVersionText;
        private ImageView toggleImage;
        private GridViewForScrollView promptGrid;
        private View dividerLine;
        private View gridMask;

        public ReminderViewHolder(View view) {
            super(view);
            reminderLayout = view.findViewById(R.id.ll_medicationReminder);
            nameText = view.findViewById(R.id.tv_medicationReminder_name);
            lowVersionText = view.findViewById(R.id.tv_medicationReminder_LowVersion);
            toggleImage = view.findViewById(R.id.img_medicationReminder_toggle);
            dividerLine = view.findViewById(R.id.line_medicationReminder_prompt);
            promptGrid = view.findViewById(R.id.gv_medicationReminder_prompt);
            gridMask = view.findViewById(R.id.view_gridView_Mask);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A position past the end of the list leaves the holder as it was instead of throwing.
        if (position < promptMedicalList.size()) {
            ReminderViewHolder viewHolder = (ReminderViewHolder) holder;
            viewHolder.reminderLayout.setOnClickListener(this);
            // Tagging the mask as well lets a tap that lands on the grid area still reach onClick
            // with this card's position.
            viewHolder.gridMask.setOnClickListener(this);
            viewHolder.reminderLayout.setTag(position);
            viewHolder.gridMask.setTag(position);
            // getNickName must be non-null. A nickname longer than three chars is cut to its first
            // three, e.g. "Grandma" becomes "Gra", while one of three or fewer chars is kept
            // whole.
            String nickname = promptMedicalList.get(position).getNickName();
            if (nickname.length() > 3) {
                nickname = nickname.substring(0, 3);
            }
            // The title joins the username and the shortened nickname in full-width parentheses,
            // followed by a fixed label.
            viewHolder.nameText.setText(promptMedicalList.get(position).getUsername() + "（" + nickname + "）的设备提醒");
            // A low-version flag of 0 hides the notice and any other value shows it. Setting both
            // cases keeps recycled cards correct.
            if (promptMedicalList.get(position).getIsLowVersion() == 0) {
                viewHolder.lowVersionText.setVisibility(View.GONE);
            } else {
                viewHolder.lowVersionText.setVisibility(View.VISIBLE);
            }

            // The grid and its divider show only when the flag is 0 and the medication list is
            // non-null and non-empty. In every other case both are hidden, so a recycled card
            // never shows a grid left from an earlier row.
            if (promptMedicalList.get(position).getIsLowVersion() == 0 && promptMedicalList.get(position).getMedicationList() != null && promptMedicalList.get(position).getMedicationList().size() > 0) {
                // This runs on every bind, so the grid is filled for whichever bean the recycled
                // holder now shows.
                MedicationReminderActivity.setupGrid(viewHolder.promptGrid, context, promptMedicalList.get(position).getMedicationList());
                viewHolder.dividerLine.setVisibility(View.VISIBLE);
                viewHolder.promptGrid.setVisibility(View.VISIBLE);
            } else {
                viewHolder.dividerLine.setVisibility(View.GONE);
                viewHolder.promptGrid.setVisibility(View.GONE);
            }
            // A medication switch of 1 shows the switch on; any other value shows it off.
            if (promptMedicalList.get(position).getMedicationSwitch() == 1) {
                viewHolder.toggleImage.setImageResource(R.mipmap.ios7_switch_on);
            } else {
                viewHolder.toggleImage.setImageResource(R.mipmap.ios7_switch_off);
            }
            viewHolder.toggleImage.setOnClickListener(this);
            // The position is stored as a boxed Integer that onClick casts back to int.
            viewHolder.toggleImage.setTag(position);
        }

    }

    @Override
    public void onClick(View view) {
        // The tapped view's id picks the listener method. Any id not matched here is ignored.
        switch (view.getId()) {
            case R.id.ll_medicationReminder:
                listener.onTimerChanged((int) view.getTag());
                break;
            case R.id.view_gridView_Mask:
                listener.onTimerChanged((int) view.getTag());
                break;
            case R.id.img_medicationReminder_toggle:
                listener.onSpeedChanged((int) view.getTag());
                break;
            default:
                break;
        }

    }


}
