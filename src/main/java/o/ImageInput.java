/*
 * Gives image decoding one interface over three kinds of source: a ByteBuffer, an InputStream and
 * a ParcelFileDescriptor. Each implementation works out the image type and orientation by handing
 * its header parsers to HeaderParsers, and builds bitmaps through BitmapFactory. The same data is
 * read several times, so every call first rewinds its source, through Buffers.rewind, the
 * RewindableStream or Glide's ParcelFileDescriptorRewinder. This lets callers ask for type,
 * orientation and bitmap in any order. Callers should call close when done, though only the stream
 * variant releases anything.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Implementations pull image data from different underlying source types.
 */
interface ImageInput {
  ImageHeaderParser.ImageType getImageType() throws IOException;

  int getOrientation() throws IOException;

  Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

  void close();

  /**
   * {@link ImageInput} implementation for data retrieved from a {@link ByteBuffer}.
   */
  final class ByteBufferInput implements ImageInput {

    private final ByteBuffer buffer;
    private final List<ImageHeaderParser> parsers;
    private final ByteArrayPool byteArrayPool;

    ByteBufferInput(ByteBuffer buffer, List<ImageHeaderParser> parsers,
        ByteArrayPool byteArrayPool) {
      this.buffer = buffer;
      this.parsers = parsers;
      this.byteArrayPool = byteArrayPool;
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
      // Decodes from a new stream over the rewound buffer and asks for no padding. BitmapFactory
      // returns null instead of throwing when the data cannot be decoded.
      return BitmapFactory.decodeStream(newStream(), null /*outPadding*/, options);
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
      return HeaderParsers.typeFromBuffer(parsers,
          Buffers.rewind(buffer));
    }

    @Override
    public int getOrientation() throws IOException {
      return HeaderParsers.orientationFromBuffer(parsers,
          Buffers.rewind(buffer), byteArrayPool);
    }

    private InputStream newStream() {
      return Buffers.toStream(
          Buffers.rewind(buffer));
    }

    /**
     * This variant holds nothing beyond the buffer reference, so there is nothing to free.
     */
    @Override
    public void close() {
      // Do nothing.
    }
  }

  /**
   * {@link ImageInput} implementation for data retrieved from a {@link InputStream}.
   */
  final class StreamInput implements ImageInput {

    private final ByteArrayPool byteArrayPool;
    private final List<ImageHeaderParser> parsers;
    /**
     * Wraps the raw stream so that it can be rewound for each of the three reads. Its buffers come
     * from the same byte array pool.
     */
    private final RewindableStream reader;

    StreamInput(InputStream is, List<ImageHeaderParser> parsers,
        ByteArrayPool byteArrayPool) {
      // A null pool or parser list fails here at construction, not later at the first decode.
      this.byteArrayPool = NullChecks.requireNonNull(byteArrayPool);
      this.parsers = NullChecks.requireNonNull(parsers);
      this.reader = new RewindableStream(is, byteArrayPool);
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
      return BitmapFactory.decodeStream(
          reader.rewind(), null, options);
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
      return HeaderParsers.typeFromStream(parsers,
          reader.rewind(), byteArrayPool);
    }

    @Override
    public int getOrientation() throws IOException {
      return HeaderParsers.orientationFromStream(parsers,
          reader.rewind(), byteArrayPool);
    }

    /**
     * Releases the buffered stream.
     */
    @Override
    public void close() {
      reader.release();
    }
  }

  /**
   * {@link ImageInput} implementation for
   * data retrieved from a {@link ParcelFileDescriptor}.
   */
  final class FileDescriptorInput implements ImageInput {

    private final ByteArrayPool byteArrayPool;
    private final List<ImageHeaderParser> parsers;
    private final ParcelFileDescriptorRewinder rewinder;

    FileDescriptorInput(ParcelFileDescriptor parcelFileDescriptor,
        List<ImageHeaderParser> parsers, ByteArrayPool byteArrayPool) {
      this.byteArrayPool = NullChecks.requireNonNull(byteArrayPool);
      this.parsers = NullChecks.requireNonNull(parsers);
      // Glide's rewinder seeks the descriptor back to its start, so type, orientation and decode
      // each read from offset zero.
      this.rewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
      // The descriptor is rewound before decoding because an earlier header probe may have moved
      // its position.
      ParcelFileDescriptor parcelFileDescriptor = rewinder.rewindAndGet();
      return BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor(), null /*outPadding*/, options);
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
      return HeaderParsers.typeFromRewinder(parsers, rewinder, byteArrayPool);
    }

    @Override
    public int getOrientation() throws IOException {
      return HeaderParsers.orientationFromRewinder(parsers,
          rewinder, byteArrayPool);
    }

    /**
     * Does nothing.
     */
    @Override
    public void close() {
      // Do nothing.
    }
  }
}
