package solrato.realm.bean;

/**
 * A plain copy of a cached role's name and wearer id, held by the health home page apart from the
 * local database.
 */
public class LocalRoleInfoEntityClone {
    private String nickName;
    private String wearUserId;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getWearUserId() {
        return wearUserId;
    }

    public void setWearUserId(String wearUserId) {
        this.wearUserId = wearUserId;
    }
}
