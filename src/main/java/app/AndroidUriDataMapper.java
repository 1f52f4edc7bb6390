/*
 * Maps an android.net.Uri to a ParsedUri through UriConversions; map casts its input, so non-Uri
 * data throws ClassCastException.
 */
package app;

import android.net.Uri;

public final class AndroidUriDataMapper implements DataMapper {
    @Override
    public Object map(Object data, LoadOptions option) {
        return fromUri((Uri) data);
    }

    public static ParsedUri fromUri(Uri uri) {
        return UriConversions.fromAndroidUri(uri);
    }
}
