package solrato.entitybean.lease;

/**
 * One lease application as the lease list shows it: goods name, apply time, status.
 */
public class LeaseApplyInfoBean {
    private int uuid;
    private String leaseGoodsName;
    private String applyTime;
    private int applyStatus;

    public int getUuid() {
        return uuid;
    }

    public String getLeaseGoodsName() {
        return leaseGoodsName;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    /** Takes over the other application's values (the same application, newer state). */
    public void setLeaseApplyInfoBean(LeaseApplyInfoBean other) {
        uuid = other.uuid;
        leaseGoodsName = other.leaseGoodsName;
        applyTime = other.applyTime;
        applyStatus = other.applyStatus;
    }
}
