/*
 * Builds the GraphQL query that fetches a cricket match's mini scorecard for a given site, tour
 * and match, and turns the JSON reply into immutable Kotlin data classes. The outer class gives
 * Apollo the query text, name, id and three variables. Apollo then builds the request body through
 * OperationRequestBodyComposer and parses replies through SimpleOperationResponseParser, using the
 * mapper from responseFieldMapper. Parsing enters at Data.invoke and hands each nested object or
 * list to the reader object named beside its field. Each type's marshaller writes the same fields
 * back. Each type's RESPONSE_FIELDS array is the shared index for reading and writing, so its
 * order binds the two sides together.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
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
 * A cricket match's mini scorecard: each squad's innings scores, the batsmen at the crease and the current over with
 * its bowler and balls. Its readers, list writers and mappers are the pieces beside it (FetchMiniScoreCardReader,
 * SquadsReader, ScorecardReader, BallListWriter ...).
 */
data class CricketMiniScoreCardQuery(
  val site: String,
  val tourId: Int,
  val matchId: Int
) : Query<CricketMiniScoreCardQuery.Data, CricketMiniScoreCardQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // linkedMapOf keeps insertion order, so the map always lists site, tourId and matchId in that
    // order. The values come from the enclosing query's vals, which cannot change after
    // construction.
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>().apply {
      put("site", site)
      put("tourId", tourId)
      put("matchId", matchId)
    }

    // Writes the same three variables with typed calls: site as a String and both ids as Ints,
    // matching $site: String!, $tourId: Int! and $matchId: Int! in QUERY_DOCUMENT. None can be
    // null here, because all three constructor parameters are non-nullable.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("site", site)
      writer.writeInt("tourId", tourId)
      writer.writeInt("matchId", matchId)
    }
  }

  /**
   * Returns the minified text that the companion builds once, not a fresh string on each call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data.invoke is named explicitly because Data's constructor takes a FetchMiniScoreCard?, not a
   * reader. The lambda hands the root ResponseReader to the companion's parser.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * Reads the JSON reply from the stream. SimpleOperationResponseParser builds Data with this
   * operation's responseFieldMapper and collects any GraphQL errors into the Response.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer, so the ByteString overloads reuse the stream
   * parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Both single-argument parse overloads fall back to ScalarTypeAdapters.DEFAULT. Every field in
   * this query is a built-in String, Int or Boolean.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The two short overloads pass autoPersistQueries = false and withQueryDocument = true, so the
   * body carries the full query text. The three-argument overload below lets the caller choose
   * both flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the wrapped type of this Query, so wrapping returns its argument
   * unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the reply. fetchMiniScoreCard is nullable because its ResponseField is marked
   * optional.
   */
  data class Data(
    val fetchMiniScoreCard: FetchMiniScoreCard?
  ) : Operation.Data {
    /**
     * When fetchMiniScoreCard is null, the safe call passes a null marshaller, so writeObject
     * records the field as null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], fetchMiniScoreCard?.marshaller())
    }

    companion object {
      /**
       * The argument map binds each of the field's arguments to the operation variable of the same
       * name, as in the call inside QUERY_DOCUMENT. The fourth argument, true, marks the field
       * nullable, and the trailing null means no conditional directives.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("fetchMiniScoreCard", "fetchMiniScoreCard", mapOf<String, Any>(
                    "matchId" to mapOf("kind" to "Variable", "variableName" to "matchId"),
                    "tourId" to mapOf("kind" to "Variable", "variableName" to "tourId"),
                    "site" to mapOf("kind" to "Variable", "variableName" to "site")), true, null)
      )

      /**
       * Reads only the root field and passes the nested object to FetchMiniScoreCardReader.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          fetchMiniScoreCard = reader.readObject(RESPONSE_FIELDS[0], FetchMiniScoreCardReader)
      )
    }
  }

  /**
   * The __typename default only applies to hand-built instances; invoke always passes the value
   * read from the reply.
   */
  data class FetchMiniScoreCard(
    val __typename: String = "MiniScoreCard",
    val detailedScorecardLink: String?,
    val squads: List<Squad>?,
    val scorecard: Scorecard?
  ) {
    /**
     * Writes the four fields in RESPONSE_FIELDS order. squads goes through SquadListWriter, and a
     * null scorecard is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], detailedScorecardLink)
      writer.writeList(RESPONSE_FIELDS[2], squads, SquadListWriter)
      writer.writeObject(RESPONSE_FIELDS[3], scorecard?.marshaller())
    }

    companion object {
      /**
       * These index positions are shared with marshaller and invoke, so inserting or reordering an
       * entry means renumbering both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("detailedScorecardLink", "detailedScorecardLink", null, true, null),
          ResponseField.forList("squads", "squads", null, true, null),
          ResponseField.forObject("scorecard", "scorecard", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<FetchMiniScoreCard> = FetchMiniScoreCardMapper()

      /**
       * __typename is required, and !! throws NullPointerException if it is null. squads may be
       * null as a whole, but a null element fails on it!!: a reply with squads [A, null] throws,
       * while a null squads stays null.
       */
      operator fun invoke(reader: ResponseReader): FetchMiniScoreCard = FetchMiniScoreCard(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          detailedScorecardLink = reader.readString(RESPONSE_FIELDS[1]),
          squads = reader.readList(RESPONSE_FIELDS[2], SquadsReader)?.map { it!! },
          scorecard = reader.readObject(RESPONSE_FIELDS[3], ScorecardReader)
      )
    }
  }

  /**
   * Unlike most fields in this tree, id is non-nullable, so a squad without an id cannot be
   * parsed.
   */
  data class Squad(
    val __typename: String = "Squad",
    val id: Int,
    val shortName: String?,
    val cricketScore: List<CricketScore>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], shortName)
      writer.writeList(RESPONSE_FIELDS[3], cricketScore, CricketScoreListWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("shortName", "shortName", null, true, null),
          ResponseField.forList("cricketScore", "cricketScore", null, true, null)
      )

      /**
       * __typename and id are both forced with !!, so a null in either throws. cricketScore
       * follows the same list rule as squads: a null list stays null, and a null entry throws.
       */
      operator fun invoke(reader: ResponseReader): Squad = Squad(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          shortName = reader.readString(RESPONSE_FIELDS[2]),
          cricketScore = reader.readList(RESPONSE_FIELDS[3], SquadCricketScoreReader)?.map { it!! }
      )
    }
  }

  /**
   * overs is kept as the String the server sends, with no numeric parsing, while runs, wickets and
   * inning are nullable Ints.
   */
  data class CricketScore(
    val __typename: String = "CricketScore",
    val runs: Int?,
    val wickets: Int?,
    val overs: String?,
    val inning: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], runs)
      writer.writeInt(RESPONSE_FIELDS[2], wickets)
      writer.writeString(RESPONSE_FIELDS[3], overs)
      writer.writeInt(RESPONSE_FIELDS[4], inning)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("runs", "runs", null, true, null),
          ResponseField.forInt("wickets", "wickets", null, true, null),
          ResponseField.forString("overs", "overs", null, true, null),
          ResponseField.forInt("inning", "inning", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<CricketScore> = CricketScoreMapper()

      /**
       * Only __typename is mandatory here; any score value may be null without failing the parse.
       */
      operator fun invoke(reader: ResponseReader): CricketScore = CricketScore(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          runs = reader.readInt(RESPONSE_FIELDS[1]),
          wickets = reader.readInt(RESPONSE_FIELDS[2]),
          overs = reader.readString(RESPONSE_FIELDS[3]),
          inning = reader.readInt(RESPONSE_FIELDS[4])
      )
    }
  }

  /**
   * batsmen and over are both optional, so a scorecard with neither still parses.
   */
  data class Scorecard(
    val __typename: String = "Scorecard",
    val batsmen: List<Batsmen>?,
    val over: Over?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], batsmen, BatsmenListWriter)
      writer.writeObject(RESPONSE_FIELDS[2], over?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("batsmen", "batsmen", null, true, null),
          ResponseField.forObject("over", "over", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Scorecard> = ScorecardMapper()

      /**
       * Batsmen entries go to ScorecardBatsmenReader and the over to ScorecardOverReader. A null
       * batsman entry throws on it!!, while a null list stays null.
       */
      operator fun invoke(reader: ResponseReader): Scorecard = Scorecard(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          batsmen = reader.readList(RESPONSE_FIELDS[1], ScorecardBatsmenReader)?.map { it!! },
          over = reader.readObject(RESPONSE_FIELDS[2], ScorecardOverReader)
      )
    }
  }

  /**
   * isOnStrike has three states: true, false, or null when the reply gives no value.
   */
  data class Batsmen(
    val __typename: String = "Batsman",
    val name: String?,
    val isOnStrike: Boolean?,
    val attributes: Attributes1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeBoolean(RESPONSE_FIELDS[2], isOnStrike)
      writer.writeObject(RESPONSE_FIELDS[3], attributes?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forBoolean("isOnStrike", "isOnStrike", null, true, null),
          ResponseField.forObject("attributes", "attributes", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Batsmen> = BatsmenMapper()

      /**
       * attributes is read through BatsmenAttributesReader into Attributes1, the batsman's runs
       * and balls. It is a separate type from Attributes, which Bowler uses.
       */
      operator fun invoke(reader: ResponseReader): Batsmen = Batsmen(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1]),
          isOnStrike = reader.readBoolean(RESPONSE_FIELDS[2]),
          attributes = reader.readObject(RESPONSE_FIELDS[3], BatsmenAttributesReader)
      )
    }
  }

  /**
   * Batsman figures read from Batsmen.attributes. Both counts are nullable Ints, written back as
   * null when absent.
   */
  data class Attributes1(
    val __typename: String = "BatsmanAttributes",
    val runs: Int?,
    val balls: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], runs)
      writer.writeInt(RESPONSE_FIELDS[2], balls)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("runs", "runs", null, true, null),
          ResponseField.forInt("balls", "balls", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Attributes1> = Attributes1Mapper()

      operator fun invoke(reader: ResponseReader): Attributes1 = Attributes1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          runs = reader.readInt(RESPONSE_FIELDS[1]),
          balls = reader.readInt(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * number is nullable. balls keeps the entries in the order the reply lists them, and bowler may
   * be null.
   */
  data class Over(
    val __typename: String = "Over",
    val number: Int?,
    val balls: List<Ball>?,
    val bowler: Bowler?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], number)
      // Ball entries go through BallListWriter, and the bowler through its own marshaller, written
      // as null when absent.
      writer.writeList(RESPONSE_FIELDS[2], balls, BallListWriter)
      writer.writeObject(RESPONSE_FIELDS[3], bowler?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("number", "number", null, true, null),
          ResponseField.forList("balls", "balls", null, true, null),
          ResponseField.forObject("bowler", "bowler", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Over> = OverMapper()

      /**
       * A null entry in balls throws on it!!, while a null balls list stays null.
       */
      operator fun invoke(reader: ResponseReader): Over = Over(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          number = reader.readInt(RESPONSE_FIELDS[1]),
          balls = reader.readList(RESPONSE_FIELDS[2], OverBallsReader)?.map { it!! },
          bowler = reader.readObject(RESPONSE_FIELDS[3], OverBowlerReader)
      )
    }
  }

  /**
   * value and type are nullable free-form Strings; nothing here checks them against a fixed set.
   */
  data class Ball(
    val __typename: String = "Ball",
    val value: String?,
    val type: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], value)
      writer.writeString(RESPONSE_FIELDS[2], type)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("value", "value", null, true, null),
          ResponseField.forString("type", "type", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Ball> = BallMapper()

      operator fun invoke(reader: ResponseReader): Ball = Ball(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          value = reader.readString(RESPONSE_FIELDS[1]),
          type = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * Its attributes field uses the bowler-side Attributes type, not Attributes1.
   */
  data class Bowler(
    val __typename: String = "Bowler",
    val name: String?,
    val attributes: Attributes?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeObject(RESPONSE_FIELDS[2], attributes?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forObject("attributes", "attributes", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Bowler> = BowlerMapper()

      operator fun invoke(reader: ResponseReader): Bowler = Bowler(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1]),
          attributes = reader.readObject(RESPONSE_FIELDS[2], BowlerAttributesReader)
      )
    }
  }

  /**
   * As in CricketScore, overs is a String while runs and wickets are Ints, and all three may be
   * null.
   */
  data class Attributes(
    val __typename: String = "BowlerAttributes",
    val overs: String?,
    val runs: Int?,
    val wickets: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], overs)
      writer.writeInt(RESPONSE_FIELDS[2], runs)
      writer.writeInt(RESPONSE_FIELDS[3], wickets)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("overs", "overs", null, true, null),
          ResponseField.forInt("runs", "runs", null, true, null),
          ResponseField.forInt("wickets", "wickets", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Attributes> = AttributesMapper()

      operator fun invoke(reader: ResponseReader): Attributes = Attributes(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          overs = reader.readString(RESPONSE_FIELDS[1]),
          runs = reader.readInt(RESPONSE_FIELDS[2]),
          wickets = reader.readInt(RESPONSE_FIELDS[3])
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "2a5fbb0d449468b08e97055ffe54e68a7c00fc975a4cd63287ead7aed4191324"

    /**
     * Built once when the companion initializes: minify compacts the multi-line text into a single
     * string. \$ keeps the dollar sign literal, so Kotlin does not treat $site and the others as
     * string templates. Every selection set includes __typename, matching the non-nullable first
     * entry of each RESPONSE_FIELDS array.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query CricketMiniScoreCard(\$site: String!, \$tourId: Int!, \$matchId: Int!) {\n" +
        "  fetchMiniScoreCard(matchId: \$matchId, tourId: \$tourId, site: \$site) {\n" +
        "    __typename\n" +
        "    detailedScorecardLink\n" +
        "    squads {\n" +
        "      __typename\n" +
        "      id\n" +
        "      shortName\n" +
        "      cricketScore {\n" +
        "        __typename\n" +
        "        runs\n" +
        "        wickets\n" +
        "        overs\n" +
        "        inning\n" +
        "      }\n" +
        "    }\n" +
        "    scorecard {\n" +
        "      __typename\n" +
        "      batsmen {\n" +
        "        __typename\n" +
        "        name\n" +
        "        isOnStrike\n" +
        "        attributes {\n" +
        "          __typename\n" +
        "          runs\n" +
        "          balls\n" +
        "        }\n" +
        "      }\n" +
        "      over {\n" +
        "        __typename\n" +
        "        number\n" +
        "        balls {\n" +
        "          __typename\n" +
        "          value\n" +
        "          type\n" +
        "        }\n" +
        "        bowler {\n" +
        "          __typename\n" +
        "          name\n" +
        "          attributes {\n" +
        "            __typename\n" +
        "            overs\n" +
        "            runs\n" +
        "            wickets\n" +
        "          }\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * name() returns the same operation name that QUERY_DOCUMENT declares.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CricketMiniScoreCard"
    }
  }
}
