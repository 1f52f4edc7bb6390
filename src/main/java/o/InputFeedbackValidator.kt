/*
 * Validates the wrapped entry and then its keys, and exposes the PT_INPUT_FEEDBACK and PT_ACTIONS
 * field checks.
 */
package o

public class InputFeedbackValidator(private var entry: ContentValidator) : TemplateValidator(entry.keys()) {
    override fun validate(): Boolean {
        val next: Boolean = entry.validate()
        // Because && short-circuits, keys are validated only when the entry passes.
        return next && super.validateKeys()
    }

    /**
     * Each !! throws if that key is absent from keys().
     */
    override fun checks(): List<FieldCheck<*>> = listOf(
        keys()[
            "PT_INPUT_FEEDBACK"
        ]!!,
        keys()[
            "PT_ACTIONS"
        ]!!
    )
}
