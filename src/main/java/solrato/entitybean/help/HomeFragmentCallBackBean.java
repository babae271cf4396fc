/*
 * Holds one reply whose DataBean carries an upgradeVersion boolean and a list of IntroductionBean
 * entries, each with an image, name, info text and route as Strings. The nested fields have only
 * getters, so callers read them but cannot change them.
 */
package solrato.entitybean.help;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class HomeFragmentCallBackBean {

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
         * A primitive boolean: when never set it reads false, so an absent value and an explicit
         * false look alike.
         */
        private boolean upgradeVersion;
        /**
         * The list is returned as stored, not copied; null and empty are separate cases.
         */
        private List<DataBean.IntroductionBean> introduction;

        public boolean isUpgradeVersion() {
            return upgradeVersion;
        }

        public List<DataBean.IntroductionBean> getIntroduction() {
            return introduction;
        }

        public static class IntroductionBean {
            private String headImg;
            private String name;
            private String info;
            /**
             * route is kept as a raw String; nothing here checks or interprets it.
             */
            private String route;

            public String getHeadImg() {
                return headImg;
            }

            public String getName() {
                return name;
            }

            public String getInfo() {
                return info;
            }

            public String getRoute() {
                return route;
            }
        }
    }
}
