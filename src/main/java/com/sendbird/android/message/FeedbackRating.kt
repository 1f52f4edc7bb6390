package com.sendbird.android.message

/**
 * It is the rating of a [Feedback]
 */
public sealed class FeedbackRating {
    /**
     * The string used for this rating in JSON.
     */
    internal abstract val value: String

    /**
     * Good feedback rating
     */
    public object Good : FeedbackRating() {
        override val value: String = "good"
    }

    /**
     * Bad feedback rating
     */
    public object Bad : FeedbackRating() {
        override val value: String = "bad"
    }

    internal companion object {
        /**
         * Needs an exact, case-sensitive match. Any other string gives null.
         */
        fun from(value: String): FeedbackRating? {
            return when (value) {
                Good.value -> Good
                Bad.value -> Bad
                else -> null
            }
        }
    }
}
