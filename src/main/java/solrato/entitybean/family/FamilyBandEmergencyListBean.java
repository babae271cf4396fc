/*
 * Stores one contact name and phone pair and can render it as a JSON-style object string.
 */
package solrato.entitybean.family;

import java.io.Serializable;

/**
 * @desciption: 紧急联系人的数据实体类
 */
public class FamilyBandEmergencyListBean implements Serializable {

    private String emergencyPeople;

    private String emergencyPhone;

    public String getEmergencyPeople() {
        return emergencyPeople;
    }

    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    public void setEmergencyPeople(String emergencyPeople) {
        this.emergencyPeople = emergencyPeople;
    }

    public void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
    }

    @Override
    public String toString() {
        // Values are concatenated as is, with no escaping; for example, name A and phone null
        // gives {"emergencyPeople":"A","emergencyPhone":"null"}.
        return "{" +
                "\"emergencyPeople\":\"" + emergencyPeople + "\"" +
                ",\"emergencyPhone\":\"" + emergencyPhone + "\"" +
                "}";
    }
}
