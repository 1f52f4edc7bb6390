/*
 * Works like resolveObject, but uses getOrNull, so the lambda can return null.
 */
package o

inline fun <reified T: Any> Container.resolveObjectOrNull(qualifier: Qualifier?, noinline factory: (() -> Instance)?): () -> T? = { getOrNull(T::class, qualifier, factory) }
