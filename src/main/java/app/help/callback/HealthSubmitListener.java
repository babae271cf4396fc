/*
 * Declares one callback passing vital readings as strings, heart rate as an int, and a logId.
 */
package app.help.callback;

public interface HealthSubmitListener {
    void onHealthSubmit(String temperature, String systolic, String diastolic, int heartRate, String fetalMovement,
                        String fetalHeart, String logId);
}
