package app;

/**
 * A simple holder for a value of type T.
 *
 * @param <T> the value type.
 */
public interface ValueHolder<T> {
  /**
   * Returns the value, if any.
   */
  T get();
}
