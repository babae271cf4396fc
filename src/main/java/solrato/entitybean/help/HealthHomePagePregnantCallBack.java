/*
 * Holds a home-page response as a tree of plain mutable objects. At the top are an int status
 * code, a message string and a data wrapper. The wrapper's single child groups seven section beans
 * and a today string: current readings, a doctor flag, a rank, day counts, pregnancy text, dynamic
 * health cards, and wearer and service details. Every method in the tree only reads or assigns one
 * field, so data goes in through setters and comes out through getters, parent to child. Callers
 * walk getData().getHomePageBean() and then pick a section. All nested types are static and none
 * has static state, so objects share data only through the references their setters store.
 */
package solrato.entitybean.help;

import java.io.Serializable;

/**
 * Root of the tree. No constructor is declared, so the implicit no-argument one leaves code at 0
 * and data and msg at null until setters run. No serialVersionUID is declared either, so the
 * runtime derives one from the class shape. Adding, removing or retyping any field makes copies
 * serialized before the change unreadable afterwards.
 */
public class HealthHomePagePregnantCallBack implements Serializable {

    /**
     * code : 0
     * msg : 调用成功
     */

    private int code;
    /**
     * The only route to the payload. It stays null when never set, and each link below it
     * (homePageBean, then each section) can be null as well, so a reader must check every step of
     * the chain.
     */
    private DataBean data;
    /**
     * Sits beside code but is not tied to it. The sample above pairs code 0 with a message, but
     * nothing here checks that the two agree or that either is present.
     */
    private String msg;

    /**
     * Returns the stored int unchanged. An unset int field is 0, so a response that never filled
     * code reads the same as one that sent the sample value 0.
     */
    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Plain assignment with no range check; negative or unexpected codes are stored as given.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Stores the reference, not a copy. Later changes made through the caller's DataBean show up
     * through getData(), and the reverse is also true.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Adds one level between the root and the home-page object. It has no logic of its own; its
     * only job is to hold homePageBean for getHomePageBean() to return.
     */
    public static class DataBean implements Serializable {

        /**
         * Null until setHomePageBean runs. That is the second place in the chain where a reader
         * can hit a NullPointerException.
         */
        private HomePageBeanBean homePageBean;

        public HomePageBeanBean getHomePageBean() {
            return homePageBean;
        }

        public void setHomePageBean(HomePageBeanBean homePageBean) {
            this.homePageBean = homePageBean;
        }

        /**
         * Groups the home-page sections. Each of the eight fields is set and read on its own, and
         * any can be null while the others are filled, so code that draws one section should not
         * assume the rest arrived. No field is volatile or guarded. Writes made on one thread have
         * no visibility guarantee on another without outside synchronization.
         */
        public static class HomePageBeanBean implements Serializable {
            /**
             * actualDataBean : {"bpValue":"374","bpSign":"HIGH","hrValue":"1","hrTime":"5月17日 11:02","hrSign":"LOW","stepsValue":"23423423","stepsTime":"5月17日 11:02","stepsSign":"NORMAL","isBp":0,"isBo":0,"isTemperature":0,"temperatureValue":"37","bpTime":"5月17日 11:02"}
             * healthRankBean : {"healthRank":"33"}
             * healthButlerBean : {"doctorRedDot":0}
             * healthdays : {"warning":2,"health":1,"subHealth":2,"illness":1,"healthUnknown":2}
             * today : 2021年5月18日
             * pregnantHealthInfoBean : {"pregnantDate":"2020.12.08-2021.09.14","tired":"无","pregnantStatus":3,"healthCondition":3,"pregnantTips":"整理衣物，准备入院时穿的衣物，拖鞋","popUpContentFalse":"这是宝宝的第一瓶阿尔法宝宝牛奶……哺乳时间可能也会有所不同。","pregnantKnowHow":"用多少奶粉冲 30ml 奶呢？ 知晓详情 可参考产品外包装上的说明尝试频繁或定时哺乳。一般刚出生的婴","popUpContentTrue":"当你分娩以后，会经历伤口疼痛、子宫收缩、会阴擦伤等，放心，每个人均会经历并逐步康复。","pregnantConclusion":"身体恢复期，注意保持合理的心率和血压，适当运动","extensionField":"","countDown":"9999828169000","isModel":"0","popUpEnum":{"promptCopy":"关爱自己，拥抱未来","type":2,"checkCopy":"即日起将不在这里出现"}}
             */

            private ActualDataBeanBean actualDataBean;
            /**
             * Holds only the doctorRedDot int. The holder itself may be null even though its one
             * field cannot be.
             */
            private HealthButlerBeanBean healthButlerBean;
            /**
             * Not listed in the sample block above, so its shape is defined only by
             * HealthDynamicBeanBean below; it stays null unless set.
             */
            private HealthDynamicBeanBean healthDynamicBean;
            private HealthRankBeanBean healthRankBean;
            /**
             * Five counters live inside this bean; see HealthdaysBean for how their two samples
             * differ.
             */
            private HealthdaysBean healthdays;
            /**
             * Carries the pregnancy card's text, two int codes, a long countDown and a nested
             * PopUpEnum.
             */
            private PregnantHealthInfoBeanBean pregnantHealthInfoBean;
            /**
             * Kept as display text, not as a date type. The sample above uses a localized
             * year-month-day form, so turning it into a date needs a pattern that matches that
             * exact text.
             */
            private String today;
            /**
             * Also missing from the sample block; its fields and its nested WearServiceBean are
             * defined in WearUserBeanBean.
             */
            private WearUserBeanBean wearUserBean;
            /**
             * Returns the live object, not a snapshot, so edits made through the returned bean
             * change this bean's section directly.
             */
            public ActualDataBeanBean getActualDataBean() {
                return actualDataBean;
            }

            public HealthButlerBeanBean getHealthButlerBean() {
                return healthButlerBean;
            }

            public HealthDynamicBeanBean getHealthDynamicBean() {
                return healthDynamicBean;
            }

            public HealthRankBeanBean getHealthRankBean() {
                return healthRankBean;
            }

            public HealthdaysBean getHealthdays() {
                return healthdays;
            }

            public PregnantHealthInfoBeanBean getPregnantHealthInfoBean() {
                return pregnantHealthInfoBean;
            }

            public String getToday() {
                return today;
            }

            public WearUserBeanBean getWearUserBean() {
                return wearUserBean;
            }

            /**
             * Replaces the whole readings section at once. Fields are not merged, so any values
             * held by the previous object are dropped from this bean.
             */
            public void setActualDataBean(ActualDataBeanBean actualDataBean) {
                this.actualDataBean = actualDataBean;
            }

            public void setHealthButlerBean(HealthButlerBeanBean healthButlerBean) {
                this.healthButlerBean = healthButlerBean;
            }

            public void setHealthDynamicBean(HealthDynamicBeanBean healthDynamicBean) {
                this.healthDynamicBean = healthDynamicBean;
            }

