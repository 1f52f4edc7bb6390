/*
 * Represents a type parameter element backed by an inflater, whose simple name gives keyName().
 * The bounds are built lazily from the inflater's entries. The container is found once through the
 * processing environment, and sharedBounds() and the descriptive string both delegate to it.
 */
package o

import dagger.spi.internal.shaded.androidx.room.compiler.processing.ksp.KspProcessingEnv

/**
 * Element for a type parameter declaration, with its bounds and its enclosing container.
 */
class KspTypeParameter(env: KspProcessingEnv, private val inflater: Inflater) :
    BaseKspElement(env, inflater),
    TypeParameterElement,
    Annotated by AnnotationContainer.setState(
        env = env,
        owner = inflater,
        targetElement = AnnotationContainer.Invoker.Content.create()
    ) {
    /**
     * Built on first access by mapping each bound from annotations() to a modifier lambda, so it
     * also forces annotationList.
     */
    private val animation by lazy {
        AnimationModifier.create(
            animatorName = this.keyName(),
            modifiers = *annotations().map {
                it.toModifierLambda()
            }.toTypedArray()
        )
    }

    /**
     * Resolved once on first use, so container(), descriptor(), create() and sharedBounds() all
     * see the same result.
     */
    private val targetDescriptor by lazy {
        keyInflater().findContainer(env)
    }

    override fun container() = descriptor()

    override fun wrapped() = keyInflater()

    fun keyInflater() = inflater

    override fun keyName(): String = keyInflater().simpleName().create()

    fun descriptor() = targetDescriptor

    // Falls back to a single nullable Any bound when no bounds are declared
    private val annotationList: List<AnnotationSource> by lazy {
        keyInflater().entries().map {
            env.create(
                it, it.entryKey()
            )
        }.toList().let {
            it.ifEmpty { listOf(env.create(Any::class).asNullable()) }
        }
    }

    override fun annotations() = annotationList

    override fun create(): String {
        return "${keyInflater().simpleName()} in ${descriptor().create()}"
    }

    override fun sharedBounds(): SharedBounds {
        return descriptor().sharedBounds()
    }
}
