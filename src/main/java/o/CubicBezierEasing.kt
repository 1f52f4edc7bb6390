/*
 * Copies JVM-specific extension data from protobuf metadata messages into the extras object
 * attached to each node, and supplies factories that create a new extras holder per node kind.
 * Each read method fetches the node's extras through JvmExtensionAccess, pulls extension fields
 * from the proto, converts them through the reader helpers and the context, and writes the results
 * back. Optional parts are checked with has-methods so that a missing part is stored as null.
 * Value parameters and type aliases carry nothing: their readers do nothing and their factories
 * return null.
 */
package o

import dagger.spi.internal.shaded.androidx.room.jarjarred.kotlinx.metadata.internal.metadata.ProtoBuf
import dagger.spi.internal.shaded.androidx.room.jarjarred.kotlinx.metadata.internal.metadata.jvm.JvmProtoBuf

internal class CubicBezierEasing : AnimationSpec {
    override fun readClassExtensions(node: ClassNode, proto: ProtoBuf.Class, context: MetadataReadContext) {
        val extras = JvmExtensionAccess.create(node)
        // The resolved string is looked up but not kept.
        ProtoExtensions.invokeSuspend(proto, JvmProtoBuf.FloatingActionButtonContentKtFloatingActionButtonContent41111_3)
            ?.let { context.create(it) }
        // Each entry of this extension list is read by PropertyReader and appended to the class
        // extras, so the list keeps the proto's order; an empty extension adds nothing.
        for (property in proto.getExtension(JvmProtoBuf.FloatingActionButtonContentKtFloatingActionButtonContent41211_3)) {
            extras.invokeSuspend().add(PropertyReader.invoke(property, context))
        }
        ProtoExtensions.invokeSuspend(proto, JvmProtoBuf.invoke_4)?.let { context.create(it) }
        // This value is stored only when the extension is present; when it is absent the extras
        // keep whatever they already held.
        ProtoExtensions.invokeSuspend(proto, JvmProtoBuf.onActivityResized)?.let { extras.invokeSuspend(it) }
    }

    override fun create(node: PackageNode, proto: ProtoBuf.Package, context: MetadataReadContext) {
        val extras = JvmExtensionAccess.packageExtras(node)
        // Same loop as for classes, but for a package the read properties go into the
        // localVariables list.
        for (property in proto.getExtension(JvmProtoBuf.onActivityLayout)) {
            extras.localVariables().add(PropertyReader.invoke(property, context))
        }
        ProtoExtensions.invokeSuspend(proto, JvmProtoBuf.onPostMessage)?.let { context.create(it) }
    }

    override fun invokeSuspend(node: FunctionNode, proto: ProtoBuf.Function, context: MetadataReadContext) {
        val extras = JvmExtensionAccess.create(node)
        // Decoding uses the context's create() result and the type table; when the proto carries
        // no signature this gives null, and null is then stored.
        val signature = JvmSignatureUtil.invokeSuspend(proto, context.create(), context.typeTable())
        extras.setSignature(if (signature != null) SignatureMapper.create(signature) else null)
        ProtoExtensions.invokeSuspend(proto, JvmProtoBuf.extraCallback)?.let { context.create(it) }
    }

