package com.app.dream11.fclogin

import java.io.Serializable

/** The partner app's shared sign-in (ContentResolverHelper.getLoginData): whether it can be used, and the user's type. */
class AlneRenSSOLoginUtils {
    companion object {
        const val KEY_ACCESS_TOKEN = "accessToken"
        const val KEY_EXPIRES_AT = "expiresAt"

        /** A sign-in with a token that has not expired (its expiry in epoch milliseconds, when given). */
        @JvmStatic
        fun isLoginDataValid(values: Map<String, Serializable>?): Boolean {
            if (values == null || values[KEY_ACCESS_TOKEN]?.toString().isNullOrEmpty()) return false
            val expiresAt = values[KEY_EXPIRES_AT]?.toString()?.toLongOrNull() ?: return true
            return System.currentTimeMillis() < expiresAt
        }

        /** The user's type that the discount sheet is told: a user with no state yet is a new one. */
        @JvmStatic
        fun getUserType(userState: String?): String = if (userState.isNullOrEmpty()) "NEW_USER" else userState
    }
}
