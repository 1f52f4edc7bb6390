/*
 * Adds GIF or sticker media details on top of a file message: media id, type, URL and pixel size.
 * All of them are fixed at construction and have no setters.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IGifStickerMediaMessage;

import o.NullChecks;

public final class GifStickerMediaMessage extends FileMessage implements IGifStickerMediaMessage {

  private final String mediaId;

  private final String mediaType;

  private final String mediaUrl;

  private final int height;

  private final int width;

  public GifStickerMediaMessage(com.sendbird.android.message.FileMessage fileMessage,
      String textMessage, IChatUser messageSender, ReplyMessage parentMessage,
      String mediaId, String mediaType, String mediaUrl, int height, int width) {
    // The superclass constructor runs first, so its checks and field copying happen before the
    // media arguments below are checked.
    super(fileMessage, textMessage, messageSender, parentMessage);
    NullChecks.checkParameter(fileMessage, "message");
    NullChecks.checkParameter(messageSender, "sender");
    NullChecks.checkParameter(mediaId, "mediaId");
    NullChecks.checkParameter(mediaType, "mediaType");
    NullChecks.checkParameter(mediaUrl, "mediaUrl");
    this.mediaId = mediaId;
    this.mediaType = mediaType;
    this.mediaUrl = mediaUrl;
    this.height = height;
    this.width = width;
  }

  @Override
  public String getMediaId() {
    return this.mediaId;
  }

  @Override
  public int getHeight() {
    return this.height;
  }

  @Override
  public String getMediaType() {
    return this.mediaType;
  }

  @Override
  public String getMediaUrl() {
    return this.mediaUrl;
  }

  @Override
  public int getWidth() {
    return this.width;
  }

  @Override
  public float getAspectRatio() {
    // The sides are converted to float before dividing, so 400 by 300 gives about 1.33 rather than
    // the integer result 1. If either side is zero or negative, the method returns 0 instead of
    // dividing by zero or giving a negative ratio.
    float width = getWidth();
    float height = getHeight();
    return width > 0 && height > 0 ? (width / height) : 0f;
  }

}
