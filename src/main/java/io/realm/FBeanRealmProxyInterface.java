package io.realm;

/**
 * Accessor pairs for the four FBean fields. Code in FBeanRealmProxy assigns FBean instances to this type.
 */
public interface FBeanRealmProxyInterface {
    
    public int realmGet$a_surface();
    public void realmSet$a_surface(int value);
    public String realmGet$a_surfaceName();
    public void realmSet$a_surfaceName(String value);
    public int realmGet$b_inside();
    public void realmSet$b_inside(int value);
    public String realmGet$b_insideName();
    public void realmSet$b_insideName(String value);
}
