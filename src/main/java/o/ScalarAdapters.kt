/*
 * Holds scalar adapters keyed by string, with optional variable names, fragment identifiers and
 * errors, as a RequestContext element looked up through its companion Key. Instances are only made
 * by Builder, and newBuilder starts a builder from an existing one.
 */
package o

class ScalarAdapters private constructor(
    private val adapters: Map<String, ScalarAdapter<*>>,
    @JvmField val variableNames: Set<String>?,
    @JvmField val fragmentIdentifiers: Set<FragmentIdentifier>?,
    @JvmField val errors: List<ResponseError>?,
    private val passThrough: Boolean
) : RequestContext.Element {

    companion object Key : RequestContext.Key<ScalarAdapters> {
        @JvmField
        val Empty: ScalarAdapters = Builder().build()

        /**
         * Built the same way as Empty, except with passThrough set to true.
         */
        private val PassThrough: ScalarAdapters = Builder()
            .passThrough(true)
            .build()
    }

    override val key: RequestContext.Key<*>
        get() = Key

    /**
     * Copies the adapters, variable names and fragment identifiers, but not errors or passThrough,
     * so the new builder starts with errors null and passThrough false.
     */
    fun newBuilder(): Builder {
        return Builder()
            .addAll(this)
            .variableNames(variableNames)
            .fragmentIdentifiers(fragmentIdentifiers)
    }

    class Builder {
        private val adapters: MutableMap<String, ScalarAdapter<*>> = mutableMapOf()
        private var variableNames: Set<String>? = null
        private var fragmentIdentifiers: Set<FragmentIdentifier>? = null
        private var errors: List<ResponseError>? = null
        private var passThrough: Boolean = false

        fun variableNames(features: Set<String>?) = apply {
            variableNames = features
        }

        fun fragmentIdentifiers(features: Set<FragmentIdentifier>?) = apply {
            fragmentIdentifiers = features
        }

        fun errors(features: List<ResponseError>?) = apply {
            errors = features
        }

        /**
         * Uses putAll, so when a key is already present, the adapter from other replaces it.
         */
        fun addAll(other: ScalarAdapters) = apply {
            adapters.putAll(other.adapters)
        }

        fun passThrough(passThrough: Boolean) = apply {
            this.passThrough = passThrough
        }

        /**
         * Any field never set keeps its default, which is null for the three optional fields and
         * false for passThrough.
         */
        fun build(): ScalarAdapters {
            return ScalarAdapters(adapters, variableNames, fragmentIdentifiers, errors, passThrough)
        }
    }
}
