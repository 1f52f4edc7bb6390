/*
 * Walks a list of load entries, starts the first fetch whose data source is cacheable or whose
 * data class has a load path, and reports data or failure to a callback. When fetched data is
 * cacheable, it is stored in dataToCache and the callback is asked to reschedule. The next
 * startNext() then writes that data to the disk store. If the write reads back, a CacheGenerator
 * serves the data from cache; otherwise the data goes straight to the callback. Fetch callbacks
 * are ignored unless their load data is still currentLoadData.
 */
package o;

import android.util.Log;

import com.bumptech.glide.load.DataSource;

import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

public class SourceGenerator implements FetcherGenerator, FetcherGenerator.ReadyCallback {
    private static final String TAG = "SourceGenerator";

    private final DecodeContext<?> helper;
    private final FetcherGenerator.ReadyCallback callback;
    /**
     * Index of the next load entry to try; it only increases, so each entry is tried at most once.
     */
    private volatile int sourceIndex;
    /**
     * The load now in flight; isCurrentRequest compares against it by identity.
     */
    private volatile SourceLoader.LoadData<?> currentLoadData;
    /**
     * Key of data written to and read back from the disk store; stays null until then and is
     * passed as the attempted key to the callback.
     */
    private volatile CacheKey originalKey;
    private volatile CacheGenerator cacheGenerator;
    /**
     * Fetched data waiting to be written on the next startNext; set by onDataReady.
     */
    private volatile Object dataToCache;

