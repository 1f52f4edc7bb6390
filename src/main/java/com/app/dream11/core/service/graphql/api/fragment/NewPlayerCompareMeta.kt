/*
 * Holds one player of a team comparison section, read from a ResponseReader by invoke and written
 * back by marshaller, both walking RESPONSE_FIELDS by position. Instances are built through
 * Player.Fragments in NewSectionInfoFragment.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A player of the newer team compare's section (NewSectionInfoFragment): its id, name and initials and its points.
 * Written in the Apollo 2.5.14 style from its callers (common/CompareTeam.kt).
 */
data class NewPlayerCompareMeta(
  val __typename: String = "Player",
  val id: Int,
  val name: String,
  val nameInitial: String?,
  val points: Double?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    writer.writeString(RESPONSE_FIELDS[2], name)
    writer.writeString(RESPONSE_FIELDS[3], nameInitial)
    writer.writeDouble(RESPONSE_FIELDS[4], points)
  }

  companion object {
    /**
     * The optional flags match the nullable properties. nameInitial and points may be absent,
     * while typename, id and name are asserted in invoke.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("nameInitial", "nameInitial", null, true, null),
        ResponseField.forDouble("points", "points", null, true, null)
    )

    /**
     * This is a single-line string with explicit newlines rather than a trimMargin block. Its
     * field list must match RESPONSE_FIELDS entry for entry.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment NewPlayerCompareMeta on Player {\n  __typename\n  id\n  name\n  nameInitial\n  points\n}"

    /**
     * Only the two optional fields skip !!. A player whose points is null reads as points = null,
     * but a missing name throws NullPointerException.
     */
    operator fun invoke(reader: ResponseReader): NewPlayerCompareMeta = NewPlayerCompareMeta(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        name = reader.readString(RESPONSE_FIELDS[2])!!,
        nameInitial = reader.readString(RESPONSE_FIELDS[3]),
        points = reader.readDouble(RESPONSE_FIELDS[4])
    )

    fun Mapper(): ResponseFieldMapper<NewPlayerCompareMeta> = ResponseFieldMapper { invoke(it) }
  }
}
