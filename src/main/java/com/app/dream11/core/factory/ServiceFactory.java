/*
 * Holds one process-wide factory whose service handles are filled in by a Dagger ServiceComponent
 * and handed out through an AppServiceProvider. init must run first: it creates the instance,
 * whose constructor builds the inner ServiceProvider, and then the component injects the Lazy
 * fields into that same instance. Each ServiceProvider getter calls get() on one of those Lazy
 * fields, so a service is built on its first request and Dagger's Lazy returns the same one after
 * that. The profile feature is built on first use, and the other features are plain fields created
 * with the factory.
 */
package com.app.dream11.core.factory;

import android.app.Application;

import com.app.dream11.di.module.NetworkModule;
import com.app.dream11.di.services.ServiceModule;
import com.app.dream11.model.IAppDataProvider;
import com.google.gson.Gson;

import common.ActivityResultDispatcher;
import dagger.Lazy;

import o.AppHttpClient;
import o.AppFeatureService;
import o.UrlPreviewService;
import o.EventServicesManager;
import o.PlatformService;
import o.GameConfigService;
import o.SocialLoginManager;
import javax.inject.Inject;
import o.ProfileFeature;
import o.HomeFeatureFacade;
import o.LeagueListingFacade;
import o.AppServiceProvider;
import o.DepositFeature;
import o.LoginFeature;
import o.DeepLinkingFeature;
import o.ExperimentServices;
import o.AppChatService;
import o.UiListener;
import o.AppDevice;
import o.EventService;
import o.ExternalServices;
import o.ServiceComponent;
import o.CoreComponentProvider;

public class ServiceFactory {
  /**
   * Null until init runs; each call to init replaces it with a new factory and a new component.
   */
  private static ServiceFactory instance;

  /**
   * Built once in the constructor; homeServiceProvider points to the same object, so both names
   * reach the same getters.
   */
  public AppServiceProvider serviceProvider;

  /** The service provider, as the home screen reads it. */
  public AppServiceProvider homeServiceProvider;

  /**
   * Left null until init's inject call returns; Dagger's Lazy defers building the service until
   * the first get().
   */
  @Inject
  public Lazy<AppFeatureService> appService;

  @Inject
  public Lazy<ExperimentServices> experimentServices;

  @Inject
  public Lazy<EventService> eventServices;

  @Inject
  public Lazy<GameConfigService> gameConfigService;

  @Inject
  public Lazy<ExternalServices> externalServices;

  @Inject
  public Lazy<PlatformService> platformService;

  @Inject
  public Lazy<EventServicesManager> eventServicesManager;

  @Inject
  public Lazy<UrlPreviewService> urlPreviewService;

  /** The features that the JavaScript module reaches; each runs on the services above when called. */
  public final DeepLinkingFeature deepLinkingFeature = new DeepLinkingFeature();

  public final LoginFeature loginFeature = new LoginFeature();

  public final HomeFeatureFacade homeFeature = new HomeFeatureFacade();

  public final DepositFeature depositFeature = new DepositFeature();

  public final LeagueListingFacade leagueListingFeature = new LeagueListingFacade();

  private ProfileFeature profileFeature;

  /**
   * Built on the first call and then reused; the lock on this factory keeps two threads from each
   * creating one. The first call needs PresenterFactory's instance to be ready, since its GraphQL
   * service is passed in.
   */
  public synchronized ProfileFeature getProfileFeature() {
    if (profileFeature == null) {
      profileFeature = new ProfileFeature(common.PresenterFactory.getInstance().getGraphQlService());
    }
    return profileFeature;
  }

  /** The services that the app's start reports to (screen tracker, init settings). */
  public final StartupServices startupServices = new StartupServices();

  @Inject
  public Lazy<AppChatService> chatService;

  @Inject
  public Lazy<AppDevice> device;

  @Inject
  public Lazy<AppHttpClient> httpClient;

  /**
   * Private so only init creates the factory; the Lazy fields are still null when this returns,
   * and the provider built here reads them only when its getters run.
   */
  private ServiceFactory(IAppDataProvider iAppDataProvider) {
    Gson gson = new Gson();
    iAppDataProvider.getEventData();
    serviceProvider = new ServiceProvider();
    homeServiceProvider = serviceProvider;
  }

  public static void init(Application application, IAppDataProvider iAppDataProvider,
      UiListener uiListener) {
    // The instance is published before injection, so a getInstance call made while the component
    // is being built sees a factory whose Lazy fields are still null.
    instance = new ServiceFactory(iAppDataProvider);
    // The application must implement CoreComponentProvider, or this cast throws ClassCastException.
    // NetworkModule and ServiceModule get the same application and data provider that the factory
    // was built with.
    ServiceComponent.builder().coreComponent(((CoreComponentProvider) application).provideCoreComponent())
        .networkModule(new NetworkModule(application, iAppDataProvider.getEventData()))
        .serviceModule(new ServiceModule(application, iAppDataProvider, uiListener))
        .build()
        .inject(instance);
  }

  /**
   * Reads the field under the class lock; returns null if init has not run.
   */
  public static ServiceFactory getInstance() {
    ServiceFactory serviceFactory;
    synchronized (ServiceFactory.class) {
      serviceFactory = instance;
    }
    return serviceFactory;
  }

  /** The same as getInstance(). */
  public static ServiceFactory instance() {
    return getInstance();
  }

  public AppServiceProvider getServiceProvider() {
    return this.serviceProvider;
  }

  /**
   * Goes through Lazy.get(), so it works only after init has injected device.
   */
  public AppDevice getDevice() {
    return this.device.get();
  }

  /**
   * An inner class, so each getter reads the factory's current Lazy field at call time and sees
   * the values that injection set after this provider was created.
   */
  class ServiceProvider implements AppServiceProvider {
    @Override
    public AppFeatureService getAppService() {
      return ServiceFactory.this.appService.get();
    }

    private ServiceProvider() {
    }

    @Override
    public ExperimentServices getExperimentServices() {
      return ServiceFactory.this.experimentServices.get();
    }

    @Override
    public EventService getEventService() {
      return ServiceFactory.this.eventServices.get();
    }

    @Override
    public GameConfigService getGameConfigService() {
      return ServiceFactory.this.gameConfigService.get();
    }

    @Override
    public PlatformService getPlatformService() {
      return ServiceFactory.this.platformService.get();
    }

    @Override
    public EventServicesManager getEventsManager() {
      return ServiceFactory.this.eventServicesManager.get();
    }

    @Override
    public UrlPreviewService getUrlPreviewService() {
      return ServiceFactory.this.urlPreviewService.get();
    }

    @Override
    public AppChatService getChatService() {
      return ServiceFactory.this.chatService.get();
    }

    @Override
    public AppHttpClient getHttpClient() {
      return ServiceFactory.this.httpClient.get();
    }

    /**
     * Created with the provider, so every caller of socialLoginManager gets this same object; the
     * activity result dispatcher below works the same way.
     */
    private final SocialLoginManager socialLoginManager = new SocialLoginManager();

    @Override
    public SocialLoginManager socialLoginManager() {
      return socialLoginManager;
    }

    private final ActivityResultDispatcher activityResultHandler = new ActivityResultDispatcher();

    @Override
    public ActivityResultDispatcher getActivityResultHandler() {
      return activityResultHandler;
    }
  }
}
