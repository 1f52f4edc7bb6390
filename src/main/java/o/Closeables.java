package o;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static methods for working with {@link Closeable} instances.
 */
public final class Closeables {

  static final Logger logger = Logger.getLogger(Closeables.class.getName());

  private Closeables() {}

  /**
   * Closes a {@link Closeable}, with control over whether an {@code IOException} may be thrown.
   *
   * <p>If {@code swallowIOException} is true then we never throw {@code IOException} but merely log
   * it.
   *
   * @param closeable the {@code Closeable} object to be closed, or null, in which case this method
   * does nothing
   * @param swallowIOException if true, don't propagate IO exceptions thrown by the {@code close}
   * methods
   * @throws IOException if {@code swallowIOException} is false and {@link Closeable#close} throws
   * an {@code IOException}.
   */
  public static void closeQuietly(
      Closeable closeable, boolean swallowIOException) throws IOException {
    if (closeable == null) {
      return;
    }
    try {
      closeable.close();
    } catch (IOException e) {
      if (swallowIOException) {
        logger.log(Level.WARNING, "IOException thrown while closing Closeable.", e);
      } else {
        // Rethrows the same exception object, which keeps its original stack trace.
        throw e;
      }
    }
  }

  /**
   * Closes the given {@link InputStream}, logging any {@code IOException} that's thrown rather than
   * propagating it.
   *
   * @param inputStream the input stream to be closed, or {@code null} in which case this method
   * does nothing
   */
  public static void closeQuietly(InputStream inputStream) {
    // With swallowing on, the call never throws IOException, so the catch exists only for the
    // checked signature.
    try {
      closeQuietly((Closeable) inputStream, true);
    } catch (IOException impossible) {
      throw new AssertionError(impossible);
    }
  }

}
