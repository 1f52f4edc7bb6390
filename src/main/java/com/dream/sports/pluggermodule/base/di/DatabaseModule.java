/*
 * Dagger module holding a Context that is checked non-null at construction. It supplies a
 * PluggerDatabaseInjector built from that Context and a Gson with default settings; neither
 * provider is scoped, so each request creates a new object.
 */
package com.dream.sports.pluggermodule.base.di;

import android.content.Context;

import com.google.gson.Gson;

import o.KotlinChecks;
import dagger.Module;
import dagger.Provides;
import o.PluggerDatabaseInjector;

@Module
public final class DatabaseModule {

    private final Context context;

    public DatabaseModule(Context context) {
        KotlinChecks.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Provides
    public final PluggerDatabaseInjector provideDatabaseInjector() {
        // Builds a new PluggerDatabaseInjector on every call from the Context held since construction.
        return new PluggerDatabaseInjector(this.context);
    }

    @Provides
    public final Gson provideGson() {
        return new Gson();
    }
}
