/*
 * Requests the score cards of the given players in one round and turns the reply into Data, a
 * nullable list of ScoreCard, each holding an optional list of Stat. On the request side,
 * variables() carries roundId and playerIds through a value map and a marshaller, and
 * composeRequestBody sends the full QUERY_DOCUMENT by default. On the reply side, the path is
 * parse, then SimpleOperationResponseParser, then responseFieldMapper, then each nested companion
 * invoke, which reads fields by their index in RESPONSE_FIELDS. Every marshaller writes the same
 * fields back by the same indexes, so the field names in RESPONSE_FIELDS, QUERY_DOCUMENT and the
 * readers must change together.
 */
package com.app.dream11.core.service.graphql.api.playerpoints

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
 * The players' score cards of a round (the player-stat screen): each player's fantasy points and the events that
 * scored them (label, value, points). Written in the Apollo 2.5.14 style; no operation for it is in the tree.
 */
class PlayerScoreCardsQuery(
  val roundId: Int,
  val playerIds: List<Int>
) : Query<PlayerScoreCardsQuery.Data, PlayerScoreCardsQuery.Data, Operation.Variables> {
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    // linkedMapOf keeps roundId ahead of playerIds: for roundId 7 and playerIds [3, 9] the map is
    // {roundId=7, playerIds=[3, 9]}.
    override fun valueMap(): Map<String, Any?> = linkedMapOf("roundId" to roundId, "playerIds" to playerIds)

    // Writes the same two values as request variables; with an empty playerIds the list lambda
    // writes no items.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("roundId", roundId)
      writer.writeList("playerIds") { listWriter -> playerIds.forEach { listWriter.writeInt(it) } }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  /**
   * Each reply's data object goes to Data.invoke, which walks the nested readers down to Stat.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * The other three parse overloads end here: the ByteString forms first copy the bytes into an
   * okio Buffer, and the forms without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the body carries the whole
   * QUERY_DOCUMENT; composeRequestBody() below calls this with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Passes the caller's two flags through unchanged, unlike the two overloads above, which fix
   * them at false and true.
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

  data class Data(
    val playerScoreCards: List<ScoreCard>?
  ) : Operation.Data {
    // Each card writes itself through its own marshaller; a null card list leaves the lambda
    // nothing to write.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], playerScoreCards) { values, listWriter ->
        values?.forEach { listWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      /**
       * The arguments map binds playerScoreCards' roundId and playerIds to the operation variables
       * of the same names, so the field is resolved with the values from variables(); the true
       * marks the list as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("playerScoreCards", "playerScoreCards", mapOf(
              "roundId" to mapOf("kind" to "Variable", "variableName" to "roundId"),
              "playerIds" to mapOf("kind" to "Variable", "variableName" to "playerIds")), true, null)
      )

      /**
       * readList returns null when the reply has no list, but a list that holds a null card throws
       * a NullPointerException at it!!, so one null element fails the whole parse.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          playerScoreCards = reader.readList<ScoreCard>(RESPONSE_FIELDS[0]) { item ->
            item.readObject<ScoreCard> { ScoreCard.invoke(it) }
          }?.map { it!! }
      )
    }
  }

  data class ScoreCard(
    val __typename: String = "PlayerScoreCard",
    val playerId: Int,
    val name: String,
    val teamShortName: String?,
    val typeName: String?,
    val points: Double?,
    val stats: List<Stat>?
  ) {
    /**
     * Writes the seven fields by index, handing stats item by item to Stat.marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], playerId)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], teamShortName)
      writer.writeString(RESPONSE_FIELDS[4], typeName)
      writer.writeDouble(RESPONSE_FIELDS[5], points)
      writer.writeList(RESPONSE_FIELDS[6], stats) { values, listWriter ->
        values?.forEach { listWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      /**
       * The index order here is shared by marshaller and invoke, from 0 for __typename to 6 for
       * stats; the false flags mark __typename, playerId and name as fields the reply must carry.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("playerId", "playerId", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("teamShortName", "teamShortName", null, true, null),
          ResponseField.forString("typeName", "typeName", null, true, null),
          ResponseField.forDouble("points", "points", null, true, null),
          ResponseField.forList("stats", "stats", null, true, null)
      )

      /**
       * __typename, playerId and name are forced with !!, so a null in any of them throws; the
       * other four stay null when absent, and stats, like the card list, throws if it holds a null
       * entry.
       */
      operator fun invoke(reader: ResponseReader): ScoreCard = ScoreCard(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          playerId = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          teamShortName = reader.readString(RESPONSE_FIELDS[3]),
          typeName = reader.readString(RESPONSE_FIELDS[4]),
          points = reader.readDouble(RESPONSE_FIELDS[5]),
          stats = reader.readList<Stat>(RESPONSE_FIELDS[6]) { item ->
            item.readObject<Stat> { Stat.invoke(it) }
          }?.map { it!! }
      )
    }
  }

  /** One scoring event: its label (e.g. "Runs"), what the player did, and the points it gave. */
  data class Stat(
    val __typename: String = "PlayerPointStat",
    val label: String,
    val value: String?,
    val points: Double?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], label)
      writer.writeString(RESPONSE_FIELDS[2], value)
      writer.writeDouble(RESPONSE_FIELDS[3], points)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("label", "label", null, false, null),
          ResponseField.forString("value", "value", null, true, null),
          ResponseField.forDouble("points", "points", null, true, null)
      )

      /**
       * label is forced with !!; value stays the server's text, unconverted, and points stays null
       * when absent.
       */
      operator fun invoke(reader: ResponseReader): Stat = Stat(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          label = reader.readString(RESPONSE_FIELDS[1])!!,
          value = reader.readString(RESPONSE_FIELDS[2]),
          points = reader.readDouble(RESPONSE_FIELDS[3])
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "playerscorecards-5b1d7c42"

    /**
     * ${'$'} puts a literal dollar sign inside the raw string, trimMargin drops everything up to
     * each leading bar, and minify then compacts the text; Int! and [Int!]! mean neither roundId
     * nor any player id may be null.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query PlayerScoreCards(${'$'}roundId: Int!, ${'$'}playerIds: [Int!]!) {
        |  playerScoreCards(roundId: ${'$'}roundId, playerIds: ${'$'}playerIds) {
        |    __typename playerId name teamShortName typeName points
        |    stats { __typename label value points }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Must equal the name after the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PlayerScoreCards"
    }
  }
}
