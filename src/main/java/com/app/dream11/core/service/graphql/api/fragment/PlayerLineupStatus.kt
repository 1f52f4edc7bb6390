/*
 * Maps a GraphQL fragment on Player to and from Apollo response readers and writers. The outer
 * companion's invoke reads the typename and an optional lineupStatus object, handing the nested
 * object to LineupStatus's own reader, and each marshaller writes the same fields back. Each level
 * keeps a RESPONSE_FIELDS array whose index order must match the indexes used by its invoke and
 * marshaller.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.app.dream11.core.service.graphql.api.type.LineupStatusEnum

data class PlayerLineupStatus(
  val __typename: String = "Player",
  val lineupStatus: LineupStatus?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // A null lineupStatus is written as a null object, which agrees with the field being declared
    // nullable (true) in RESPONSE_FIELDS.
    writer.writeObject(RESPONSE_FIELDS[1], lineupStatus?.marshaller())
  }

  data class LineupStatus(
    val __typename: String = "LineupStatusTag",
    val text: String,
    val color: String,
    val status: LineupStatusEnum
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], text)
      writer.writeString(RESPONSE_FIELDS[2], color)
      // The enum is written as its raw string, the reverse of the safeValueOf conversion done when
      // reading.
      writer.writeString(RESPONSE_FIELDS[3], status.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("text", "text", null, false, null),
        ResponseField.forString("color", "color", null, false, null),
        ResponseField.forEnum("status", "status", null, false, null)
      )

      /**
       * Every field here is required: the !! turns a missing value into a NullPointerException
       * instead of building a partial object.
       */
      operator fun invoke(reader: ResponseReader): LineupStatus = LineupStatus(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        text = reader.readString(RESPONSE_FIELDS[1])!!,
        color = reader.readString(RESPONSE_FIELDS[2])!!,
        status = reader.readString(RESPONSE_FIELDS[3])!!.let { LineupStatusEnum.safeValueOf(it) }
      )

      fun Mapper(): ResponseFieldMapper<LineupStatus> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * The field selection in this query text matches the RESPONSE_FIELDS arrays at both levels.
     */
    val FRAGMENT_DEFINITION: String =
      "fragment PlayerLineupStatus on Player {\n  __typename\n  lineupStatus {\n    __typename\n    text\n    color\n    status\n  }\n}"

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("lineupStatus", "lineupStatus", null, true, null)
    )

    /**
     * lineupStatus is read without !!, so an absent object gives null, while a missing __typename
     * throws.
     */
    operator fun invoke(reader: ResponseReader): PlayerLineupStatus = PlayerLineupStatus(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      lineupStatus = reader.readObject<LineupStatus>(RESPONSE_FIELDS[1]) { reader ->
        LineupStatus(reader)
      }
    )

    /**
     * Wraps invoke so Apollo can call it as a field mapper.
     */
    fun Mapper(): ResponseFieldMapper<PlayerLineupStatus> = ResponseFieldMapper { responseReader ->
      invoke(responseReader)
    }
  }
}
