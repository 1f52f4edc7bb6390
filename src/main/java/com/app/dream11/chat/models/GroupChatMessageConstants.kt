package com.app.dream11.chat.models

/** The keys of the JSON that a chat message carries in its data (cards, GIFs, captions, replies). */
object GroupChatMessageConstants {
    object GroupChatMessageContractConstant {
        const val CONTEST_CARD_KEY = "contest_card"
        const val TEAM_SHARE_CARD_KEY = "team_share_card"
        const val FILE_CAPTION_KEY = "caption"
        const val GIF_STICKER_KEY = "gif_sticker"
        const val GIF_STICKER_MEDIA_ID_KEY = "media_id"
        const val GIF_STICKER_MEDIA_TYPE_KEY = "media_type"
        const val GIF_STICKER_MEDIA_URL_KEY = "media_url"
        const val GIF_STICKER_HEIGHT = "height"
        const val GIF_STICKER_WIDTH = "width"
        const val PARENT_MESSAGE_MESSAGE_KEY = "parent_message"
        const val IS_REPLY_MESSAGE_ENCRYPTED = "is_reply_message_encrypted"
    }
}
