package com.dream.sports.provider.viewmodels

/** How the auth provider's check of a pre-auth session (and the consent that follows it) ended; its name is its cause. */
enum class LoginResult {
    CHECK_SESSION_ERROR,
    CHECK_SESSION_EXCEPTION,
    CHECK_SESSION_INVALID_SUCCESS_CODE,
    ERROR_CONSENT_REQUIRED,
    ERROR_USER_LOGGED_OUT,
    ERROR_INVALID_INPUT,
    MARK_CONSENT_SUCCESS,
    MARK_CONSENT_ERROR,
    MARK_CONSENT_EXCEPTION,
    MARK_CONSENT_INVALID_SUCCESS_CODE,
    EXCEPTION_COROUTINE;

    fun getString(): String = name
}
