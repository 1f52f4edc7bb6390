/*
 * Contract for reading one Number from a TokenReader, which may fail with IOException.
 */
package o;

import java.io.IOException;

public interface NumberReader {
    Number readNumber(TokenReader reader) throws IOException;
}
