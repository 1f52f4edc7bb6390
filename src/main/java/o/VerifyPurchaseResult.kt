/*
 * Holds a purchase verification result and gives it value semantics by hand. toString, hashCode
 * and equals each cover the same eighteen fields in the same order, and toMap covers them plus a
 * type tag. Reading an unassigned lateinit string in any of these throws
 * UninitializedPropertyAccessException, so all six must be set first.
 */
package o

class VerifyPurchaseResult: PurchaseResult {
	/**
	 * Starts as false. It is also the seed value for hashCode.
	 */
	var autoRenewing = false

    /**
     * True if purchased product is a beta product.
     */
	var betaProduct = false

    /**
     * The cancellation date of the product.
     */
	var cancelDate: Double? = null

    /**
     * The reason for the cancellation.
     */
	var cancelReason: String? = null

    /**
     * The date of the deferred status.
     */
	var deferredDate: Double? = null

    /**
     * The deferred SKU.
     */
	var deferredSku: String? = null

	/**
	 * Non-null dates default to 0.0. An unset date therefore cannot be told apart from an explicit
	 * 0.0, whereas the nullable cancelDate and deferredDate can show absence as null.
	 */
	var freeTrialEndDate = 0.0
	var gracePeriodEndDate = 0.0

    /**
     * Parent product id.
     */
	lateinit var parentProductId: String

    /**
     * Product id attached to purchase.
     */
	lateinit var productId: String

    /**
     * Type of product purchase.
     */
	lateinit var productType: String

    /**
     * The purchase date.
     */
	var purchaseDate = 0.0

    /**
     * Quantity of product purchased.
     */
	var quantity = 0

    /**
     * The receipt id.
     */
	lateinit var receiptId: String

    /**
     * The renewal date of the product.
     */
	var renewalDate = 0.0

    /**
     * Length of the product’s subscription term.
     */
	lateinit var term: String

    /**
     * The sku of the product’s subscription term.
     */
	lateinit var termSku: String

    /**
     * Information on the purchase transaction is Test or Live one
     */
	var testTransaction = false

	/**
	 * Adds a fixed "__typename" entry before the fields. Nullable fields stay in the map with null
	 * values rather than being left out.
	 */
	override fun toMap(): Map<String, Any?> = mapOf(
		"__typename" to "VerifyPurchaseResultAndroid",
		"autoRenewing" to autoRenewing,
		"betaProduct" to betaProduct,
		"cancelDate" to cancelDate,
		"cancelReason" to cancelReason,
		"deferredDate" to deferredDate,
		"deferredSku" to deferredSku,
		"freeTrialEndDate" to freeTrialEndDate,
		"gracePeriodEndDate" to gracePeriodEndDate,
		"parentProductId" to parentProductId,
		"productId" to productId,
		"productType" to productType,
		"purchaseDate" to purchaseDate,
		"quantity" to quantity,
		"receiptId" to receiptId,
		"renewalDate" to renewalDate,
		"term" to term,
		"termSku" to termSku,
		"testTransaction" to testTransaction
	)

	/**
	 * Prints the class name rather than the "__typename" value that toMap uses.
	 */
	override fun toString(): String = "VerifyPurchaseResult(autoRenewing=$autoRenewing, betaProduct=$betaProduct, cancelDate=$cancelDate, cancelReason=$cancelReason, deferredDate=$deferredDate, deferredSku=$deferredSku, freeTrialEndDate=$freeTrialEndDate, gracePeriodEndDate=$gracePeriodEndDate, parentProductId=$parentProductId, productId=$productId, productType=$productType, purchaseDate=$purchaseDate, quantity=$quantity, receiptId=$receiptId, renewalDate=$renewalDate, term=$term, termSku=$termSku, testTransaction=$testTransaction)"

	/**
	 * Uses the usual 31-multiplier fold. It starts from autoRenewing's hash, then for each later
	 * field multiplies by 31 and adds that field's hash, with null counting as 0. Int overflow
	 * wraps silently. For example, the first two Booleans true and false give 31*1231+1237 =
	 * 39398.
	 */
	override fun hashCode(): Int {
		var result = autoRenewing.hashCode()
		result = 31 * result + betaProduct.hashCode()
		result = 31 * result + (cancelDate?.hashCode() ?: 0)
		result = 31 * result + (cancelReason?.hashCode() ?: 0)
		result = 31 * result + (deferredDate?.hashCode() ?: 0)
		result = 31 * result + (deferredSku?.hashCode() ?: 0)
		result = 31 * result + freeTrialEndDate.hashCode()
		result = 31 * result + gracePeriodEndDate.hashCode()
		result = 31 * result + parentProductId.hashCode()
		result = 31 * result + productId.hashCode()
		result = 31 * result + productType.hashCode()
		result = 31 * result + purchaseDate.hashCode()
		result = 31 * result + quantity.hashCode()
		result = 31 * result + receiptId.hashCode()
		result = 31 * result + renewalDate.hashCode()
		result = 31 * result + term.hashCode()
		result = 31 * result + termSku.hashCode()
		result = 31 * result + testTransaction.hashCode()
		return result
	}

	/**
	 * Checks the same fields as hashCode, so objects that are equal also hash alike. The identity
	 * check returns before any field is read. Otherwise the checks stop at the first mismatch, so
	 * a lateinit string is read only when every earlier field matched.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is VerifyPurchaseResult) return false

		if (autoRenewing != other.autoRenewing) return false
		if (betaProduct != other.betaProduct) return false
		if (cancelDate != other.cancelDate) return false
		if (cancelReason != other.cancelReason) return false
		if (deferredDate != other.deferredDate) return false
		if (deferredSku != other.deferredSku) return false
		// The non-null Doubles are compared with compareTo instead of ==. This treats NaN as equal
		// to NaN and 0.0 as different from -0.0, which is consistent with Double.hashCode.
		if (freeTrialEndDate.compareTo(other.freeTrialEndDate) != 0) return false
		if (gracePeriodEndDate.compareTo(other.gracePeriodEndDate) != 0) return false
		if (parentProductId != other.parentProductId) return false
		if (productId != other.productId) return false
		if (productType != other.productType) return false
		if (purchaseDate.compareTo(other.purchaseDate) != 0) return false
		if (quantity != other.quantity) return false
		if (receiptId != other.receiptId) return false
		if (renewalDate.compareTo(other.renewalDate) != 0) return false
		if (term != other.term) return false
		if (termSku != other.termSku) return false
		if (testTransaction != other.testTransaction) return false

		return true
	}

	/**
	 * Has no members. It still gives the class a Companion object that extension functions can
	 * target.
	 */
	companion object
}
