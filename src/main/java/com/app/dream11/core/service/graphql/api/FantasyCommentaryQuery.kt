/*
 * Requests one page of a match's commentary timeline for a site and match, optionally continuing
 * after a cursor, and turns the response into nested data classes. The query object supplies
 * QUERY_DOCUMENT, with the GBallTimeline fragment definition appended, together with its variables
 * to OperationRequestBodyComposer. The parse overloads hand the response to
 * SimpleOperationResponseParser, which starts from responseFieldMapper. Reading then descends from
 * Data to FantasyCommentary to each Edge to Data1, where each entry's __typename decides which As…
 * holder gets filled. Each class pairs an invoke that reads with a marshaller that writes the same
 * positional RESPONSE_FIELDS array, so the two must change together.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.app.dream11.core.service.graphql.api.fragment.GBallTimeline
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
 * A match's fantasy commentary, newest first, a page at a time (the contest details' commentary tab): each timeline
 * entry's kind (its __typename), id, title and text, and the parts of its kind: a ball's points (the GBallTimeline
 * fragment), an over's summary lines, the line-ups. Its variables, readers, list writers and mappers are the pieces
 * beside it (FantasyCommentaryQueryVariables, ...FantasyCommentaryEdgesListItemReader, ...EdgeDataReader,
 * ...Data1AsBallTimelineReader, ...CursorMapper ...).
 */
