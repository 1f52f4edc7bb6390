/*
 * Declares what a type node exposes. This covers its declaration, nullability as Room's
 * XNullability, shape, names and type arguments. It also covers conversion to nullable, non-null
 * or boxed forms, and comparison with other TypeModel values.
 */
package o

import dagger.spi.internal.shaded.androidx.room.compiler.processing.XNullability

public interface TypeModel : ModelNode {
    public fun declaration(): TypeDeclaration?

    public fun isSameAs(other: TypeModel): Boolean

    public fun nullability(): XNullability

    public fun asNullable(): TypeModel

    public fun shape(): TypeShape

    public fun typeName(): TypeNameRef

    public fun asNonNull(): TypeModel

    public fun accepts(other: TypeModel): Boolean

    public fun typeArguments(): List<TypeModel>

    public fun isInvalid(): Boolean

    public fun isVariable(): Boolean

    public fun asBoxed(): TypeModel

    public fun qualifiedTypeName(): QualifiedTypeName

    public fun bound(): TypeModel
}
