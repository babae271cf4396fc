/*
 * Carries one reply with a numeric code, a message and a DataBean holding a list of
 * CalendarDataBean entries. It has the same shape as
 * HealthMonthPregnantRecordPregnantCallbackBean, but the two are separate types, so an instance of
 * one cannot be used where the other is expected. Every field has a getter and setter that store
 * values without checks, and each level may be null when unset.
 */
package solrato.entitybean.help;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class HealthMonthPregnantRecordPreparationCallbackBean {

    /**
     * Reads 0 when never set; this class never checks it against 200 or any other value.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called; the same object is stored and returned, not copied.
     */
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

    public static class DataBean {
        /**
         * The setter stores the caller's list reference, so edits to that list after setting are
         * visible here; handle null and empty separately.
         */
        private List<CalendarDataBean> calendarData;

        public List<CalendarDataBean> getCalendarData() {
            return calendarData;
        }

        public void setCalendarData(List<CalendarDataBean> calendarData) {
            this.calendarData = calendarData;
        }

        public static class CalendarDataBean {
            /**
             * time and gestationalWeeks stay Strings; any date or week arithmetic needs parsing by
             * the caller, and either may be null.
             */
            private String time;
            private String gestationalWeeks;
            /**
             * Each is- flag is an int defaulting to 0; setters take any int, so a value outside 0
             * or 1 is kept as given.
             */
            private int isTongfang;
            private int isRecordMenstruation;
            private int isAnalysisMenstruation;
            private int isAnalysisOvulation;
            private int isAnalysisOvulationDate;
            private int isForecastMenstruation;
            private int isForecastOvulation;
            /**
             * Unchecked int; unset, it reads 0, the same as a sent 0.
             */
            private int pregnancyStatus;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getGestationalWeeks() {
                return gestationalWeeks;
            }

            public void setGestationalWeeks(String gestationalWeeks) {
                this.gestationalWeeks = gestationalWeeks;
            }

            public int getIsTongfang() {
                return isTongfang;
            }

            public void setIsTongfang(int isTongfang) {
                this.isTongfang = isTongfang;
            }

            public int getIsRecordMenstruation() {
                return isRecordMenstruation;
            }

            public void setIsRecordMenstruation(int isRecordMenstruation) {
                this.isRecordMenstruation = isRecordMenstruation;
            }

            public int getIsAnalysisMenstruation() {
                return isAnalysisMenstruation;
            }

            public void setIsAnalysisMenstruation(int isAnalysisMenstruation) {
                this.isAnalysisMenstruation = isAnalysisMenstruation;
            }

            public int getIsAnalysisOvulation() {
                return isAnalysisOvulation;
            }

            public void setIsAnalysisOvulation(int isAnalysisOvulation) {
                this.isAnalysisOvulation = isAnalysisOvulation;
            }

            public int getIsAnalysisOvulationDate() {
                return isAnalysisOvulationDate;
            }

            public void setIsAnalysisOvulationDate(int isAnalysisOvulationDate) {
                this.isAnalysisOvulationDate = isAnalysisOvulationDate;
            }

            public int getIsForecastMenstruation() {
                return isForecastMenstruation;
            }

            public void setIsForecastMenstruation(int isForecastMenstruation) {
                this.isForecastMenstruation = isForecastMenstruation;
            }

            public int getIsForecastOvulation() {
                return isForecastOvulation;
            }

            public void setIsForecastOvulation(int isForecastOvulation) {
                this.isForecastOvulation = isForecastOvulation;
            }

            public int getPregnancyStatus() {
                return pregnancyStatus;
            }

            public void setPregnancyStatus(int pregnancyStatus) {
                this.pregnancyStatus = pregnancyStatus;
            }
        }
    }
}
