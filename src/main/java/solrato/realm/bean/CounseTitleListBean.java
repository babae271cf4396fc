/*
 * Plain data holder, not a Realm object, for a reply made of an int code, a message and a nested
 * DataBean carrying a list of id-and-name categories. Nothing here is stored locally, and values
 * stay null or 0 until something sets them.
 */
package solrato.realm.bean;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class CounseTitleListBean {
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

    /**
     * Static nested, so it can be created without an outer CounseTitleListBean. getCategory
     * returns null until setCategory is called, and the list is held exactly as passed, not
     * copied.
     */
    public static class DataBean {
        private List<CategoryBean> category;

        public List<CategoryBean> getCategory() {
            return category;
        }

        public void setCategory(List<CategoryBean> category) {
            this.category = category;
        }

        public static class CategoryBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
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
