package shared

import io.reactivex.subjects.PublishSubject

/**
 * The coupon code dialog's set-up: its title (and icon, 0 for none), the field's hint and longest code, the button's
 * word, a code to start with (or none), where the redemption's results come from, and whom its controls tell.
 */
class CouponInputConfig(
    val title: String,
    val iconRes: Int,
    val hint: String,
    val maxLength: Int,
    val buttonText: String,
    val initialCode: String?,
    val results: PublishSubject<Result>,
    val listener: Listener,
) {
    /** A redemption's result: success, or the backend's message why not. */
    data class Result(val success: Boolean, val message: String)

    interface Listener {
        fun onApply(inputVal: String)

        fun onClear(inputVal: String)

        fun onExit(inputVal: String)
    }
}
