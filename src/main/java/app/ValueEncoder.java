/*
 * Encoder whose add methods return a ValueEncoder, allowing chained calls; each may throw
 * IOException.
 */
package app;

import java.io.IOException;

public interface ValueEncoder {
    ValueEncoder add(String value) throws IOException;

    ValueEncoder add(boolean value) throws IOException;
}
