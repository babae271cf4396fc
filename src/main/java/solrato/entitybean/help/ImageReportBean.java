/*
 * Holds an image report result as three nested plain beans. The outer object carries a numeric
 * code, a message and a DataBean. DataBean carries a record id, an image URL and a
 * ResponseDataBean, which carries fifteen text fields describing a check. No method computes or
 * checks anything: each setter stores the given reference and each getter returns it, so values
 * come back exactly as set, nulls included. All three classes implement Serializable, so one
 * instance tree can be written with Java object serialization.
 */
package solrato.entitybean.help;

import java.io.Serializable;

public class ImageReportBean implements Serializable {

    /**
     * Primitive int, so an unset code reads as 0, not null, and a reader cannot tell a code of 0
     * from one never set.
     */
    private int code;
    /**
     * Null until setData is called, so a chain such as getData().getImgUrl() throws
     * NullPointerException unless the result of getData is checked first.
     */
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

    /**
     * Static nested class, so it can be created without an outer ImageReportBean instance and
     * holds no hidden reference to one.
     */
    public static class DataBean implements Serializable {

        private String erecordId;
        private String imgUrl;
        /**
         * This field's type must stay Serializable: Java serialization of the outer bean walks
         * into this object and throws NotSerializableException for a field type that is not.
         */
        private ResponseDataBean responseData;

        public String getErecordId() {
            return erecordId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public ResponseDataBean getResponseData() {
            return responseData;
        }

        public void setErecordId(String erecordId) {
            this.erecordId = erecordId;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setResponseData(ResponseDataBean responseData) {
            this.responseData = responseData;
        }

        /**
         * Every field is a String, so dates, times, counts and week numbers are kept as raw text;
         * no format or range is checked, and parsing a value such as checkDate is left to the
         * caller.
         */
        public static class ResponseDataBean implements Serializable {

            private String checkCategory;
            private String checkDate;
            private String checkDevice;
            private String checkHints;
            private String checkHintsTitle;
            private String checkInfo;
            private String checkInfoTitle;
            private String checkNum;
            private String checkTime;
            private String checkType;
            private String earlyDate;
            private String earlyPregnancy;
            /**
             * Stored as text, so a value such as "12" must be converted to a number by the reader
             * before any arithmetic.
             */
            private String gestationalWeeks;
            private String hospital;
            private String name;

            public String getCheckCategory() {
                return checkCategory;
            }

            public String getCheckDate() {
                return checkDate;
            }

            public String getCheckDevice() {
                return checkDevice;
            }

            public String getCheckHints() {
                return checkHints;
            }

            public String getCheckHintsTitle() {
                return checkHintsTitle;
            }

            public String getCheckInfo() {
                return checkInfo;
            }

            public String getCheckInfoTitle() {
                return checkInfoTitle;
            }

            public String getCheckNum() {
                return checkNum;
            }

            public String getCheckTime() {
                return checkTime;
            }

            public String getCheckType() {
                return checkType;
            }

            public String getEarlyDate() {
                return earlyDate;
            }

            public String getEarlyPregnancy() {
                return earlyPregnancy;
            }

            public String getGestationalWeeks() {
                return gestationalWeeks;
            }

            public String getHospital() {
                return hospital;
            }

            public String getName() {
                return name;
            }

            public void setCheckCategory(String checkCategory) {
                this.checkCategory = checkCategory;
            }

            public void setCheckDate(String checkDate) {
                this.checkDate = checkDate;
            }

            public void setCheckDevice(String checkDevice) {
                this.checkDevice = checkDevice;
            }

            public void setCheckHints(String checkHints) {
                this.checkHints = checkHints;
            }

            public void setCheckHintsTitle(String checkHintsTitle) {
                this.checkHintsTitle = checkHintsTitle;
            }

            public void setCheckInfo(String checkInfo) {
                this.checkInfo = checkInfo;
            }

            public void setCheckInfoTitle(String checkInfoTitle) {
                this.checkInfoTitle = checkInfoTitle;
            }

            public void setCheckNum(String checkNum) {
                this.checkNum = checkNum;
            }

            public void setCheckTime(String checkTime) {
                this.checkTime = checkTime;
            }

            public void setCheckType(String checkType) {
                this.checkType = checkType;
            }

            public void setEarlyDate(String earlyDate) {
                this.earlyDate = earlyDate;
            }

            public void setEarlyPregnancy(String earlyPregnancy) {
                this.earlyPregnancy = earlyPregnancy;
            }

            public void setGestationalWeeks(String gestationalWeeks) {
                this.gestationalWeeks = gestationalWeeks;
            }

            public void setHospital(String hospital) {
                this.hospital = hospital;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
