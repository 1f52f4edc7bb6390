/*
 * Describes an annotation by a key that subclasses supply, and tests that key against two fixed
 * key sets built once when the class loads. getName, isFirstSet and isThirdSet each call getKey
 * again on every use and check it against those static sets.
 */
package app;

import com.google.common.collect.ImmutableSet;

import dagger.internal.codegen.base.ComponentCreatorAnnotation;

public abstract class AnnotationDescriptor {
    private static final ImmutableSet<ClassRef> SUBCOMPONENT_KEYS;
    private static final ImmutableSet<ClassRef> PRODUCTION_KEYS;

    static {
        ImmutableSet rootKeys = ImmutableSet.of(AnnotationNames.COMPONENT, AnnotationNames.PRODUCTION_COMPONENT);
        SUBCOMPONENT_KEYS = ImmutableSet.of(AnnotationNames.SUBCOMPONENT, AnnotationNames.PRODUCTION_SUBCOMPONENT);
        ImmutableSet componentKeys = ImmutableSet.builder().addAll(rootKeys).addAll(SUBCOMPONENT_KEYS).build();
        // the combined set is built but not kept
        ImmutableSet.builder().addAll(componentKeys).addAll(ComponentCreatorAnnotation.allCreatorAnnotations()).build();
        PRODUCTION_KEYS = ImmutableSet.of(AnnotationNames.PRODUCTION_COMPONENT, AnnotationNames.PRODUCTION_SUBCOMPONENT, AnnotationNames.PRODUCER_MODULE);
    }

    public abstract ClassRef getKey();

    public final String getName() {
        return getKey().canonicalName();
    }

    public final boolean isFirstSet() {
        // True only for the two subcomponent keys, so a root component key returns false.
        return SUBCOMPONENT_KEYS.contains(getKey());
    }

    public final boolean isThirdSet() {
        // Covers the production component, production subcomponent and producer module keys, so a
        // plain component or subcomponent key returns false.
        return PRODUCTION_KEYS.contains(getKey());
    }
}
