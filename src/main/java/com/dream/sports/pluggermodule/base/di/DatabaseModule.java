package com.dream.sports.pluggermodule.base.di;

import android.content.Context;

import com.google.gson.Gson;

import o.AutoCompleteTextViewBindingAdapter;
import dagger.Module;
import dagger.Provides;
import o.setNext;

@Module
public final class DatabaseModule {

    private final Context context;

    public DatabaseModule(Context context) {
        AutoCompleteTextViewBindingAdapter.Instrument(context, "context");
        this.context = context;
    }

    @Provides
    public final setNext provideDatabaseInjector() {
        // Builds a new setNext on every call from the Context held since construction.
        return new setNext(this.context);
    }

    @Provides
    public final Gson provideGson() {
        // A default Gson on each call, with no custom adapters or settings.
        return new Gson();
    }
}
