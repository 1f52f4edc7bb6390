/*
 * Accepts a source by its MIME type alone, without reading the BufferedSource.
 */
package app;

import okio.BufferedSource;

public final class MimeTypeSourceChecker implements SourceChecker {
    @Override
    public final boolean matches(String mimeType, BufferedSource source) {
        return SourceChecker.isSupportedMimeType(mimeType);
    }
}
