package io.realm;

/**
 * Same eight signatures as ABeanRealmAccessors; ABeanRealmProxy implements only that interface.
 */
public interface ABeanFieldAccessors {
    int realmGet$a_surface();
    void realmSet$a_surface(int a_surface);

    String realmGet$a_surfaceName();
    void realmSet$a_surfaceName(String a_surfaceName);

    int realmGet$b_inside();
    void realmSet$b_inside(int b_inside);

    String realmGet$b_insideName();
    void realmSet$b_insideName(String b_insideName);
}
