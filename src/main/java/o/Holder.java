/*
 * A mutable, unsynchronized box for one reference; the no-argument constructor leaves it null.
 */
package o;

/** Holder of reference. */
public class Holder<T> {
    private T value;

    public Holder() {
    }

    public Holder(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
