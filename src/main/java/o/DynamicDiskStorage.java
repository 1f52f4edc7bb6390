/*
 * Forwards every CacheStorage call to a DefaultDiskStorage kept in a directory named directoryName
 * under the supplied root. getDelegate, under a lock on this instance, rebuilds that directory and
 * delegate whenever the delegate was never made or its directory has vanished. The directory and
 * delegate live together in one immutable CurrentStorage held in a volatile field, so a rebuild
 * swaps both at once. isEnabled turns a failed rebuild into false and purgeUnexpectedResources
 * logs it, while the other methods pass the IOException on.
 */
package o;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.cache.common.CacheErrorLogger;
import com.facebook.cache.disk.DefaultDiskStorage;
import com.facebook.common.file.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.Collection;

public class DynamicDiskStorage implements CacheStorage {
    private static final Class<?> TAG = DynamicDiskStorage.class;

    /**
     * Passed unchanged to each DefaultDiskStorage this class builds.
     */
    private final int version;
    /**
     * The supplier is queried again on every rebuild, so the root is looked up each time the
     * storage is recreated.
     */
    private final ValueSupplier<File> rootDirectory;
    private final String directoryName;
    private final CacheErrorLogger cacheErrorLogger;

    /** The reference to the current storage object */
    volatile CurrentStorage currentStorage;

    public DynamicDiskStorage(
            int version, ValueSupplier<File> rootDirectory, String directoryName, CacheErrorLogger cacheErrorLogger) {
        this.version = version;
        this.cacheErrorLogger = cacheErrorLogger;

        this.rootDirectory = rootDirectory;
        this.directoryName = directoryName;

        // An empty pair makes the first getDelegate call find storage missing and create it;
        // nothing is deleted then because both fields are null.
        this.currentStorage = new CurrentStorage(null, null);
    }

    @Override
    public boolean isEnabled() {
        try {
            // Any IOException, from rebuilding or from the delegate, makes this report false
            // instead of throwing.
            return getDelegate().isEnabled();
        } catch (IOException ioe) {
            return false;
        }
    }

    @Override
    public BinaryResource getResource(String resourceId, Object debugInfo) throws IOException {
        return getDelegate().getResource(resourceId, debugInfo);
    }

    @Override
    public boolean contains(
            String resourceId, Object debugInfo)
            throws IOException {
        return getDelegate().contains(resourceId, debugInfo);
    }

    @Override
    public boolean touch(String resourceId, Object debugInfo) throws IOException {
        return getDelegate().touch(resourceId, debugInfo);
    }

    @Override
    public void purgeUnexpectedResources() {
        try {
            getDelegate().purgeUnexpectedResources();
        } catch (IOException ioe) {
            CacheLog.logException(TAG, "purgeUnexpectedResources", ioe);
        }
    }

    @Override
    public CacheStorage.Inserter insert(String resourceId, Object debugInfo)
            throws IOException {
        return getDelegate().insert(resourceId, debugInfo);
    }

    @Override
    public Collection<CacheStorage.Entry> getEntries() throws IOException {
        return getDelegate().getEntries();
    }

    @Override
    public long removeEntry(CacheStorage.Entry entry) throws IOException {
        return getDelegate().removeEntry(entry);
    }

    @Override
    public long removeResource(String resourceId) throws IOException {
        return getDelegate().removeResource(resourceId);
    }

    @Override
    public void clearAll() throws IOException {
        getDelegate().clearAll();
    }

    /**
     * Gets the delegate storage, recreating it if necessary.
     *
     * @return the delegate storage, unless the cache folder cannot be created
     * @throws IOException if the cache directory cannot be created
     */
    CacheStorage getDelegate() throws IOException {
        // The lock keeps two threads from both deleting and recreating the directory; within this
        // class only this path, through createStorage, replaces currentStorage.
        synchronized (this) {
            if (isStorageMissing()) {
                // The directory containing our storage was wiped
                deleteStorageDirectory();
                // If creation throws, currentStorage still holds the old pair, so the next call
                // again finds storage missing and retries.
                createStorage();
            }

            // Storage is non-null here: either the missing-check passed or createStorage has just
            // set it.
            return Checks.checkNotNull(currentStorage.storage) ;
        }
    }

    /* Storage counts as missing when it was never created or its directory no longer exists */
    private boolean isStorageMissing() {
        // Reads the volatile field once so all three checks see the same pair.
        CurrentStorage current = currentStorage;
        return current.storage == null ||
                current.directory == null ||
                !current.directory.exists();
    }

    /** Deletes the storage directory and all its contents. */
    void deleteStorageDirectory() {
        CurrentStorage currentStorage = this.currentStorage;
        if (currentStorage.storage != null && currentStorage.directory != null) {
            // delete the directory
            FileTrees.deleteRecursively(currentStorage.directory);
        }
    }

    /**
     * Creates the delegate storage and the storage directory in the filesystem.
     *
     * @throws IOException
     */
    private void createStorage() throws IOException {
        File rootDirectory = new File(this.rootDirectory.get(), this.directoryName);
        createDirectory(rootDirectory);

        DefaultDiskStorage defaultDiskStorage = new DefaultDiskStorage(rootDirectory, version, cacheErrorLogger);
        // Reached only after the directory exists and the delegate is built, so readers never see
        // a half-made pair.
        this.currentStorage = new CurrentStorage(rootDirectory, defaultDiskStorage);
    }

    /** Creates the given directory, rethrowing a failure to create it. */
    void createDirectory(File file) throws IOException {
        // A failure to create the directory is rethrown unchanged and reaches the caller of
        // getDelegate as an IOException.
        try {
            FileUtils.mkdirs(file);
        } catch (FileUtils.CreateDirectoryException cde) {
            CacheErrorLogger.CacheErrorCategory category = CacheErrorLogger.CacheErrorCategory.WRITE_CREATE_DIR;
            throw cde;
        }
        // Logged only when mkdirs succeeds.
        CacheLog.logFormatted(
                TAG, "Created cache directory %s", file.getAbsolutePath());
    }

    /**
     * Immutable pair of a storage and the directory it lives in; it is replaced as a whole rather
     * than changed.
     */
    static class CurrentStorage {
        public final CacheStorage storage;
        public final File directory;

        CurrentStorage(
                File directory,
                CacheStorage storage) {
            this.storage = storage;
            this.directory = directory;
        }
    }
}
