/*
 * Wraps an InputStream in a Glide RecyclableBufferedInputStream drawing buffers from an ArrayPool
 * and marks its start so the same data can be reread. The nested Factory builds one wrapper per
 * stream from a shared pool.
 */
package o;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;

public final class MarkedInputStream implements Rewinder {
    private final RecyclableBufferedInputStream stream;

    public static final class Factory implements Rewinder.Factory<InputStream> {
        private final ArrayPool owner;

        public Factory(ArrayPool owner) {
            this.owner = owner;
        }

        @Override
        public Rewinder<InputStream> build(InputStream inputStream) {
            return new MarkedInputStream(inputStream, this.owner);
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }
    }

    @Override
    public Object rewindAndGet() throws IOException {
        return this.resetStream();
    }

    public MarkedInputStream(InputStream inputStream, ArrayPool owner) {
        this.stream = new RecyclableBufferedInputStream(inputStream, owner);
        // The mark allows 5242880 bytes to be read and still rewound; reading past that limit can
        // invalidate the mark so reset fails.
        this.stream.mark(5242880);
    }

    @Override
    public void cleanup() {
        this.stream.invokeSuspend();
    }

    /**
     * Rewinds to the mark set in the constructor and returns the same buffered stream, not a new
     * one; rewindAndGet goes through here.
     */
    public InputStream resetStream() throws IOException {
        this.stream.reset();
        return this.stream;
    }

    public void trimStream() {
        this.stream.FloatingActionButtonContentKtFloatingActionButtonContent41211();
    }
}
