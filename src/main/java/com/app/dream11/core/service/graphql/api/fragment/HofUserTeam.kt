/*
 * Carries one user team read from a GraphQL response: id, name, a list of player types and a list
 * of players whose fields come from the HofPlayers fragment. The companion's invoke reads
 * RESPONSE_FIELDS in order and passes the two lists to HofUserTeamCompanionInvoke1PlayerType1 and
 * HofUserTeamCompanionInvoke1Players1. marshaller writes them back through HofUserTeamMarshaller11
 * and HofUserTeamMarshaller12. A Player reads only __typename itself, then hands the same reader
 * to Fragments, which reads HofPlayers from that same object; writing takes the same path in
 * reverse.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A hall-of-fame team: its player types and players (the HofPlayers fragment), as GetHofUserTeamQuery spreads it.
 * Its list readers and writers and mappers are the pieces beside it (HofUserTeam*); the team's and the types'
 * fields follow the other documents' selections on UserTeam and PlayerType.
 */
data class HofUserTeam(
  val __typename: String = "UserTeam",
  val id: Int,
  val name: String?,
  val playerType: List<PlayerType>?,
  val players: List<Player>?
) {
  /**
   * Player types and players are written through the two list writers named here, and a null list
   * is handed over as null.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    writer.writeString(RESPONSE_FIELDS[2], name)
    writer.writeList(RESPONSE_FIELDS[3], playerType, HofUserTeamMarshaller11)
    writer.writeList(RESPONSE_FIELDS[4], players, HofUserTeamMarshaller12)
  }

  companion object {
    /**
     * __typename and id are the only non-optional fields, and invoke asserts them with !!. Index
     * order here must match the indices used in invoke and marshaller.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forList("playerType", "playerType", null, true, null),
        ResponseField.forList("players", "players", null, true, null)
    )

    /**
     * players selects __typename and spreads ...HofPlayers, so each player's fields are those of
     * the HofPlayers fragment. trimMargin strips each line up to its | and drops the blank first
     * and last lines.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment HofUserTeam on UserTeam {
        |  __typename
        |  id
        |  name
        |  playerType {
        |    __typename
        |    id
        |    name
        |    shortName
        |  }
        |  players {
        |    __typename
        |    ...HofPlayers
        |  }
        |}
        """.trimMargin()

    fun Mapper(): ResponseFieldMapper<HofUserTeam> = HofUserTeamCompanionMapperInlinedInvoke1()

    /**
     * Throws NullPointerException when __typename or id is null. Both lists go through map { it!!
     * }: players = [p, null] fails at the second item, [] stays empty, and null stays null.
     */
    operator fun invoke(reader: ResponseReader): HofUserTeam = HofUserTeam(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        name = reader.readString(RESPONSE_FIELDS[2]),
        playerType = reader.readList(RESPONSE_FIELDS[3], HofUserTeamCompanionInvoke1PlayerType1)?.map { it!! },
        players = reader.readList(RESPONSE_FIELDS[4], HofUserTeamCompanionInvoke1Players1)?.map { it!! }
    )
  }

  /**
   * id and name are required; shortName is the only optional field.
   */
  data class PlayerType(
    val __typename: String = "PlayerType",
    val id: Int,
    val name: String,
    val shortName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], shortName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("shortName", "shortName", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<PlayerType> = HofUserTeamPlayerTypeCompanionMapperInlinedInvoke1()

      operator fun invoke(reader: ResponseReader): PlayerType = PlayerType(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          shortName = reader.readString(RESPONSE_FIELDS[3])
      )
    }
  }

  data class Player(
    val __typename: String = "Player",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then has Fragments write the HofPlayers fields into the same writer
     * rather than under a nested key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val hofPlayers: HofPlayers
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(hofPlayers.marshaller())
      }

      companion object {
        /**
         * forFragment names the slot __typename, and readFragment uses this slot to read the
         * fragment from the current object rather than from a child field.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = HofUserTeamPlayerFragmentsCompanionMapperInlinedInvoke1()

        /**
         * hofPlayers is asserted with !!, so a player whose fragment reader returns null throws
         * NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            hofPlayers = reader.readFragment(RESPONSE_FIELDS[0], HofUserTeamPlayerFragmentsCompanionInvoke1HofPlayers1)!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Player> = HofUserTeamPlayerCompanionMapperInlinedInvoke1()

      /**
       * Reads __typename, then builds Fragments from the same reader, so the player's own fields
       * are read flat from one object rather than from a nested field.
       */
      operator fun invoke(reader: ResponseReader): Player = Player(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }
  }
}
