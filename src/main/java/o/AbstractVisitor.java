/*
 * Base visitor that sends each ModelType back through element.accept with this visitor, passing
 * null when no parameter is given. The alternative and compound visits, and any visit a subclass
 * leaves alone, fall through to visitUnknown, which throws UnknownTypeException.
 */
package o;

import org.openjdk.javax.lang.model.SourceVersion;
import org.openjdk.javax.lang.model.type.UnknownTypeException;

@SourceLevel(version = SourceVersion.RELEASE_6)
public abstract class AbstractVisitor<R, P> implements ModelVisitor<R, P> {
    @Deprecated
    protected AbstractVisitor() {
    }

    @Override
    public final R accept(ModelType element, P p) {
        return element.accept(this, p);
    }

    @Override
    public final R accept(ModelType element) {
        return element.accept(this, null);
    }

    @Override
    public R visitAlternative(AlternativeType element, P p) {
        return visitUnknown(element, p);
    }

    @Override
    public R visitCompound(CompoundType element, P p) {
        return visitUnknown((ModelType) element, p);
    }

    @Override
    public R visitUnknown(ModelType element, P p) {
        throw new UnknownTypeException(element, p);
    }
}
