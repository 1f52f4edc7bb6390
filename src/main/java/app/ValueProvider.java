/*
 * Marks a javax.inject Provider of T without adding any methods.
 */
package app;

import javax.inject.Provider;

public interface ValueProvider<T> extends Provider<T> {
}
