package com.app.dream11.chat.models;

/**
 * The message that a reply quotes, as the reply carries it in its data (serialized to JSON by
 * ReplyMessageKt.serialize, read back by ChatFeatureContants.deserializeReplyMessageObject).
 * isSupportedReplyMessage is set by the reader: whether this app can show the quoted message's type.
 */
public class ReplyMessage {
    private final int version;
    private final String customType;
    private final String messageText;
    private final String mediaUrl;
    private final long messageId;
    private final long messageTimestamp;
    private final ReplyMessageSender senderReply;
    private final String mediaType;
    private final String mediaId;
    private transient boolean isSupportedReplyMessage = true;

    public ReplyMessage(int version, String customType, String messageText, String mediaUrl, long messageId,
            long messageTimestamp, ReplyMessageSender senderReply, String mediaType, String mediaId) {
        this.version = version;
        this.customType = customType;
        this.messageText = messageText;
        this.mediaUrl = mediaUrl;
        this.messageId = messageId;
        this.messageTimestamp = messageTimestamp;
        this.senderReply = senderReply;
        this.mediaType = mediaType;
        this.mediaId = mediaId;
    }

    public int getVersion() {
        return version;
    }

    public String getCustomType() {
        return customType;
    }

    public String getMessageText() {
        return messageText;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    /** Where the quoted image is (its media address). */
    public String getMessageFilePath() {
        return mediaUrl;
    }

    public long getMessageId() {
        return messageId;
    }

    public long getMessageTimestamp() {
        return messageTimestamp;
    }

    public ReplyMessageSender getSenderReply() {
        return senderReply;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getMediaId() {
        return mediaId;
    }

    public boolean isSupportedReplyMessage() {
        return isSupportedReplyMessage;
    }

    public void setSupportedReplyMessage(boolean supportedReplyMessage) {
        isSupportedReplyMessage = supportedReplyMessage;
    }
}
