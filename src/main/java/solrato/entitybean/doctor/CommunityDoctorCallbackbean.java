/*
 * Holds a response whose data part mixes counters, text values and two lists, nearby and follow,
 * that share one entry type. Each entry is a flat record of text, ids, int flags, a boolean and a
 * distance. The classes do no work of their own: values go in through setters and come out through
 * getters unchanged, list references included. None of the three classes implements Serializable,
 * so Java serialization of this tree throws NotSerializableException.
 */
package solrato.entitybean.doctor;

import java.util.List;

/**
 * code and msg are set independently of data, so data may stay null whatever code holds. A caller
 * reaching into getData() has to allow for that.
 */
public class CommunityDoctorCallbackbean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * count, finishReddots and progressReddots are ints that default to 0 when never set, so
         * absence and an explicit 0 look the same.
         */
        private int count;
        private String followUrl;
        /**
         * Despite the is- prefix this is a String with a get/set pair, not a boolean property.
         * Tools that bind by JavaBean name see a property called isOwnerUsername.
         */
        private String isOwnerUsername;
        private int finishReddots;
        private int progressReddots;
        /**
         * nearby and follow both hold NearbyBean, so code that reads one list can read the other
         * the same way. Each getter returns the stored list itself, not a copy.
         */
        private List<NearbyBean> nearby;
        private List<NearbyBean> follow;
        /**
         * A String, unlike the int counters beside it, so it reads null rather than 0 when unset.
         */
        private String diagnoseRedDot;

        public int getCount() {
            return count;
        }

        public String getFollowUrl() {
            return followUrl;
        }

        public String getIsOwnerUsername() {
            return isOwnerUsername;
        }

        public int getFinishReddots() {
            return finishReddots;
        }

        public int getProgressReddots() {
            return progressReddots;
        }

        public List<NearbyBean> getNearby() {
            return nearby;
        }

        public List<NearbyBean> getFollow() {
            return follow;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setFollowUrl(String followUrl) {
            this.followUrl = followUrl;
        }

        public void setIsOwnerUsername(String isOwnerUsername) {
            this.isOwnerUsername = isOwnerUsername;
        }

        public void setFinishReddots(int finishReddots) {
            this.finishReddots = finishReddots;
        }

        public void setProgressReddots(int progressReddots) {
            this.progressReddots = progressReddots;
        }

        public void setNearby(List<NearbyBean> nearby) {
            this.nearby = nearby;
        }

        public void setFollow(List<NearbyBean> follow) {
            this.follow = follow;
        }

        public String getDiagnoseRedDot() {
            return diagnoseRedDot;
        }

        public void setDiagnoseRedDot(String diagnoseRedDot) {
            this.diagnoseRedDot = diagnoseRedDot;
        }

        /**
         * Shared entry type for both lists in DataBean, so adding or retyping a field here affects
         * entries in nearby and follow alike.
         */
        public static class NearbyBean {

            private String career;
            private String departments;
            private String sex;
            private int isship;
            /**
             * A double here, so fractional values are kept, and an unset value reads 0.0.
             */
            private double distance;
            private int managerId;
            private String name;
            private int friendStatus;
            private String phone;
            private String majors;
            private int visible;
            private String positions;
            private String photo;
            /**
             * hospitalId is a String while managerId is an int, so ids in this record are not of
             * one type: one is compared with equals, the other with ==.
             */
            private String hospitalId;
            /**
             * The boolean uses an is- getter, isLocked, so JavaBean tools expose it as the
             * property locked. It is false until set.
             */
            private boolean locked;
            private String hospitals;
            private int tag;
            /**
             * hasUnRead is an int, not a boolean, so it can carry any int value and defaults to 0.
             */
            private int hasUnRead;
            private String fdsPath;

            public String getCareer() {
                return career;
            }

            public String getDepartments() {
                return departments;
            }

            public String getSex() {
                return sex;
            }

            public int getIsship() {
                return isship;
            }

            public double getDistance() {
                return distance;
            }

            public int getManagerId() {
                return managerId;
            }

            public String getName() {
                return name;
            }

            public int getFriendStatus() {
                return friendStatus;
            }

            public String getPhone() {
                return phone;
            }

            public String getMajors() {
                return majors;
            }

            public int getVisible() {
                return visible;
            }

            public String getPositions() {
                return positions;
            }

            public String getPhoto() {
                return photo;
            }

            public String getHospitalId() {
                return hospitalId;
            }

            public boolean isLocked() {
                return locked;
            }

            public String getHospitals() {
                return hospitals;
            }

            public int getTag() {
                return tag;
            }

            public int getHasUnRead() {
                return hasUnRead;
            }

            public void setHasUnRead(int hasUnRead) {
                this.hasUnRead = hasUnRead;
            }

            public String getFdsPath() {
                return fdsPath;
            }

            public void setFdsPath(String fdsPath) {
                this.fdsPath = fdsPath;
            }

            public void setCareer(String career) {
                this.career = career;
            }

            public void setDepartments(String departments) {
                this.departments = departments;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setIsship(int isship) {
                this.isship = isship;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public void setManagerId(int managerId) {
                this.managerId = managerId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setFriendStatus(int friendStatus) {
                this.friendStatus = friendStatus;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setMajors(String majors) {
                this.majors = majors;
            }

            public void setVisible(int visible) {
                this.visible = visible;
            }

            public void setPositions(String positions) {
                this.positions = positions;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setHospitalId(String hospitalId) {
                this.hospitalId = hospitalId;
            }

            public void setLocked(boolean locked) {
                this.locked = locked;
            }

            public void setHospitals(String hospitals) {
                this.hospitals = hospitals;
            }

            public void setTag(int tag) {
                this.tag = tag;
            }
        }
        }
}
