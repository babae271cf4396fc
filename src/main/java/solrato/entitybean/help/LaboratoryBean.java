/*
 * Holds one reply whose DataBean carries a list of ArchivesboBean entries, each with a name,
 * count, cid and subType, plus four URL Strings. The nested fields have only getters and are read
 * as stored, and any level may be null.
 */
package solrato.entitybean.help;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class LaboratoryBean {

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
         * Returned as stored, not copied; handle null as well as empty.
         */
        private List<DataBean.ArchivesboBean> archivesbo;
        /**
         * The four URLs are independent Strings; nothing here checks whether they are present or
         * well formed.
         */
        private String url;
        private String emptyReportUrl;
        private String allUrl;
        private String reportUrl;

        public List<DataBean.ArchivesboBean> getArchivesbo() {
            return archivesbo;
        }

        public String getUrl() {
            return url;
        }

        public String getEmptyReportUrl() {
            return emptyReportUrl;
        }

        public String getAllUrl() {
            return allUrl;
        }

        public String getReportUrl() {
            return reportUrl;
        }

        public static class ArchivesboBean {
            private String name;
            /**
             * count, cid and subType are ints that read 0 when absent, so a missing value and a
             * real 0 look the same.
             */
            private int count;
            private int cid;
            private int subType;

            public String getName() {
                return name;
            }

            public int getCount() {
                return count;
            }

            public int getCid() {
                return cid;
            }

            public int getSubType() {
                return subType;
            }
        }
    }
}
