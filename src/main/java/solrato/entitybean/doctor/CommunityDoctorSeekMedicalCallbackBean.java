/*
 * Holds a serializable response whose data is a list of diagnose records, each carrying a diagnose
 * id, a status, doctor name and photo, a creation time and int counts. The top object, DataBean
 * and DiagnoseRecordBean all implement Serializable. Each accessor simply stores or returns its
 * field, so the list set on DataBean is the same one getDiagnoseRecord returns.
 */
package solrato.entitybean.doctor;

import java.io.Serializable;
import java.util.List;

public class CommunityDoctorSeekMedicalCallbackBean implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * The list is null until set, and an empty list and an unset one are different states that
         * a caller has to check separately.
         */
        private List<DiagnoseRecordBean> diagnoseRecord;

        public List<DiagnoseRecordBean> getDiagnoseRecord() {
            return diagnoseRecord;
        }

        public void setDiagnoseRecord(List<DiagnoseRecordBean> diagnoseRecord) {
            this.diagnoseRecord = diagnoseRecord;
        }

        public static class DiagnoseRecordBean implements Serializable {

            private int tag;
            private String diagnoseId;
            /**
             * diagnoseStatus, tag and reddots are ints that read 0 when unset.
             */
            private int diagnoseStatus;
            private String doctorName;
            private String doctorPhoto;
            /**
             * createTime is a plain String, so no date parsing or format check happens here.
             * Sorting by it gives text order unless a caller parses it first.
             */
            private String createTime;
            private int reddots;

            public int getTag() {
                return tag;
            }

            public String getDiagnoseId() {
                return diagnoseId;
            }

            public int getDiagnoseStatus() {
                return diagnoseStatus;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public String getDoctorPhoto() {
                return doctorPhoto;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getReddots() {
                return reddots;
            }

            public void setTag(int tag) {
                this.tag = tag;
            }

            public void setDiagnoseId(String diagnoseId) {
                this.diagnoseId = diagnoseId;
            }

            public void setDiagnoseStatus(int diagnoseStatus) {
                this.diagnoseStatus = diagnoseStatus;
            }

            public void setDoctorName(String doctorName) {
                this.doctorName = doctorName;
            }

            public void setDoctorPhoto(String doctorPhoto) {
                this.doctorPhoto = doctorPhoto;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setReddots(int reddots) {
                this.reddots = reddots;
            }
        }
    }
}
