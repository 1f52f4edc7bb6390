/*
 * Builds ImageSource objects: a FileImageSource over a path on an okio FileSystem, or a
 * SourceImageSource over an open BufferedSource. The open overloads take a bit mask that sets
 * chosen optional arguments to null before calling create. For example, i = 12 (4 | 8) drops the
 * key and the closeable but keeps the metadata, since bit 16 is clear.
 */
package lib;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Path;

public final class FileFactory {
    // Bits 4, 8 and 16 of i replace the key, the closeable and the metadata with null.
    public static ImageSource open(Path path, FileSystem fileSystem, String key, AutoCloseable closeable, ImageSource.Metadata metadata, int i) {
        if ((i & 4) != 0) {
            key = null;
        }
        if ((i & 8) != 0) {
            closeable = null;
        }
        if ((i & 16) != 0) {
            metadata = null;
        }
        return create(path, fileSystem, key, closeable, metadata);
    }

    /**
     * Passes every argument through unchanged; only the open overload applies the mask.
     */
    public static final ImageSource create(Path path, FileSystem fileSystem, String key, AutoCloseable closeable, ImageSource.Metadata metadata) {
        return new FileImageSource(path, fileSystem, key, closeable, metadata);
    }

    // Bit 4 of i replaces the metadata with null.
    public static ImageSource open(BufferedSource bufferedSource, FileSystem fileSystem, ImageSource.Metadata metadata, int i) {
        if ((i & 4) != 0) {
            metadata = null;
        }
        return create(bufferedSource, fileSystem, metadata);
    }

    public static final ImageSource create(BufferedSource bufferedSource, FileSystem fileSystem, ImageSource.Metadata metadata) {
        return new SourceImageSource(bufferedSource, fileSystem, metadata);
    }
}
