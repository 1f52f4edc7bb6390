package common

import common.ErrorFeatureResponse as ChallengeError

/** The create-a-contest (challenge) button of the chat's contest-invite pages: what it tells the page it sits on. */
object ChallengeCtaComponent {
    interface Callback {
        fun showWarningMessage(message: String)
        fun onError(error: ChallengeError)
        fun setProgressBarVisibility(isVisible: Boolean)
        fun onStartContestCreate()
        fun sendCreateContestButtonTappedClicked()
    }
}
