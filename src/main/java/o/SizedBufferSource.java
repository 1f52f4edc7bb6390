package o;

/** A {@link SizedBuffer} that is also a {@link BufferSource} of {@link SizedBuffer}s. */
public interface SizedBufferSource extends SizedBuffer, BufferSource<SizedBuffer> {}
