/*
 * Holds a code and msg envelope whose data carries a remaining-days count, a prompt flag with
 * separate prompt text, and three file-reference strings, all as plain fields with accessors. It
 * does not implement Serializable, so it cannot be passed where a Serializable is required.
 */
package solrato.entitybean.family;

/**
 * @desciption:  防換机检测回调
 */
public class ChangeDeviceOnlyCheckBean {

    /**
     * Defaults to 0 when never set.
     */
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

    public static class DataBean {

        /**
         * Reads 0 both when zero days remain and when the value was never set.
         */
        private int serviceRemainingDays;
        /**
         * An int kept separately from promptContent; nothing here ties a prompt text to a non-zero
         * flag.
         */
        private int isPrompt;
        private String promptContent;
        /**
         * The three file strings are independent and any of them may be null.
         */
        private String alreadyAgreementFile;
        private String artworkFile;
        private String defaultAgreementFile;

        public int getServiceRemainingDays() {
            return serviceRemainingDays;
        }

        public int getIsPrompt() {
            return isPrompt;
        }

        public String getPromptContent() {
            return promptContent;
        }

        public String getAlreadyAgreementFile() {
            return alreadyAgreementFile;
        }

        public String getArtworkFile() {
            return artworkFile;
        }

        public String getDefaultAgreementFile() {
            return defaultAgreementFile;
        }

        public void setServiceRemainingDays(int serviceRemainingDays) {
            this.serviceRemainingDays = serviceRemainingDays;
        }

        public void setIsPrompt(int isPrompt) {
            this.isPrompt = isPrompt;
        }

        public void setPromptContent(String promptContent) {
            this.promptContent = promptContent;
        }

        public void setAlreadyAgreementFile(String alreadyAgreementFile) {
            this.alreadyAgreementFile = alreadyAgreementFile;
        }

        public void setArtworkFile(String artworkFile) {
            this.artworkFile = artworkFile;
        }

        public void setDefaultAgreementFile(String defaultAgreementFile) {
            this.defaultAgreementFile = defaultAgreementFile;
        }
    }
}
