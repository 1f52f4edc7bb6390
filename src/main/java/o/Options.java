package o;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import java.security.MessageDigest;

/**
 * A set of {@link Option}s whose values contribute to a disk cache key.
 */
public final class Options implements Key {

  private final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  /**
   * Copies all values of the given options into this one.
   */
  public void putAll(Options other) {
    values.putAll((SimpleArrayMap<? extends Option<?>, ?>) other.values);
  }

  /**
   * Stores the given value for the given option.
   */
  public <T> Options set(Option<T> option, T value) {
    values.put(option, value);
    return this;
  }

  /**
   * Removes the given option.
   */
  public Options remove(Option<?> option) {
    values.remove(option);
    return this;
  }

  /**
   * Returns the value set in {@link #set(Option, Object)} if it exists, or the {@link
   * Option#getDefaultValue()} default value if it does not.
   *
   * <p>Note - the default value will not be stored in this {@link Options} map.
   *
   * @param option The option to get a value for.
   * @param <T> The type of the object the option will return.
   * @return The result of any previous call to {@link #set(Option, Object)} or the
   * {@link Option#getDefaultValue()} default value.
   */
  @SuppressWarnings("unchecked")
  public <T> T get(Option<T> option) {
    return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @SuppressWarnings("unchecked")
  private static <T> void updateOption(Option<T> option,
      Object value,
      MessageDigest messageDigest) {
    option.update((T) value, messageDigest);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      Option<?> option = values.keyAt(i);
      Object value = values.valueAt(i);

      updateOption(option, value, messageDigest);
    }
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
