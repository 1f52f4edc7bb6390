/*
 * Dagger module that builds the app's service objects, using the Application and UiListener held
 * from its constructor where a provider needs them. Each provider takes its dependencies as Lazy
 * and calls get() in its body, so they are resolved only when that provider runs. EventService is
 * assembled from the AppFeatureService, PlatformService and EventServicesManager that this module
 * also supplies, plus the device database. No provider has a scope annotation, so each request
 * runs the method again and builds a new object.
 */
package com.app.dream11.di.services

import android.app.Application

import com.app.dream11.model.IAppDataProvider
import com.app.dream11.model.IEventDataProvider

import dagger.Lazy
import dagger.Module
import dagger.Provides

import o.PlatformServiceImpl
import o.AppHttpClient
import o.AppFeatureService
import o.UrlPreviewService
import o.GameConfigServiceImpl
import o.EventServicesManager
import o.PlatformService
import o.GameConfigService
import o.AppEventService
import o.ExperimentServices
import o.AppChatService
import o.AppEventsManager
import o.UrlPreviewServiceImpl
import o.UiListener
import o.AppDevice
import o.EventService
import o.ExternalServices

@Module
class ServiceModule(
  private val app: Application,
  dataProvider: IAppDataProvider,
  private val uiListener: UiListener
) {

  /**
   * Dagger binds by return type, so the method name has no effect on which type it supplies.
   */
  @Provides
  fun provideMediaSessionToken(
           httpClient: Lazy<AppHttpClient>,
           device: Lazy<AppDevice>
  ): AppFeatureService {
    return AppFeatureService(httpClient.get(),device.get())
  }

  @Provides
  fun provideSetActions(): ExternalServices {
    return ExternalServices()
  }

  @Provides
  fun provideResultReceiver(device: Lazy<AppDevice>): PlatformService {
    // The module's uiListener is shared with AppEventsManager below.
    return PlatformServiceImpl(device.get(), uiListener)
  }


  @Provides
  fun provideEventService(
    device: Lazy<AppDevice>,
    eventDataProvider: Lazy<IEventDataProvider>,
    appService: Lazy<AppFeatureService>,
    platformService: Lazy<PlatformService>,
    lazy: Lazy<EventServicesManager>
  ): EventService {
    // The two device.get() calls return the same instance, because a dagger Lazy keeps the object
    // from its first get().
    return AppEventService(
      device.get(),
      eventDataProvider.get(),
      appService.get(),
      platformService.get(),lazy.get(), device.get().database
    )
  }


  @Provides
  fun provideOnBackPressedCancellable(): UrlPreviewService {
    return UrlPreviewServiceImpl()
  }

  @Provides
  fun provideLifecycle(
    device: Lazy<AppDevice>,
    appService: Lazy<AppFeatureService>
  ): AppChatService {
    return AppChatService(
        device.get(),
        appService.get()
    )
  }

  @Provides
  fun provideIcon(
    httpClient: Lazy<AppHttpClient>,
    device: Lazy<AppDevice>
  ): ExperimentServices {
    return ExperimentServices(
        device.get(),
        httpClient.get()
    )
  }

  @Provides
  fun provideCustomAction(
    httpClient: Lazy<AppHttpClient>,
    device: Lazy<AppDevice>
  ): GameConfigService {
    return GameConfigServiceImpl(
      httpClient.get(),device.get(),
        device.get().database
    )
  }

  @Provides
  fun provideShuffleMode(
      device: Lazy<AppDevice>,
      appService: Lazy<AppFeatureService>,
      httpClient: Lazy<AppHttpClient>,
  ): EventServicesManager {
    // The device is passed as a lambda, so AppDevice is fetched only when the manager calls it,
    // while the other arguments are resolved here.
    return AppEventsManager(
        app,
        uiListener,
        {device.get()},
        appService.get(),
        httpClient.get(),
    )
  }
}
