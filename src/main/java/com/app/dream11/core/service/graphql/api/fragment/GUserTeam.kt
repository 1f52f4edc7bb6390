/*
 * Converts one user team object from a GraphQL response to and from typed Kotlin values using the
 * Apollo runtime. Reading goes through the companion invoke(reader) functions. The outer one reads
 * each field in the order of its RESPONSE_FIELDS array and hands each nested object or list item
 * to that nested type's invoke. The three player types pass the same reader on to a Fragments
 * holder, which builds the shared GPlayerType, GPlayer or GPlayerRole model. Writing runs the
 * other way through marshaller(), which walks the same indices and asks each child for its own
 * marshaller. Every required read ends in !!, so a missing required value throws rather than
 * producing a partial object.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import java.util.Date
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Only points, match, playerType and site are nullable, which matches the entries flagged optional
 * in the companion's RESPONSE_FIELDS. __typename has a default, but invoke always passes the value
 * read from the response.
 */
data class GUserTeam(
  val __typename: String = "UserTeam",
  val id: Int,
  val name: String,
  val points: Double?,
  val totalPoints: Double,
  val squads: List<Squad>,
  val match: Match?,
  val teamCardBackground: List<TeamCardBackground>,
  val newTeamCardBackground: List<NewTeamCardBackground>,
  val playerType: List<PlayerType>?,
  val players: List<Player>,
  val playerRoles: List<PlayerRole>,
  val teamPreviewArtwork: List<TeamPreviewArtwork>,
  val site: String?
) {
  /**
   * Writes the fields in the same index order that invoke reads them. Each nested object and list
   * item is delegated to that child's own marshaller(), so the output nests the same way the
   * response did.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    writer.writeString(RESPONSE_FIELDS[2], name)
    // points may be null; it is passed through unchanged, as its optional field entry allows.
    writer.writeDouble(RESPONSE_FIELDS[3], points)
    writer.writeDouble(RESPONSE_FIELDS[4], totalPoints)
    // Items are written one by one as objects through their own marshaller, keeping list order.
    writer.writeList(RESPONSE_FIELDS[5], squads) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
    // match is optional, so when it is absent writeObject receives a null marshaller instead of a
    // call on null.
    writer.writeObject(RESPONSE_FIELDS[6], match?.marshaller())
    writer.writeList(RESPONSE_FIELDS[7], teamCardBackground) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
    writer.writeList(RESPONSE_FIELDS[8], newTeamCardBackground) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
    // playerType is the only nullable list; when it is null, the value?.forEach guard skips the
    // item loop so nothing is dereferenced.
    writer.writeList(RESPONSE_FIELDS[9], playerType) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
    writer.writeList(RESPONSE_FIELDS[10], players) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
    writer.writeList(RESPONSE_FIELDS[11], playerRoles) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
    writer.writeList(RESPONSE_FIELDS[12], teamPreviewArtwork) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
    // site is optional and may be written as null.
    writer.writeString(RESPONSE_FIELDS[13], site)
  }

  /**
   * One squad entry of the team; all four fields are required.
   */
  data class Squad(
    val __typename: String = "BasicSquad",
    val id: Int,
    val name: String,
    val shortName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], shortName)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("shortName", "shortName", null, false, null)
      )

      /**
       * Reads by index from this type's own private RESPONSE_FIELDS; a null in any of these
       * required fields throws at its !! before a Squad is built.
       */
      operator fun invoke(reader: ResponseReader): Squad = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])!!
        val shortName = readString(RESPONSE_FIELDS[3])!!
        Squad(
          __typename = __typename,
          id = id,
          name = name,
          shortName = shortName
        )
      }

      /**
       * Wraps invoke in a ResponseFieldMapper so the Apollo runtime can build a Squad from a
       * reader without calling the operator directly.
       */
      fun Mapper(): ResponseFieldMapper<Squad> = ResponseFieldMapper.invoke { reader -> Squad(reader) }
    }
  }

  /**
   * The match summary is optional on the team, but once present all five of its fields are
   * required.
   */
  data class Match(
    val __typename: String = "BasicMatch",
    val startTime: Date,
    val id: Int,
    val status: MatchStatus,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // startTime is a custom scalar, so the field entry must be cast to CustomTypeField; the Date
      // is converted through whatever adapter the client holds for CustomType.DATE.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, startTime)
      writer.writeInt(RESPONSE_FIELDS[2], id)
      // The enum is written as its raw string, the same form that invoke reads it from.
      writer.writeString(RESPONSE_FIELDS[3], status.rawValue)
      writer.writeString(RESPONSE_FIELDS[4], name)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Match = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Uses the same cast as marshaller; a null Date result throws at !!.
        val startTime = readCustomType<Date>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val id = readInt(RESPONSE_FIELDS[2])!!
        // The enum arrives as a string and is mapped to MatchStatus by safeValueOf; the string
        // itself must be present or !! throws.
        val status = MatchStatus.safeValueOf(readString(RESPONSE_FIELDS[3])!!)
        val name = readString(RESPONSE_FIELDS[4])!!
        Match(
          __typename = __typename,
          startTime = startTime,
          id = id,
          status = status,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<Match> = ResponseFieldMapper.invoke { reader -> Match(reader) }
    }
  }

  /**
   * Artwork entry holding only a src string; a null src throws on read.
   */
  data class TeamCardBackground(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): TeamCardBackground = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        TeamCardBackground(
          __typename = __typename,
          src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<TeamCardBackground> =
          ResponseFieldMapper.invoke { reader -> TeamCardBackground(reader) }
    }
  }

  /**
   * Has the same two fields as TeamCardBackground but is a distinct type with its own field array,
   * so values of one cannot be passed where the other is expected.
   */
  data class NewTeamCardBackground(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): NewTeamCardBackground = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        NewTeamCardBackground(
          __typename = __typename,
          src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<NewTeamCardBackground> =
          ResponseFieldMapper.invoke { reader -> NewTeamCardBackground(reader) }
    }
  }

  /**
   * Player type entry whose content comes from the shared GPlayerType fragment; apart from
   * __typename it holds only the Fragments wrapper.
   */
  data class PlayerType(
    val __typename: String = "PlayerType",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment marshaller writes into the same writer, so its fields land in this object
      // rather than in a nested one.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val gPlayerType: GPlayerType
    ) {
      /**
       * writeFragment merges the GPlayerType fields into the enclosing object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(gPlayerType.marshaller())
      }

      companion object {
        /**
         * Single fragment entry keyed on __typename, with no type conditions given.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Called with the same reader as the enclosing PlayerType, after that object's __typename
         * has been read. The GPlayerType is built from the same object's fields, and a null result
         * throws at !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val gPlayerType = reader.readFragment<GPlayerType>(RESPONSE_FIELDS[0]) { reader ->
            GPlayerType(reader)
          }!!
          return Fragments(gPlayerType = gPlayerType)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader -> Fragments(reader) }
      }
    }

    companion object {
      /**
       * Both entries describe the same __typename field; only index 0 is read or written in this
       * class.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PlayerType = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Passing the reader itself rather than a nested one means the fragment reads its fields
        // from this same list item.
        val fragments = Fragments.invoke(reader)
        PlayerType(
          __typename = __typename,
          fragments = fragments
        )
      }

      /**
       * Lets the Apollo runtime build a PlayerType, including its fragment, from a reader.
       */
      fun Mapper(): ResponseFieldMapper<PlayerType> = ResponseFieldMapper.invoke { reader -> PlayerType(reader) }
    }
  }

  /**
   * Player entry backed by the shared GPlayer fragment, following the same read and write pattern
   * as PlayerType.
   */
  data class Player(
    val __typename: String = "Player",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields are written into this object alongside __typename, not under a nested key.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val gPlayer: GPlayer
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(gPlayer.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the GPlayer fragment from the current player object; if the fragment reader yields
         * null, !! throws.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val gPlayer = reader.readFragment<GPlayer>(RESPONSE_FIELDS[0]) { reader ->
            GPlayer(reader)
          }!!
          return Fragments(gPlayer = gPlayer)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader -> Fragments(reader) }
      }
    }

    companion object {
      /**
       * Two identical __typename entries; this class only uses index 0.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Player = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Same reader, so GPlayer sees the fields of this player item.
        val fragments = Fragments.invoke(reader)
        Player(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Player> = ResponseFieldMapper.invoke { reader -> Player(reader) }
    }
  }

  /**
   * Player role entry backed by the shared GPlayerRole fragment, following the same pattern as
   * PlayerType and Player.
   */
  data class PlayerRole(
    val __typename: String = "PlayerRole",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val gPlayerRole: GPlayerRole
    ) {
      /**
       * Merges the GPlayerRole fields into the enclosing role object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(gPlayerRole.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Must run on the reader of the role object itself; a null fragment throws at !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val gPlayerRole = reader.readFragment<GPlayerRole>(RESPONSE_FIELDS[0]) { reader ->
            GPlayerRole(reader)
          }!!
          return Fragments(gPlayerRole = gPlayerRole)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader -> Fragments(reader) }
      }
    }

    companion object {
      /**
       * Only index 0 of these duplicate __typename entries is used here.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PlayerRole = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        PlayerRole(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<PlayerRole> = ResponseFieldMapper.invoke { reader -> PlayerRole(reader) }
    }
  }

  /**
   * Third artwork list of the team; src is required here too.
   */
  data class TeamPreviewArtwork(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * A missing __typename or src throws at !!.
       */
      operator fun invoke(reader: ResponseReader): TeamPreviewArtwork = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        TeamPreviewArtwork(
          __typename = __typename,
          src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<TeamPreviewArtwork> =
          ResponseFieldMapper.invoke { reader -> TeamPreviewArtwork(reader) }
    }
  }

  companion object {
    /**
     * Field table for the team. The boolean argument marks optional fields: points, match,
     * playerType and site, which are the only reads in invoke without !!. invoke and marshaller
     * both address fields by index, so adding or reordering an entry means updating both at the
     * same positions.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forDouble("points", "points", null, true, null),
      ResponseField.forDouble("totalPoints", "totalPoints", null, false, null),
      ResponseField.forList("squads", "squads", null, false, null),
      ResponseField.forObject("match", "match", null, true, null),
      ResponseField.forList("teamCardBackground", "teamCardBackground", null, false, null),
      ResponseField.forList("newTeamCardBackground", "newTeamCardBackground", null, false, null),
      ResponseField.forList("playerType", "playerType", null, true, null),
      ResponseField.forList("players", "players", null, false, null),
      ResponseField.forList("playerRoles", "playerRoles", null, false, null),
      ResponseField.forList("teamPreviewArtwork", "teamPreviewArtwork", null, false, null),
      ResponseField.forString("site", "site", null, true, null)
    )

    /**
     * GraphQL text of the fragment; trimMargin strips each line's leading spaces and | marker. The
     * squads block appears twice with an identical selection, which GraphQL merges into a single
     * field.
     */
    val FRAGMENT_DEFINITION: String = """fragment GUserTeam on UserTeam {
  |  __typename
  |  id
  |  name
  |  points
  |  totalPoints
  |  squads {
  |    __typename
  |    id
  |    name
  |    shortName
  |  }
  |  match {
  |    __typename
  |    startTime
  |    id
  |    status
  |    name
  |  }
  |  teamCardBackground {
  |    __typename
  |    src
  |  }
  |  newTeamCardBackground {
  |    __typename
  |    src
  |  }
  |  playerType {
  |    __typename
  |    ...GPlayerType
  |  }
  |  players {
  |    __typename
  |    ...GPlayer
  |  }
  |  playerRoles {
  |    __typename
  |    ...GPlayerRole
  |  }
  |  squads {
  |    __typename
  |    id
  |    name
  |    shortName
  |  }
  |  teamPreviewArtwork {
  |    __typename
  |    src
  |  }
  |  site
  |}""".trimMargin()

    /**
     * Builds the team from a reader positioned on a UserTeam object. Fields are read in array
     * order, and each nested object goes through its own type's invoke.
     */
    operator fun invoke(reader: ResponseReader): GUserTeam = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val id = readInt(RESPONSE_FIELDS[1])!!
      val name = readString(RESPONSE_FIELDS[2])!!
      // points is optional, so null passes through; totalPoints on the next line uses !! and
      // throws when absent.
      val points = readDouble(RESPONSE_FIELDS[3])
      val totalPoints = readDouble(RESPONSE_FIELDS[4])!!
      // For a required list, the list itself is forced with !! and then map { it!! } forces each
      // element. For example, squads [ {…}, null ] throws on the second item, while an empty list
      // gives an empty list.
      val squads = readList(RESPONSE_FIELDS[5]) { reader ->
        reader.readObject<Squad> { reader ->
          Squad(reader)
        }
      }!!.map { it!! }
      // match is optional; a null from readObject stays null here, with no !!.
      val match = readObject<Match>(RESPONSE_FIELDS[6]) { reader ->
        Match(reader)
      }
      val teamCardBackground = readList(RESPONSE_FIELDS[7]) { reader ->
        reader.readObject<TeamCardBackground> { reader ->
          TeamCardBackground(reader)
        }
      }!!.map { it!! }
      val newTeamCardBackground = readList(RESPONSE_FIELDS[8]) { reader ->
        reader.readObject<NewTeamCardBackground> { reader ->
          NewTeamCardBackground(reader)
        }
      }!!.map { it!! }
      // playerType uses ?.map, so a null list stays null, but a null item inside a present list
      // still throws.
      val playerType = readList(RESPONSE_FIELDS[9]) { reader ->
        reader.readObject<PlayerType> { reader ->
          PlayerType(reader)
        }
      }?.map { it!! }
      // Each item goes through Player.invoke, which then reads the GPlayer fragment from that same
      // item object.
      val players = readList(RESPONSE_FIELDS[10]) { reader ->
        reader.readObject<Player> { reader ->
          Player(reader)
        }
      }!!.map { it!! }
      // Same required-list rule as squads: both a null list and a null role item throw.
      val playerRoles = readList(RESPONSE_FIELDS[11]) { reader ->
        reader.readObject<PlayerRole> { reader ->
          PlayerRole(reader)
        }
      }!!.map { it!! }
      val teamPreviewArtwork = readList(RESPONSE_FIELDS[12]) { reader ->
        reader.readObject<TeamPreviewArtwork> { reader ->
          TeamPreviewArtwork(reader)
        }
      }!!.map { it!! }
      // site is optional and stays null when missing.
      val site = readString(RESPONSE_FIELDS[13])
      GUserTeam(
        __typename = __typename,
        id = id,
        name = name,
        points = points,
        totalPoints = totalPoints,
        squads = squads,
        match = match,
        teamCardBackground = teamCardBackground,
        newTeamCardBackground = newTeamCardBackground,
        playerType = playerType,
        players = players,
        playerRoles = playerRoles,
        teamPreviewArtwork = teamPreviewArtwork,
        site = site
      )
    }

    /**
     * Lets the Apollo runtime build a whole GUserTeam from a ResponseReader through the companion
     * invoke.
     */
    fun Mapper(): ResponseFieldMapper<GUserTeam> = ResponseFieldMapper.invoke { reader -> GUserTeam(reader) }
  }
}
