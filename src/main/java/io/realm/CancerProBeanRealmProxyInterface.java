/*
 * Declares the realmGet$/realmSet$ accessor pairs for the nine stored fields of CancerProBean: two
 * int fields, isTumour and cancerState, and seven String fields, each getter returning its field's
 * value and each setter replacing it.
 */
package io.realm;

/**
 * Accessors of the stored fields of CancerProBean, in Realm's realmGet$/realmSet$ form.
 */
public interface CancerProBeanRealmProxyInterface {
    int realmGet$isTumour();

    void realmSet$isTumour(int value);

    int realmGet$cancerState();

    void realmSet$cancerState(int value);

    String realmGet$percentage();

    void realmSet$percentage(String value);

    String realmGet$organ();

    void realmSet$organ(String value);

    String realmGet$shareIcon();

    void realmSet$shareIcon(String value);

    String realmGet$shareInfo();

    void realmSet$shareInfo(String value);

    String realmGet$shareTitle();

    void realmSet$shareTitle(String value);

    String realmGet$title();

    void realmSet$title(String value);

    String realmGet$url();

    void realmSet$url(String value);
}
