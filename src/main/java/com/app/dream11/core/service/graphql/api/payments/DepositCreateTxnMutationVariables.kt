/*
 * Supplies the variables of a DepositCreateTxnMutation in the two forms Apollo asks for: valueMap
 * builds a name-to-value map, and marshaller returns a writer-based marshaller over the same
 * mutation. Both forms send amount, depositOptionId and aggregatorId unconditionally and send the
 * two offer ids only when their inputs are defined. The key for amount is not a literal; it comes
 * from the private decode. decode runs under a lock because its loop state lives in shared fields
 * of QueryInterceptorProgram.
 */
package com.app.dream11.core.service.graphql.api.payments

import android.text.AndroidCharacter
import android.text.TextUtils

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation.Variables as OperationVariables
import o.QueryInterceptorProgram

/**
 * Holds only a reference to the mutation, so values are read when valueMap or marshal runs rather
 * than at construction; the internal constructor limits creation to this module.
 */
class DepositCreateTxnMutationVariables internal constructor(
  private val mutation: DepositCreateTxnMutation
) : OperationVariables(){
  override fun valueMap(): Map<String, Any?> {
    // A new map is built on every call and filled in insertion order, because mutableMapOf keeps
    // that order, so callers can change it without touching later results.
    val result: MutableMap<String, Any?> = mutableMapOf<String, Any?>()
    // The amount key is produced by decode and then interned, so repeated calls return the pooled
    // String instance rather than a new copy.
    result[decode(5 - TextUtils.indexOf("", '0', 0, 0), (AndroidCharacter.getMirror('0').code - 32).toByte(),
        charArrayOf()).intern()] = mutation.amount
    result["depositOptionId"] = mutation.depositOptionId
    result["aggregatorId"] = mutation.aggregatorId
    // An undefined input leaves its key out of the map entirely rather than adding it with a
    // value; the marshaller makes the same check, so the two forms agree.
    if(mutation.depositOfferId.defined){
      result["depositOfferId"] = mutation.depositOfferId.value
    }
    if(mutation.paymentOfferId.defined){
      result["paymentOfferId"] = mutation.paymentOfferId.value
    }
    return result
  }

  /**
   * Each call builds a new marshaller over the same mutation, so the writer sees the mutation's
   * values as they are when marshal runs.
   */
  override fun marshaller(): InputFieldMarshaller = DepositCreateTxnMutationVariablesMarshaller(mutation = mutation)

  companion object{
    // The grid that decode reads in row-major order: the cell at (row, column) is at index row *
    // modulus + column.
    private val decodeAlphabet: CharArray = charArrayOf()

    // Grid width, stored as a Char and read back through .code, so decode's arithmetic uses the
    // integer 3.
    private val decodeModulus: Char = 3.toChar()

    // Decodes character pairs through a grid of decodeAlphabet with decodeModulus columns, then unmasks every char.
    private fun decode(length: Int, shift: Byte, chars: CharArray): String {
      // Loop state is kept in static fields of QueryInterceptorProgram, so two unsynchronised
      // calls would overwrite each other's index and pair.
      synchronized(QueryInterceptorProgram.lock) {
        val modulus = decodeModulus.code
        // The output is sized by length, not chars.size, so chars must hold at least length
        // entries.
        val result = CharArray(length)
        val pairEnd: Int
        // An odd length leaves the last char unpaired, and it only has shift subtracted. With
        // length 5, for example, pairs sit at 0–1 and 2–3, and index 4 stands alone.
        if (length % 2 != 0) {
          pairEnd = length - 1
          result[pairEnd] = (chars[pairEnd].code - shift).toChar()
        } else {
          pairEnd = length
        }
        // Lengths 0 and 1 have no pair to decode and skip the grid step entirely.
        if (pairEnd > 1) {
          QueryInterceptorProgram.index = 0
          while (QueryInterceptorProgram.index < pairEnd) {
            QueryInterceptorProgram.first = chars[QueryInterceptorProgram.index]
            QueryInterceptorProgram.second = chars[QueryInterceptorProgram.index + 1]
            // A pair of equal chars bypasses the grid, and each char just has shift subtracted.
            if (QueryInterceptorProgram.first == QueryInterceptorProgram.second) {
              result[QueryInterceptorProgram.index] = (QueryInterceptorProgram.first.code - shift).toChar()
              result[QueryInterceptorProgram.index + 1] = (QueryInterceptorProgram.second.code - shift).toChar()
            } else {
              // Row and column come from the char code itself, so a code of 7 with modulus 3 gives
              // row 2 and column 1.
              QueryInterceptorProgram.firstRow = QueryInterceptorProgram.first.code / modulus
              QueryInterceptorProgram.firstColumn = QueryInterceptorProgram.first.code % modulus
              QueryInterceptorProgram.secondRow = QueryInterceptorProgram.second.code / modulus
              QueryInterceptorProgram.secondColumn = QueryInterceptorProgram.second.code % modulus
              // Same column: both rows move up one, and row 0 wraps to modulus - 1. For example,
              // codes 4 and 7 give rows 1 and 2 in column 1, which become rows 0 and 1, indices 1
              // and 4.
              if (QueryInterceptorProgram.firstColumn == QueryInterceptorProgram.secondColumn) {
                QueryInterceptorProgram.firstRow = (QueryInterceptorProgram.firstRow + modulus - 1) % modulus
                QueryInterceptorProgram.secondRow = (QueryInterceptorProgram.secondRow + modulus - 1) % modulus
                val firstIndex = QueryInterceptorProgram.firstRow * modulus + QueryInterceptorProgram.firstColumn
                val secondIndex = QueryInterceptorProgram.secondRow * modulus + QueryInterceptorProgram.secondColumn
                result[QueryInterceptorProgram.index] = decodeAlphabet[firstIndex]
                result[QueryInterceptorProgram.index + 1] = decodeAlphabet[secondIndex]
              } else if (QueryInterceptorProgram.firstRow == QueryInterceptorProgram.secondRow) {
                QueryInterceptorProgram.firstColumn = (QueryInterceptorProgram.firstColumn + modulus - 1) % modulus
                QueryInterceptorProgram.secondColumn = (QueryInterceptorProgram.secondColumn + modulus - 1) % modulus
                val firstIndex = QueryInterceptorProgram.firstRow * modulus + QueryInterceptorProgram.firstColumn
                val secondIndex = QueryInterceptorProgram.secondRow * modulus + QueryInterceptorProgram.secondColumn
                result[QueryInterceptorProgram.index] = decodeAlphabet[firstIndex]
                result[QueryInterceptorProgram.index + 1] = decodeAlphabet[secondIndex]
              } else {
                val firstIndex = QueryInterceptorProgram.firstRow * modulus + QueryInterceptorProgram.secondColumn
                val secondIndex = QueryInterceptorProgram.secondRow * modulus + QueryInterceptorProgram.firstColumn
                result[QueryInterceptorProgram.index] = decodeAlphabet[firstIndex]
                result[QueryInterceptorProgram.index + 1] = decodeAlphabet[secondIndex]
              }
            }
            QueryInterceptorProgram.index += 2
          }
        }
        // The mask is applied last, to every position including the unpaired tail char, after the
        // grid step has filled result.
        for (i in 0 until length) {
          result[i] = (result[i].code xor 0x359a).toChar()
        }
        return String(result)
      }
    }
  }
}
