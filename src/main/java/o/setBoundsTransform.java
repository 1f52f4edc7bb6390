/*
 * Receives bounds either as a string with suffix and value, or as a string alone.
 */
package o;

public interface setBoundsTransform<T> {

  void onBounds(String string, String suffix, T value);

  void onBounds(String string);
}
