/*
 * Builds the joined-contests GraphQL query for one site, tour and match, and reads its response
 * into a nested data tree. The three constructor values become the operation variables, which
 * composeRequestBody sends together with QUERY_DOCUMENT. A response body goes through
 * SimpleOperationResponseParser to responseFieldMapper, which starts Data.invoke. Each level's
 * companion invoke reads its own fields and calls the level below it: Data, Site, Tour, Match,
 * then each Contest and its ContestItem fragment. The marshaller methods walk the same tree the
 * other way, writing each level's fields in the order of its RESPONSE_FIELDS array.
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
import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import com.app.dream11.core.service.graphql.api.fragment.NetworkInfoFragment
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import java.util.Date
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The contests that the user has joined in a match (the contest home's joined-contests tab): the match (name, start
 * time, status) under its site and tour, and its joined contests (the ContestItem fragment). Written in the Apollo
 * 2.5.14 style of ContestSectionDetailsQuery; no piece of it is in the tree.
 */
class JoinedContestsQuery(
  val site: String,
  val tourId: Int,
  val matchId: Int
) : Query<JoinedContestsQuery.Data, JoinedContestsQuery.Data, Operation.Variables> {
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    // These keys must match the variable names in QUERY_DOCUMENT and the variableName entries in
    // the RESPONSE_FIELDS arguments, because field arguments such as slug and id are resolved
    // through them. A linked map keeps the keys in declaration order.
    override fun valueMap(): Map<String, Any?> = linkedMapOf(
        "site" to site,
        "tourId" to tourId,
        "matchId" to matchId
    )

    // Writes the same three values to the request: site as a String and the two ids as Ints,
    // matching the String!, Int! and Int! declarations in the query.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("site", site)
      writer.writeInt("tourId", tourId)
      writer.writeInt("matchId", matchId)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  /**
   * Entry point for reading a response: the mapper gets a reader positioned at the data object and
   * returns the root Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * Both ByteString overloads wrap their bytes in an okio Buffer and end up here. The overloads
   * that take no adapters pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text and no persisted-query hash. The three-argument overload below lets
   * the caller choose both.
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
    val site: Site
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], site.marshaller())
    }

    companion object {
      /**
       * The site field takes its slug argument from the site variable. The false flag marks the
       * field non-null, and invoke below enforces this with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("site", "site", mapOf(
              "slug" to mapOf("kind" to "Variable", "variableName" to "site")), false, null)
      )

      /**
       * Reads the root object. The !! turns a null site into a NullPointerException instead of a
       * Data with a missing branch.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          site = reader.readObject<Site>(RESPONSE_FIELDS[0]) { Site.invoke(it) }!!
      )
    }
  }

  data class Site(
    val __typename: String = "Site",
    val tour: Tour
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], tour.marshaller())
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is the child object. Both marshaller and invoke address
       * fields by these indexes, so reordering the array changes which field each read or write
       * uses.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("tour", "tour", mapOf(
              "id" to mapOf("kind" to "Variable", "variableName" to "tourId")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Site = Site(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          tour = reader.readObject<Tour>(RESPONSE_FIELDS[1]) { Tour.invoke(it) }!!
      )
    }
  }

  data class Tour(
    val __typename: String = "Tour",
    val match: Match
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], match.marshaller())
    }

    companion object {
      /**
       * Same shape as Site: the match field's id argument is bound to the matchId variable, just
       * as tour's id is bound to tourId.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("match", "match", mapOf(
              "id" to mapOf("kind" to "Variable", "variableName" to "matchId")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Tour = Tour(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          match = reader.readObject<Match>(RESPONSE_FIELDS[1]) { Match.invoke(it) }!!
      )
    }
  }

  data class Match(
    val __typename: String = "Match",
    val id: Int,
    val name: String,
    val startTime: Date,
    val status: MatchStatus?,
    val joinedContests: List<Contest>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startTime)
      // status is written back as its raw string and joinedContests as a list of each contest's
      // marshaller. A null list is handed to writeList as null.
      writer.writeString(RESPONSE_FIELDS[4], status?.rawValue)
      writer.writeList(RESPONSE_FIELDS[5], joinedContests) { values, listWriter ->
        values?.forEach { listWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
          ResponseField.forEnum("status", "status", null, true, null),
          ResponseField.forList("joinedContests", "joinedContests", null, true, null)
      )

      /**
       * Only status and joinedContests may be null, as the true flags in RESPONSE_FIELDS allow. A
       * status string becomes the enum through MatchStatus.safeValueOf, and a missing status stays
       * null. A missing list stays null, but a null item inside it fails the it!! check. For
       * example, a list of three contests whose second entry is null throws instead of yielding
       * two contests.
       */
      operator fun invoke(reader: ResponseReader): Match = Match(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
          status = reader.readString(RESPONSE_FIELDS[4])?.let { MatchStatus.safeValueOf(it) },
          joinedContests = reader.readList<Contest>(RESPONSE_FIELDS[5]) { item ->
            item.readObject<Contest> { Contest.invoke(it) }
          }?.map { it!! }
      )
    }
  }

  /** A joined contest, through the ContestItem fragment. */
  data class Contest(
    val __typename: String = "Contest",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields go into the same writer as __typename, because a fragment spread
      // shares its parent object rather than nesting under a key of its own.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val contestItem: ContestItem
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(contestItem.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * ContestItem is read from the reader the contest itself is positioned at, so its fields
         * come straight from the contest object.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { ContestItem.invoke(it) }!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename is read first, then Fragments reads the ContestItem fields from the same
       * object.
       */
      operator fun invoke(reader: ResponseReader): Contest = Contest(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * The minified text is the query followed by the ContestItem and NetworkInfoFragment
     * definitions, joined by newlines. The query uses ...ContestItem, so that definition has to
     * travel in the same document for the server to resolve the spread.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query JoinedContests(${'$'}site: String!, ${'$'}tourId: Int!, ${'$'}matchId: Int!) {
        |  site(slug: ${'$'}site) {
        |    __typename
        |    tour(id: ${'$'}tourId) {
        |      __typename
        |      match(id: ${'$'}matchId) {
        |        __typename
        |        id
        |        name
        |        startTime
        |        status
        |        joinedContests {
        |          __typename
        |          ...ContestItem
        |        }
        |      }
        |    }
        |  }
        |}
        """.trimMargin() + "\n" + ContestItem.getFRAGMENT_DEFINITION() + "\n" + NetworkInfoFragment.FRAGMENT_DEFINITION
    )

    /**
     * Returns JoinedContests, the same operation name the query declares in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "JoinedContests"
    }
  }
}
