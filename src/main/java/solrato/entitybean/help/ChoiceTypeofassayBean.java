/*
 * Carries an answer listing choices, each a name with a selected flag; callers can toggle the
 * flag, but the name stays fixed.
 */
package solrato.entitybean.help;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class ChoiceTypeofassayBean {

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
        private List<DataBean.ResultBean> result;

        public List<DataBean.ResultBean> getResult() {
            return result;
        }

        /**
         * Only ResultBean implements Serializable, so single results can go through Java
         * serialization, while the enclosing DataBean and the answer class do not implement it.
         */
        public static class ResultBean implements java.io.Serializable {
            private String name;
            private boolean selected;

            public String getName() {
                return name;
            }

            public boolean isSelected() {
                return selected;
            }

            /**
             * This is the one setter in DataBean's tree. Selection is kept per object, so two
             * entries with the same name are tracked separately.
             */
            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
