/*
 * A KspTypeBase built over a TypeReference with no scope, whose type names and rebuilt form come
 * from the reference's underlying value. copy goes through the companion invoke, which drops its
 * scope argument, so copies never carry one.
 */
package o

import dagger.spi.internal.shaded.androidx.room.compiler.processing.ksp.KspProcessingEnv
import kotlin.sequences.Sequence

/**
 * typeHint defaults to the element's default sequence, and the scope passed to the base is always
 * null.
 */
internal class SimpleKspType(
    env: KspProcessingEnv,
    element: TypeReference,
    typeHint: Sequence<Item> = element.defaultSequence(),
    typeName: TypeReference? = null,
) : KspTypeBase(env, element, typeHint, null, typeName) {

    override fun copy(
        env: KspProcessingEnv,
        element: TypeReference,
        typeHint: Sequence<Item>,
        scope: TypeScope?,
        typeName: TypeReference?,
    ): KspTypeBase {
        return invoke(env, element, typeHint, typeName)
    }

    override fun toModel(): TypeModel {
        // Throws ClassCastException if rebuild returns a KspTypeBase that is not a TypeModel.
        return rebuild() as TypeModel
    }

    override fun computeTypeName(): PrimitiveTypeName {
        return normalizeTypeName(resolveTypeName(environment(), reference().underlying()))
    }

    override fun computeTypeNameSpec(): TypeNameSpec {
        return resolveTypeNameSpec(environment(), reference().underlying())
    }

    override fun rebuild(): KspTypeBase {
        // Passes false as the second argument to createType; toModel depends on this result.
        return reference().createType(environment(), false)
    }

    companion object {
        @JvmStatic
        operator fun invoke(
            env: KspProcessingEnv,
            element: TypeReference,
            typeHint: Sequence<Item>,
            typeName: TypeReference?,
        ) = SimpleKspType(env, element, typeHint, typeName)
    }
}
