/*
 * Glide model loader that turns a File into readable data through a pluggable Opener. A Factory
 * holds one Opener and builds loaders that share it, and buildLoadData pairs an ObjectKey for the
 * file with a FileFetcher. The fetcher opens the file synchronously in loadData and keeps the
 * result so cleanup can close it. It reports that result, or a FileNotFoundException, to the
 * callback. StreamFactory and FileDescriptorFactory supply Openers for InputStream and read-only
 * ParcelFileDescriptor data.
 */
package o;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileLoader<Data> implements ModelLoader {
    /**
     * Passed to every FileFetcher this loader creates; it fixes the data type and how files are
     * opened and closed.
     */
    private final Opener<Data> opener;

    /**
     * Width, height and options are ignored, and the model is cast to File, so any other model
     * type throws ClassCastException.
     */
    @Override
    public ModelLoader.LoadData buildLoadData(Object obj, int width, int height, Options options) {
        return createLoadData((File) obj);
    }

    /**
     * The cast rejects only non-File models; every File is accepted because isSupported returns
     * true in this class.
     */
    @Override
    public boolean handles(Object obj) {
        File file = (File) obj;
        return isSupported();
    }

    public FileLoader(Opener<Data> opener2) {
        this.opener = opener2;
    }

    /**
     * The cache key wraps the File itself, so two loads share a key when their File objects are
     * equal, meaning equal paths.
     */
    public ModelLoader.LoadData<Data> createLoadData(File model) {
        return new ModelLoader.LoadData<>(new ObjectKey(model), new FileFetcher(model, this.opener));
    }

    public boolean isSupported() {
        return true;
    }

    public static class Factory<Data> implements ModelLoaderFactory<File, Data> {
        private final Opener<Data> opener;

        public Factory(Opener<Data> opener2) {
            this.opener = opener2;
        }

        @Override
        public final void teardown() {
        }

        /**
         * Each call returns a new loader, but all of them share this factory's Opener.
         */
        @Override
        public final ModelLoader<File, Data> build(MultiModelLoaderFactory multiFactory) {
            return new FileLoader<>(this.opener);
        }
    }

    static final class FileFetcher<Data> implements DataFetcher<Data> {
        /**
         * This is set only after open succeeds, so after a failed open cleanup finds null and
         * closes nothing.
         */
        private Data data;

        private final File file;

        private final Opener<Data> opener;

        FileFetcher(File file2, Opener<Data> opener2) {
            this.file = file2;
            this.opener = opener2;
        }

        /**
         * Only FileNotFoundException becomes onLoadFailed; any other exception from open
         * propagates to the caller.
         */
        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback<? super Data> loadCallback) {
            try {
                Data openResult = this.opener.open(this.file);
                this.data = openResult;
                loadCallback.onDataReady(openResult);
            } catch (FileNotFoundException e) {
                Log.isLoggable("FileLoader", 3);
                loadCallback.onLoadFailed(e);
            }
        }

        /**
         * An IOException from close is caught here, so cleanup does not throw it.
         */
        @Override
        public void cleanup() {
            Data data2 = this.data;
            if (data2 != null) {
                try {
                    this.opener.close(data2);
                } catch (IOException e) {
                }
            }
        }

        /**
         * loadData finishes opening before it returns, so no pending work is left to stop.
         */
        @Override
        public void cancel() {
        }

        @Override
        public Class<Data> getDataClass() {
            return this.opener.getDataClass();
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    /**
     * Opens files as FileInputStream; a missing file surfaces as FileNotFoundException from its
     * constructor.
     */
    public static class StreamFactory extends Factory<InputStream> {
        public StreamFactory() {
            super(new Opener<InputStream>() {
                @Override
                public InputStream open(File data) throws FileNotFoundException {
                    return openStream(data);
                }

                public InputStream openStream(File file) throws FileNotFoundException {
                    return new FileInputStream(file);
                }

                @Override
                public void close(InputStream data) throws IOException {
                    closeStream(data);
                }

                public void closeStream(InputStream inputStream) throws IOException {
                    inputStream.close();
                }

                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }
            });
        }
    }

    public static class FileDescriptorFactory extends Factory<ParcelFileDescriptor> {
        public FileDescriptorFactory() {
            super(new Opener<ParcelFileDescriptor>() {
                @Override
                public ParcelFileDescriptor open(File data) throws FileNotFoundException {
                    return openDescriptor(data);
                }

                public ParcelFileDescriptor openDescriptor(File file) throws FileNotFoundException {
                    // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY
                    return ParcelFileDescriptor.open(file, 268435456);
                }

                @Override
                public void close(ParcelFileDescriptor data) throws IOException {
                    closeDescriptor(data);
                }

                public void closeDescriptor(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
                    parcelFileDescriptor.close();
                }

                @Override
                public Class<ParcelFileDescriptor> getDataClass() {
                    return ParcelFileDescriptor.class;
                }
            });
        }
    }

    /**
     * open must signal an unreadable file with FileNotFoundException for loadData to report it,
     * and close releases what open returned.
     */
    public interface Opener<Data> {
        void close(Data data) throws IOException;

        Class<Data> getDataClass();

        Data open(File file) throws FileNotFoundException;
    }
}
