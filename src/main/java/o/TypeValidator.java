package o;

import dagger.spi.internal.shaded.androidx.room.compiler.processing.XProcessingEnv;

public final class TypeValidator {
  /**
   * Returns the type argument of {@code type}, failing if {@code type} is a raw type.
   */
  public static TypeRef validateParameterized(TypeRef type) {
    TypeRef typeArgument = resolveTypeArgument(type, /* boundingType= */ null);

    // Check that type actually has a type argument
    Validation.check(typeArgument != null, "%s is a raw type", type);

    return typeArgument;
  }

  /**
   * Finds the type argument of {@code type} for {@code boundingType}, failing if the type's element
   * declares no type parameters.
   */
  private static TypeRef resolveTypeArgument(TypeRef type, TypeRef boundingType) {
    TypeElementRef element = type.getTypeElement();

    // Validate that the object is parameterized
    Validation.check(
        !element.getDeclaration().getTypeParameters().isEmpty(),
        "%s does not have a type parameter",
        element.getQualifiedName());

    return XTypeUtils.findTypeArgument(type.getTypeArguments(), boundingType);
  }

  /** Returns a resolved type for the name. */
  public static TypeRef resolve(
      QualifiedClassName typeName, TypeRef boundingType, XProcessingEnv processingEnv) {

    return processingEnv.FloatingActionButtonContentKtFloatingActionButtonContent41111(
        processingEnv.create(typeName), boundingType);
  }
}
