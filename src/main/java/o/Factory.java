/*
 * Supplies a T through a Callback, with or without Options.
 */
package o;

public interface Factory<T> {

    void create(Callback<T> callback);

    void create(Callback<T> callback, Options options);
}
