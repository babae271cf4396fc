/*
 * Realm reaches Sugar's stored fields through these pairs: current, last and yesterday's readings,
 * each a String value with a String time, plus whether to show a dialog.
 */
package io.realm;

public interface SugarRealmProxyInterface {
    
    public String realmGet$sugarLastDataTime();
    public void realmSet$sugarLastDataTime(String value);
    public String realmGet$sugarDataTime();
    public void realmSet$sugarDataTime(String value);
    public String realmGet$sugarLastData();
    public void realmSet$sugarLastData(String value);
    public String realmGet$sugarData();
    public void realmSet$sugarData(String value);
    /**
     * showDialog is the one boolean here, so an unset one reads as false.
     */
    public boolean realmGet$showDialog();
    public void realmSet$showDialog(boolean value);
    public String realmGet$sugarYesterdayData();
    public void realmSet$sugarYesterdayData(String value);
    public String realmGet$sugarYesterdayTime();
    public void realmSet$sugarYesterdayTime(String value);
}
