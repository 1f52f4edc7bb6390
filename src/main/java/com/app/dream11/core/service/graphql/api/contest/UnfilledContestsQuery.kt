/*
 * Requests one page of a match's unfilled contests for a site and match id, with an optional
 * cursor, and maps the paginated reply into Kotlin objects. The Variables object supplies site,
 * matchId and after to both valueMap and the JSON marshaller. composeRequestBody sends them with
 * QUERY_DOCUMENT, and parse runs SimpleOperationResponseParser, which calls Data.invoke. Reading
 * descends Data, Match, UnfilledContests, Edge and EntryFee in turn, with PageInfo beside the
 * edges. Each companion invoke reads its RESPONSE_FIELDS by index, and marshaller writes the same
 * fields back in order.
 */
package com.app.dream11.core.service.graphql.api.contest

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
 * The user's contests of a match that did not fill their spots (the unfilled-spots listing, beside
 * GetUnfilledContestsInfoQuery's count), a page at a time: each contest's name, size, spots filled and entry fee.
 * Written in the Apollo 2.5.14 style; no piece of it is in the tree.
 */
class UnfilledContestsQuery(
  val site: String,
  val matchId: Int,
  val after: Input<String> = Input.absent()
) : Query<UnfilledContestsQuery.Data, UnfilledContestsQuery.Data, Operation.Variables> {
  /**
   * Built once from the constructor values, so asking with another cursor takes a new query
   * instance with a different after.
   */
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    // For a query with matchId 42 and no cursor, the map holds site and matchId=42 only. With
    // after = Input.fromNullable("c1") it also holds after=c1, and with a defined null it holds
    // after=null.
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>(
        "site" to site,
        "matchId" to matchId
    ).apply { if (after.defined) put("after", after.value) }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("site", site)
      writer.writeInt("matchId", matchId)
      // An absent after writes nothing, so the request carries no cursor variable at all. A
      // defined null writes an explicit JSON null.
      if (after.defined) writer.writeString("after", after.value)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  /**
   * The parser builds Data through this mapper; everything below Data is read by the nested
   * companion invoke functions.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Runs the same parsing chain as the source overload after copying the bytes into a Buffer. The
   * overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full document without automatic persisted queries; the three-argument overload below
   * lets the caller choose both flags.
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

  /**
   * match is nullable, so a null match in the reply gives Data(null) instead of failing.
   */
  data class Data(
    val match: Match?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], match?.marshaller())
    }

    companion object {
      /**
       * The field's argument id is bound to the variable matchId, not to a variable named id. The
       * key used in valueMap and marshaller must therefore stay matchId.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("match", "match", mapOf(
              "site" to mapOf("kind" to "Variable", "variableName" to "site"),
              "id" to mapOf("kind" to "Variable", "variableName" to "matchId")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
          match = reader.readObject<Match>(RESPONSE_FIELDS[0]) { Match.invoke(it) }
      )
    }
  }

  /**
   * unfilledContests is optional, so a match without that object reads with unfilledContests =
   * null.
   */
  data class Match(
    val __typename: String = "Match",
    val unfilledContests: UnfilledContests?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], unfilledContests?.marshaller())
    }

    companion object {
      /**
       * The after argument refers to the after variable, which valueMap only contains when the
       * Input is defined.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("unfilledContests", "unfilledContests", mapOf(
              "after" to mapOf("kind" to "Variable", "variableName" to "after")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Match = Match(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          unfilledContests = reader.readObject<UnfilledContests>(RESPONSE_FIELDS[1]) { UnfilledContests.invoke(it) }
      )
    }
  }

  /** A page of the unfilled contests. */
  data class UnfilledContests(
    val __typename: String = "UnfilledContestsPaginated",
    val edges: List<Edge>,
    val pageInfo: PageInfo
  ) {
    /**
     * Writes the edges one by one through their marshaller in reply order, then pageInfo,
     * mirroring the read order in invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], edges) { values, listWriter ->
        values?.forEach { listWriter.writeObject(it.marshaller()) }
      }
      writer.writeObject(RESPONSE_FIELDS[2], pageInfo.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, false, null),
          ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
      )

      /**
       * edges and pageInfo are required. A null list, a null element inside it, or a null pageInfo
       * throws NullPointerException from !!, and that fails the whole page. An empty edges list is
       * accepted.
       */
      operator fun invoke(reader: ResponseReader): UnfilledContests = UnfilledContests(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { item -> item.readObject<Edge> { Edge.invoke(it) } }!!
              .map { it!! },
          pageInfo = reader.readObject<PageInfo>(RESPONSE_FIELDS[2]) { PageInfo.invoke(it) }!!
      )
    }
  }

  /** An unfilled contest: its id and name, its size and the spots filled, and its entry fee. */
  data class Edge(
    val __typename: String = "Contest",
    val id: String,
    val contestName: String?,
    val contestSize: Int,
    val currentSize: Int,
    val entryFee: EntryFee
  ) {
    /**
     * contestName is the only nullable value written here and may be written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], contestName)
      writer.writeInt(RESPONSE_FIELDS[3], contestSize)
      writer.writeInt(RESPONSE_FIELDS[4], currentSize)
      writer.writeObject(RESPONSE_FIELDS[5], entryFee.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, false, null),
          ResponseField.forString("contestName", "contestName", null, true, null),
          ResponseField.forInt("contestSize", "contestSize", null, false, null),
          ResponseField.forInt("currentSize", "currentSize", null, false, null),
          ResponseField.forObject("entryFee", "entryFee", null, false, null)
      )

      /**
       * contestName is read without !! because its field is optional. Every other field, including
       * the nested entryFee, must be present or !! throws. For contestSize 10 and currentSize 7
       * the edge simply carries both numbers; no remaining-spots value is computed here.
       */
      operator fun invoke(reader: ResponseReader): Edge = Edge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readString(RESPONSE_FIELDS[1])!!,
          contestName = reader.readString(RESPONSE_FIELDS[2]),
          contestSize = reader.readInt(RESPONSE_FIELDS[3])!!,
          currentSize = reader.readInt(RESPONSE_FIELDS[4])!!,
          entryFee = reader.readObject<EntryFee>(RESPONSE_FIELDS[5]) { EntryFee.invoke(it) }!!
      )
    }
  }

  /**
   * The __typename default here is Money, where GetWinnerBreakupTemplateQuery's Amount uses
   * Currency, although the fields read are the same.
   */
  data class EntryFee(
    val __typename: String = "Money",
    val amount: Double,
    val symbol: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
      writer.writeString(RESPONSE_FIELDS[2], symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("symbol", "symbol", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): EntryFee = EntryFee(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * hasNextPage is required and endCursor is optional, so a reply can report another page while
   * giving a null cursor. A null endCursor must be handled before it is used as after.
   */
  data class PageInfo(
    val __typename: String = "PageInfo",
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

      /**
       * readBoolean with !! throws if hasNextPage is null, while endCursor stays null when the
       * reply has none.
       */
      operator fun invoke(reader: ResponseReader): PageInfo = PageInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          hasNextPage = reader.readBoolean(RESPONSE_FIELDS[1])!!,
          endCursor = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * Minified once, when the companion loads, so the one-line entryFee selection reads the same
     * as the nested layout. Every selected name must match the RESPONSE_FIELDS of its class.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query UnfilledContests(${'$'}site: String!, ${'$'}matchId: Int!, ${'$'}after: String) {
        |  match(site: ${'$'}site, id: ${'$'}matchId) {
        |    __typename
        |    unfilledContests(after: ${'$'}after) {
        |      __typename
        |      edges {
        |        __typename
        |        id
        |        contestName
        |        contestSize
        |        currentSize
        |        entryFee { __typename amount symbol }
        |      }
        |      pageInfo {
        |        __typename
        |        hasNextPage
        |        endCursor
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * This name matches the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UnfilledContests"
    }
  }
}
