/*
 * Holds a shape, a serializable payload and an integer type code, compared by value, including the
 * contents of the shape array.
 */
package com.app.dream11.mledge

import java.io.Serializable

data class RuntimeIOOptions(
  val dims: LongArray,
  val data: Serializable,
  val type: Int
) : Serializable {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as RuntimeIOOptions

    if (!dims.contentEquals(other.dims)) return false
    if (data != other.data) return false
    return type == other.type
  }

  override fun hashCode(): Int {
    // Hashing the contents of dims keeps hashCode consistent with the contentEquals test in
    // equals.
    var result = dims.contentHashCode()
    result = 31 * result + data.hashCode()
    result = 31 * result + type
    return result
  }
}
