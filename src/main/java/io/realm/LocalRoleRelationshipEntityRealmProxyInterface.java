/*
 * Declares getter and setter pairs for an int id and a String name.
 */
package io.realm;

public interface LocalRoleRelationshipEntityRealmProxyInterface {
    public int realmGet$id();

    public void realmSet$id(int id);

    public String realmGet$name();

    public void realmSet$name(String name);
}
