/*
 * Declares getter/setter pairs for ABean's four fields; ABeanRealmProxy implements them against a
 * table row, and its static helpers copy fields through them.
 */
package io.realm;

public interface ABeanRealmAccessors {

    public int realmGet$a_surface();

    public void realmSet$a_surface(int a_surface);

    public String realmGet$a_surfaceName();

    public void realmSet$a_surfaceName(String a_surfaceName);

    public int realmGet$b_inside();

    public void realmSet$b_inside(int b_inside);

    public String realmGet$b_insideName();

    public void realmSet$b_insideName(String b_insideName);

}
