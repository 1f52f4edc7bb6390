/*
 * Wraps a Sendbird user message as the app's text message model. The constructor copies the text,
 * sender id and nickname, request id and sending state out of the SDK message once. The caller
 * supplies the sender user, the link preview and the reply parent. After construction, every field
 * except localId can be replaced through its setter.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.ITextMessage;
import com.sendbird.android.message.UserMessage;

import com.app.dream11.chat.ContestContent;
import o.NullChecks;

public class TextMessage extends BaseChatMessage implements ITextMessage {

  private ContestContent linkPreview;

  private ReplyMessage parentMessage;

  private IChatUser sender;

  private String senderId;

  private String message;

  private String senderName;

  private String senderTeamName;

  private final String localId;

  private ChatMessageState messageState;


  /**
   * linkPreview and parentMessage are passed in rather than derived from the message, and unlike
   * userMessage and messageSender they are not checked.
   */
  public TextMessage(UserMessage userMessage,
      IChatUser messageSender,
      ContestContent linkPreview, ReplyMessage parentMessage) {
    super(userMessage);
    NullChecks.checkParameter(userMessage, "userMessage");
    NullChecks.checkParameter(messageSender, "messageSender");

    this.linkPreview = linkPreview;
    this.parentMessage = parentMessage;
    this.sender = messageSender;
    // When the SDK message has no sender, the id and both name fields stay null rather than
    // failing.
    this.senderId = userMessage.getSender() != null ? userMessage.getSender().getUserId() : null;
    // The text is copied from the SDK message itself, whereas FileMessage takes its text from a
    // separate constructor argument.
    this.message = userMessage.getMessage();
    this.senderName = userMessage.getSender() != null ? userMessage.getSender().getNickname()
        : null;
    this.senderTeamName = userMessage.getSender() != null ? userMessage.getSender().getNickname()
        : null;
    // The request id has no setter, so it keeps the value read here for the whole life of the
    // object.
    this.localId = userMessage.getRequestId();
    // The starting state comes from the shared status mapping, so for example a FAILED or CANCELED
    // send starts as FAILED.
    this.messageState = MessageRequestStateKt.getMessageState(userMessage,
        userMessage.getSendingStatus());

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
  public String getMessage() {
    return this.message;
  }

  @Override
  public void setMessage(String message) {
    this.message = message;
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
  public ChatMessageState getMessageState() {
    return this.messageState;
  }

  @Override
  public void setMessageState(ChatMessageState messageState) {
    // This is the only setter here that passes its argument to the null check; the others accept
    // any value.
    NullChecks.checkParameter(messageState, "<set-?>");
    this.messageState = messageState;
  }
}
