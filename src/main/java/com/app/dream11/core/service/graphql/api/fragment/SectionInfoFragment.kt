/*
 * Maps a GraphQL fragment on UserTeam between Apollo response readers and writers: a team type
 * name, optional points and a required list of players. Parsing runs from SectionInfoFragment to
 * Player to Fragments to PlayerCompareMeta, and marshalling follows the same path, each level
 * writing its fields into its parent's object.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class SectionInfoFragment(
  val __typename: String = "UserTeam",
  val points: Double?,
  val players: List<Player>
) {
  companion object {
    val FRAGMENT_DEFINITION: String = "fragment SectionInfoFragment on UserTeam {\n  __typename\n  points\n  players {\n    __typename\n    ...PlayerCompareMeta\n  }\n}"

    /**
     * invoke and marshaller use these entries by index, so the order here fixes which field each
     * one reads and writes; only points is nullable.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forDouble("points", "points", null, true, null),
      ResponseField.forList("players", "players", null, false, null)
    )

    /**
     * Each !! throws if the value is null, so a missing __typename, a missing players list or a
     * null player entry fails the whole parse rather than being dropped.
     */
    operator fun invoke(reader: ResponseReader): SectionInfoFragment = reader.run {
      SectionInfoFragment(
        __typename = readString(RESPONSE_FIELDS[0])!!,
        points = readDouble(RESPONSE_FIELDS[1]),
        players = readList(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject {
            Player(it)
          }
        }!!.map { it!! }
      )
    }

    fun Mapper(): ResponseFieldMapper<SectionInfoFragment> = ResponseFieldMapper { invoke(it) }
  }

  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeDouble(RESPONSE_FIELDS[1], points)
    // Each player is written as a nested object through its own marshaller, in list order.
    writer.writeList(RESPONSE_FIELDS[2], players) { value, listItemWriter ->
      value?.forEach { player ->
        listItemWriter.writeObject(player.marshaller())
      }
    }
  }

  data class Player(
    val __typename: String = "Player",
    val fragments: Fragments
  ) {
    companion object {
      /**
       * invoke and marshaller only ever use index 0.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Player = reader.run {
        Player(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(this)
        )
      }

      fun Mapper(): ResponseFieldMapper<Player> = ResponseFieldMapper { invoke(it) }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes the fragment's fields into this same writer, so they sit beside __typename in one
      // player object.
      fragments.marshaller().marshal(writer)
    }

    /**
     * The set of known fragments that can be contained within parent type Player.
     */
    data class Fragments(
      val playerCompareMeta: PlayerCompareMeta
    ) {
      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
            playerCompareMeta = readFragment(RESPONSE_FIELDS[0]) { reader ->
              PlayerCompareMeta(reader)
            }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(playerCompareMeta.marshaller())
      }
    }
  }
}
