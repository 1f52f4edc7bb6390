/*
 * Abstract target for raw bytes, written from an array slice or a ByteBuffer.
 */
package o;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class ByteSink {
    public abstract void write(byte[] buf, int len, int off) throws IOException;

    public abstract void write(ByteBuffer buf) throws IOException;
}
