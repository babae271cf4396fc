/*
 * Declares no methods, so implementing it only tags a class with this type.
 */
package app.callback.shop2;

public interface ShopMarkerCallback {
}