            public void setHealthRankBean(HealthRankBeanBean healthRankBean) {
                this.healthRankBean = healthRankBean;
            }

            public void setHealthdays(HealthdaysBean healthdays) {
                this.healthdays = healthdays;
            }

            public void setPregnantHealthInfoBean(PregnantHealthInfoBeanBean pregnantHealthInfoBean) {
                this.pregnantHealthInfoBean = pregnantHealthInfoBean;
            }

            public void setToday(String today) {
                this.today = today;
            }

            public void setWearUserBean(WearUserBeanBean wearUserBean) {
                this.wearUserBean = wearUserBean;
            }


            /**
             * Flat record of current readings. Most readings are a triple of strings named value,
             * sign and time, such as bpValue, bpSign and bpTime, plus int flags named is*. Values
             * stay strings even when numeric. For example, the sample stepsValue 23423423 must be
             * parsed by the caller, and it fits in int because it is below 2147483647. A null or
             * blank string would make Integer.parseInt throw NumberFormatException.
             */
            public static class ActualDataBeanBean implements Serializable {
                /**
                 * bpValue : 374
                 * bpSign : HIGH
                 * hrValue : 1
                 * hrTime : 5月17日 11:02
                 * hrSign : LOW
                 * stepsValue : 23423423
                 * stepsTime : 5月17日 11:02
                 * stepsSign : NORMAL
                 * isBp : 0
                 * isBo : 0
                 * isTemperature : 0
                 * temperatureValue : 37
                 * bpTime : 5月17日 11:02
                 */

                private String bpValue;
                /**
                 * The samples show HIGH, LOW and NORMAL across the sign fields, but the type is a
                 * plain String. Nothing limits it to those words, so compare with equals and
                 * expect null when the field was not set.
                 */
                private String bpSign;
                /**
                 * Sample value 1, kept as text like the other values. Integer.parseInt("1") gives
                 * 1, and the caller owns any parsing and its failure cases.
                 */
                private String hrValue;
                /**
                 * Display text that puts month, day and clock time in one string, as in the
                 * sample. It carries no year, so it cannot be turned into an absolute time without
                 * a year taken from somewhere else.
                 */
                private String hrTime;
                private String hrSign;
                private String stepsValue;
                private String stepsTime;
                private String stepsSign;
                /**
                 * Sample 0. An absent value also reads 0 because an int field defaults to 0, so 0
                 * cannot tell "off" apart from "not sent".
                 */
                private int isBp;
                private int isBo;
                /**
                 * Another 0-default flag. It sits next to temperatureValue, but nothing here links
                 * the flag to whether that string is filled.
                 */
                private int isTemperature;
                /**
                 * Sample 37 as a string. Double.parseDouble("37") gives 37.0, and a decimal
                 * reading such as "36.5" parses the same way.
                 */
                private String temperatureValue;
                private String bpTime;
                /**
                 * This field and the ones below it do not appear in the sample block. They follow
                 * the same value, sign and time string pattern and stay null when not supplied.
                 */
                private String boValue;
                private String boSign;
                private String boTime;
                private String bsValue;
                private String bsSign;
                private String bsTime;
                private String breatheValue;
                private String breatheSign;
                private String breatheTime;
                /**
                 * The only is* flag declared among the bs* and breathe* fields. Its getter and
                 * setter sit at the very end of the class.
                 */
                private int isSugar;
                private String temperatureSign;
                /**
                 * The temperatureShare* fields and temperatureDescribe are five independent
                 * strings. Nothing requires them to be set together, so a caller using several of
                 * them should check each one for null.
                 */
                private String temperatureShareTitle;
                private String temperatureShareUrl;
                private String temperatureTime;
                private String temperatureShareIcon;
                private String temperatureDescribe;
                private String temperatureShareInfo;
                private String fetalHeartValue;//胎心
                /**
                 * Named like the other sign fields, but nothing in this class ties its wording to
                 * the words the other signs use.
                 */
                private String fetalMovementSign;
                private String fetalHeartSign;
                private String fetalMovementTime;
                private String fetalHeartTime;
                private String fetalMovementValue;//胎动

                /**
                 * From here on, accessor order does not follow field order. The fetal-reading
                 * accessors come first and the steps, hr and bp accessors are scattered below, so
                 * find a member by name rather than by position.
                 */
                public String getFetalHeartSign() {
                    return fetalHeartSign;
                }

                public String getFetalMovementTime() {
                    return fetalMovementTime;
                }

                public String getFetalHeartTime() {
                    return fetalHeartTime;
                }

                /**
                 * Returns the movement reading as stored text; as with the other values, turning
                 * it into a number is left to the caller.
                 */
                public String getFetalMovementValue() {
                    return fetalMovementValue;
                }

                public void setFetalMovementSign(String fetalMovementSign) {
                    this.fetalMovementSign = fetalMovementSign;
                }

                public void setFetalHeartSign(String fetalHeartSign) {
                    this.fetalHeartSign = fetalHeartSign;
                }

                public void setFetalMovementTime(String fetalMovementTime) {
                    this.fetalMovementTime = fetalMovementTime;
                }

                public void setFetalHeartTime(String fetalHeartTime) {
                    this.fetalHeartTime = fetalHeartTime;
                }

                public void setFetalMovementValue(String fetalMovementValue) {
                    this.fetalMovementValue = fetalMovementValue;
                }

                /**
                 * The getter for fetalMovementSign sits apart from its setter higher up. The
                 * pairing is by name only, with no shared logic.
                 */
                public String getFetalMovementSign() {
                    return fetalMovementSign;
                }


                /**
                 * Plain read of the string set by setFetalHeartValue. An unset value returns null,
                 * not an empty string.
                 */
                public String getFetalHeartValue() {
                    return fetalHeartValue;
                }

                public void setFetalHeartValue(String fetalHeartValue) {
                    this.fetalHeartValue = fetalHeartValue;
                }

                /**
                 * Returns the raw sign text. Like bpSign, it is unchecked free text.
                 */
                public String getTemperatureSign() {
                    return temperatureSign;
                }

                public String getTemperatureShareTitle() {
                    return temperatureShareTitle;
                }

                /**
                 * Returns whatever string was stored, unvalidated. Resolving or opening it is left
                 * to the caller.
                 */
                public String getTemperatureShareUrl() {
                    return temperatureShareUrl;
                }

                public String getTemperatureTime() {
                    return temperatureTime;
                }

                public String getTemperatureShareIcon() {
                    return temperatureShareIcon;
                }

                public String getTemperatureDescribe() {
                    return temperatureDescribe;
                }

                public String getTemperatureShareInfo() {
                    return temperatureShareInfo;
                }

                public void setTemperatureSign(String temperatureSign) {
                    this.temperatureSign = temperatureSign;
                }

                public void setTemperatureShareTitle(String temperatureShareTitle) {
                    this.temperatureShareTitle = temperatureShareTitle;
                }

