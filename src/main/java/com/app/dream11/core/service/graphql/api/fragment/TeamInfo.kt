/*
 * Converts a team's id and name between a GraphQL response and a TeamInfo value, with invoke and
 * marshaller pairing reads and writes by the indices of RESPONSE_FIELDS.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A team that the team compare can pick (CompareTeamQuery's userTeams and competitorTeams): its id and name. Written in
 * the Apollo 2.5.14 style from its readers in the tree (UserTeamTeamInfoReader, CompetitorTeamTeamInfoReader).
 */
data class TeamInfo(
  val __typename: String = "UserTeam",
  val id: Int,
  val name: String
) {
  /**
   * These writes follow the table order typename, id, name, the same order invoke reads.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    writer.writeString(RESPONSE_FIELDS[2], name)
  }

  companion object {
    /**
     * None of the three fields is optional, so every read in invoke is asserted.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = "fragment TeamInfo on UserTeam {\n  __typename\n  id\n  name\n}"

    /**
     * A team missing its id or name throws NullPointerException here instead of producing a
     * partial TeamInfo.
     */
    operator fun invoke(reader: ResponseReader): TeamInfo = TeamInfo(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        name = reader.readString(RESPONSE_FIELDS[2])!!
    )

    fun Mapper(): ResponseFieldMapper<TeamInfo> = ResponseFieldMapper { invoke(it) }
  }
}
