/*
 * Valid only if the wrapped validator is valid and the flag is enabled; create throws when either
 * timer key is absent.
 */
package o

class TimerSettings (private val wrapped: ConfigValidator) : KeyConfigValidator(wrapped.attributes) {

    override fun isValid(): Boolean {
        return wrapped.isValid() && super.isFlagEnabled()
    }

    override fun create() : List<ValueChecker<*>> {
        return listOf(
            attributes["PT_TIMER_THRESHOLD"]!!,
            attributes["PT_TIMER_END"]!!)
    }
}
