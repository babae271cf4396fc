/*
 * Holds a region reply as a two-level tree: DataBean carries a list of AreaLinkageBean parents,
 * each with a name, an id, a list of ChildrenBean entries and a selection flag. Each child has its
 * own name, id and flag. All members simply store and return values, so keeping the flags
 * consistent across levels is left to callers.
 */
package solrato.entitybean.doctor;

import java.util.List;

/**
 * Server answer bean (fields as the callers read them).
 */
public class DoctorRegionCallBackBean {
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
         * getAreaLinkage returns the stored list itself, null until set, so reorderings or
         * removals made through it change this bean.
         */
        private List<AreaLinkageBean> areaLinkage;

        public List<AreaLinkageBean> getAreaLinkage() {
            return areaLinkage;
        }

        public void setAreaLinkage(List<AreaLinkageBean> areaLinkage) {
            this.areaLinkage = areaLinkage;
        }

        public static class AreaLinkageBean {
            private String name;
            private String id;
            /**
             * children is null until setChildren runs, so a parent without children may hold null
             * rather than an empty list, and callers must check for both.
             */
            private List<ChildrenBean> children;
            /**
             * leftIsSelect starts false; nothing here clears it on other parents when one is set.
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
                private String name;
                private String id;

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

                /**
                 * rightIsSelect starts false for each new child and changes only through
                 * setRightIsSelect; it is independent of the parent's leftIsSelect.
                 */
                private boolean rightIsSelect;

                public boolean isRightIsSelect() {
                    return rightIsSelect;
                }

                public void setRightIsSelect(boolean rightIsSelect) {
                    this.rightIsSelect = rightIsSelect;
                }
            }
        }
    }
}
