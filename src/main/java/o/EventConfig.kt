/*
 * The Builder holds the values until build hands it to the private constructor. Each field is
 * copied once there, so later setter calls on the same Builder don't reach a config already built.
 */
package o

/** The events plugin's config, made by its Builder from the HTTP settings and the blacklist. */
class EventConfig private constructor(builder: Builder) {
    val httpConfig: PluggerHttpConfig? = builder.httpConfig
    val blacklistConfig: BlacklistConfig = builder.blacklistConfig
    val addGlobalProps: Boolean = builder.addGlobalProps
    val batchingConfig: BatchingConfig? = builder.batchingConfig
    val eventsPersistence: Boolean = builder.eventsPersistence
    val flushTimer: EventsFlushTimer = builder.flushTimer
    val blacklisting: Boolean = builder.blacklisting
    val globalPropsConfig: GlobalPropsConfig = builder.globalPropsConfig

    /**
     * Only the HTTP settings and the blacklist are required. The rest default to global properties
     * on, no batching, no persistence, a 5000 ms flush interval, blacklisting off and a
     * GlobalPropsConfig made with no arguments.
     */
    class Builder(internal val httpConfig: PluggerHttpConfig?, internal val blacklistConfig: BlacklistConfig) {
        internal var addGlobalProps = true
        internal var batchingConfig: BatchingConfig? = null
        internal var eventsPersistence = false
        internal var flushTimer = EventsFlushTimer(5000L)
        internal var blacklisting = false
        internal var globalPropsConfig = GlobalPropsConfig()

        /** Whether the global properties are added to the events. */
        fun withFlag(addGlobalProps: Boolean) = apply { this.addGlobalProps = addGlobalProps }

        /**
         * Each setter returns the Builder through apply, so calls chain. A null batching config
         * makes EventsManager post each event by itself.
         */
        fun withBatchingConfig(batchingConfig: BatchingConfig?) = apply { this.batchingConfig = batchingConfig }

        fun withEventsPersistence(eventsPersistence: Boolean) = apply { this.eventsPersistence = eventsPersistence }

        fun withHelper(flushTimer: EventsFlushTimer) = apply { this.flushTimer = flushTimer }

        fun withBlacklisting(blacklisting: Boolean) = apply { this.blacklisting = blacklisting }

        fun withGlobalPropsConfig(globalPropsConfig: GlobalPropsConfig) = apply { this.globalPropsConfig = globalPropsConfig }

        fun build() = EventConfig(this)
    }
}
