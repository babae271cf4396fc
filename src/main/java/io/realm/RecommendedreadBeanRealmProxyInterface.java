/*
 * Realm reaches RecommendedreadBean's stored fields through these pairs; the note above a getter
 * describes that getter and the setter that follows it.
 */
package io.realm;

public interface RecommendedreadBeanRealmProxyInterface {

    public int realmGet$id();
    public void realmSet$id(int id);

    /**
     * 创建时间
     */
    public String realmGet$createTime();
    public void realmSet$createTime(String createTime);

    /**
     * 文章标题
     */
    public String realmGet$title();
    public void realmSet$title(String title);

    /**
     * 文章封面
     */
    public String realmGet$coverImg();
    public void realmSet$coverImg(String coverImg);

    /**
     * 分享图标
     */
    public String realmGet$shareIcon();
    public void realmSet$shareIcon(String shareIcon);

    /**
     * 分享标题
     */
    public String realmGet$shareTitle();
    public void realmSet$shareTitle(String shareTitle);

    /**
     * 分享内容
     */
    public String realmGet$shareInfo();
    public void realmSet$shareInfo(String shareInfo);

    /**
     * shareId is a String here, while InformationMessageBean stores it as an int.
     */
    public String realmGet$shareId();
    public void realmSet$shareId(String shareId);

    /**
     * likeCount点赞用户量
     */
    public int realmGet$likeCount();
    public void realmSet$likeCount(int likeCount);

    /**
     * total has no note, and nothing here ties it to likeCount or readCount.
     */
    public int realmGet$total();
    public void realmSet$total(int total);

    /**
     * 阅读量
     */
    public int realmGet$readCount();
    public void realmSet$readCount(int readCount);

    /**
     * colectId keeps the stored field's spelling, as in InformationMessageBean; like likeId it is
     * a String, while isCollect and likeCount are ints.
     */
    public String realmGet$colectId();
    public void realmSet$colectId(String colectId);

    /**
     * 用户点赞id
     */
    public String realmGet$likeId();
    public void realmSet$likeId(String likeId);

    /**
     * 用户是否收藏
     */
    public int realmGet$isCollect();
    public void realmSet$isCollect(int isCollect);

}
