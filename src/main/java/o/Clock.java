package o;

/**
 * Supplies the current time as a long through now().
 */
public interface Clock {
  long now();
}
