/*
 * Realm reaches DBean's stored fields through these pairs: ints a_surface and b_inside, each with
 * a String name beside it.
 */
package io.realm;

/**
 * 表面内在数据存储
 */

public interface DBeanRealmProxyInterface {
    public int realmGet$a_surface();

    public void realmSet$a_surface(int a_surface);

    public String realmGet$a_surfaceName();

    public void realmSet$a_surfaceName(String a_surfaceName);

    public void realmSet$b_inside(int b_inside);

    public int realmGet$b_inside();

    public String realmGet$b_insideName();

    public void realmSet$b_insideName(String b_insideName);

}
