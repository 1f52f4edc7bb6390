/*
 * Generic supplier that returns a value of type T and takes no arguments.
 */
package o;

public interface ValueGetter<T> {
    T get();
}
