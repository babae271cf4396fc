/*
 * Holds a reply with code and msg plus a DataBean that pairs the String integralWithdrawals with a
 * list of ListWithDrawInfoBean records. The list moves by reference through its setter and getter,
 * so the bean and whoever set it share one List object, and it is null, not empty, until set. Each
 * record is a flat holder of the id, the ints collectionType and status, the String gmtCreate and
 * the double conversionMoney.
 */
package solrato.entitybean.personal;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class WithDrawalRecordCallBackBean {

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
        private String integralWithdrawals;
        private List<ListWithDrawInfoBean> listWithDrawInfo;

        public String getIntegralWithdrawals() {
            return integralWithdrawals;
        }

        public void setIntegralWithdrawals(String integralWithdrawals) {
            this.integralWithdrawals = integralWithdrawals;
        }

        public List<ListWithDrawInfoBean> getListWithDrawInfo() {
            return listWithDrawInfo;
        }

        public void setListWithDrawInfo(List<ListWithDrawInfoBean> listWithDrawInfo) {
            this.listWithDrawInfo = listWithDrawInfo;
        }

        public static class ListWithDrawInfoBean {
            private String id;
            private int collectionType;
            private String collectionNickName;
            /**
             * A raw int with no allowed range checked here; a record whose setter never ran reads
             * 0.
             */
            private int status;
            /**
             * A String, so sorting records by it with compareTo follows character order, which
             * matches time order only when every value has the same fixed-width layout.
             */
            private String gmtCreate;
            /**
             * Held as a binary double: a value set as 0.1 is stored as the nearest binary
             * fraction, so a sum over several records can print with extra digits unless it is
             * formatted to a fixed number of places.
             */
            private double conversionMoney;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getCollectionType() {
                return collectionType;
            }

            public void setCollectionType(int collectionType) {
                this.collectionType = collectionType;
            }

            public String getCollectionNickName() {
                return collectionNickName;
            }

            public void setCollectionNickName(String collectionNickName) {
                this.collectionNickName = collectionNickName;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(String gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public double getConversionMoney() {
                return conversionMoney;
            }

            public void setConversionMoney(double conversionMoney) {
                this.conversionMoney = conversionMoney;
            }
        }
    }
}
