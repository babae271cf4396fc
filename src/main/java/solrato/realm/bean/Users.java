package solrato.realm.bean;

/**
 * A remembered login: phone number (name), password and the time it was saved. The same record as
 * ElectronicArchives, kept in its own history (UsersHistory).
 */
public class Users extends ElectronicArchives {

    public Users(String password, String name, long addTime) {
        super(password, name, addTime);
    }
}
