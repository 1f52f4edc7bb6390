/*
 * Generic callback that receives an Outcome of type T through apply.
 */
package o;

public interface KeyguardUtils<T> {
    void apply(Outcome<T> outcome);
}
