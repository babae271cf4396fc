/*
 * Holds a recommended-doctor result as plain data: an int code and a message around a data part
 * whose only content is a list of recommendation entries. All three nested classes implement
 * Serializable, so the whole tree can go through Java serialization, provided the list passed to
 * DataBean is itself serializable. No serialVersionUID is declared, so the JVM computes one from
 * each class's shape, and changing fields changes that id for previously serialized data.
 */
package solrato.entitybean.doctor;

import java.io.Serializable;
import java.util.List;

/**
 * 推荐医生列表
 */
public class RecommendDoctorListCallbackBean implements Serializable {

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

    public static class DataBean implements Serializable {
        /**
         * Null until set; the list is stored by reference, and serializing this bean serializes
         * that list with it.
         */
        private List<RecommendDoctorListBean> recommendDoctorList;

        public List<RecommendDoctorListBean> getRecommendDoctorList() {
            return recommendDoctorList;
        }

        public void setRecommendDoctorList(List<RecommendDoctorListBean> recommendDoctorList) {
            this.recommendDoctorList = recommendDoctorList;
        }

        /**
         * A smaller entry than the nearby and invite entries: its hospital field is named in the
         * singular, and distance is an int, so fractional distances cannot be stored.
         */
        public static class RecommendDoctorListBean implements Serializable {

            private String departments;
            /**
             * An int, so a decimal value from elsewhere must be rounded or cast before setDistance
             * accepts it.
             */
            private int distance;
            private String hospital;
            private String majors;
            private int managerId;
            private String name;
            private String photo;
            private String positions;
            private int tag;

            public String getDepartments() {
                return departments;
            }

            public int getDistance() {
                return distance;
            }

            public String getHospital() {
                return hospital;
            }

            public String getMajors() {
                return majors;
            }

            public int getManagerId() {
                return managerId;
            }

            public String getName() {
                return name;
            }

            public String getPhoto() {
                return photo;
            }

            public String getPositions() {
                return positions;
            }

            public int getTag() {
                return tag;
            }

            public void setDepartments(String departments) {
                this.departments = departments;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public void setHospital(String hospital) {
                this.hospital = hospital;
            }

            public void setMajors(String majors) {
                this.majors = majors;
            }

            public void setManagerId(int managerId) {
                this.managerId = managerId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setPositions(String positions) {
                this.positions = positions;
            }

            public void setTag(int tag) {
                this.tag = tag;
            }
        }
    }
}
