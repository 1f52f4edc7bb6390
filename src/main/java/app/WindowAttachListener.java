/*
 * Interface through which implementers accept a WindowCallback by register.
 */
package app;

public interface WindowAttachListener {
    void register(WindowCallback callback);
}
