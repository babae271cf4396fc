/*
 * Holds one server reply as nested plain holders: code and msg at the top, and a DataBean that
 * carries a list of LeaveMsgListBean entries, one HealthWearUserBean and a few scalar values.
 * Every class only stores values through setters and hands them back through getters, with no
 * checks or logic. A reader walks getData().getLeaveMsgList() or getData().getHealthWearUser(),
 * and each step is null until its setter has run. No constructor is declared, so each class has
 * only the implicit no-argument one.
 */
package solrato.entitybean.personal;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class UserLeavingAMessageBean {

    /**
     * Stays 0 until setCode runs, so a bean that was never filled reads as a code other than 200.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called; nothing ties a non-null data to any particular code, so the
     * two are checked separately.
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

    /**
     * Static nested, so it can be created without an outer UserLeavingAMessageBean and passed
     * around on its own.
     */
    public static class DataBean {
        private String ossPrefix;
        /**
         * The setter stores the caller's list reference and the getter returns that same
         * reference, so adding to or clearing the returned list changes what this bean holds; an
         * unset list is null, not empty.
         */
        private List<LeaveMsgListBean> leaveMsgList;
        /**
         * A long, so it can hold values past the int limit of 2147483647; it reads 0 until set.
         */
        private long countDown;
        private HealthWearUserBean healthWearUser;
        /**
         * Defaults to false; its getter takes the boolean form isCanLeaveMsg, so anything looking
         * for getCanLeaveMsg will not find it.
         */
        private boolean canLeaveMsg;
        /**
         * A raw int; no constant or check in this class limits which values it may take.
         */
        private int relationShip;

        public String getOssPrefix() {
            return ossPrefix;
        }

        public void setOssPrefix(String ossPrefix) {
            this.ossPrefix = ossPrefix;
        }

        public List<LeaveMsgListBean> getLeaveMsgList() {
            return leaveMsgList;
        }

        public void setLeaveMsgList(List<LeaveMsgListBean> leaveMsgList) {
            this.leaveMsgList = leaveMsgList;
        }

        public long getCountDown() {
            return countDown;
        }

        public void setCountDown(long countDown) {
            this.countDown = countDown;
        }

        public HealthWearUserBean getHealthWearUser() {
            return healthWearUser;
        }

        public void setHealthWearUser(HealthWearUserBean healthWearUser) {
            this.healthWearUser = healthWearUser;
        }

        public boolean isCanLeaveMsg() {
            return canLeaveMsg;
        }

        public void setCanLeaveMsg(boolean canLeaveMsg) {
            this.canLeaveMsg = canLeaveMsg;
        }

        public int getRelationShip() {
            return relationShip;
        }

        public void setRelationShip(int relationShip) {
            this.relationShip = relationShip;
        }

        /**
         * One entry of the list above; time is a String, so sorting entries with compareTo follows
         * character order, which matches time order only when every value shares one fixed-width
         * layout.
         */
        public static class LeaveMsgListBean {
            private String time;
            private int spokesmanStatus;
            private int type;
            private String content;
            private String photo;
            /**
             * The only boolean in the entry; it defaults to false and is read through isPlay.
             */
            private boolean play;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getSpokesmanStatus() {
                return spokesmanStatus;
            }

            public void setSpokesmanStatus(int spokesmanStatus) {
                this.spokesmanStatus = spokesmanStatus;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public boolean isPlay() {
                return play;
            }

            public void setPlay(boolean play) {
                this.play = play;
            }
        }

        /**
         * Mixes number types: age, gender, icon, defaultVersion and isSugar are ints that read 0
         * when unset, while stature and weight are Strings that read null, so arithmetic on
         * stature or weight needs parsing first.
         */
        public static class HealthWearUserBean {
            private String startTime;
            private String shareTitle;
            private String shareInfo;
            private String shareIcon;
            private int icon;
            private int defaultVersion;
            private String nickNameId;
            private int isSugar;
            private String headImg;
            private String username;
            private int gender;
            private int age;
            private String stature;
            private String weight;
            /**
             * Free text; the setter accepts any String, including null or empty.
             */
            private String medicalHistory;

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }

            public String getShareInfo() {
                return shareInfo;
            }

            public void setShareInfo(String shareInfo) {
                this.shareInfo = shareInfo;
            }

            public String getShareIcon() {
                return shareIcon;
            }

            public void setShareIcon(String shareIcon) {
                this.shareIcon = shareIcon;
            }

            public int getIcon() {
                return icon;
            }

            public void setIcon(int icon) {
                this.icon = icon;
            }

            public int getDefaultVersion() {
                return defaultVersion;
            }

            public void setDefaultVersion(int defaultVersion) {
                this.defaultVersion = defaultVersion;
            }

            public String getNickNameId() {
                return nickNameId;
            }

            public void setNickNameId(String nickNameId) {
                this.nickNameId = nickNameId;
            }

            public int getIsSugar() {
                return isSugar;
            }

            public void setIsSugar(int isSugar) {
                this.isSugar = isSugar;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getStature() {
                return stature;
            }

            public void setStature(String stature) {
                this.stature = stature;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getMedicalHistory() {
                return medicalHistory;
            }

            public void setMedicalHistory(String medicalHistory) {
                this.medicalHistory = medicalHistory;
            }
        }
    }
}
