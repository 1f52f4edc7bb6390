/*
 * Immutable snapshot of in-app purchase status, holding loading flags, the last purchase result
 * and error, the running operation and a history list, all defaulting to empty or null.
 */
package o

data class IapStatus constructor(
    val loadings: Loadings = Loadings(),
    @JvmField val lastPurchaseResult: PurchaseResult? = null,
    @JvmField val lastError: IapError? = null,
    @JvmField val currentOperation: Operation? = null,
    @JvmField val operationHistory: List<Operation> = emptyList()
) {
    companion object {
        /**
         * Positional factory for Java callers that passes every argument to the constructor
         * unchanged.
         */
        @JvmStatic
        fun create(
            loadings: Loadings,
            lastPurchaseResult: PurchaseResult?,
            lastError: IapError?,
            currentOperation: Operation?,
            operationHistory: List<Operation>
        ): IapStatus {
            return IapStatus(loadings, lastPurchaseResult, lastError, currentOperation, operationHistory)
        }
    }
}
