/*
 * Implements the annotation interface with a reflection proxy. Each method call looks up the
 * source argument with the same name, converts it to the method's return type, and otherwise
 * returns the method's declared default.
 */
package app

import dagger.spi.internal.shaded.androidx.room.compiler.processing.ksp.KspProcessingEnv

import java.lang.reflect.Method
import java.lang.reflect.Proxy

class AnnotationValueProxy<T : Annotation>(
    private val env: KspProcessingEnv,
    private val annotationClass: Class<T>,
    private val source: AnnotationSource
) : ValueHolder {
    // Annotation instance whose methods answer from the source's arguments, else from their defaults.
    private val proxy = Proxy.newProxyInstance(
        annotationClass.classLoader,
        arrayOf<Class<*>>(annotationClass),
        { _, method, _ -> invokeMethod(this, method) }
    ) as T

    /**
     * This must stay below proxy, because properties initialize in declaration order and moving it
     * up would capture an unset proxy.
     */
    override val value = annotation()

    private companion object {
        fun invokeMethod(
            obj: AnnotationValueProxy<*>,
            method: Method
        ): Any? {
            val value = obj
                .findValue(method.name, method.returnType)
            // A missing argument and a null conversion result both fall back to the default.
            if (value == null) {
                return method.defaultValue
            }
            return value
        }
    }

    private fun <R> findValue(key: String, type: Class<R>): R? {
        val v = (this.source.arguments() as Iterable<*>).firstOrNull {
            (it as AnnotationArgument).name()?.asString() == key
        } as AnnotationArgument?
        val namedAnnotationValue = v?.value()
        return namedAnnotationValue?.convertTo(type)
    }

    fun annotation(): T = proxy
}
