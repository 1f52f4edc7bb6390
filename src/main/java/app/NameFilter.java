/*
 * Accepts a file name exactly when FileNameMatcher.matches returns true for it, ignoring the
 * directory.
 */
package app;

import java.io.File;
import java.io.FilenameFilter;

public final class NameFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String name) {
        return FileNameMatcher.matches(name);
    }
}
