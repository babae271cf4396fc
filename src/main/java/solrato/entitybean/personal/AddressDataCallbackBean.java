/*
 * Describes a list of areas, each with its own id, a name and the id of its parent area, so the
 * flat list encodes a tree. Every field is text and has a getter and a setter.
 */
package solrato.entitybean.personal;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class AddressDataCallbackBean {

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
         * Null when absent, not empty.
         */
        private List<AreaBean> area;

        public List<AreaBean> getArea() {
            return area;
        }

        public void setArea(List<AreaBean> area) {
            this.area = area;
        }

        public static class AreaBean {
            private String id;
            private String areaName;
            /**
             * Links an area to its parent by id, so finding an area's children means scanning the
             * list with equals. For example, an area with id "10" is the parent of every entry
             * whose areaParentId is "10".
             */
            private String areaParentId;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getAreaParentId() {
                return areaParentId;
            }

            public void setAreaParentId(String areaParentId) {
                this.areaParentId = areaParentId;
            }
        }
    }
}
