/*
 * Abstract handler for a setPaddingRelative request that may throw IOException, with one shared
 * instance slot.
 */
package o;

import java.io.IOException;

public abstract class unbindAllConnections {

  /**
   * volatile, so an instance assigned on one thread is visible to other threads that read this
   * field.
   */
  public static volatile unbindAllConnections instance;

  public abstract void invoke(setPaddingRelative request) throws IOException;
}
