/*
 * Carries a product query: required product ids and a ProductQueryType, plus optional flags,
 * strings, count and entries, with equality and hashing generated from all nine properties.
 */
package app

import dev.hyo.openiap.ProductQueryType

/**
 * String concatenation in toString prints a null property as the text null.
 */
data class ProductRequest(
    val productIds: List<String>,
    val primaryFlag: Boolean?,
    val firstValue: String?,
    val secondValue: String?,
    val thirdValue: String?,
    val count: Int?,
    val entries: List<ProductEntry>?,
    val queryType: ProductQueryType,
    val secondaryFlag: Boolean?
) {
    // The labels are kept as they appear in the program's output.
    override fun toString(): String =
        "animateOneFrameLambdalambda4(invokeSuspend=" + productIds +
            ", FloatingActionButtonContentKtFloatingActionButtonContent41111=" + primaryFlag +
            ", FloatingActionButtonContentKtFloatingActionButtonContent41211=" + firstValue +
            ", create=" + secondValue +
            ", invoke=" + thirdValue +
            ", extraCallback=" + count +
            ", onActivityLayout=" + entries +
            ", extraCallbackWithResult=" + queryType +
            ", ICustomTabsCallback=" + secondaryFlag +
            ")"
}
