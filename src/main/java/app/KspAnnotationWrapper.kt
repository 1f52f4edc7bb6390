package app

import com.google.devtools.ksp.symbol.Origin
import dagger.spi.internal.shaded.androidx.room.compiler.processing.ksp.KspProcessingEnv

/**
 * Annotation backed by a KSP annotation symbol. Its values are ordered like the members of the annotation class.
 */
@Suppress("unused")
class KspAnnotationWrapper(
    val env: KspProcessingEnv,
    val annotation: AnnotationSymbol
) : BaseAnnotation() {

    val resolvedType: ResolvedType by lazy {
        annotation.getAnnotationType().resolve()
    }

    private val wrappedType by lazy {
        env.invokeSuspend(resolvedType, true)
    }

    /**
     * The cast holds because wrapValues builds only TransitionData values; arguments with a
     * SYNTHETIC origin are left out.
     */
    private val declaredValues: List<AnnotationValue> by lazy {
        getAnnotationValues().mapNotNull { resource ->
            if (
                (resource as TransitionData)
                    .getValueArgument().getOrigin() != Origin.SYNTHETIC
            ) {
                resource
            } else {
                null
            }
        }
    }

    private val defaultValues: List<AnnotationValue> by lazy {
        wrapValues(annotation.getDefaultArguments())
    }

    private val allValues: List<AnnotationValue> by lazy {
        wrapValues(annotation.getArguments())
    }

    /*
     * Maps the names of the annotation class members to their types. Which members count depends on
     * whether the single constructor of the annotation class takes parameters.
     */
    private val parameterTypes: Map<String, TypeWrapper> by lazy {
        buildMap<String, TypeWrapper> {
            val fields = getTypeElement().getFields()
                .filter { field ->
                    val declaration = (getTypeElement() as KspDeclarationElement).getDeclaration()
                    // single() throws if the annotation class has no constructor or more than one.
                    if (findConstructors(declaration).single().getParameters().isNotEmpty()) {
                        field.isConstructorParameter()
                    } else {
                        field.isAbstract()
                    }
                }
            fields.forEach {
                // Each member is registered under both of its names.
                put(it.getName(), it.getType())
                // When the two names are equal, the second put overwrites the first with the same
                // type.
                put(it.getJvmName(), it.getType())
            }
        }
    }

    override fun getName(): String = annotation.getShortName().asString()
    /**
     * Falls back to an empty string when the declaration has no qualified name.
     */
    override fun getQualifiedName(): String = resolvedType.getDeclaration().getQualifiedName()?.asString() ?: ""

    override fun getType(): TypeWrapper {
        return wrappedType
    }

    override fun getAnnotationValues(): List<AnnotationValue> {
        return allValues
    }

    /**
     * Wraps the given arguments and sorts them in the order of the annotation class members.
     */
    private fun wrapValues(arguments: List<ValueArgument>): List<AnnotationValue> {
        // The indexes follow buildMap's insertion order and count both names of each member. For
        // example, members a and b with distinct JVM names get 0 and 2.
        val order = parameterTypes.keys.mapIndexed { index, key -> key to index }.toMap()
        return arguments.map { argument ->
            val name = argument.getName()?.asString()
                ?: error("Value argument $argument does not have a name.")
            // Fails for any argument whose name is not a member collected in parameterTypes.
            val type = parameterTypes[name] ?: error("Value type not found for $name.")
            TransitionData(env, this, type, argument)
        }.sortedBy { order[it.getName()] }
    }

    fun <T : Annotation> asAnnotationBox(clazz: Class<T>): AnnotationBox<T> = KspAnnotationBox(env, clazz, annotation)
}
