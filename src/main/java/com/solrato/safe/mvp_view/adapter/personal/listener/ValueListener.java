/*
 * Three one-int callbacks; implementers must provide all three, even if they use only one.
 */
package com.solrato.safe.mvp_view.adapter.personal.listener;

public interface ValueListener {
    void onFirstAction(int i);

    void onSecondAction(int i);

    void onThirdAction(int i);
}
