/*
 * Represents the receiver of an extension method as a synthetic parameter element. Annotation
 * queries go to a delegate built from the receiver type reference, while name, type and member
 * container are computed lazily from the enclosing method. resolveBound produces the type, and
 * asMemberOf calls it again only when viewed from a different container. Equality and hashing use
 * the enclosing method and the receiver type reference.
 */
package o

import dagger.spi.internal.shaded.androidx.room.compiler.processing.ksp.KspProcessingEnv
import kotlin.reflect.KClass

internal class SharedTransitionProviders(
  val env: KspProcessingEnv,
  override val enclosingElement: MethodElement,
  val receiverType: TypeReference
) : ExecutableParameterElement, Equality {
  private val resolver = AnnotatedDelegate.of(
      env,
      receiverType as AnnotatedNode,
      AnnotatedDelegate.Filter.receiverFilter()
  )

  /**
   * Produces $this$ followed by the enclosing method's name, so a method foo gives $this$foo; the
   * escaped dollar signs stay literal.
   */
  private val label: String by lazy { "\$this\$${enclosingElement.elementName()}" }

  // Computed at construction, which also initializes the lazy label.
  private val name: String = elementName()

  private val pair: Array<Any> by lazy {
    arrayOf(
        enclosingElement,
        receiverType
    )
  }

  private val boundResolver: ResolvedType by lazy {
    resolveBound(memberContainer().containerType())
  }

  private val sharedBounds: MemberContainer by lazy {
    enclosingElement.memberContainer()
  }

  override fun elementName(): String = label

  override fun getValues() = pair

  override fun type() = boundResolver

  override fun locationText(): String = "receiver parameter of ${enclosingElement.locationText()}"

  override fun memberContainer(): MemberContainer =
      sharedBounds

  /**
   * Reuses the cached type when the container type is null or already the same as other; only a
   * differing, non-null container triggers a fresh resolveBound(other).
   */
  override fun asMemberOf(other: ProcessingType): ResolvedType {
    val containerType = memberContainer().containerType()
    if (containerType != null && !containerType.sameTypeAs(other)) {
      return resolveBound(other)
    }
    return type()
  }

  private fun resolveBound(
    other: ProcessingType?
  ): ResolvedType {
    // other must be null or a ResolvedType, otherwise check throws IllegalStateException; the
    // casts below rely on this.
    check(other == null || other is ResolvedType)

    var x = receiverType.resolve()
    // With a non-error receiver and an other that has an underlying type, the receiver comes from
    // the declaration's member signature instead, and a missing extension receiver throws
    // IllegalStateException.
    if ((other as? ResolvedType)?.underlyingType() != null
        && !x.isError()) {
      val declaration = enclosingElement.declaration()
      (other as? ResolvedType)?.underlyingType()
      x = declaration.memberSignature().extensionReceiver()
          ?: throw IllegalStateException("Required value was null.")
    }

    val baseType = env.create(
        receiverType,
        x
    )
    // The scope records this as parameter index 0 of the enclosing method, plus other's type
    // declaration when it has one.
    return baseType.withScope(
        TypeScope.Parameter(
        enclosingElement as ExecutableElement,
        0,
        enclosingElement.declaration() as AnnotatedNode,
        (other as? ResolvedType)?.underlyingType()?.typeDeclaration(),
        other as ResolvedType?
    ))
  }

  override fun kindName(): String = "synthetic receiver parameter"

  override fun equals(other: Any?): Boolean = Equality.itemsEqual(this, other)

  override fun toString(): String = elementName()

  override fun hashCode(): Int = Equality.itemsHashCode(getValues())

  // Annotation queries are answered by the receiver type's annotations.
  override fun hasAnyAnnotationOf(vararg annotations: KClass<out Annotation>): Boolean =
      resolver.hasAnyAnnotationOf(*annotations)

  override fun hasAnyAnnotationNamed(vararg annotationNames: AnnotationName): Boolean =
      resolver.hasAnyAnnotationNamed(*annotationNames)

  override fun hasAnnotationOf(annotation: KClass<out Annotation>): Boolean =
      resolver.hasAnnotationOf(annotation)

  override fun hasAnnotationNamed(annotationName: AnnotationName): Boolean =
      resolver.hasAnnotationNamed(annotationName)

  override fun annotationSetNamed(annotationName: AnnotationName): Set<ElementAnnotation> =
      resolver.annotationSetNamed(annotationName)

  override fun annotationsNamed(annotationName: AnnotationName): List<ElementAnnotation> =
      resolver.annotationsNamed(annotationName)

  override fun annotationNamed(annotationName: AnnotationName): ElementAnnotation? =
      resolver.annotationNamed(annotationName)

  override fun allAnnotations(): List<ElementAnnotation> = resolver.allAnnotations()
}
