/*
 * Contract for producing a string key from data and its load options.
 */
package app;

public interface KeyProvider<T> {
    String key(T data, LoadOptions option);
}
