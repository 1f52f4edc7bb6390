package com.app.dream11.model

/** The signed-in user's chat login: the chat user id and its access token. */
data class ChatServiceCredentials(val userId: String, val accessToken: String)
