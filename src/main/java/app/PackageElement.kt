/*
 * Represents a package as an element whose naming, display and annotations all derive from its
 * normalized qualified name. Names are computed lazily on first access and then reused.
 * Annotations are looked up anew through the environment's resolver on each call. Asking for its
 * closest member container always throws.
 */
package app

import dagger.spi.internal.shaded.androidx.room.compiler.processing.ksp.KspProcessingEnv
import kotlin.sequences.Sequence

/**
 * Element that represents a package.
 */
class PackageElement(
    env: KspProcessingEnv,
    /**
     * The name of the package.
     */
    private val className: String
) : ElementBase(env), PackageNode {
    /**
     * A package's package name is its own qualified name.
     */
    override val packageName: String
        get() = qualifiedName
    /**
     * The last dot-separated segment, e.g. "a.b.c" gives "c"; a name with no dot is returned
     * whole.
     */
    override val name: String by lazy {
        qualifiedName.substringAfterLast(".")
    }
    /**
     * Normalized once; packageName, name and displayName all read this value.
     */
    override val qualifiedName: String by lazy {
        PackageNames.normalize(className)
    }

    private var observer: ElementObserver? = null

    override val displayName: String
        get() = qualifiedName

    /**
     * Throws on every access, so callers must not ask a package for this.
     */
    override val closestMemberContainer: MemberContainer
        get() = throw UnsupportedOperationException(
            "Packages don't have a closestMemberContainer as we don't consider packages a member" +
                " container for now and it has no enclosingElement."
        )

    /**
     * Looked up by qualified name on each call, not cached.
     */
    override fun getAllAnnotations(): Sequence<AnnotationElement> {
        val resolver = environment().resolver()
        return resolver.annotations(qualifiedName)
    }

    override fun elementObserver(): ElementObserver? = observer
}
