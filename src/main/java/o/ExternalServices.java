package o;

/** The external services of the service graph (ServiceModule builds a new one for each injection). */
public class ExternalServices {
}
