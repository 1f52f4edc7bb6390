package shared

/** What the coupon success dialog shows (the coupon's title, description and validity) and whom its button tells. */
class CouponSuccessModel(
    val iconText: String,
    val descriptionText: String,
    val expiryText: String,
    val callback: Callback,
) {
    interface Callback {
        fun onCtaClicked()
    }
}
