/*
 * Single-method listener that receives the country code list as one bean.
 */
package app.family;

import solrato.entitybean.family.ForeignCountryCallBack;

/**
 * 选择国家代码接口回调
 */
public interface ForeignCountryCallback {
    public void onForeignCountry(ForeignCountryCallBack foreignCountryCallBack);
}
