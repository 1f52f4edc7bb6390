/*
 * Assembles the pieces a loader setup needs. The first piece is a coroutine scope whose failures
 * are reported through a logger. The second is a builder extension that, when the options allow,
 * adds factories from RegisteredComponents, sorted by descending priority. The third is a fixed
 * set of mappers, keyers and loader factories. The two extensions return the same builder, so they
 * can be chained.
 */
package o

import coil3.util.Logger
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okio.Path

fun createCoroutineScope(logger: Logger?): CoroutineScope = buildCoroutineScope(logger)

/**
 * Creates a supervised scope on the main dispatcher whose failures are reported through [logger].
 */
private fun buildCoroutineScope(logger: Logger?): CoroutineScope {
    // The handler ignores both the context and the throwable, and only reports when a logger was
    // given.
    val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        if (logger != null) {
            CoroutineErrorReporter.report(logger)
        }
    }
    // SupervisorJob keeps one failing child from cancelling the scope and its siblings, and
    // Main.immediate runs work at once when already on the main thread.
    return CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + exceptionHandler)
}

fun Components.Builder.addRegisteredComponents(options: LoaderConfig.Options): Components.Builder {
    if (OptionsChecks.areRegisteredComponentsEnabled(options)) {
        // Only lambdas are passed, so the sorting and filtering below run whenever the builder
        // invokes them, not here.
        addLoaderFactoriesLazily { registeredLoaderFactories() }
        addDecoderFactoriesLazily { registeredDecoderFactories() }
    }
    return this
}

/** Registered loader factories with their types, highest priority first. */
private fun registeredLoaderFactories(): List<Pair<SourceLoader.Factory, KClass<*>>> {
    // RatingComparator compares b's priority to a's, so priorities 1, 5, 3 come out as 5, 3, 1.
    // sortedWith is stable, so ties keep their registration order.
    val entries = RegisteredComponents.loaderEntries().sortedWith(RatingComparator<Any>())
    val result = ArrayList<Pair<SourceLoader.Factory, KClass<*>>>()
    for (i in 0 until entries.size) {
        val entry = entries[i]
        val factory = entry.factory()
        val type = entry.type()
        // An entry is skipped if either its factory or its type is null, so the result can be
        // shorter than the entry list.
        val pair = if (factory != null && type != null) factory to type else null
        if (pair != null) {
            result.add(pair)
        }
    }
    return result
}

/** Registered decoder factories, highest priority first. */
private fun registeredDecoderFactories(): List<ContentDecoder.Factory> {
    // CountComparator sorts decoder entries the same way, highest priority first.
    val entries = RegisteredComponents.decoderEntries().sortedWith(CountComparator<Any>())
    val result = ArrayList<ContentDecoder.Factory>()
    for (i in 0 until entries.size) {
        val factory = entries[i].factory()
        if (factory != null) {
            result.add(factory)
        }
    }
    return result
}

/**
 * Both keyers are registered for LoadTarget, first one then the other.
 */
fun Components.Builder.addDefaultComponents(): Components.Builder =
    addMapper(StringInputMapper(), String::class)
        .addMapper(PathInputMapper(), Path::class)
        .addKeyer(FirstLoadTargetKeyer(), LoadTarget::class)
        .addKeyer(SecondLoadTargetKeyer(), LoadTarget::class)
        .addLoaderFactory(LoadTargetLoader.Factory(), LoadTarget::class)
        .addLoaderFactory(ByteArrayLoader.Factory(), ByteArray::class)
