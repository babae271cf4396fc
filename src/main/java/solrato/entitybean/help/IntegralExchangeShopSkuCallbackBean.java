/*
 * Models a credits-exchange goods answer as nested beans. The outer bean has a code, a message and
 * a DataBean. DataBean holds an int credits amount, one CreditsGoodsBean describing the goods and
 * a list of CreditsGoodsSpecsBean options for it. The classes only store and return values through
 * getters and setters, and no check here ties a spec's goodsId to the goods id or limits how many
 * specs are selected. Every class implements Serializable, so the tree can pass through Java
 * object serialization as long as the list stored in creditsGoodsSpecs is itself a serializable
 * implementation such as ArrayList.
 */
package solrato.entitybean.help;

import java.io.Serializable;
import java.util.List;

public class IntegralExchangeShopSkuCallbackBean implements Serializable {

    /**
     * Defaults to 0 when never set, because it is a primitive int.
     */
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean implements Serializable {

        /**
         * Primitive int: an absent value reads as 0, and nothing above Integer.MAX_VALUE
         * (2147483647) can be held.
         */
        private int credits;

        private CreditsGoodsBean creditsGoods;

        /**
         * Stored by reference: setCreditsGoodsSpecs keeps the caller's list, so later changes to
         * that list show through getCreditsGoodsSpecs. The field is null until set, so check for
         * null before iterating.
         */
        private List<CreditsGoodsSpecsBean> creditsGoodsSpecs;

        public int getCredits() {
            return credits;
        }

        public CreditsGoodsBean getCreditsGoods() {
            return creditsGoods;
        }

        public List<CreditsGoodsSpecsBean> getCreditsGoodsSpecs() {
            return creditsGoodsSpecs;
        }

        public void setCredits(int credits) {
            this.credits = credits;
        }

        public void setCreditsGoods(CreditsGoodsBean creditsGoods) {
            this.creditsGoods = creditsGoods;
        }

        public void setCreditsGoodsSpecs(List<CreditsGoodsSpecsBean> creditsGoodsSpecs) {
            this.creditsGoodsSpecs = creditsGoodsSpecs;
        }

        /**
         * Static nested type, so instances need no enclosing DataBean.
         */
        public static class CreditsGoodsBean implements Serializable {
            /**
             * goodsHeaderImg :  商品图片
             * goodsInfo : 商品说明
             * goodsInfoImg : 商品说明 图片
             * goodsName : 商品名称
             * id : 商品ID
             * isDelete : 商品逻辑删除标识
             * pledgeScope : 商品差异化押金范围
             * sort : 商品排序
             * type : 商品类型
             */

            private String goodsHeaderImg;

            private String goodsInfo;

            private String goodsInfoImg;

            private String goodsName;

            /**
             * A String, unlike the int sort and type fields, so ids must be compared with equals
             * rather than ==.
             */
            private String id;

            /**
             * Kept as an int rather than a boolean, so any int value can be stored, and an unset
             * flag reads as 0.
             */
            private int isDelete;

            private String pledgeScope;

            /**
             * Unset values read as 0, so goods with no sort value all tie on this field if a
             * caller orders by it.
             */
            private int sort;

            private int type;

            public String getGoodsHeaderImg() {
                return goodsHeaderImg;
            }

            public String getGoodsInfo() {
                return goodsInfo;
            }

            public String getGoodsInfoImg() {
                return goodsInfoImg;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getId() {
                return id;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public String getPledgeScope() {
                return pledgeScope;
            }

            public int getSort() {
                return sort;
            }

            public int getType() {
                return type;
            }

            public void setGoodsHeaderImg(String goodsHeaderImg) {
                this.goodsHeaderImg = goodsHeaderImg;
            }

            public void setGoodsInfo(String goodsInfo) {
                this.goodsInfo = goodsInfo;
            }

            public void setGoodsInfoImg(String goodsInfoImg) {
                this.goodsInfoImg = goodsInfoImg;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public void setPledgeScope(String pledgeScope) {
                this.pledgeScope = pledgeScope;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        public static class CreditsGoodsSpecsBean  implements Serializable{
            /**
             * goodsId : 商品ID
             * goodsPledge : 押金
             * goodsSpecsDays : 方案周期
             * goodsSpecsInfo : 商品规格说明
             * id : 规格ID
             * isDelete : 规格逻辑删除标识
             * recommend : 是否推荐
             * selected : 是否默认选中的服务规格
             */

            private String goodsId;
            //押金
            private int goodsPledge;
            //方案周期
            private int goodsSpecsDays;

            private String goodsSpecsInfo;

            private String id;

            private int isDelete;

            /**
             * Primitive booleans default to false, so a spec never given these values reads as
             * neither recommended nor selected.
             */
            private boolean recommend;

            private boolean selected;

            public String getGoodsId() {
                return goodsId;
            }

            public int getGoodsPledge() {
                return goodsPledge;
            }

            public int getGoodsSpecsDays() {
                return goodsSpecsDays;
            }

            public String getGoodsSpecsInfo() {
                return goodsSpecsInfo;
            }

            public String getId() {
                return id;
            }

            public int getIsDelete() {
                return isDelete;
            }

            /**
             * Boolean getters use the is prefix, so bean introspection names these properties
             * recommend and selected.
             */
            public boolean isRecommend() {
                return recommend;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setGoodsPledge(int goodsPledge) {
                this.goodsPledge = goodsPledge;
            }

            public void setGoodsSpecsDays(int goodsSpecsDays) {
                this.goodsSpecsDays = goodsSpecsDays;
            }

            public void setGoodsSpecsInfo(String goodsSpecsInfo) {
                this.goodsSpecsInfo = goodsSpecsInfo;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public void setRecommend(boolean recommend) {
                this.recommend = recommend;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
