package o;

import kotlin.reflect.KClass;

/**
 * An object that describes a type of content.
 *
 * @param <T> the type that is described by this object.
 */
public interface TypeHolder<T> {
  /**
   * Returns the descriptor of the type of content described by this object.
   */
  ContentType.Descriptor<T> describe();

  /**
   * Returns the {@link KClass} which corresponds to T
   **/
  KClass<T> getKClass();

  /**
   * Returns the flags of this type; 0 by default.
   */
  default int getFlags() {
    // Implementations that carry no flags inherit this 0.
    return 0;
  }
}
