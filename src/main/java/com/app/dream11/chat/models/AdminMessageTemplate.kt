package com.app.dream11.chat.models

/** The call to action of an automated admin message: its text and the path it opens. */
data class AdminMessageCTA(val text: String, val path: String)

/** What an automated admin message shows: title, text, call to action, icon, and its type. */
data class AdminMessageTemplate(
    val title: String?,
    val desc: String?,
    val cta: AdminMessageCTA?,
    val iconUrl: String?,
    val type: String?,
) {
    /** The names the message's page model reads them by. */
    val subtitle: String? get() = desc
    val icon: String? get() = iconUrl
}
