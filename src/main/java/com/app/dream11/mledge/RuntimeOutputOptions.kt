/*
 * Holds an output's shape, serializable payload and string type, with value equality that compares
 * the shape array by content.
 */
package com.app.dream11.mledge

import java.io.Serializable

data class RuntimeOutputOptions(
  val dims: LongArray,
  val data: Serializable,
  val type: String
) : Serializable {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as RuntimeOutputOptions

    if (!dims.contentEquals(other.dims)) return false
    if (data != other.data) return false
    if (type != other.type) return false
    return true
  }

  override fun hashCode(): Int {
    // Hashing the contents of dims agrees with the contentEquals check in equals.
    var result = dims.contentHashCode()
    result = 31 * result + data.hashCode()
    result = 31 * result + type.hashCode()
    return result
  }
}
