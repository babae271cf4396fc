/*
 * Callback that passes a single int index to its implementer.
 */
package solrato.view.dialog.callback;

public interface CouponIndexListener {
    void onCouponIndex(int index);
}