    public SourceGenerator(DecodeContext<?> helper, FetcherGenerator.ReadyCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public boolean startNext() {
        // A false result means cacheData already handed the data to the callback, so this pass
        // counts as started; an IOException falls through to the normal source search.
        if (dataToCache != null) {
            Object data = dataToCache;
            // Cleared before writing so a later startNext does not write the same data again.
            dataToCache = null;
            try {
                if (!cacheData(data)) {
                    return true;
                }
            } catch (IOException e) {
                // A failed cache write is not fatal; only the log level is queried.
                Log.isLoggable(TAG, Log.DEBUG);
            }
        }

        // A cache generator made by cacheData gets the first chance to serve the data and is
        // dropped once it has nothing to start.
        if (cacheGenerator != null && cacheGenerator.startNext()) {
            return true;
        }
        cacheGenerator = null;

        // Cleared so callbacks from an earlier fetch no longer match isCurrentRequest.
        currentLoadData = null;
        boolean started = false;
        // Skips null entries and entries that are neither cacheable nor decodable; for example, if
        // only the third of three entries qualifies, sourceIndex ends at 3 and one load starts,
        // and if none qualifies this returns false.
        while (!started && hasNextSource()) {
            currentLoadData = helper.getLoadDataList().get(sourceIndex++);
            if (currentLoadData != null
                    && (helper.getDiskCacheStrategy().isDataCacheable(currentLoadData.fetcher.getDataSource())
                    || helper.hasLoadPath(currentLoadData.fetcher.getDataClass()))) {
                started = true;
                startLoad(currentLoadData);
            }
        }
        return started;
    }

    /**
     * Each callback keeps loadData so it can check that it still belongs to the current request.
     */
    private void startLoad(final SourceLoader.LoadData<?> loadData) {
        currentLoadData.fetcher.loadData(helper.getPriority(),
                new Fetcher.Callback<Object>() {
            @Override
            public void onDataLoaded(Object data) {
                if (isCurrentRequest(loadData)) {
                    onDataReady(loadData, data);
                }
            }

            @Override
            public void onLoadError(Exception e) {
                if (isCurrentRequest(loadData)) {
                    onLoadFailed(loadData, e);
                }
            }
        });
    }

    /**
     * The volatile field is read once into a local, so the null check and the comparison see the
     * same value.
     */
    boolean isCurrentRequest(SourceLoader.LoadData<?> loadData) {
        SourceLoader.LoadData<?> currentLoadData = this.currentLoadData;
        return currentLoadData != null && currentLoadData == loadData;
    }

    private boolean hasNextSource() {
        return sourceIndex < helper.getLoadDataList().size();
    }

    /**
     * Writes the data under a key built from the source key and signature. Returns true when a
     * cache generator should serve the data, or false when the data went straight to the callback.
     */
    private boolean cacheData(Object dataToCache) throws IOException {
        long startTime = Timing.now();
        boolean isStarted = false;
        try {
            Rewinder dataRewinder = helper.getRewinder(dataToCache);
            Object data = dataRewinder.rewindAndGet();
            SourceEncoder encoder = helper.getSourceEncoder(data);
            CacheWriter writer
                    = new CacheWriter<>(encoder, data, helper.getOptions());
            CacheKey originalKey = new CacheKey(
                    currentLoadData.sourceKey, helper.getSignature());
            DiskStore diskCache = helper.getDiskCache();
            diskCache.put(originalKey, writer);
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                // The log arguments are evaluated, but nothing is written.
                originalKey.toString();
                Objects.toString(dataToCache);
                Objects.toString(encoder);
                Timing.elapsedMillis(startTime);
            }

            // If the entry reads back, later reads go through a CacheGenerator over the single
            // source key, with this object as its callback.
            if (diskCache.get(originalKey) != null) {
                this.originalKey = originalKey;
                cacheGenerator =
                        new CacheGenerator(Collections.singletonList(currentLoadData.sourceKey),
                                helper, this);
                return true;
            } else {
                // Marks the data as handed on, so the finally block does not clean up this
                // fetcher.
                isStarted = true;
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Objects.toString(this.originalKey);
                    Objects.toString(dataToCache);
                }
                // Rewound a second time so the callback receives the data from its start.
                callback.onFetcherReady(currentLoadData.sourceKey,
                        dataRewinder.rewindAndGet(),
                        currentLoadData.fetcher, currentLoadData.fetcher.getDataSource(),
                        currentLoadData.sourceKey);
            }
            return false;
        } finally {
            // Cleanup runs on the cache-generator path and when an exception is thrown, because
            // the fetched data is not passed on in those cases.
            if (!isStarted) {
                currentLoadData.fetcher.cleanup();
            }
        }
    }

    @Override
    public void cancel() {
        // Read once so a concurrent change cannot null the field between the check and the cancel.
        SourceLoader.LoadData<?> local = currentLoadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    /**
     * Non-null cacheable data is deferred, stored and rescheduled so the write happens inside
     * startNext; anything else, including null data, goes straight to the callback.
     */
    void onDataReady(SourceLoader.LoadData<?> loadData, Object data) {
        CacheStrategy diskCacheStrategy = helper.getDiskCacheStrategy();
        if (data != null && diskCacheStrategy.isDataCacheable(
                loadData.fetcher.getDataSource())) {
            dataToCache = data;
            callback.reschedule();
        } else {
            callback.onFetcherReady(
                    loadData.sourceKey, data, loadData.fetcher,
                    loadData.fetcher.getDataSource(), originalKey);
        }
    }

    void onLoadFailed(SourceLoader.LoadData<?> loadData, Exception e) {
        callback.onFetcherFailed(originalKey, e, loadData.fetcher,
                loadData.fetcher.getDataSource());
    }

    @Override
    public void reschedule() {

        throw new UnsupportedOperationException();
    }

    @Override
    public void onFetcherReady(Key sourceKey, Object data, Fetcher<?> dataFetcher,
                                                                DataSource dataSource, Key attemptedKey) {

        // The dataSource argument is ignored; the current fetch's data source is used, and
        // sourceKey is passed as both keys.
        callback.onFetcherReady(sourceKey, data, dataFetcher,
                currentLoadData.fetcher.getDataSource(), sourceKey);
    }

    @Override
    public void onFetcherFailed(Key sourceKey, Exception e, Fetcher<?> dataFetcher,
                                                                DataSource dataSource) {
        // As with success, the current fetch's data source replaces the reported one.
        callback.onFetcherFailed(sourceKey, e, dataFetcher,
                currentLoadData.fetcher.getDataSource());
    }
}
