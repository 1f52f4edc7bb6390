/*
 * Converts one leaderboard team between a GraphQL response and a Kotlin value. The companion's
 * invoke reads each field from a ResponseReader in the order of RESPONSE_FIELDS, and marshaller
 * writes the same fields back by the same indices. The nested User follows the same pattern with
 * its own table, and the outer class reads and writes it as a nested object. FRAGMENT_DEFINITION
 * is the query text that the tables mirror, so a new field has to be added to the text, the table,
 * the constructor, invoke and marshaller together.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * One of the user's own teams in a contest's leaderboard, as the rematch reads it (RematchContestHomeQuery's
 * myTeams): its name, rank, points and user. Written in the Apollo 2.5.14 style from its pieces beside it
 * (LeaderboardUserTeam*), which stay out.
 */
data class LeaderboardUserTeam(
  val __typename: String = "UserTeam",
  val id: Int,
  val name: String,
  val rank: Int?,
  val points: Double?,
  val user: User
) {
  /**
   * Each write uses the same index as the matching read in invoke, so reordering RESPONSE_FIELDS
   * swaps fields in both directions at once. Rank and points may be written as null.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    writer.writeString(RESPONSE_FIELDS[2], name)
    writer.writeInt(RESPONSE_FIELDS[3], rank)
    writer.writeDouble(RESPONSE_FIELDS[4], points)
    writer.writeObject(RESPONSE_FIELDS[5], user.marshaller())
  }

  companion object {
    /**
     * The fourth argument is the optional flag. Only rank and points are true, and they are the
     * only fields that invoke reads without !!.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forInt("rank", "rank", null, true, null),
        ResponseField.forDouble("points", "points", null, true, null),
        ResponseField.forObject("user", "user", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = """
        |fragment LeaderboardUserTeam on UserTeam {
        |  __typename
        |  id
        |  name
        |  rank
        |  points
        |  user {
        |    __typename
        |    id
        |  }
        |}
        """.trimMargin()

    fun Mapper(): ResponseFieldMapper<LeaderboardUserTeam> = ResponseFieldMapper { invoke(it) }

    /**
     * A null or missing value for any non-optional field throws NullPointerException here. For
     * example, rank null with points 12.5 builds a team with rank = null, but a null user ends the
     * whole read.
     */
    operator fun invoke(reader: ResponseReader): LeaderboardUserTeam = LeaderboardUserTeam(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        name = reader.readString(RESPONSE_FIELDS[2])!!,
        rank = reader.readInt(RESPONSE_FIELDS[3]),
        points = reader.readDouble(RESPONSE_FIELDS[4]),
        user = reader.readObject<User>(RESPONSE_FIELDS[5]) { User(it) }!!
    )
  }

  data class User(
    val __typename: String = "User",
    val id: Int
  ) {
    /**
     * RESPONSE_FIELDS here resolves to User's own two-entry table, not the outer six-entry one,
     * because the nearer companion shadows the outer name.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): User = User(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!
      )
    }
  }
}