                public void setTemperatureShareUrl(String temperatureShareUrl) {
                    this.temperatureShareUrl = temperatureShareUrl;
                }

                public void setTemperatureTime(String temperatureTime) {
                    this.temperatureTime = temperatureTime;
                }

                public void setTemperatureShareIcon(String temperatureShareIcon) {
                    this.temperatureShareIcon = temperatureShareIcon;
                }

                public void setTemperatureDescribe(String temperatureDescribe) {
                    this.temperatureDescribe = temperatureDescribe;
                }

                public void setTemperatureShareInfo(String temperatureShareInfo) {
                    this.temperatureShareInfo = temperatureShareInfo;
                }

                /**
                 * Returns the raw text. A caller that needs a count parses it:
                 * Long.parseLong("23423423") gives 23423423. A null here would throw
                 * NumberFormatException on that parse.
                 */
                public String getStepsValue() {
                    return stepsValue;
                }

                public String getStepsTime() {
                    return stepsTime;
                }

                /**
                 * Sample NORMAL. The same equals-based comparison as for bpSign applies.
                 */
                public String getStepsSign() {
                    return stepsSign;
                }

                public String getHrValue() {
                    return hrValue;
                }

                public String getHrTime() {
                    return hrTime;
                }

                public String getHrSign() {
                    return hrSign;
                }


                /**
                 * Assignment only. Passing null clears the reading, and a later getHrValue returns
                 * null.
                 */
                public void setHrValue(String hrValue) {
                    this.hrValue = hrValue;
                }

                public void setHrTime(String hrTime) {
                    this.hrTime = hrTime;
                }

                public void setHrSign(String hrSign) {
                    this.hrSign = hrSign;
                }

                public void setStepsValue(String stepsValue) {
                    this.stepsValue = stepsValue;
                }

                public void setStepsTime(String stepsTime) {
                    this.stepsTime = stepsTime;
                }

                public void setStepsSign(String stepsSign) {
                    this.stepsSign = stepsSign;
                }

                /**
                 * Sample 374, as text. It must be parsed before any numeric comparison, because as
                 * strings "374" sorts after "1000".
                 */
                public String getBpValue() {
                    return bpValue;
                }

                public String getBpSign() {
                    return bpSign;
                }

                /**
                 * Reads the flag inside this readings record. WearServiceBean declares its own
                 * isBp and isBo, and those copies are separate fields that nothing keeps equal to
                 * these.
                 */
                public int getIsBp() {
                    return isBp;
                }

                public int getIsBo() {
                    return isBo;
                }

                public int getIsTemperature() {
                    return isTemperature;
                }

                public String getTemperatureValue() {
                    return temperatureValue;
                }

                public String getBpTime() {
                    return bpTime;
                }

                public void setBpValue(String bpValue) {
                    this.bpValue = bpValue;
                }

                public void setBpSign(String bpSign) {
                    this.bpSign = bpSign;
                }

                /**
                 * Accepts any int, not only 0 or 1, so code that treats the flag as a boolean
                 * should choose whether to test == 1 or != 0.
                 */
                public void setIsBp(int isBp) {
                    this.isBp = isBp;
                }

                public void setIsBo(int isBo) {
                    this.isBo = isBo;
                }

                public void setIsTemperature(int isTemperature) {
                    this.isTemperature = isTemperature;
                }

                public void setTemperatureValue(String temperatureValue) {
                    this.temperatureValue = temperatureValue;
                }

                public void setBpTime(String bpTime) {
                    this.bpTime = bpTime;
                }

                /**
                 * Not in the sample block; returns null unless setBoValue ran.
                 */
                public String getBoValue() {
                    return boValue;
                }

                public void setBoValue(String boValue) {
                    this.boValue = boValue;
                }

                public String getBoSign() {
                    return boSign;
                }

                public void setBoSign(String boSign) {
                    this.boSign = boSign;
                }

                public String getBoTime() {
                    return boTime;
                }

                public void setBoTime(String boTime) {
                    this.boTime = boTime;
                }

                /**
                 * Part of the bs triple that follows the same value, sign and time layout as the
                 * others; all three are strings.
                 */
                public String getBsValue() {
                    return bsValue;
                }

                public void setBsValue(String bsValue) {
                    this.bsValue = bsValue;
                }

                public String getBsSign() {
                    return bsSign;
                }

                public void setBsSign(String bsSign) {
                    this.bsSign = bsSign;
                }

                public String getBsTime() {
                    return bsTime;
                }

                public void setBsTime(String bsTime) {
                    this.bsTime = bsTime;
                }

                /**
                 * Part of the breathe triple. Each of its three strings is set on its own, so one
                 * can be present while another is null.
                 */
                public String getBreatheValue() {
                    return breatheValue;
                }

                public void setBreatheValue(String breatheValue) {
                    this.breatheValue = breatheValue;
                }

                public String getBreatheSign() {
                    return breatheSign;
                }

                public void setBreatheSign(String breatheSign) {
                    this.breatheSign = breatheSign;
                }

                public String getBreatheTime() {
                    return breatheTime;
                }

                public void setBreatheTime(String breatheTime) {
                    this.breatheTime = breatheTime;
                }

                /**
                 * Reads the 0-default flag declared near the bs fields.
                 */
                public int getIsSugar() {
                    return isSugar;
                }

                public void setIsSugar(int isSugar) {
                    this.isSugar = isSugar;
                }
            }

            /**
             * One-field holder. doctorRedDot is an int, 0 in the sample, and as a primitive it is
             * never null. Only the holder reference in HomePageBeanBean can be missing.
             */
            public static class HealthButlerBeanBean implements Serializable {
                /**
                 * doctorRedDot : 0
                 */

                private int doctorRedDot;

                public int getDoctorRedDot() {
                    return doctorRedDot;
                }

                /**
                 * Stores any int. Code that shows a marker for non-zero values gets no marker when
                 * the field was never set.
                 */
                public void setDoctorRedDot(int doctorRedDot) {
                    this.doctorRedDot = doctorRedDot;
                }
            }

            /**
             * healthRank is a String with the sample value 33. To compare ranks by number, parse
             * them first: as strings "100".compareTo("33") is negative because '1' sorts before
             * '3'.
             */
            public static class HealthRankBeanBean implements Serializable {
                /**
                 * healthRank : 33
                 */

                private String healthRank;

                public String getHealthRank() {
                    return healthRank;
                }

                public void setHealthRank(String healthRank) {
                    this.healthRank = healthRank;
                }
            }

            /**
             * Five day counters as ints. The sample in this type's comment (22, 244, 444, 3, 4)
             * differs from the one in HomePageBeanBean's comment (2, 1, 2, 1, 2), so neither set
             * is fixed. A caller that needs a total adds the five itself: the second sample gives
             * 2+1+2+1+2 = 8. Nothing here rejects negative counts.
             */
            public static class HealthdaysBean implements Serializable {


