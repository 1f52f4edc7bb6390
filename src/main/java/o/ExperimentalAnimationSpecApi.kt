package o

import dagger.spi.internal.shaded.kotlinx.metadata.internal.metadata.ProtoBuf

open class ExperimentalAnimationSpecApi : DeclarationVisitor() {
    /**
     * Both lateinit properties must be assigned before any visit call, or access throws.
     */
    lateinit var packageExtensions: ProtoBuf.Package.Builder
        private set

    lateinit var endVelocity: WriteContext
        private set

    /**
     * Each writer hands its finished element to the callback, which appends it to the package
     * builder.
     */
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
