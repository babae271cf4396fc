/*
 * Holds a self-diagnosis result. An outer bean with a code and a message wraps a DataBean, which
 * pairs a diagnosis id with a SelfDiagnosiDataBean. That bean carries a three-level nested string
 * list, candidate symptoms, a conclusion object and status text. Access is through plain getters
 * and setters that store and return references unchanged. None of these classes implements
 * Serializable, so writing an instance with ObjectOutputStream throws NotSerializableException.
 */
package solrato.entitybean.help;

import java.util.List;

public class SelfDiagnosisOperateCallbackBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String diagnosisId;
        private SelfDiagnosiDataBean selfDiagnosiData;

        public String getDiagnosisId() {
            return diagnosisId;
        }

        public SelfDiagnosiDataBean getSelfDiagnosiData() {
            return selfDiagnosiData;
        }

        public void setDiagnosisId(String diagnosisId) {
            this.diagnosisId = diagnosisId;
        }

        public void setSelfDiagnosiData(SelfDiagnosiDataBean selfDiagnosiData) {
            this.selfDiagnosiData = selfDiagnosiData;
        }

        public static class SelfDiagnosiDataBean {

            /**
             * Three levels of lists: algObj.get(0).get(1).get(2) is a String. Nothing here checks
             * sizes or nulls at any level, so each get needs a bounds check by the reader.
             */
            private List<List<List<String>>> algObj;
            private List<CandidateSymptomsBean> candidateSymptoms;
            private ConclusionBean conclusion;
            private String msg;
            /**
             * Status is kept as text, not an enum, so comparisons must use string equality.
             */
            private String status;
            private String tips;

            public List<List<List<String>>> getAlgObj() {
                return algObj;
            }

            public List<CandidateSymptomsBean> getCandidateSymptoms() {
                return candidateSymptoms;
            }

            public ConclusionBean getConclusion() {
                return conclusion;
            }

            public String getMsg() {
                return msg;
            }

            public String getStatus() {
                return status;
            }

            public String getTips() {
                return tips;
            }

            public void setAlgObj(List<List<List<String>>> algObj) {
                this.algObj = algObj;
            }

            /**
             * Keeps the caller's list itself rather than a copy, so entries stay in the order the
             * caller built them and later changes to that list are visible here.
             */
            public void setCandidateSymptoms(List<CandidateSymptomsBean> candidateSymptoms) {
                this.candidateSymptoms = candidateSymptoms;
            }

            public void setConclusion(ConclusionBean conclusion) {
                this.conclusion = conclusion;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public static class ConclusionBean {
            }

            /**
             * Each candidate pairs a disease with its describe text, both stored as given with no
             * check.
             */
            public static class CandidateSymptomsBean {

                private String describe;
                private String disease;

                public String getDescribe() {
                    return describe;
                }

                public String getDisease() {
                    return disease;
                }

                public void setDescribe(String describe) {
                    this.describe = describe;
                }

                public void setDisease(String disease) {
                    this.disease = disease;
                }
            }
        }
    }
}
