package com.dream.sports.pluggermodule.base.di;

import android.content.Context;

import com.dream.sports.pluggermodule.network.IApi;
import com.dream.sports.pluggermodule.network.retry.NetworkRetrialPolicy;
import com.dream.sports.pluggermodule.playground.Plugins;

import dagger.Lazy;

import java.util.HashSet;

import o.AbstractResolvableFuture$SetFuture;
import o.AutoCompleteTextViewBindingAdapter;
import o.FragmentLifecycleCallbacksDispatcher;
import o.createRowCentering;
import o.createRowDimensionPercent;
import o.getOrderedChildIndex;

import okhttp3.OkHttpClient;

public final class NetworkModule {

    /**
     * Kept so getConfig can expose it and the network values can be read when each binding is
     * built.
     */
    private final AbstractResolvableFuture$SetFuture config;
    private final Context context;

    public NetworkModule(final AbstractResolvableFuture$SetFuture config, final Context context) {
        AutoCompleteTextViewBindingAdapter.Instrument(config, "config");
        AutoCompleteTextViewBindingAdapter.Instrument(context, "context");
        this.config = config;
        this.context = context;
    }

    @getOrderedChildIndex
    public final createRowDimensionPercent provideNetworkClient() {
        // Both extra arguments come from the config's ah$b() section; the client gets the Context
        // stored at construction.
        return new createRowDimensionPercent(this.context, this.config.ah$b().Instrument(), this.config.ah$b().valueOf().valueOf());
    }

    @getOrderedChildIndex
    public final AbstractResolvableFuture$SetFuture getConfig(){
        return this.config;
    }

    @getOrderedChildIndex
    public final OkHttpClient provideOkHttpClient(final Lazy<createRowDimensionPercent> networkClient) {
        AutoCompleteTextViewBindingAdapter.Instrument(networkClient, "networkClient");
        // The network client is resolved only here, when the Lazy is first used, not when this
        // provider is injected.
        return networkClient.InstrumentAction().$values();
    }

    @getOrderedChildIndex
    public final FragmentLifecycleCallbacksDispatcher provideRetrofit(final Lazy<createRowDimensionPercent> networkClient) {
        AutoCompleteTextViewBindingAdapter.Instrument(networkClient, "networkClient");
        // Resolves the same kind of Lazy network client as the OkHttpClient provider above.
        return networkClient.InstrumentAction().valueOf();
    }

    @getOrderedChildIndex
    public final IApi provideApi(final Lazy<FragmentLifecycleCallbacksDispatcher> retrofit) {
        AutoCompleteTextViewBindingAdapter.Instrument(retrofit, "retrofit");
        final Object create = retrofit.InstrumentAction().valueOf(IApi.class);
        AutoCompleteTextViewBindingAdapter.valueOf(create, "retrofit.get().create(IApi::class.java)");
        // The cast assumes the created object implements IApi; anything else throws
        // ClassCastException here.
        return (IApi)create;
    }

    @getOrderedChildIndex
    public final createRowCentering provideNetworkRepository(final Lazy<IApi> httpInterface) {
        AutoCompleteTextViewBindingAdapter.Instrument(httpInterface, "httpInterface");
        final IApi api = httpInterface.InstrumentAction();
        // Every retry setting is read from config on each call, so later config changes reach a
        // newly built repository.
        final boolean retryEnabled = this.config.ah$b().$values();
        final int retryCount = this.config.ah$b().values().$values();
        final NetworkRetrialPolicy retrialPolicy = this.config.ah$b().values().values().InstrumentAction();
        final Plugins plugins = this.config.HaptikSDK$d();
        final long retryInterval = this.config.ah$b().values().values().$values();
        final HashSet<Integer> retryCodes = this.config.ah$b().values().valueOf();
        AutoCompleteTextViewBindingAdapter.valueOf(api, "get()");
        // The constructor order differs from the locals: policy comes before count, and interval
        // before plugins.
        return new createRowCentering(api, retryEnabled, retrialPolicy, retryCount, retryInterval, plugins, retryCodes);
    }
}
