/*
 * Checks that a throwable is a checked exception and returns it, throwing IllegalArgumentException
 * for null, runtime exceptions and errors.
 */
package common;

public class CheckedExceptions {
  public static Throwable requireChecked(Throwable t) {
    if (t == null || t instanceof RuntimeException || t instanceof Error) {
      throw new IllegalArgumentException("Not a checked exception: ".concat(String.valueOf(t)));
    }
    return t;
  }
}
