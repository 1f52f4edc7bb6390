package com.app.dream11.chat.interfaces

/** A message from the chat service itself (joins, leaves, admin changes); messageType 1 or -1 tells which. */
interface IAdminMessage : IMessage {
    var messageType: Int
}
