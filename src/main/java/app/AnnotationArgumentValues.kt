/*
 * Turns an annotation argument's raw value into a processing value. First, unwrap replaces symbol
 * types, nested annotations, lists and runtime enum constants with their wrapped forms. Then
 * castToKind narrows numbers to the declared primitive. For an array type, each element is wrapped
 * separately as an AnnotationArgumentValue.
 */
package app

import com.google.devtools.ksp.symbol.ClassKind

fun convertArgumentValue(
  annotation: WrappedAnnotation,
  valueType: ProcessingType,
  context: AnnotationArgument
): Any? {
  val o = unwrap(
    annotation,
    context.value()
  )
  // A scalar stored for an array-typed argument becomes a one-element list, so each element gets
  // its own value typed with the array's component type.
  return if (TypeChecks.isArray(valueType)) {
    (if (o !is List<*>) listOf(o) else (o as List<Any?>)).map { it ->
      AnnotationArgumentValue(annotation.env(), annotation,
        (valueType as ProcessingArrayType).componentType(), context) {
        castToKind(it, (valueType as ProcessingArrayType).componentType())
      }
    }
  } else {
    castToKind(o, valueType)
  }
}

@Suppress("UNCHECKED_CAST")
private fun unwrap(
  annotation: WrappedAnnotation,
  o: Any?
): Any? =
  when (o) {
    is SymbolType -> {
      val declaration = o.declaration()
      if (declaration is ClassSymbol
        && declaration.classKind() == ClassKind.ENUM_ENTRY
      ) {
        EnumEntryValue.create(annotation.env(), declaration)
      } else {
        annotation.env().wrapType(
          o, true
        )
      }
    }

    is AnnotationSymbol -> WrappedAnnotation(annotation.env(), o)
    is List<*> -> o.map { unwrap(annotation, it) }
    is Enum<*> -> {
      // Enum constants arrive as runtime objects, so the declaration is looked up by canonical
      // name and the entry is matched by simple name; if either lookup fails,
      // IllegalStateException is thrown.
      val enumDeclaration = ClassLookup.findClass(
        annotation.env().resolver(),
        o.javaClass.canonicalName
      )
        ?: throw IllegalStateException("Cannot find KSClassDeclaration for Enum '$o'.")
      enumDeclaration.declarations()
        .filterIsInstance<ClassSymbol>()
        .firstOrNull { it.classKind() == ClassKind.ENUM_ENTRY && it.simpleName().asString() == o.name }
        ?.let {
          EnumEntryValue.create(annotation.env(), it)
        } ?: throw IllegalStateException("Cannot find ENUM_ENTRY '$o' in '$enumDeclaration'.")
    }

    else -> o
  }

private fun castToKind(
  o: Any?,
  valueType: ProcessingType
): Any? =
  with(valueType.typeName()) {
    // Numbers are narrowed to the declared primitive: an Int 300 read for a byte becomes 44. A
    // non-Number value here throws ClassCastException, and other types pass through unchanged.
    when (this) {
      ProcessingTypeName.primitiveByte() -> (o as Number).toByte()
      ProcessingTypeName.primitiveShort() -> (o as Number).toShort()
      ProcessingTypeName.primitiveInt() -> (o as Number).toInt()
      ProcessingTypeName.primitiveLong() -> (o as Number).toLong()
      ProcessingTypeName.primitiveFloat() -> (o as Number).toFloat()
      ProcessingTypeName.primitiveDouble() -> (o as Number).toDouble()
      else -> o
    }
  }
