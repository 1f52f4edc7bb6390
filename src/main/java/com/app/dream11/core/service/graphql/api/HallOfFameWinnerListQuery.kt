/*
 * Turns four request values into the GraphQL query HallOfFameWinnerList, and turns its JSON reply
 * back into a tree of nested data classes. On the way out, composeRequestBody hands this object to
 * OperationRequestBodyComposer, which takes the text from queryDocument and the values from the
 * variables marshaller. On the way in, every parse overload ends in SimpleOperationResponseParser.
 * That parser starts at responseFieldMapper and so at Data.invoke. Each companion invoke then
 * reads its own fields and calls the next class's invoke for nested objects, down to Edge and
 * PageInfo. Every class keeps a private RESPONSE_FIELDS array whose indices its reader and its
 * marshaller share, so the two must change together.
 */
package com.app.dream11.core.service.graphql.api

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
import com.app.dream11.core.service.graphql.api.fragment.HallOfFameMatchGFragment
import com.app.dream11.core.service.graphql.api.fragment.HallOfFameUsersFragment

/**
 * A page of a hall-of-fame contest's winners (HallOfFameWinnerListPresenter): the match's contest asked by its id,
 * its winners a page at a time with the next page. Written in the Apollo 2.5.14 style from its callers and the pieces
 * of it in the tree (Contest, Winners, Edge with its HallOfFameUsersFragment, PageInfo).
 */
