/*
 * Fetches, in one GraphQL query, a site's player roles and one player's details for a match, on
 * the Apollo runtime. The constructor values feed a variables object that composeRequestBody sends
 * along with the minified document. parse hands the response to SimpleOperationResponseParser,
 * which builds Data through responseFieldMapper. Each nested class reads its fields with invoke
 * and writes them back with marshaller, and both index the same private RESPONSE_FIELDS array, so
 * those three must stay in step. The playingStyleIcon list depends on shouldFetchPlayingTypes,
 * which defaults to an absent input.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import java.io.IOException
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
 * A player's role-wise preview in a match: the site's player roles, and the player with his type, tour
 * statistics (each against an opponent squad), skill info, the teams he is in by role and, when asked for, his playing
 * style icons. Its variables (RolewisePreviewQueryVariables1 and their marshaller, each with its own string decoder),
 * readers, list writers and mappers are the pieces beside it; nothing in the tree names its scalar fields, so the
 * roles, the player, his type and the opponent squad select what the other documents select on those types (MyTeamsQuery's
 * roles, GPlayer), and the other parts their __typename and the nested parts the pieces name. The player's id variable
 * is named after the query's property (its name in the variables is hidden by their decoders, README).
 */
data class RolewisePreviewQuery(
  val site: String,
  val tourId: Int,
  val matchId: Int,
  val id: Int,
  val shouldFetchPlayingTypes: Input<Boolean> = Input.absent()
) : Query<RolewisePreviewQuery.Data, RolewisePreviewQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = RolewisePreviewQueryVariables1(this)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each call makes a new mapper, which the response parser uses to turn the top-level reader into
   * Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = RolewisePreviewQueryResponseFieldMapperInlinedInvoke1()

  /**
   * The other three parse overloads all end here. The ByteString forms wrap the bytes in an okio
   * Buffer, and the forms without adapters pass ScalarTypeAdapters.DEFAULT. An IOException from
   * reading the source propagates to the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The two booleans turn automatic persisted queries off and put the full query document text in
   * the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * This is the only overload that lets the caller choose. With autoPersistQueries true and
   * withQueryDocument false, the body relies on OPERATION_ID to name the document instead of its
   * text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Query data and wrapped data share the Data type, so nothing needs converting.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val site: Site,
    val player: Player?
  ) : Operation.Data {
    /**
     * Writes in RESPONSE_FIELDS index order, and a null player is written as a null object.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], site.marshaller())
      writer.writeObject(RESPONSE_FIELDS[1], player?.marshaller())
    }

    companion object {
      /**
       * site is declared non-optional and takes its slug argument from the site variable. player
       * is optional and takes all four of its arguments from variables of the same names. These
       * maps are variable references, not values.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("site", "site", mapOf<String, Any>(
                    "slug" to mapOf("kind" to "Variable", "variableName" to "site")), false, null),
          ResponseField.forObject("player", "player", mapOf<String, Any>(
                    "site" to mapOf("kind" to "Variable", "variableName" to "site"),
                    "tourId" to mapOf("kind" to "Variable", "variableName" to "tourId"),
                    "matchId" to mapOf("kind" to "Variable", "variableName" to "matchId"),
                    "id" to mapOf("kind" to "Variable", "variableName" to "id")), true, null)
      )

      /**
       * Gives a fresh mapper for Data, for callers that need a ResponseFieldMapper rather than
       * invoke.
       */
      fun Mapper(): ResponseFieldMapper<Data> = RolewisePreviewQueryDataCompanionMapperInlinedInvoke1()

      /**
       * site must be present, because the !! throws NullPointerException if the reader returns
       * null for it. A missing player simply leaves player null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          site = reader.readObject(RESPONSE_FIELDS[0], RolewisePreviewQueryDataCompanionInvoke1Site1)!!,
          player = reader.readObject(RESPONSE_FIELDS[1], RolewisePreviewQueryDataCompanionInvoke1Player1)
      )
    }
  }

  data class Site(
    val __typename: String = "Site",
    val roles: List<Role>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], roles, RolewisePreviewQuerySiteMarshaller11)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("roles", "roles", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Site> = RolewisePreviewQuerySiteCompanionMapperInlinedInvoke1()

      /**
       * A missing roles list stays null, but map { it!! } throws NullPointerException on any null
       * element. So a response with roles [null] fails, while one with roles null parses.
       */
      operator fun invoke(reader: ResponseReader): Site = Site(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          roles = reader.readList(RESPONSE_FIELDS[1], RolewisePreviewQuerySiteCompanionInvoke1Roles1)?.map { it!! }
      )
    }
  }

  data class Role(
    val __typename: String = "PlayerRole",
    val id: Int,
    val name: String?,
    val pointMultiplier: Double?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeDouble(RESPONSE_FIELDS[3], pointMultiplier)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forDouble("pointMultiplier", "pointMultiplier", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Role> = RolewisePreviewQueryRoleCompanionMapperInlinedInvoke1()

      /**
       * Only __typename and id are required; name and pointMultiplier are read as nullable and
       * pass through as null when absent.
       */
      operator fun invoke(reader: ResponseReader): Role = Role(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          pointMultiplier = reader.readDouble(RESPONSE_FIELDS[3])
      )
    }
  }

  /**
   * Every field but __typename and id may be null, including each of the four lists.
   */
  data class Player(
    val __typename: String = "Player",
    val id: Int,
    val name: String?,
    val type: Type?,
    val tourStatistics: List<TourStatistic>?,
    val skillInfo: List<SkillInfo>?,
    val teamsToRole: List<TeamsToRole>?,
    val playingStyleIcon: List<PlayingStyleIcon>?
  ) {
    /**
     * Eight writes in the same index order as RESPONSE_FIELDS. The four lists each go through
     * their own list writer, and type writes a null object when absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeObject(RESPONSE_FIELDS[3], type?.marshaller())
      writer.writeList(RESPONSE_FIELDS[4], tourStatistics, RolewisePreviewQueryPlayerMarshaller11)
      writer.writeList(RESPONSE_FIELDS[5], skillInfo, RolewisePreviewQueryPlayerMarshaller12)
      writer.writeList(RESPONSE_FIELDS[6], teamsToRole, RolewisePreviewQueryPlayerMarshaller13)
      writer.writeList(RESPONSE_FIELDS[7], playingStyleIcon, RolewisePreviewQueryPlayerMarshaller14)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forObject("type", "type", null, true, null),
          ResponseField.forList("tourStatistics", "tourStatistics", null, true, null),
          ResponseField.forList("skillInfo", "skillInfo", null, true, null),
          ResponseField.forList("teamsToRole", "teamsToRole", null, true, null),
          ResponseField.forList("playingStyleIcon", "playingStyleIcon", null, true, listOf(
                    ResponseField.Condition.booleanCondition("shouldFetchPlayingTypes", false)))
      )

      fun Mapper(): ResponseFieldMapper<Player> = RolewisePreviewQueryPlayerCompanionMapperInlinedInvoke1()

      /**
       * Reads the eight fields in order. Each list present in the response is unwrapped with map {
       * it!! }, so a null element in any of them throws NullPointerException, while an absent list
       * stays null.
       */
      operator fun invoke(reader: ResponseReader): Player = Player(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          type = reader.readObject(RESPONSE_FIELDS[3], RolewisePreviewQueryPlayerCompanionInvoke1Type1),
          tourStatistics = reader.readList(RESPONSE_FIELDS[4], RolewisePreviewQueryPlayerCompanionInvoke1TourStatistics1)?.map { it!! },
          skillInfo = reader.readList(RESPONSE_FIELDS[5], RolewisePreviewQueryPlayerCompanionInvoke1SkillInfo1)?.map { it!! },
          teamsToRole = reader.readList(RESPONSE_FIELDS[6], RolewisePreviewQueryPlayerCompanionInvoke1TeamsToRole1)?.map { it!! },
          playingStyleIcon = reader.readList(RESPONSE_FIELDS[7], RolewisePreviewQueryPlayerCompanionInvoke1PlayingStyleIcon1)?.map { it!! }
      )
    }
  }

  /**
   * Read and written exactly like OpponentSquad: a required id and two optional names.
   */
  data class Type(
    val __typename: String = "PlayerType",
    val id: Int,
    val name: String?,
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
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forString("shortName", "shortName", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Type> = RolewisePreviewQueryTypeCompanionMapperInlinedInvoke1()

      operator fun invoke(reader: ResponseReader): Type = Type(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          shortName = reader.readString(RESPONSE_FIELDS[3])
      )
    }
  }

  /**
   * Only the opponent squad is selected per statistic, so each entry carries nothing else, and the
   * squad itself may be null.
   */
  data class TourStatistic(
    val __typename: String = "TourStatistic",
    val opponentSquad: OpponentSquad?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], opponentSquad?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("opponentSquad", "opponentSquad", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<TourStatistic> = RolewisePreviewQueryTourStatisticCompanionMapperInlinedInvoke1()

      operator fun invoke(reader: ResponseReader): TourStatistic = TourStatistic(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          opponentSquad = reader.readObject(RESPONSE_FIELDS[1], RolewisePreviewQueryTourStatisticCompanionInvoke1OpponentSquad1)
      )
    }
  }

  data class OpponentSquad(
    val __typename: String = "Squad",
    val id: Int,
    val name: String?,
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
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forString("shortName", "shortName", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<OpponentSquad> = RolewisePreviewQueryOpponentSquadCompanionMapperInlinedInvoke1()

      /**
       * A missing id throws NullPointerException through !!; name and shortName may be null.
       */
      operator fun invoke(reader: ResponseReader): OpponentSquad = OpponentSquad(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          shortName = reader.readString(RESPONSE_FIELDS[3])
      )
    }
  }

  /**
   * Selects only __typename, so an entry says nothing beyond its presence, and the number of
   * entries in skillInfo is all its contents show.
   */
  data class SkillInfo(
    val __typename: String = "SkillInfo"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<SkillInfo> = RolewisePreviewQuerySkillInfoCompanionMapperInlinedInvoke1()

      operator fun invoke(reader: ResponseReader): SkillInfo = SkillInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }

  /**
   * teamId is a nullable list of nullable Ints, the one list in this query whose elements keep
   * their nullability.
   */
  data class TeamsToRole(
    val __typename: String = "TeamsToRole",
    val teamId: List<Int?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], teamId, RolewisePreviewQueryTeamsToRoleMarshaller11)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("teamId", "teamId", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<TeamsToRole> = RolewisePreviewQueryTeamsToRoleCompanionMapperInlinedInvoke1()

      operator fun invoke(reader: ResponseReader): TeamsToRole = TeamsToRole(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          teamId = reader.readList<Int>(RESPONSE_FIELDS[1]) { RolewisePreviewQueryTeamsToRoleCompanionInvoke1TeamId1(it)!! }
      )
    }
  }

  /**
   * Like SkillInfo, this selects only __typename. The list is present only when the
   * shouldFetchPlayingTypes condition lets it through.
   */
  data class PlayingStyleIcon(
    val __typename: String = "PlayingStyleIcon"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<PlayingStyleIcon> = RolewisePreviewQueryPlayingStyleIconCompanionMapperInlinedInvoke1()

      operator fun invoke(reader: ResponseReader): PlayingStyleIcon = PlayingStyleIcon(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }

  companion object {
    /**
     * Returned by operationId(). It names this document when requests are sent as persisted
     * queries, so it has to change whenever QUERY_DOCUMENT does.
     */
    const val OPERATION_ID: String = "2dde44d11a3dc94b5f3a86732be21a92a8ec0a692fb986650699e58ef928a234"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query RolewisePreview(\$site: String!, \$tourId: Int!, \$matchId: Int!, \$id: Int!, \$shouldFetchPlayingTypes: Boolean) {\n" +
        "  site(slug: \$site) {\n" +
        "    __typename\n" +
        "    roles {\n" +
        "      __typename\n" +
        "      id\n" +
        "      name\n" +
        "      pointMultiplier\n" +
        "    }\n" +
        "  }\n" +
        "  player(site: \$site, tourId: \$tourId, matchId: \$matchId, id: \$id) {\n" +
        "    __typename\n" +
        "    id\n" +
        "    name\n" +
        "    type {\n" +
        "      __typename\n" +
        "      id\n" +
        "      name\n" +
        "      shortName\n" +
        "    }\n" +
        "    tourStatistics {\n" +
        "      __typename\n" +
        "      opponentSquad {\n" +
        "        __typename\n" +
        "        id\n" +
        "        name\n" +
        "        shortName\n" +
        "      }\n" +
        "    }\n" +
        "    skillInfo {\n" +
        "      __typename\n" +
        "    }\n" +
        "    teamsToRole {\n" +
        "      __typename\n" +
        "      teamId\n" +
        "    }\n" +
        "    playingStyleIcon @include(if: \$shouldFetchPlayingTypes) {\n" +
        "      __typename\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * Must match the operation name RolewisePreview in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RolewisePreview"
    }
  }
}
