/*
 * Dagger module that exposes the Context given at construction, checked non-null. It also supplies
 * a PluggerKeyValueStore by asking an injected PluggerDatabaseInjector for one; DatabaseModule
 * provides that injector.
 */
package com.dream.sports.pluggermodule.base.di;

import android.content.Context;

import o.KotlinChecks;
import dagger.Module;
import dagger.Provides;
import o.PluggerKeyValueStore;
import o.PluggerDatabaseInjector;

@Module
public final class ServiceModule {
    private final Context context;

    public ServiceModule(Context context) {
        KotlinChecks.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Provides
    public final Context getContext() {
        return this.context;
    }

    @Provides
    public final PluggerKeyValueStore provideDatabase(final PluggerDatabaseInjector databaseInjector) {
        KotlinChecks.checkNotNullParameter(databaseInjector, "databaseInjector");
        return databaseInjector.keyValueStore();
    }
}
