/*
 * Bundles optional suspend handlers, one per query, each null unless supplied, so callers must
 * check before invoking one.
 */
package o

/**
 * As a data class, equals compares these function values, so two instances match only when they
 * hold equal handlers, and copy can replace single handlers. Unlike the others,
 * hasActiveSubscriptions must yield a non-null Boolean.
 */
internal data class QueryHandlers(
    val canPresentExternalPurchaseNoticeIOS: (suspend () -> Boolean?)? = null,
    val currentEntitlementIOS: (suspend (String) -> Any?)? = null,
    val fetchProducts: (suspend (ProductRequest) -> Products?)? = null,
    val getActiveSubscriptions: (suspend (List<String>?) -> List<Entitlement>?)? = null,
    val getAppTransactionIOS: (suspend () -> Any?)? = null,
    val getAvailablePurchases: (suspend (PurchaseType) -> List<Purchase>?)? = null,
    val getPendingTransactionsIOS: (suspend () -> List<Any?>?)? = null,
    val getPromotedProductIOS: (suspend () -> Any?)? = null,
    val getReceiptDataIOS: (suspend () -> String?)? = null,
    val getStorefront: (suspend () -> String?)? = null,
    val getStorefrontIOS: (suspend () -> String?)? = null,
    val getTransactionJwsIOS: (suspend (String) -> String?)? = null,
    val hasActiveSubscriptions: (suspend (List<String>?) -> Boolean)? = null,
    val isEligibleForIntroOfferIOS: (suspend (String) -> Boolean?)? = null,
    val isTransactionVerifiedIOS: (suspend (String) -> Boolean?)? = null,
    val latestTransactionIOS: (suspend (String) -> Any?)? = null,
    val subscriptionStatusIOS: (suspend (String) -> List<Any?>?)? = null,
    val validateReceiptIOS: (suspend (ReceiptData) -> Any?)? = null
)
