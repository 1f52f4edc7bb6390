/*
 * Wraps a DependencyContainer and loads modules into it with overriding allowed. When the
 * container's logger is at INFO, loading is timed and the definition count and duration are
 * logged. Builders come only from create(), and most setters return the builder for chaining.
 */
package o

import org.koin.core.logger.Level

class KoinBuilder private constructor() {
    val container: DependencyContainer = DependencyContainer()
    private var allowOverride = true

    fun modules(vararg modules: DependencyModule): KoinBuilder =
        modules(modules.toList())

    fun modules(modules: List<DependencyModule>): KoinBuilder {
        // Time is measured only when INFO logging is enabled.
        if (container.logger().isAt(Level.INFO)) {
            val start = PlatformClock.nanoTime()
            loadModules(modules)
            // Nanoseconds divided by 1e6 give milliseconds as a Double, e.g. 2,500,000 ns gives
            // 2.5.
            val duration = (PlatformClock.nanoTime() - start) / 1e6
            // This counts every registered instance after loading, not only this call's.
            val definitionCount = container.instanceRegistry().size()
            container.logger().log(Level.INFO, "Started $definitionCount definitions in $duration ms")
        } else {
            loadModules(modules)
        }
        return this
    }

    fun close() {
        container.close()
    }

    fun stop() {
        container.stop()
    }

    private fun loadModules(modules: List<DependencyModule>) {
        container.loadModules(modules, allowOverride, false)
    }

    fun logger(logger: KoinLogger): KoinBuilder {
        // Later modules calls log through whichever logger is set when they run.
        container.setupLogger(logger)
        return this
    }

    companion object {
        fun create(): KoinBuilder {
            return KoinBuilder()
        }
    }
}
