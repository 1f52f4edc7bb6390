package o;

import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {

  /**
   * Skips the given number of bytes in {@code inputStream}, or until the end of the stream is
   * reached, whichever comes first.
   *
   * @return the number of bytes the stream advanced
   */
  public static long skipFully(InputStream inputStream, long numBytes) throws IOException {
    ArgumentCheck.check(numBytes >= 0);

    long remainingBytes = numBytes;
    while (remainingBytes > 0) {
      long skippedBytes = inputStream.skip(remainingBytes);
      // skip() may return 0 before the end of the stream, so a single read() tells a stall apart
      // from the end; a byte read counts as one skipped.
      if (skippedBytes <= 0) {
        // Try reading, this is the only way to detect end of stream
        int data = inputStream.read();
        if (data != -1) {
          skippedBytes = 1;
        } else {
          // Returns the bytes actually passed over: asking for 10 on a stream that ends after 6
          // returns 6.
          return numBytes - remainingBytes;
        }
      }
      remainingBytes -= skippedBytes;
    }
    return numBytes;
  }
}
