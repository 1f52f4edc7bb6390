/*
 * Turns a String into a value of type T through fromString.
 */
package app;

public interface StringConverter<T> {
    T fromString(String str);
}
