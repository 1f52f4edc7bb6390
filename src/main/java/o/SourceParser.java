package o;

import okio.BufferedSource;

public final class SourceParser {

    /**
     * Reads the given source and parses it into a {@link ParsedSource}.
     */
    public static final ParsedSource create(BufferedSource bufferedSource) {
        // Wraps the source first, then parses the wrapped form rather than the raw BufferedSource.
        return SourceParsing.parse(SourceParsing.fromSource(bufferedSource));
    }
}
