/*
 * Describes one relationship entry with a name, an id and a select flag, and also carries its own
 * code and msg. FamilyBandRelationCallbackBean uses it as the element type of its
 * relationshipList.
 */
package solrato.entitybean.family;

/**
 * Server answer bean (fields as the callers read them).
 */
public class FamilyBandRelationBean {
    private int code;
    private String msg;
    private String name;
    /**
     * select defaults to false, and only setSelect changes it.
     */
    private boolean select;
    private int id;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
