/*
 * Decodes AVIF stills and animations for the frame-sequence animation framework through a native
 * AvifDecoder. read loads the whole AvifReader input into a ByteBuffer, creates that decoder and
 * returns its bounds. Frame counts, durations, loop counts and pixels then come from that decoder.
 * While the decoder is absent, before read or after release, these calls return 0 or null or do
 * nothing.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.github.penfeizhou.animation.decode.FrameSeqDecoder;
import com.github.penfeizhou.animation.io.Reader;

import java.io.IOException;
import java.nio.Buffer;

import org.aomedia.avif.android.AvifDecoder;

public class AvifFrameDecoder extends FrameSeqDecoder {
  private AvifDecoder avifDecoder = null;

  @Override
  public Reader getReader(Reader reader) {
    return wrapReader(reader);
  }

  @Override
  public FrameWriter getWriter() {
    return createExtras();
  }

  @Override
  public Rect read(Reader reader) throws IOException {
    // Casts without checking, so a reader not produced by getReader throws ClassCastException.
    return initDecoder((AvifReader) reader);
  }

  public AvifFrameDecoder(
      AnimationLoader loader,
      FrameSeqDecoder.RenderListener callback) {
    super(loader, callback);
  }

  protected AvifReader wrapReader(Reader reader) {
    return new AvifReader(reader);
  }

  @Override
  public int getLoopCount() {
    if (null == avifDecoder) return 0;
    // A single still image reports one loop, whatever repetition count the file declares.
    if (avifDecoder.getFrameCount() == 1) {
      return 1;
    }
    return avifDecoder.getRepetitionCount();
  }

  protected AvifWriter createExtras() {
    return null;
  }

  @Override
  public void release() {
    if (avifDecoder != null) {
      avifDecoder.release();
      // Clearing the field makes a second release a no-op and sends later calls to their
      // null-decoder defaults.
      avifDecoder = null;
    }
  }

  protected Rect initDecoder(AvifReader reader) throws IOException {
    avifDecoder = AvifDecoder.create(reader.toByteBuffer());
    return new Rect(0, 0, avifDecoder.getWidth(), avifDecoder.getHeight());
  }

  @Override
  public int getFrameCount() {
    if (null == avifDecoder) return 0;
    return avifDecoder.getFrameCount();
  }

  @Override
  public Bitmap getFrameBitmap(int frameIndex) throws IOException {
    if (avifDecoder == null) {
      return null;
    }
    // Sized as the bounds divided by getSampleSize, which is 1 here, so a 400x300 image gives a
    // 400x300 ARGB_8888 bitmap.
    Bitmap bitmap =
        Bitmap.createBitmap(
            getBounds().width() / getSampleSize(),
            getBounds().height() / getSampleSize(),
            Bitmap.Config.ARGB_8888);
    avifDecoder.nthFrame(frameIndex, bitmap);
    return bitmap;
  }

  @Override
  public AnimationFrame<AvifReader, AvifWriter> getFrame(
      int frameIndex) {
    AvifFrame frame = new AvifFrame(null);
    frame.frameIndex = frameIndex;
    // Durations arrive in seconds and become whole milliseconds by truncation, so 0.0333 becomes
    // 33.
    frame.frameDuration = (int) (avifDecoder.getFrameDurations()[frameIndex] * 1000);
    return frame;
  }

  @Override
  public void renderFrame(AnimationFrame frame) {
    if (avifDecoder == null) {
      return;
    }
    Bitmap bitmap = obtainBitmap(avifDecoder.getWidth(), avifDecoder.getHeight());
    int frameNumber = ((AvifFrame) frame).frameIndex;
    // A frame other than this.frameIndex is decoded by seeking to it. When the index matches,
    // frame 0 is decoded by index and any other frame advances the decoder's own cursor with
    // nextFrame.
    if (this.frameIndex != frameNumber) {
      avifDecoder.nthFrame(frameNumber, bitmap);
    } else if (frameNumber == 0) {
      avifDecoder.nthFrame(0, bitmap);
    } else {
      avifDecoder.nextFrame(bitmap);
    }
    ((Buffer) frameBuffer).rewind();
    try {
      bitmap.copyPixelsToBuffer(frameBuffer);
    } catch (Exception e) {
      e.printStackTrace();
    }
    recycleBitmap(bitmap);
  }

  @Override
  public int getSampleSize() {
    return 1;
  }

}