    override fun invoke(node: PropertyNode, proto: ProtoBuf.Property, context: MetadataReadContext) {
        val extras = JvmExtensionAccess.propertyExtras(node)
        val fieldSignature = JvmSignatureUtil.fieldSignature(proto, context.create(), context.typeTable())
        val signature = ProtoExtensions.invokeSuspend(proto, JvmProtoBuf.onMinimized)
        // The has-checks are needed because protobuf getters return a default message for unset
        // fields, which would otherwise become a reference built from empty indices.
        val getter = if (signature != null && signature.hasGetter()) signature.getter else null
        val setter = if (signature != null && signature.hasSetter()) signature.setter else null
        // Stores the raw value of this extension without conversion.
        extras.invoke(proto.getExtension(JvmProtoBuf.invokeSuspend))
        extras.setFieldSignature(if (fieldSignature != null) SignatureMapper.fromField(fieldSignature) else null)
        // The name and descriptor indices are each passed through context.create before being
        // paired into a MethodRef.
        extras.invoke(
            if (getter != null) MethodRef(context.create(getter.name), context.create(getter.desc)) else null
        )
        extras.invokeSuspend(
            if (setter != null) MethodRef(context.create(setter.name), context.create(setter.desc)) else null
        )
        val syntheticMethod =
            if (signature != null && signature.hasSyntheticMethod()) signature.syntheticMethod else null
        extras.setSyntheticMethod(
            if (syntheticMethod != null) {
                MethodRef(context.create(syntheticMethod.name), context.create(syntheticMethod.desc))
            } else {
                null
            }
        )
        val delegateMethod =
            if (signature != null && signature.hasDelegateMethod()) signature.delegateMethod else null
        // The delegate method reference is built but not stored.
        if (delegateMethod != null) {
            MethodRef(context.create(delegateMethod.name), context.create(delegateMethod.desc))
        }
    }

    override fun create(node: ConstructorNode, proto: ProtoBuf.Constructor, context: MetadataReadContext) {
        val extras = JvmExtensionAccess.constructorExtras(node)
        // Same null-or-mapped pattern as for functions, using the constructor signature decoder.
        val signature = JvmSignatureUtil.constructorSignature(proto, context.create(), context.typeTable())
        extras.setSignature(if (signature != null) SignatureMapper.create(signature) else null)
    }

    override fun readTypeParameterExtensions(
        node: TypeParameterNode,
        proto: ProtoBuf.TypeParameter,
        context: MetadataReadContext,
    ) {
        val extras = JvmExtensionAccess.typeParameterExtras(node)
        // Annotations are converted with AnnotationReader and appended in the order the proto
        // lists them.
        for (annotation in proto.getExtension(JvmProtoBuf.onMessageChannelReady)) {
            extras.invoke().add(AnnotationReader.create(annotation, context.create()))
        }
    }

    override fun invokeSuspend(node: TypeNode, proto: ProtoBuf.Type, context: MetadataReadContext) {
        val extras = JvmExtensionAccess.typeExtras(node)
        // Read but not stored.
        val raw: Boolean = proto.getExtension(JvmProtoBuf.ICustomTabsCallback)
        for (annotation in proto.getExtension(JvmProtoBuf.onRelationshipValidationResult)) {
            extras.annotations().add(AnnotationReader.create(annotation, context.create()))
        }
    }

    /**
     * Every factory call returns a new instance, so nodes never share an extras holder.
     */
    override fun invoke(): ClassExtensionHolder = ClassJvmExtras()

    override fun newPackageExtras(): AnimationScope = PackageJvmExtras()

    override fun newFunctionExtras(): FunctionExtensionHolder = FunctionJvmExtras()

    override fun create(): PropertyExtensionHolder = PropertyJvmExtras()

    override fun invokeSuspend(): ConstructorExtensionHolder = ConstructorJvmExtras()

    override fun newTypeParameterExtras(): TypeParameterExtensionHolder = TypeParameterJvmExtras()

    override fun extraCallback(): TypeExtensionHolder = TypeJvmExtras()

    /**
     * Value parameters have no JVM extras to read, which matches the null factory below.
     */
    override fun create(node: ValueParameterNode, proto: ProtoBuf.ValueParameter, context: MetadataReadContext) {
    }

    override fun invoke(node: Animation, proto: ProtoBuf.TypeAlias, context: MetadataReadContext) {
    }

    /**
     * Null here means type aliases and value parameters get no extras holder.
     */
    override fun extraCallbackWithResult(): TypeAliasExtensionHolder? = null

    override fun onActivityLayout(): ValueParameterExtensionHolder? = null
}
