/*
 * Describes coupon pop-ups. DataBean holds a list of PopupListBean, each with a type, an amount, a
 * fullMinusMoney value, a name and an end time. Every class has getters and setters and no logic.
 * The amounts are ints and the end time is text, so no date is parsed here.
 */
package solrato.entitybean.personal;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class CouponSpringFrameCallbackBean {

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
        private List<PopupListBean> popupList;

        public List<PopupListBean> getPopupList() {
            return popupList;
        }

        public void setPopupList(List<PopupListBean> popupList) {
            this.popupList = popupList;
        }

        public static class PopupListBean {
            /**
             * Text that the code gives no meaning to. Branch on it by comparing with equals, not
             * ==.
             */
            private String type;
            /**
             * amount and fullMinusMoney are both ints and read 0 when absent. The code does not
             * fix their units.
             */
            private int amount;
            private int fullMinusMoney;
            private String name;
            /**
             * Kept as text, so comparing it with the current time needs parsing first.
             */
            private String endTime;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public int getFullMinusMoney() {
                return fullMinusMoney;
            }

            public void setFullMinusMoney(int fullMinusMoney) {
                this.fullMinusMoney = fullMinusMoney;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }
        }
    }
}
