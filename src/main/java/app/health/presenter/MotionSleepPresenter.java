/*
 * Fetches a wearUserID's exercise and sleep summary and flattens the server's nested reply into
 * plain lists and totals for SleepMotionListener. requestMotionSleepInfo reads the saved phone and
 * token and calls MotionSleepRequest, which answers through onMotionSleepInfo. On code 550 that
 * method copies sleep segments into SleepDataBean items and exercise segments into MotionDataBean
 * items, and reads the sleep and exercise totals. It then joins two exercise texts into one
 * quality string and passes all of this, with the date range, in a single listener call. Any other
 * code sends only the code and message.
 */
package app.health.presenter;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.base.BasePresenter;
import app.callback.health.MotionSleepInfoCallback;
import app.health.callback.SleepMotionListener;
import app.health.request.MotionSleepRequest;
import solrato.entitybean.health.MotionDataBean;
import solrato.entitybean.health.MotionSleepInfoCallbackBean;
import solrato.entitybean.health.SleepDataBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 获得用户的运动睡眠监测信息
 */
public class MotionSleepPresenter extends BasePresenter
    implements MotionSleepInfoCallback {

    /**
     * Built in the constructor with this presenter as its callback.
     */
    private MotionSleepRequest model;

    private SleepMotionListener callback;

    public MotionSleepPresenter(Context context, SleepMotionListener callback) {
        this.context = context;
        this.callback = callback;
        model = new MotionSleepRequest(this);
    }

    /**
     * Phone and token are read from saved user data on each call; only the wearUserID comes from
     * the caller.
     */
    public void requestMotionSleepInfo( String wearUserID ) {
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        model.getMotionSleepInfo(phoneNum,token,wearUserID);
    }



    @Override
    public void onMotionSleepInfo( MotionSleepInfoCallbackBean motionSleepInfoCallbackBean ) {
        // 只有返回码 550 时才携带运动睡眠数据
        if (motionSleepInfoCallbackBean.getCode() != 550 ) {
            // For non-550 codes every other argument is null or 0, so zero totals here do not mean
            // that no sleep or exercise was recorded.
            callback.onSleepMotionData(motionSleepInfoCallbackBean.getCode(),motionSleepInfoCallbackBean.getMsg(),null,null,0,0,0, null,0,null,null,null);
        } else {
            MotionSleepInfoCallbackBean.DataBean data = motionSleepInfoCallbackBean.getData();
            String startDate = data.getStartDate();
            String endDate = data.getEndDate();
            // On 550 the data, its conclusion, and the sleep and exercise parts below must all be
            // present; a null part throws NullPointerException.
            MotionSleepInfoCallbackBean.DataBean.ExerciseSleepConclusionBeanBean exerciseSleepConclusionBean =
                motionSleepInfoCallbackBean.getData().getExerciseSleepConclusionBean();

            MotionSleepInfoCallbackBean.DataBean.ExerciseSleepConclusionBeanBean.SleepConclusionBean sleepConclusionBeanBean =
                exerciseSleepConclusionBean.getSleepConclusion();
            List<MotionSleepInfoCallbackBean.DataBean.ExerciseSleepConclusionBeanBean.SleepConclusionBean.SleepModelsBean>
                sleepModelsBeanList =sleepConclusionBeanBean.getSleepModels();
            int deepSleepTime = sleepConclusionBeanBean.getDeepSleepTime();
            int lightSleepTime = sleepConclusionBeanBean.getLightSleepTime();
            // These totals are taken as the server gives them, not summed from the segments below.
            int sleepTotalTime = sleepConclusionBeanBean.getTotalTime();

            // Each sleep model becomes a SleepDataBean with its time, start, end and status, kept
            // in the server's order.
            ArrayList<SleepDataBean> sleepDataBeanArrayList=new ArrayList<>();
            for (int i = 0; i < sleepModelsBeanList.size(); i++) {
                MotionSleepInfoCallbackBean.DataBean.ExerciseSleepConclusionBeanBean.SleepConclusionBean.SleepModelsBean
                    sleepModelsBean = sleepModelsBeanList.get(i);
                SleepDataBean sleepData=new SleepDataBean();
                sleepData.setTime(sleepModelsBean.getTime());
                sleepData.setStartTime(sleepModelsBean.getStartTime());
                sleepData.setEndTime(sleepModelsBean.getEndTime());
                sleepData.setStatus(sleepModelsBean.getStatus());
                sleepDataBeanArrayList.add(sleepData);
            }

            MotionSleepInfoCallbackBean.DataBean.ExerciseSleepConclusionBeanBean.ExerciseConclusionBean exerciseConclusionBean =
                exerciseSleepConclusionBean.getExerciseConclusion();
            List<MotionSleepInfoCallbackBean.DataBean.ExerciseSleepConclusionBeanBean.ExerciseConclusionBean.ExerciseModelsBean>
                exerciseModelsBeanList =exerciseConclusionBean.getExerciseModels();
            int exerciseTotalTime = exerciseConclusionBean.getTotalTime();
            // Exercise segments are copied the same way but have no status field.
            ArrayList<MotionDataBean> motionDataBeanArrayList=new ArrayList<>();
            for (int i = 0; i < exerciseModelsBeanList.size(); i++) {
                MotionSleepInfoCallbackBean.DataBean.ExerciseSleepConclusionBeanBean.ExerciseConclusionBean.ExerciseModelsBean
                    exerciseModelsBean = exerciseModelsBeanList.get(i);
                MotionDataBean motionData=new MotionDataBean();
                motionData.setTime(exerciseModelsBean.getTime());
                motionData.setStartTime(exerciseModelsBean.getStartTime());
                motionData.setEndTime(exerciseModelsBean.getEndTime());
                motionDataBeanArrayList.add(motionData);
            }

            // exerciseInit3 is passed on unchanged; only parts 1 and 2 go into the quality text.
            String exerciseInit3 = exerciseSleepConclusionBean.getExerciseInit3();
            String exerciseInit1 = exerciseSleepConclusionBean.getExerciseInit1();
            String exerciseInit2 = exerciseSleepConclusionBean.getExerciseInit2();
            // Either exerciseInit1 or exerciseInit2 may be null; a null part counts as empty.
            String quality="";
            if (!TextUtils.isEmpty(exerciseInit1) && !TextUtils.isEmpty(exerciseInit2)){
                // When both parts are present they are joined with a newline, so "A" and "B" give
                // "A\nB".
                quality=exerciseInit1.concat("\n").concat(exerciseInit2);
            }else {
                // When one part is empty or null, just the other is kept: "A" and ""
                // give "A".
                quality=!TextUtils.isEmpty(exerciseInit1) ? exerciseInit1 : (exerciseInit2 == null ? "" : exerciseInit2);
            }
            // Argument order: code, message, start and end dates, deep, light and total sleep,
            // sleep segments, exercise total, exerciseInit3, exercise segments, quality.
            callback.onSleepMotionData(motionSleepInfoCallbackBean.getCode(),motionSleepInfoCallbackBean.getMsg(),
                startDate,endDate,deepSleepTime,lightSleepTime,sleepTotalTime,sleepDataBeanArrayList,
                exerciseTotalTime,exerciseInit3,motionDataBeanArrayList,quality);

        }
    }


}
