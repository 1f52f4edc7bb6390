package o;

/** The chat service of the service graph (ServiceModule): the device and the app service. */
public class AppChatService {
    private final AppDevice device;
    private final MediaSessionCompat$Token appService;

    public AppChatService(AppDevice device, MediaSessionCompat$Token appService) {
        this.device = device;
        this.appService = appService;
    }
}
