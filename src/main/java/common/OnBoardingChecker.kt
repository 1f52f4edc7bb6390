package common

/** Tells whether the user is still in the onboarding (first-time) flow, whose listings show fewer details. */
fun interface OnBoardingChecker {
    fun isOnBoarding(): Boolean
}
