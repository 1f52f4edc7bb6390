/*
 * Receives one value of type S through accept and returns nothing.
 */
package o;

public interface Callback<S> {
    public void accept(final S s);
}
