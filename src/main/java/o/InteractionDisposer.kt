/*
 * Coordinates a scope holder, a press tracker, a key tracker and a shutdown hook, each built with
 * a reference back to this object. Lookups read the holder's current scope. dispose turns
 * interactions into a set, passes that set to the press tracker, resets the scopes and can
 * re-create eager instances. disposeAll clears all four parts.
 */
package o

import kotlin.reflect.KClass

internal class InteractionDisposer {
    val scopes = ScopeHolder(this)
    val pressTracker = PressTracker(this)
    val keyTracker = KeyTracker(this)
    val shutdownHook = ShutdownHook(this)

    var logger: Logger = DefaultLogger()

    fun <T: Any> resolve(type: KClass<*>, qualifier: Qualifier?, factory: (() -> Instance)?): T = scopes.current.get(type, qualifier, factory)

    fun <T: Any> resolveOrNull(type: KClass<*>, qualifier: Qualifier?, factory: (() -> Instance)?): T? = scopes.current.getOrNull(type, qualifier, factory)

    fun openScope(tag: String, qualifier: Qualifier, value: Any?) = scopes.openScope(tag, qualifier, value)

    fun openScope(tag: String) = scopes.openScope(tag)

    fun disposeAll() {
        scopes.clear()
        pressTracker.clear()
        keyTracker.clear()
        shutdownHook.dispose()
    }

    fun dispose(interactions: List<Interaction>, keepPressed: Boolean, recreateEager: Boolean) {
        val set = toInteractionSet(interactions)

        pressTracker.track(set, keepPressed)
        scopes.reset(set)

        if (recreateEager) createEagerInstances()
    }

    fun createEagerInstances() {
        logger.log("Create eager instances ...")

        // The timing covers only pressTracker.prepare(). Dividing the nanosecond difference by
        // 1E06 gives a Double, so 2,500,000 ns is logged as 2.5 ms.
        val start = NanoClock.nanoTime()
        pressTracker.prepare()
        val end = NanoClock.nanoTime()
        // nanoseconds to milliseconds
        val time = (end - start) / 1E06

        logger.log("Created eager instances in $time ms")
    }

}