class HallOfFameWinnerListQuery(
  val site: String,
  val contestId: String,
  val matchId: Int,
  val page: Int
) : Query<HallOfFameWinnerListQuery.Data, HallOfFameWinnerListQuery.Data, Operation.Variables> {
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    // A linked map keeps insertion order: site, contestId, matchId, page. None of the four can be
    // null, which matches the String! and Int! declarations in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = linkedMapOf(
        "site" to site,
        "contestId" to contestId,
        "matchId" to matchId,
        "page" to page
    )

    // The names written here must match the $-variables of QUERY_DOCUMENT exactly. A mismatch
    // would leave a required variable unset in the request JSON.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("site", site)
      writer.writeString("contestId", contestId)
      // matchId and page go out through writeInt to match their Int! type, while site and
      // contestId go out as strings.
      writer.writeInt("matchId", matchId)
      writer.writeInt("page", page)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and the wrapped data type of this query, so it passes through unchanged
   * and a null stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Every reply is read from its root reader through Data.invoke, and a new mapper lambda is
   * created on each call.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * The other three parse overloads all end here. A ByteString is first written into a new okio
   * Buffer, and a call without adapters uses ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text rather than a persisted-query reference, because autoPersistQueries
   * is false and withQueryDocument is true. The no-argument overload does the same with default
   * adapters; the three-argument one lets the caller set both flags.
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
   * Root of the reply. hallOfFame is nullable and read without !!, so a null or missing field
   * gives Data(hallOfFame = null) instead of a parse error.
   */
  data class Data(
    val hallOfFame: HallOfFame?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], hallOfFame?.marshaller())
    }

    companion object {
      /**
       * The argument map binds hallOfFame's site argument to the site variable. A query built with
       * site "abc" therefore resolves that argument to "abc" when arguments are looked up.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("hallOfFame", "hallOfFame", mapOf(
              "site" to mapOf("kind" to "Variable", "variableName" to "site")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
          hallOfFame = reader.readObject<HallOfFame>(RESPONSE_FIELDS[0]) { HallOfFame.invoke(it) }
      )
    }
  }

  /**
   * The __typename default matters only when the class is built in code. When parsing, invoke
   * takes the value from the reply and applies !!, so a missing __typename throws
   * NullPointerException. The same holds for __typename in every class below.
   */
  data class HallOfFame(
    val __typename: String = "HallOfFame",
    val match: Match?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], match?.marshaller())
    }

    companion object {
      /**
       * match's id argument comes from the matchId variable, not from a variable named id. With
       * matchId = 42 the field reads as match(id: 42).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("match", "match", mapOf(
              "id" to mapOf("kind" to "Variable", "variableName" to "matchId")), true, null)
      )

      operator fun invoke(reader: ResponseReader): HallOfFame = HallOfFame(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          match = reader.readObject<Match>(RESPONSE_FIELDS[1]) { Match.invoke(it) }
      )
    }
  }

  /**
   * contests is read with ?.map { it!! }. A null list stays null, but a null element inside a
   * present list throws, so every Contest in the list is non-null.
   */
  data class Match(
    val __typename: String = "Match",
    val contests: List<Contest>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // values?.forEach writes no items when the list is null, and each Contest writes itself
      // through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[1], contests) { values, listWriter ->
        values?.forEach { listWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("contests", "contests", mapOf(
              "contestId" to mapOf("kind" to "Variable", "variableName" to "contestId")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Match = Match(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          contests = reader.readList<Contest>(RESPONSE_FIELDS[1]) { item ->
            item.readObject<Contest> { Contest.invoke(it) }
          }?.map { it!! }
      )
    }
  }

  /**
   * Only __typename is required here; id, prizeDisplayText and winners may each be null without
   * failing the parse.
   */
  data class Contest(
    val __typename: String = "HallOfFameContest",
    val id: String?,
    val prizeDisplayText: String?,
    val winners: Winners?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], prizeDisplayText)
      writer.writeObject(RESPONSE_FIELDS[3], winners?.marshaller())
    }

    companion object {
      /**
       * winners takes its page argument from the page variable, so page = 3 yields winners(page:
       * 3) for every contest in the list.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, true, null),
          ResponseField.forString("prizeDisplayText", "prizeDisplayText", null, true, null),
          ResponseField.forObject("winners", "winners", mapOf(
              "page" to mapOf("kind" to "Variable", "variableName" to "page")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Contest = Contest(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readString(RESPONSE_FIELDS[1]),
          prizeDisplayText = reader.readString(RESPONSE_FIELDS[2]),
          winners = reader.readObject<Winners>(RESPONSE_FIELDS[3]) { Winners.invoke(it) }
      )
    }
  }

  /**
   * edges follows the same rule as Match.contests: a null list is kept and a null entry throws.
   * pageInfo may be null.
   */
  data class Winners(
    val __typename: String = "HallOfFameWinners",
    val edges: List<Edge>?,
    val pageInfo: PageInfo?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], edges) { values, listWriter ->
        values?.forEach { listWriter.writeObject(it?.marshaller()) }
      }
      writer.writeObject(RESPONSE_FIELDS[2], pageInfo?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, true, null),
          ResponseField.forObject("pageInfo", "pageInfo", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Winners = Winners(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { item ->
            item.readObject<Edge> { Edge.invoke(it) }
          }?.map { it!! },
          pageInfo = reader.readObject<PageInfo>(RESPONSE_FIELDS[2]) { PageInfo.invoke(it) }
      )
    }
  }

  /**
   * An Edge has no fields of its own besides __typename. The user data lives in Fragments, which
   * is read from and written to the same JSON object as the edge.
   */
  data class Edge(
    val __typename: String = "HallOfFameUser",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes the fragment's fields into this edge's writer after __typename, so the output stays
      // one flat object, as the fragment spread in the document expects.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val hallOfFameUsersFragment: HallOfFameUsersFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(hallOfFameUsersFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment hands the reader to HallOfFameUsersFragment.invoke, and the !! makes a null
         * result throw, so every parsed Edge has its fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            hallOfFameUsersFragment = reader.readFragment<HallOfFameUsersFragment>(RESPONSE_FIELDS[0]) { HallOfFameUsersFragment.invoke(it) }!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Passes the edge's own reader to Fragments.invoke rather than a nested one, because the
       * document spreads ...HallOfFameUsersFragment directly inside edges.
       */
      operator fun invoke(reader: ResponseReader): Edge = Edge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
      )
    }
  }

  /**
   * nextPage is an optional Int. Nothing here checks it, so any decision about fetching another
   * page is left to the code that reads it.
   */
  data class PageInfo(
    val __typename: String = "PageInfo",
    val nextPage: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], nextPage)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("nextPage", "nextPage", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PageInfo = PageInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          nextPage = reader.readInt(RESPONSE_FIELDS[1])
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * trimMargin strips each line up to and including its | marker, and ${'$'} puts a literal $
     * into the raw string; minify then squeezes the whitespace. The fragment definition is part of
     * the same text because edges spreads it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query HallOfFameWinnerList(${'$'}site: String!, ${'$'}contestId: String!, ${'$'}matchId: Int!, ${'$'}page: Int!) {
        |  hallOfFame(site: ${'$'}site) {
        |    __typename
        |    match(id: ${'$'}matchId) {
        |      __typename
        |      contests(contestId: ${'$'}contestId) {
        |        __typename
        |        id
        |        prizeDisplayText
        |        winners(page: ${'$'}page) {
        |          __typename
        |          edges {
        |            __typename
        |            ...HallOfFameUsersFragment
        |          }
        |          pageInfo {
        |            __typename
        |            nextPage
        |          }
        |        }
        |      }
        |    }
        |  }
        |}
        |fragment HallOfFameUsersFragment on HallOfFameUser {
        |  __typename
        |  id
        |  teamId
        |  teamName
        |  name
        |  prizeDisplayText
        |  profilePic {
        |    __typename
        |    src
        |  }
        |  officialTick {
        |    __typename
        |    src
        |  }
        |  artwork {
        |    __typename
        |    src
        |  }
        |  state {
        |    __typename
        |    name
        |  }
        |}
        """.trimMargin()
    )

    /**
     * The name returned here matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "HallOfFameWinnerList"
    }
  }
}
