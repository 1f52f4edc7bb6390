package o

import com.app.dream11.chat.helpers.EventParam

/** Whether the in-app review went through, as an event property. */
class ReviewSuccessfulParam(value: Boolean) : EventParam(value) {
    companion object {
        const val KEY = "isReviewSuccessful"
    }
}
