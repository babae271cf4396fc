/*
 * Shows medication prompts in a RecyclerView, one row per prompt bean with its time, medication
 * text and an on/off switch image. Binding writes the row position into the tags of both the row
 * layout and the switch, and makes this adapter their click listener. onClick reads that tag back
 * and passes the position to the StateListener. A tap on the row goes to onStateChanged, and a tap
 * on the switch goes to onModeChanged.
 */
package com.solrato.safe.medication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.medication.view.StateListener;

import java.util.List;

import solrato.entitybean.voice.VoiceOpenCloseState;

/**
 * 用药提示-适配器
 */

public class MedicationPromptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<? extends VoiceOpenCloseState.DataBean.MedicationPromptBean> promptList;
    private StateListener listener;

    public MedicationPromptAdapter(Context context, List<? extends VoiceOpenCloseState.DataBean.MedicationPromptBean> promptList, StateListener listener) {
        this.context = context;
        this.promptList = promptList;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // The list must be non-null. An empty list gives zero rows, and any other list gives its
        // size.
        return promptList.size() > 0 ? promptList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_medication_prompt, null);
        //返回的View作为一个参数传入ViewHolder
        return new PromptViewHolder(view);
    }

    /**
     * 用药提示适配器的ViewHolder
     */
    public class PromptViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout promptLayout;
        private TextView timeText;
        private TextView medicalText;
        private ImageView toggleImage;

        public PromptViewHolder(View itemView) {
            super(itemView);
            promptLayout = itemView.findViewById(R.id.ll_medicationPrompt);
            timeText = itemView.findViewById(R.id.tv_medicationPrompt_Time);
            medicalText = itemView.findViewById(R.id.tv_medicationPrompt_medical);
            toggleImage = itemView.findViewById(R.id.img_medicationPrompt_toggle);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A position past the end of the list leaves the holder untouched rather than throwing
        // from get().
        if (position < promptList.size()) {
            PromptViewHolder viewHolder = (PromptViewHolder) holder;
            viewHolder.promptLayout.setOnClickListener(this);
            // The tag is the position boxed as an Integer, and onClick casts it back with (int),
            // so it must stay that type.
            viewHolder.promptLayout.setTag(position);
            viewHolder.timeText.setText(promptList.get(position).getPromptTime());
            viewHolder.medicalText.setText(promptList.get(position).getPromptMedical());
            // A status of exactly 0 shows the switch off and any other value shows it on, so both
            // images are set each time and a recycled holder never keeps a stale state.
            if (promptList.get(position).getPromptStatus() == 0) {
                viewHolder.toggleImage.setImageResource(R.mipmap.ios7_switch_off);
            } else {
                viewHolder.toggleImage.setImageResource(R.mipmap.ios7_switch_on);
            }
            viewHolder.toggleImage.setOnClickListener(this);
            viewHolder.toggleImage.setTag(position);
        }

    }

    @Override
    public void onClick(View view) {
        // The row and the switch share this adapter as listener, so the view id picks the
        // callback. Taps on any other id are ignored.
        switch (view.getId()) {
            case R.id.ll_medicationPrompt:
                listener.onStateChanged((int) view.getTag());
                break;
            case R.id.img_medicationPrompt_toggle:
                listener.onModeChanged((int) view.getTag());
                break;
            default:
                break;
        }

    }
}
