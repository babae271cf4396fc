/*
 * Hands back two selected names together in one callback.
 */
package app.sort.listener;

public interface PairCallback {
    void onResult(String selectOneName, String selectTowName);
}