                /**
                 * warning : 22
                 * health : 244
                 * subHealth : 444
                 * illness : 3
                 * healthUnknown : 4
                 */

                private int health;//正常
                private int healthUnknown;//角标健康
                private int illness;//疾病
                private int subHealth;//亚健康
                private int warning;//预警

                /**
                 * Returns the stored count, 0 when unset.
                 */
                public int getHealth() {
                    return health;
                }

                public int getHealthUnknown() {
                    return healthUnknown;
                }

                public int getIllness() {
                    return illness;
                }

                public int getSubHealth() {
                    return subHealth;
                }

                /**
                 * Reads the warning counter, which is one of the five values a caller would add
                 * for a total.
                 */
                public int getWarning() {
                    return warning;
                }

                public void setHealth(int health) {
                    this.health = health;
                }

                public void setHealthUnknown(int healthUnknown) {
                    this.healthUnknown = healthUnknown;
                }

                public void setIllness(int illness) {
                    this.illness = illness;
                }

                public void setSubHealth(int subHealth) {
                    this.subHealth = subHealth;
                }

                public void setWarning(int warning) {
                    this.warning = warning;
                }
            }

            /**
             * Text and status for the pregnancy card. pregnantStatus and healthCondition are int
             * codes (both 3 in the sample) stored with no range check. popUpContentTrue and
             * popUpContentFalse are two separate texts, and which one to show is decided outside
             * this class. popUpEnum holds the popup's remaining copy and a type number.
             */
            public static class PregnantHealthInfoBeanBean implements Serializable {
                /**
                 * pregnantDate : 2020.12.08-2021.09.14
                 * tired : 无
                 * pregnantStatus : 3
                 * healthCondition : 3
                 * pregnantTips : 整理衣物，准备入院时穿的衣物，拖鞋
                 * popUpContentFalse : 这是宝宝的第一瓶阿尔法宝宝牛奶……哺乳时间可能也会有所不同。
                 * pregnantKnowHow : 用多少奶粉冲 30ml 奶呢？ 知晓详情 可参考产品外包装上的说明尝试频繁或定时哺乳。一般刚出生的婴
                 * popUpContentTrue : 当你分娩以后，会经历伤口疼痛、子宫收缩、会阴擦伤等，放心，每个人均会经历并逐步康复。
                 * pregnantConclusion : 身体恢复期，注意保持合理的心率和血压，适当运动
                 * extensionField :
                 * countDown : 9999828169000
                 * isModel : 0
                 * popUpEnum : {"promptCopy":"关爱自己，拥抱未来","type":2,"checkCopy":"即日起将不在这里出现"}
                 */

                private String pregnantDate;
                /**
                 * Free text (the sample is a single word). No enumeration restricts it.
                 */
                private String tired;
                /**
                 * int code, 3 in the sample. This class does not define what each number means, so
                 * callers compare it against values defined elsewhere.
                 */
                private int pregnantStatus;
                private int healthCondition;//健康状态
                /**
                 * Long free text stored as given. No length limit applies here.
                 */
                private String pregnantTips;
                private String popUpContentFalse;
                private String pregnantKnowHow;
                private String popUpContentTrue;
                /**
                 * One summary string. Like the other text fields, it is null unless set.
                 */
                private String pregnantConclusion;
                private String extensionField;
                /**
                 * Declared long rather than int because the sample 9999828169000 is far above
                 * Integer.MAX_VALUE, 2147483647, and would not fit. The sample shows the value
                 * quoted, so whatever fills this field must turn that text into a number first.
                 */
                private long countDown;
                /**
                 * A String, not an int like the other is* flags. The sample gives "0", so test
                 * with "0".equals(isModel), which also returns false for null instead of throwing.
                 */
                private String isModel;
                /**
                 * A plain class, not a Java enum, despite its name. It stays null until set and
                 * holds two texts and an int type.
                 */
                private PopUpEnum popUpEnum;

                public String getPregnantDate() {
                    return pregnantDate;
                }

                public String getTired() {
                    return tired;
                }

                /**
                 * Returns the raw code. A switch on it needs a default branch, because any int can
                 * be stored.
                 */
                public int getPregnantStatus() {
                    return pregnantStatus;
                }

                public int getHealthCondition() {
                    return healthCondition;
                }

                public String getPregnantTips() {
                    return pregnantTips;
                }

                public String getPopUpContentFalse() {
                    return popUpContentFalse;
                }

                public String getPregnantKnowHow() {
                    return pregnantKnowHow;
                }

                public String getPopUpContentTrue() {
                    return popUpContentTrue;
                }

                public String getPregnantConclusion() {
                    return pregnantConclusion;
                }

                public String getExtensionField() {
                    return extensionField;
                }

                /**
                 * Returns the full long. Narrowing with (int) would keep only the low 32 bits of
                 * 9999828169000 and give an unrelated number.
                 */
                public long getCountDown() {
                    return countDown;
                }

                /**
                 * Returns the text flag as stored. It is not converted to a boolean here.
                 */
                public String getIsModel() {
                    return isModel;
                }

                /**
                 * Returns the nested popup object, or null. Callers must check it before reading
                 * promptCopy, checkCopy or type.
                 */
                public PopUpEnum getPopUpEnum() {
                    return popUpEnum;
                }

                public void setPregnantDate(String pregnantDate) {
                    this.pregnantDate = pregnantDate;
                }

                public void setTired(String tired) {
                    this.tired = tired;
                }

                public void setPregnantStatus(int pregnantStatus) {
                    this.pregnantStatus = pregnantStatus;
                }

                public void setHealthCondition(int healthCondition) {
                    this.healthCondition = healthCondition;
                }

                public void setPregnantTips(String pregnantTips) {
                    this.pregnantTips = pregnantTips;
                }

                public void setPopUpContentFalse(String popUpContentFalse) {
                    this.popUpContentFalse = popUpContentFalse;
                }

                public void setPregnantKnowHow(String pregnantKnowHow) {
                    this.pregnantKnowHow = pregnantKnowHow;
                }

                public void setPopUpContentTrue(String popUpContentTrue) {
                    this.popUpContentTrue = popUpContentTrue;
                }

                public void setPregnantConclusion(String pregnantConclusion) {
                    this.pregnantConclusion = pregnantConclusion;
                }

                public void setExtensionField(String extensionField) {
                    this.extensionField = extensionField;
                }

                /**
                 * Takes a long, so callers holding the value as text must parse it with
                 * Long.parseLong. Integer.parseInt would throw for the sample value.
                 */
                public void setCountDown(long countDown) {
                    this.countDown = countDown;
                }

                public void setIsModel(String isModel) {
                    this.isModel = isModel;
                }

                public void setPopUpEnum(PopUpEnum popUpEnum) {
                    this.popUpEnum = popUpEnum;
                }

