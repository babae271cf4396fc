/*
 * The outer class serves only as a name for HelpCallDial, which is a contact name and phone number
 * pair; BalioutCallBackBean's data holds a list of these.
 */
package solrato.entitybean.help;

public class BalioutBean {

    public static class HelpCallDial {
        private String contactor;
        private String contactPhoneNumber;

        public String getContactor() {
            return contactor;
        }

        public void setContactor(String contactor) {
            this.contactor = contactor;
        }

        public String getContactPhoneNumber() {
            return contactPhoneNumber;
        }

        public void setContactPhoneNumber(String contactPhoneNumber) {
            this.contactPhoneNumber = contactPhoneNumber;
        }
    }
}
