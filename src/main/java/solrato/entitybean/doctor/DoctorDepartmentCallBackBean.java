/*
 * Holds a department reply as a two-level tree: DataBean carries a list of DepartmentLinkageBean
 * parents, each with a name, an id, a list of ChildrenBean entries and its own selection flag.
 * Parent and child flags are separate booleans with no code tying them together. Selecting a child
 * leaves its parent's flag as it was.
 */
package solrato.entitybean.doctor;

import java.util.List;

/**
 * Server answer bean (fields as the callers read them).
 */
public class DoctorDepartmentCallBackBean {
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
         * areaLinkage and positionsList are single strings here. DoctorRegionCallBackBean holds
         * areaLinkage as a list, and DoctorRankCallBackBean holds positionsList as a list of
         * strings, so moving data between these beans needs a conversion.
         */
        private String areaLinkage;
        private String positionsList;
        private List<DepartmentLinkageBean> departmentLinkage;

        public String getAreaLinkage() {
            return areaLinkage;
        }

        public void setAreaLinkage(String areaLinkage) {
            this.areaLinkage = areaLinkage;
        }

        public String getPositionsList() {
            return positionsList;
        }

        public void setPositionsList(String positionsList) {
            this.positionsList = positionsList;
        }

        public List<DepartmentLinkageBean> getDepartmentLinkage() {
            return departmentLinkage;
        }

        public void setDepartmentLinkage(List<DepartmentLinkageBean> departmentLinkage) {
            this.departmentLinkage = departmentLinkage;
        }

        public static class DepartmentLinkageBean {
            private String name;
            private String id;
            /**
             * children is null until setChildren runs; getChildren returns that list itself, so
             * edits to it, including to a child's rightIsSelect, change this parent.
             */
            private List<ChildrenBean> children;
            /**
             * leftIsSelect starts false and is changed only by setLeftIsSelect; clearing other
             * parents' flags when one is set is left to callers.
             */
            private boolean leftIsSelect;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            public boolean isLeftIsSelect() {
                return leftIsSelect;
            }

            public void setLeftIsSelect(boolean leftIsSelect) {
                this.leftIsSelect = leftIsSelect;
            }

            public static class ChildrenBean {
                /**
                 * rightIsSelect starts false for each child, so a freshly built tree has nothing
                 * marked; child ids are not checked for duplicates.
                 */
                private boolean rightIsSelect;

                public boolean isRightIsSelect() {
                    return rightIsSelect;
                }

                public void setRightIsSelect(boolean rightIsSelect) {
                    this.rightIsSelect = rightIsSelect;
                }

                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
