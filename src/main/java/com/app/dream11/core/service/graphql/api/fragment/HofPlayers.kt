/*
 * Carries one player read from a GraphQL response: id and name, a list of artworks, and optional
 * type, role and squad objects. The companion's invoke reads RESPONSE_FIELDS in order and hands
 * each nested slot to a reader from that class's companion: Artwork.objectReader(), Type.reader(),
 * PlayerRole.reader() and Squad.reader(). marshaller writes the same slots back, using
 * Artwork.listWriter() for the list and each object's own marshaller for the rest. Each nested
 * class repeats the pattern with its own RESPONSE_FIELDS and invoke. HofUserTeam.Player.Fragments
 * holds one of these.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A player of a hall-of-fame team with the artworks, type, role and squad the team card shows (HofUserTeam's players
 * spread it). Its readers, list reader and writer and mappers are the pieces beside it, written as extensions of its
 * classes' companions (HofPlayers*); the fields follow the other documents' selections on Player, PlayerType,
 * PlayerRole, Squad and Artwork.
 */
data class HofPlayers(
  val __typename: String = "Player",
  val id: Int,
  val name: String?,
  val artworks: List<Artwork>?,
  val type: Type?,
  val playerRole: PlayerRole?,
  val squad: Squad?
) {
  /**
   * Writes follow RESPONSE_FIELDS order. A null type, playerRole or squad becomes a null object
   * through the safe call, and a null artworks list is handed to writeList as null.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    writer.writeString(RESPONSE_FIELDS[2], name)
    writer.writeList(RESPONSE_FIELDS[3], artworks, Artwork.listWriter())
    writer.writeObject(RESPONSE_FIELDS[4], type?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[5], playerRole?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[6], squad?.marshaller())
  }

  companion object {
    /**
     * Only __typename and id are non-optional at this level. Type and PlayerRole add their own
     * required name fields, so a player can still fail to read when its type or role is present
     * without a name.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forList("artworks", "artworks", null, true, null),
        ResponseField.forObject("type", "type", null, true, null),
        ResponseField.forObject("playerRole", "playerRole", null, true, null),
        ResponseField.forObject("squad", "squad", null, true, null)
    )

    /**
     * trimMargin strips each line up to its leading | and drops the blank first and last lines.
     * artworks selects type as well as src, which is why this Artwork has three fields where the
     * hall-of-fame fragments' have two.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment HofPlayers on Player {
        |  __typename
        |  id
        |  name
        |  artworks {
        |    __typename
        |    src
        |    type
        |  }
        |  type {
        |    __typename
        |    id
        |    name
        |    shortName
        |  }
        |  playerRole {
        |    __typename
        |    id
        |    name
        |  }
        |  squad {
        |    __typename
        |    id
        |    shortName
        |  }
        |}
        """.trimMargin()

    /**
     * Delegates to HofPlayers.mapper() for a ResponseFieldMapper<HofPlayers>. invoke below is the
     * direct reading path.
     */
    fun Mapper(): ResponseFieldMapper<HofPlayers> = HofPlayers.mapper()

    /**
     * Throws NullPointerException when __typename or id is null. artworks goes through map { it!!
     * }, so [a, null] fails at the second item, while [] stays empty and null stays null. type,
     * playerRole and squad stay null when absent.
     */
    operator fun invoke(reader: ResponseReader): HofPlayers = HofPlayers(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        name = reader.readString(RESPONSE_FIELDS[2]),
        artworks = reader.readList(RESPONSE_FIELDS[3], Artwork.objectReader())?.map { it!! },
        type = reader.readObject(RESPONSE_FIELDS[4], Type.reader()),
        playerRole = reader.readObject(RESPONSE_FIELDS[5], PlayerRole.reader()),
        squad = reader.readObject(RESPONSE_FIELDS[6], Squad.reader())
    )
  }

  /**
   * Both src and type are optional strings, so an artwork entry only needs its __typename.
   */
  data class Artwork(
    val __typename: String = "Artwork",
    val src: String?,
    val type: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
      writer.writeString(RESPONSE_FIELDS[2], type)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, true, null),
          ResponseField.forString("type", "type", null, true, null)
      )

      /**
       * Each nested Mapper() in this file delegates to its companion's mapper() in the same way.
       */
      fun Mapper(): ResponseFieldMapper<Artwork> = Artwork.mapper()

      operator fun invoke(reader: ResponseReader): Artwork = Artwork(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1]),
          type = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * id and name are required (!! in invoke). A type object with a null name therefore throws, even
   * though the type slot on the player is optional.
   */
  data class Type(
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

      fun Mapper(): ResponseFieldMapper<Type> = Type.mapper()

      operator fun invoke(reader: ResponseReader): Type = Type(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          shortName = reader.readString(RESPONSE_FIELDS[3])
      )
    }
  }

  /**
   * id and name are required here as well, so a role missing either throws NullPointerException in
   * invoke.
   */
  data class PlayerRole(
    val __typename: String = "PlayerRole",
    val id: Int,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<PlayerRole> = PlayerRole.mapper()

      operator fun invoke(reader: ResponseReader): PlayerRole = PlayerRole(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * Only id is required; shortName may be null.
   */
  data class Squad(
    val __typename: String = "Squad",
    val id: Int,
    val shortName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], shortName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("shortName", "shortName", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Squad> = Squad.mapper()

      operator fun invoke(reader: ResponseReader): Squad = Squad(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          shortName = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }
}
