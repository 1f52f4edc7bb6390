/*
 * Reports validity through a single no-argument isValid check.
 */
package o;

public interface Validator<T> {
  boolean isValid();
}
