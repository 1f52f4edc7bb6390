/*
 * Path helpers for jar-based class paths. canonicalize resolves a path, and classPathEntries turns
 * a jar manifest's Class-Path attribute into Paths. jarFileSystemProvider finds and caches the
 * installed provider for the jar scheme, which is the only state kept.
 */
package o;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.spi.FileSystemProvider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public class JarClassPath {

    private FileSystemProvider jarProvider;

    protected JarClassPath() {}

    /**
     * When toRealPath fails, for example on a missing file, this falls back to an absolute,
     * normalized path with symlinks left unresolved.
     */
    public Path canonicalize(Path path) {
        try {
            return path.toRealPath();
        } catch (IOException e) {
            return path.toAbsolutePath().normalize();
        }
    }

    public boolean exists(Path path) {
        return Files.exists(path);
    }

    public boolean isRegularFile(Path path) {
        return Files.isRegularFile(path);
    }

    /**
     * Returns an empty list when the manifest, its main attributes or the Class-Path value is
     * absent; try-with-resources closes the JarFile in every case.
     */
    public List<Path> classPathEntries(Path current) throws IOException {
        Path parent = current.getParent();
        try (JarFile jf = new JarFile(current.toFile())) {
            Manifest m = jf.getManifest();
            if (m == null) {
                return Collections.emptyList();
            } else {
                Attributes attributes = m.getMainAttributes();
                if (attributes == null) {
                    return Collections.emptyList();
                } else {
                    String classPath = attributes.getValue(Attributes.Name.CLASS_PATH);
                    if (classPath == null) {
                        return Collections.emptyList();
                    } else {
                        List<Path> files = new ArrayList<>();
                        // Entries are split on whitespace, so "lib/a.jar lib/b.jar" read from
                        // /app/main.jar yields /app/lib/a.jar and /app/lib/b.jar, while absolute
                        // entries are kept as written.
                        for (StringTokenizer t = new StringTokenizer(classPath); t.hasMoreTokens(); ) {
                            String path = t.nextToken();
                            Path p = FileSystems.getDefault().getPath(path);
                            if (!p.isAbsolute() && parent != null)
                                p = parent.resolve(p).toAbsolutePath();
                            files.add(p);
                        }
                        return files;
                    }
                }
            }
        }
    }

    public FileSystemProvider jarFileSystemProvider() {
        // Callers share one cached provider; if no provider has the jar scheme, null is returned
        // and the scan runs again on the next call.
        synchronized (this) {
            if (jarProvider == null) {
                for (FileSystemProvider provider: FileSystemProvider.installedProviders()) {
                    if (provider.getScheme().equals("jar")) {
                        jarProvider = provider;
                        break;
                    }
                }
            }
            return jarProvider;
        }
    }
}
