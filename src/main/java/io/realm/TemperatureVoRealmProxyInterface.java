/*
 * Realm reaches TemperatureVo's stored fields through these pairs: a temperature reading and its
 * time, both Strings, plus four share fields.
 */
package io.realm;

public interface TemperatureVoRealmProxyInterface {
    public String realmGet$shareIcon();
    public void realmSet$shareIcon(String value);
    public String realmGet$shareInfo();
    public void realmSet$shareInfo(String value);
    public String realmGet$shareTitle();
    public void realmSet$shareTitle(String value);
    public String realmGet$shareUrl();
    public void realmSet$shareUrl(String value);
    /**
     * temperatureData is a String, so readers must parse any number in it.
     */
    public String realmGet$temperatureData();
    public void realmSet$temperatureData(String value);
    public String realmGet$temperatureDataTime();
    public void realmSet$temperatureDataTime(String value);
}
