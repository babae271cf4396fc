/*
 * Single-method listener that receives a user's health record as one bean.
 */
package app.family;

import solrato.entitybean.family.MedicalHistoryCallBack;

/**
 * 获取用户个人健康档案回调
 *
 */
public interface MedicalHistoryCallback {
    public void onMedicalHistory(MedicalHistoryCallBack medicalHistoryCallBack);
}
