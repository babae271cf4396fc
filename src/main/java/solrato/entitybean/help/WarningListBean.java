/*
 * Holds one warning entry as four String fields with plain accessors, plus a toString that prints
 * every field for logging.
 */
package solrato.entitybean.help;

import java.io.Serializable;

public class WarningListBean implements Serializable {
    private String name;
    private String nickName;
    private String warningType;
    private String wearUserId;

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getWarningType() {
        return warningType;
    }

    public String getWearUserId() {
        return wearUserId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setWarningType(String warningType) {
        this.warningType = warningType;
    }

    public void setWearUserId(String wearUserId) {
        this.wearUserId = wearUserId;
    }

    @Override
    public String toString() {
        // Null fields print as the word null inside the quotes: with name "A" and the rest unset,
        // the result is WarningListBean{name='A', nickName='null', warningType='null',
        // wearUserId='null'}.
        return "WarningListBean{" +
                "name='" + name + '\'' +
                ", nickName='" + nickName + '\'' +
                ", warningType='" + warningType + '\'' +
                ", wearUserId='" + wearUserId + '\'' +
                '}';
    }
}
