/*
 * Carries the reply for search suggestions. Its data holds past search strings as plain text and
 * hot words as objects that each wrap one name. Both lists are stored and returned as the same
 * references, without copying, and either may be null.
 */
package solrato.realm.bean;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class SearchRecommendBean {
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
        private List<String> searchHistoryList;
        private List<HotWordsListBean> hotWordsList;

        public List<String> getSearchHistoryList() {
            return searchHistoryList;
        }

        public void setSearchHistoryList(List<String> searchHistoryList) {
            this.searchHistoryList = searchHistoryList;
        }

        public List<HotWordsListBean> getHotWordsList() {
            return hotWordsList;
        }

        public void setHotWordsList(List<HotWordsListBean> hotWordsList) {
            this.hotWordsList = hotWordsList;
        }

        /**
         * Each hot word is an object with one name rather than a bare string, so callers read
         * getName() for the text to show.
         */
        public static class HotWordsListBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
