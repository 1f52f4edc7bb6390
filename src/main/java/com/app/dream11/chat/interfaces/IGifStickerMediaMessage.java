package com.app.dream11.chat.interfaces;

/** A GIF or sticker picked from the GIF sheet, sent as a file message. */
public interface IGifStickerMediaMessage extends IFileMessage {
    String getMediaId();
    String getMediaType();
    String getMediaUrl();
    int getHeight();
    int getWidth();
    float getAspectRatio();
}
