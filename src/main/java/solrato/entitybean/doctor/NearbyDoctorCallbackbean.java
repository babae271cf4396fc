/*
 * Carries, with no logic of its own, the result of a nearby-doctors request: an int code and a
 * message, then a data part with a remaining follow count, a follow URL and a list of
 * nearby-doctor entries. The three classes are static nested classes, so each is built separately
 * and they are linked through setData and setNearby. Each accessor reads or writes one field
 * without checks or copying. The entry type mirrors the invite entry of the sibling bean but has
 * no invite or modification time, so code handling both kinds must not expect those fields here.
 */
package solrato.entitybean.doctor;

import java.util.List;

/**
 * 附近医生请求返回
 */
public class NearbyDoctorCallbackbean {

    /**
     * Defaults to 0 until setCode runs, so an unset code looks the same as a returned 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called; check it before reading the count, the URL or the list.
     */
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
         * An int with no bound check, so a negative value is stored unchanged; it is 0 when never
         * set.
         */
        private int canFollowCount;//还可以随访的人数
        private String followUrl;//随访的URL
        /**
         * Null until set rather than empty; the setter keeps the caller's list reference.
         */
        private List<NearbyBean> nearby;//附近医生的列表

        public int getCanFollowCount() {
            return canFollowCount;
        }

        public String getFollowUrl() {
            return followUrl;
        }

        /**
         * Hands back the stored list itself, so a caller that adds or removes entries changes this
         * bean's contents too.
         */
        public List<NearbyBean> getNearby() {
            return nearby;
        }

        public void setCanFollowCount(int canFollowCount) {
            this.canFollowCount = canFollowCount;
        }

        public void setFollowUrl(String followUrl) {
            this.followUrl = followUrl;
        }

        public void setNearby(List<NearbyBean> nearby) {
            this.nearby = nearby;
        }

        /**
         * A single nearby-doctor entry; nothing here sorts or filters entries, so their order is
         * that of the list passed to setNearby.
         */
        public static class NearbyBean {

            private String fdsPath;
            private int totalserver;
            private int managerId;
            private int isship;
            /**
             * A double, as in the invite entry, while the recommend-list entry keeps distance as
             * an int.
             */
            private double distance;
            private String departments;
            private int visible;
            private String photo;
            private String majors;
            private int totalusers;
            private String account;
            private String sex;
            /**
             * Read through isLocked, following the boolean bean naming, and false until set.
             */
            private boolean locked;
            private int hasUnRead;
            private String positions;
            private String career;
            private String phone;
            private String hospitals;//医院
            private String name;
            private int tag;
            private int friendStatus;
            /**
             * A String, unlike the int managerId, so comparing the two needs an explicit
             * conversion.
             */
            private String hospitalId;
            /**
             * The accessors for shipid, status, hospitals and name sit at the end of the class
             * rather than beside the others; look there when changing these fields.
             */
            private int shipid;
            private int status;

            public String getFdsPath() {
                return fdsPath;
            }

            public int getTotalserver() {
                return totalserver;
            }

            public int getManagerId() {
                return managerId;
            }

            public int getIsship() {
                return isship;
            }

            public double getDistance() {
                return distance;
            }

            public String getDepartments() {
                return departments;
            }

            public int getVisible() {
                return visible;
            }

            public String getPhoto() {
                return photo;
            }

            public String getMajors() {
                return majors;
            }

            public int getTotalusers() {
                return totalusers;
            }

            public String getAccount() {
                return account;
            }

            public String getSex() {
                return sex;
            }

            public boolean isLocked() {
                return locked;
            }

            public int getHasUnRead() {
                return hasUnRead;
            }

            public String getPositions() {
                return positions;
            }

            public String getCareer() {
                return career;
            }

            public String getPhone() {
                return phone;
            }

            public int getTag() {
                return tag;
            }

            public int getFriendStatus() {
                return friendStatus;
            }

            public String getHospitalId() {
                return hospitalId;
            }

            public void setFdsPath(String fdsPath) {
                this.fdsPath = fdsPath;
            }

            public void setTotalserver(int totalserver) {
                this.totalserver = totalserver;
            }

            public void setManagerId(int managerId) {
                this.managerId = managerId;
            }

            public void setIsship(int isship) {
                this.isship = isship;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public void setDepartments(String departments) {
                this.departments = departments;
            }

            public void setVisible(int visible) {
                this.visible = visible;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setMajors(String majors) {
                this.majors = majors;
            }

            public void setTotalusers(int totalusers) {
                this.totalusers = totalusers;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setLocked(boolean locked) {
                this.locked = locked;
            }

            public void setHasUnRead(int hasUnRead) {
                this.hasUnRead = hasUnRead;
            }

            public void setPositions(String positions) {
                this.positions = positions;
            }

            public void setCareer(String career) {
                this.career = career;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setTag(int tag) {
                this.tag = tag;
            }

            public void setFriendStatus(int friendStatus) {
                this.friendStatus = friendStatus;
            }

            public void setHospitalId(String hospitalId) {
                this.hospitalId = hospitalId;
            }

            /**
             * A plain read of the stored int; like status, it has no fixed set of values in this
             * class.
             */
            public int getShipid() {
                return shipid;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Returns the hospitals string as set; nothing here splits it into separate hospitals.
             */
            public String getHospitals() {
                return hospitals;
            }

            /**
             * Returns whatever name was set, possibly null.
             */
            public String getName() {
                return name;
            }

            public void setShipid(int shipid) {
                this.shipid = shipid;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setHospitals(String hospitals) {
                this.hospitals = hospitals;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
