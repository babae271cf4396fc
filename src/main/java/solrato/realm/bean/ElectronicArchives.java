/*
 * Holds a name, a password and an add time in memory, and turns them into a JSONObject under the
 * keys held in NAME, PASS and TIME. It is not a Realm object, so nothing here persists it.
 */
package solrato.realm.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class ElectronicArchives {

    /**
     * These keys are public static but not final, so reassigning one changes the key that every
     * later toJSONObject call writes.
     */
    public static String NAME = "name";
    public static String PASS = "pass";
    public static String TIME = "time";

    private String password;
    private String name;
    private long addTime;

    /**
     * Leaves addTime at 0, and toJSONObject writes that 0 out like any other value.
     */
    public ElectronicArchives(String password, String name) {
        this.password = password;
        this.name = name;
    }

    public ElectronicArchives(String password, String name, long addTime) {
        this.password = password;
        this.name = name;
        this.addTime = addTime;
    }

    public long getAddTime() {
        return addTime;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public JSONObject toJSONObject() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(NAME, name);
            jsonObject.put(PASS, password);
            jsonObject.put(TIME, addTime);
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a JSONException; it returns a fresh empty object rather than the
        // partly filled one.
        return new JSONObject();
    }


}
