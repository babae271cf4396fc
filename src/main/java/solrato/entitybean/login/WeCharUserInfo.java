/*
 * Holds one user's profile as returned from a WeChat sign-in lookup, with a get/set pair for every
 * field and no logic of its own. When the answer leaves a field out, text fields stay null and the
 * ints stay 0.
 */
package solrato.entitybean.login;

/**
 * WeChat's answer with the signed-in user's profile (errcode is set on failure).
 */
public class WeCharUserInfo {
    private String openid;
    private String nickname;
    /**
     * Sex is an int, so an answer without it reads as 0. The code gives no meaning to any of its
     * values.
     */
    private int sex;
    private String province;
    private String city;
    private String headimgurl;
    private String unionid;
    /**
     * Defaults to 0, so an answer that omits errcode looks the same as one that sends 0.
     */
    private int errcode;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }
}
