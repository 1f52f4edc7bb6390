package com.app.dream11.chat.interfaces

/** A GIF or sticker picked from the GIF sheet, sent as a file message. */
interface IGifStickerMediaMessage : IFileMessage {
    val mediaId: String
    val mediaType: String
    val mediaUrl: String
    val height: Int
    val width: Int
    val aspectRatio: Float
}
