/*
 * Holds a single nickname String through a plain getter and setter.
 */
package solrato.entitybean.help;

public class HealthNickNameTitleBean {
    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
