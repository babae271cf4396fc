/*
 * Stores one article type as a Realm object: an int id, an image string, a name and a boolean
 * isSelect. Getters and setters go through realmGet$/realmSet$, which Realm's proxy overrides for
 * managed rows. On an unmanaged instance the values sit in the fields.
 */
package solrato.realm.bean;

import io.realm.InformationTypesBeanRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * One information (article) type of the shop page.
 */
public class InformationTypesBean extends RealmObject implements InformationTypesBeanRealmProxyInterface {

    private int id;
    private String typeImg;
    private String typeName;
    /**
     * isSelect is a stored column like the rest and defaults to false. Setting it on a managed row
     * needs a write transaction, and the change is saved with the row.
     */
    private boolean isSelect;

    public InformationTypesBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getTypeImg() {
        return realmGet$typeImg();
    }

    public void setTypeImg(String typeImg) {
        realmSet$typeImg(typeImg);
    }

    public String getTypeName() {
        return realmGet$typeName();
    }

    public void setTypeName(String typeName) {
        realmSet$typeName(typeName);
    }

    /**
     * The public pair is named isSelect and setSelect, not getIsSelect and setIsSelect, while the
     * realmGet$/realmSet$ methods keep the field name.
     */
    public boolean isSelect() {
        return realmGet$isSelect();
    }

    public void setSelect(boolean isSelect) {
        realmSet$isSelect(isSelect);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public String realmGet$typeImg() {
        return typeImg;
    }

    @Override
    public void realmSet$typeImg(String value) {
        this.typeImg = value;
    }

    @Override
    public String realmGet$typeName() {
        return typeName;
    }

    @Override
    public void realmSet$typeName(String value) {
        this.typeName = value;
    }

    @Override
    public boolean realmGet$isSelect() {
        return isSelect;
    }

    @Override
    public void realmSet$isSelect(boolean value) {
        this.isSelect = value;
    }
}
