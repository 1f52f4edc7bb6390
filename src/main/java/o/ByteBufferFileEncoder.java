/*
 * Writes a ByteBuffer to a file through ByteBufferFiles and reports success as a boolean.
 */
package o;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A {@link FileEncoder} for {@link ByteBuffer ByteBuffers} that writes them to disk.
 */
public class ByteBufferFileEncoder implements FileEncoder {

    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        // The options are ignored, and data that is not a ByteBuffer fails here with a
        // ClassCastException.
        return encode((ByteBuffer) data, file);
    }

    public boolean encode(ByteBuffer data, File file) {
        try {
            ByteBufferFiles.write(data, file);
            return true;
        } catch (IOException e) {
            Log.isLoggable("ByteBufferEncoder", Log.DEBUG);
            // A failed write comes back as false instead of an exception.
            return false;
        }
    }
}
