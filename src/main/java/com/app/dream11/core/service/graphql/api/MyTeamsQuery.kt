/*
 * Fetches, for one site, tour and match, the site's team-building settings together with the
 * match's squads and user teams, and maps the JSON response into nested data classes. The three
 * constructor values become the operation's variables, and QUERY_DOCUMENT binds them as site(slug:
 * $site), tour(id: $tourId) and match(id: $matchId). The argument maps in the RESPONSE_FIELDS of
 * Data, Site and Tour repeat those bindings. Each class's invoke reads its fields by index from a
 * private RESPONSE_FIELDS and hands nested objects and lists to named readers, while marshaller
 * walks the same indices to write the object back. A GraphQL type selected in several places gets
 * one class per selection, for example Artwork, Artwork1, Artwork2 and Artwork3.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.app.dream11.core.service.graphql.api.type.CustomType
import java.io.IOException
import java.util.Date
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * A user's teams for a match of a tour, with what the team cards show: the site's player types, roles, team
 * criteria and artworks, the match's squads and each team's players. Its variables, readers, writers and mappers
 * are the pieces beside it (MyTeamsQueryVariables, MyTeamsQuery*Reader/Mapper/Writer).
 */
data class MyTeamsQuery(
  val site: String,
  val tourId: Int,
  val matchId: Int
) : Query<MyTeamsQuery.Data, MyTeamsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = MyTeamsQueryVariables(this)

  /**
   * Unlike MyProfileQuery, no fragment definition is appended, since this document spreads no
   * fragments.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the instance built at construction rather than a new one per call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * SimpleOperationResponseParser gets its mapper for the data object from here.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = MyTeamsQueryResponseFieldMapper()

  /**
   * Match.startTime goes through whatever adapter these ScalarTypeAdapters hold for
   * CustomType.DATE, so the adapters passed here decide how that field is decoded.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer and reuses the stream overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, which then also has to supply the handling for the DATE
   * field.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Same fallback to ScalarTypeAdapters.DEFAULT for byte input.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixed flags: no persisted-query-only request, and the full document plus variables go in the
   * body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * The only overload where the caller sets both flags. They reach the composer in the order
   * autoPersistQueries, then withQueryDocument.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Stands for QUERY_DOCUMENT when queries are persisted, so editing the document without updating
   * this breaks that path.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the parsed type and the wrapped type, so it passes through unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * site is nullable, so an unknown slug can yield a Data with site null instead of a parse
   * failure.
   */
  data class Data(
    val site: Site?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], site?.marshaller())
    }

    companion object {
      /**
       * The argument map says the slug argument takes the value of the operation's site variable.
       * It must mirror site(slug: $site) in QUERY_DOCUMENT, because Apollo resolves it against
       * variables() when it builds the field's key.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("site", "site", mapOf<String, Any>(
                    "slug" to mapOf("kind" to "Variable", "variableName" to "site")), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = MyTeamsQueryDataMapper()

      /**
       * A null site is passed through to Data without any check.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          site = reader.readObject(RESPONSE_FIELDS[0], MyTeamsQueryDataSiteReader)
      )
    }
  }

  /**
   * playerTypes and roles are the only non-null lists here. Every other member except __typename
   * may be null.
   */
  data class Site(
    val __typename: String = "Site",
    val artworks: List<Artwork>?,
    val playerTypes: List<PlayerType>,
    val roles: List<Role>,
    val teamPreviewArtworks: List<TeamPreviewArtwork>?,
    val teamCriteria: TeamCriteria?,
    val tour: Tour?
  ) {
    /**
     * Each list goes through its own writer object, and null objects are written as null via the
     * safe call.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], artworks, MyTeamsQuerySiteArtworksWriter)
      writer.writeList(RESPONSE_FIELDS[2], playerTypes, MyTeamsQuerySitePlayerTypesWriter)
      writer.writeList(RESPONSE_FIELDS[3], roles, MyTeamsQuerySiteRolesWriter)
      writer.writeList(RESPONSE_FIELDS[4], teamPreviewArtworks, MyTeamsQuerySiteTeamPreviewArtworksWriter)
      writer.writeObject(RESPONSE_FIELDS[5], teamCriteria?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], tour?.marshaller())
    }

    companion object {
      /**
       * Entries 2 and 3 are flagged non-nullable to match the non-null playerTypes and roles.
       * Entry 6 binds the tour's id argument to the tourId variable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("artworks", "artworks", null, true, null),
          ResponseField.forList("playerTypes", "playerTypes", null, false, null),
          ResponseField.forList("roles", "roles", null, false, null),
          ResponseField.forList("teamPreviewArtworks", "teamPreviewArtworks", null, true, null),
          ResponseField.forObject("teamCriteria", "teamCriteria", null, true, null),
          ResponseField.forObject("tour", "tour", mapOf<String, Any>(
                    "id" to mapOf("kind" to "Variable", "variableName" to "tourId")), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Site> = MyTeamsQuerySiteMapper()

      /**
       * playerTypes and roles use !! on the list itself, so an absent list throws, while an empty
       * array yields an empty list. Every list also uses it!! per item, so [a, null] throws too.
       */
      operator fun invoke(reader: ResponseReader): Site = Site(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          artworks = reader.readList(RESPONSE_FIELDS[1], MyTeamsQuerySiteArtworkMapper)?.map { it!! },
          playerTypes = reader.readList(RESPONSE_FIELDS[2], MyTeamsQuerySitePlayerTypesMapper)!!.map { it!! },
          roles = reader.readList(RESPONSE_FIELDS[3], MyTeamsQuerySiteRolesMapper)!!.map { it!! },
          teamPreviewArtworks = reader.readList(RESPONSE_FIELDS[4], MyTeamsQuerySiteTeamPreviewArtworkMapper)?.map { it!! },
          teamCriteria = reader.readObject(RESPONSE_FIELDS[5], MyTeamsQuerySiteTeamCriteriaReader),
          tour = reader.readObject(RESPONSE_FIELDS[6], MyTeamsQuerySiteTourReader)
      )
    }
  }

  /**
   * Site-level artwork. src and type are both optional.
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

      fun Mapper(): ResponseFieldMapper<Artwork> = MyTeamsQueryArtworkMapper()

      /**
       * Reads __typename with !!, as every invoke in this file does, so an object missing
       * __typename fails the parse.
       */
      operator fun invoke(reader: ResponseReader): Artwork = Artwork(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1]),
          type = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * id and name are required. minPerTeam and maxPerTeam may be null, and nothing here checks that
   * the minimum is at or below the maximum.
   */
  data class PlayerType(
    val __typename: String = "PlayerType",
    val id: Int,
    val name: String,
    val shortName: String?,
    val minPerTeam: Int?,
    val maxPerTeam: Int?,
    val artworks: List<Artwork1>?
  ) {
    /**
     * Writes id even though it is a non-null Int, through the same nullable writeInt used for
     * optional fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], shortName)
      writer.writeInt(RESPONSE_FIELDS[4], minPerTeam)
      writer.writeInt(RESPONSE_FIELDS[5], maxPerTeam)
      writer.writeList(RESPONSE_FIELDS[6], artworks, MyTeamsQueryPlayerTypeArtworksWriter)
    }

    companion object {
      /**
       * Seven entries read by indices 0 through 6 in both invoke and marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("shortName", "shortName", null, true, null),
          ResponseField.forInt("minPerTeam", "minPerTeam", null, true, null),
          ResponseField.forInt("maxPerTeam", "maxPerTeam", null, true, null),
          ResponseField.forList("artworks", "artworks", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<PlayerType> = MyTeamsQueryPlayerTypeMapper()

      /**
       * id and name use !!, so a player type without either one fails the whole response. The
       * nullable count limits pass through as read.
       */
      operator fun invoke(reader: ResponseReader): PlayerType = PlayerType(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          shortName = reader.readString(RESPONSE_FIELDS[3]),
          minPerTeam = reader.readInt(RESPONSE_FIELDS[4]),
          maxPerTeam = reader.readInt(RESPONSE_FIELDS[5]),
          artworks = reader.readList(RESPONSE_FIELDS[6], MyTeamsQueryPlayerTypeArtworkMapper)?.map { it!! }
      )
    }
  }

  /**
   * Artwork selected under playerTypes. It matches Artwork field for field but is a distinct type,
   * so values don't mix without copying.
   */
  data class Artwork1(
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

      fun Mapper(): ResponseFieldMapper<Artwork1> = MyTeamsQueryArtwork1Mapper()

      /**
       * Built only from the reader's values, because invoke never relies on the __typename
       * default.
       */
      operator fun invoke(reader: ResponseReader): Artwork1 = Artwork1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1]),
          type = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * Site-wide role with its point multiplier. Role1 under each player selects artworks instead of
   * pointMultiplier, so the two don't share fields beyond id and name.
   */
  data class Role(
    val __typename: String = "PlayerRole",
    val id: Int,
    val name: String,
    val pointMultiplier: Double?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeDouble(RESPONSE_FIELDS[3], pointMultiplier)
    }

    companion object {
      /**
       * pointMultiplier is read as a Double and may be null. Only id and name are flagged
       * required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forDouble("pointMultiplier", "pointMultiplier", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Role> = MyTeamsQueryRoleMapper()

      /**
       * id and name use !!, while a missing multiplier becomes null instead of a default.
       */
      operator fun invoke(reader: ResponseReader): Role = Role(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          pointMultiplier = reader.readDouble(RESPONSE_FIELDS[3])
      )
    }
  }

  /**
   * Artwork list kept separately for team previews. Its fields are all optional apart from
   * __typename.
   */
  data class TeamPreviewArtwork(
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

      fun Mapper(): ResponseFieldMapper<TeamPreviewArtwork> = MyTeamsQueryTeamPreviewArtworkMapper()

      operator fun invoke(reader: ResponseReader): TeamPreviewArtwork = TeamPreviewArtwork(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1]),
          type = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * Site limits for a team: total credits as a Double, players per squad and total players as
   * Ints. Each may be null, and this class does nothing but carry them.
   */
  data class TeamCriteria(
    val __typename: String = "TeamCriteria",
    val totalCredits: Double?,
    val maxPlayerPerSquad: Int?,
    val totalPlayerCount: Int?
  ) {
    /**
     * Writes the three limits in index order 1 to 3 after __typename.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], totalCredits)
      writer.writeInt(RESPONSE_FIELDS[2], maxPlayerPerSquad)
      writer.writeInt(RESPONSE_FIELDS[3], totalPlayerCount)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("totalCredits", "totalCredits", null, true, null),
          ResponseField.forInt("maxPlayerPerSquad", "maxPlayerPerSquad", null, true, null),
          ResponseField.forInt("totalPlayerCount", "totalPlayerCount", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<TeamCriteria> = MyTeamsQueryTeamCriteriaMapper()

      /**
       * Missing limits become null. No default value or range check is applied.
       */
      operator fun invoke(reader: ResponseReader): TeamCriteria = TeamCriteria(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          totalCredits = reader.readDouble(RESPONSE_FIELDS[1]),
          maxPlayerPerSquad = reader.readInt(RESPONSE_FIELDS[2]),
          totalPlayerCount = reader.readInt(RESPONSE_FIELDS[3])
      )
    }
  }

  /**
   * The tour chosen by the tourId variable. id is required, and match may be null when no match
   * matches matchId.
   */
  data class Tour(
    val __typename: String = "Tour",
    val id: Int,
    val name: String?,
    val match: Match?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeObject(RESPONSE_FIELDS[3], match?.marshaller())
    }

    companion object {
      /**
       * Entry 3 binds the match's id argument to the matchId variable, mirroring match(id:
       * $matchId) in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forObject("match", "match", mapOf<String, Any>(
                    "id" to mapOf("kind" to "Variable", "variableName" to "matchId")), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Tour> = MyTeamsQueryTourMapper()

      /**
       * match is read through its own reader and left null when absent.
       */
      operator fun invoke(reader: ResponseReader): Tour = Tour(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          match = reader.readObject(RESPONSE_FIELDS[3], MyTeamsQueryTourMatchReader)
      )
    }
  }

  /**
   * startTime is the only custom scalar in this query and is typed java.util.Date. squads and
   * userTeams may each be null independently.
   */
  data class Match(
    val __typename: String = "Match",
    val id: Int,
    val name: String?,
    val startTime: Date?,
    val squads: List<Squad>?,
    val userTeams: List<UserTeam>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      // The cast holds only because entry 3 is built with forCustomType. Moving that entry without
      // moving the cast makes it throw ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startTime)
      writer.writeList(RESPONSE_FIELDS[4], squads, MyTeamsQueryMatchSquadsWriter)
      writer.writeList(RESPONSE_FIELDS[5], userTeams, MyTeamsQueryMatchUserTeamsWriter)
    }

    companion object {
      /**
       * CustomType.DATE on entry 3 is the type key used to find the scalar adapter for startTime.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forCustomType("startTime", "startTime", null, true, CustomType.DATE, null),
          ResponseField.forList("squads", "squads", null, true, null),
          ResponseField.forList("userTeams", "userTeams", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Match> = MyTeamsQueryMatchMapper()

      /**
       * readCustomType uses the same cast and returns null when startTime is absent. The lists
       * follow the null-list-allowed, null-item-fails rule.
       */
      operator fun invoke(reader: ResponseReader): Match = Match(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
          squads = reader.readList(RESPONSE_FIELDS[4], MyTeamsQueryMatchSquadsMapper)?.map { it!! },
          userTeams = reader.readList(RESPONSE_FIELDS[5], MyTeamsQueryMatchUserTeamsMapper)?.map { it!! }
      )
    }
  }

  /**
   * Squad of the match, with name and shortName optional and a list of flag artworks.
   */
  data class Squad(
    val __typename: String = "Squad",
    val id: Int,
    val name: String?,
    val shortName: String?,
    val flags: List<Flag>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], shortName)
      writer.writeList(RESPONSE_FIELDS[4], flags, MyTeamsQuerySquadFlagsWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forString("shortName", "shortName", null, true, null),
          ResponseField.forList("flags", "flags", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Squad> = MyTeamsQuerySquadMapper()

      /**
       * id uses !!, so a squad without an id fails the parse. A null flags list stays null.
       */
      operator fun invoke(reader: ResponseReader): Squad = Squad(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          shortName = reader.readString(RESPONSE_FIELDS[3]),
          flags = reader.readList(RESPONSE_FIELDS[4], MyTeamsQuerySquadFlagMapper)?.map { it!! }
      )
    }
  }

  /**
   * Flag artwork under a match squad. Only src is selected, unlike the other artwork classes,
   * which also read type.
   */
  data class Flag(
    val __typename: String = "Artwork",
    val src: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Flag> = MyTeamsQueryFlagMapper()

      operator fun invoke(reader: ResponseReader): Flag = Flag(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  /**
   * A team of the user in this match. players may be null, and nothing here checks the list size
   * against TeamCriteria.
   */
  data class UserTeam(
    val __typename: String = "UserTeam",
    val id: Int,
    val name: String?,
    val players: List<Player>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeList(RESPONSE_FIELDS[3], players, MyTeamsQueryUserTeamPlayersWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forList("players", "players", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<UserTeam> = MyTeamsQueryUserTeamMapper()

      /**
       * id is required. A null players list stays null, and a null player inside the list fails.
       */
      operator fun invoke(reader: ResponseReader): UserTeam = UserTeam(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          players = reader.readList(RESPONSE_FIELDS[3], MyTeamsQueryUserTeamPlayersMapper)?.map { it!! }
      )
    }
  }

  /**
   * isCaptain and isViceCaptain are nullable Booleans, so null is distinct from false. Nothing in
   * this class stops both from being true.
   */
  data class Player(
    val __typename: String = "Player",
    val id: Int,
    val name: String?,
    val credits: Double?,
    val isCaptain: Boolean?,
    val isViceCaptain: Boolean?,
    val artworks: List<Artwork2>?,
    val type: Type?,
    val role: Role1?,
    val squad: Squad1?
  ) {
    /**
     * Writes the ten fields in RESPONSE_FIELDS order. type, role and squad each write their own
     * nested object, or null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeDouble(RESPONSE_FIELDS[3], credits)
      writer.writeBoolean(RESPONSE_FIELDS[4], isCaptain)
      writer.writeBoolean(RESPONSE_FIELDS[5], isViceCaptain)
      writer.writeList(RESPONSE_FIELDS[6], artworks, MyTeamsQueryPlayerArtworksWriter)
      writer.writeObject(RESPONSE_FIELDS[7], type?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], role?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], squad?.marshaller())
    }

    companion object {
      /**
       * Entries 7 to 9 are objects read through separate readers into Type, Role1 and Squad1.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forDouble("credits", "credits", null, true, null),
          ResponseField.forBoolean("isCaptain", "isCaptain", null, true, null),
          ResponseField.forBoolean("isViceCaptain", "isViceCaptain", null, true, null),
          ResponseField.forList("artworks", "artworks", null, true, null),
          ResponseField.forObject("type", "type", null, true, null),
          ResponseField.forObject("role", "role", null, true, null),
          ResponseField.forObject("squad", "squad", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Player> = MyTeamsQueryPlayerMapper()

      /**
       * Only __typename and id are required. credits, the captain flags and the three nested
       * objects all stay null when absent.
       */
      operator fun invoke(reader: ResponseReader): Player = Player(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          credits = reader.readDouble(RESPONSE_FIELDS[3]),
          isCaptain = reader.readBoolean(RESPONSE_FIELDS[4]),
          isViceCaptain = reader.readBoolean(RESPONSE_FIELDS[5]),
          artworks = reader.readList(RESPONSE_FIELDS[6], MyTeamsQueryPlayerArtworkMapper)?.map { it!! },
          type = reader.readObject(RESPONSE_FIELDS[7], MyTeamsQueryPlayerTypeReader),
          role = reader.readObject(RESPONSE_FIELDS[8], MyTeamsQueryPlayerRoleReader),
          squad = reader.readObject(RESPONSE_FIELDS[9], MyTeamsQueryPlayerSquadReader)
      )
    }
  }

  /**
   * Artwork attached to a single player, kept apart from the other artwork classes by its position
   * in the selection.
   */
  data class Artwork2(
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

      fun Mapper(): ResponseFieldMapper<Artwork2> = MyTeamsQueryArtwork2Mapper()

      operator fun invoke(reader: ResponseReader): Artwork2 = Artwork2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1]),
          type = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * Player type as seen from a player. It omits minPerTeam, maxPerTeam and artworks, which the
   * site-level PlayerType carries.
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

      fun Mapper(): ResponseFieldMapper<Type> = MyTeamsQueryTypeMapper()

      /**
       * id and name use !!, mirroring PlayerType.invoke for the fields they share.
       */
      operator fun invoke(reader: ResponseReader): Type = Type(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          shortName = reader.readString(RESPONSE_FIELDS[3])
      )
    }
  }

  /**
   * Player role with artworks but without the pointMultiplier found in the site-level Role.
   */
  data class Role1(
    val __typename: String = "PlayerRole",
    val id: Int,
    val name: String,
    val artworks: List<Artwork3>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeList(RESPONSE_FIELDS[3], artworks, MyTeamsQueryRole1ArtworksWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forList("artworks", "artworks", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Role1> = MyTeamsQueryRole1Mapper()

      /**
       * The artwork list is read with MyTeamsQueryRole1ArtworkMapper, and null items inside it
       * fail.
       */
      operator fun invoke(reader: ResponseReader): Role1 = Role1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          artworks = reader.readList(RESPONSE_FIELDS[3], MyTeamsQueryRole1ArtworkMapper)?.map { it!! }
      )
    }
  }

  /**
   * Artwork under a player's role. It has the same fields as Artwork, but is a separate class.
   */
  data class Artwork3(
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

      fun Mapper(): ResponseFieldMapper<Artwork3> = MyTeamsQueryArtwork3Mapper()

      operator fun invoke(reader: ResponseReader): Artwork3 = Artwork3(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1]),
          type = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * Squad of a single player, without the name that the match-level Squad selects.
   */
  data class Squad1(
    val __typename: String = "Squad",
    val id: Int,
    val shortName: String?,
    val flags: List<Flag1>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], shortName)
      writer.writeList(RESPONSE_FIELDS[3], flags, MyTeamsQuerySquad1FlagsWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("shortName", "shortName", null, true, null),
          ResponseField.forList("flags", "flags", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Squad1> = MyTeamsQuerySquad1Mapper()

      /**
       * id is required. shortName and flags pass through as null when absent.
       */
      operator fun invoke(reader: ResponseReader): Squad1 = Squad1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          shortName = reader.readString(RESPONSE_FIELDS[2]),
          flags = reader.readList(RESPONSE_FIELDS[3], MyTeamsQuerySquad1FlagMapper)?.map { it!! }
      )
    }
  }

  /**
   * Flag under a player's squad. Like Flag, it reads only src.
   */
  data class Flag1(
    val __typename: String = "Artwork",
    val src: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Flag1> = MyTeamsQueryFlag1Mapper()

      /**
       * Reads __typename and src in the same order as Flag.invoke.
       */
      operator fun invoke(reader: ResponseReader): Flag1 = Flag1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  companion object {
    /**
     * Stands for QUERY_DOCUMENT in persisted-query requests, so it has to change whenever that
     * text does.
     */
    const val OPERATION_ID: String = "12f22aa10105a09be7604b83960c4172bcd95a49f1b47d59a6a49b466f87b507"

    /**
     * The $ signs are escaped so Kotlin keeps the literal GraphQL variable names. The selection
     * tree here has to match the classes and RESPONSE_FIELDS above, field for field.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query MyTeams(\$site: String!, \$tourId: Int!, \$matchId: Int!) {\n" +
        "  site(slug: \$site) {\n" +
        "    __typename\n" +
        "    artworks {\n" +
        "      __typename\n" +
        "      src\n" +
        "      type\n" +
        "    }\n" +
        "    playerTypes {\n" +
        "      __typename\n" +
        "      id\n" +
        "      name\n" +
        "      shortName\n" +
        "      minPerTeam\n" +
        "      maxPerTeam\n" +
        "      artworks {\n" +
        "        __typename\n" +
        "        src\n" +
        "        type\n" +
        "      }\n" +
        "    }\n" +
        "    roles {\n" +
        "      __typename\n" +
        "      id\n" +
        "      name\n" +
        "      pointMultiplier\n" +
        "    }\n" +
        "    teamPreviewArtworks {\n" +
        "      __typename\n" +
        "      src\n" +
        "      type\n" +
        "    }\n" +
        "    teamCriteria {\n" +
        "      __typename\n" +
        "      totalCredits\n" +
        "      maxPlayerPerSquad\n" +
        "      totalPlayerCount\n" +
        "    }\n" +
        "    tour(id: \$tourId) {\n" +
        "      __typename\n" +
        "      id\n" +
        "      name\n" +
        "      match(id: \$matchId) {\n" +
        "        __typename\n" +
        "        id\n" +
        "        name\n" +
        "        startTime\n" +
        "        squads {\n" +
        "          __typename\n" +
        "          id\n" +
        "          name\n" +
        "          shortName\n" +
        "          flags {\n" +
        "            __typename\n" +
        "            src\n" +
        "          }\n" +
        "        }\n" +
        "        userTeams {\n" +
        "          __typename\n" +
        "          id\n" +
        "          name\n" +
        "          players {\n" +
        "            __typename\n" +
        "            id\n" +
        "            name\n" +
        "            credits\n" +
        "            isCaptain\n" +
        "            isViceCaptain\n" +
        "            artworks {\n" +
        "              __typename\n" +
        "              src\n" +
        "              type\n" +
        "            }\n" +
        "            type {\n" +
        "              __typename\n" +
        "              id\n" +
        "              name\n" +
        "              shortName\n" +
        "            }\n" +
        "            role {\n" +
        "              __typename\n" +
        "              id\n" +
        "              name\n" +
        "              artworks {\n" +
        "                __typename\n" +
        "                src\n" +
        "                type\n" +
        "              }\n" +
        "            }\n" +
        "            squad {\n" +
        "              __typename\n" +
        "              id\n" +
        "              shortName\n" +
        "              flags {\n" +
        "                __typename\n" +
        "                src\n" +
        "              }\n" +
        "            }\n" +
        "          }\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * Returns "MyTeams", the name declared in the query text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MyTeams"
    }
  }
}
