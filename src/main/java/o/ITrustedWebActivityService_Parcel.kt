/*
 * Declares a loader's components and a Builder that assembles one: setters record optional parts,
 * and build() fills each unset part with a default before passing them all, in a fixed order, to
 * LoaderImpl through its Options.
 */
package o

import android.content.Context
import coil3.util.Logger

interface ITrustedWebActivityService_Parcel {
    fun callback(): ITrustedWebActivityCallback
    suspend fun fetch(subscription: LoadRequest): LoadResult
    fun result(): LocalCache
    fun create(): SharedCache

    fun builder(): LoadRequest.Defaults

    fun describe(subscription: LoadRequest): MediaDescriptionCompat

    class Builder(context: Context) {
        private val appContext = invoke(context)
        private var baseBuilder = LoadRequest.Defaults.invoke
        private var resultLazy: Lazy<LocalCache>? = null
        private var createLazy: Lazy<SharedCache>? = null
        private var serviceType: ITrustedWebActivityService.Factory? = null
        private var callbackField: ITrustedWebActivityCallback? = null
        private var logger: Logger? = null
        private val extrasBuilder = RequestExtras.Builder()

        /**
         * Returns the same Builder so calls can be chained; calling it again replaces the earlier
         * callback.
         */
        fun setCallback(callback: ITrustedWebActivityCallback): Builder {
            callbackField = callback
            return this
        }

        fun build(): ITrustedWebActivityService_Parcel {
            val context = appContext

            // Defaults are rebuilt on each build() call, merging the extras collected so far into
            // the base settings.
            val defaults = baseBuilder.invoke(extras = extrasBuilder.invoke())

            // Wrapped in lazy, so the default cache is not constructed until first used, and then
            // only once per built loader.
            val resultLazy = this.resultLazy ?: lazy { LocalCache.Builder().invoke(appContext).invoke() }
            val createLazy = this.createLazy ?: lazy { create() }
            val serviceType = this.serviceType ?: ITrustedWebActivityService.Factory.invokeSuspend
            // Without setCallback, a fresh callback instance is created for each build() call.
            val callback = this.callbackField ?: ITrustedWebActivityCallback()
            val logger = this.logger

            return LoaderImpl(
                LoaderImpl.Options(
                    context,
                    defaults,
                    resultLazy,
                    createLazy,
                    serviceType,
                    callback,
                    logger
                )
            )
        }
    }
}
