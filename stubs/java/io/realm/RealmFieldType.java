package io.realm;

/** Stand-in for Realm's RealmFieldType (the in-memory io.realm stand-in, see Realm): the column types the proxies use. */
public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, OBJECT, LIST
}
