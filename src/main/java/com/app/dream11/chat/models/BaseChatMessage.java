/*
 * Shared base for chat message models built from a Sendbird BaseMessage. The constructor copies
 * the creation time, id, custom type and data once and keeps the original message, so later
 * setters change only this model. Subclasses supply the sender and message text.
 * convertToReplyMessage reads those to build a quoted reply, and getReactionData turns a Sendbird
 * message's reactions into ChatReactionData for the current user.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IFileMessage;
import com.app.dream11.chat.interfaces.IGifStickerMediaMessage;
import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.interfaces.ITextMessage;
import com.app.dream11.chat.reaction.ChatReactionData;
import com.app.dream11.chat.reaction.ChatReactionModel;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.Reaction;
import com.sendbird.android.user.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import o.RelativeDateFormatter;

/**
 * Abstract because getSender and getMessage, which the reply conversion relies on, come from
 * subclasses.
 */
public abstract class BaseChatMessage implements IMessage {
    private ReplyMessage parentMessage;
    /**
     * Original SDK message, kept so callers can reach fields that this model does not copy.
     */
    private BaseMessage sendbirdBaseMessage;
    /**
     * Display form of the creation time; it does not follow later changes to messageTimestamp
     * unless it is set again.
     */
    private String readableTimestamp;
    private long messageTimestamp;
    private long messageId;
    private String customType;
    private String data;
    public BaseChatMessage(BaseMessage baseMessage) {
        // Formatted from the same createdAt value that is stored raw on the next line, so both
        // describe one instant when the model is built.
        this.readableTimestamp = RelativeDateFormatter.formatTimeOfDay(baseMessage.getCreatedAt());
        this.messageTimestamp = baseMessage.getCreatedAt();
        this.messageId = baseMessage.getMessageId();
        this.customType = baseMessage.getCustomType();
        this.data = baseMessage.getData();
        this.sendbirdBaseMessage = baseMessage;
    }

    @Override
    public String getReadableTimestamp() {
        return this.readableTimestamp;
    }

    @Override
    public void setReadableTimestamp(String readableTimestamp) {
        this.readableTimestamp = readableTimestamp;
    }

    @Override
    public long getMessageTimestamp() {
        return this.messageTimestamp;
    }

    @Override
    public void setMessageTimestamp(long messageTimestamp) {
        this.messageTimestamp = messageTimestamp;
    }

    @Override
    public long getMessageId() {
        return this.messageId;
    }

    @Override
    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    @Override
    public String getCustomType() {
        return this.customType;
    }

    @Override
    public void setCustomType(String customType) {
        this.customType = customType;
    }

    @Override
    public String getData() {
        return this.data;
    }

    @Override
    public void setData(String data) {
        this.data = data;
    }

    @Override
    public ReplyMessage getParentMessage() {
        return this.parentMessage;
    }

    @Override
    public void setParentMessage(ReplyMessage parentMessage) {
        this.parentMessage = parentMessage;
    }

    @Override
    public BaseMessage getSendbirdBaseMessage() {
        return this.sendbirdBaseMessage;
    }

    @Override
    public void setSendbirdBaseMessage(BaseMessage sendbirdBaseMessage) {
        this.sendbirdBaseMessage = sendbirdBaseMessage;
    }

    // Only text and file messages can be quoted in a reply; any failure yields no reply.
    @Override
    public ReplyMessage convertToReplyMessage() {
        if(!(this instanceof ITextMessage) && !(this instanceof IFileMessage)) {
            return null;
        } else {
            try {
                // A message without a sender cannot be quoted, so it gives null rather than a
                // reply with empty author fields.
                if(this.getSender() == null) {
                    return null;
                } else {
                    String customType = this.getCustomType();
                    long messageId = this.getMessageId();
                    long messageTimeStamp = this.getMessageTimestamp();
                    String message = this.getMessage();
                    String mediaType = null;
                    String mediaId = null;
                    String mediaUrl = null;
                    // Checked first, so a GIF or sticker message supplies media type, id and URL.
                    // Any other file message supplies only its file URL, and a plain text message
                    // supplies no media at all.
                    if(this instanceof IGifStickerMediaMessage) {
                        mediaType = ((IGifStickerMediaMessage)this).getMediaType();
                        mediaId = ((IGifStickerMediaMessage)this).getMediaId();
                        mediaUrl = ((IGifStickerMediaMessage)this).getMediaUrl();
                    } else {
                        IFileMessage fileMessage = this instanceof IFileMessage ? (IFileMessage) this : null;
                        if(fileMessage != null) {
                            mediaUrl = fileMessage.getFileUrl();
                        }
                    }

                    String senderId;
                    IChatUser sender = this.getSender();
                    if(sender != null) {
                        senderId = sender.getUserId();
                    } else {
                        senderId = null;
                    }
                    // The sender id and team name fall back to empty strings, while the metadata
                    // and profile picture below may stay null.
                    if (senderId == null) {
                        senderId = "";
                    }
                    String senderName;
                    if (sender != null) {
                        senderName = sender.getTeamName();
                    } else {
                        senderName = null;
                    }
                    if (senderName == null) {
                        senderName = "";
                    }
                    String encryptedMetaData = null;
                    if(sender != null) {
                        encryptedMetaData = sender.getEncryptedMetaData();
                    }

                    String senderImageUrl;
                    if(sender != null) {
                        senderImageUrl = sender.getEncryptedProfilePic();
                    } else {
                        senderImageUrl = null;
                    }

                    // The message text, id and timestamp come from this model, so values changed
                    // through the setters are what the reply shows.
                    return new ReplyMessage(1, customType, message, mediaUrl, messageId, messageTimeStamp, new ReplyMessageSender(senderId, senderName, encryptedMetaData, senderImageUrl), mediaType, mediaId);
                }
            } catch (Exception e) {
                // Any exception thrown by a subclass getter while the reply is built ends in null
                // instead of reaching the caller.
                return null;
            }
        }
    }

    @Override
    public ChatReactionData getReactionData(BaseMessage message) {
        // Stays null when the message is null or has no reactions, so callers can treat null as
        // "nothing to show".
        ChatReactionData reactionData = null;
        if(message != null) {
            List<Reaction> reactions = message.getReactions();
            if(reactions != null && !reactions.isEmpty()) {
                // One model per reaction key, kept in SDK order. Reactions "like" by u1 and u2 and
                // "heart" by u3 give two models.
                Collection<ChatReactionModel> reactionModels = new ArrayList<>(reactions.size());
                Iterator<Reaction> iterator = reactions.iterator();

                while(iterator.hasNext()) {
                    Reaction reaction = iterator.next();
                    ChatReactionModel reactionModel = new ChatReactionModel(reaction.getKey(), reaction.getUserIds());
                    reactionModels.add(reactionModel);
                }

                // Read at call time, so the id is null if no Sendbird user is set. It is stored
                // beside the models and is not used to filter them.
                User currentUser = SendbirdChat.getCurrentUser();
                String currentUserId = currentUser != null ? currentUser.getUserId() : null;
                reactionData = new ChatReactionData((List) reactionModels, currentUserId);
            }
        }

        return reactionData;
    }
}
