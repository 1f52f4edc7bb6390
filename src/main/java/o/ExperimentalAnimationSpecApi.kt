/*
 * Collects a package's functions, properties and type aliases into one protobuf Package builder
 * while acting as a declaration visitor. Each visit method passes the shared write context to a
 * FloatAnimationSpec writer, along with a callback that appends the finished message to the
 * builder.
 */
package o

import dagger.spi.internal.shaded.kotlinx.metadata.internal.metadata.ProtoBuf

open class ExperimentalAnimationSpecApi(
    /**
     * The write context is given by whoever creates the writer; the package builder starts empty.
     */
    val endVelocity: WriteContext,
) : DeclarationVisitor() {
    /**
     * Appended to only by the three visit callbacks below, in the order the writers invoke them.
     */
    val packageExtensions: ProtoBuf.Package.Builder = ProtoBuf.Package.newBuilder()

    override fun visitFunction(flags: Int, name: String): FunctionVisitor =
        FloatAnimationSpec.writeFunction(endVelocity, flags, name) { function ->
            packageExtensions.addFunction(function)
        }

    override fun visitProperty(flags: Int, name: String, getterFlags: Int, setterFlags: Int): PropertyVisitor =
        FloatAnimationSpec.writeProperty(endVelocity, flags, name, getterFlags, setterFlags) {
            packageExtensions.addProperty(it)
        }

    override fun visitTypeAlias(flags: Int, name: String): TypeAliasVisitor =
        FloatAnimationSpec.writeTypeAlias(endVelocity, flags, name) {
            packageExtensions.addTypeAlias(it)
        }
}
