/*
 * Describes the user's orders. DataBean holds one fdsUrl string next to a list of
 * OrderListBeanBean entries, each with goods, order, account, receiver and price details. Every
 * class has getters and setters and no logic. Every field except goodsType is text, so times and
 * prices keep the exact form the server sent and are never parsed here.
 */
package solrato.entitybean.new_personal;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class MyOrderInfoNewCallback {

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
         * One value for the whole answer, not one per order. Null if absent.
         */
        private String fdsUrl;
        /**
         * Null when the answer omits it, while an empty list means there are no entries.
         */
        private List<OrderListBeanBean> orderListBean;

        public String getFdsUrl() {
            return fdsUrl;
        }

        public void setFdsUrl(String fdsUrl) {
            this.fdsUrl = fdsUrl;
        }

        public List<OrderListBeanBean> getOrderListBean() {
            return orderListBean;
        }

        public void setOrderListBean(List<OrderListBeanBean> orderListBean) {
            this.orderListBean = orderListBean;
        }

        public static class OrderListBeanBean {
            /**
             * The only int in an entry. It reads 0 when absent, and the code gives no meaning to
             * its values.
             */
            private int goodsType;
            /**
             * id and goodsId are separate keys, one for the entry and one for the goods. Both are
             * text and may be null.
             */
            private String id;
            private String goodsId;
            private String serverName;
            /**
             * Kept as text, so an order number with leading zeros keeps them.
             */
            private String orderNumber;
            /**
             * Kept as text, so sorting or date math must parse it first. Text order matches time
             * order only when every value uses the same fixed-width format.
             */
            private String createTime;
            /**
             * A picture reference kept as text. Nothing here checks it.
             */
            private String goodsHeaderImg;
            private String goodsName;
            /**
             * username and takeDeliveryPerson are separate fields, so the receiver can differ from
             * the account name.
             */
            private String username;
            private String takeDeliveryPerson;
            /**
             * Text, not a number, so adding prices needs parsing first. Joined as strings, "9.90"
             * and "0.10" become "9.900.10".
             */
            private String price;

            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getServerName() {
                return serverName;
            }

            public void setServerName(String serverName) {
                this.serverName = serverName;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(String orderNumber) {
                this.orderNumber = orderNumber;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getGoodsHeaderImg() {
                return goodsHeaderImg;
            }

            public void setGoodsHeaderImg(String goodsHeaderImg) {
                this.goodsHeaderImg = goodsHeaderImg;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getTakeDeliveryPerson() {
                return takeDeliveryPerson;
            }

            public void setTakeDeliveryPerson(String takeDeliveryPerson) {
                this.takeDeliveryPerson = takeDeliveryPerson;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
