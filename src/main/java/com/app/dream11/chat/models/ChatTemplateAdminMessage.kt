/*
 * Wraps a Sendbird AdminMessage as a chat message backed by an admin template, and exposes that
 * template plus the push and automatic-contest flags through IAdminTemplateMessage. The message
 * text is taken from the wrapped message, the state starts as SENT, and the link preview and
 * sender fields start null. All of these are plain mutable fields that callers set. The local id
 * is always empty.
 */
package com.app.dream11.chat.models

import com.app.dream11.chat.interfaces.IAdminTemplateMessage
import com.app.dream11.chat.interfaces.IChatUser
import com.sendbird.android.message.AdminMessage
import com.app.dream11.chat.ContestContent

class ChatTemplateAdminMessage(
    message: AdminMessage,
    private val adminMessageTemplateMessage: AdminMessageTemplate,
    private val shouldShowPush: Boolean,
    private val isAutomaticContestAdminMessage: Boolean = false,
    /** Set when the message's card could not be read: the template is shown without it. */
    val isErrorObject: Boolean = false,
) : BaseChatMessage(message), IAdminTemplateMessage {
    override fun getAdminMessageTemplateMessage(): AdminMessageTemplate = adminMessageTemplateMessage
    override fun getShouldShowPush(): Boolean = shouldShowPush
    override fun isAutomaticContestAdminMessage(): Boolean = isAutomaticContestAdminMessage
    /**
     * Read once at construction; setMessage changes only this field, never the wrapped
     * AdminMessage.
     */
    private var _message: String? = message.message
    override fun getMessage(): String? = _message
    override fun setMessage(value: String?) {
        _message = value
    }
    override fun getLocalId(): String = ""
    /**
     * Starts as SENT and changes only through setMessageState.
     */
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
    /**
     * The sender, sender id, name and team name all stay null unless a caller sets them.
     */
    private var _sender: IChatUser? = null
    override fun getSender(): IChatUser? = _sender
    override fun setSender(value: IChatUser?) {
        _sender = value
    }
    private var _senderId: String? = null
    override fun getSenderId(): String? = _senderId
    override fun setSenderId(value: String?) {
        _senderId = value
    }
    private var _senderName: String? = null
    override fun getSenderName(): String? = _senderName
    override fun setSenderName(value: String?) {
        _senderName = value
    }
    private var _senderTeamName: String? = null
    override fun getSenderTeamName(): String? = _senderTeamName
    override fun setSenderTeamName(value: String?) {
        _senderTeamName = value
    }
}
