/*
 * Visitor that answers compound types with defaultValue() instead of throwing; its no-argument
 * constructor passes null to SimpleVisitor.
 */
package o;

import org.openjdk.javax.lang.model.SourceVersion;

@SourceLevel(version = SourceVersion.RELEASE_8)
public class DefaultVisitor<R, P> extends SimpleVisitor<R, P> {
    protected DefaultVisitor() {
        super(null);
    }

    protected DefaultVisitor(R r) {
        super(r);
    }

    @Override
    public R visitCompound(CompoundType element, P p) {
        return defaultValue();
    }
}
