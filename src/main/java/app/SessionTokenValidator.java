/*
 * Returns SourceFilter.defaultAccept() for every call, ignoring both the string and the source.
 */
package app;

import okio.BufferedSource;

public final class SessionTokenValidator implements SourceFilter {
    @Override
    public final boolean accept(String str, BufferedSource bufferedSource) {
        return SourceFilter.defaultAccept();
    }
}
