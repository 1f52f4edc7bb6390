/*
 * Writes the enrol-and-pay mutation's variables to an Apollo input writer in a fixed order, one
 * named field per property. Two field names are rebuilt at call time by unscramble from byteTable,
 * and it keeps scratch state in shared QueryInterceptorOpenHelper fields under a lock. Nested
 * input objects go through their own marshallers, and saveCard is written only when defined.
 */
package com.alralin.graphql.api

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldWriter as OnBackPressedCallback
import o.QueryInterceptorOpenHelper
import com.apollographql.apollo.api.internal.InputFieldMarshaller as initializeReflectiveFields

class VscEnrolAndPayMutationVariablesMarshaller(
  private val mutation: VscEnrolAndPayMutation
) : initializeReflectiveFields {
  @Throws(IOException::class)
  override fun marshal(writer: OnBackPressedCallback) {
    val step = VscEnrolAndPayMutationVariablesMarshaller.seed + 9
    VscEnrolAndPayMutationVariablesMarshaller.counter = step % 128
    step % 2
    writer.writeString("merchantKey", mutation.merchantKey)
    writer.writeString("accountKey", mutation.accountKey)
    // The customer object writes its own fields through the marshaller it returns, and
    // postPaymentUrl below works the same way.
    writer.writeObject("customer", mutation.customer.marshaller())
    writer.writeString("orderNumber", mutation.orderNumber)
    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    // With offsetA added, the table start index is the process id shifted right by 22, negated,
    // and offsetC cancels the subtracted 35 in the length argument.
    writer.writeString(unscramble(-217482790 - (android.os.Process.myPid().shr(22)),
        ImageFormat.getBitsPerPixel(0) - 35,
        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) - 484213590,
        ((ViewConfiguration.getMaximumDrawingCacheSize().shr(24)) - 94).toByte(),
        (10 - View.combineMeasuredStates(0, 0)).toShort()).intern(), mutation.token)
    val minVolume = AudioTrack.getMinVolume()
    // Here lengthOffset plus offsetC comes to the scroll bar size shifted right by 8, minus 1, so
    // a zero shift result gives -1 and the length is then read from the table.
    writer.writeDouble(unscramble(-217482785 - (if (minVolume > 0.0f) 1 else if
        (minVolume == 0.0f) 0 else -1), (ViewConfiguration.getScrollBarSize().shr(8)) - 36,
        (ViewConfiguration.getJumpTapTimeout().shr(16)) - 484213609,
        (-48 - (ViewConfiguration.getWindowTouchSlop().shr(8))).toByte(),
        (android.os.Process.myTid().shr(22) - 118).toShort()
    ).intern(), mutation.amount)
    writer.writeString("cvv", mutation.cvv)
    writer.writeString("checksum", mutation.checksum)
    writer.writeString("base64Request", mutation.base64Request)
    writer.writeObject("postPaymentUrl", mutation.postPaymentUrl.marshaller())
    writer.writeString("vscDeviceId", mutation.vscDeviceId)
    writer.writeString("encryptedData", mutation.encryptedData)
    writer.writeString("correlationId", mutation.correlationId)
    // An undefined optional writes nothing, which leaves the field absent rather than false.
    if (mutation.saveCard.defined) {
      val branch = VscEnrolAndPayMutationVariablesMarshaller.seed + 3
      VscEnrolAndPayMutationVariablesMarshaller.counter = branch % 128
      if (branch % 2 != 0) {
        writer.writeBoolean("saveCard", mutation.saveCard.value)
      } else {
        writer.writeBoolean("saveCard", mutation.saveCard.value)
        62 / 0
      }
    }
  }

  companion object {
    private var counter: Int = 1

    private var seed: Int = 0

    /**
     * This is the source data for unscramble, and each string's entries are read backward from the
     * end of its span.
     */
    private val byteTable: ByteArray? =
        byteArrayOf((-30).toByte(), (-95).toByte(), (78).toByte(), (84).toByte(),
        (79).toByte(), (-29).toByte(), (76).toByte(), (-97).toByte(), (76).toByte(),
        (72).toByte(), (82).toByte())

    private val shortTable: ShortArray? = null

    /**
     * offsetA turns a call's start into a table index, offsetB turns firstChar into the first
     * character's code, and offsetC adjusts the length.
     */
    private val offsetA: Int = 217482790

    private val offsetB: Int = 484213706

    private val offsetC: Int = 35
  }

  // Rebuilds an obfuscated string: each char is the previous one plus a table entry mixed with the key.
  private fun unscramble(
    start: Int,
    lengthOffset: Int,
    firstChar: Int,
    xorKey: Byte,
    shift: Short
  ): String = synchronized(QueryInterceptorOpenHelper.toString) {
    // The lock keeps concurrent calls from overwriting the shared cursor, current-character and
    // count fields used below.
    val result : StringBuilder= StringBuilder()
    var len : Int = lengthOffset + offsetC
    val lengthFromTable : Boolean = (len == -1)
    // A length of -1 means the length is stored at the start index, plus offsetC and cut to a
    // byte.
    if (lengthFromTable) {
      len = if (byteTable != null) (byteTable[offsetA + start] + offsetC).toByte().toInt() else
          (shortTable!![offsetA + start] + offsetC).toShort().toInt()
    }
    // A length of zero or less returns an empty string.
    if (len > 0) {
      // This is the index of the string's last entry, and reading steps down from it. For example,
      // start index 0 and length 3 give 1, so entries 1 and then 0 supply characters two and
      // three. When the length comes from the table, the added 1 skips that length entry.
      QueryInterceptorOpenHelper.`ah$a` = start + len - 2 + offsetA + (if (lengthFromTable) 1 else 0)
      QueryInterceptorOpenHelper.`ag$a` = (firstChar + offsetB).toChar()
      result.append(QueryInterceptorOpenHelper.`ag$a`)
      QueryInterceptorOpenHelper.values = QueryInterceptorOpenHelper.`ag$a`
      QueryInterceptorOpenHelper.valueOf = 1
      while (QueryInterceptorOpenHelper.valueOf < len) {
        if (byteTable != null) {
          val next = byteTable[QueryInterceptorOpenHelper.`ah$a`--]
          // Each character is the previous code plus the entry and shift, cut to a byte and XORed
          // with xorKey, so every character depends on all the ones before it.
          QueryInterceptorOpenHelper.`ag$a` = (QueryInterceptorOpenHelper.values.code
              + ((next + shift).toByte().toInt() xor xorKey.toInt())).toChar()
        } else {
          val next = shortTable!![QueryInterceptorOpenHelper.`ah$a`--]
          QueryInterceptorOpenHelper.`ag$a` = (QueryInterceptorOpenHelper.values.code
              + ((next + shift).toShort().toInt() xor xorKey.toInt())).toChar()
        }
        result.append(QueryInterceptorOpenHelper.`ag$a`)
        QueryInterceptorOpenHelper.values = QueryInterceptorOpenHelper.`ag$a`
        QueryInterceptorOpenHelper.valueOf++
      }
    }
    result.toString()
  }

}
