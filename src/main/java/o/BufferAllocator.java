package o;

import android.graphics.Rect;

/** Allocates {@link PixelBuffer}s of given dimensions. */
public interface BufferAllocator<BUFFER extends PixelBuffer> {

  /**
   * Allocates a new {@link PixelBuffer}.
   *
   * @param outputWriteRect A description of the subrect of this output buffer that will be
   *     <b>written</b> into.
   */
  BUFFER allocate(int width, int height, Rect outputWriteRect);

  final class Helpers {
    /**
     * This is for callers that write the whole buffer, so the write rect covers every pixel.
     */
    public static <BUFFER extends PixelBuffer> BUFFER allocate(
        BufferAllocator<BUFFER> allocator, int width, int height) {
      // For example, 640x480 gives Rect(0, 0, 640, 480).
      return allocator.allocate(width, height, new Rect(0, 0, width, height));
    }
  }
}
