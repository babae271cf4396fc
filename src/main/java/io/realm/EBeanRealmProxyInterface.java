/*
 * Declares int getters and setters for a_surface and b_inside, and String getters and setters for
 * their matching Name fields.
 */
package io.realm;

public interface EBeanRealmProxyInterface {
    public int realmGet$a_surface();
    public int realmGet$b_inside();
    public String realmGet$a_surfaceName();
    public String realmGet$b_insideName();
    public void realmSet$a_surface(int value);
    public void realmSet$b_inside(int value);
    public void realmSet$a_surfaceName(String value);
    public void realmSet$b_insideName(String value);
}
