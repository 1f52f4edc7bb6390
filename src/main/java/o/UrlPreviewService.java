package o;

/** The URL preview service of the service graph (ServiceModule). */
public interface UrlPreviewService {
}
