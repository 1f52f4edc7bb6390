/*
 * Dagger module that turns a PluginNetworkConfig and a Context into the HTTP stack: a
 * PluginNetworkClient, the OkHttpClient and Retrofit it exposes, an IApi implementation created by
 * Retrofit, and a PluginNetworkRepository carrying retry settings. Each provider takes its
 * upstream dependency as dagger.Lazy, so nothing upstream is built until the downstream provider
 * calls get(). None of the providers is scoped, so each request builds its result again.
 */
package com.dream.sports.pluggermodule.base.di;

import android.content.Context;

import com.dream.sports.pluggermodule.network.IApi;
import com.dream.sports.pluggermodule.network.retry.NetworkRetrialPolicy;
import com.dream.sports.pluggermodule.playground.Plugins;

import dagger.Lazy;

import java.util.HashSet;

import o.PluginNetworkConfig;
import o.KotlinChecks;
import o.PluginNetworkRepository;
import o.PluginNetworkClient;
import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@Module
public final class NetworkModule {

    private final PluginNetworkConfig config;
    private final Context context;

    public NetworkModule(final PluginNetworkConfig config, final Context context) {
        KotlinChecks.checkNotNullParameter(config, "config");
        KotlinChecks.checkNotNullParameter(context, "context");
        this.config = config;
        this.context = context;
    }

    @Provides
    public final PluginNetworkClient provideNetworkClient() {
        // Both extra arguments come from the config's httpConfig() section; the client gets the Context
        // stored at construction.
        return new PluginNetworkClient(this.context, this.config.httpConfig().defaultBaseUrl(), this.config.httpConfig().defaultTimeoutConfig().getCallTimeoutMillis());
    }

    /**
     * Exposes the constructor's config to the graph, so other bindings inject this same object.
     */
    @Provides
    public final PluginNetworkConfig getConfig(){
        return this.config;
    }

    /**
     * Both this method and provideRetrofit read from a PluginNetworkClient; because that binding
     * is unscoped, each Lazy may hold its own client instance.
     */
    @Provides
    public final OkHttpClient provideOkHttpClient(final Lazy<PluginNetworkClient> networkClient) {
        KotlinChecks.checkNotNullParameter(networkClient, "networkClient");
        return networkClient.get().okHttpClient();
    }

    @Provides
    public final Retrofit provideRetrofit(final Lazy<PluginNetworkClient> networkClient) {
        KotlinChecks.checkNotNullParameter(networkClient, "networkClient");
        return networkClient.get().retrofit();
    }

    @Provides
    public final IApi provideApi(final Lazy<Retrofit> retrofit) {
        KotlinChecks.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit.create builds a runtime implementation of the IApi interface; the check that
        // follows enforces a non-null result.
        final Object create = retrofit.get().create(IApi.class);
        KotlinChecks.checkNotNullExpressionValue(create, "retrofit.get().create(IApi::class.java)");
        return (IApi)create;
    }

    @Provides
    public final PluginNetworkRepository provideNetworkRepository(final Lazy<IApi> httpInterface) {
        KotlinChecks.checkNotNullParameter(httpInterface, "httpInterface");
        final IApi api = httpInterface.get();
        final boolean retryEnabled = this.config.httpConfig().defaultShouldRetry();
        final int retryCount = this.config.httpConfig().defaultRetryConfig().getMaxRetries();
        final NetworkRetrialPolicy retrialPolicy = this.config.httpConfig().defaultRetryConfig().getBackoff().retrialPolicy();
        final Plugins plugins = this.config.plugin();
        final long retryInterval = this.config.httpConfig().defaultRetryConfig().getBackoff().getInitialBackoffMillis();
        // Copies the config's omitted codes into a fresh HashSet, which the repository receives as
        // its set of codes.
        final HashSet<Integer> retryCodes = new HashSet<>(this.config.httpConfig().defaultRetryConfig().getOmittedCodes());
        KotlinChecks.checkNotNullExpressionValue(api, "get()");
        // Argument position matters here: the constructor takes the policy before the count, then
        // the interval, plugins and codes, which differs from the order of the locals above.
        return new PluginNetworkRepository(api, retryEnabled, retrialPolicy, retryCount, retryInterval, plugins, retryCodes);
    }
}
