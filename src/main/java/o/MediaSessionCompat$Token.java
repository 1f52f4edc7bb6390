package o;

/** The app service of the service graph (ServiceModule): it runs on the app's HTTP client and the device. */
public class MediaSessionCompat$Token {
    private final IResultReceiver$Stub httpClient;
    private final removeOnActiveChangeListener device;

    public MediaSessionCompat$Token(IResultReceiver$Stub httpClient, removeOnActiveChangeListener device) {
        this.httpClient = httpClient;
        this.device = device;
    }
}
