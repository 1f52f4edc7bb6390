/*
 * Holds one chat message's id, raw text, custom type, data payload and optional sender, and builds
 * a preview string from them. The caption is fixed at construction: supported file types read it
 * from the payload, and other messages use the text. The preview getter then puts a prefix before
 * the caption, chosen by message type.
 */
package com.app.dream11.chat

import com.app.dream11.chat.models.ChatMessageTypeSupportHelper
import com.giphy.sdk.ui.GPHContentType

import java.io.Serializable

class ChatMessageInfo(
	val id: String,
	val messageText: String,
	val messageCustomType: String,
	val messageData: String,
	val messageSender: ChatSenderInfo? = null
) : Serializable {
	private val caption: String
	val messageTextWithIcons: String
		get() {
			val messageCustomType = messageCustomType
			val builder = StringBuilder()
			val caption = caption
			if (ChatMessageTypeSupportHelper.isSupportedFileMessageCustomTypes(messageCustomType)) {
				if ("GIF_STICKER_MESSAGE" == messageCustomType) {
					val mediaType = ChatFeatureContants.extractGIFMessageMediaType(messageData)
					builder.append(if (GPHContentType.gif.name == mediaType) "\uD83D\uDCFD" else "\uD83D\uDCA5")
					builder.append(" ").append(caption)
				} else {
					// A blank caption falls back to a fixed Photo label, so non-GIF file previews
					// are not left with only the prefix.
					if (caption.isBlank()) {
						builder.append("\uD83D\uDCF7 Photo")
					} else {
						builder.append("\uD83D\uDCF7 ").append(caption)
					}
				}
			} else {
				// For non-file messages the caption is the message text, so the preview is that
				// text unchanged.
				builder.append(caption)
			}
			return builder.toString()
		}

	init {
		caption = if (ChatMessageTypeSupportHelper.isSupportedFileMessageCustomTypes(messageCustomType)) ChatFeatureContants.extractFileMessageCaption(
			messageData,
			messageCustomType
		) else messageText
	}

	companion object {
		private const val serialVersionUID = 58745371746523L
	}
}
