/*
 * Singleton factory that builds an ArraySet from the set of ArraySet.Item instances supplied by
 * the given DependencyContainer.
 */
package o;

import com.google.mlkit.vision.common.internal.VisionCommonRegistrar;

import java.util.Set;

/**
 * Factory for {@link ArraySet}.
 */
public final class ArraySetFactory implements InstanceFactory {
    public static final ArraySetFactory INSTANCE = new ArraySetFactory();

    /**
     * Private, so INSTANCE is the sole instance.
     */
    private ArraySetFactory() {
    }

    @Override
    public final Object create(DependencyContainer getBridgeClass) {
        int i = VisionCommonRegistrar.invokeSuspend;
        Set requestContent = getBridgeClass.setOf(ArraySet.Item.class);
        return new ArraySet(requestContent);
    }
}
