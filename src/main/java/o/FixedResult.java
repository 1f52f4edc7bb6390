/*
 * A visitor whose visitElement returns the stored default value for every element; that value is
 * null unless one is passed to the constructor.
 */
package o;

import org.openjdk.javax.lang.model.SourceVersion;

@SourceVersionSupport(version = SourceVersion.RELEASE_7)
public class FixedResult<R, P> extends DefaultingVisitor<R, P> {
    protected FixedResult() {
        super (null);
    }

    protected FixedResult(R r) {
        super (r);
    }

    @Override
    public R visitElement(ModelElement element, P p) {
        return defaultValue();
    }
}
