package com.app.dream11.chat.interfaces;

import com.app.dream11.chat.ContestContent;
import com.app.dream11.chat.models.ChatMessageState;
import com.app.dream11.chat.models.ReplyMessage;
import com.app.dream11.chat.reaction.ChatReactionData;
import com.sendbird.android.message.BaseMessage;

/**
 * A chat message as the screens show it (text, file, GIF, contest card, admin message); made from a
 * Sendbird message by ISendbirdDataExtractor.getMessage. BaseChatMessage holds the members every
 * message shares; each kind adds its sender and text.
 */
public interface IMessage {
    String getReadableTimestamp();
    void setReadableTimestamp(String value);
    long getMessageTimestamp();
    void setMessageTimestamp(long value);
    long getMessageId();
    void setMessageId(long value);
    String getCustomType();
    void setCustomType(String value);
    String getData();
    void setData(String value);
    ReplyMessage getParentMessage();
    void setParentMessage(ReplyMessage value);
    BaseMessage getSendbirdBaseMessage();
    void setSendbirdBaseMessage(BaseMessage value);
    String getMessage();
    void setMessage(String value);
    IChatUser getSender();
    void setSender(IChatUser value);
    String getSenderId();
    void setSenderId(String value);
    String getSenderName();
    void setSenderName(String value);
    String getSenderTeamName();
    void setSenderTeamName(String value);
    String getLocalId();
    ChatMessageState getMessageState();
    void setMessageState(ChatMessageState value);
    ContestContent getLinkPreview();
    void setLinkPreview(ContestContent value);
    ReplyMessage convertToReplyMessage();
    ChatReactionData getReactionData(BaseMessage message);
}
