/*
 * Holds one GraphQL fragment result made of five non-null strings, which are read from a response
 * and written back out in the same order. The companion's invoke builds an instance from a
 * ResponseReader, and marshaller writes the fields back through a ResponseFieldMarshaller. Both
 * look up fields by index in the shared RESPONSE_FIELDS array, so they depend on that array's
 * order. Equality, hashing and toString all cover the same five values.
 */
package com.alralin.graphql.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class FragmentUpiPluginUpdateAuthPayload(
  val __typename: String,
  val signaturePayload: String,
  val protected_: String,
  val signature: String,
  val action: String
) {
  /**
   * Index i here must match index i in RESPONSE_FIELDS and in invoke, or a value is written under
   * the wrong response name.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], signaturePayload)
      it.writeString(RESPONSE_FIELDS[2], protected_)
      it.writeString(RESPONSE_FIELDS[3], signature)
      it.writeString(RESPONSE_FIELDS[4], action)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FragmentUpiPluginUpdateAuthPayload) return false

    if (__typename != other.__typename) return false
    if (signaturePayload != other.signaturePayload) return false
    if (protected_ != other.protected_) return false
    if (signature != other.signature) return false
    if (action != other.action) return false

    return true
  }

  /**
   * Combines the five hash codes with multiplier 31 in the order equals compares them, so equal
   * instances get equal hashes.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + signaturePayload.hashCode()
    result = 31 * result + protected_.hashCode()
    result = 31 * result + signature.hashCode()
    result = 31 * result + action.hashCode()
    return result
  }

  override fun toString(): String {
    return "FragmentUpiPluginUpdateAuthPayload(__typename=$__typename, signaturePayload=$signaturePayload, protected_=$protected_, signature=$signature, action=$action)"
  }

  companion object {
    /**
     * Entry 2 uses the response name "protected" while the property is protected_. Every entry is
     * declared non-optional (false), with no arguments or conditions.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("signaturePayload", "signaturePayload", null, false, null), ResponseField.forString("protected", "protected", null, false, null), ResponseField.forString("signature", "signature", null, false, null), ResponseField.forString("action", "action", null, false, null))

    private val FRAGMENT_DEFINITION: String = "fragment FragmentUpiPluginUpdateAuthPayload on UPIPluginUpdateAuthPayload {\n" +
        "  __typename\n" +
        "  signaturePayload\n" +
        "  protected\n" +
        "  signature\n" +
        "  action\n" +
        "}"

    operator fun invoke(reader: ResponseReader): FragmentUpiPluginUpdateAuthPayload {
      // Each !! throws a NullPointerException if the reader yields null, so a response lacking any
      // of the five fields fails here instead of producing a partial object.
      return FragmentUpiPluginUpdateAuthPayload(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!, reader.readString(RESPONSE_FIELDS[2])!!, reader.readString(RESPONSE_FIELDS[3])!!, reader.readString(RESPONSE_FIELDS[4])!!)
    }
  }
}
