/*
 * Wraps a non-null URI string as a UriKey, with equals and hashCode based only on that string, so
 * two matchers differing only in the debug flag are equal and share a hash.
 */
package app;

import android.net.Uri;

public class StringUriMatcher implements UriKey {
    final String uriString;
    final boolean resourceIdForDebugging;

    public StringUriMatcher(String uriString) {
        this(uriString, false);
    }

    public StringUriMatcher(String uriString, boolean resourceIdForDebugging) {
        this.uriString = NullChecks.checkNotNull(uriString);
        this.resourceIdForDebugging = resourceIdForDebugging;
    }

    @Override
    public String toString() {
        return this.uriString;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof StringUriMatcher) {
            return this.uriString.equals(((StringUriMatcher) obj).uriString);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.uriString.hashCode();
    }

    @Override
    public boolean containsUri(Uri uri) {
        // The stored string must contain the URI's text, not the reverse: a stored "x/y/z" matches
        // a Uri whose text is "x/y".
        return uriString.contains(uri.toString());
    }

    @Override
    public String getUriString() {
        return uriString;
    }

    @Override
    public boolean isResourceIdForDebugging() {
        return resourceIdForDebugging;
    }
}
