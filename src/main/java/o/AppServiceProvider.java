package o;

import common.ActivityResultDispatcher;

/**
 * The app's service provider: hands out each service of the service graph (ServiceFactory's inner ServiceProvider
 * reads them from the factory's injected fields).
 */
public interface AppServiceProvider {
    /** The app service. */
    AppFeatureService getAppService();

    /** The experiment services. */
    ExperimentServices getExperimentServices();

    /** The event services. */
    EventService getEventService();

    /** The game configuration service. */
    GameConfigService getGameConfigService();

    /** The platform service. */
    PlatformService getPlatformService();

    /** The events manager. */
    EventServicesManager getEventsManager();

    /** The URL preview service. */
    UrlPreviewService getUrlPreviewService();

    /** The chat service. */
    AppChatService getChatService();

    /** The HTTP client. */
    AppHttpClient getHttpClient();

    /** The social sign-in: the token of a finished sign-in. */
    SocialLoginManager socialLoginManager();

    /** The shared handler of the activity results that a screen does not take itself. */
    ActivityResultDispatcher getActivityResultHandler();
}
