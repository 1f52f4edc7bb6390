package o;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Filename filter that accepts the names matched by {@link setClientExecutor}.
 */
public final class setClientCallback implements FilenameFilter {

    @Override
    public final boolean accept(File directory, String filename) {
        // The directory is ignored, so only the bare file name decides.
        return setClientExecutor.matchesFileName(filename);
    }
}
