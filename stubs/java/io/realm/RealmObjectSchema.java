package io.realm;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Realm's RealmObjectSchema (the in-memory io.realm stand-in, see Realm): a class's properties. */
public class RealmObjectSchema {
    private final String className;
    private final List<Property> properties = new ArrayList<Property>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public void add(Property property) {
        properties.add(property);
    }
}
