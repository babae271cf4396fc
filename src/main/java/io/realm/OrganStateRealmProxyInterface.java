/*
 * Declares get and set accessors for per-organ int values, one getter and one setter for each of
 * the fourteen organs. Getters come first and setters second, in the same organ order. Adding an
 * organ therefore means adding one line to each group.
 */
package io.realm;

/**
 * Accessors for fourteen int fields, one per named organ or body part. Each getter has a setter of
 * the same name taking an int.
 */
public interface OrganStateRealmProxyInterface {
    /**
     * The int type is the only limit on these values; nothing here sets a range or a default.
     */
    public int realmGet$liver();
    public int realmGet$gallBladder();
    public int realmGet$spleen();
    public int realmGet$stomach();
    public int realmGet$heart();
    public int realmGet$smallIntestine();
    public int realmGet$largeIntestine();
    public int realmGet$lung();
    public int realmGet$bladder();
    public int realmGet$kidney();
    public int realmGet$reproductive();
    public int realmGet$lymph();
    public int realmGet$pericardium();
    public int realmGet$spine();
    /**
     * Setters repeat the getter order exactly, so the same position in each group names the same
     * organ.
     */
    public void realmSet$liver(int value);
    public void realmSet$gallBladder(int value);
    public void realmSet$spleen(int value);
    public void realmSet$stomach(int value);
    public void realmSet$heart(int value);
    public void realmSet$smallIntestine(int value);
    public void realmSet$largeIntestine(int value);
    public void realmSet$lung(int value);
    public void realmSet$bladder(int value);
    public void realmSet$kidney(int value);
    public void realmSet$reproductive(int value);
    public void realmSet$lymph(int value);
    public void realmSet$pericardium(int value);
    public void realmSet$spine(int value);
}