                /**
                 * The fields are declared after the accessors. Java allows this, and it changes
                 * nothing about access or defaults. type is 2 in the sample and has no range
                 * check, and an unset type reads 0.
                 */
                public static class PopUpEnum implements Serializable {
                    /**
                     * promptCopy : 关爱自己，拥抱未来
                     * type : 2
                     * checkCopy : 即日起将不在这里出现
                     */

                    private String checkCopy;

                    /**
                     * Returns the check text, or null when it was never set.
                     */
                    public String getCheckCopy() {
                        return checkCopy;
                    }

                    public String getPromptCopy() {
                        return promptCopy;
                    }

                    public int getType() {
                        return type;
                    }

                    public void setCheckCopy(String checkCopy) {
                        this.checkCopy = checkCopy;
                    }

                    public void setPromptCopy(String promptCopy) {
                        this.promptCopy = promptCopy;
                    }

                    /**
                     * Stores any int. Code branching on type should handle values other than the
                     * sample's 2, including the default 0.
                     */
                    public void setType(int type) {
                        this.type = type;
                    }

                    private String promptCopy;
                    private int type;
                }
            }

            /**
             * Nine independent card holders. Five of them (bloodFat, fetusPosition,
             * liverAndKidney, ovulation, uricAcid) wrap a single value string. aerobic and
             * sleeping share time, url and title. cancerPro and disease share percentage, url,
             * share and title strings. Each child is set on its own and may be null.
             */
            public static class HealthDynamicBeanBean implements Serializable {
                /**
                 * aerobic : {"time":"40","URL":"family/menExercise","title":"有氧动作"}
                 * bloodFat : {"value":"42.32"}
                 * cancerPro : {"percentage":"30","URL":"family/cancerProphy…","shareInfo":"家有备孕备孕，远离肿瘤","title":"女性肿瘤防治","shareTitle":"肿瘤防治"}
                 * disease : {"percentage":"30","URL":"family/pregnantTips…","shareInfo":"做好孕晚期的护理,远离并发症","title":"妊娠疾病","shareTitle":"妊娠疾病预测"}
                 * fetusPosition : {"value":"S"}
                 * liverAndKidney : {"value":"67.21"}
                 * ovulation : {"value":"28,未来取决有周期"}
                 * sleeping : {"time":"2小时35分钟","URL":"family/fangshen","title":"合理睡姿"}
                 * uricAcid : {"value":"560.24"}
                 */

                private AerobicBean aerobic;
                /**
                 * Value strings such as the sample 42.32 keep their decimals as text.
                 * Double.parseDouble("42.32") gives 42.32, while display code can use the string
                 * unchanged.
                 */
                private BloodFatBean bloodFat;
                private CancerProBean cancerPro;
                private DiseaseBean disease;
                /**
                 * Holds a one-letter string in the sample. It is compared with equals, not parsed.
                 */
                private FetusPositionBean fetusPosition;
                private LiverAndKidneyBean liverAndKidney;
                /**
                 * The sample value mixes a number and text separated by a comma, so
                 * Integer.parseInt on the whole string throws. Splitting on "," and taking index 0
                 * gives "28".
                 */
                private OvulationBean ovulation;
                private SleepingBean sleeping;
                private UricAcidBean uricAcid;

                /**
                 * Returns the aerobic card holder, or null when that card was not set.
                 */
                public AerobicBean getAerobic() {
                    return aerobic;
                }

                public BloodFatBean getBloodFat() {
                    return bloodFat;
                }

                public CancerProBean getCancerPro() {
                    return cancerPro;
                }

                public DiseaseBean getDisease() {
                    return disease;
                }

                public FetusPositionBean getFetusPosition() {
                    return fetusPosition;
                }

                public LiverAndKidneyBean getLiverAndKidney() {
                    return liverAndKidney;
                }

                public OvulationBean getOvulation() {
                    return ovulation;
                }

                public SleepingBean getSleeping() {
                    return sleeping;
                }

                public UricAcidBean getUricAcid() {
                    return uricAcid;
                }

                /**
                 * Replaces the card object by reference. The previous AerobicBean is no longer
                 * reachable from this bean.
                 */
                public void setAerobic(AerobicBean aerobic) {
                    this.aerobic = aerobic;
                }

                public void setBloodFat(BloodFatBean bloodFat) {
                    this.bloodFat = bloodFat;
                }

                public void setCancerPro(CancerProBean cancerPro) {
                    this.cancerPro = cancerPro;
                }

                public void setDisease(DiseaseBean disease) {
                    this.disease = disease;
                }

                public void setFetusPosition(FetusPositionBean fetusPosition) {
                    this.fetusPosition = fetusPosition;
                }

                public void setLiverAndKidney(LiverAndKidneyBean liverAndKidney) {
                    this.liverAndKidney = liverAndKidney;
                }

                public void setOvulation(OvulationBean ovulation) {
                    this.ovulation = ovulation;
                }

                public void setSleeping(SleepingBean sleeping) {
                    this.sleeping = sleeping;
                }

                public void setUricAcid(UricAcidBean uricAcid) {
                    this.uricAcid = uricAcid;
                }

                /**
                 * time is a string ("40" in the sample) and the code attaches no unit to it.
                 * SleepingBean's time sample is a full text duration, so the two time fields share
                 * a name but not a format.
                 */
                public static class AerobicBean implements Serializable {
                    /**
                     * time : 40
                     * URL : family/menExercise
                     * title : 有氧动作
                     */

                    private String time;
                    private String url;
                    private String title;

                    /**
                     * Returns the raw time text; Integer.parseInt("40") gives 40 when the sample
                     * form is used.
                     */
                    public String getTime() {
                        return time;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }
                }

                /**
                 * Single value string. Parsing and units are left to callers.
                 */
                public static class BloodFatBean implements Serializable {
                    /**
                     * value : 42.32
                     */

                    private String value;

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * Shares percentage, url, shareIcon, shareInfo, title and shareTitle with
                 * DiseaseBean. It adds two ints, cancerState and isTumour, and an organ string.
                 * None of the three is in the sample, so they stay 0 or null when not supplied.
                 */
                public static class CancerProBean implements Serializable {
                    /**
                     * percentage : 30
                     * URL : family/cancerProphy…
                     * shareInfo : 家有备孕备孕，远离肿瘤
                     * title : 女性肿瘤防治
                     * shareTitle : 肿瘤防治
                     */
                    private int cancerState;
                    /**
                     * Int flag that defaults to 0, which reads the same as an explicit 0.
                     */
                    private int isTumour;
                    private String organ;
                    /**
                     * Text such as "30" with no percent sign; a caller appending "%" gets "30%".
                     */
                    private String percentage;
                    private String url;
                    private String shareIcon;
                    private String shareInfo;
                    private String title;
                    private String shareTitle;

                    public int getCancerState() {
                        return cancerState;
                    }

                    public int getIsTumour() {
                        return isTumour;
                    }

