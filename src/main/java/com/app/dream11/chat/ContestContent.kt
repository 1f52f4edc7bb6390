package com.app.dream11.chat

/**
 * The content a text message carries in its data when it is not a reply (read by the chat feature from the
 * message's JSON data, and shown by the message as a preview): the linked page's address, title, description and
 * picture.
 */
class ContestContent(
    val url: String? = null,
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
)