data class FantasyCommentaryQuery(
  val site: String,
  val matchId: Int,
  val after: Input<String> = Input.absent()
) : Query<FantasyCommentaryQuery.Data, FantasyCommentaryQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = FantasyCommentaryQueryVariables(this)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser starts from this mapper to build Data from the response's data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = FantasyCommentaryQueryResponseFieldMapper()

  /**
   * The ByteString and adapter-less overloads below all end here. They either wrap the bytes in an
   * okio Buffer or supply ScalarTypeAdapters.DEFAULT.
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
   * The positional arguments are autoPersistQueries = false and withQueryDocument = true. This
   * overload and the next one therefore always send the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Only this overload lets the caller turn on persisted queries or leave the query text out.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the parsed and the wrapped type, so the value is returned as is, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val fantasyCommentary: FantasyCommentary?
  ) : Operation.Data {
    /**
     * A null fantasyCommentary hands a null marshaller to writeObject for this field.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], fantasyCommentary?.marshaller())
    }

    companion object {
      /**
       * The field is optional (true), so a missing commentary is allowed. Its three arguments
       * refer to $site, $matchId and $after by name.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("fantasyCommentary", "fantasyCommentary", mapOf<String, Any>(
                    "site" to mapOf("kind" to "Variable", "variableName" to "site"),
                    "matchId" to mapOf("kind" to "Variable", "variableName" to "matchId"),
                    "after" to mapOf("kind" to "Variable", "variableName" to "after")), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = FantasyCommentaryQueryDataMapper()

      /**
       * There is no !! here, so a null commentary in the response yields Data(fantasyCommentary =
       * null) rather than an exception.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          fantasyCommentary = reader.readObject(RESPONSE_FIELDS[0], FantasyCommentaryQueryDataFantasyCommentaryReader)
      )
    }
  }

  data class FantasyCommentary(
    val __typename: String = "FantasyCommentaryConnection",
    val edges: List<Edge>,
    val cursor: Cursor?
  ) {
    /**
     * Edges go through FantasyCommentaryQueryFantasyCommentaryListWriter, and the cursor through
     * its own marshaller, or null when there is no cursor.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], edges, FantasyCommentaryQueryFantasyCommentaryListWriter)
      writer.writeObject(RESPONSE_FIELDS[2], cursor?.marshaller())
    }

    companion object {
      /**
       * Positions 0 to 2 are read by invoke and written by marshaller in this order. edges is
       * non-null (false), while cursor may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, false, null),
          ResponseField.forObject("cursor", "cursor", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<FantasyCommentary> = FantasyCommentaryQueryFantasyCommentaryMapper()

      /**
       * The first !! throws if the edges list is null, and map { it!! } throws if any item is
       * null. For example, a page of three edges with one null fails the whole read instead of
       * dropping that edge.
       */
      operator fun invoke(reader: ResponseReader): FantasyCommentary = FantasyCommentary(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          edges = reader.readList(RESPONSE_FIELDS[1], FantasyCommentaryQueryFantasyCommentaryEdgesListItemReader)!!.map { it!! },
          cursor = reader.readObject(RESPONSE_FIELDS[2], FantasyCommentaryQueryFantasyCommentaryCursorReader)
      )
    }
  }

  data class Edge(
    val __typename: String = "FantasyCommentaryEdge",
    val data: Data1
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], data.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("data", "data", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Edge> = FantasyCommentaryQueryEdgeMapper()

      /**
       * data is required, so a null entry throws through !! while the page is being read.
       */
      operator fun invoke(reader: ResponseReader): Edge = Edge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          data = reader.readObject(RESPONSE_FIELDS[1], FantasyCommentaryQueryEdgeDataReader)!!
      )
    }
  }

  /**
   * Each timeline entry keeps its common fields here and at most one typed part. An entry whose
   * __typename is BallTimeline fills asBallTimeline and leaves the other three As… fields null. A
   * __typename that matches none of the four leaves all of them null, while id, title and
   * description are still read.
   */
  data class Data1(
    val __typename: String = "Timeline",
    val id: String,
    val title: String?,
    val description: String?,
    val asBallTimeline: AsBallTimeline?,
    val asEndOfOverSummaryTimeline: AsEndOfOverSummaryTimeline?,
    val asLineupsTimeline: AsLineupsTimeline?,
    val asMatchMilestoneTimeline: AsMatchMilestoneTimeline?
  ) {
    /**
     * The As… holders have no key of their own: writeFragment merges their fields into this same
     * object, and a null marshaller writes nothing.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], description)
      writer.writeFragment(asBallTimeline?.marshaller())
      writer.writeFragment(asEndOfOverSummaryTimeline?.marshaller())
      writer.writeFragment(asLineupsTimeline?.marshaller())
      writer.writeFragment(asMatchMilestoneTimeline?.marshaller())
    }

    companion object {
      /**
       * The last four entries are fragment slots keyed on __typename, each with one type
       * condition. invoke reads them at indices 4 to 7 in the same order as the As… properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, false, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forString("description", "description", null, true, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("BallTimeline")))),
          ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("EndOfOverSummaryTimeline")))),
          ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("LineupsTimeline")))),
          ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("MatchMilestoneTimeline"))))
      )

      fun Mapper(): ResponseFieldMapper<Data1> = FantasyCommentaryQueryData1Mapper()

      /**
       * id throws through !! when null; title and description may be null.
       */
      operator fun invoke(reader: ResponseReader): Data1 = Data1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readString(RESPONSE_FIELDS[1])!!,
          title = reader.readString(RESPONSE_FIELDS[2]),
          description = reader.readString(RESPONSE_FIELDS[3]),
          asBallTimeline = reader.readFragment(RESPONSE_FIELDS[4], FantasyCommentaryQueryData1AsBallTimelineReader),
          asEndOfOverSummaryTimeline = reader.readFragment(RESPONSE_FIELDS[5], FantasyCommentaryQueryData1AsEndOfOverSummaryTimelineReader),
          asLineupsTimeline = reader.readFragment(RESPONSE_FIELDS[6], FantasyCommentaryQueryData1AsLineupsTimelineReader),
          asMatchMilestoneTimeline = reader.readFragment(RESPONSE_FIELDS[7], FantasyCommentaryQueryData1AsMatchMilestoneTimelineReader)
      )
    }
  }

  /**
   * A ball entry's own fields arrive only through the GBallTimeline fragment held in Fragments;
   * this class adds just __typename.
   */
  data class AsBallTimeline(
    val __typename: String = "BallTimeline",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragments writes into the same writer rather than a nested object, so the GBallTimeline
      // fields sit beside __typename.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val gBallTimeline: GBallTimeline
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(gBallTimeline.marshaller())
      }

      companion object {
        /**
         * The slot's single type condition is BallTimeline. It is read with the enclosing entry's
         * reader, so the fragment's fields come from the same JSON level.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("BallTimeline"))))
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = FantasyCommentaryQueryAsBallTimelineFragmentsMapper()

        /**
         * The !! turns a missing GBallTimeline into a NullPointerException. This path is only
         * taken after Data1 has matched the entry as BallTimeline.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            gBallTimeline = reader.readFragment(RESPONSE_FIELDS[0], FantasyCommentaryQueryAsBallTimelineFragmentsGBallTimelineReader)!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsBallTimeline> = FantasyCommentaryQueryAsBallTimelineMapper()

      /**
       * Fragments is built from the same reader, not from a nested one.
       */
      operator fun invoke(reader: ResponseReader): AsBallTimeline = AsBallTimeline(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
      )
    }
  }

  data class AsEndOfOverSummaryTimeline(
    val __typename: String = "EndOfOverSummaryTimeline",
    val info: List<String>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], info, FantasyCommentaryQueryAsEndOfOverSummaryTimelineListWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("info", "info", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<AsEndOfOverSummaryTimeline> = FantasyCommentaryQueryAsEndOfOverSummaryTimelineMapper()

      /**
       * info may be null as a whole, but map { it!! } throws if any line inside a present list is
       * null.
       */
      operator fun invoke(reader: ResponseReader): AsEndOfOverSummaryTimeline = AsEndOfOverSummaryTimeline(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          info = reader.readList(RESPONSE_FIELDS[1], FantasyCommentaryQueryAsEndOfOverSummaryTimelineInfoReader)?.map { it!! }
      )
    }
  }

  data class AsLineupsTimeline(
    val __typename: String = "LineupsTimeline",
    val lineups: List<Lineup>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], lineups, FantasyCommentaryQueryAsLineupsTimelineListWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("lineups", "lineups", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<AsLineupsTimeline> = FantasyCommentaryQueryAsLineupsTimelineMapper()

      /**
       * lineups may be null as a whole, but a null item inside a present list throws through map {
       * it!! }.
       */
      operator fun invoke(reader: ResponseReader): AsLineupsTimeline = AsLineupsTimeline(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          lineups = reader.readList(RESPONSE_FIELDS[1], FantasyCommentaryQueryLineupsListItemReader)?.map { it!! }
      )
    }
  }

  /**
   * Only __typename is selected for each line-up, matching the query document.
   */
  data class Lineup(
    val __typename: String = "Lineup"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Lineup> = FantasyCommentaryQueryLineupMapper()

      operator fun invoke(reader: ResponseReader): Lineup = Lineup(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }

  /**
   * A milestone entry carries nothing beyond Data1's shared fields and this __typename.
   */
  data class AsMatchMilestoneTimeline(
    val __typename: String = "MatchMilestoneTimeline"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsMatchMilestoneTimeline> = FantasyCommentaryQueryAsMatchMilestoneTimelineMapper()

      operator fun invoke(reader: ResponseReader): AsMatchMilestoneTimeline = AsMatchMilestoneTimeline(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }

  data class Cursor(
    val __typename: String = "Cursor",
    val hasNextPage: Boolean,
    val endCursor: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], hasNextPage)
      writer.writeString(RESPONSE_FIELDS[2], endCursor)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
          ResponseField.forString("endCursor", "endCursor", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Cursor> = FantasyCommentaryQueryCursorMapper()

      /**
       * hasNextPage throws through !! when null, while endCursor may be null. For example, a last
       * page with hasNextPage = false and endCursor = null reads without error.
       */
      operator fun invoke(reader: ResponseReader): Cursor = Cursor(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          hasNextPage = reader.readBoolean(RESPONSE_FIELDS[1])!!,
          endCursor = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "7915d423becc5a929a16e5238dca4f84221687a37e2fde5d9c29f838e49d91cc"

    /**
     * GBallTimeline.FRAGMENT_DEFINITION is appended because the document spreads ...GBallTimeline,
     * and a GraphQL document must define every fragment it uses. The selections here must match
     * the RESPONSE_FIELDS arrays in each class.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query FantasyCommentary(\$site: String!, \$matchId: Int!, \$after: String) {\n" +
        "  fantasyCommentary(site: \$site, matchId: \$matchId, after: \$after) {\n" +
        "    __typename\n" +
        "    edges {\n" +
        "      __typename\n" +
        "      data {\n" +
        "        __typename\n" +
        "        id\n" +
        "        title\n" +
        "        description\n" +
        "        ... on BallTimeline {\n" +
        "          __typename\n" +
        "          ...GBallTimeline\n" +
        "        }\n" +
        "        ... on EndOfOverSummaryTimeline {\n" +
        "          __typename\n" +
        "          info\n" +
        "        }\n" +
        "        ... on LineupsTimeline {\n" +
        "          __typename\n" +
        "          lineups {\n" +
        "            __typename\n" +
        "          }\n" +
        "        }\n" +
        "        ... on MatchMilestoneTimeline {\n" +
        "          __typename\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "    cursor {\n" +
        "      __typename\n" +
        "      hasNextPage\n" +
        "      endCursor\n" +
        "    }\n" +
        "  }\n" +
        "}" +
        "\n" + GBallTimeline.FRAGMENT_DEFINITION)

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FantasyCommentary"
    }
  }
}
