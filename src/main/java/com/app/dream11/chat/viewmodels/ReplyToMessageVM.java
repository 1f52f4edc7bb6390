/*
 * Builds display data for a quoted message shown inside a reply bubble. The constructor works out
 * the preview text and the sender label once, from the ReplyMessage and a ResourceProvider.
 * Getters then combine the custom type, file path and support flag to choose image, GIF/sticker or
 * plain-text rendering. Touch events on the quoted view go to an optional ReplyMessageHandler.
 */
package com.app.dream11.chat.viewmodels;

import android.view.MotionEvent;

import com.app.dream11.R;
import com.app.dream11.chat.models.ReplyMessage;
import com.giphy.sdk.ui.GPHContentType;

import common.ResourceProvider;
import o.KotlinChecks;
import o.UiHelpers;

public final class ReplyToMessageVM {
   private final ReplyMessage replyToMessage;
   private final boolean isSentBySelf;
   private final ResourceProvider resourceProvider;
   private final ReplyMessageHandler replyMessageHandler;
   /**
    * True only for the GIF_STICKER_MESSAGE custom type; it suppresses the image preview and
    * enables the GIF preview.
    */
   private final boolean messageHasGifSticker;
   private final String messageText;
   private final String senderName;
   private final IMessageViewTouchListener viewLongPressListener;

   /**
    * replyMessageHandler is not null-checked, and when it is null every touch callback does
    * nothing.
    */
   public ReplyToMessageVM(ReplyMessage replyToMessage, boolean isSentBySelf, ResourceProvider resourceProvider, ReplyMessageHandler replyMessageHandler) {
      KotlinChecks.checkNotNullParameter(replyToMessage, "replyToMessage");
      KotlinChecks.checkNotNullParameter(resourceProvider, "resourceProvider");
      this.replyToMessage = replyToMessage;
      this.isSentBySelf = isSentBySelf;
      this.resourceProvider = resourceProvider;
      this.replyMessageHandler = replyMessageHandler;
      this.messageHasGifSticker = KotlinChecks.areEqual(this.replyToMessage.getCustomType(), "GIF_STICKER_MESSAGE");
      String value;
      // The order matters: an unsupported message overrides every type check, then file images,
      // then GIF/stickers, and anything else shows the raw message text.
      if (!this.replyToMessage.isSupportedReplyMessage()) {
         value = this.resourceProvider.getString(R.string.unsupported_content);
      } else if (this.isFileImageMessage()) {
         // An uncaptioned image shows the fixed prefix, a space and the localized photo_text; a
         // captioned image shows the prefix with its caption instead.
         if (UiHelpers.isEmpty(this.replyToMessage.getMessageText())) {
            String photoText = this.resourceProvider.getString(R.string.photo_text);
            value = "\ud83d\udcf7 " + photoText;
         } else {
            String text = this.replyToMessage.getMessageText();
            value = "\ud83d\udcf7 " + text;
         }
      } else if (this.messageHasGifSticker) {
         String emoji;
         // A media type equal to the name of GPHContentType.gif gets one prefix, and any other
         // media type gets the other.
         if (KotlinChecks.areEqual(this.replyToMessage.getMediaType(), GPHContentType.gif.name())) {
            emoji = "\ud83d\udcfd";
         } else {
            emoji = "\ud83d\udca5";
         }

         String text = this.replyToMessage.getMessageText();
         value = emoji + " " + text;
      } else {
         value = this.replyToMessage.getMessageText();
      }

      this.messageText = value;
      // The sender label follows the same unsupported-first order: content_unavailable, then the
      // localized "you" for own messages, else the sender's nickname.
      if (!this.replyToMessage.isSupportedReplyMessage()) {
         value = this.resourceProvider.getString(R.string.content_unavailable);
      } else if (isSentBySelf) {
         value = this.resourceProvider.getString(R.string.you);
      } else {
         value = this.replyToMessage.getSenderReply().getNickName();
      }

      this.senderName = value;
      // One listener is built per view model; it looks up the handler on each event and skips the
      // call when the handler is null. A single click does not pass the event on.
      this.viewLongPressListener = (IMessageViewTouchListener)(new IMessageViewTouchListener() {
         public void onMessageLongPressed(MotionEvent event) {
            KotlinChecks.checkNotNullParameter(event, "event");
            ReplyMessageHandler handler = ReplyToMessageVM.this.getReplyMessageHandler();
            if (handler != null) {
               handler.onReplyLongClicked(event);
            }

         }

         public void onMessageDoubleTapped(MotionEvent event) {
            KotlinChecks.checkNotNullParameter(event, "event");
            ReplyMessageHandler handler = ReplyToMessageVM.this.getReplyMessageHandler();
            if (handler != null) {
               handler.onReplyDoubleTapped(event);
            }

         }

         public void onMessageSingleClicked(MotionEvent event) {
            KotlinChecks.checkNotNullParameter(event, "event");
            ReplyMessageHandler handler = ReplyToMessageVM.this.getReplyMessageHandler();
            if (handler != null) {
               handler.onReplyMessageClicked();
            }

         }
      });
   }

   public final ReplyMessage getReplyToMessage() {
      return this.replyToMessage;
   }

   public final boolean isSentBySelf() {
      return this.isSentBySelf;
   }

   public final ReplyMessageHandler getReplyMessageHandler() {
      return this.replyMessageHandler;
   }

   public final boolean getMessageHasGifSticker() {
      return this.messageHasGifSticker;
   }

   public final String getMessageText() {
      return this.messageText;
   }

   /**
    * Both the FILE_IMAGE_REPLY_MESSAGE and FILE_IMAGE custom types count as images.
    */
   private final boolean isFileImageMessage() {
      return KotlinChecks.areEqual(this.replyToMessage.getCustomType(), "FILE_IMAGE_REPLY_MESSAGE") || KotlinChecks.areEqual(this.replyToMessage.getCustomType(), "FILE_IMAGE");
   }

   public final String getSenderName() {
      return this.senderName;
   }

   /**
    * Needs a non-empty file path, a type that is not GIF/sticker and a supported message; for
    * example, a GIF that has a file path returns false.
    */
   public final boolean getHasImage() {
      CharSequence filePath = (CharSequence)this.replyToMessage.getMessageFilePath();
      boolean isEmpty;
      if (filePath == null || filePath.length() == 0) {
         isEmpty = true;
      } else {
         isEmpty = false;
      }

      return !isEmpty && !this.messageHasGifSticker && this.replyToMessage.isSupportedReplyMessage();
   }

   /**
    * Unlike getHasImage, this ignores the file path; the two getters can never both return true.
    */
   public final boolean getShouldShowGif() {
      return this.messageHasGifSticker && this.replyToMessage.isSupportedReplyMessage();
   }

   /**
    * The path may be null or empty, so check getHasImage before using it.
    */
   public final String getFilePath() {
      return this.replyToMessage.getMessageFilePath();
   }

   public final IMessageViewTouchListener getViewLongPressListener() {
      return this.viewLongPressListener;
   }

   public interface ReplyMessageHandler {
      void onReplyLongClicked(MotionEvent event);

      void onReplyDoubleTapped(MotionEvent event);

      void onReplyMessageClicked();
   }
}
