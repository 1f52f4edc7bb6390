/*
 * Tracks the files created during compilation: class file objects grouped per symbol key, names of
 * created resources, classes and packages, and the source file objects written. close empties all
 * nine collections, first through clearResources and then directly, leaving the filer holding no
 * names or file objects.
 */
package o;

import java.io.Closeable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.openjdk.javax.tools.JavaFileObject;
import org.openjdk.tools.javac.code.Symbol;

public class JavacFiler implements Closeable {
    private Map<Symbol.extraCallback, Map<String, JavaFileObject>> classFileObjects = new HashMap<>();
    private Set<String> createdResourceNames = new HashSet<>();
    private Set<ValuePair<Symbol.extraCallback, String>> createdClassNames = new HashSet<>();
    private Set<PackageEntry> createdPackages = new HashSet<>();
    private Set<PackageEntry> packageSymbols = new HashSet<>();
    private Set<String> packageNames = new HashSet<>();
    private Set<ValuePair<Symbol.extraCallback, String>> typeNames = new HashSet<>();
    private Set<String> resourceNames = new HashSet<>();
    private Set<JavaFileObject> sourceFileObjects = new HashSet<>();

    public String toString() {
        return "javac Filer";
    }

    public void close() {
        clearResources();
        this.resourceNames.clear();
        this.createdPackages.clear();
        this.packageSymbols.clear();
        this.packageNames.clear();
        this.createdClassNames.clear();
        this.typeNames.clear();
    }

    /**
     * Clears only the created resource names and the file object collections; close clears the
     * remaining name and package sets.
     */
    private void clearResources() {
        this.createdResourceNames.clear();
        this.sourceFileObjects.clear();
        this.classFileObjects.clear();
    }
}
