package o;

import common.ActivityResultDispatcher;

/**
 * The app's service provider: hands out each service of the service graph (ServiceFactory's inner ServiceProvider
 * reads them from the factory's injected fields).
 */
public interface AppServiceProvider {
    /** The app service. */
    AppFeatureService valueOf();

    /** The experiment services. */
    ExperimentServices Instrument();

    /** The event services. */
    EventService InstrumentAction();

    /** The game configuration service. */
    GameConfigService ag$a();

    /** The platform service. */
    PlatformService ah$a();

    /** The events manager. */
    EventServicesManager $values();

    /** The URL preview service. */
    UrlPreviewService values();

    /** The chat service. */
    AppChatService invoke();

    /** The HTTP client. */
    AppHttpClient TemplateStorageManager$storage$2();

    /** The social sign-in: the token of a finished sign-in. */
    SocialLoginManager socialLoginManager();

    /** The shared handler of the activity results that a screen does not take itself. */
    ActivityResultDispatcher getActivityResultHandler();
}
