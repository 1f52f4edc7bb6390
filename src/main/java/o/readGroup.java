/*
 * Declares a single callback, create, that receives one long value.
 */
package o;

public interface readGroup {
    public void create(long value);
}
