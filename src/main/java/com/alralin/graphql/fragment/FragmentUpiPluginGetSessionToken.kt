/*
 * Holds the five string fields selected by a GraphQL fragment on UPIPluginGetSessionTokenPayload
 * and converts them to and from an Apollo response. The companion's invoke builds an instance from
 * a ResponseReader, and marshaller writes the same fields back. Both look fields up by position in
 * the shared RESPONSE_FIELDS array, so the array, the reads and the writes must stay in the same
 * order.
 */
package com.alralin.graphql.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class FragmentUpiPluginGetSessionToken(
    val __typename: String,
    val signaturePayload: String,
    val protected_: String,
    val signature: String,
    val action: String
) {
  /**
   * Writes each property under the descriptor at the index invoke reads it from, so index 2 pairs
   * protected_ with the response key protected.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], signaturePayload)
    writer.writeString(RESPONSE_FIELDS[2], protected_)
    writer.writeString(RESPONSE_FIELDS[3], signature)
    writer.writeString(RESPONSE_FIELDS[4], action)
  }

  companion object {
    private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("signaturePayload", "signaturePayload", null, false, null),
        ResponseField.forString("protected", "protected", null, false, null),
        ResponseField.forString("signature", "signature", null, false, null),
        ResponseField.forString("action", "action", null, false, null)
    )

    /**
     * The GraphQL text of the fragment, with its fields in RESPONSE_FIELDS order.
     */
    private const val FRAGMENT_DEFINITION: String =
        "fragment FragmentUpiPluginGetSessionToken on UPIPluginGetSessionTokenPayload {\n"+
         "  __typename\n"+
         "  signaturePayload\n"+
         "  protected\n"+
         "  signature\n"+
         "  action\n"+
         "}"

    operator fun invoke(reader: ResponseReader): FragmentUpiPluginGetSessionToken {
      // If the reader returns null for any field, the !! throws a NullPointerException, so a
      // partial payload fails rather than producing an instance.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val signaturePayload = reader.readString(RESPONSE_FIELDS[1])!!
      val protected_ = reader.readString(RESPONSE_FIELDS[2])!!
      val signature = reader.readString(RESPONSE_FIELDS[3])!!
      val action = reader.readString(RESPONSE_FIELDS[4])!!
      return FragmentUpiPluginGetSessionToken(
          __typename = __typename,
          signaturePayload = signaturePayload,
          protected_ = protected_,
          signature = signature,
          action = action
      )
    }
  }
}
