/*
 * Wraps java.io.File construction, existence checks and length reads behind plain instance
 * methods.
 */
package o;

import java.io.File;

class FileOperations {
    public File toFile(String path) {
        return new File(path);
    }

    public boolean exists(File file) {
        return file.exists();
    }

    public long length(File file) {
        return file.length();
    }
}
