/*
 * Holds a GraphQL PlayerType fragment (id, names, per-team minimum and maximum) as an immutable
 * value for the Apollo client. RESPONSE_FIELDS fixes the order of the six fields. invoke and
 * Mapper read a response in that order, and marshaller writes one back in that same order.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class GPlayerType(
  val __typename: String = "PlayerType",
  val id: Int,
  val shortName: String,
  val name: String,
  val minPerTeam: Int,
  val maxPerTeam: Int
) {
  /**
   * Each property is written to the RESPONSE_FIELDS entry at the same index, so the write order
   * must match the read order in invoke.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], this@GPlayerType.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@GPlayerType.id)
      writer.writeString(RESPONSE_FIELDS[2], this@GPlayerType.shortName)
      writer.writeString(RESPONSE_FIELDS[3], this@GPlayerType.name)
      writer.writeInt(RESPONSE_FIELDS[4], this@GPlayerType.minPerTeam)
      writer.writeInt(RESPONSE_FIELDS[5], this@GPlayerType.maxPerTeam)
    }
  }

  companion object {
    /**
     * The fourth argument, false, marks each field as non-optional. Index positions line up with
     * the constructor parameters that invoke fills.
     */
    private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("shortName", "shortName", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forInt("minPerTeam", "minPerTeam", null, false, null),
        ResponseField.forInt("maxPerTeam", "maxPerTeam", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = """
        |fragment GPlayerType on PlayerType {
        |  __typename
        |  id
        |  shortName
        |  name
        |  minPerTeam
        |  maxPerTeam
        |  shortName
        |}
        """.trimMargin()

    /**
     * Fields are read by index into the positional constructor. Any null read, such as a missing
     * id, throws NullPointerException via !!.
     */
    operator fun invoke(reader: ResponseReader) = GPlayerType(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readInt(RESPONSE_FIELDS[1])!!,
        reader.readString(RESPONSE_FIELDS[2])!!,
        reader.readString(RESPONSE_FIELDS[3])!!,
        reader.readInt(RESPONSE_FIELDS[4])!!,
        reader.readInt(RESPONSE_FIELDS[5])!!
    )

    /**
     * Wraps invoke so Apollo can build this fragment from a reader.
     */
    fun Mapper(): ResponseFieldMapper<GPlayerType> {
      return ResponseFieldMapper { reader ->  invoke(reader) }
    }
  }
}