                    public String getOrgan() {
                        return organ;
                    }

                    /**
                     * Returns the text form. Integer.parseInt("30") gives 30, but a value such as
                     * "30.5" or "30%" would throw NumberFormatException.
                     */
                    public String getPercentage() {
                        return percentage;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public String getShareIcon() {
                        return shareIcon;
                    }

                    public String getShareInfo() {
                        return shareInfo;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getShareTitle() {
                        return shareTitle;
                    }

                    /**
                     * Stores any int without a range check.
                     */
                    public void setCancerState(int cancerState) {
                        this.cancerState = cancerState;
                    }

                    public void setIsTumour(int isTumour) {
                        this.isTumour = isTumour;
                    }

                    public void setOrgan(String organ) {
                        this.organ = organ;
                    }

                    public void setPercentage(String percentage) {
                        this.percentage = percentage;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    public void setShareIcon(String shareIcon) {
                        this.shareIcon = shareIcon;
                    }

                    public void setShareInfo(String shareInfo) {
                        this.shareInfo = shareInfo;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public void setShareTitle(String shareTitle) {
                        this.shareTitle = shareTitle;
                    }
                }

                /**
                 * Has the same shared text fields as CancerProBean plus a disease string. The two
                 * classes are unrelated types, so a helper written for one cannot take the other
                 * without a common supertype.
                 */
                public static class DiseaseBean implements Serializable {
                    /**
                     * percentage : 30
                     * URL : family/pregnantTips…
                     * shareInfo : 做好孕晚期的护理,远离并发症
                     * title : 妊娠疾病
                     * shareTitle : 妊娠疾病预测
                     */

                    private String disease;
                    private String percentage;
                    private String url;
                    private String shareIcon;
                    private String shareInfo;
                    private String title;
                    private String shareTitle;

                    /**
                     * Returns the disease string, which is not in the sample and is null unless
                     * set.
                     */
                    public String getDisease() {
                        return disease;
                    }

                    /**
                     * Same percentage text rules as CancerProBean: parse it before doing any
                     * arithmetic.
                     */
                    public String getPercentage() {
                        return percentage;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public String getShareIcon() {
                        return shareIcon;
                    }

                    public String getShareInfo() {
                        return shareInfo;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getShareTitle() {
                        return shareTitle;
                    }

                    public void setDisease(String disease) {
                        this.disease = disease;
                    }

                    public void setPercentage(String percentage) {
                        this.percentage = percentage;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    public void setShareIcon(String shareIcon) {
                        this.shareIcon = shareIcon;
                    }

                    public void setShareInfo(String shareInfo) {
                        this.shareInfo = shareInfo;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public void setShareTitle(String shareTitle) {
                        this.shareTitle = shareTitle;
                    }
                }

                /**
                 * value is the single field, "S" in the sample. Compare it with equals, and expect
                 * the holder to be null when the card was not set.
                 */
                public static class FetusPositionBean implements Serializable {
                    /**
                     * value : S
                     */

                    private String value;

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * Single numeric-looking value, "67.21" in the sample, kept as a string like
                 * bloodFat.
                 */
                public static class LiverAndKidneyBean implements Serializable {
                    /**
                     * value : 67.21
                     */

                    private String value;

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * Holds the mixed number-and-text value described at the ovulation field above.
                 */
                public static class OvulationBean implements Serializable {
                    /**
                     * value : 28,未来取决有周期
                     */

                    private String value;

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * time is display text that already includes its units in the sample, so it is
                 * shown as is and not parsed like AerobicBean.time.
                 */
                public static class SleepingBean implements Serializable {
                    /**
                     * time : 2小时35分钟
                     * URL : family/fangshen
                     * title : 合理睡姿
                     */

                    private String time;
                    private String url;
                    private String title;

                    /**
                     * Returns the stored duration text with no conversion.
                     */
                    public String getTime() {
                        return time;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }
                }

                /**
                 * Single value string, "560.24" in the sample. Double.parseDouble gives 560.24.
                 */
                public static class UricAcidBean implements Serializable {
                    /**
                     * value : 560.24
                     */

                    private String value;

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }
            }

            /**
             * Wearer and device record. Its own fields are flat ints and strings, and wearService
             * nests one more bean. Both this class and WearServiceBean carry a wearUserId string,
             * and nothing keeps the two in sync.
             */
            public static class WearUserBeanBean implements Serializable {
                /**
                 * createTime : 2020-09-22 14:01:35
                 * gender : 0
                 * deviceStatus : 1
                 * electricity : 90
                 * isSignAgreement : 1
                 * sportSign : 0
                 * isshowmsign : 0
                 * shieldShow : 0
                 */

                private String createTime;
                /**
                 * Not in the sample block; null unless set.
                 */
                private String username;
                /**
                 * int, 0 in the sample. It is stored as given with no check against a fixed set of
                 * values.
                 */
                private int gender;
                private int deviceStatus;
                private String wearUserId;
                /**
                 * int, 90 in the sample, stored as given with no bounds check.
                 */
                private int electricity;
                private int isSignAgreement;
                private int sportSign;
                /**
                 * The all-lowercase name carries into the accessors (getIsshowmsign and
                 * setIsshowmsign), so any code that maps by name must use that exact spelling.
                 */
                private int isshowmsign;
                /**
                 * Nested service bean. It is null unless set, and its wearUserId is separate from
                 * this class's own wearUserId field.
                 */
                private WearServiceBean wearService;
                private int shieldShow;

                public String getCreateTime() {
                    return createTime;
                }

                public String getUsername() {
                    return username;
                }

                public int getGender() {
                    return gender;
                }

                public int getDeviceStatus() {
                    return deviceStatus;
                }

                /**
                 * Returns this bean's copy of the id. Compare it with
                 * getWearService().getWearUserId() only after checking that wearService is not
                 * null.
                 */
                public String getWearUserId() {
                    return wearUserId;
                }

                public int getElectricity() {
                    return electricity;
                }

                public int getIsSignAgreement() {
                    return isSignAgreement;
                }

                public int getSportSign() {
                    return sportSign;
                }

                public int getIsshowmsign() {
                    return isshowmsign;
                }

                /**
                 * Returns the nested object by reference. Changes made through it are visible
                 * here.
                 */
                public WearServiceBean getWearService() {
                    return wearService;
                }

                public int getShieldShow() {
                    return shieldShow;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public void setGender(int gender) {
                    this.gender = gender;
                }

                public void setDeviceStatus(int deviceStatus) {
                    this.deviceStatus = deviceStatus;
                }

                /**
                 * Sets only this bean's wearUserId. WearServiceBean.setWearUserId is a separate
                 * call if the two should match.
                 */
                public void setWearUserId(String wearUserId) {
                    this.wearUserId = wearUserId;
                }

                public void setElectricity(int electricity) {
                    this.electricity = electricity;
                }

                public void setIsSignAgreement(int isSignAgreement) {
                    this.isSignAgreement = isSignAgreement;
                }

                public void setSportSign(int sportSign) {
                    this.sportSign = sportSign;
                }

                public void setIsshowmsign(int isshowmsign) {
                    this.isshowmsign = isshowmsign;
                }

                public void setWearService(WearServiceBean wearService) {
                    this.wearService = wearService;
                }

                public void setShieldShow(int shieldShow) {
                    this.shieldShow = shieldShow;
                }

                /**
                 * Per-service flags and time windows. Many services have an is* int plus a
                 * *StartTime and a *EndTime. Some times are String and others are Object. The
                 * Object ones hold whatever was assigned, so callers should check instanceof
                 * String before casting. String.valueOf works too, but it turns null into the text
                 * "null".
                 */
                public static class WearServiceBean implements Serializable {
                    /**
                     * tcpdStartTime : 2020-04-08
                     * breatheEndTime : 2020-09-22
                     * urinalysisEndTime : 2020-12-17
                     * healthAnalysisHistoryEndTime : 2020-12-18
                     * bpEndTime : 2019-02-07
                     * pregnantEndTime : 2019-02-07
                     * boStartTime : 2018-09-10
                     * isBp : 1
                     * isCancer : 1
                     * isUrinalysis : 1
                     * vipStartTime : 2020-10-20
                     * isUa : 0
                     * isBo : 1
                     * vipEndTime : 2020-10-20
                     * isPregnant : 1
                     * isXnAlarm : 1
                     * breatheStartTime : 2020-09-22
                     * diseasePredictionStartTime : 2018-09-10
                     * isOrganRemind : 1
                     * tcpdEndTime : 2020-04-08
                     * xnAlarmEndTime : 2018-09-10
                     * cancerStartTime : 2018-09-10
                     * boEndTime : 2020-12-08
                     * organRemindStartTime : 2018-09-10
                     * urinalysisStartTime : 2020-12-17
                     * bpStartTime : 2019-02-07
                     * healthAnalysisHistoryStartTime : 2020-12-18
                     * id : 6359
                     * isVip : 1
                     * isBreathe : 0
                     * isDiseasePrediction : 0
                     * isTcpd : 1
                     * isHealthAnalysisHistory : 1
                     * xnAlarmStartTime : 2018-09-10
                     * isBf : 1
                     * cancerEndTime : 2018-09-10
                     * diseasePredictionEndTime : 2018-09-10
                     * organRemindEndTime : 2018-09-10
                     * pregnantStartTime : 2019-02-07
                     */

                    private String tcpdStartTime;
                    /**
                     * Declared Object. For Java serialization of this bean to succeed, whatever is
                     * stored here must itself be Serializable, or writeObject throws
                     * NotSerializableException.
                     */
                    private Object breatheEndTime;
                    private Object urinalysisEndTime;
                    private Object healthAnalysisHistoryEndTime;
                    /**
                     * Times are kept as strings. The sample form is zero-padded year-month-day
                     * with hyphens, which sorts correctly as text, so compareTo on two such
                     * strings orders them by date as long as both use that form.
                     */
                    private String bpEndTime;
                    private String pregnantEndTime;
                    private String boStartTime;
                    /**
                     * The is* ints are 0 or 1 in the sample, but any int is stored.
                     */
                    private int isBp;
                    private int isCancer;
                    private int isUrinalysis;
                    /**
                     * Also Object-typed, so the same cast and serialization rules as
                     * breatheEndTime apply.
                     */
                    private Object vipStartTime;
                    private int isUa;
                    private int isBo;
                    private Object vipEndTime;
                    private int isPregnant;
                    private int isXnAlarm;
                    private Object breatheStartTime;
                    private String diseasePredictionStartTime;
                    private int isOrganRemind;
                    private String tcpdEndTime;
                    private String xnAlarmEndTime;
                    private String cancerStartTime;
                    private String cancerEndTime;
                    private String boEndTime;
                    private String organRemindStartTime;
                    private Object urinalysisStartTime;
                    private String bpStartTime;
                    private Object healthAnalysisHistoryStartTime;
                    /**
                     * An int, so it cannot hold an id above 2147483647.
                     */
                    private int id;
                    private int isVip;
                    private int isBreathe;
                    private int isDiseasePrediction;
                    private int isTcpd;
                    private int isHealthAnalysisHistory;
                    private String xnAlarmStartTime;
                    private int isBf;
                    private String diseasePredictionEndTime;
                    private String organRemindEndTime;
                    private String pregnantStartTime;
                    /**
                     * Not in the sample block. It is a separate field from
                     * WearUserBeanBean.wearUserId.
                     */
                    private String wearUserId;

                    public String getTcpdStartTime() {
                        return tcpdStartTime;
                    }

                    /**
                     * Returns Object, so a caller needs a cast or String.valueOf before using it
                     * as text.
                     */
                    public Object getBreatheEndTime() {
                        return breatheEndTime;
                    }

                    public Object getUrinalysisEndTime() {
                        return urinalysisEndTime;
                    }

                    public Object getHealthAnalysisHistoryEndTime() {
                        return healthAnalysisHistoryEndTime;
                    }

                    public String getBpEndTime() {
                        return bpEndTime;
                    }

                    public String getPregnantEndTime() {
                        return pregnantEndTime;
                    }

                    public String getBoStartTime() {
                        return boStartTime;
                    }

                    /**
                     * Reads this service record's flag. It is independent of
                     * ActualDataBeanBean.getIsBp.
                     */
                    public int getIsBp() {
                        return isBp;
                    }

                    public int getIsCancer() {
                        return isCancer;
                    }

                    public int getIsUrinalysis() {
                        return isUrinalysis;
                    }

                    /**
                     * Returns the stored Object unchanged. Its runtime type depends only on what
                     * was passed to setVipStartTime.
                     */
                    public Object getVipStartTime() {
                        return vipStartTime;
                    }

                    public int getIsUa() {
                        return isUa;
                    }

                    public int getIsBo() {
                        return isBo;
                    }

                    public Object getVipEndTime() {
                        return vipEndTime;
                    }

                    public int getIsPregnant() {
                        return isPregnant;
                    }

                    public int getIsXnAlarm() {
                        return isXnAlarm;
                    }

                    public Object getBreatheStartTime() {
                        return breatheStartTime;
                    }

                    public String getDiseasePredictionStartTime() {
                        return diseasePredictionStartTime;
                    }

                    public int getIsOrganRemind() {
                        return isOrganRemind;
                    }

                    public String getTcpdEndTime() {
                        return tcpdEndTime;
                    }

                    public String getXnAlarmEndTime() {
                        return xnAlarmEndTime;
                    }

                    public String getCancerStartTime() {
                        return cancerStartTime;
                    }

                    public String getCancerEndTime() {
                        return cancerEndTime;
                    }

                    public String getBoEndTime() {
                        return boEndTime;
                    }

                    public String getOrganRemindStartTime() {
                        return organRemindStartTime;
                    }

                    public Object getUrinalysisStartTime() {
                        return urinalysisStartTime;
                    }

                    public String getBpStartTime() {
                        return bpStartTime;
                    }

                    public Object getHealthAnalysisHistoryStartTime() {
                        return healthAnalysisHistoryStartTime;
                    }

                    /**
                     * Returns the int id, 0 when unset.
                     */
                    public int getId() {
                        return id;
                    }

                    public int getIsVip() {
                        return isVip;
                    }

                    public int getIsBreathe() {
                        return isBreathe;
                    }

                    public int getIsDiseasePrediction() {
                        return isDiseasePrediction;
                    }

                    public int getIsTcpd() {
                        return isTcpd;
                    }

                    public int getIsHealthAnalysisHistory() {
                        return isHealthAnalysisHistory;
                    }

                    public String getXnAlarmStartTime() {
                        return xnAlarmStartTime;
                    }

                    public int getIsBf() {
                        return isBf;
                    }

                    public String getDiseasePredictionEndTime() {
                        return diseasePredictionEndTime;
                    }

                    public String getOrganRemindEndTime() {
                        return organRemindEndTime;
                    }

                    public String getPregnantStartTime() {
                        return pregnantStartTime;
                    }

                    /**
                     * Returns this record's copy of the wearer id, or null.
                     */
                    public String getWearUserId() {
                        return wearUserId;
                    }

                    public void setTcpdStartTime(String tcpdStartTime) {
                        this.tcpdStartTime = tcpdStartTime;
                    }

                    /**
                     * Accepts any object, including non-string types. Nothing converts it, so
                     * getBreatheEndTime returns exactly the reference passed here.
                     */
                    public void setBreatheEndTime(Object breatheEndTime) {
                        this.breatheEndTime = breatheEndTime;
                    }

                    public void setUrinalysisEndTime(Object urinalysisEndTime) {
                        this.urinalysisEndTime = urinalysisEndTime;
                    }

                    public void setHealthAnalysisHistoryEndTime(Object healthAnalysisHistoryEndTime) {
                        this.healthAnalysisHistoryEndTime = healthAnalysisHistoryEndTime;
                    }

                    public void setBpEndTime(String bpEndTime) {
                        this.bpEndTime = bpEndTime;
                    }

                    public void setPregnantEndTime(String pregnantEndTime) {
                        this.pregnantEndTime = pregnantEndTime;
                    }

                    public void setBoStartTime(String boStartTime) {
                        this.boStartTime = boStartTime;
                    }

                    public void setIsBp(int isBp) {
                        this.isBp = isBp;
                    }

                    public void setIsCancer(int isCancer) {
                        this.isCancer = isCancer;
                    }

                    public void setIsUrinalysis(int isUrinalysis) {
                        this.isUrinalysis = isUrinalysis;
                    }

                    /**
                     * Same Object contract as the other untyped time setters: what goes in is what
                     * comes out.
                     */
                    public void setVipStartTime(Object vipStartTime) {
                        this.vipStartTime = vipStartTime;
                    }

                    public void setIsUa(int isUa) {
                        this.isUa = isUa;
                    }

                    public void setIsBo(int isBo) {
                        this.isBo = isBo;
                    }

                    public void setVipEndTime(Object vipEndTime) {
                        this.vipEndTime = vipEndTime;
                    }

                    public void setIsPregnant(int isPregnant) {
                        this.isPregnant = isPregnant;
                    }

                    public void setIsXnAlarm(int isXnAlarm) {
                        this.isXnAlarm = isXnAlarm;
                    }

                    public void setBreatheStartTime(Object breatheStartTime) {
                        this.breatheStartTime = breatheStartTime;
                    }

                    public void setDiseasePredictionStartTime(String diseasePredictionStartTime) {
                        this.diseasePredictionStartTime = diseasePredictionStartTime;
                    }

                    public void setIsOrganRemind(int isOrganRemind) {
                        this.isOrganRemind = isOrganRemind;
                    }

                    public void setTcpdEndTime(String tcpdEndTime) {
                        this.tcpdEndTime = tcpdEndTime;
                    }

                    public void setXnAlarmEndTime(String xnAlarmEndTime) {
                        this.xnAlarmEndTime = xnAlarmEndTime;
                    }

                    public void setCancerStartTime(String cancerStartTime) {
                        this.cancerStartTime = cancerStartTime;
                    }

                    public void setCancerEndTime(String cancerEndTime) {
                        this.cancerEndTime = cancerEndTime;
                    }

                    public void setBoEndTime(String boEndTime) {
                        this.boEndTime = boEndTime;
                    }

                    public void setOrganRemindStartTime(String organRemindStartTime) {
                        this.organRemindStartTime = organRemindStartTime;
                    }

                    public void setUrinalysisStartTime(Object urinalysisStartTime) {
                        this.urinalysisStartTime = urinalysisStartTime;
                    }

                    public void setBpStartTime(String bpStartTime) {
                        this.bpStartTime = bpStartTime;
                    }

                    public void setHealthAnalysisHistoryStartTime(Object healthAnalysisHistoryStartTime) {
                        this.healthAnalysisHistoryStartTime = healthAnalysisHistoryStartTime;
                    }

                    /**
                     * Stores the id as given. Zero or negative values are not rejected.
                     */
                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setIsVip(int isVip) {
                        this.isVip = isVip;
                    }

                    public void setIsBreathe(int isBreathe) {
                        this.isBreathe = isBreathe;
                    }

                    public void setIsDiseasePrediction(int isDiseasePrediction) {
                        this.isDiseasePrediction = isDiseasePrediction;
                    }

                    public void setIsTcpd(int isTcpd) {
                        this.isTcpd = isTcpd;
                    }

                    public void setIsHealthAnalysisHistory(int isHealthAnalysisHistory) {
                        this.isHealthAnalysisHistory = isHealthAnalysisHistory;
                    }

                    public void setXnAlarmStartTime(String xnAlarmStartTime) {
                        this.xnAlarmStartTime = xnAlarmStartTime;
                    }

                    public void setIsBf(int isBf) {
                        this.isBf = isBf;
                    }

                    public void setDiseasePredictionEndTime(String diseasePredictionEndTime) {
                        this.diseasePredictionEndTime = diseasePredictionEndTime;
                    }

                    public void setOrganRemindEndTime(String organRemindEndTime) {
                        this.organRemindEndTime = organRemindEndTime;
                    }

                    public void setPregnantStartTime(String pregnantStartTime) {
                        this.pregnantStartTime = pregnantStartTime;
                    }

                    /**
                     * Sets only this bean's copy. WearUserBeanBean.setWearUserId must be called
                     * separately if both should hold the same value.
                     */
                    public void setWearUserId(String wearUserId) {
                        this.wearUserId = wearUserId;
                    }
                }
            }
        }
    }
}
