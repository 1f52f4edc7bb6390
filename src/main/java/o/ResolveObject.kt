/*
 * Returns a lambda that looks up T through get each time it is called.
 */
package o

inline fun <reified T: Any> Container.resolveObject(qualifier: Qualifier?, noinline factory: (() -> Instance)?): () -> T = { get(T::class, qualifier, factory) }
