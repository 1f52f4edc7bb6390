package o;

/**
 * The app's UI listener, handed to the service graph by ServiceFactory.init (ServiceModule gives it to the platform
 * service and the events manager); the app's process-wide state (DreamApplication) is it.
 */
public interface UiListener {
}
