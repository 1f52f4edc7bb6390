/*
 * Sends chat and contest-invite analytics events for the group share flow, each built inside a
 * dispatch block on the injected chat feature. Contest and image-upload events go through the
 * feature's tracker with typed tags or helper functions. Moderation, upload-failure and screenshot
 * events are plain named events with string-keyed properties. Two of those property keys are not
 * literals: the private decoders below rebuild them at call time from the file's own constant
 * tables.
 */
package com.app.dream11.chat.groupshare.analytics

import android.os.Process
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import com.app.dream11.presenter.share.ContestInviteConfig
import common.CategoryTag
import common.ContestIdTag
import common.ContestInviteEvent
import common.ContestTypeTag
import common.RoundIdTag
import common.SourceTag
import common.TourIdTag
import common.dispatch
import common.trackChatImageUploaded
import common.trackImageUploadInitiated

class GroupShareAnalytics(
  private val chatFeature: IChatFeature,
) {
  fun onBackPressedEvent(
    contestInviteConfig: ContestInviteConfig?,
    source: String,
  ) {
    dispatch {
      // A null config sends nothing, so a back press is only recorded when an invite config is
      // present.
      if (contestInviteConfig != null) {
        // A contest id that is not a whole number, such as an empty string, is sent as -1.
        chatFeature.getFeature().trackEvent(
          ContestInviteEvent(
            CategoryTag(contestInviteConfig.contestCategory),
            ContestIdTag(contestInviteConfig.contestId.toIntOrNull() ?: -1),
            ContestTypeTag(contestInviteConfig.contestType),
            SourceTag(source),
            RoundIdTag(contestInviteConfig.roundId),
            TourIdTag(contestInviteConfig.tourId),
          ),
        )
      }
    }
  }

  fun trackImageUploadInitiatedEvent(
    channelUrl: String,
    screenName: String,
    channelType: String,
    memberCount: Int,
    userOperator: Boolean,
  ) {
    dispatch {
      // The argument order differs from trackChatImageUploaded below, and the fourth slot is
      // always passed null here.
      chatFeature.getFeature().trackImageUploadInitiated(
        userOperator,
        channelUrl,
        memberCount,
        null,
        channelType,
        screenName,
      )
    }
  }

  fun trackChatImageUploadedEvent(
    channelUrl: String,
    hasCaption: Boolean,
    screenName: String,
    memberCount: Int,
    channelType: String,
    userOperator: Boolean,
    otherUserId: Long?,
  ) {
    dispatch {
      // A missing other user id is sent as -1.
      chatFeature.getFeature().trackChatImageUploaded(
        channelUrl,
        hasCaption,
        screenName,
        channelType,
        memberCount,
        otherUserId ?: -1,
        userOperator,
      )
    }
  }

  fun trackChatImageModeratedEvent(
    channelUrl: String,
    screenName: String,
  ) {
    dispatch {
      // decodeShiftedChars rebuilds the second property key, and intern makes equal keys share one
      // String instance.
      chatFeature.trackChatEvents(
        NewEvents("ChatImageModerated", EventCategory.`$UNKNOWN`)
          .addProperty("channelUrl", channelUrl)
          .addProperty(decodeShiftedChars(byteArrayOf(), false, intArrayOf()).intern(), screenName),
      )
    }
  }

  fun trackChatImageUploadFailedEvent(
    channelUrl: String,
    screenName: String,
  ) {
    dispatch {
      // The key length comes from the thread priority. Android priorities run from -20 to 19, so
      // the sum is 0 to 39, shifting right by 6 gives 0, and the length is 6.
      chatFeature.trackChatEvents(
        NewEvents("ChatImageUploadFailed", EventCategory.`$UNKNOWN`)
          .addProperty("channelUrl", channelUrl)
          .addProperty(
            decodeBlockChars(charArrayOf(), 6 - ((Process.getThreadPriority(0) + 20) shr 6)).intern(),
            screenName,
          ),
      )
    }
  }

  fun trackScreenshotChatSelected(
    chatChannel: IChatChannel,
    groupListSize: Int,
  ) {
    dispatch {
      // noOfGroups is passed exactly as the caller counted it.
      chatFeature.trackChatEvents(
        NewEvents("ScreenshotShareChannelSelected", EventCategory.`$UNKNOWN`)
          .addProperty("channelUrl", chatChannel.channelUrl)
          .addProperty("noOfGroups", groupListSize),
      )
    }
  }
}

