package o;

import com.app.dream11.model.IEventDataProvider;

/**
 * The event services that ServiceModule provides: they stand on the device and its store, the user's event data, the
 * app and platform services and the events manager.
 */
public class AppEventService implements EventService {
    private final AppDevice device;
    private final IEventDataProvider eventData;
    private final AppFeatureService appService;
    private final PlatformService platformService;
    private final EventServicesManager eventsManager;
    private final D11Storage database;

    public AppEventService(AppDevice device, IEventDataProvider eventData,
            AppFeatureService appService, PlatformService platformService,
            EventServicesManager eventsManager, D11Storage database) {
        this.device = device;
        this.eventData = eventData;
        this.appService = appService;
        this.platformService = platformService;
        this.eventsManager = eventsManager;
        this.database = database;
    }
}
