/*
 * Declares a generic string-keyed contract with load(key), create(key, value) returning boolean,
 * and create(key).
 */
package o;

public interface tryUnwrapContext<T> {

    T load(String key);

    boolean create(final String key, final T value);

    T create(final String key);
}
