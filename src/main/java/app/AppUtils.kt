/*
 * Gathers stateless helpers for trace text, class names, random IDs, loggers, locking and
 * concurrent maps. AppUtils holds no fields, so the calls need no set order.
 */
package app

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import org.koin.core.logger.Level

object AppUtils {
    // Stops at the first reflection frame so the printed trace stays short.
    fun stackTraceToString(e: Exception): String =
        "$e\n\t" + e.stackTrace
            .takeWhile { it.className.contains("sun.reflect").not() }
            .joinToString("\n\t")

    fun javaClassName(kc: KClass<*>): String = kc.java.name

    fun randomUuid(): String = UUID.randomUUID().toString()

    fun defaultLazyMode(): LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED

    fun nodeFor(level: Level): LevelLogger =
        DefaultLevelLogger(level)

    fun create(): AppContext = GlobalAppContext

    /**
     * Holds lock for the whole of block and releases it even if block throws.
     */
    inline fun <R> withLock(lock: Any, block: () -> R): R =
        synchronized(lock) { block() }

    /**
     * ConcurrentHashMap rejects null keys and values.
     */
    fun <K, V> concurrentMap(): MutableMap<K, V> = ConcurrentHashMap()
}
