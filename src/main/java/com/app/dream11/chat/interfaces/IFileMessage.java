package com.app.dream11.chat.interfaces;

/** A file (image) message: the file's location, and whether it is an image. */
public interface IFileMessage extends IMessage {
    String getFileUrl();
    void setFileUrl(String value);
    boolean isImageFile();
}
