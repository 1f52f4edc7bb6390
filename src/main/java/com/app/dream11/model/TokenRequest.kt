package com.app.dream11.model

/** The body of the token refresh (POST /refreshToken). */
data class TokenRequest(val refreshToken: String)
