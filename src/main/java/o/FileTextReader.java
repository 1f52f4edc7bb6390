/*
 * Decodes a whole byte stream or file into one string using the caller's charset. It reads up to
 * 1024 characters at a time until the end of the stream.
 */
package o;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public class FileTextReader {
    public static String readStream(InputStream stream, Charset encoding) throws IOException {
        char[] arr = new char[1024];
        StringBuilder buf = new StringBuilder();

        try (Reader reader = new InputStreamReader(stream, encoding)) {
            int numChars;
            // read returns -1 only at the end of the stream, and a zero count appends nothing.
            while ((numChars = reader.read(arr, 0, arr.length)) >= 0) {
                buf.append(arr, 0, numChars);
            }
            return buf.toString();
        }
    }

    public static String readFile(File file, Charset encoding) throws java.io.IOException {
        // The stream opened here is closed by readStream's try-with-resources.
        return readStream(new FileInputStream(file), encoding);
    }
}
