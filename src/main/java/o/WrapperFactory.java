/*
 * Turns a PrimitiveSet of StreamingPrimitive into one PrimitiveStreamWrapper through a single
 * shared instance; wrap forwards to createWrapper, which throws GeneralSecurityException when the
 * set has no primary.
 */
package o;

import java.security.GeneralSecurityException;

public class WrapperFactory implements PrimitiveWrapper {
    private static final WrapperFactory INSTANCE = new WrapperFactory();

    @Override
    public Object wrap(PrimitiveSet primitives) throws GeneralSecurityException {
        return this.createWrapper(primitives);
    }

    WrapperFactory() {
    }

    public StreamingPrimitive createWrapper(PrimitiveSet<StreamingPrimitive> primitives) throws GeneralSecurityException {
        return new PrimitiveStreamWrapper(primitives);
    }

    @Override
    public Class<StreamingPrimitive> getPrimitiveClass() {
        return StreamingPrimitive.class;
    }

    @Override
    public Class<StreamingPrimitive> getInputPrimitiveClass() {
        return StreamingPrimitive.class;
    }

    /**
     * Hands the shared INSTANCE to PrimitiveRegistry; the package-private constructor keeps other
     * packages from creating more.
     */
    public static void register() throws GeneralSecurityException {
        PrimitiveRegistry.registerWrapper(INSTANCE);
    }
}
