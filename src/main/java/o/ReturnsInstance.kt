/*
 * A function object that ignores both arguments and always returns the instance it stores.
 */
package o

internal class ReturnsInstance(private val instance: Any): (Container, Instance) -> Any {
    override fun invoke(container: Container, change: Instance) = instance
}
