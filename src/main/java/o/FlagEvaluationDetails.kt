package o

import dev.openfeature.kotlin.sdk.exceptions.ErrorCode

/**
 * FlagEvaluationDetails encapsulates the details for a feature flag evaluation including
 * the feature flag key, resolved value, variant, reason, error code (if any), an error
 * message (if any), and structured feature flag metadata.
 */
data class FlagEvaluationDetails<T>(
    val flagKey: String,
    val value: T,
    val variant: String? = null,
    val reason: String? = null,
    val errorCode: ErrorCode? = null,
    val errorMessage: String? = null,
    val metadata: FlagMetadata = FlagMetadata.empty(),
) {
    /**
     * The empty companion lets extension functions be declared on FlagEvaluationDetails itself,
     * for example as factory helpers.
     */
    companion object
}
