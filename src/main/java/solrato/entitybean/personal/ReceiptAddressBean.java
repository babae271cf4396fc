/*
 * Holds one delivery address: owner id, recipient name and phone, province, city and area ids, a
 * free-text address, a postal code and a default marker. It has the same field names and types as
 * ReceiptAddressListCallbackBean.DataBean.UserAddressBeanListBean. No conversion method is
 * declared, so moving an entry between the two means copying each field.
 */
package solrato.entitybean.personal;

/**
 * 收货地址（列表中的一项）；addressDefault 为 1 表示默认地址
 */
public class ReceiptAddressBean {
    /**
     * An int despite the name, so it isn't a java.util.UUID, and an unset value reads as 0.
     */
    private int uuid;
    private String userId;
    private String deliveryName;
    private String deliveryPhone;
    /**
     * The region is held as three int ids, not names; turning them into text needs a lookup
     * outside this class.
     */
    private int provinceId;
    private int cityId;
    private int areaId;
    private String addressInfo;
    /**
     * A String, so leading zeros in a postal code are kept.
     */
    private String postNumber;
    /**
     * An int rather than a boolean; an unset field reads as 0, which is not the default-address
     * value.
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
