/*
 * Dagger module supplying a CoreClient built with no arguments, newly created on each request
 * because the provider is unscoped.
 */
package com.dream.sports.pluggermodule.base.di;

import com.dream.sports.pluggermodule.base.CoreClient;

import dagger.Module;
import dagger.Provides;

@Module
public final class CoreModule {
    @Provides
    public final CoreClient provideCoreClient(){
        return new CoreClient();
    }
}
