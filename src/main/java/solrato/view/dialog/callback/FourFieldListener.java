/*
 * Callback delivering four string fields in one call, in fixed order.
 */
package solrato.view.dialog.callback;

public interface FourFieldListener {
    void onFourFieldSubmit(String field1,String field2,String field3,String field4);
}
