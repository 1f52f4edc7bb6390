/*
 * Converts a CricketPlayer GraphQL fragment between Apollo response readers and writers. The
 * companion's invoke reads each field by its position in RESPONSE_FIELDS. It turns the status
 * string into PlayingStatus and builds each attributesV2 element with the nested AttributesV2
 * reader. marshaller writes the same fields back using the same indexes, so the order in
 * RESPONSE_FIELDS must stay in step with both the read code and the write code.
 * FRAGMENT_DEFINITION holds the query text that selects exactly these fields, nested attributesV2
 * ones included.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.type.PlayingStatus

data class GCricketPlayer(
  val __typename: String = "CricketPlayer",
  val name: String?,
  val isWicketKeeper: Boolean?,
  val isCaptain: Boolean?,
  val status: PlayingStatus?,
  val description: String?,
  val attributesV2: List<AttributesV2>?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], name)
    writer.writeBoolean(RESPONSE_FIELDS[2], isWicketKeeper)
    writer.writeBoolean(RESPONSE_FIELDS[3], isCaptain)
    // The enum is written as its rawValue string; a null status writes null for the field.
    writer.writeString(RESPONSE_FIELDS[4], status?.rawValue)
    writer.writeString(RESPONSE_FIELDS[5], description)
    // Each element is written as a nested object through its own marshaller; the null-safe forEach
    // writes no items when the list is null.
    writer.writeList(RESPONSE_FIELDS[6], attributesV2) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
  }

  data class AttributesV2(
    val __typename: String = "ScorecardTableElement",
    val value: String?,
    val isBold: Boolean?,
    val type: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], value)
      writer.writeBoolean(RESPONSE_FIELDS[2], isBold)
      writer.writeString(RESPONSE_FIELDS[3], type)
    }

    companion object {
      /**
       * Indexes 0 to 3 are shared by marshaller and invoke below. Only __typename is declared
       * non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("value", "value", null, true, null),
          ResponseField.forBoolean("isBold", "isBold", null, true, null),
          ResponseField.forString("type", "type", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AttributesV2 {
        // __typename is declared non-optional, so a null read throws NullPointerException here
        // instead of building an incomplete object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val value = reader.readString(RESPONSE_FIELDS[1])
        val isBold = reader.readBoolean(RESPONSE_FIELDS[2])
        val type = reader.readString(RESPONSE_FIELDS[3])
        return AttributesV2(
            __typename = __typename,
            value = value,
            isBold = isBold,
            type = type
        )
      }

      /**
       * Wraps invoke so Apollo can use this class as a field mapper.
       */
      fun Mapper(): ResponseFieldMapper<AttributesV2> = ResponseFieldMapper { responseReader ->
        AttributesV2.invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * Positions 0 to 6 are shared by marshaller and invoke. status is declared as an enum field,
     * but both sides read and write it as a plain string.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forBoolean("isWicketKeeper", "isWicketKeeper", null, true, null),
        ResponseField.forBoolean("isCaptain", "isCaptain", null, true, null),
        ResponseField.forEnum("status", "status", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forList("attributesV2", "attributesV2", null, true, null)
    )

    val FRAGMENT_DEFINITION: String =
        "fragment GCricketPlayer on CricketPlayer {\n  __typename\n  name\n  isWicketKeeper\n  isCaptain\n  status\n  description\n  attributesV2 {\n    __typename\n    value\n    isBold\n    type\n  }\n}"

    operator fun invoke(reader: ResponseReader): GCricketPlayer {
      // __typename is declared non-optional, so a null read throws NullPointerException here.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val name = reader.readString(RESPONSE_FIELDS[1])
      val isWicketKeeper = reader.readBoolean(RESPONSE_FIELDS[2])
      val isCaptain = reader.readBoolean(RESPONSE_FIELDS[3])
      val typedValue = reader.readString(RESPONSE_FIELDS[4])
      // safeValueOf is only called for a non-null string, so a missing status stays null.
      val status = if (typedValue == null) null else PlayingStatus.safeValueOf(typedValue)
      val description = reader.readString(RESPONSE_FIELDS[5])
      // Each list element is parsed by AttributesV2's invoke. The trailing map with !! throws if
      // any element is null, so the resulting list holds only non-null items, while a null list
      // stays null.
      val attributesV2 = reader.readList<AttributesV2>(RESPONSE_FIELDS[6]) { listItemReader ->
        listItemReader.readObject<AttributesV2> { reader -> AttributesV2(reader) }
      }?.map { it!! }
      return GCricketPlayer(
          __typename = __typename,
          name = name,
          isWicketKeeper = isWicketKeeper,
          isCaptain = isCaptain,
          status = status,
          description = description,
          attributesV2 = attributesV2
      )
    }

    /**
     * Wraps invoke so Apollo can use this fragment as a response mapper.
     */
    fun Mapper(): ResponseFieldMapper<GCricketPlayer> = ResponseFieldMapper { responseReader ->
      GCricketPlayer.invoke(responseReader)
    }
  }
}
