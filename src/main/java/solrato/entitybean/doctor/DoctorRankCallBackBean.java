/*
 * Holds a reply code, a message and a DataBean wrapping a list of plain strings.
 */
package solrato.entitybean.doctor;

import java.util.List;

/**
 * Server answer bean (fields as the callers read them).
 */
public class DoctorRankCallBackBean {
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

    public static class DataBean {
        /**
         * getPositionsList returns the stored list itself, null until set, so adding or removing
         * items through it changes this bean; empty strings and duplicates are kept as given.
         */
        private List<String> positionsList;

        public List<String> getPositionsList() {
            return positionsList;
        }

        public void setPositionsList(List<String> positionsList) {
            this.positionsList = positionsList;
        }
    }
}
