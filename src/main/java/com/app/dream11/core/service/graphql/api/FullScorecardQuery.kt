/*
 * Requests a match's full scorecard, found by site and match id, and maps the reply into Match,
 * FullScorecard, Innings and Batsman. Its variables, variable marshaller and list readers and
 * writers are all written inline. parse feeds the reply through responseFieldMapper into
 * Data.invoke, and each invoke calls the next type's invoke down to Batsman. Each marshaller
 * writes fields in the same RESPONSE_FIELDS order its invoke reads them.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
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
 * A match's full scorecard (the post-round-lock scorecard page): each innings' team, score and overs, and its
 * batsmen (runs and balls). Written in the Apollo 2.5.14 style; no piece of it is in the tree (CricketMiniScoreCardQuery
 * is the mini scorecard's).
 */
class FullScorecardQuery(
  val site: String,
  val matchId: Int
) : Query<FullScorecardQuery.Data, FullScorecardQuery.Data, Operation.Variables> {
  /**
   * valueMap and the marshaller both name the second variable matchId. The query text and Data's
   * arguments map use that same name, binding it to the match field's id argument.
   */
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>(
        "site" to site,
        "matchId" to matchId
    )

    // Writes site as a string and matchId as an int, matching String! and Int! in the query.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("site", site)
      writer.writeInt("matchId", matchId)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  /**
   * Hands the root reader to Data's companion invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * The ByteString and adapter-less overloads below delegate here, using an okio Buffer and
   * ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Named arguments pass no automatic persisted-query hash and the full document;
   * composeRequestBody() below reuses this with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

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
    val match: Match?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], match?.marshaller())
    }

    companion object {
      /**
       * The field's site argument is bound to variable site and its id argument to variable
       * matchId, so a query with matchId = 42 asks for match(site: ..., id: 42).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("match", "match", mapOf("site" to mapOf("kind" to "Variable", "variableName" to "site"), "id" to mapOf("kind" to "Variable", "variableName" to "matchId")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
          match = reader.readObject<Match>(RESPONSE_FIELDS[0]) { Match.invoke(it) }
      )
    }
  }

  data class Match(
    val __typename: String = "Match",
    val fullScorecard: FullScorecard?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], fullScorecard?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("fullScorecard", "fullScorecard", null, true, null)
      )

      /**
       * fullScorecard may be null; only __typename is required.
       */
      operator fun invoke(reader: ResponseReader): Match = Match(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fullScorecard = reader.readObject<FullScorecard>(RESPONSE_FIELDS[1]) { FullScorecard.invoke(it) }
      )
    }
  }

  data class FullScorecard(
    val __typename: String = "FullScorecard",
    val innings: List<Innings>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Each innings is written as an object through its own marshaller; values?.forEach skips the
      // loop when the list is null.
      writer.writeList(RESPONSE_FIELDS[1], innings) { values, listWriter -> values?.forEach { listWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("innings", "innings", null, false, null)
      )

      /**
       * innings is non-null: a null list fails at readList(...)!! and any null item at map { it!!
       * }, both with NullPointerException. Each item is read as an object through Innings.invoke.
       */
      operator fun invoke(reader: ResponseReader): FullScorecard = FullScorecard(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          innings = reader.readList<Innings>(RESPONSE_FIELDS[1]) { item -> item.readObject<Innings> { Innings.invoke(it) } }!!.map { it!! }
      )
    }
  }

  data class Innings(
    val __typename: String = "Innings",
    val teamName: String,
    val score: String?,
    val overs: String?,
    val batsmen: List<Batsman>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], teamName)
      writer.writeString(RESPONSE_FIELDS[2], score)
      writer.writeString(RESPONSE_FIELDS[3], overs)
      writer.writeList(RESPONSE_FIELDS[4], batsmen) { values, listWriter -> values?.forEach { listWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("teamName", "teamName", null, false, null),
          ResponseField.forString("score", "score", null, true, null),
          ResponseField.forString("overs", "overs", null, true, null),
          ResponseField.forList("batsmen", "batsmen", null, false, null)
      )

      /**
       * teamName and batsmen are required and throw when null, while score and overs are optional
       * strings: {teamName: "A", score: null, overs: null, batsmen: []} reads as an Innings with
       * an empty batsmen list.
       */
      operator fun invoke(reader: ResponseReader): Innings = Innings(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          teamName = reader.readString(RESPONSE_FIELDS[1])!!,
          score = reader.readString(RESPONSE_FIELDS[2]),
          overs = reader.readString(RESPONSE_FIELDS[3]),
          batsmen = reader.readList<Batsman>(RESPONSE_FIELDS[4]) { item -> item.readObject<Batsman> { Batsman.invoke(it) } }!!.map { it!! }
      )
    }
  }

  data class Batsman(
    val __typename: String = "Batsman",
    val name: String,
    val runs: Int?,
    val balls: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeInt(RESPONSE_FIELDS[2], runs)
      writer.writeInt(RESPONSE_FIELDS[3], balls)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forInt("runs", "runs", null, true, null),
          ResponseField.forInt("balls", "balls", null, true, null)
      )

      /**
       * name is required; runs and balls are optional Ints, so {name: "X", runs: 12, balls: null}
       * gives a Batsman with 12 runs and null balls.
       */
      operator fun invoke(reader: ResponseReader): Batsman = Batsman(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1])!!,
          runs = reader.readInt(RESPONSE_FIELDS[2]),
          balls = reader.readInt(RESPONSE_FIELDS[3])
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * trimMargin removes each leading |, and ${'$'} yields literal dollar signs; the query
     * declares matchId but passes it to match as id, which Data's arguments map mirrors.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query FullScorecard(${'$'}site: String!, ${'$'}matchId: Int!) {
        |  match(site: ${'$'}site, id: ${'$'}matchId) {
        |    __typename
        |    fullScorecard {
        |      __typename
        |      innings {
        |        __typename
        |        teamName
        |        score
        |        overs
        |        batsmen {
        |          __typename
        |          name
        |          runs
        |          balls
        |        }
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FullScorecard"
    }
  }
}
