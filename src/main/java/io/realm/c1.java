/*
 * Declares two methods: cancel(), returning nothing, and isCancelled(), returning boolean.
 */
package io.realm;

public interface c1 {
    public void cancel();

    public boolean isCancelled();
}
