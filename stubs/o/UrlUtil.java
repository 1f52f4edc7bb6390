package o;

/**
 * Stand-in for the Plotline SDK's address helper (not in the tree, no registry serves it): an http or https address
 * is remote; anything else is a stored file's path.
 */
public final class UrlUtil {
    private UrlUtil() {
    }

    public static boolean isRemoteUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }
}
