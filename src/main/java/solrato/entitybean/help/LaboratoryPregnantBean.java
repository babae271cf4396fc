/*
 * Holds one reply shaped like LaboratoryBean, with four URL Strings and a list of ArchivesboBean
 * entries, all read through getters only.
 */
package solrato.entitybean.help;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class LaboratoryPregnantBean {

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
        private String emptyReportUrl;
        private String allUrl;
        private String reportUrl;
        private String url;
        /**
         * The list is returned as stored; null differs from empty.
         */
        private List<DataBean.ArchivesboBean> archivesbo;

        public String getEmptyReportUrl() {
            return emptyReportUrl;
        }

        public String getAllUrl() {
            return allUrl;
        }

        public String getReportUrl() {
            return reportUrl;
        }

        public String getUrl() {
            return url;
        }

        public List<DataBean.ArchivesboBean> getArchivesbo() {
            return archivesbo;
        }

        /**
         * This ArchivesboBean has no count field, and it is a different type from the nested class
         * of the same name in LaboratoryBean, so entries of one cannot be passed where the other
         * is expected.
         */
        public static class ArchivesboBean {
            private String name;
            /**
             * subType and cid read 0 when absent, the same as a sent 0.
             */
            private int subType;
            private int cid;

            public String getName() {
                return name;
            }

            public int getSubType() {
                return subType;
            }

            public int getCid() {
                return cid;
            }
        }
    }
}
