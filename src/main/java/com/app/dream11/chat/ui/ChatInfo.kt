/*
 * Immutable value holder for a chat's channel URL, optional picture and type strings.
 */
package com.app.dream11.chat.ui

data class ChatInfo(
    val channelUrl: String,
    val profilePic: String?,
    val chatType: String,
    val mappedType: String
)
