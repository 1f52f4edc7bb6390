/*
 * Stands for a synthetic top-level file that carries only a name. Annotation queries report none,
 * and source, type and current are null. Navigation is lazily handed to a LabelDelegate built
 * around this instance.
 */
package o

import dagger.spi.internal.shaded.androidx.room.compiler.processing.ksp.KspProcessingEnv
import kotlin.reflect.KClass

/**
 * Element standing for a synthetic top-level file named [title].
 */
internal class Label(val env: KspProcessingEnv, private val title: String) : AnnotationDescriptor, ValueProvider {

    override val name: String
        get() = title

    override val source: SourceElement?
        get() = null

    override val type: DefaultAnimation?
        get() = null
    override val current: CurrentValue?
        get() = null
    override val isValid: Boolean
        get() = false

    /**
     * Built on first access and holds just the title.
     */
    override val nameParts: Array<out Any> by lazy {
        arrayOf(title)
    }

    /**
     * Returns this same instance.
     */
    override fun sharedBounds(): SharedBoundsImpl = asLabel()

    /**
     * Return this as a [Label].
     */
    fun asLabel(): Label = this

    override val scaleToBoundsMap: CachedScaleToBoundsMap?
        get() {
            // type is always null here, so the cast succeeds and this always yields null.
            return type as CachedScaleToBoundsMap?
        }

    override fun hasAnnotation(annotation: KClass<out Annotation>): Boolean = false

    override fun annotations(): List<AnnotationEntry> = emptyList()

    override fun kind(): String = "synthethic top level file"

    /**
     * The first read also forces creation of delegate below.
     */
    override val navigator: Navigator by lazy {
        delegate.navigator
    }

    override val delegate: LabelDelegate by lazy {
        LabelDelegate(this)
    }
}
