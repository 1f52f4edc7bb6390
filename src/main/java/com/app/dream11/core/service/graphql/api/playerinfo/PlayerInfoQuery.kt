/*
 * Runs the PlayerInfo GraphQL query for one tourId, roundId and playerId through Apollo, and maps
 * the JSON answer onto Data and its nested PlayerInfo, Player, Stat and RecentMatch classes. The
 * variables are built inline as an anonymous Operation.Variables, whose map and marshaller both
 * carry the three ints. composeRequestBody sends them with the minified QUERY_DOCUMENT, and every
 * parse overload ends in SimpleOperationResponseParser, which reads through responseFieldMapper
 * into Data.invoke. Each class reads and writes through its own private RESPONSE_FIELDS by index,
 * and list elements are read with per-item lambdas. The class is not a data class, so two queries
 * with equal ids are not equal.
 */
package com.app.dream11.core.service.graphql.api.playerinfo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * A player's card for a match (the player-info screen): the player, his batting and bowling statistics (label and
 * value each) and his recent matches.
 */
class PlayerInfoQuery(
  val tourId: Int,
  val roundId: Int,
  val playerId: Int
) : Query<PlayerInfoQuery.Data, PlayerInfoQuery.Data, Operation.Variables> {
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    // linkedMapOf keeps insertion order, so the map lists tourId, roundId and playerId in the
    // order the marshaller writes them. Example: PlayerInfoQuery(12, 3, 456) gives {tourId=12,
    // roundId=3, playerId=456}.
    override fun valueMap(): Map<String, Any?> = linkedMapOf(
        "tourId" to tourId,
        "roundId" to roundId,
        "playerId" to playerId
    )

    // Writes the variables JSON for the request body; all three values are non-null Int, matching
    // Int! in the document.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("tourId", tourId)
      writer.writeInt("roundId", roundId)
      writer.writeInt("playerId", playerId)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  /**
   * Builds Data straight from the reader through Data.invoke, with no separate mapper class.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * All parse overloads end here. The ByteString overloads wrap the bytes in an okio Buffer, and
   * the overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Goes through the adapter overload, so it gets the same settings: no persisted-query hash, and
   * the full document.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries true, the body can carry OPERATION_ID as the persisted-query hash;
   * with withQueryDocument false, the document text is left out.
   */
  override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * playerInfo is marked optional in RESPONSE_FIELDS, so a null in the answer stays null.
   */
  data class Data(
    val playerInfo: PlayerInfo?
  ) : Operation.Data {
    // A null playerInfo writes the field as null.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], playerInfo?.marshaller())
    }

    companion object {
      /**
       * The three arguments point to the variables of the same name, so Apollo's normalized cache
       * keys playerInfo by all three ids; the same player in another round is stored apart.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("playerInfo", "playerInfo", mapOf(
              "tourId" to mapOf("kind" to "Variable", "variableName" to "tourId"),
              "roundId" to mapOf("kind" to "Variable", "variableName" to "roundId"),
              "playerId" to mapOf("kind" to "Variable", "variableName" to "playerId")), true, null)
      )

      /**
       * readObject gives null when playerInfo is null, and otherwise hands the nested reader to
       * PlayerInfo.invoke.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          playerInfo = reader.readObject<PlayerInfo>(RESPONSE_FIELDS[0]) { PlayerInfo.invoke(it) }
      )
    }
  }

  /**
   * Only player is required here; any of the three lists may be null, in which case the answer
   * carried no such list.
   */
  data class PlayerInfo(
    val __typename: String = "PlayerInfo",
    val player: Player,
    val battingStats: List<Stat>?,
    val bowlingStats: List<Stat>?,
    val recentMatches: List<RecentMatch>?
  ) {
    /**
     * Fields are written in RESPONSE_FIELDS order. Each list lambda writes one object per element,
     * and values?.forEach writes nothing for a null list.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], player.marshaller())
      writer.writeList(RESPONSE_FIELDS[2], battingStats) { values, listWriter ->
        values?.forEach { listWriter.writeObject(it?.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[3], bowlingStats) { values, listWriter ->
        values?.forEach { listWriter.writeObject(it?.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[4], recentMatches) { values, listWriter ->
        values?.forEach { listWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("player", "player", null, false, null),
          ResponseField.forList("battingStats", "battingStats", null, true, null),
          ResponseField.forList("bowlingStats", "bowlingStats", null, true, null),
          ResponseField.forList("recentMatches", "recentMatches", null, true, null)
      )

      /**
       * player uses !!, so a null player throws NullPointerException. Each list's ?.map { it!! }
       * keeps a null list null but fails on any null element. Example: battingStats
       * [{"label":"Avg","value":"38.2"}] gives one Stat, while a null battingStats stays null.
       */
      operator fun invoke(reader: ResponseReader): PlayerInfo = PlayerInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          player = reader.readObject<Player>(RESPONSE_FIELDS[1]) { Player.invoke(it) }!!,
          battingStats = reader.readList<Stat>(RESPONSE_FIELDS[2]) { item ->
            item.readObject<Stat> { Stat.invoke(it) }
          }?.map { it!! },
          bowlingStats = reader.readList<Stat>(RESPONSE_FIELDS[3]) { item ->
            item.readObject<Stat> { Stat.invoke(it) }
          }?.map { it!! },
          recentMatches = reader.readList<RecentMatch>(RESPONSE_FIELDS[4]) { item ->
            item.readObject<RecentMatch> { RecentMatch.invoke(it) }
          }?.map { it!! }
      )
    }
  }

  /**
   * id and name are required; every other field may be missing from the answer and is then null.
   */
  data class Player(
    val __typename: String = "Player",
    val id: Int,
    val name: String,
    val teamShortName: String?,
    val typeName: String?,
    val credits: Double?,
    val points: Double?,
    val selectedByPercent: Double?
  ) {
    /**
     * id is a non-null Int here, so writeInt always gets a value, while the three Double fields
     * may write null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], teamShortName)
      writer.writeString(RESPONSE_FIELDS[4], typeName)
      writer.writeDouble(RESPONSE_FIELDS[5], credits)
      writer.writeDouble(RESPONSE_FIELDS[6], points)
      writer.writeDouble(RESPONSE_FIELDS[7], selectedByPercent)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("teamShortName", "teamShortName", null, true, null),
          ResponseField.forString("typeName", "typeName", null, true, null),
          ResponseField.forDouble("credits", "credits", null, true, null),
          ResponseField.forDouble("points", "points", null, true, null),
          ResponseField.forDouble("selectedByPercent", "selectedByPercent", null, true, null)
      )

      /**
       * id and name use !!, so a null in either fails the whole parse. Example: credits 9.5 and
       * points null give Player(credits = 9.5, points = null).
       */
      operator fun invoke(reader: ResponseReader): Player = Player(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          teamShortName = reader.readString(RESPONSE_FIELDS[3]),
          typeName = reader.readString(RESPONSE_FIELDS[4]),
          credits = reader.readDouble(RESPONSE_FIELDS[5]),
          points = reader.readDouble(RESPONSE_FIELDS[6]),
          selectedByPercent = reader.readDouble(RESPONSE_FIELDS[7])
      )
    }
  }

  /** One statistic: its label (e.g. "Runs") and its value as shown. */
  data class Stat(
    val __typename: String = "PlayerStat",
    val label: String,
    val value: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], label)
      writer.writeString(RESPONSE_FIELDS[2], value)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("label", "label", null, false, null),
          ResponseField.forString("value", "value", null, true, null)
      )

      /**
       * label uses !!, so a stat without a label fails the parse, while a null value is kept.
       */
      operator fun invoke(reader: ResponseReader): Stat = Stat(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          label = reader.readString(RESPONSE_FIELDS[1])!!,
          value = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /** A recent match of the player: against whom, when, his fantasy points, runs and wickets. */
  data class RecentMatch(
    val __typename: String = "PlayerRecentMatch",
    val opponent: String,
    val date: String?,
    val points: Double?,
    val runs: Int?,
    val wickets: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], opponent)
      writer.writeString(RESPONSE_FIELDS[2], date)
      writer.writeDouble(RESPONSE_FIELDS[3], points)
      writer.writeInt(RESPONSE_FIELDS[4], runs)
      writer.writeInt(RESPONSE_FIELDS[5], wickets)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("opponent", "opponent", null, false, null),
          ResponseField.forString("date", "date", null, true, null),
          ResponseField.forDouble("points", "points", null, true, null),
          ResponseField.forInt("runs", "runs", null, true, null),
          ResponseField.forInt("wickets", "wickets", null, true, null)
      )

      /**
       * opponent uses !!, so a null opponent fails the parse. date stays the raw String from the
       * answer, because no date parsing is done.
       */
      operator fun invoke(reader: ResponseReader): RecentMatch = RecentMatch(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          opponent = reader.readString(RESPONSE_FIELDS[1])!!,
          date = reader.readString(RESPONSE_FIELDS[2]),
          points = reader.readDouble(RESPONSE_FIELDS[3]),
          runs = reader.readInt(RESPONSE_FIELDS[4]),
          wickets = reader.readInt(RESPONSE_FIELDS[5])
      )
    }
  }

  companion object {
    /**
     * Sent as the persisted-query hash only when composeRequestBody is asked to, and it is of use
     * only where the server maps it to this document.
     */
    const val OPERATION_ID: String = "playerinfo-2f6c1e0a"

    /**
     * A raw string: ${'$'} yields a literal $ without starting a template, and trimMargin drops
     * each line's leading spaces and |. minify then compacts the whitespace. Each selection set
     * here must list the fields that the matching RESPONSE_FIELDS reads.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query PlayerInfo(${'$'}tourId: Int!, ${'$'}roundId: Int!, ${'$'}playerId: Int!) {
        |  playerInfo(tourId: ${'$'}tourId, roundId: ${'$'}roundId, playerId: ${'$'}playerId) {
        |    __typename
        |    player { __typename id name teamShortName typeName credits points selectedByPercent }
        |    battingStats { __typename label value }
        |    bowlingStats { __typename label value }
        |    recentMatches { __typename opponent date points runs wickets }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Sent as operationName, and it matches the name after "query" in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PlayerInfo"
    }
  }
}
