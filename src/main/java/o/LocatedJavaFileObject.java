/*
 * Pairs a JavaFileObject with the FileManager location it came from. Two wrappers are equal only
 * when both the location and the wrapped file object are equal.
 */
package o;

import org.openjdk.javax.tools.JavaFileObject;

public class LocatedJavaFileObject<F extends JavaFileObject> extends DelegatingFileObject<F> {
    private final FileManager.Location location;

    public LocatedJavaFileObject(F f, FileManager.Location l) {
        super(f);
        location = l;
    }

    public F getFileObject() {
        return this.fileObject;
    }

    @Override
    public String toString() {
        return "JavaFileObjectWithLocation[loc: " + location + ", " + fileObject + "]";
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal wrappers always have equal
        // hash codes.
        return location.hashCode() ^ fileObject.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LocatedJavaFileObject)) {
            return false;
        }
        LocatedJavaFileObject other = (LocatedJavaFileObject) obj;
        return this.location.equals(other.location) && this.fileObject.equals(other.fileObject);
    }

}
