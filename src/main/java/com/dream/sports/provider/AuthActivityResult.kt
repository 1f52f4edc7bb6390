package com.dream.sports.provider

/** What the sign-in page posts through its bridge (DreamAuthJSBridge.postMessage's status), one per outcome. */
enum class AuthActivityResult(val status: String) {
    LOGIN_SUCCESS("LOGIN_SUCCESS"),
    CONSENT_NOT_PROVIDED("CONSENT_NOT_PROVIDED"),
    LOGIN_DISMISSED("LOGIN_DISMISSED"),
    SWITCH_ACCOUNT("SWITCH_ACCOUNT"),
    SOMETHING_WENT_WRONG("SOMETHING_WENT_WRONG"),
}
