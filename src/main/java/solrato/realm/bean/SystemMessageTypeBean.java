/*
 * Holds one category of system messages as a Realm record: a numeric type id and a name, a message
 * count, and the text and time of the most recent message. The class only stores these values.
 * Callers set the count and the recent fields, and nothing here recalculates them when messages
 * change. Access runs through realmGet$ and realmSet$, which a managed object's proxy overrides to
 * use the database.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.SystemMessageTypeBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * One type of system message, with its count and latest message.
 */
public class SystemMessageTypeBean extends RealmObject implements SystemMessageTypeBeanRealmProxyInterface {

    private String msgContent;
    /**
     * The count defaults to 0 on a new object, and nothing here keeps it from going negative.
     */
    private int msgCount;
    private String msgRecentTime;
    /**
     * The type id is an int that defaults to 0, so an unset record cannot be told apart from one
     * whose id really is 0.
     */
    private int msgTypeId;
    private String msgTypeName;

    /**
     * Only Realm's proxy subclass takes the injection branch; a direct new instance is unmanaged.
     */
    public SystemMessageTypeBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getMsgContent() {
        return realmGet$msgContent();
    }

    public void setMsgContent(String msgContent) {
        realmSet$msgContent(msgContent);
    }

    public int getMsgCount() {
        return realmGet$msgCount();
    }

    public void setMsgCount(int msgCount) {
        realmSet$msgCount(msgCount);
    }

    public String getMsgRecentTime() {
        return realmGet$msgRecentTime();
    }

    public void setMsgRecentTime(String msgRecentTime) {
        realmSet$msgRecentTime(msgRecentTime);
    }

    public int getMsgTypeId() {
        return realmGet$msgTypeId();
    }

    public void setMsgTypeId(int msgTypeId) {
        realmSet$msgTypeId(msgTypeId);
    }

    public String getMsgTypeName() {
        return realmGet$msgTypeName();
    }

    public void setMsgTypeName(String msgTypeName) {
        realmSet$msgTypeName(msgTypeName);
    }

    @Override
    public String realmGet$msgContent() {
        return msgContent;
    }

    @Override
    public void realmSet$msgContent(String value) {
        this.msgContent = value;
    }

    @Override
    public int realmGet$msgCount() {
        return msgCount;
    }

    @Override
    public void realmSet$msgCount(int value) {
        this.msgCount = value;
    }

    @Override
    public String realmGet$msgRecentTime() {
        return msgRecentTime;
    }

    @Override
    public void realmSet$msgRecentTime(String value) {
        this.msgRecentTime = value;
    }

    @Override
    public int realmGet$msgTypeId() {
        return msgTypeId;
    }

    @Override
    public void realmSet$msgTypeId(int value) {
        this.msgTypeId = value;
    }

    @Override
    public String realmGet$msgTypeName() {
        return msgTypeName;
    }

    @Override
    public void realmSet$msgTypeName(String value) {
        this.msgTypeName = value;
    }
}
