/*
 * Mutable holder for two strings, readable either through the public fields or through the getters
 * and setters.
 */
package com.solrato.safe.mvp_view.adapter.personal;

public class StringPair {
    public String first;
    public String second;

    public StringPair() {
    }

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public java.lang.String getFirst() {
        return this.first;
    }

    public java.lang.String getSecond() {
        return this.second;
    }

    public void setFirst(java.lang.String first) {
        this.first = first;
    }

    public void setSecond(java.lang.String second) {
        this.second = second;
    }
}
