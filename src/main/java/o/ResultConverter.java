/*
 * Converts values of any type T into a Result.
 */
package o;

public interface ResultConverter<T> extends Converter<T, Result> {
}
