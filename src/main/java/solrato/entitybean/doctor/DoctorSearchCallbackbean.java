/*
 * Holds a response whose data part carries a follow URL string and a list of doctor entries. Each
 * DocListBean entry is a flat record with account and contact text, int ids, a distance, a locked
 * flag and two totals. The classes only store and return what is set, and none implements
 * Serializable. A consumer reaches entries through getData().getDocList(), and both calls return
 * null until their field is set.
 */
package solrato.entitybean.doctor;

import java.util.List;

/**
 * code, msg and data are independent fields, so an object built without setData keeps data null.
 */
public class DoctorSearchCallbackbean {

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

        private String followUrl;
        /**
         * getDocList returns the stored list itself, so sorting or filtering it in place changes
         * the list this bean holds.
         */
        private List<DocListBean> docList;

        public String getFollowUrl() {
            return followUrl;
        }

        public void setFollowUrl(String followUrl) {
            this.followUrl = followUrl;
        }

        public List<DocListBean> getDocList() {
            return docList;
        }

        public void setDocList(List<DocListBean> docList) {
            this.docList = docList;
        }

        public static class DocListBean {

            /**
             * totalserver and totalusers are declared apart from the other fields and have their
             * accessors at the end of the class. Both are ints that read 0 until set.
             */
            private int totalserver;
            private int totalusers;

            private String account;
            private String career;
            private String departments;
            private String sex;
            /**
             * isship is an int, not a boolean, so it can hold any int value and reads 0 until set.
             */
            private int isship;
            /**
             * An int in this bean, so only whole values are stored. A fractional value has to be
             * rounded or cut before setDistance accepts it.
             */
            private int distance;
            /**
             * managerId and shipid are ints while account and phone are Strings, so the former are
             * compared with == and the latter with equals.
             */
            private int managerId;
            private String name;
            private int shipid;
            private String phone;
            private String majors;
            private String positions;
            private String photo;
            private int tag;
            /**
             * Exposed through isLocked, the JavaBean form for a boolean, and reads false until
             * set.
             */
            private boolean locked;
            private String hospitals;
            /**
             * Returned exactly as set; nothing here joins, normalises or checks it as a path.
             */
            private String fdsPath;

            public String getAccount() {
                return account;
            }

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

            public int getDistance() {
                return distance;
            }

            public int getManagerId() {
                return managerId;
            }

            public String getName() {
                return name;
            }

            public int getShipid() {
                return shipid;
            }

            public String getPhone() {
                return phone;
            }

            public String getMajors() {
                return majors;
            }

            public String getPositions() {
                return positions;
            }

            public String getPhoto() {
                return photo;
            }

            public int getTag() {
                return tag;
            }

            public boolean isLocked() {
                return locked;
            }

            public String getHospitals() {
                return hospitals;
            }

            public String getFdsPath() {
                return fdsPath;
            }

            public void setAccount(String account) {
                this.account = account;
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

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public void setManagerId(int managerId) {
                this.managerId = managerId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setShipid(int shipid) {
                this.shipid = shipid;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setMajors(String majors) {
                this.majors = majors;
            }

            public void setPositions(String positions) {
                this.positions = positions;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setTag(int tag) {
                this.tag = tag;
            }

            public void setLocked(boolean locked) {
                this.locked = locked;
            }

            public void setHospitals(String hospitals) {
                this.hospitals = hospitals;
            }

            public void setFdsPath(String fdsPath) {
                this.fdsPath = fdsPath;
            }

            public int getTotalserver() {
                return totalserver;
            }

            public void setTotalserver(int totalserver) {
                this.totalserver = totalserver;
            }

            public int getTotalusers() {
                return totalusers;
            }

            public void setTotalusers(int totalusers) {
                this.totalusers = totalusers;
            }
        }
    }
}
