/*
 * Binds a list of diagnosis schedule steps into a numbered RecyclerView timeline, styling each row
 * as a future, current or history step and showing per-status controls driven by a JSON operation
 * string on each step. onBindViewHolder reads the shared list, the prescription type set through
 * setPrescriptionType and each step's appOperation JSON, and hides the optional views before
 * revealing the ones the step's status calls for. Clickable controls get the adapter itself as
 * their click listener and carry their row position as a tag. onClick reads that tag back and
 * forwards it to one SwipeEventListener method per control id, so the host decides what each
 * action does. Binding a status-4 row for prescription type 1 or 2 also writes the static
 * InquiryDetailActivity.medicationUsedStatus field.
 */
package com.solrato.safe.inquiry.detail;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.inquiry.InquiryDetailActivity;
import com.solrato.safe.swipe.listener.SwipeEventListener;

import app.log.DebugLog;

import java.util.List;

import org.json.JSONObject;

import solrato.entitybean.inquiry.InquiryDetailCallbackBean;

/**
 * 功能:诊疗详情的节点类型适配器
 */

public class InquiryDetailAdapter extends RecyclerView.Adapter<InquiryDetailAdapter.InquiryDetailViewHolder>
        implements View.OnClickListener {
    /**
     * Used to inflate rows and load the result icons drawn beside operateResultText.
     */
    private Context context;
    /**
     * The list is kept by reference, not copied, so the caller's later changes show up after a
     * notify call; it must not be null, because getItemCount and every bind read its size.
     */
    private List<InquiryDetailCallbackBean.DataBean.DiagnoseScheduleBean> schedules;//诊疗过程列表集合
    /**
     * Reassigned at the start of each bind and read only inside that call, so it holds meaning
     * only while onBindViewHolder runs.
     */
    private InquiryDetailCallbackBean.DataBean.DiagnoseScheduleBean currentSchedule;//当前绑定的诊疗过程bean
    /**
     * Defaults to 0 until setPrescriptionType is called, and 0 matches none of the
     * prescription-type switches in onBindViewHolder.
     */
    private int prescriptionType;    //处方类型(1、2药方   3膳食)
    /**
     * Receives every control click from onClick; its method names do not describe the actions, so
     * see the mapping in onClick.
     */
    private SwipeEventListener listener;

    /**
     * Takes no copy of schedules and does not check for null; the list's first element decides
     * whether row 0 is drawn as a future step.
     */
    public InquiryDetailAdapter(Context context, List<InquiryDetailCallbackBean.DataBean.DiagnoseScheduleBean> schedules, SwipeEventListener listener) {
        this.context = context;
        this.schedules = schedules;
        this.listener = listener;
    }

    /**
     * 设置处方类型(1、2药方   3膳食)
     *
     * @param prescriptionType
     */
    public void setPrescriptionType(int prescriptionType) {
        // Only stored here; rows already on screen keep their old title and buttons until the
        // caller triggers a rebind, so set it before the data is shown or notify afterwards.
        this.prescriptionType = prescriptionType;
    }

    /**
     * Builds one row in a fixed order: number and connector line, colour scheme, title, hiding the
     * optional views, and then, for steps with id other than -1, the parts driven by the step's
     * JSON operation object.
     */
    @Override
    public void onBindViewHolder(InquiryDetailViewHolder holder, int position) {
        // Stored in the field so the title switch and the operation switch below read the same
        // bean.
        currentSchedule = schedules.get(position);

        // Numbers run in reverse so the newest step sits at the top: with 3 steps, positions 0, 1
        // and 2 show 3, 2 and 1. The int plus "" concatenation turns the count into text.
        holder.numberText.setText(schedules.size() - position + "");//设置节点圆圈的号码，倒序显示
        // size - position equals 1 only at the last position, the oldest step, which has nothing
        // below it to connect to, so its line is hidden.
        if (schedules.size() - position == 1) {
            holder.numberLineText.setVisibility(View.GONE);//隐藏每一个节点圆圈下面的线条
        } else {
            holder.numberLineText.setVisibility(View.VISIBLE);//显示每一个节点圆圈下面的线条
        }
        // An id of -1 on the first element marks a placeholder for the next, not yet reached step.
        // Example with 4 steps and that placeholder: position 0 is grey, position 1 uses the
        // current style, and positions 2 and 3 use the history style.
        if (schedules.get(0).getId() == -1){//首项为未来节点
            // Every branch sets the background and all four text colours, so a recycled holder
            // never keeps the previous row's scheme.
            if (position == 0){//未来的
                holder.numberText.setBackgroundResource(R.drawable.shape_inquiry_detail_future);
                holder.numberText.setTextColor(Color.parseColor("#D1D1D1"));
                holder.titleText.setTextColor(Color.parseColor("#D1D1D1"));
                holder.timeText.setTextColor(Color.parseColor("#D1D1D1"));
                holder.describeText.setTextColor(Color.parseColor("#D1D1D1"));
            }else if (position == 1){//当前的
                holder.numberText.setBackgroundResource(R.drawable.shape_inquiry_detail_current);
                holder.numberText.setTextColor(Color.parseColor("#FFFFFF"));
                holder.titleText.setTextColor(Color.parseColor("#000000"));
                holder.timeText.setTextColor(Color.parseColor("#000000"));
                holder.describeText.setTextColor(Color.parseColor("#000000"));
            }else {//历史的
                holder.numberText.setBackgroundResource(R.drawable.shape_inquiry_detail_history);
                holder.numberText.setTextColor(Color.parseColor("#0096FF"));
                holder.titleText.setTextColor(Color.parseColor("#666666"));
                holder.timeText.setTextColor(Color.parseColor("#666666"));
                holder.describeText.setTextColor(Color.parseColor("#666666"));
            }
        }else {//没有未来节点
            if (position == 0){//当前的
                holder.numberText.setBackgroundResource(R.drawable.shape_inquiry_detail_current);
                holder.numberText.setTextColor(Color.parseColor("#FFFFFF"));
                holder.titleText.setTextColor(Color.parseColor("#000000"));
                holder.timeText.setTextColor(Color.parseColor("#000000"));
                holder.describeText.setTextColor(Color.parseColor("#000000"));
            }else {//历史的
                holder.numberText.setBackgroundResource(R.drawable.shape_inquiry_detail_history);
                holder.numberText.setTextColor(Color.parseColor("#0096FF"));
                holder.titleText.setTextColor(Color.parseColor("#666666"));
                holder.timeText.setTextColor(Color.parseColor("#666666"));
                holder.describeText.setTextColor(Color.parseColor("#666666"));
            }
        }

        // Chooses the title from the step status. For status 4, the title also depends on
        // prescriptionType: types 1 and 2 give the same medicine title, and type 3 gives the diet
        // title.
        switch (currentSchedule.getDiagnoseStatus()) {//节点状态（1:提交成功 2:预约成功 3:上传化验单4:出具处方 5:诊后反馈6:已完成 7:已取消）
            case 1://提交成功
                holder.titleText.setText("提交成功");//设置节点标题
                break;

            case 2://预约成功
                holder.titleText.setText("预约成功");//设置节点标题
                break;

            case 3://上传化验单
                holder.titleText.setText("上传化验单");//设置节点标题
                break;

            case 4://出具处方
                switch (prescriptionType)//1、2:药方 3:膳食
                {
                    case 1://1:药方
                        holder.titleText.setText("出具药方");//设置节点标题
                        break;
                    case 2://2:药方
                        holder.titleText.setText("出具药方");//设置节点标题
                        break;
                    case 3://3:膳食
                        holder.titleText.setText("膳食建议");//设置节点标题
                        break;
                }
                break;

            case 5://诊后反馈
                holder.titleText.setText("反馈结果");//设置节点标题
                break;

            case 6://已完成
                holder.titleText.setText("已结束");//设置节点标题
                break;

            case 7://已取消
                holder.titleText.setText("已取消");//设置节点标题
                break;
        }
        //初始化控件
        holder.timeText.setVisibility(View.GONE);//节点发布时间
        // These views are all hidden before any are shown below, because RecyclerView reuses
        // holders, and a button or result text shown for an earlier row would otherwise appear on
        // this one.
        holder.describeText.setVisibility(View.GONE);//节点描述

        holder.reminderText.setVisibility(View.GONE);//化验单提醒布局
        holder.operateResultText.setVisibility(View.GONE);//操作结果布局

        holder.seeDetailsText.setVisibility(View.GONE);//查看详情或用药详情布局

        holder.startTakingText.setVisibility(View.GONE);//开始服用布局

        holder.remindDoctorText.setVisibility(View.GONE);         //提醒医生描述
        holder.remindDoctorFinishText.setVisibility(View.GONE);   //提醒医生完成描述

        holder.rewardIntegrationText.setVisibility(View.GONE);    //打赏积分布局
        holder.rewardAndRegisterLayout.setVisibility(View.GONE);  //打赏and挂号布局

        holder.effectLayout.setVisibility(View.GONE);             //效果布局

        holder.assayLayout.setVisibility(View.GONE);              //化验单布局

        //根据不同类型的节点状态设置不同的状态显示
        if (schedules.get(position).getId() != -1) {//非未来节点才显示操作内容
            // Stays null when getAppOperation returns null or text that is not a JSON object,
            // since the constructor throws in both cases and the exception is swallowed.
            JSONObject operation = null;
            // appOperation is a JSON object string. If parsing fails or the string is null,
            // operation stays null and the row keeps only its number and title.
            try {
                operation = new JSONObject(currentSchedule.getAppOperation());
            } catch (Exception e) {
                DebugLog.debug("JSONObject解析异常");
                e.printStackTrace();
            }
            if (operation == null) {
                return;
            }
            //节点提示时间
            String time = operation.optString("time");
            // optString returns an empty string when the key is missing, which takes the hidden
            // branch.
            DebugLog.debug("time：" + time);
            if (time == null || TextUtils.isEmpty(time)) {
                holder.timeText.setVisibility(View.GONE);
            } else {
                holder.timeText.setVisibility(View.VISIBLE);//节点发布时间
                // Each hyphen in the time string becomes a slash before display; the rest of the
                // text is shown unchanged.
                String timeFormat = time.replace("-", "/");//将日期的“-”改为“/”
                holder.timeText.setText(timeFormat);
            }

            //节点提示文本
            String hint = operation.optString("hint");
            DebugLog.debug("hint：" + hint);
            // Like time, an absent hint leaves the description hidden.
            if (hint == null || TextUtils.isEmpty(hint)) {//节点描述
                holder.describeText.setVisibility(View.GONE);
            } else {
                holder.describeText.setVisibility(View.VISIBLE);
                holder.describeText.setText(hint);//节点描述
            }

            // Only statuses 3 to 7 get operation content; statuses 1 and 2 end with just the time
            // and hint handled above.
            switch (currentSchedule.getDiagnoseStatus()) {//节点状态（1:提交成功 2:预约成功 3:上传化验单4:出具处方 5:诊后反馈6:已完成 7:已取消）

                case 3://上传化验单
                    // The reminder text shows for every lab-sheet step, whatever its status value,
                    // while the status then picks either the three action buttons or one result
                    // line.
                    holder.reminderText.setVisibility(View.VISIBLE);//化验单提醒布局

                    // upload, noupload and reason are read only for the debug log; the display
                    // below depends on status and remind.
                    String upload = operation.optString("upload");//化验单已上传的upload
                    String noupload = operation.optString("noupload");//化验单未上传的noupload
                    String status = operation.optString("status");//化验单上传状态
                    String reason = operation.optString("reason");//化验单无法上传原因reason
                    DebugLog.debug("化验单已上传的upload：" + upload);
                    DebugLog.debug("化验单未上传的noupload：" + noupload);
                    DebugLog.debug("化验单上传状态status：" + status);
                    DebugLog.debug("化验单无法上传原因reason：" + reason);

                    // Status is compared as a string, so a JSON number 0 also matches, because
                    // optString converts it to "0". A status outside 0 to 3 shows neither buttons
                    // nor a result line.
                    if ("0".equals(status)) {//上传状态（0未上传、1上传成功,已提醒医生2无法上传、已提醒医生3已出具处方）
                        holder.assayLayout.setVisibility(View.VISIBLE);//化验单布局
                        // Each button gets the adapter as its listener and the row position as its
                        // tag; onClick casts that tag back to int, so the tag must stay an
                        // Integer.
                        holder.assayUploadText.setOnClickListener(this);
                        holder.assayUploadText.setTag(position);
                        holder.assayFinishText.setOnClickListener(this);
                        holder.assayFinishText.setTag(position);
                        holder.assayCannotText.setOnClickListener(this);
                        holder.assayCannotText.setTag(position);
                    } else if ("1".equals(status)) {//上传状态（0未上传、1上传成功,已提醒医生2无法上传、已提醒医生3已出具处方）
                        holder.operateResultText.setVisibility(View.VISIBLE);//操作结果布局
                        holder.operateResultText.setText("上传成功，已提醒医生");
                        holder.operateResultText.setCompoundDrawablesWithIntrinsicBounds(
                                context.getResources().getDrawable(R.mipmap.inquiry_detail_operate_yes),
                                null, null, null
                        );
                    } else if ("2".equals(status)) {//上传状态（0未上传、1上传成功,已提醒医生2无法上传、已提醒医生3已出具处方）
                        holder.operateResultText.setVisibility(View.VISIBLE);//操作结果布局
                        holder.operateResultText.setText("无法上传，已提醒医生");
                        holder.operateResultText.setCompoundDrawablesWithIntrinsicBounds(
                                context.getResources().getDrawable(R.mipmap.inquiry_detail_operate_no),
                                null, null, null
                        );
                    } else if ("3".equals(status)) {//上传状态（0未上传、1上传成功,已提醒医生2无法上传、已提醒医生3已出具处方）
                        // For status 3 the result text also depends on prescriptionType. A type
                        // outside 1 to 3 leaves the text unset, but the line and its icon are
                        // still shown.
                        holder.operateResultText.setVisibility(View.VISIBLE);//操作结果布局
                        switch (prescriptionType)//1、2:药方 3:膳食
                        {
                            case 1://1:药方
                                holder.operateResultText.setText("医生已出具药方，无需上传化验单");
                                break;
                            case 2://2:药方
                                holder.operateResultText.setText("医生已出具药方，无需上传化验单");
                                break;
                            case 3://3:膳食
                                holder.operateResultText.setText("医生已出具膳食建议，无需上传化验单");
                                break;
                        }
                        holder.operateResultText.setCompoundDrawablesWithIntrinsicBounds(
                                context.getResources().getDrawable(R.mipmap.inquiry_detail_operate_no),
                                null, null, null
                        );
                    }

                    // remind is independent of status, so a row can show the upload buttons and
                    // the remind-doctor control together. Values other than "0" and "1" show
                    // neither control.
                    String remind = operation.optString("remind");//提醒医生
                    DebugLog.debug("提醒医生状态：" + remind);
                    // Only the "0" branch wires a click; the finished text is shown as plain text.
                    if ("0".equals(remind)) {//提醒是否完成(0:否1:是)
                        holder.remindDoctorText.setVisibility(View.VISIBLE);
                        holder.remindDoctorText.setOnClickListener(this);
                        holder.remindDoctorText.setTag(position);
                    } else if ("1".equals(remind)) {
                        holder.remindDoctorFinishText.setVisibility(View.VISIBLE);
                    }
                    break;

                case 4://出具处方
                    // Here status means the medication state, not the lab-sheet status used in
                    // case 3; the same key means different things per step type.
                    String statusPrescription = operation.optString("status");//服药状态0:待服用1：已服用
                    DebugLog.debug("服药状态：" + statusPrescription);
                    DebugLog.debug("服药状态：" + statusPrescription);

                    // Types 1 and 2 run identical code; type 3 only sets the detail text, and any
                    // other type leaves the detail text unset even though the view is still shown
                    // below.
                    switch (prescriptionType)//1、2:药方 3:膳食
                    {
                        case 1://1:药方
                            if ("0".equals(statusPrescription)) {//服药状态0:待服用1：已服用
                                holder.operateResultText.setVisibility(View.VISIBLE);//操作结果布局
                                holder.operateResultText.setText("待服用");
                                holder.operateResultText.setCompoundDrawablesWithIntrinsicBounds(
                                        context.getResources().getDrawable(R.mipmap.inquiry_detail_operate_tobetaken),
                                        null, null, null
                                );
                                holder.startTakingText.setVisibility(View.VISIBLE);//开始服用布局
                                holder.startTakingText.setOnClickListener(this);
                                holder.startTakingText.setTag(position);
                            } else if ("1".equals(statusPrescription)) {//服药状态0:待服用1：已服用
                                holder.operateResultText.setVisibility(View.VISIBLE);//操作结果布局
                                holder.operateResultText.setText("已开始服用");
                                holder.operateResultText.setCompoundDrawablesWithIntrinsicBounds(
                                        context.getResources().getDrawable(R.mipmap.inquiry_detail_operate_yes),
                                        null, null, null
                                );
                            }
                            holder.seeDetailsText.setText("查看用药详情");
                            // This static field is shared with the activity and is overwritten by
                            // every status-4 row bound with type 1 or 2, so it holds the value
                            // from the most recently bound such row. It keeps the raw status
                            // string, so an absent key stores an empty string.
                            InquiryDetailActivity.medicationUsedStatus = statusPrescription;
                            // A status of "2" shows no result line or start button above, but it
                            // is passed to the activity as "1".
                            if ("2".equals(statusPrescription)) {
                                InquiryDetailActivity.medicationUsedStatus = "1";//状态2按已服用处理
                            }
                            break;
                        case 2://2:药方
                            if ("0".equals(statusPrescription)) {//服药状态0:待服用1：已服用
                                holder.operateResultText.setVisibility(View.VISIBLE);//操作结果布局
                                holder.operateResultText.setText("待服用");
                                holder.operateResultText.setCompoundDrawablesWithIntrinsicBounds(
                                        context.getResources().getDrawable(R.mipmap.inquiry_detail_operate_tobetaken),
                                        null, null, null
                                );
                                holder.startTakingText.setVisibility(View.VISIBLE);//开始服用布局
                                holder.startTakingText.setOnClickListener(this);
                                holder.startTakingText.setTag(position);
                            } else if ("1".equals(statusPrescription)) {//服药状态0:待服用1：已服用
                                holder.operateResultText.setVisibility(View.VISIBLE);//操作结果布局
                                holder.operateResultText.setText("已开始服用");
                                holder.operateResultText.setCompoundDrawablesWithIntrinsicBounds(
                                        context.getResources().getDrawable(R.mipmap.inquiry_detail_operate_yes),
                                        null, null, null
                                );
                            }
                            holder.seeDetailsText.setText("查看用药详情");
                            InquiryDetailActivity.medicationUsedStatus = statusPrescription;
                            if ("2".equals(statusPrescription)) {
                                InquiryDetailActivity.medicationUsedStatus = "1";//状态2按已服用处理
                            }
                            break;
                        case 3://3:膳食
                            // Diet rows show no taking state and never write medicationUsedStatus.
                            holder.seeDetailsText.setText("查看膳食详情");
                            break;
                    }
                    // The detail control is shown and wired for every status-4 row, whatever the
                    // prescription type.
                    holder.seeDetailsText.setVisibility(View.VISIBLE);//查看详情或用药详情布局
                    holder.seeDetailsText.setOnClickListener(this);
                    holder.seeDetailsText.setTag(position);
                    break;

                case 5://诊后反馈
                    // For feedback steps, status holds the patient's rating. Only "0" offers the
                    // three rating buttons; the others show a fixed result with a matching icon.
                    String statusFeedback = operation.optString("status");//诊后效果反馈状态0：未反馈1：无效果2：有效果3：非常好
                    DebugLog.debug("反馈状态：" + statusFeedback);

                    // Clicks from these three buttons reach the listener as codes 0, 1 and 2 in
                    // onClick, not as the 1 to 3 values this status field uses.
                    if ("0".equals(statusFeedback)) {//诊后效果反馈状态0：未反馈1：无效果2：有效果3：非常好
                        holder.effectLayout.setVisibility(View.VISIBLE);//效果布局
                        holder.effectNoText.setOnClickListener(this);
                        holder.effectNoText.setTag(position);
                        holder.effectYesText.setOnClickListener(this);
                        holder.effectYesText.setTag(position);
                        holder.effectGoodText.setOnClickListener(this);
                        holder.effectGoodText.setTag(position);
                    } else if ("1".equals(statusFeedback)) {//诊后效果反馈状态0：未反馈1：无效果2：有效果3：非常好
                        holder.operateResultText.setVisibility(View.VISIBLE);//操作结果布局
                        holder.operateResultText.setText("无效果");
                        holder.operateResultText.setCompoundDrawablesWithIntrinsicBounds(
                                context.getResources().getDrawable(R.mipmap.inquiry_detail_operate_no),
                                null, null, null
                        );
                    } else if ("2".equals(statusFeedback)) {//诊后效果反馈状态0：未反馈1：无效果2：有效果3：非常好
                        holder.operateResultText.setVisibility(View.VISIBLE);//操作结果布局
                        holder.operateResultText.setText("有效果");
                        holder.operateResultText.setCompoundDrawablesWithIntrinsicBounds(
                                context.getResources().getDrawable(R.mipmap.inquiry_detail_operate_yes),
                                null, null, null
                        );
                    } else if ("3".equals(statusFeedback)) {//诊后效果反馈状态0：未反馈1：无效果2：有效果3：非常好
                        holder.operateResultText.setVisibility(View.VISIBLE);//操作结果布局
                        holder.operateResultText.setText("非常好");
                        holder.operateResultText.setCompoundDrawablesWithIntrinsicBounds(
                                context.getResources().getDrawable(R.mipmap.inquiry_detail_operate_good),
                                null, null, null
                        );
                    }
                    break;

                case 6://已完成
                    // For finished steps, status records whether credits were awarded; values
                    // other than "0" and "1" leave the reward and register area hidden.
                    String statusCompleted = operation.optString("status");//打赏状态 0未打赏,1已打赏
                    DebugLog.debug("打赏状态：" + statusCompleted);

                    // rewardText is not among the views hidden earlier, so every branch that shows
                    // the shared layout sets its visibility explicitly.
                    if ("0".equals(statusCompleted)) {//打赏状态 0未打赏,1已打赏
                        holder.rewardAndRegisterLayout.setVisibility(View.VISIBLE);//打赏and挂号布局
                        holder.rewardText.setVisibility(View.VISIBLE);
                        holder.rewardText.setOnClickListener(this);
                        holder.rewardText.setTag(position);
                        holder.registerText.setOnClickListener(this);
                        holder.registerText.setTag(position);
                    } else if ("1".equals(statusCompleted)) {//打赏状态 0未打赏,1已打赏
                        // Shown as raw text; if the key is missing, the sentence is built around
                        // an empty string.
                        String awardCredits = operation.optString("awardCredits");//打赏了多少积分
                        DebugLog.debug("打赏积分值：" + awardCredits);

                        // After a reward, the amount replaces the reward button, but register
                        // stays clickable.
                        holder.rewardIntegrationText.setVisibility(View.VISIBLE);//打赏积分布局
                        holder.rewardIntegrationText.setText("已打赏" + awardCredits + "积分");

                        holder.rewardAndRegisterLayout.setVisibility(View.VISIBLE);//打赏and挂号布局
                        holder.rewardText.setVisibility(View.GONE);
                        holder.registerText.setOnClickListener(this);
                        holder.registerText.setTag(position);
                    }
                    break;

                case 7://已取消
                    // Cancelled steps offer only register, so the reward button is hidden
                    // explicitly inside the shared layout.
                    holder.rewardAndRegisterLayout.setVisibility(View.VISIBLE);//打赏and挂号布局
                    holder.rewardText.setVisibility(View.GONE);
                    holder.registerText.setOnClickListener(this);
                    holder.registerText.setTag(position);
                    break;
            }
        }
    }

    /**
     * 点击事件
     *
     * @param v View点击控件对象
     */
    @Override
    public void onClick(View v) {
        // All clickable controls share this one handler. The view id picks the listener call, and
        // the tag gives the row position stored at bind time.
        int positionChild = 0;
        // A view that never had this adapter set as its listener cannot reach here, so the tag
        // cast only runs for views that were tagged during binding.
        switch (v.getId()) {
            case R.id.tv_inquiryDetail_remindDoctor://提醒医生
                // The tag is the position stored when the row was bound. If the list changes
                // without a rebind, it may no longer match the intended element.
                positionChild = (int) v.getTag();
                DebugLog.debug("positionRemindDoctor：" + positionChild);
                listener.onMenuClosed(positionChild);
                break;

            case R.id.tv_inquiryDetail_seeMedicationDetails://查看用药(膳食)详情
                positionChild = (int) v.getTag();
                DebugLog.debug("positionSeeMedicationDetail：" + positionChild);
                listener.onSwipeStart(positionChild);
                break;

            case R.id.tv_inquiryDetail_startTakingMedicine://开始服用（待服药）
                positionChild = (int) v.getTag();
                DebugLog.debug("positionStartTakingMedicine：" + positionChild);
                listener.onItemRemoved(positionChild);
                break;

            case R.id.tv_inquiryDetail_operate_effectNo://效果无
                positionChild = (int) v.getTag();
                DebugLog.debug("positionEffectNo：" + positionChild);
                // The three rating buttons share onItemMoved and pass 0, 1 or 2 as the second
                // argument to tell none, some and very good effect apart.
                listener.onItemMoved(positionChild, 0);
                break;

            case R.id.tv_inquiryDetail_operate_effectYes://效果有
                positionChild = (int) v.getTag();
                DebugLog.debug("positionEffectYes：" + positionChild);
                listener.onItemMoved(positionChild, 1);
                break;

            case R.id.tv_inquiryDetail_operate_effectGood://效果非常好
                positionChild = (int) v.getTag();
                DebugLog.debug("positionEffectGood：" + positionChild);
                listener.onItemMoved(positionChild, 2);
                break;

            case R.id.tv_inquiryDetail_operate_assayUpload://化验单上传
                positionChild = (int) v.getTag();
                DebugLog.debug("positionUpload：" + positionChild);
                // The lab-sheet buttons share onItemSwapped: 0 for upload, 1 for already uploaded,
                // 2 for cannot upload.
                listener.onItemSwapped(positionChild, 0);
                break;

            case R.id.tv_inquiryDetail_operate_assayFinish://化验单已上传
                positionChild = (int) v.getTag();
                DebugLog.debug("positionUploadFinish：" + positionChild);
                listener.onItemSwapped(positionChild, 1);
                break;

            case R.id.tv_inquiryDetail_operate_assayCannot://化验单无法上传
                positionChild = (int) v.getTag();
                DebugLog.debug("v：" + positionChild);
                listener.onItemSwapped(positionChild, 2);
                break;

            case R.id.tv_inquiryDetail_operate_reward://打赏
                positionChild = (int) v.getTag();
                DebugLog.debug("positionReward：" + positionChild);
                // The reward and register controls call onItemSelected and onSwipeEnd, each with
                // only the row position.
                listener.onItemSelected(positionChild);
                break;

            case R.id.tv_inquiryDetail_operate_register://挂号
                positionChild = (int) v.getTag();
                DebugLog.debug("positionRegister：" + positionChild);
                listener.onSwipeEnd(positionChild);
                break;
        }
    }

    /**
     * 加载页面View布局
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public InquiryDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself, and a view
        // that already has a parent cannot be added again; passing parent still lets the row's
        // layout parameters be resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.item_inquiry_detail, parent, false);
        return new InquiryDetailViewHolder(view);
    }

    /**
     * 查询列表的条目数量
     *
     * @return 返回条目数量
     */
    @Override
    public int getItemCount() {
        // The result is simply the list size, so an empty list gives no rows. The list must not be
        // null.
        return schedules.size() > 0 ? schedules.size() : 0;
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. All its fields are filled
     * once in the constructor, so binding reuses them without repeated view lookups.
     */
    public class InquiryDetailViewHolder extends RecyclerView.ViewHolder {
        private TextView numberText;//节点序号
        private TextView numberLineText;//节点序号下方的线条
        private TextView titleText;//节点标题
        private TextView timeText;//节点发布时间
        private TextView describeText;//节点描述

        private TextView reminderText;//化验单提醒布局

        private TextView operateResultText;//操作结果布局

        private TextView seeDetailsText;//查看用药或膳食详情布局

        private TextView startTakingText;//开始服用布局

        private TextView remindDoctorText;//提醒医生描述
        private TextView remindDoctorFinishText;//提醒医生完成描述

        private TextView rewardIntegrationText;//打赏积分布局
        private LinearLayout rewardAndRegisterLayout;//打赏和挂号布局
        private TextView rewardText;//打赏text
        private TextView registerText;//挂号text

        private LinearLayout effectLayout;//效果布局
        private TextView effectNoText;    //效果无
        private TextView effectYesText;   //效果有
        private TextView effectGoodText;  //效果非常好

        private LinearLayout assayLayout;//化验单布局
        private TextView assayUploadText;//化验单上传
        private TextView assayFinishText;//化验单上传完成
        private TextView assayCannotText;//化验单无法上传

        public InquiryDetailViewHolder(View itemView) {
            super(itemView);
            // Each cast assumes item_inquiry_detail declares that id with a matching widget type.
            // A mismatch fails here with ClassCastException, and a missing id leaves the field
            // null until binding uses it.
            numberText = (TextView) itemView.findViewById(R.id.tv_inquiryDetail_number);
            numberLineText = (TextView) itemView.findViewById(R.id.tv_inquiryDetail_numberLine);
            titleText = (TextView) itemView.findViewById(R.id.tv_inquiryDetail_title);
            timeText = (TextView) itemView.findViewById(R.id.tv_inquiryDetail_time);
            describeText = (TextView) itemView.findViewById(R.id.tv_inquiryDetail_describe);
            reminderText = (TextView) itemView.findViewById(R.id.tv_inquiryDetail_reminder);
            operateResultText = (TextView) itemView.findViewById(R.id.tv_inquiryDetail_operateResult);
            seeDetailsText = (TextView) itemView.findViewById(R.id.tv_inquiryDetail_seeMedicationDetails);
            startTakingText = (TextView) itemView.findViewById(R.id.tv_inquiryDetail_startTakingMedicine);
            remindDoctorText = (TextView) itemView.findViewById(R.id.tv_inquiryDetail_remindDoctor);
            remindDoctorFinishText = (TextView) itemView.findViewById(R.id.tv_inquiryDetail_remindDoctorFinish);
            rewardIntegrationText = (TextView) itemView.findViewById(R.id.tv_inquiryDetail_rewardIntegration);
            rewardAndRegisterLayout = (LinearLayout) itemView.findViewById(R.id.ll_inquiry_operate_RewardAndRegister);
            rewardText = (TextView) itemView.findViewById(R.id.tv_inquiryDetail_operate_reward);
            registerText = (TextView) itemView.findViewById(R.id.tv_inquiryDetail_operate_register);
            effectLayout = (LinearLayout) itemView.findViewById(R.id.ll_inquiry_operate_effect);
            effectNoText = (TextView) itemView.findViewById(R.id.tv_inquiryDetail_operate_effectNo);
            effectYesText = (TextView) itemView.findViewById(R.id.tv_inquiryDetail_operate_effectYes);
            effectGoodText = (TextView) itemView.findViewById(R.id.tv_inquiryDetail_operate_effectGood);
            assayLayout = (LinearLayout) itemView.findViewById(R.id.ll_inquiry_operate_assay);
            assayUploadText = (TextView) itemView.findViewById(R.id.tv_inquiryDetail_operate_assayUpload);
            assayFinishText = (TextView) itemView.findViewById(R.id.tv_inquiryDetail_operate_assayFinish);
            assayCannotText = (TextView) itemView.findViewById(R.id.tv_inquiryDetail_operate_assayCannot);
        }
    }
}
