package io.realm;

/** Stand-in for Realm's Property (the in-memory io.realm stand-in, see Realm): one field of a class's schema. */
public class Property {
    private final String name;
    private final RealmFieldType type;
    private final RealmObjectSchema linkedTo;

    public Property(String name, RealmFieldType type, boolean isPrimary, boolean isIndexed, boolean isRequired) {
        this.name = name;
        this.type = type;
        this.linkedTo = null;
    }

    public Property(String name, RealmFieldType type, RealmObjectSchema linkedTo) {
        this.name = name;
        this.type = type;
        this.linkedTo = linkedTo;
    }

    public String getName() {
        return name;
    }

    public RealmFieldType getType() {
        return type;
    }
}
