/*
 * Holds a response of code, msg and data, where data wraps a list of consult-doctor entries with
 * name, photo, distance, ids and text fields. Every level implements Serializable, so the tree
 * from the top object down through each list entry can go through Java serialization. For that to
 * work, the List implementation held in consultDoctorList must itself be serializable. Getters and
 * setters only store and return values.
 */
package solrato.entitybean.doctor;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes that id, and copies serialized under the old shape then fail to read
 * back.
 */
public class ChooseDoctorCallbackBean implements Serializable {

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
         * Java serialization writes this list and each entry in it. The getter returns the stored
         * list itself, so edits made by a caller change what gets written.
         */
        private List<ConsultDoctorListBean> consultDoctorList;

        public List<ConsultDoctorListBean> getConsultDoctorList() {
            return consultDoctorList;
        }

        public void setConsultDoctorList(List<ConsultDoctorListBean> consultDoctorList) {
            this.consultDoctorList = consultDoctorList;
        }

        public static class ConsultDoctorListBean implements Serializable {

            private String name;
            private String photo;
            /**
             * A double, so fractional distances are kept as set, and an unset value reads 0.0.
             */
            private double distance;
            private int managerId;
            private int tag;
            private String departments;
            private String majors;
            private String hospital;
            private String positions;

            public String getName() {
                return name;
            }

            public String getPhoto() {
                return photo;
            }

            public double getDistance() {
                return distance;
            }

            public int getManagerId() {
                return managerId;
            }

            public int getTag() {
                return tag;
            }

            public String getDepartments() {
                return departments;
            }

            public String getMajors() {
                return majors;
            }

            public String getHospital() {
                return hospital;
            }

            public String getPositions() {
                return positions;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public void setManagerId(int managerId) {
                this.managerId = managerId;
            }

            public void setTag(int tag) {
                this.tag = tag;
            }

            public void setDepartments(String departments) {
                this.departments = departments;
            }

            public void setMajors(String majors) {
                this.majors = majors;
            }

            public void setHospital(String hospital) {
                this.hospital = hospital;
            }

            public void setPositions(String positions) {
                this.positions = positions;
            }
        }
    }
}
