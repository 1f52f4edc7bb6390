/*
 * Holds the values of one AlraLinConfig selection and converts them to and from Apollo responses.
 * invoke reads the seven fields in RESPONSE_FIELDS order from a ResponseReader, Mapper wraps that
 * read as a ResponseFieldMapper, and marshaller writes the fields back in the same order.
 * RESPONSE_FIELDS is the shared table that ties each index to one field, so reads, writes and
 * FRAGMENT_DEFINITION must keep their field lists alike.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Values for the AlraLinConfigFragment selection. __typename defaults to the schema type name.
 */
data class AlraLinConfigFragment(
  val __typename: String = "AlraLinConfig",
  val merchantKey: String,
  val accountKey: String,
  val customerId: String,
  val isEnabled: Boolean,
  val base64Request: String,
  val checksum: String
) {
  /**
   * Writes each property under the field at its matching RESPONSE_FIELDS index; isEnabled, at
   * index 4, is the only field written as a Boolean.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], merchantKey)
      writer.writeString(RESPONSE_FIELDS[2], accountKey)
      writer.writeString(RESPONSE_FIELDS[3], customerId)
      writer.writeBoolean(RESPONSE_FIELDS[4], isEnabled)
      writer.writeString(RESPONSE_FIELDS[5], base64Request)
      writer.writeString(RESPONSE_FIELDS[6], checksum)
    }
  }

  companion object {
    /**
     * Both invoke and marshaller rely on this index order; each field is declared non-null, with
     * no arguments or conditions.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("merchantKey", "merchantKey", null, false, null),
      ResponseField.forString("accountKey", "accountKey", null, false, null),
      ResponseField.forString("customerId", "customerId", null, false, null),
      ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
      ResponseField.forString("base64Request", "base64Request", null, false, null),
      ResponseField.forString("checksum", "checksum", null, false, null)
    )

    /**
     * GraphQL text for this fragment, listing the same seven fields as RESPONSE_FIELDS, starting
     * with __typename.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment AlraLinConfigFragment on AlraLinConfig {\n" +
        "  __typename\n" +
        "  merchantKey\n" +
        "  accountKey\n" +
        "  customerId\n" +
        "  isEnabled\n" +
        "  base64Request\n" +
        "  checksum\n" +
        "}"

    /**
     * Reads the fields in index order and asserts each is non-null with !!, so a response missing
     * any field throws NullPointerException rather than building a partial fragment.
     */
    operator fun invoke(reader: ResponseReader): AlraLinConfigFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val merchantKey = reader.readString(RESPONSE_FIELDS[1])!!
      val accountKey = reader.readString(RESPONSE_FIELDS[2])!!
      val customerId = reader.readString(RESPONSE_FIELDS[3])!!
      val isEnabled = reader.readBoolean(RESPONSE_FIELDS[4])!!
      val base64Request = reader.readString(RESPONSE_FIELDS[5])!!
      val checksum = reader.readString(RESPONSE_FIELDS[6])!!
      return AlraLinConfigFragment(
        __typename = __typename,
        merchantKey = merchantKey,
        accountKey = accountKey,
        customerId = customerId,
        isEnabled = isEnabled,
        base64Request = base64Request,
        checksum = checksum
      )
    }

    /**
     * Returns a new mapper on each call that delegates to invoke, for callers that expect a
     * ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<AlraLinConfigFragment> {
      return ResponseFieldMapper { responseReader ->
        AlraLinConfigFragment.invoke(responseReader)
      }
    }
  }
}
