/*
 * Declares three methods returning arrays of int pairs and three returning int arrays.
 */
package io.realm;

public interface r0 {

    a[] a();

    a[] b();

    a[] c();

    int[] d();

    int[] e();

    int[] f();

    class a {

        public final int a;
        public final int b;

        /**
         * Stores first in a and second in b; both are final, so a pair never changes once built.
         */
        public a(int first, int second) {
            this.a = first;
            this.b = second;
        }
    }
}
