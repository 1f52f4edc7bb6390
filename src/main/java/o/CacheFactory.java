/*
 * Describes a cache addressed by string keys on an okio FileSystem, where each entry has a data
 * path and a metadata path. get yields a Snapshot for reading and edit yields an Editor for
 * writing. A Snapshot can open an Editor, and an Editor can produce a Snapshot. Builder needs a
 * directory, computes a size cap and passes it to onError with the directory, file system and
 * coroutine dispatcher.
 */
package o;

import java.io.IOException;

import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineDispatcher;

import okio.FileSystem;
import okio.Path;

public interface CacheFactory {

    Snapshot get(String key) throws IOException;

    Editor edit(String key) throws IOException;

    FileSystem fileSystem();

    interface Snapshot {

        Path data() throws IOException;

        Path metadata() throws IOException;

        void close() throws IOException;

        Editor edit() throws IOException;
    }

    /**
     * Being AutoCloseable, an editor can be scoped with try-with-resources.
     */
    interface Editor extends AutoCloseable {

        Path data();

        Path metadata();

        CacheFactory.Snapshot snapshot() throws IOException;
    }

    final class Builder {

        private FileSystem fileSystem = isRated.create();
        /**
         * A fraction of 0.02 sizes the cache at two percent of the directory figure.
         */
        private double maxSizeFraction = 0.02;
        private long maxSizeBytes = 0;
        private long minSize = 10 * 1024 * 1024; // 10 mb
        private long maxSize = 250 * 1024 * 1024; // 250 mb
        private CoroutineDispatcher dispatcher = getRatingStyle.dispatcher();

        private Path directory;

        public final CacheFactory.Builder directory(Path directory) {
            this.directory = directory;
            return this;
        }

        public final CacheFactory build() {
            if (directory == null) throw new IllegalStateException("directory == null".toString());

            long maxSize;

            // A positive fraction scales StorageUtils.sizeOf(directory) and clamps the result to
            // minSize and maxSize. A figure of 1,000 MB gives 20 MB. A figure of 100 MB gives 2
            // MB, which is raised to 10 MB. A figure of 20,000 MB gives 400 MB, which is cut to
            // 250 MB.
            if (maxSizeFraction > 0) {
                try {

                    maxSize =
                            RangesKt.coerceIn(
                                    (long)
                                            (maxSizeFraction
                                                    * StorageUtils
                                                            .sizeOf(
                                                                    directory)),
                                    this.minSize,
                                    this.maxSize);

                } catch (Exception e) {

                    // fall back to the minimum size
                    maxSize = this.minSize;
                }

            } else {

                maxSize = maxSizeBytes;
            }

            return new onError(maxSize, directory, fileSystem, dispatcher);
        }
    }
}
