/*
 * Wraps a Sendbird file message as the app's file message model. The constructor copies the sender
 * id and nickname, request id, file URL and sending state out of the SDK message once. The caller
 * supplies the text, the reply parent and the sender user. After construction, every field except
 * localId can be replaced through its setter.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IFileMessage;

import com.app.dream11.chat.ContestContent;
import o.NullChecks;

public class FileMessage extends BaseChatMessage implements IFileMessage {

  private String message;

  private ReplyMessage parentMessage;

  private IChatUser sender;

  private String senderId;

  private String senderName;

  private String senderTeamName;

  private final String localId;

  private ContestContent linkPreview;

  private String fileUrl;

  private ChatMessageState messageState;

  /**
   * The text comes from the separate textMessage argument, not from the SDK message, so the
   * caption held here is whatever the caller passes in. Unlike fileMessage and messageSender,
   * parentMessage is not checked.
   */
  public FileMessage(com.sendbird.android.message.FileMessage fileMessage,
      String textMessage, IChatUser messageSender, ReplyMessage parentMessage) {
    super(fileMessage);
    NullChecks.checkParameter(fileMessage, "fileMessage");
    NullChecks.checkParameter(messageSender, "messageSender");
    this.message = textMessage;
    this.parentMessage = parentMessage;
    this.sender = messageSender;
    // When the SDK message has no sender, the id and name fields are left null instead of failing,
    // so callers of these getters must handle null.
    this.senderId = fileMessage.getSender() != null ? fileMessage.getSender().getUserId() : null;
    this.senderName = fileMessage.getSender() != null ? fileMessage.getSender().getNickname()
        : null;
    this.senderTeamName = fileMessage.getSender() != null ? fileMessage.getSender().getNickname()
        : null;
    // The request id has no setter, so it stays as read here for the whole life of the object.
    this.localId = fileMessage.getRequestId();
    this.fileUrl = fileMessage.getUrl();
    // The SDK sending status is reduced to the app's three states. For example, a SCHEDULED
    // message starts as PENDING and a CANCELED one starts as FAILED.
    this.messageState = MessageRequestStateKt.getMessageState(fileMessage,
        fileMessage.getSendingStatus());
  }

  @Override
  public String getMessage() {
    return this.message;
  }

  @Override
  public void setMessage(String message) {
    this.message = message;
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
  public IChatUser getSender() {
    return this.sender;
  }

  @Override
  public void setSender(IChatUser sender) {
    this.sender = sender;
  }

  @Override
  public String getSenderId() {
    return this.senderId;
  }

  @Override
  public void setSenderId(String senderId) {
    this.senderId = senderId;
  }

  @Override
  public String getSenderName() {
    return this.senderName;
  }

  @Override
  public void setSenderName(String senderName) {
    this.senderName = senderName;
  }


  @Override
  public String getSenderTeamName() {
    return this.senderTeamName;
  }

  @Override
  public void setSenderTeamName(String senderTeamName) {
    this.senderTeamName = senderTeamName;
  }


  @Override
  public String getLocalId() {
    return this.localId;
  }

  @Override
  public ContestContent getLinkPreview() {
    return this.linkPreview;
  }

  @Override
  public void setLinkPreview(ContestContent linkPreview) {
    this.linkPreview = linkPreview;
  }

  @Override
  public String getFileUrl() {
    return this.fileUrl;
  }

  @Override
  public void setFileUrl(String fileUrl) {
    this.fileUrl = fileUrl;
  }


  @Override
  public ChatMessageState getMessageState() {
    return this.messageState;
  }

  @Override
  public void setMessageState(ChatMessageState messageState) {
    // This is the only setter that passes its argument to the null check; the others accept
    // anything.
    NullChecks.checkParameter(messageState, "<set-?>");
    this.messageState = messageState;
  }

  /**
   * Returns true when the custom type from the base message matches either image tag, so an image
   * sent as a reply still counts as an image.
   */
  @Override
  public boolean isImageFile() {
    return NullChecks.compare("FILE_IMAGE", getCustomType()) ||
        NullChecks.compare("FILE_IMAGE_REPLY_MESSAGE", getCustomType());
  }
}
