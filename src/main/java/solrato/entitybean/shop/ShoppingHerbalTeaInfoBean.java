/*
 * Holds a reply of code, msg and a DataBean carrying two nested objects: a TeaDrinkInfoBean of ten
 * text fields and a GoodsInfoBean with an int goodsPledge and a goodsImg string. Neither nested
 * object is created by default, so either may be null. All text fields are stored exactly as
 * given, with no parsing.
 */
package solrato.entitybean.shop;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class ShoppingHerbalTeaInfoBean {

    /**
     * code reads 0 when unset, and data is null until setData is called, so callers must check
     * data before reading teaDrinkInfo or goodsInfo.
     */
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
         * teaDrinkInfo stays null until setTeaDrinkInfo is called, and no empty instance is
         * created.
         */
        private TeaDrinkInfoBean teaDrinkInfo;

        public TeaDrinkInfoBean getTeaDrinkInfo() {
            return teaDrinkInfo;
        }

        public void setTeaDrinkInfo(TeaDrinkInfoBean teaDrinkInfo) {
            this.teaDrinkInfo = teaDrinkInfo;
        }

        /**
         * All ten fields are independent Strings with no length or format rules, so any of them
         * may be null or empty while the others are set.
         */
        public static class TeaDrinkInfoBean {
            private String nameOfDaliPill;
            private String teamParty;
            private String drugEffect;
            private String indication;
            /**
             * usage and cycle are Strings, not numbers, so their contents are not parsed or
             * compared here.
             */
            private String usage;
            private String cycle;
            private String porridgeName;
            private String materialScience;
            private String practice;
            private String principalAndTreatment;

            public String getNameOfDaliPill() {
                return nameOfDaliPill;
            }

            public void setNameOfDaliPill(String nameOfDaliPill) {
                this.nameOfDaliPill = nameOfDaliPill;
            }

            public String getTeamParty() {
                return teamParty;
            }

            public void setTeamParty(String teamParty) {
                this.teamParty = teamParty;
            }

            public String getDrugEffect() {
                return drugEffect;
            }

            public void setDrugEffect(String drugEffect) {
                this.drugEffect = drugEffect;
            }

            public String getIndication() {
                return indication;
            }

            public void setIndication(String indication) {
                this.indication = indication;
            }

            public String getUsage() {
                return usage;
            }

            public void setUsage(String usage) {
                this.usage = usage;
            }

            public String getCycle() {
                return cycle;
            }

            public void setCycle(String cycle) {
                this.cycle = cycle;
            }

            public String getPorridgeName() {
                return porridgeName;
            }

            public void setPorridgeName(String porridgeName) {
                this.porridgeName = porridgeName;
            }

            public String getMaterialScience() {
                return materialScience;
            }

            public void setMaterialScience(String materialScience) {
                this.materialScience = materialScience;
            }

            public String getPractice() {
                return practice;
            }

            public void setPractice(String practice) {
                this.practice = practice;
            }

            public String getPrincipalAndTreatment() {
                return principalAndTreatment;
            }

            public void setPrincipalAndTreatment(String principalAndTreatment) {
                this.principalAndTreatment = principalAndTreatment;
            }
        }

        /**
         * goodsInfo is declared after the TeaDrinkInfoBean class and its accessors, but it is an
         * ordinary DataBean field just like teaDrinkInfo.
         */
        private GoodsInfoBean goodsInfo;

        public GoodsInfoBean getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(GoodsInfoBean goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public static class GoodsInfoBean {
            /**
             * goodsPledge is an int, so it holds whole numbers only and reads 0 when unset, which
             * looks the same as an explicit 0.
             */
            private int goodsPledge;
            /**
             * goodsImg is a plain String with no URL or path check.
             */
            private String goodsImg;

            public int getGoodsPledge() {
                return goodsPledge;
            }

            public void setGoodsPledge(int goodsPledge) {
                this.goodsPledge = goodsPledge;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }
        }
    }
}
