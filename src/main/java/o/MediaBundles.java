/*
 * Wraps a MediaSource in MediaMetadataCompat, returned cast to MediaBundle.
 */
package o;

public final class MediaBundles {
    public static final MediaBundle wrap(MediaSource set) {
        return (MediaBundle) new MediaMetadataCompat(set);
    }
}
