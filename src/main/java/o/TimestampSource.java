package o;

/**
 * A source of timestamps.
 */
public interface TimestampSource {

  /**
   * Only a long is returned. No unit or origin is fixed here.
   */
  long timestamp();
}
