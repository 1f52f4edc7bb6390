/*
 * Dagger module that hands out shared application-wide objects. Most of these come from static
 * fields or singleton factories, so each provider returns an existing instance rather than
 * building one.
 */
package com.app.dream11.di;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.DataHolderFactory;
import com.app.dream11.model.IAppDataProvider;

import java.util.ArrayList;

import dagger.Module;
import dagger.Provides;

import o.MediaControllerCompat$TransportControlsApi23;
import o.AppServiceProvider;
import o.AppNetworkInfrastructure;
import o.setAdapter;
import o.NetworkInfrastructure;
import o.setItems;
import o.setMultiChoiceItems;
import o.skipToNext;

@Module
public final class CoreModule {
    @Provides
    public final setAdapter<setMultiChoiceItems> provideAdapter() {
        // Returns the static `setItems.valueOf` cast to the declared adapter type.
        return (setAdapter) setItems.valueOf;
    }

    @Provides
    public final IAppDataProvider provideDataProvider() {
        // Returns the provider held by the `DataHolderFactory` singleton.
        final IAppDataProvider INSTANCE = DataHolderFactory.getInstance().getProvider();
        return INSTANCE;
    }

    @Provides
    public final AppServiceProvider provideService() {
        final AppServiceProvider INSTANCE = ServiceFactory.getInstance().serviceProvider;
        return INSTANCE;
    }

    @Provides
    public final MediaControllerCompat$TransportControlsApi23 provideTransportControls() {
        return (MediaControllerCompat$TransportControlsApi23) skipToNext.Instrument;
    }

    @Provides
    public final NetworkInfrastructure provideFacade() {
        // Initialise with the application before handing out the shared instance
        AppNetworkInfrastructure.setUp(DreamApplication.valueOf(), new ArrayList<>());
        AppNetworkInfrastructure.setCallLogging(false);
        return (NetworkInfrastructure) AppNetworkInfrastructure.shared;
    }
}
