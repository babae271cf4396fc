/*
 * Holds one response carrying a user's address list: a status code and message, and under data a
 * list of address entries. Each entry has the same fields as ReceiptAddressBean, including the
 * addressDefault marker, but it is a separate nested type. Fields are stored as given.
 */
package solrato.entitybean.personal;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class ReceiptAddressListCallbackBean {

    private int code;
    private String msg;
    /**
     * Null until setData; check it before reading the address list.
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
         * Null when never set, and returned as the stored reference; a null list and an empty list
         * are distinct states.
         */
        private List<UserAddressBeanListBean> userAddressBeanList;

        public List<UserAddressBeanListBean> getUserAddressBeanList() {
            return userAddressBeanList;
        }

        public void setUserAddressBeanList(List<UserAddressBeanListBean> userAddressBeanList) {
            this.userAddressBeanList = userAddressBeanList;
        }

        /**
         * Separate from ReceiptAddressBean even though every field matches, so a value of one type
         * can't be passed where the other is expected.
         */
        public static class UserAddressBeanListBean {
            /**
             * The int id of this address entry; unset reads as 0.
             */
            private int uuid;
            private String userId;
            private String deliveryName;
            private String deliveryPhone;
            /**
             * Province, city and area are int ids; a missing one reads as 0.
             */
            private int provinceId;
            private int cityId;
            private int areaId;
            private String addressInfo;
            private String postNumber;
            /**
             * Same encoding as ReceiptAddressBean.addressDefault, where 1 marks the default.
             * Nothing here checks across the list, so more than one entry could carry 1.
             */
            private int addressDefault;

            public int getUuid() {
                return uuid;
            }

            public void setUuid(int uuid) {
                this.uuid = uuid;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getDeliveryName() {
                return deliveryName;
            }

            public void setDeliveryName(String deliveryName) {
                this.deliveryName = deliveryName;
            }

            public String getDeliveryPhone() {
                return deliveryPhone;
            }

            public void setDeliveryPhone(String deliveryPhone) {
                this.deliveryPhone = deliveryPhone;
            }

            public int getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(int provinceId) {
                this.provinceId = provinceId;
            }

            public int getCityId() {
                return cityId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public int getAreaId() {
                return areaId;
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }

            public String getAddressInfo() {
                return addressInfo;
            }

            public void setAddressInfo(String addressInfo) {
                this.addressInfo = addressInfo;
            }

            public String getPostNumber() {
                return postNumber;
            }

            public void setPostNumber(String postNumber) {
                this.postNumber = postNumber;
            }

            public int getAddressDefault() {
                return addressDefault;
            }

            public void setAddressDefault(int addressDefault) {
                this.addressDefault = addressDefault;
            }
        }
    }
}
