package o;

import com.app.dream11.model.NewEvents;

/** The app service of the service graph (ServiceModule): it runs on the app's HTTP client and the device. */
public class MediaSessionCompat$Token {
    private final IResultReceiver$Stub httpClient;
    private final removeOnActiveChangeListener device;

    public MediaSessionCompat$Token(IResultReceiver$Stub httpClient, removeOnActiveChangeListener device) {
        this.httpClient = httpClient;
        this.device = device;
    }

    /** A value that the automation build sets on the device (e.g. a mocked update priority), from its storage; empty when unset. */
    public String Instrument(String key) {
        String value = device.getStorage().getString(key, "");
        return value == null ? "" : value;
    }

    public void trackEvent(NewEvents event) {
        new AppController().InstrumentAction(event);
    }
}
