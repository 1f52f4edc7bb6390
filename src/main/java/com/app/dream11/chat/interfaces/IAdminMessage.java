package com.app.dream11.chat.interfaces;

/** A message from the chat service itself (joins, leaves, admin changes); messageType 1 or -1 tells which. */
public interface IAdminMessage extends IMessage {
    int getMessageType();
    void setMessageType(int value);
}
