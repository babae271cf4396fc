/*
 * Holds, with no logic of its own, the three-part result of a new-invitation request: an int code
 * and a message at the top, and a nested data part carrying a follow URL and a list of
 * invited-doctor entries. The outer class, DataBean and DoctorInviteListBean are static nested
 * classes, so each can be created on its own, and the layers are joined by setting inner objects
 * into outer ones. Every accessor only reads or writes one field, with no checks, copying or
 * conversion, so readers see exactly the values that were set.
 */
package solrato.entitybean.doctor;

import java.util.List;

/**
 * 新的好友邀请返回的JavaBean
 */
public class DoctorinvitationNewCallbackBean {

    /**
     * A plain int, so it reads 0 until setCode runs; an unset code cannot be told apart from a
     * returned 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called, so callers must check getData() before reaching the follow URL
     * or the invite list.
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

    /**
     * Middle layer that pairs the follow URL with the invite entries; being static, it needs no
     * enclosing bean instance.
     */
    public static class DataBean {

        private String followUrl;
        /**
         * Null until setDoctorInviteList is called, which is not the same as an empty list; the
         * setter keeps the caller's reference, so later changes to that list show through this
         * bean.
         */
        private List<DoctorInviteListBean> doctorInviteList;

        public String getFollowUrl() {
            return followUrl;
        }

        public List<DoctorInviteListBean> getDoctorInviteList() {
            // Returns the stored list itself, not a copy, and may return null.
            return doctorInviteList;
        }

        public void setFollowUrl(String followUrl) {
            this.followUrl = followUrl;
        }

        public void setDoctorInviteList(List<DoctorInviteListBean> doctorInviteList) {
            this.doctorInviteList = doctorInviteList;
        }

        /**
         * One invite entry holding profile, relation and counter fields; each field stands alone,
         * and no method derives one value from another.
         */
        public static class DoctorInviteListBean {

            private String fdsPath;
            private int totalserver;
            private int managerId;
            private int status;
            private int shipid;
            /**
             * A double here, unlike the int distance of the recommend-list entry in the same
             * package, so fractional values are kept.
             */
            private double distance;
            /**
             * inviteTime and gmtModified stay as raw strings; nothing in this class parses or
             * checks their format.
             */
            private String inviteTime;
            private String name;
            private String gmtModified;
            private String hospitals;
            private int isship;
            private String departments;
            private int visible;
            private String photo;
            private String majors;
            private int totalusers;
            private String account;
            private String sex;
            /**
             * Being a boolean, it is read through isLocked rather than getLocked, and it is false
             * until set.
             */
            private boolean locked;
            private int hasUnRead;
            private String positions;
            private String career;
            private String phone;
            private int tag;
            /**
             * The int flags and counters of this entry (status, isship, visible, hasUnRead, tag,
             * friendStatus) have no constants or range checks here, so any int is stored
             * unchanged.
             */
            private int friendStatus;
            /**
             * Kept as a String although managerId is an int, so comparing the two needs an
             * explicit conversion.
             */
            private String hospitalId;

            public String getFdsPath() {
                return fdsPath;
            }

            public int getTotalserver() {
                return totalserver;
            }

            public int getManagerId() {
                return managerId;
            }

            public int getStatus() {
                return status;
            }

            public int getShipid() {
                return shipid;
            }

            public double getDistance() {
                return distance;
            }

            public String getInviteTime() {
                return inviteTime;
            }

            public String getName() {
                return name;
            }

            public String getGmtModified() {
                return gmtModified;
            }

            public String getHospitals() {
                return hospitals;
            }

            public int getIsship() {
                return isship;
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

            public void setStatus(int status) {
                this.status = status;
            }

            public void setShipid(int shipid) {
                this.shipid = shipid;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public void setInviteTime(String inviteTime) {
                this.inviteTime = inviteTime;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setGmtModified(String gmtModified) {
                this.gmtModified = gmtModified;
            }

            public void setHospitals(String hospitals) {
                this.hospitals = hospitals;
            }

            public void setIsship(int isship) {
                this.isship = isship;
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
        }
    }
}
