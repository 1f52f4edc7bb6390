package app

import javax.lang.model.type.TypeKind
import javax.lang.model.type.TypeMirror

object TypeRefs {
    private val notAType: ClassRef = ClassRef.fromName(
        "dagger.spi.internal.shaded.androidx.room.compiler.processing.error",
        "NotAType",
    )

    @JvmStatic
    fun typeOf(mirror: TypeMirror): TypeRef {
        // A mirror of kind NONE maps to the shared NotAType reference instead of going through
        // fromMirror.
        if (mirror.kind == TypeKind.NONE) {
            return notAType
        }

        return TypeRef.fromMirror(mirror)
    }

    @JvmStatic
    fun stripWrapper(type: TypeRef): TypeRef = when (type) {
        is WrappedType -> type.classRef
        else -> type
    }

    /**
     * If the given type can be unwrapped, returns its unwrapped form.
     * Otherwise, just returns the type as is.
     */
    @JvmStatic
    fun unwrap(type: TypeRef): TypeRef {
        if (type.canUnwrap()) {
            return type.unwrapped()
        }

        return type
    }

    /**
     * Returns the wrapped form of the given type, or the type as is when wrapping fails.
     */
    @JvmStatic
    fun wrap(type: TypeRef): TypeRef = try {
        type.wrapped()
    } catch (fum: AssertionError) {
        type
    }
}
