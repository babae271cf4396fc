/*
 * Models one system message both as a Realm record and as a Parcelable that can be handed between
 * Android components. It holds a title, content, creation time, type, uuid, information id,
 * interaction message, an icon int and a read-state int. The getters and setters go through
 * realmGet$ and realmSet$, which Realm's proxy replaces with database reads and writes on a
 * managed object. writeToParcel and CREATOR must list the nine fields in the same order and with
 * the same types, because a Parcel is read back by position and carries no names.
 */
package solrato.realm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.SystemMessageBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * One system message.
 */
public class SystemMessageBean extends RealmObject implements SystemMessageBeanRealmProxyInterface, Parcelable {

    private String content;
    private String createTime;
    private int icon;
    private String informationId;
    private String interactionMsg;
    /**
     * Read state is an int, not a boolean, and this class does not limit it to particular values.
     */
    private int isRead;
    private String title;
    private String type;
    private String uuid;

    /**
     * Runs both when Realm builds its proxy, where the context is injected, and inside
     * createFromParcel, where the result is an unmanaged object tied to no Realm.
     */
    public SystemMessageBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public String getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(String createTime) {
        realmSet$createTime(createTime);
    }

    public int getIcon() {
        return realmGet$icon();
    }

    public void setIcon(int icon) {
        realmSet$icon(icon);
    }

    public String getInformationId() {
        return realmGet$informationId();
    }

    public void setInformationId(String informationId) {
        realmSet$informationId(informationId);
    }

    public String getInteractionMsg() {
        return realmGet$interactionMsg();
    }

    public void setInteractionMsg(String interactionMsg) {
        realmSet$interactionMsg(interactionMsg);
    }

    public int getIsRead() {
        return realmGet$isRead();
    }

    public void setIsRead(int isRead) {
        realmSet$isRead(isRead);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String value) {
        this.content = value;
    }

    @Override
    public String realmGet$createTime() {
        return createTime;
    }

    @Override
    public void realmSet$createTime(String value) {
        this.createTime = value;
    }

    @Override
    public int realmGet$icon() {
        return icon;
    }

    @Override
    public void realmSet$icon(int value) {
        this.icon = value;
    }

    @Override
    public String realmGet$informationId() {
        return informationId;
    }

    @Override
    public void realmSet$informationId(String value) {
        this.informationId = value;
    }

    @Override
    public String realmGet$interactionMsg() {
        return interactionMsg;
    }

    @Override
    public void realmSet$interactionMsg(String value) {
        this.interactionMsg = value;
    }

    @Override
    public int realmGet$isRead() {
        return isRead;
    }

    @Override
    public void realmSet$isRead(int value) {
        this.isRead = value;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }

    /** 系统消息随 Intent 传给消息详情页 */
    public static final Creator<SystemMessageBean> CREATOR = new Creator<SystemMessageBean>() {
        // Rebuilds an unmanaged copy by reading values in the exact order writeToParcel wrote
        // them: nine values, all strings except the ints in third and sixth place. If one side
        // adds, drops or reorders a field, every later value shifts, and ints get read where
        // strings were written.
        @Override
        public SystemMessageBean createFromParcel(Parcel in) {
            SystemMessageBean bean = new SystemMessageBean();
            bean.setContent(in.readString());
            bean.setCreateTime(in.readString());
            bean.setIcon(in.readInt());
            bean.setInformationId(in.readString());
            bean.setInteractionMsg(in.readString());
            bean.setIsRead(in.readInt());
            bean.setTitle(in.readString());
            bean.setType(in.readString());
            bean.setUuid(in.readString());
            return bean;
        }

        // Parcel uses this to size the array when a list of these messages is read back; every
        // slot starts as null.
        @Override
        public SystemMessageBean[] newArray(int size) {
            return new SystemMessageBean[size];
        }
    };

    /**
     * Returns 0 because the parcel holds only strings and ints and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads through the public getters, so a managed object has its current database values copied
     * out; flags is not used. A null string is written as null and comes back as null through
     * readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getContent());
        dest.writeString(getCreateTime());
        dest.writeInt(getIcon());
        dest.writeString(getInformationId());
        dest.writeString(getInteractionMsg());
        dest.writeInt(getIsRead());
        dest.writeString(getTitle());
        dest.writeString(getType());
        dest.writeString(getUuid());
    }
}
