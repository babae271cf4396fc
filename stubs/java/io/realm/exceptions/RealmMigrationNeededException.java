package io.realm.exceptions;

/** Stand-in for Realm's RealmMigrationNeededException (the in-memory io.realm stand-in, see io.realm.Realm). */
public class RealmMigrationNeededException extends RuntimeException {
    private final String path;

    public RealmMigrationNeededException(String path, String message) {
        super(message);
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
