package common

/** The request codes that the social sign-in screens are started with; their results come back under them. */
object SocialLoginConstants {
    const val GOOGLE_SIGN_IN_REQUEST_CODE = 10012
    const val FACEBOOK_SIGN_IN_REQUEST_CODE = 64206
}
