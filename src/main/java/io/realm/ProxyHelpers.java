package io.realm;

/**
 * Final, and its only constructor is private, so no instance or subclass can exist.
 */
public final class ProxyHelpers {

    // Restrict the usage of this class.
    private ProxyHelpers() {}

}
