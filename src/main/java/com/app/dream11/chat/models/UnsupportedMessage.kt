/*
 * Wraps a chat service message that this app cannot display so it can still sit in the message
 * list. Its text and its sender's user id and nickname are copied once, at construction, into
 * fields that the setters can later overwrite. The local id is always empty. The state starts as
 * SENT, and the link preview and sender object start as null until something sets them.
 */
package com.app.dream11.chat.models

import com.app.dream11.chat.ContestContent
import com.app.dream11.chat.interfaces.IUnsupportedMessages
import com.app.dream11.chat.interfaces.IChatUser
import com.sendbird.android.message.BaseMessage

/** A message of a kind this app does not show (its custom type is not supported): kept so that the list keeps its place. */
class UnsupportedMessage(message: BaseMessage) : BaseChatMessage(message), IUnsupportedMessages {
    private var _message: String? = message.message
    override fun getMessage(): String? = _message
    override fun setMessage(value: String?) {
        _message = value
    }
    override fun getLocalId(): String = ""
    private var _messageState: ChatMessageState = ChatMessageState.SENT
    override fun getMessageState(): ChatMessageState = _messageState
    override fun setMessageState(value: ChatMessageState) {
        _messageState = value
    }
    private var _linkPreview: ContestContent? = null
    override fun getLinkPreview(): ContestContent? = _linkPreview
    override fun setLinkPreview(value: ContestContent?) {
        _linkPreview = value
    }
    private var _sender: IChatUser? = null
    override fun getSender(): IChatUser? = _sender
    override fun setSender(value: IChatUser?) {
        _sender = value
    }
    /**
     * The ?. call makes this null when the message carries no sender; the sender name and team
     * name below then start as null too.
     */
    private var _senderId: String? = message.sender?.userId
    override fun getSenderId(): String? = _senderId
    override fun setSenderId(value: String?) {
        _senderId = value
    }
    /**
     * The name and the team name both start as the sender's nickname but are kept apart, so either
     * can be changed without touching the other.
     */
    private var _senderName: String? = message.sender?.nickname
    override fun getSenderName(): String? = _senderName
    override fun setSenderName(value: String?) {
        _senderName = value
    }
    private var _senderTeamName: String? = message.sender?.nickname
    override fun getSenderTeamName(): String? = _senderTeamName
    override fun setSenderTeamName(value: String?) {
        _senderTeamName = value
    }
}