/**
 * This is the source table for decodeShiftedChars, whose params pick a slice of it by offset and
 * length.
 */
private val SHIFTED_CHARS = charArrayOf()

/**
 * decodeBlockChars uses these four keys, two in each half of a round.
 */
private const val BLOCK_KEY_0 = '\uc03a'
private const val BLOCK_KEY_1 = '\uc8e7'
private const val BLOCK_KEY_2 = '\uc211'
private const val BLOCK_KEY_3 = '\u652e'

// Rebuilds a string kept in encoded form: doubling with carry, rotation, optional reversal and a fixed shift.
private fun decodeShiftedChars(
  flags: ByteArray?,
  reverse: Boolean,
  params: IntArray,
): String {
  // params is read as offset, length, shift and rotation, in that order.
  val offset = params[0]
  val length = params[1]
  val shift = params[2]
  val rotation = params[3]
  var chars = CharArray(length)
  System.arraycopy(SHIFTED_CHARS, offset, chars, 0, length)
  if (flags != null) {
    val decoded = CharArray(length)
    var previous = '\u0000'
    for (index in 0 until length) {
      if (flags[index].toInt() == 1) {
        // Each output char is twice the stored char, plus the flag bit, minus the previous output
        // char, so one wrong char corrupts every later one.
        decoded[index] = ((chars[index].code shl 1) + 1 - previous.code).toChar()
      } else {
        decoded[index] = ((chars[index].code shl 1) - previous.code).toChar()
      }
      previous = decoded[index]
    }
    chars = decoded
  }
  if (rotation > 0) {
    val copy = CharArray(length)
    System.arraycopy(chars, 0, copy, 0, length)
    // This rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab".
    val rest = length - rotation
    System.arraycopy(copy, 0, chars, rest, rotation)
    System.arraycopy(copy, rotation, chars, 0, rest)
  }
  // Reversal runs after rotation and before the shift, and changing that order gives a different
  // string.
  if (reverse) {
    val reversed = CharArray(length)
    for (index in 0 until length) {
      reversed[index] = chars[length - index - 1]
    }
    chars = reversed
  }
  // The shift is subtracted from every char, and toChar keeps the result within 16 bits.
  if (shift > 0) {
    for (index in 0 until length) {
      chars[index] = (chars[index].code - params[2]).toChar()
    }
  }
  return String(chars)
}

// Rebuilds a string kept in encoded form by undoing a 16-round block cipher over pairs of chars.
private fun decodeBlockChars(
  chars: CharArray,
  length: Int,
): String {
  val result = CharArray(chars.size)
  val block = CharArray(2)
  var index = 0
  // Chars are read two at a time, so the input must hold an even count.
  while (index < chars.size) {
    block[0] = chars[index]
    block[1] = chars[index + 1]
    // The sum starts at 58224 and drops by 40503 after each of the 16 rounds, so every round uses
    // a different sum.
    var sum = 58224
    for (round in 0 until 16) {
      // block[1] is updated first from block[0], then block[0] from the new block[1]; the order
      // matters because each line reads the other's latest value.
      block[1] = (
        block[1].code - (
          (block[0].code + sum) xor
            ((block[0].code shl 4) + BLOCK_KEY_0.code) xor
            ((block[0].code ushr 5) + BLOCK_KEY_1.code)
          )
        ).toChar()
      block[0] = (
        block[0].code - (
          (block[1].code + sum) xor
            ((block[1].code shl 4) + BLOCK_KEY_2.code) xor
            ((block[1].code ushr 5) + BLOCK_KEY_3.code)
          )
        ).toChar()
      sum -= 40503
    }
    result[index] = block[0]
    result[index + 1] = block[1]
    index += 2
  }
  // Only the first length chars of the result are kept, and the rest are dropped.
  return String(result, 0, length)
}
