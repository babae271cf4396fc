/*
 * Generic one-method interface whose method a takes a T and returns nothing.
 */
package io.realm;

public interface e1<T> {
    void a(T data);
}
