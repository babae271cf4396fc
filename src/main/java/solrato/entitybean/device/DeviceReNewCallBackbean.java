/*
 * Holds a renewal result in a code/msg/data envelope, where the static DataBean points to one
 * RechargeVo of service and goods details. None of these types implements Serializable, unlike the
 * other device beans. RechargeVo is a non-static inner class, so each instance must be created
 * through an enclosing DeviceReNewCallBackbean.
 */
package solrato.entitybean.device;

public class DeviceReNewCallBackbean {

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
         * Filling this needs outer.new RechargeVo(), because RechargeVo is not static while
         * DataBean is.
         */
        private RechargeVo rechargeVo;

        public RechargeVo getRechargeVo() {
            return rechargeVo;
        }

        public void setRechargeVo(RechargeVo rechargeVo) {
            this.rechargeVo = rechargeVo;
        }
    }

    public class RechargeVo {

        private String serviceName;
        private String residualServices;
        private String goodsId;
        private String goodsInfo;
        private String goodsName;
        /**
         * useDueTime and firstCommunicationTime repeat names from DeviceDetailCallBackBean's
         * wearUser but are separate String fields; nothing here copies values between the two
         * classes.
         */
        private String useDueTime;
        private String firstCommunicationTime;
        /**
         * An int, so it holds whole numbers only and defaults to 0 when unset; a fractional amount
         * such as 9.9 cannot be stored as is.
         */
        private int servicePrice;

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public String getResidualServices() {
            return residualServices;
        }

        public void setResidualServices(String residualServices) {
            this.residualServices = residualServices;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(String goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getUseDueTime() {
            return useDueTime;
        }

        public void setUseDueTime(String useDueTime) {
            this.useDueTime = useDueTime;
        }

        public String getFirstCommunicationTime() {
            return firstCommunicationTime;
        }

        public void setFirstCommunicationTime(String firstCommunicationTime) {
            this.firstCommunicationTime = firstCommunicationTime;
        }

        public int getServicePrice() {
            return servicePrice;
        }

        public void setServicePrice(int servicePrice) {
            this.servicePrice = servicePrice;
        }
    }
}
