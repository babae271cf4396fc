/*
 * Declares one callback passing urine, an int correct, and two note strings.
 */
package app.help.callback;

public interface HealthRecordSubmitListener {
    void onRecordSubmit(String urine, int correct, String notecorrect, String notedifference);
}
