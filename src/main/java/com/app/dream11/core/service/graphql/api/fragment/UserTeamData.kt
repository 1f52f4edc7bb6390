/*
 * Converts a team with its players between a GraphQL response and Kotlin values for the team
 * preview. The top-level invoke reads fields in table order into locals and builds the team. It
 * hands the player list to UserTeamDataPlayersListItemReader, and each Player reads its nested
 * objects through the UserTeamDataPlayer*Reader objects. marshaller goes the other way and
 * delegates list writing to the *Writer objects. Each nested class (Player, Artwork, Squad, Type,
 * Role, LineupStatus) has its own RESPONSE_FIELDS table, whose indices pair its reads and writes.
 * Each class also has its own Mapper that returns an instance of a separate *Mapper class.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A team as the team preview shows it: its name, points and players (each with its artwork, squad, type, the role it
 * plays in the team, captain or vice-captain, and its line-up status).
 */
data class UserTeamData(
  val __typename: String = "UserTeam",
  val id: Int,
  val name: String,
  val points: Double?,
  val players: List<Player>
) {
  /**
   * The fields are written in the order of RESPONSE_FIELDS. Writing the player list is delegated
   * to UserTeamDataPlayersWriter, passed as the list writer for index 4.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this.__typename)
    writer.writeInt(RESPONSE_FIELDS[1], this.id)
    writer.writeString(RESPONSE_FIELDS[2], this.name)
    writer.writeDouble(RESPONSE_FIELDS[3], this.points)
    writer.writeList(RESPONSE_FIELDS[4], this.players, UserTeamDataPlayersWriter)
  }

  companion object {
    /**
     * Only points is optional at team level. The players list must be present, even if empty.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forDouble("points", "points", null, true, null),
      ResponseField.forList("players", "players", null, false, null)
    )

    /**
     * Each nested selection in this text corresponds to one nested class below. A field added to a
     * selection also needs an entry in that class's RESPONSE_FIELDS, a constructor property, a
     * read in invoke and a write in marshaller.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment UserTeamData on UserTeam {
        |  __typename
        |  id
        |  name
        |  points
        |  players {
        |    __typename
        |    id
        |    name
        |    points
        |    credits
        |    artwork {
        |      __typename
        |      src
        |    }
        |    squad {
        |      __typename
        |      id
        |      name
        |      shortName
        |    }
        |    type {
        |      __typename
        |      id
        |      name
        |      shortName
        |    }
        |    role {
        |      __typename
        |      id
        |      name
        |      shortName
        |      pointMultiplier
        |    }
        |    lineupStatus {
        |      __typename
        |      text
        |      color
        |      status
        |    }
        |  }
        |}
        """.trimMargin()

    /**
     * The reads go into locals in table order before the constructor runs, so a failed !! stops
     * the read before any UserTeamData exists.
     */
    operator fun invoke(reader: ResponseReader): UserTeamData = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val id = readInt(RESPONSE_FIELDS[1])!!
      val name = readString(RESPONSE_FIELDS[2])!!
      val points = readDouble(RESPONSE_FIELDS[3])
      // The list must be present, and every element must be non-null. For example, eleven players
      // with one null entry throws NullPointerException, while an empty list gives players = [].
      val players = readList(RESPONSE_FIELDS[4], UserTeamDataPlayersListItemReader)!!.map { it!! }
      UserTeamData(__typename = __typename, id = id, name = name, points = points, players = players)
    }

    /**
     * The mapper's type is nullable, unlike the non-null result of invoke.
     */
    fun Mapper(): ResponseFieldMapper<UserTeamData?> = UserTeamDataMapper()
  }

  /**
   * Each player carries its scoring and credit values, optional artwork, required squad and type,
   * and an optional role and lineup status. These match the players selection of the fragment.
   */
  data class Player(
    val __typename: String = "Player",
    val id: Int,
    val name: String,
    val points: Double?,
    val credits: Double?,
    val artwork: List<Artwork>?,
    val squad: Squad,
    val type: Type,
    val role: Role?,
    val lineupStatus: LineupStatus?
  ) {
    /**
     * Required objects squad and type call their marshaller directly. The optional role and
     * lineupStatus use ?. so they are written as null when absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this.id)
      writer.writeString(RESPONSE_FIELDS[2], this.name)
      writer.writeDouble(RESPONSE_FIELDS[3], this.points)
      writer.writeDouble(RESPONSE_FIELDS[4], this.credits)
      // The artwork list may be null. Writing it is delegated to UserTeamDataPlayerArtworksWriter.
      writer.writeList(RESPONSE_FIELDS[5], this.artwork, UserTeamDataPlayerArtworksWriter)
      writer.writeObject(RESPONSE_FIELDS[6], this.squad.marshaller())
      writer.writeObject(RESPONSE_FIELDS[7], this.type.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], this.role?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], this.lineupStatus?.marshaller())
    }

    companion object {
      /**
       * The optional flags are true for points, credits, artwork, role and lineupStatus. These are
       * the reads below without !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forDouble("points", "points", null, true, null),
        ResponseField.forDouble("credits", "credits", null, true, null),
        ResponseField.forList("artwork", "artwork", null, true, null),
        ResponseField.forObject("squad", "squad", null, false, null),
        ResponseField.forObject("type", "type", null, false, null),
        ResponseField.forObject("role", "role", null, true, null),
        ResponseField.forObject("lineupStatus", "lineupStatus", null, true, null)
      )

      /**
       * The reads follow the table order. The nested objects are parsed by the
       * UserTeamDataPlayer*Reader objects rather than by the nested classes' invoke methods.
       */
      operator fun invoke(reader: ResponseReader): Player = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])!!
        val points = readDouble(RESPONSE_FIELDS[3])
        val credits = readDouble(RESPONSE_FIELDS[4])
        // A null artwork list stays null through ?.map, but a null element inside a present list
        // throws NullPointerException. For example, [a, null] fails while null gives artwork =
        // null.
        val artwork = readList(RESPONSE_FIELDS[5], UserTeamDataPlayerArtworkListItemReader)?.map { it!! }
        // squad and type are asserted, so a player without either ends the whole team read.
        val squad = readObject(RESPONSE_FIELDS[6], UserTeamDataPlayerSquadReader)!!
        val type = readObject(RESPONSE_FIELDS[7], UserTeamDataPlayerTypeReader)!!
        // role and lineupStatus are left nullable and become null when the response omits them.
        val role = readObject(RESPONSE_FIELDS[8], UserTeamDataPlayerRoleReader)
        val lineupStatus = readObject(RESPONSE_FIELDS[9], UserTeamDataPlayerLineupStatusReader)
        Player(__typename = __typename, id = id, name = name, points = points, credits = credits,
            artwork = artwork, squad = squad, type = type, role = role, lineupStatus = lineupStatus)
      }

      fun Mapper(): ResponseFieldMapper<Player?> = UserTeamDataPlayerMapper()
    }
  }

  /**
   * Artwork differs from the one in UserReaction in that src is optional here and is held as a
   * nullable String.
   */
  data class Artwork(
    val __typename: String = "Artwork",
    val src: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, true, null)
      )

      /**
       * Only the typename is asserted. A null src reads as src = null.
       */
      operator fun invoke(reader: ResponseReader): Artwork = reader.run {
        Artwork(__typename = readString(RESPONSE_FIELDS[0])!!, src = readString(RESPONSE_FIELDS[1]))
      }

      fun Mapper(): ResponseFieldMapper<Artwork?> = UserTeamDataArtworkMapper()
    }
  }

  /**
   * A squad's name is optional but its shortName is required, and the table flags and the reads
   * below follow that split.
   */
  data class Squad(
    val __typename: String = "Squad",
    val id: Int,
    val name: String?,
    val shortName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this.id)
      writer.writeString(RESPONSE_FIELDS[2], this.name)
      writer.writeString(RESPONSE_FIELDS[3], this.shortName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("shortName", "shortName", null, false, null)
      )

      /**
       * A missing shortName or id throws NullPointerException, while a missing name gives name =
       * null.
       */
      operator fun invoke(reader: ResponseReader): Squad = reader.run {
        Squad(__typename = readString(RESPONSE_FIELDS[0])!!, id = readInt(RESPONSE_FIELDS[1])!!,
            name = readString(RESPONSE_FIELDS[2]), shortName = readString(RESPONSE_FIELDS[3])!!)
      }

      fun Mapper(): ResponseFieldMapper<Squad?> = UserTeamDataSquadMapper()
    }
  }

  /**
   * For a player type the split is the reverse of Squad: name is required and shortName is
   * optional.
   */
  data class Type(
    val __typename: String = "PlayerType",
    val id: Int,
    val name: String,
    val shortName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this.id)
      writer.writeString(RESPONSE_FIELDS[2], this.name)
      writer.writeString(RESPONSE_FIELDS[3], this.shortName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("shortName", "shortName", null, true, null)
      )

      /**
       * This reads id and name with !! and shortName without it, which matches the optional flags
       * in the table above.
       */
      operator fun invoke(reader: ResponseReader): Type = reader.run {
        Type(__typename = readString(RESPONSE_FIELDS[0])!!, id = readInt(RESPONSE_FIELDS[1])!!,
            name = readString(RESPONSE_FIELDS[2])!!, shortName = readString(RESPONSE_FIELDS[3]))
      }

      fun Mapper(): ResponseFieldMapper<Type?> = UserTeamDataTypeMapper()
    }
  }

  /**
   * A role carries an optional pointMultiplier next to its required id and name.
   */
  data class Role(
    val __typename: String = "PlayerRole",
    val id: Int,
    val name: String,
    val shortName: String?,
    val pointMultiplier: Double?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this.id)
      writer.writeString(RESPONSE_FIELDS[2], this.name)
      writer.writeString(RESPONSE_FIELDS[3], this.shortName)
      writer.writeDouble(RESPONSE_FIELDS[4], this.pointMultiplier)
    }

    companion object {
      /**
       * Optional entries are shortName and pointMultiplier, which are the nullable properties of
       * Role.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("shortName", "shortName", null, true, null),
        ResponseField.forDouble("pointMultiplier", "pointMultiplier", null, true, null)
      )

      /**
       * If pointMultiplier is absent it reads as null. Callers that want a number must handle that
       * case.
       */
      operator fun invoke(reader: ResponseReader): Role = reader.run {
        Role(__typename = readString(RESPONSE_FIELDS[0])!!, id = readInt(RESPONSE_FIELDS[1])!!,
            name = readString(RESPONSE_FIELDS[2])!!, shortName = readString(RESPONSE_FIELDS[3]),
            pointMultiplier = readDouble(RESPONSE_FIELDS[4]))
      }

      fun Mapper(): ResponseFieldMapper<Role?> = UserTeamDataRoleMapper()
    }
  }

  /**
   * Every content field of LineupStatus is optional, so a status object with only a typename is
   * valid.
   */
  data class LineupStatus(
    val __typename: String = "LineupStatus",
    val text: String?,
    val color: String?,
    val status: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.text)
      writer.writeString(RESPONSE_FIELDS[2], this.color)
      writer.writeString(RESPONSE_FIELDS[3], this.status)
    }

    companion object {
      /**
       * Only typename is non-optional. The three text fields are flagged optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("text", "text", null, true, null),
        ResponseField.forString("color", "color", null, true, null),
        ResponseField.forString("status", "status", null, true, null)
      )

      /**
       * text, color and status are read without !!, so any of them can be null in the built
       * LineupStatus.
       */
      operator fun invoke(reader: ResponseReader): LineupStatus = reader.run {
        LineupStatus(__typename = readString(RESPONSE_FIELDS[0])!!, text = readString(RESPONSE_FIELDS[1]),
            color = readString(RESPONSE_FIELDS[2]), status = readString(RESPONSE_FIELDS[3]))
      }

      fun Mapper(): ResponseFieldMapper<LineupStatus?> = UserTeamDataLineupStatusMapper()
    }
  }
}
