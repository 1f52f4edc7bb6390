/*
 * Supplies the variables for a FetchTourInfoQuery: valueMap stores site, then the id under a key
 * that decodeKey rebuilds from a key table and the results of framework calls. decodeKey moves
 * shared cursor fields on QueryInterceptorOpenHelper under a lock, and both methods update
 * stateSeed.
 */
package com.app.dream11.core.service.graphql.api

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.QueryInterceptorOpenHelper
import com.apollographql.apollo.api.Operation as onStateChanged
import com.apollographql.apollo.api.internal.InputFieldMarshaller as initializeReflectiveFields

public class Variables(private val query: FetchTourInfoQuery) : onStateChanged.Variables() {
  /**
   * Adds all the variables to the [LinkedHashMap] map
   */
  override fun valueMap(): Map<String, Any?> {
    val map: MutableMap<String, Any?> = LinkedHashMap()
    map["site"] = query.site
    // offsetBase later cancels this constant, so the table index that decodeKey uses reduces to
    // the scroll delay shifted right by 16 bits.
    var i = (ViewConfiguration.getScrollDefaultDelay() shr 16) - 1920503580
    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    // A positive fraction gives 0, zero gives -1 and a negative fraction gives -2.
    var i2 = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) - 1
    var i3 = ExpandableListView.getPackedPositionType(0L) + 337911799
    var b = Color.green(0).toByte()
    var s = View.getDefaultSize(0, 0).toShort()
    map[decodeKey(i, i2, i3, b, s).intern()] = query.id
    // stateSeed becomes (stateIndex + 11) % 128, for example 12 when stateIndex is 1.
    i = stateIndex + 11
    stateSeed = i % 128
    i2 = i % 2
    return map
  }

  /**
   * Returns the [initializeReflectiveFields] that writes the variables.
   */
  override fun marshaller(): initializeReflectiveFields {
    return FetchTourInfoQueryVariablesMarshaller(query).also {
        val i = stateIndex + 65
        stateSeed = i % 128
        val i2 = i % 2
      }
  }

  companion object {
    @JvmStatic
    private var stateIndex: Int = 1

    /**
     * Decodes a string from the key table, each character derived from the previous one.
     */
    @JvmStatic
    private fun decodeKey(i: Int, i2: Int, i3: Int, b: Byte, s: Short): String {
      // The lock guards the shared static cursor fields written below, since concurrent calls
      // would otherwise interleave their positions and characters.
      synchronized(QueryInterceptorOpenHelper.toString) {
        val sb = StringBuilder()
        // With lengthAdjust at 3, an i2 of -4 makes this -1 and the length is read from the table,
        // while an i2 of -1 gives a length of 2 directly.
        var length = i2 + lengthAdjust
        val z = length == -1
        if (z) {
          val bArr1 = byteKeys
          length = if (bArr1 != null) {
            ((bArr1[offsetBase + i] + lengthAdjust).toByte().toInt())
          } else {
            ((shortKeys!![offsetBase + i] + lengthAdjust).toShort().toInt())
          }
        }
        if (length > 0) {
          // The cursor starts at the top of the run and steps down one entry per character.
          QueryInterceptorOpenHelper.keyIndex = (((i + length) - 2 + offsetBase) + (if (z) 1 else 0))
          QueryInterceptorOpenHelper.currentChar = (offsetSeed + i3).toChar()
          sb.append(QueryInterceptorOpenHelper.currentChar)
          QueryInterceptorOpenHelper.values = QueryInterceptorOpenHelper.currentChar
          QueryInterceptorOpenHelper.valueOf = 1
          while (QueryInterceptorOpenHelper.valueOf < length) {
            val bArr = byteKeys
            if (bArr != null) {
              // Each character adds (key + s, truncated to a byte) xor b to the previous one; for
              // example, a previous 97 with key 2, s 0 and b 0 gives 99.
              QueryInterceptorOpenHelper.currentChar = ((QueryInterceptorOpenHelper.values + ((bArr[QueryInterceptorOpenHelper.keyIndex--] + s).toByte().toInt() xor b.toInt())).toChar())
            } else {
              val sArr = shortKeys
              QueryInterceptorOpenHelper.currentChar = ((QueryInterceptorOpenHelper.values + ((sArr!![QueryInterceptorOpenHelper.keyIndex--] + s).toShort().toInt() xor b.toInt())).toChar())
            }
            sb.append(QueryInterceptorOpenHelper.currentChar)

            QueryInterceptorOpenHelper.values = QueryInterceptorOpenHelper.currentChar
            QueryInterceptorOpenHelper.valueOf++
          }
        }
        return sb.toString()
      }
    }

    @JvmStatic
    private var stateSeed: Int = 0

    /**
     * This is read only when byteKeys is null; if both are null, the !! throws.
     */
    private var shortKeys: ShortArray? =  null

    private var byteKeys: ByteArray? =  byteArrayOf(-5, 0)

    private var offsetBase: Int = 1920503580

    private var lengthAdjust: Int = 3

    private var offsetSeed: Int = -337911694
  }
}
