/*
 * Declares an empty public class with only a no-argument constructor.
 */
package solrato.entitybean.doctor;

public class wwww {
    public wwww() {

    }
}
