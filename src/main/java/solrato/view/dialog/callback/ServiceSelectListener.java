/*
 * Callback for a multi-part selection. One method reports spec, period and quantity indices
 * together with an address name and position. The others report quantity and period, each with its
 * min and max bounds, then address state and counts, a reset and a step number. All six methods
 * are abstract, so an implementer must provide each one.
 */
package solrato.view.dialog.callback;

public interface ServiceSelectListener {
    void onSpecSelected(int specIndex,
                        int periodIndex,
                        int quantityIndex,
                        String addressIdName,
                        int addressChoosePosition);

    void onQuantityChanged(int specIndex,
                           int quantity,
                           int minQuantity,
                           int maxQuantity);

    void onPeriodChanged(int periodIndex,
                         int currentTerm,
                         int minTerm,
                         int maxTerm);

    void onAddressChanged(int addressChooseState,
                          int addressChoosePosition,
                          int addressGoodsCount,
                          int userCurrentAddress);

    void onReset();

    void onStepChanged(int step);
}
