package o;

/** The chat service of the service graph (ServiceModule): the device and the app service. */
public class AppChatService {
    private final AppDevice device;
    private final AppFeatureService appService;

    public AppChatService(AppDevice device, AppFeatureService appService) {
        this.device = device;
        this.appService = appService;
    }
}
