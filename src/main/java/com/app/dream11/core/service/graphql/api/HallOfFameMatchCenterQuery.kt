/*
 * Builds a paged GraphQL query for the hall of fame of a site. page is always sent, while limit
 * and tourIds are sent only when they are defined. The response is a tree: Data, then HallOfFame,
 * then PaginatedMatches, which holds match edges and a PageInfo with nextPage. Each edge carries
 * the HallOfFameMatchGFragment fields and its contests, each contest carries its winners, and each
 * winner carries three lists of images. Every type reads itself through a companion invoke and
 * writes itself through a marshaller, both indexed by its own RESPONSE_FIELDS array. Parsing
 * starts at responseFieldMapper, which hands the reader to Data.invoke, and each level calls the
 * next.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.Input
import com.app.dream11.core.service.graphql.api.fragment.HallOfFameMatchGFragment

/**
 * A page of the hall of fame's matches (the matches page's MatchesPresenter), those of some tours when they are given:
 * each match (its HallOfFameMatchGFragment) with its contests and their winners, and the next page. Written in the
 * Apollo 2.5.14 style from its variables (HallOfFameMatchCenterQueryVariables: site and page always, limit and tourIds
 * when defined) and the readers and mappers of it in the tree.
 */
class HallOfFameMatchCenterQuery(
  val site: String,
  val limit: Input<Int> = Input.absent(),
  val page: Int,
  val tourIds: Input<List<Int>> = Input.absent()
) : Query<HallOfFameMatchCenterQuery.Data, HallOfFameMatchCenterQuery.Data, Operation.Variables> {
  /**
   * valueMap and marshaller must send the same keys under the same conditions: site and page are
   * always sent, while limit and tourIds are sent only when their Input is defined. For example,
   * with page 2, limit absent and tourIds [5, 7], valueMap holds site, page 2 and tourIds [5, 7],
   * in insertion order. An Input that is defined but holds null still adds its key, with a null
   * value.
   */
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>().apply {
      put("site", site)
      if (limit.defined) put("limit", limit.value)
      put("page", page)
      if (tourIds.defined) put("tourIds", tourIds.value)
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("site", site)
      // limit.value is written only when limit is defined, matching the condition in valueMap, so
      // an absent limit leaves no key at all rather than a null one.
      if (limit.defined) writer.writeInt("limit", limit.value)
      writer.writeInt("page", page)
      // When tourIds is defined but its value is null, writeList receives null. Otherwise a
      // ListWriter writes each id as an Int, in list order.
      if (tourIds.defined) writer.writeList("tourIds", tourIds.value?.let { ids ->
        InputFieldWriter.ListWriter { items -> ids.forEach { items.writeInt(it) } }
      })
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  /**
   * This is the entry point for the library parser: it passes the root reader to Data.invoke,
   * which walks the whole tree.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With no flags given, the body skips automatic persisted queries and includes the full query
   * text. The no-argument overload below delegates here with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * This overload lets a caller choose whether to use persisted queries and whether to include the
   * document.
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
    val hallOfFame: HallOfFame?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], hallOfFame?.marshaller())
    }

    companion object {
      /**
       * hallOfFame takes only the site variable and is nullable, so Data.hallOfFame is null when
       * the server returns none.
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

  data class HallOfFame(
    val __typename: String = "HallOfFame",
    val paginatedMatches: PaginatedMatches?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], paginatedMatches?.marshaller())
    }

    companion object {
      /**
       * paginatedMatches refers to the limit, page and tourIds variables by name. Renaming a key
       * in valueMap therefore means changing it here and in the document as well.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("paginatedMatches", "paginatedMatches", mapOf(
              "limit" to mapOf("kind" to "Variable", "variableName" to "limit"),
              "page" to mapOf("kind" to "Variable", "variableName" to "page"),
              "tourIds" to mapOf("kind" to "Variable", "variableName" to "tourIds")), true, null)
      )

      operator fun invoke(reader: ResponseReader): HallOfFame = HallOfFame(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          paginatedMatches = reader.readObject<PaginatedMatches>(RESPONSE_FIELDS[1]) { PaginatedMatches.invoke(it) }
      )
    }
  }

  data class PaginatedMatches(
    val __typename: String = "HallOfFameMatches",
    val edges: List<Edge>?,
    val pageInfo: PageInfo?
  ) {
    /**
     * Fields are written in RESPONSE_FIELDS order. Each edge writes its own object through its
     * marshaller, and a null element is passed on as a null object.
     */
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

      /**
       * A null edges list or a null pageInfo stays null, but a null element inside edges throws a
       * NullPointerException through map { it!! }.
       */
      operator fun invoke(reader: ResponseReader): PaginatedMatches = PaginatedMatches(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { item ->
            item.readObject<Edge> { Edge.invoke(it) }
          }?.map { it!! },
          pageInfo = reader.readObject<PageInfo>(RESPONSE_FIELDS[2]) { PageInfo.invoke(it) }
      )
    }
  }

  data class Edge(
    val __typename: String = "Match",
    val contests: List<Contest>?,
    val fragments: Fragments
  ) {
    /**
     * The fragment's fields are written last, into the same writer, so they sit flat beside
     * __typename and contests instead of under a nested key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], contests) { values, listWriter ->
        values?.forEach { listWriter.writeObject(it?.marshaller()) }
      }
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val hallOfFameMatchGFragment: HallOfFameMatchGFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(hallOfFameMatchGFragment.marshaller())
      }

      companion object {
        /**
         * The fragment is read through a __typename fragment field. readFragment can return null,
         * and the !! turns that into a NullPointerException, so every edge must yield the
         * fragment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            hallOfFameMatchGFragment = reader.readFragment<HallOfFameMatchGFragment>(RESPONSE_FIELDS[0]) { HallOfFameMatchGFragment.invoke(it) }!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("contests", "contests", null, true, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fields are read in order: __typename, then contests, then the fragment, using the same
       * reader so that the match fields come from this edge's own object.
       */
      operator fun invoke(reader: ResponseReader): Edge = Edge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          contests = reader.readList<Contest>(RESPONSE_FIELDS[1]) { item ->
            item.readObject<Contest> { Contest.invoke(it) }
          }?.map { it!! },
          fragments = Fragments.invoke(reader)
      )
    }
  }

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
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, true, null),
          ResponseField.forString("prizeDisplayText", "prizeDisplayText", null, true, null),
          ResponseField.forObject("winners", "winners", null, true, null)
      )

      /**
       * Only __typename is required. A missing id, prize text or winners comes back as null.
       */
      operator fun invoke(reader: ResponseReader): Contest = Contest(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readString(RESPONSE_FIELDS[1]),
          prizeDisplayText = reader.readString(RESPONSE_FIELDS[2]),
          winners = reader.readObject<Winners>(RESPONSE_FIELDS[3]) { Winners.invoke(it) }
      )
    }
  }

  data class Winners(
    val __typename: String = "HallOfFameWinners",
    val edges: List<Edge1>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], edges) { values, listWriter ->
        values?.forEach { listWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, true, null)
      )

      /**
       * A null edges list stays null, but a null winner inside the list throws a
       * NullPointerException through map { it!! }.
       */
      operator fun invoke(reader: ResponseReader): Winners = Winners(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          edges = reader.readList<Edge1>(RESPONSE_FIELDS[1]) { item ->
            item.readObject<Edge1> { Edge1.invoke(it) }
          }?.map { it!! }
      )
    }
  }

  data class Edge1(
    val __typename: String = "HallOfFameUser",
    val id: Int,
    val teamName: String?,
    val name: String?,
    val profilePic: List<ProfilePic>?,
    val officialTick: List<OfficialTick>?,
    val artwork: List<Artwork>?
  ) {
    /**
     * The three image lists are written in the order profilePic, officialTick, artwork, which
     * matches the RESPONSE_FIELDS indices 4 to 6.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], teamName)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeList(RESPONSE_FIELDS[4], profilePic) { values, listWriter ->
        values?.forEach { listWriter.writeObject(it?.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[5], officialTick) { values, listWriter ->
        values?.forEach { listWriter.writeObject(it?.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[6], artwork) { values, listWriter ->
        values?.forEach { listWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("teamName", "teamName", null, true, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forList("profilePic", "profilePic", null, true, null),
          ResponseField.forList("officialTick", "officialTick", null, true, null),
          ResponseField.forList("artwork", "artwork", null, true, null)
      )

      /**
       * The required __typename and id are read with !!. Each of the three image lists may be null
       * as a whole, but a null element inside any of them throws a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Edge1 = Edge1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          teamName = reader.readString(RESPONSE_FIELDS[2]),
          name = reader.readString(RESPONSE_FIELDS[3]),
          profilePic = reader.readList<ProfilePic>(RESPONSE_FIELDS[4]) { item ->
            item.readObject<ProfilePic> { ProfilePic.invoke(it) }
          }?.map { it!! },
          officialTick = reader.readList<OfficialTick>(RESPONSE_FIELDS[5]) { item ->
            item.readObject<OfficialTick> { OfficialTick.invoke(it) }
          }?.map { it!! },
          artwork = reader.readList<Artwork>(RESPONSE_FIELDS[6]) { item ->
            item.readObject<Artwork> { Artwork.invoke(it) }
          }?.map { it!! }
      )
    }
  }

  /**
   * ProfilePic, OfficialTick and Artwork have the same shape and the same default __typename. The
   * default applies only when one is built directly, because invoke takes the __typename the
   * server sends.
   */
  data class ProfilePic(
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

      operator fun invoke(reader: ResponseReader): ProfilePic = ProfilePic(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  data class OfficialTick(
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

      operator fun invoke(reader: ResponseReader): OfficialTick = OfficialTick(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  data class Artwork(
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

      operator fun invoke(reader: ResponseReader): Artwork = Artwork(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  data class PageInfo(
    val __typename: String = "PageInfo",
    val nextPage: Int?
  ) {
    /**
     * nextPage is written as an Int and may be null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], nextPage)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("nextPage", "nextPage", null, true, null)
      )

      /**
       * nextPage is read as a nullable Int, so no !! is applied and a null value is kept.
       */
      operator fun invoke(reader: ResponseReader): PageInfo = PageInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          nextPage = reader.readInt(RESPONSE_FIELDS[1])
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * trimMargin strips each line up to its | character, and ${'$'} yields a literal $. The
     * HallOfFameMatchGFragment definition follows the query because the edges spread it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query HallOfFameMatchCenter(${'$'}site: String!, ${'$'}limit: Int, ${'$'}page: Int!, ${'$'}tourIds: [Int]) {
        |  hallOfFame(site: ${'$'}site) {
        |    __typename
        |    paginatedMatches(limit: ${'$'}limit, page: ${'$'}page, tourIds: ${'$'}tourIds) {
        |      __typename
        |      edges {
        |        __typename
        |        ...HallOfFameMatchGFragment
        |        contests {
        |          __typename
        |          id
        |          prizeDisplayText
        |          winners {
        |            __typename
        |            edges {
        |              __typename
        |              id
        |              teamName
        |              name
        |              profilePic {
        |                __typename
        |                src
        |              }
        |              officialTick {
        |                __typename
        |                src
        |              }
        |              artwork {
        |                __typename
        |                src
        |              }
        |            }
        |          }
        |        }
        |      }
        |      pageInfo {
        |        __typename
        |        nextPage
        |      }
        |    }
        |  }
        |}
        |fragment HallOfFameMatchGFragment on Match {
        |  __typename
        |  id
        |  name
        |  startTime
        |  teamPreviewEnabled
        |  hasDreamTeam
        |  tour {
        |    __typename
        |    id
        |    name
        |  }
        |  squads {
        |    __typename
        |    id
        |    shortName
        |    flag {
        |      __typename
        |      src
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * This is the name returned by name(), and it matches the operation declared in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "HallOfFameMatchCenter"
    }
  }
}
