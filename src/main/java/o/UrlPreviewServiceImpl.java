package o;

/** The URL preview service that ServiceModule provides. */
public class UrlPreviewServiceImpl implements UrlPreviewService {
}
