package app;

import okio.Path;

public final class FilePathMapper implements DataMapper {
    @Override
    public Object map(Object data, LoadOptions option) {
        return fromPath((Path) data);
    }

    /**
     * Builds a file-scheme URI whose path is the path's string form.
     */
    public static ParsedUri fromPath(Path path) {
        // 58 is the mask of arguments left at their defaults
        return ParsedUris.build("file", null, path.toString(), null, null, null, 58);
    }
}
