/*
 * Converts a five-field GraphQL fragment between Apollo's response reader and writer and a Kotlin
 * data class. RESPONSE_FIELDS fixes each field's name, kind and nullability. invoke reads those
 * fields by index to build an instance, marshaller writes them back in the same order, and Mapper
 * wraps invoke as a ResponseFieldMapper. The two enum fields travel as raw strings.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.app.dream11.core.service.graphql.api.type.ListingItemType
import com.app.dream11.core.service.graphql.api.type.SubSectionType

data class DepositSubSection(
  val __typename: String = "DepositSubSection",
  val itemType: ListingItemType,
  val displayName: String,
  val iconURL: String?,
  val type: SubSectionType
) {
  /**
   * Each value is written at its index in RESPONSE_FIELDS, so reordering that array alone would
   * send values under the wrong field names.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], itemType.rawValue)
    writer.writeString(RESPONSE_FIELDS[2], displayName)
    // iconURL is the only field declared nullable, so a null here is allowed.
    writer.writeString(RESPONSE_FIELDS[3], iconURL)
    writer.writeString(RESPONSE_FIELDS[4], type.rawValue)
  }

  companion object {
    /**
     * invoke and marshaller both address entries by position, so this order must match the
     * constructor order.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("itemType", "itemType", null, false, null),
          ResponseField.forString("displayName", "displayName", null, false, null),
          ResponseField.forString("iconURL", "iconURL", null, true, null),
          ResponseField.forEnum("type", "type", null, false, null)
        )

    /**
     * Its field list matches RESPONSE_FIELDS one to one.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment DepositSubSection on DepositSubSection {\n  __typename\n  itemType\n  displayName\n  iconURL\n  type\n}"

    /**
     * Every field except iconURL goes through a non-null assertion, so a missing value throws
     * NullPointerException.
     */
    operator fun invoke(reader: ResponseReader): DepositSubSection = DepositSubSection(
          reader.readString(RESPONSE_FIELDS[0])!!,
          ListingItemType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
          reader.readString(RESPONSE_FIELDS[2])!!,
          reader.readString(RESPONSE_FIELDS[3]),
          SubSectionType.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!)
        )

    fun Mapper(): ResponseFieldMapper<DepositSubSection> = ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }
}
