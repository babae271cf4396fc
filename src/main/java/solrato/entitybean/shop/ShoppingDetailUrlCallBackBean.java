package solrato.entitybean.shop;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class ShoppingDetailUrlCallBackBean {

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
        private List<DeviceColorListBean> deviceColorList;
        private List<ServerTypeListBean> serverTypeList;
        private List<StrapListBean> strapList;
        private List<BrokenScreenRisksListBean> brokenScreenRisksList;

        public List<DeviceColorListBean> getDeviceColorList() {
            return deviceColorList;
        }

        public void setDeviceColorList(List<DeviceColorListBean> deviceColorList) {
            this.deviceColorList = deviceColorList;
        }

        public List<ServerTypeListBean> getServerTypeList() {
            return serverTypeList;
        }

        public void setServerTypeList(List<ServerTypeListBean> serverTypeList) {
            this.serverTypeList = serverTypeList;
        }

        public List<StrapListBean> getStrapList() {
            return strapList;
        }

        public void setStrapList(List<StrapListBean> strapList) {
            this.strapList = strapList;
        }

        public List<BrokenScreenRisksListBean> getBrokenScreenRisksList() {
            return brokenScreenRisksList;
        }

        public void setBrokenScreenRisksList(List<BrokenScreenRisksListBean> brokenScreenRisksList) {
            this.brokenScreenRisksList = brokenScreenRisksList;
        }

        public static class DeviceColorListBean {
            private String deviceTypeId;
            private String colorName;
            private String deviceUrl;
            private boolean selected;

            public String getDeviceTypeId() {
                return deviceTypeId;
            }

            public void setDeviceTypeId(String deviceTypeId) {
                this.deviceTypeId = deviceTypeId;
            }

            public String getColorName() {
                return colorName;
            }

            public void setColorName(String colorName) {
                this.colorName = colorName;
            }

            public String getDeviceUrl() {
                return deviceUrl;
            }

            public void setDeviceUrl(String deviceUrl) {
                this.deviceUrl = deviceUrl;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        public static class ServerTypeListBean {
            private String id;
            private String serviceName;
            private int goodsPledge;
            private int servicePledge;
            private boolean selected;
            private boolean upperrightcornerIv;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getServiceName() {
                return serviceName;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public int getGoodsPledge() {
                return goodsPledge;
            }

            public void setGoodsPledge(int goodsPledge) {
                this.goodsPledge = goodsPledge;
            }

            public int getServicePledge() {
                return servicePledge;
            }

            public void setServicePledge(int servicePledge) {
                this.servicePledge = servicePledge;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public boolean isUpperrightcornerIv() {
                return upperrightcornerIv;
            }

            public void setUpperrightcornerIv(boolean upperrightcornerIv) {
                this.upperrightcornerIv = upperrightcornerIv;
            }
        }

        public static class StrapListBean {
            private String id;
            private String serviceName;
            private int goodsPledge;
            private int servicePledge;
            private boolean selected;
            private boolean upperrightcornerIv;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getServiceName() {
                return serviceName;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public int getGoodsPledge() {
                return goodsPledge;
            }

            public void setGoodsPledge(int goodsPledge) {
                this.goodsPledge = goodsPledge;
            }

            public int getServicePledge() {
                return servicePledge;
            }

            public void setServicePledge(int servicePledge) {
                this.servicePledge = servicePledge;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public boolean isUpperrightcornerIv() {
                return upperrightcornerIv;
            }

            public void setUpperrightcornerIv(boolean upperrightcornerIv) {
                this.upperrightcornerIv = upperrightcornerIv;
            }
        }

        public static class BrokenScreenRisksListBean {
            private String id;
            private String serviceName;
            private int goodsPledge;
            private int servicePledge;
            private boolean selected;
            private boolean upperrightcornerIv;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getServiceName() {
                return serviceName;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public int getGoodsPledge() {
                return goodsPledge;
            }

            public void setGoodsPledge(int goodsPledge) {
                this.goodsPledge = goodsPledge;
            }

            public int getServicePledge() {
                return servicePledge;
            }

            public void setServicePledge(int servicePledge) {
                this.servicePledge = servicePledge;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public boolean isUpperrightcornerIv() {
                return upperrightcornerIv;
            }

            public void setUpperrightcornerIv(boolean upperrightcornerIv) {
                this.upperrightcornerIv = upperrightcornerIv;
            }
        }
    }
}
