package o;

import java.io.Closeable;
import java.util.Map;
import java.util.Set;

import org.openjdk.javax.tools.JavaFileObject;
import org.openjdk.tools.javac.code.Symbol;

public class JavacFiler implements Closeable {
    private Map<Symbol.extraCallback, Map<String, JavaFileObject>> classFileObjects;
    private Set<String> createdResourceNames;
    private Set<ValuePair<Symbol.extraCallback, String>> createdClassNames;
    private Set<PackageEntry> createdPackages;
    private Set<PackageEntry> packageSymbols;
    private Set<String> packageNames;
    private Set<ValuePair<Symbol.extraCallback, String>> typeNames;
    private Set<String> resourceNames;
    private Set<JavaFileObject> sourceFileObjects;

    public String toString() {
        return "javac Filer";
    }

    /**
     * Empties every bookkeeping set and map; no file object is closed here.
     */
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
     * Covers only created resource names, source file objects and class file objects; close clears
     * the remaining sets itself.
     */
    private void clearResources() {
        this.createdResourceNames.clear();
        this.sourceFileObjects.clear();
        this.classFileObjects.clear();
    }
}
