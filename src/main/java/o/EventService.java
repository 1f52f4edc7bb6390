package o;

/** The event services of the service graph (ServiceModule). */
public interface EventService {
}
