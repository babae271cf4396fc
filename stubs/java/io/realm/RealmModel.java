package io.realm;

/** Stand-in for Realm's RealmModel (the in-memory io.realm stand-in, see Realm): the marker of model classes. */
public interface RealmModel {
}
