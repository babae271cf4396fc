/*
 * Models a reply whose DataBean mixes prompt fields, a list of role entities, a binding number and
 * a NoBindHealthInfoBean that wraps a health data object. Those nested types come from another
 * package and are named in full rather than imported. Every member is a plain accessor pair, so
 * nothing here ties binding to whether noBindHealthInfo is filled.
 */
package solrato.entitybean.family;

import java.util.List;

/**
 * Server answer bean (fields as the callers read them).
 */
public class FamilyPeopleCallBackBean {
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
         * isPrompt is an int, not a boolean, so an unset value reads as 0. promptContent is stored
         * separately and is not checked against it.
         */
        private int isPrompt;
        private String promptContent;
        /**
         * The list is returned by reference, not copied, and it is null when never set.
         */
        private List<solrato.realm.bean.LocalRoleInfoEntity> localRoleObjList;
        private int binding;
        private NoBindHealthInfoBean noBindHealthInfo;

        public int getIsPrompt() {
            return isPrompt;
        }

        public void setIsPrompt(int isPrompt) {
            this.isPrompt = isPrompt;
        }

        public String getPromptContent() {
            return promptContent;
        }

        public void setPromptContent(String promptContent) {
            this.promptContent = promptContent;
        }

        public List<solrato.realm.bean.LocalRoleInfoEntity> getLocalRoleObjList() {
            return localRoleObjList;
        }

        public void setLocalRoleObjList(List<solrato.realm.bean.LocalRoleInfoEntity> localRoleObjList) {
            this.localRoleObjList = localRoleObjList;
        }

        public int getBinding() {
            return binding;
        }

        public void setBinding(int binding) {
            this.binding = binding;
        }

        public NoBindHealthInfoBean getNoBindHealthInfo() {
            return noBindHealthInfo;
        }

        public void setNoBindHealthInfo(NoBindHealthInfoBean noBindHealthInfo) {
            this.noBindHealthInfo = noBindHealthInfo;
        }

        public static class NoBindHealthInfoBean {
            /**
             * NoBindHealthInfoBean adds one more level of nesting. Reaching the health data takes
             * getData().getNoBindHealthInfo().getData(), and any step may return null.
             */
            private solrato.realm.bean.HealthData data;

            public solrato.realm.bean.HealthData getData() {
                return data;
            }

            public void setData(solrato.realm.bean.HealthData data) {
                this.data = data;
            }
        }
    }
}
