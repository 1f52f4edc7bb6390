/*
 * Tries to serve a load from source data already in the disk cache. It goes through the source
 * keys in order and looks up each key, combined with the helper's signature, in the disk cache.
 * For the first file found, it asks that file's model loaders in turn for load data the helper can
 * decode. The chosen fetcher reports back through onDataReady or onLoadFailed, which forward to
 * the owner's callback as DATA_DISK_CACHE. The key index, loader list and loader index persist
 * between calls, so a later startNext resumes where the last one stopped.
 */
package o;

import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.util.List;

public class SourceGenerator implements DataFetcherGenerator,
        FetcherCallbacks.DataCallback<Object> {
    private final DecodeHelper<?> helper;
    private final DataFetcherGenerator.FetcherReadyCallback callback;

    /**
     * Starts at -1 so that the first increment in startNext selects key 0; it only grows, so a key
     * is never revisited.
     */
    private int sourceKeyIndex = -1;
    private final List<Key> sourceKeys;
    /**
     * Null until some key has a cached file; on a cache miss it keeps the previous file's loaders.
     */
    private List<ModelLoader<File, ?>> modelLoaders;
    private int loadDataListIndex;

    /**
     * Volatile, so cancel sees the latest value written by startNext; cancel copies it to a local
     * so that the value it checks is the value it uses.
     */
    private volatile ModelLoader.LoadData<?> loadData;
    private File cacheFile;

    SourceGenerator(List<Key> sourceKeys, DecodeHelper<?> helper,
            DataFetcherGenerator.FetcherReadyCallback cb) {
        this.sourceKeys = sourceKeys;
        this.helper = helper;
        this.callback = cb;
    }

    public SourceGenerator(DecodeHelper<?> helper, DataFetcherGenerator.FetcherReadyCallback cb) {
        this(helper.getCacheKeys(), helper, cb);
    }

    // Walks the source keys until one has a disk-cached file, then tries the
    // model loaders for that file until one starts loading.
    @Override
    public boolean startNext() {
        while (true) {
            boolean started = false;
            // Loaders left for the current file are tried first; once they are used up, the else
            // branch moves on to the next key.
            if (modelLoaders != null && hasNextModelLoader()) {
                loadData = null;
                while (!started && hasNextModelLoader()) {
                    loadData = modelLoaders
                            .get(loadDataListIndex++)
                            .buildLoadData(cacheFile, helper.getWidth(), helper
                                    .getHeight(), helper.getOptions());
                    // Null load data, or a fetcher whose data class has no load path in the
                    // helper, is skipped and the next loader is tried.
                    if (loadData != null
                            && helper.hasLoadPath(loadData.fetcher
                                    .getDataClass())) {
                        started = true;
                        loadData.fetcher.loadData(helper.getPriority(), this);
                    }
                }
                // Returns false if every remaining loader was skipped, even though later keys
                // might hit; the loader index is then exhausted, so the next call advances to the
                // next key.
                return started;
            } else {
                sourceKeyIndex++;
                if (sourceKeyIndex >= sourceKeys.size()) {
                    return false;
                } else {
                    Key sourceKey = sourceKeys.get(sourceKeyIndex);
                    DataCacheKey data = new DataCacheKey(sourceKey,
                            helper.getSignature());
                    // On a miss, modelLoaders still holds the previous, already exhausted list or
                    // null, so the loop goes on to the next key. Example: keys [A, B], only B
                    // cached, with two loaders where the first is skipped, gives true with
                    // sourceKeyIndex 1 and loadDataListIndex 2.
                    cacheFile = helper.getDiskCache().get(data);
                    if (cacheFile != null) {
                        this.currentSourceKey = sourceKey;
                        modelLoaders = helper.getModelLoaders(cacheFile);
                        loadDataListIndex = 0;
                    }
                }
            }
        }
    }

    private boolean hasNextModelLoader() {
        return loadDataListIndex < modelLoaders.size();
    }

    @Override
    public void cancel() {
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    /**
     * Set only when a key has a cached file; the callbacks report it both as the source key and as
     * the attempted key.
     */
    private Key currentSourceKey;

    @Override
    public void onDataReady(Object data) {
        callback.onDataFetcherReady(currentSourceKey, data, loadData.fetcher,
                DataSource.DATA_DISK_CACHE, currentSourceKey);
    }

    @Override
    public void onLoadFailed(Exception e) {
        // Reports the failure against the fetcher of the load data that was set last.
        callback.onDataFetcherFailed(currentSourceKey, e, loadData.fetcher,
                DataSource.DATA_DISK_CACHE);
    }
}
