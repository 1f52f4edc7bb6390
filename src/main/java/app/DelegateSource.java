/*
 * Interface exposing a context delegate, its active and availability state, and reset.
 */
package app;

public interface DelegateSource {
    ContextDelegate getDelegate();

    boolean isActive();

    void reset();

    boolean isAvailable();
}
