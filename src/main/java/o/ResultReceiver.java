package o;

/** The platform service of the service graph (ServiceModule). */
public interface ResultReceiver {
}
