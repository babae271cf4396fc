/*
 * Wraps one reply whose data holds a KdNiaoBeanBean with a success flag, a reason and traces, a
 * list of TracesBean steps that each give an acceptStation text and an acceptTime. Every level
 * except reason has setters. A reader walks reply, data, KdNiaoBeanBean and traces in turn, and
 * any link can be null.
 */
package solrato.entitybean.lease;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class PostInfoCallbackBean {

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
        private KdNiaoBeanBean kdNiaoBean;

        public KdNiaoBeanBean getKdNiaoBean() {
            return kdNiaoBean;
        }

        public void setKdNiaoBean(KdNiaoBeanBean kdNiaoBean) {
            this.kdNiaoBean = kdNiaoBean;
        }

        public static class KdNiaoBeanBean {
            /**
             * success is a boolean, so a reply without it reads as false, the same as an explicit
             * failure.
             */
            private boolean success;
            /**
             * reason has a getter but no setter, so it stays null unless it is filled some other
             * way than through a setter.
             */
            private String reason;
            /**
             * The setter keeps the given list itself, not a copy, in the order given; nothing here
             * sorts it by acceptTime.
             */
            private List<TracesBean> traces;

            public boolean isSuccess() {
                return success;
            }

            public void setSuccess(boolean success) {
                this.success = success;
            }

            public String getReason() {
                return reason;
            }

            public List<TracesBean> getTraces() {
                return traces;
            }

            public void setTraces(List<TracesBean> traces) {
                this.traces = traces;
            }

            public static class TracesBean {
                private String acceptStation;
                private String acceptTime;

                public String getAcceptStation() {
                    return acceptStation;
                }

                public void setAcceptStation(String acceptStation) {
                    this.acceptStation = acceptStation;
                }

                public String getAcceptTime() {
                    return acceptTime;
                }

                public void setAcceptTime(String acceptTime) {
                    this.acceptTime = acceptTime;
                }
            }
        }
    }
}
