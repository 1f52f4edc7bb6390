/*
 * Writes the DepositCreateTxnMutation variables to an Apollo input writer: amount as a double, and
 * the id fields as ints. Optional offer ids are written only when their inputs are defined. The
 * amount field name is built at runtime by decode, which holds a lock while it uses shared fields
 * of QueryInterceptorOpenHelperFactory.
 */
package com.app.dream11.core.service.graphql.api.payments

import android.text.TextUtils

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter as OnBackPressedCallback
import shared.QueryInterceptorOpenHelperFactory

class DepositCreateTxnMutationVariablesMarshaller(
  private val mutation: DepositCreateTxnMutation
) : InputFieldMarshaller{
  override fun marshal(writer: OnBackPressedCallback) {
    // Amount is the only value written with writeDouble; its field name comes from decode over a
    // byte array and is interned.
    writer.writeDouble(
        decode(null, TextUtils.lastIndexOf("", '0', 0) + 128, null, byteArrayOf()).intern(),
        mutation.amount)
    writer.writeInt("depositOptionId",mutation.depositOptionId)
    writer.writeInt("aggregatorId",mutation.aggregatorId)
    // An undefined input writes nothing for its field, matching how valueMap leaves the key out.
    if(mutation.depositOfferId.defined){
      writer.writeInt("depositOfferId",mutation.depositOfferId.value)
    }
    if(mutation.paymentOfferId.defined){
      writer.writeInt("paymentOfferId",mutation.paymentOfferId.value)
    }
  }

  companion object{
    /**
     * Lookup table that decode indexes with each source value adjusted by shift.
     */
    private val decodeTable: CharArray = charArrayOf()

    /**
     * Subtracted from every looked-up table char; in Kotlin, a Char minus an Int gives a Char.
     */
    private val offset: Int = 202.toInt()

    /**
     * Flags choose the source array for decode: bytes is checked first, then chars, and otherwise
     * ints is used.
     */
    private val useBytes: Boolean = true

    private val useChars: Boolean = true

    // Walks the chosen source array backwards and maps each entry through decodeTable, minus offset.
    private fun decode(ints: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?): String {
      // Length and index live in shared static fields of QueryInterceptorOpenHelperFactory, so the
      // lock keeps concurrent calls from disturbing each other's loop.
      synchronized(QueryInterceptorOpenHelperFactory.lock) {
        if (useBytes) {
          // The !! throws a NullPointerException if bytes is null when this branch runs.
          QueryInterceptorOpenHelperFactory.length = bytes!!.size
          val result = CharArray(QueryInterceptorOpenHelperFactory.length)
          QueryInterceptorOpenHelperFactory.index = 0
          while (QueryInterceptorOpenHelperFactory.index < QueryInterceptorOpenHelperFactory.length) {
            // The source is read backwards: with 3 bytes, result[0] comes from bytes[2] and
            // result[2] from bytes[0]. Bytes are signed (-128..127), so a byte of -128 with shift
            // 128 reads index 0.
            result[QueryInterceptorOpenHelperFactory.index] = decodeTable[bytes[QueryInterceptorOpenHelperFactory.length
                - 1 - QueryInterceptorOpenHelperFactory.index] + shift] - offset
            QueryInterceptorOpenHelperFactory.index++
          }
          return String(result)
        }
        if (useChars) {
          QueryInterceptorOpenHelperFactory.length = chars!!.size
          val result = CharArray(QueryInterceptorOpenHelperFactory.length)
          QueryInterceptorOpenHelperFactory.index = 0
          while (QueryInterceptorOpenHelperFactory.index < QueryInterceptorOpenHelperFactory.length) {
            // The char and int branches subtract shift from each source value, whereas the byte
            // branch adds it.
            result[QueryInterceptorOpenHelperFactory.index] = decodeTable[chars[QueryInterceptorOpenHelperFactory.length
                - 1 - QueryInterceptorOpenHelperFactory.index].code - shift] - offset
            QueryInterceptorOpenHelperFactory.index++
          }
          return String(result)
        }
        QueryInterceptorOpenHelperFactory.length = ints!!.size
        val result = CharArray(QueryInterceptorOpenHelperFactory.length)
        QueryInterceptorOpenHelperFactory.index = 0
        while (QueryInterceptorOpenHelperFactory.index < QueryInterceptorOpenHelperFactory.length) {
          result[QueryInterceptorOpenHelperFactory.index] = decodeTable[ints[QueryInterceptorOpenHelperFactory.length
              - 1 - QueryInterceptorOpenHelperFactory.index] - shift] - offset
          QueryInterceptorOpenHelperFactory.index++
        }
        return String(result)
      }
    }
  }
}
