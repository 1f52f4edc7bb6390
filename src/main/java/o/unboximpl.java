/*
 * Resolves a native library's file path through the class loader's non-public findLibrary method,
 * reached by reflection. create hashes the library name; when getArchitecture returns null, as it
 * does here, create returns findLibrary's result straight away. readLibraryHeader opens the
 * resolved library file, or a zip entry when the path contains '!', and reads a big-endian 32-bit
 * value just past the ELF header. Every failure inside create surfaces as a RuntimeException.
 */
package o;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class unboximpl {
    private static int hashSeed = 0;

    /**
     * Each byte is sign-extended to int before the XOR, so bytes above 0x7F become negative, and
     * the multiply wraps on overflow. For data {1} with seed 0: (0 ^ 1) * 16777619 = 16777619.
     */
    private static int hash(byte[] data) {
        int hash = hashSeed;
        for (int i : data) {
            hash = (hash ^ i) * 16777619;
        }
        return hash;
    }

    public static String getArchitecture() {
        return null;
    }

    public static String getFallbackArchitecture() {
        return null;
    }

    /**
     * path is what gets resolved through findLibrary; library is used only in the error message.
     */
    private static int readLibraryHeader(Class clas, String library, String path) throws IOException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        InputStream byte_code_stream = null;
        String path_to_library;
        int position = 0;
        try {
            Method findLibrary = ClassLoader.class.getDeclaredMethod("findLibrary", String.class);
            findLibrary.setAccessible(true);

            path_to_library = (String) findLibrary.invoke(clas.getClassLoader(), path);
            if (path_to_library == null)
                throw new IllegalArgumentException("No suitable architecture found for native library: " + library);

            // The path is split at its last '!' into an archive and an entry, with a leading '/'
            // removed: "a.zip!/lib/b.so" gives archive "a.zip" and entry "lib/b.so".
            if (path_to_library.contains("!")) {
                int index = path_to_library.lastIndexOf('!');
                String zip_path = path_to_library.substring(0, index);
                String dex_path = path_to_library.substring(index + 1);
                if (dex_path.startsWith("/"))
                    dex_path = dex_path.substring(1);
                ZipFile zip = new ZipFile(zip_path);
                ZipEntry entry = zip.getEntry(dex_path);
                byte_code_stream = zip.getInputStream(entry);
            } else {
                byte_code_stream = new FileInputStream(path_to_library);
            }

            byte_code_stream.skip(4); /* magic */

            int architecture = byte_code_stream.read();
            // A class byte of 1 means 32-bit words of 4 bytes; any other value is treated as
            // 64-bit, with 8-byte words.
            boolean is32bit = (architecture == 1);
            int byte_size = 4;
            if (!is32bit)
                byte_size = 8;

            // Skips 47 bytes for 32-bit or 59 for 64-bit, so the next read starts at offset 52 or
            // 64 respectively.
            byte_code_stream.skip(byte_size + 19 + byte_size + byte_size + 16); /* rest of the ELF header */

            int byte1 = byte_code_stream.read();
            int byte2 = byte_code_stream.read();
            // Assembles four bytes big-endian. read returns -1 at end of stream, and a -1 sets
            // every bit of the result it is ORed into.
            position = (byte1 << 24) | (byte2 << 16);
            int byte3 = byte_code_stream.read();
            int byte4 = byte_code_stream.read();
            position = position | (byte3 << 8) | (byte4);
        } finally {
            if (byte_code_stream != null)
                byte_code_stream.close();
        }
        return position;
    }

    public static String create(Class clas, String path_to_library) {
        int number = -1;
        int position = -1;

        try {
            byte[] hex_text = path_to_library.getBytes(StandardCharsets.UTF_8);
            // The hash is computed from the UTF-8 bytes of the library name.
            number = unboximpl.hash(hex_text);

            String architecture = unboximpl.getArchitecture();
            if (architecture == null) {
                Method findLibrary = ClassLoader.class.getDeclaredMethod("findLibrary", String.class);
                findLibrary.setAccessible(true);
                return (String)findLibrary.invoke(unboximpl.class.getClassLoader(), path_to_library);
            }

            position = unboximpl.readLibraryHeader(clas, path_to_library, architecture);
            // Mixes the header value into the name hash, which appears only in the error message
            // below.
            number = number ^ position;

            String fallback_path = unboximpl.getFallbackArchitecture();
            if (fallback_path == null) {
                Method findLibrary = ClassLoader.class.getDeclaredMethod("findLibrary", String.class);
                findLibrary.setAccessible(true);
                Object result = findLibrary.invoke(unboximpl.class.getClassLoader(), path_to_library);
                if (result == null)
                    throw new RuntimeException("E05 (" + path_to_library + "," + architecture + "," + number + "," + position + ")");
                return (String)result;
            }
            return fallback_path;
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
}
