/*
 * Models the answer to a record identification. Its data holds a list of drop-down project
 * entries, one response with report details and measured items, an image address and a record id.
 * Every class under data implements Serializable, because Java serialization of a DataBean also
 * writes the nested response, its items and the drop-down entries; a non-serializable member among
 * them would make the write throw NotSerializableException. ElectronicIdentifyDropdownBean reuses
 * this same DataBean as its data type. DataBean itself has getters only, while the drop-down
 * entries, the response and its items have setters for most fields, so those parts can be edited
 * after they are read.
 */
package solrato.entitybean.help;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class ElectronicIdentifySuccessBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean  implements java.io.Serializable {
        /**
         * The list of project choices is null when absent, so callers check it before iterating or
         * indexing.
         */
        private List<DataBean.DropDownListBean> dropDownList;
        private DataBean.ResponseDataBean responseData;
        /**
         * The image address and record id are plain texts with getters only;
         * ElectronicPhotosBean.ImagesBean and ElectronidSavedSuccessfully carry fields of the same
         * names.
         */
        private String imgUrl;
        private String erecordId;

        public List<DataBean.DropDownListBean> getDropDownList() {
            return dropDownList;
        }

        public DataBean.ResponseDataBean getResponseData() {
            return responseData;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getErecordId() {
            return erecordId;
        }

        public static class DropDownListBean implements java.io.Serializable {
            /**
             * projectname and projectNameShow are two separate texts, and nothing here derives one
             * from the other, so each must be set on its own.
             */
            private String projectname;
            private String projectNameShow;
            private String unit;
            private String referencevalue;

            public String getProjectname() {
                return projectname;
            }

            public String getProjectNameShow() {
                return projectNameShow;
            }

            public String getUnit() {
                return unit;
            }

            public String getReferencevalue() {
                return referencevalue;
            }

            /**
             * Each setter simply replaces its field, with no check on empty or null text.
             */
            public void setProjectname(String projectname) {
                this.projectname = projectname;
            }

            public void setProjectNameShow(String projectNameShow) {
                this.projectNameShow = projectNameShow;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setReferencevalue(String referencevalue) {
                this.referencevalue = referencevalue;
            }
        }

        public static class ResponseDataBean implements java.io.Serializable {
            /**
             * setItems stores the given list reference, so the caller's list is held rather than
             * copied, and later changes to it show here.
             */
            private List<DataBean.ResponseDataBean.ItemsBean> items;
            private String hospital;
            private String checkIdentifyCategory;
            private String checkCategory;
            private String specimenSpecies;
            /**
             * Dates and times sit in separate text fields, such as samplingDate and samplingTime,
             * and are never parsed, so any format is stored as given.
             */
            private String samplingDate;
            private String receivingDate;
            private String reportDate;
            private String remark;
            private String samplingTime;
            private String receivingTime;
            private String reportTime;
            /**
             * This is a text value that isAbnormal() returns unchanged, and it has no setter.
             */
            private String abnormal;
            /**
             * applyDate and the four fields after it have getters only, so unlike the fields
             * above, this class's methods cannot change them.
             */
            private String applyDate;
            private String assayDate;
            private String name;
            private String gestationalWeeks;
            private String earlyPregnancy;

            public List<DataBean.ResponseDataBean.ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<DataBean.ResponseDataBean.ItemsBean> items) {
                this.items = items;
            }

            public String getHospital() {
                return hospital;
            }

            public void setHospital(String hospital) {
                this.hospital = hospital;
            }

            public String getCheckIdentifyCategory() {
                return checkIdentifyCategory;
            }

            public void setCheckIdentifyCategory(String checkIdentifyCategory) {
                this.checkIdentifyCategory = checkIdentifyCategory;
            }

            public String getCheckCategory() {
                return checkCategory;
            }

            public void setCheckCategory(String checkCategory) {
                this.checkCategory = checkCategory;
            }

            public String getSpecimenSpecies() {
                return specimenSpecies;
            }

            public void setSpecimenSpecies(String specimenSpecies) {
                this.specimenSpecies = specimenSpecies;
            }

            public String getSamplingDate() {
                return samplingDate;
            }

            public void setSamplingDate(String samplingDate) {
                this.samplingDate = samplingDate;
            }

            public String getReceivingDate() {
                return receivingDate;
            }

            public void setReceivingDate(String receivingDate) {
                this.receivingDate = receivingDate;
            }

            public String getReportDate() {
                return reportDate;
            }

            public void setReportDate(String reportDate) {
                this.reportDate = reportDate;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSamplingTime() {
                return samplingTime;
            }

            public void setSamplingTime(String samplingTime) {
                this.samplingTime = samplingTime;
            }

            public String getReceivingTime() {
                return receivingTime;
            }

            public void setReceivingTime(String receivingTime) {
                this.receivingTime = receivingTime;
            }

            public String getReportTime() {
                return reportTime;
            }

            public void setReportTime(String reportTime) {
                this.reportTime = reportTime;
            }

            public String isAbnormal() {
                return abnormal;
            }

            public String getApplyDate() {
                return applyDate;
            }

            public String getAssayDate() {
                return assayDate;
            }

            public String getName() {
                return name;
            }

            public String getGestationalWeeks() {
                return gestationalWeeks;
            }

            public String getEarlyPregnancy() {
                return earlyPregnancy;
            }

            public static class ItemsBean implements java.io.Serializable {
                /**
                 * The result, reference value and unit are all text, so comparing a result with
                 * its reference needs parsing by the caller.
                 */
                private String result;
                private String referenceValue;
                private String unit;
                private String projectName;

                public String getResult() {
                    return result;
                }

                public void setResult(String result) {
                    this.result = result;
                }

                public String getReferenceValue() {
                    return referenceValue;
                }

                public void setReferenceValue(String referenceValue) {
                    this.referenceValue = referenceValue;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public String getProjectName() {
                    return projectName;
                }

                public void setProjectName(String projectName) {
                    this.projectName = projectName;
                }
            }
        }
    }
}
