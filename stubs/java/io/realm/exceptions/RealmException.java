package io.realm.exceptions;

/** Stand-in for Realm's RealmException (the in-memory io.realm stand-in, see io.realm.Realm). */
public class RealmException extends RuntimeException {
    public RealmException(String message) {
        super(message);
    }
}
