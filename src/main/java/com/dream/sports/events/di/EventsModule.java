/*
 * Builds the events object graph from a CoreClient and a config, both checked non-null at
 * construction. The config reaches putThread and LruCacheKt, cast each time to getCurrentSize.
 * Data moves one way: the casValue from provideModuleProvider feeds provideDrsDataSource, whose
 * containsAllHelper feeds provideEventsGlobalPropsManager; all three results feed provideMediator,
 * and the mediator feeds provideEventSender.
 */
package com.dream.sports.events.di;

import com.dream.sports.pluggermodule.base.CoreClient;

import o.KotlinChecks;
import o.LruCacheKt;
import o.LruCacheKt$lruCache$1;
import o.LruCacheKt$lruCache$2;
import o.MapCollections;
import o.casValue;
import o.containsAllHelper;
import o.evictionCount;
import o.getCurrentSize;
import o.getOrderedChildIndex;
import o.putThread;
import o.sizeOf;

public final class EventsModule {

    private final CoreClient coreClient;
    private final LruCacheKt$lruCache$2 config;

    public EventsModule(final CoreClient coreClient, final LruCacheKt$lruCache$2 config) {
        KotlinChecks.checkNotNullParameter(coreClient, "coreClient");
        KotlinChecks.checkNotNullParameter((Object) config, "config");
        this.coreClient = coreClient;
        this.config = config;
    }

    /**
     * Wraps the held CoreClient and config in a new putThread on every call; the cast throws
     * ClassCastException if the config's runtime type is not a getCurrentSize.
     */
    @getOrderedChildIndex
    public final casValue provideModuleProvider() {
        return (casValue)new putThread(coreClient, (getCurrentSize)config);
    }

    @getOrderedChildIndex
    public final containsAllHelper provideDrsDataSource(final casValue moduleProvider) {
        KotlinChecks.checkNotNullParameter(moduleProvider, "moduleProvider");
        return (containsAllHelper)new MapCollections(moduleProvider);
    }

    /**
     * The LruCacheKt$lruCache$1 constructor takes its arguments in a different order from this
     * method's parameters: data source, then globals manager, then module provider.
     */
    @getOrderedChildIndex
    public final LruCacheKt$lruCache$1 provideMediator(final containsAllHelper drsDataSource, final casValue moduleProvider, final LruCacheKt eventsGlobalPropsManager) {
        KotlinChecks.checkNotNullParameter(drsDataSource, "drsDataSource");
        KotlinChecks.checkNotNullParameter(moduleProvider, "moduleProvider");
        KotlinChecks.checkNotNullParameter(eventsGlobalPropsManager, "eventsGlobalPropsManager");
        return new LruCacheKt$lruCache$1(drsDataSource, eventsGlobalPropsManager, moduleProvider);
    }

    @getOrderedChildIndex
    public final LruCacheKt provideEventsGlobalPropsManager(final containsAllHelper drsDataSource) {
        KotlinChecks.checkNotNullParameter(drsDataSource, "drsDataSource");
        return new LruCacheKt(drsDataSource, (getCurrentSize)config);
    }

    @getOrderedChildIndex
    public final evictionCount provideEventSender(final LruCacheKt$lruCache$1 mediator) {
        KotlinChecks.checkNotNullParameter((Object)mediator, "mediator");
        return (evictionCount)new sizeOf(mediator);
    }
}
