/*
 * Builds an EvaluationDetails from the flag key plus a provider result's value, variant, reason,
 * error code, error message and metadata.
 */
@file:JvmName("EvaluationDetailsFactory")

package flags

fun <T : Any> build(
    resultFactory: EvaluationDetails.Companion,
    value: ProviderResult<T>,
    key: String
): EvaluationDetails<T> {
    return EvaluationDetails(
        key,
        value.value,
        value.variant,
        value.reason,
        value.errorCode,
        value.errorMessage,
        value.metadata
    )
}
