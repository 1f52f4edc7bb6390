/*
 * Holds a result value together with an optional name, detail, error code and reason. The metadata
 * defaults to ResultMetadata.createDefault(), and data-class equality covers all six fields.
 */
package o

import dev.openfeature.kotlin.sdk.exceptions.ErrorCode

data class TargetStateChange<T>(
    val value: T,
    val name: String? = null,
    val detail: String? = null,
    val code: ErrorCode? = null,
    val reason: String? = null,
    val state: ResultMetadata = ResultMetadata.createDefault()
) {
    /**
     * Prints the fields in declaration order under fixed labels that differ from the property
     * names.
     */
    override fun toString(): String =
        "SeekableTransitionStatewaitForCompositionAfterTargetStateChange1(invokeSuspend=$value" +
            ", FloatingActionButtonContentKtFloatingActionButtonContent41111=$name" +
            ", FloatingActionButtonContentKtFloatingActionButtonContent41211=$detail" +
            ", create=$code, invoke=$reason, extraCallback=$state)"
}
