package com.app.dream11.chat.interfaces

/** A file (image) message: the file's location, and whether it is an image. */
interface IFileMessage : IMessage {
    var fileUrl: String?
    val isImageFile: Boolean
}
