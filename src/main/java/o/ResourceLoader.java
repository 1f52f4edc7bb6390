/*
 * Resolves resource loads from memory or from background jobs. load builds an EngineKey and,
 * holding the loader's lock, checks the active resources and then the memory cache. On a miss it
 * joins a matching EngineJob from the JobTracker, or builds a pooled EngineJob plus DecodeJob and
 * starts it. The loader registers itself for job completion and cancellation, resource release and
 * memory-cache eviction. Through those callbacks a resource moves between the active set, the
 * memory cache and the recycler. shutdown stops the four executors, clears the disk cache only if
 * one was built, and shuts the active resources down.
 */
package o;

import android.util.Log;

import androidx.core.util.Pools;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DecodeJob;

import java.util.Map;
import java.util.concurrent.Executor;

public class ResourceLoader
    implements EngineJobListener, MemoryCache.ResourceRemovedListener, EngineResource.ResourceListener
{
    static class DecodeJobFactory
    {

        /**
         * nextGeneration is not synchronized here; build is reached from startLoad under the
         * loader's lock. The first job gets generation 0, the next 1, and so on.
         */
        private int nextGeneration;
        /**
         * The pool holds up to 150 jobs and hands each newly created job both the disk cache
         * provider and the pool itself.
         */
        final Pools.Pool<DecodeJob<?>> pool = FactoryPools.threadSafe(150, new FactoryPools.Factory() {

            @Override
            public Object create()
            {
                return newDecodeJob();
            }

            public DecodeJob<?> newDecodeJob()
            {
                return new DecodeJob<>(DecodeJobFactory.this.diskCacheProvider, DecodeJobFactory.this.pool);
            }
        });
        final DecodeJob.DiskCacheProvider diskCacheProvider;

        DecodeJobFactory(DecodeJob.DiskCacheProvider diskcacheprovider)
        {
            diskCacheProvider = diskcacheprovider;
        }

        <R> DecodeJob<R> build(GlideContext glidecontext, Object obj, EngineKey enginekey, Key key, 
                int i, int j, Class<?> class1, Class<R> class2, Priority priority, DiskCacheStrategy diskcachestrategy, 
                Map<Class<?>, Transformation<?>> map, boolean flag, boolean flag1, boolean flag2, 
                Options options, DecodeJob.Callback<R> callback)
        {
            DecodeJob decodejob = Preconditions.checkNotNull(pool.acquire());
            int k = nextGeneration;
            nextGeneration = k + 1;
            // The three booleans after the transformation map come from load's flag, flag1 and
            // flag5. flag5 is also the value used to look up jobs in the JobTracker.
            return decodejob.init(glidecontext, obj, enginekey, key, i, j, class1, class2, priority, diskcachestrategy, map, flag, flag1, flag2, options, callback, k);
        }
    }

    static class EngineJobFactory
    {

        final GlideExecutor animationExecutor;
        final EngineJobListener engineJobListener;
        final GlideExecutor diskCacheExecutor;
        /**
         * 0x96 is 150, the same capacity as the decode job pool.
         */
        final Pools.Pool<EngineJob<?>> pool = FactoryPools.threadSafe(0x96, new FactoryPools.Factory() {

            @Override
            public Object create()
            {
                return newEngineJob();
            }

            public EngineJob<?> newEngineJob()
            {
                return new EngineJob<>(EngineJobFactory.this.diskCacheExecutor, EngineJobFactory.this.sourceExecutor,
                        EngineJobFactory.this.sourceUnlimitedExecutor, EngineJobFactory.this.animationExecutor,
                        EngineJobFactory.this.engineJobListener, EngineJobFactory.this.resourceListener,
                        EngineJobFactory.this.pool);
            }
        });
        final EngineResource.ResourceListener resourceListener;
        final GlideExecutor sourceExecutor;
        final GlideExecutor sourceUnlimitedExecutor;

        EngineJobFactory(GlideExecutor glideexecutor, GlideExecutor glideexecutor1, GlideExecutor glideexecutor2, GlideExecutor glideexecutor3, EngineJobListener enginejoblistener, EngineResource.ResourceListener resourcelistener)
        {
            diskCacheExecutor = glideexecutor;
            sourceExecutor = glideexecutor1;
            sourceUnlimitedExecutor = glideexecutor2;
            animationExecutor = glideexecutor3;
            engineJobListener = enginejoblistener;
            resourceListener = resourcelistener;
        }

        void shutdown()
        {
            ExecutorUtils.shutdown(diskCacheExecutor);
            ExecutorUtils.shutdown(sourceExecutor);
            ExecutorUtils.shutdown(sourceUnlimitedExecutor);
            ExecutorUtils.shutdown(animationExecutor);
        }

        <R> EngineJob<R> build(Key key, boolean flag, boolean flag1, boolean flag2, boolean flag3)
        {
            EngineJob enginejob = Preconditions.checkNotNull(pool.acquire());
            // The four flags are load's flag2 through flag5, in that order.
            return enginejob.init(key, flag, flag1, flag2, flag3);
        }
    }

    static class LazyDiskCacheProvider
        implements DecodeJob.DiskCacheProvider
    {

        /**
         * volatile is needed for the double-checked creation in getDiskCache, so a thread skipping
         * the lock sees a fully built cache.
         */
        private volatile DiskCache diskCache;
        private final DiskCache.Factory factory;

        LazyDiskCacheProvider(DiskCache.Factory factory1)
        {
            factory = factory1;
        }

        /**
         * Unlike clearDiskCache, this never builds a cache just to clear it.
         */
        void clearIfCreated()
        {
            synchronized(this)
            {
                if(diskCache != null)
                    diskCache.clear();
            }
        }

        // Creates the disk cache on first use, falling back to a default one when the factory yields none.
        @Override
        public DiskCache getDiskCache()
        {
            // The unlocked check is the fast path. The second check inside the lock stops two
            // threads from both calling factory.build().
            if(diskCache == null)
            {
                synchronized(this)
                {
                    if(diskCache == null)
                        diskCache = factory.build();
                    if(diskCache == null)
                        diskCache = new DefaultDiskCache();
                }
            }
            return diskCache;
        }
    }

    public class LoadStatus
    {

        private final ResourceCallback cb;
        private final EngineJob<?> job;

        public void cancel()
        {
            // cancel locks the loader, the same monitor that load and the job callbacks use, so
            // detaching the callback cannot interleave with job bookkeeping.
            synchronized(ResourceLoader.this)
            {
                job.removeCallback(cb);
            }
        }

        LoadStatus(ResourceCallback resourcecallback, EngineJob<?> enginejob)
        {
            cb = resourcecallback;
            job = enginejob;
        }
    }


    /**
     * The verbose logging check runs once, when the class loads, not on each load.
     */
    private static final boolean LOG_VERBOSE = Log.isLoggable("Engine", 2);
    private final ActiveResources activeResources;
    private final MemoryCache cache;
    private final DecodeJobFactory decodeJobFactory;
    private final LazyDiskCacheProvider diskCacheProvider;
    private final EngineJobFactory engineJobFactory;
    private final KeyFactory keyFactory;
    private final JobTracker jobTracker;
    private final ResourceRecycler resourceRecycler;

    public ResourceLoader(MemoryCache memorycache, DiskCache.Factory factory, GlideExecutor glideexecutor, GlideExecutor glideexecutor1, GlideExecutor glideexecutor2, GlideExecutor glideexecutor3, boolean flag)
    {
        // The public constructor passes null for every collaborator, so each one gets its default.
        this(memorycache, factory, glideexecutor, glideexecutor1, glideexecutor2, glideexecutor3, null, null, null, null, null, null, flag);
    }

    ResourceLoader(MemoryCache memorycache, DiskCache.Factory factory, GlideExecutor glideexecutor, GlideExecutor glideexecutor1, GlideExecutor glideexecutor2, GlideExecutor glideexecutor3, JobTracker jobtracker, KeyFactory keyfactory, ActiveResources activeresources, EngineJobFactory enginejobfactory, 
            DecodeJobFactory decodejobfactory, ResourceRecycler resourcerecycler, boolean flag)
    {
        cache = memorycache;
        // The disk cache provider must exist before the default DecodeJobFactory is built from it.
        diskCacheProvider = new LazyDiskCacheProvider(factory);
        ActiveResources activeresources1;
        if(activeresources == null)
            activeresources1 = new ActiveResources(flag);
        else
            activeresources1 = activeresources;
        activeResources = activeresources1;
        // Active resources report back to this loader, which receives them through
        // onResourceReleased.
        activeResources.setListener(this);
        KeyFactory keyfactory1;
        if(keyfactory == null)
            keyfactory1 = new KeyFactory();
        else
            keyfactory1 = keyfactory;
        keyFactory = keyfactory1;
        JobTracker jobtracker1;
        if(jobtracker == null)
            jobtracker1 = new JobTracker();
        else
            jobtracker1 = jobtracker;
        jobTracker = jobtracker1;
        EngineJobFactory enginejobfactory1;
        if(enginejobfactory == null)
            enginejobfactory1 = new EngineJobFactory(glideexecutor, glideexecutor1, glideexecutor2, glideexecutor3, this, this);
        else
            enginejobfactory1 = enginejobfactory;
        engineJobFactory = enginejobfactory1;
        DecodeJobFactory decodejobfactory1;
        if(decodejobfactory == null)
            decodejobfactory1 = new DecodeJobFactory(diskCacheProvider);
        else
            decodejobfactory1 = decodejobfactory;
        decodeJobFactory = decodejobfactory1;
        ResourceRecycler resourcerecycler1;
        if(resourcerecycler == null)
            resourcerecycler1 = new ResourceRecycler();
        else
            resourcerecycler1 = resourcerecycler;
        resourceRecycler = resourcerecycler1;
        // Memory-cache evictions reach onResourceRemoved and go to the recycler.
        memorycache.setResourceRemovedListener(this);
    }

    private EngineResource<?> getEngineResource(Key key)
    {
        // remove rather than a lookup, so a resource taken from the memory cache lives only in the
        // active set afterwards. A plain Resource is wrapped in a new EngineResource keyed and
        // listened to by this loader.
        Resource resource = cache.remove(key);
        if(resource == null)
            return null;
        if(resource instanceof EngineResource)
            return (EngineResource)resource;
        else
            return new EngineResource<>(resource, true, true, key, this);
    }

    private EngineResource<?> loadFromActiveResources(Key key)
    {
        EngineResource engineresource = activeResources.get(key);
        if(engineresource != null)
            engineresource.acquire();
        return engineresource;
    }

    private EngineResource<?> loadFromCache(Key key)
    {
        // A cache hit is acquired for the caller and then promoted into the active resources.
        EngineResource<?> engineresource = getEngineResource(key);
        if(engineresource != null)
        {
            engineresource.acquire();
            activeResources.activate(key, engineresource);
        }
        return engineresource;
    }

    private EngineResource<?> loadFromMemory(EngineKey enginekey, boolean flag, long l)
    {
        EngineResource<?> engineresource;
        // When flag is false, memory is skipped entirely and null forces a job. Otherwise active
        // resources are checked before the memory cache.
        if(!flag)
        {
            engineresource = null;
        } else
        {
            EngineResource<?> engineresource1 = loadFromActiveResources(enginekey);
            if(engineresource1 != null)
            {
                if(LOG_VERBOSE)
                    logElapsed(l);
                return engineresource1;
            }
            engineresource = loadFromCache(enginekey);
            if(engineresource != null)
            {
                if(LOG_VERBOSE)
                    logElapsed(l);
                return engineresource;
            }
        }
        return engineresource;
    }

    private static void logElapsed(long l)
    {
        LogTime.logElapsed(l);
    }

    private <R> LoadStatus startLoad(GlideContext glidecontext, Object obj, Key key, int i, int j, Class<?> class1, Class<R> class2, Priority priority, DiskCacheStrategy diskcachestrategy, 
            Map<Class<?>, Transformation<?>> map, boolean flag, boolean flag1, Options options, boolean flag2, boolean flag3, 
            boolean flag4, boolean flag5, ResourceCallback resourcecallback, Executor executor, EngineKey enginekey, 
            long l)
    {
        EngineJob enginejob;
        EngineJob enginejob1;
        DecodeJob decodejob;
        // Loads with an equal key share one running job; the new caller's callback is just added
        // to it.
        enginejob = jobTracker.getJob(enginekey, flag5);
        if(enginejob != null)
        {
            enginejob.addCallback(resourcecallback, executor);
            if(LOG_VERBOSE)
                logElapsed(l);
            return new LoadStatus(resourcecallback, enginejob);
        }
        enginejob1 = engineJobFactory.build(enginekey, flag2, flag3, flag4, flag5);
        decodejob = decodeJobFactory.build(glidecontext, obj, enginekey, key, i, j, class1, class2, priority, diskcachestrategy, map, flag, flag1, flag5, options, enginejob1);
        // The job is registered in the tracker and given the callback before it starts, so later
        // loads for the key find it.
        jobTracker.addJob(enginekey, enginejob1);
        enginejob1.addCallback(resourcecallback, executor);
        enginejob1.start(decodejob);
        if(LOG_VERBOSE)
            logElapsed(l);
        return new LoadStatus(resourcecallback, enginejob1);
    }

    public void clearDiskCache()
    {
        // Calling getDiskCache builds the disk cache if none exists yet, then clears it.
        diskCacheProvider.getDiskCache().clear();
    }

    public <R> LoadStatus load(GlideContext glidecontext, Object obj, Key key, int i, int j, Class<?> class1, Class<R> class2, 
            Priority priority, DiskCacheStrategy diskcachestrategy, Map<Class<?>, Transformation<?>> map, boolean flag, boolean flag1, Options options, 
            boolean flag2, boolean flag3, boolean flag4, boolean flag5, ResourceCallback resourcecallback, Executor executor)
    {
        long l;
        EngineKey enginekey;
        EngineResource engineresource1;
        if(LOG_VERBOSE)
            l = LogTime.getLogTime();
        else
            l = 0L;
        // The key is built outside the lock; only the memory lookup and job start run under it.
        enginekey = keyFactory.buildKey(obj, key, i, j, map, class1, class2, options);
        synchronized(this)
        {
            engineresource1 = loadFromMemory(enginekey, flag2, l);
            if(engineresource1 == null)
                return startLoad(glidecontext, obj, key, i, j, class1, class2, priority, diskcachestrategy, map, flag, flag1, options, flag2, flag3, flag4, flag5, resourcecallback, executor, enginekey, l);
        }
        // A memory hit calls back on the calling thread, outside the lock, with source
        // MEMORY_CACHE, and load returns null instead of a LoadStatus.
        resourcecallback.onResourceReady(engineresource1, DataSource.MEMORY_CACHE, false);
        return null;
    }

    @Override
    public void onEngineJobCancelled(EngineJob<?> enginejob, Key key)
    {
        synchronized(this)
        {
            jobTracker.removeJob(key, enginejob);
        }
    }

    @Override
    public void onEngineJobComplete(EngineJob<?> enginejob, Key key, EngineResource<?> engineresource)
    {
        synchronized(this)
        {
            // A null or non-cacheable result is not activated, but the job is always removed from
            // the tracker.
            if(engineresource != null && engineresource.isCacheable())
                activeResources.activate(key, engineresource);
            jobTracker.removeJob(key, enginejob);
        }
    }

    @Override
    public void onResourceReleased(Key key, EngineResource<?> engineresource)
    {
        // A released resource leaves the active set. It goes to the memory cache if cacheable, or
        // straight to the recycler if not.
        activeResources.deactivate(key);
        if(engineresource.isCacheable())
            cache.put(key, engineresource);
        else
            resourceRecycler.recycle(engineresource, false);
    }

    @Override
    public void onResourceRemoved(Resource<?> resource)
    {
        resourceRecycler.recycle(resource, true);
    }

    public void release(Resource<?> resource)
    {
        // Only EngineResource instances can be released; anything else throws
        // IllegalArgumentException.
        if(!(resource instanceof EngineResource))
            throw new IllegalArgumentException("Cannot release anything but an EngineResource");
        else
            ((EngineResource)resource).release();
    }

    public void shutdown()
    {
        // Executors stop first, then the disk cache is cleared only if already built, then the
        // active resources shut down.
        engineJobFactory.shutdown();
        diskCacheProvider.clearIfCreated();
        activeResources.shutdown();
    }
}
