/*
 * Callback that reports a chosen consultation type as an integer.
 */
package app.consultation.listener;

public interface ConsultationTypeListener {
    void onItemSelected(int type);
}
