/*
 * Loads image data held in a ByteBuffer. The Factory pairs a buffer with load options, and load
 * wraps that buffer as a buffered Okio source tagged with ByteBufferMetadata and reports it as
 * coming from memory.
 */
package app;

import coil3.decode.DataSource;

import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;

import okio.Okio;

public final class ByteBufferLoader implements Loader {
    private final ByteBuffer buffer;
    private final LoadOptions descriptionProvider;

    public ByteBufferLoader(ByteBuffer buffer, LoadOptions descriptionProvider) {
        this.buffer = buffer;
        this.descriptionProvider = descriptionProvider;
    }

    @Override
    public Object load(Continuation<? super LoadResult> cont) {
        // The same buffer backs both the source and the metadata, and the storage comes from the
        // load options.
        ImageSource description = ImageSources.create(Okio.buffer(ByteBufferSources.asSource(this.buffer)), descriptionProvider.storage(), (ImageSource.Metadata) (new ByteBufferMetadata(this.buffer)));
        DataSource dataSource = DataSource.MEMORY;
        // No MIME type is given, and the result is returned directly without suspending on the
        // continuation.
        return new SourceLoadResult(description, null, dataSource);
    }

    public static final class Factory implements Loader.Factory {
        @Override
        public Loader build(Object data, LoadOptions description, LoadEngine view) {
            // Casts data to ByteBuffer; the view argument is not used.
            return create((ByteBuffer) data, description);
        }

        public static Loader create(ByteBuffer buffer, LoadOptions description) {
            return (Loader) (new ByteBufferLoader(buffer, description));
        }
    }
}
