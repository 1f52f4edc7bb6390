/*
 * Models one type reference with its annotations, variance, qualifier and projection, and lazily
 * builds its TypeData. That data is the supplied data, or one made from the binding's return type,
 * extended with this reference and its projection. Copies keep the qualifier and compute their
 * data afresh.
 */
package types

import com.google.devtools.ksp.symbol.Variance

class TypeReference(
  val annotated: Annotated,
  val data: TypeData? = null,
  val qualifier: Qualifier,
  val projection: TypeProjection,
  val variance: Variance = annotated.variance(),
  val typeDatas: List<TypeData> = emptyList(),
  val children: List<TypeReference> = emptyList(),
  val projections: List<TypeProjection> = emptyList()
) {

  // Null for star projections and for references without a binding.
  private val resolved: TypeData? by lazy {
    // Computed once per instance, and copyWith builds a new instance, so a copy with changed
    // fields never reuses this cached value.
    when {
      variance == Variance.STAR -> null
      annotated.binding() == null -> null
      else ->
        (data ?: TypeData(
          qualifier = qualifier,
          returnType = annotated.binding()!!.returnType()
        )).copy(
          typeDatas = typeDatas,
          children = children + this,
          projections = projections + projection
        )
    }
  }

  fun resolve(): TypeData? {
    return resolved
  }

  fun copyWith(
    annotated: Annotated = this.annotated,
    data: TypeData? = this.data,
    projection: TypeProjection = this.projection,
    variance: Variance = this.variance,
    typeDatas: List<TypeData> = this.typeDatas,
    children: List<TypeReference> = this.children,
    projections: List<TypeProjection> = this.projections
  ): TypeReference =
    TypeReference(
      annotated, data,
      this.qualifier,
      projection,
      variance,
      typeDatas,
      children,
      projections
    )

  fun withData(data: TypeData, variance: Variance): TypeReference =
    copyWith(data = data, variance = variance)

  fun hasAnnotations(): Boolean {
    return TypeQueries.hasAnnotations(annotated)
  }

  fun isNullable(): Boolean {
    return TypeQueries.isNullable(annotated)
  }

  fun isMarked(): Boolean {
    return TypeQueries.isMarked(annotated)
  }

  fun qualifiedAnnotated(): Annotated {
    // Only a resolved return type leads to qualification, with prepare run before qualify;
    // otherwise the annotated element is returned unchanged.
    return resolve()?.returnType()?.takeIf { !it.isUnresolved() }?.let { returnType ->
      ReturnTypeSupport.prepare(returnType)
      qualifier.qualify()
    } ?: annotated
  }

  override fun toString(): String {
    return buildString {
      // Annotations print first, then the variance keyword and the resolved data, while a star
      // projection prints only an asterisk.
      if (annotated.annotations().toList().isNotEmpty()) {
        append("${annotated.annotations().toList()} ")
      }
      append(
        when (variance) {
          Variance.INVARIANT -> "${resolve()}"
          Variance.CONTRAVARIANT -> "in ${resolve()}"
          Variance.COVARIANT -> "out ${resolve()}"
          Variance.STAR -> "*"
        }
      )
    }
  }
}
