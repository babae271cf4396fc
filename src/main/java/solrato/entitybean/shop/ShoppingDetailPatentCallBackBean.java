package solrato.entitybean.shop;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class ShoppingDetailPatentCallBackBean {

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
        private List<ServerTypeListBean> serverTypeList;
        private List<HaveBsGoodsListBean> haveBsGoodsList;
        private List<NoBsGoodsListBean> noBsGoodsList;

        public List<ServerTypeListBean> getServerTypeList() {
            return serverTypeList;
        }

        public void setServerTypeList(List<ServerTypeListBean> serverTypeList) {
            this.serverTypeList = serverTypeList;
        }

        public List<HaveBsGoodsListBean> getHaveBsGoodsList() {
            return haveBsGoodsList;
        }

        public void setHaveBsGoodsList(List<HaveBsGoodsListBean> haveBsGoodsList) {
            this.haveBsGoodsList = haveBsGoodsList;
        }

        public List<NoBsGoodsListBean> getNoBsGoodsList() {
            return noBsGoodsList;
        }

        public void setNoBsGoodsList(List<NoBsGoodsListBean> noBsGoodsList) {
            this.noBsGoodsList = noBsGoodsList;
        }

        public static class ServerTypeListBean {
            private String id;
            private String serviceName;
            private int goodsPledge;
            private boolean selected;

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

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        public static class HaveBsGoodsListBean {
            private String id;
            private String goodsName;
            private String serviceName;
            private String goodsHeaderImg;
            private String goodsInfo;
            private int goodsPledge;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getServiceName() {
                return serviceName;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public String getGoodsHeaderImg() {
                return goodsHeaderImg;
            }

            public void setGoodsHeaderImg(String goodsHeaderImg) {
                this.goodsHeaderImg = goodsHeaderImg;
            }

            public String getGoodsInfo() {
                return goodsInfo;
            }

            public void setGoodsInfo(String goodsInfo) {
                this.goodsInfo = goodsInfo;
            }

            public int getGoodsPledge() {
                return goodsPledge;
            }

            public void setGoodsPledge(int goodsPledge) {
                this.goodsPledge = goodsPledge;
            }
        }

        public static class NoBsGoodsListBean {
            private String id;
            private String goodsName;
            private String serviceName;
            private String goodsHeaderImg;
            private String goodsInfo;
            private int goodsPledge;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getServiceName() {
                return serviceName;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public String getGoodsHeaderImg() {
                return goodsHeaderImg;
            }

            public void setGoodsHeaderImg(String goodsHeaderImg) {
                this.goodsHeaderImg = goodsHeaderImg;
            }

            public String getGoodsInfo() {
                return goodsInfo;
            }

            public void setGoodsInfo(String goodsInfo) {
                this.goodsInfo = goodsInfo;
            }

            public int getGoodsPledge() {
                return goodsPledge;
            }

            public void setGoodsPledge(int goodsPledge) {
                this.goodsPledge = goodsPledge;
            }
        }
    }
}
