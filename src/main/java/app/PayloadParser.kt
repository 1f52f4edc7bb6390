/*
 * Reads a hex string from a React Native map and parses it as a BigInteger.
 */
package app

import com.facebook.react.bridge.ReadableMap

import java.math.BigInteger

object PayloadParser {
  /**
   * For example, "ff" gives 255. A missing or null value throws IllegalArgumentException, and
   * non-hex text makes the BigInteger constructor throw NumberFormatException.
   */
  @JvmStatic
  fun parseHex(s: String, map: ReadableMap): BigInteger {
    val str = map.getString(s)
    return str?.let { BigInteger(it, 16) } ?: throw IllegalArgumentException("Payload is missing $s")
  }
}
