/*
 * Fetches the signed-in user's career stats breakup and one page of recent matches for a list of
 * sites, and maps the reply into Data, a nullable Me with CareerStatsBreakup and RecentPerformance
 * beneath it. The isFirstPage variable switches the breakup on through @include, while limit and
 * after page through recentMatches, whose pageInfo returns hasNextPage and endCursor. Two levels
 * carry Fragments wrappers: these read their fields with the parent's own reader, and their
 * marshallers write those fields into the parent's writer. QUERY_DOCUMENT appends both fragment
 * definitions after the operation, so its text changes whenever either fragment's definition does.
 */
package com.app.dream11.core.service.graphql.api.profile.myprofile

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance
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
 * The user's own career stats breakup (the CareerStatsBreakup fragment, on the first page) and recent matches on the
 * given sites, a page at a time (the GRecentPerformance fragment). Its variables and their marshaller, readers and
 * mappers are the pieces beside it (CareerStatsMyProfileQueryVariables, SitesWriter, DataMeReader,
 * MeRecentPerformanceReader, CareerStatsBreakupFragmentsReader, RecentMatchesFragmentsGRecentPerformanceReader ...); recentPerformance and recentMatches take their arguments
 * as profileQuery (profile/ProfileQuery) passes them.
 */
data class CareerStatsMyProfileQuery(
  val sites: List<String>,
  val limit: Input<Int> = Input.absent(),
  val after: Input<String> = Input.absent(),
  val isFirstPage: Input<Boolean> = Input.absent()
) : Query<CareerStatsMyProfileQuery.Data, CareerStatsMyProfileQuery.Data, Operation.Variables> {
  /**
   * Built once from sites, limit, after and isFirstPage by CareerStatsMyProfileQueryVariables; the
   * Input.absent() defaults leave a variable unset rather than null, and because this property
   * sits in the class body it is outside the data class's equals and hashCode.
   */
  @Transient
  private val variables: Operation.Variables = CareerStatsMyProfileQueryVariables(this)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Every reply is parsed starting from a new CareerStatsMyProfileQueryResponseFieldMapper.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = CareerStatsMyProfileQueryResponseFieldMapper()

  /**
   * The ByteString and adapter-less overloads below all reach this one, copying bytes into an okio
   * Buffer and falling back to ScalarTypeAdapters.DEFAULT as needed.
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
   * Both fixed overloads send the full document with persisted queries off; the three-argument
   * form lets a caller choose.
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

  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val me: Me?
  ) : Operation.Data {
    /**
     * A null me writes null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("me", "me", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = DataMapper()

      /**
       * me is read through DataMeReader and is null when the reply has none.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          me = reader.readObject(RESPONSE_FIELDS[0], DataMeReader)
      )
    }
  }

  data class Me(
    val __typename: String = "User",
    val careerStatsBreakup: CareerStatsBreakup?,
    val recentPerformance: RecentPerformance?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], careerStatsBreakup?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], recentPerformance?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("careerStatsBreakup", "careerStatsBreakup", mapOf<String, Any>(
                    "sites" to mapOf("kind" to "Variable", "variableName" to "sites")), true, listOf(
                    ResponseField.Condition.booleanCondition("isFirstPage", false))),
          ResponseField.forObject("recentPerformance", "recentPerformance", mapOf<String, Any>(
                    "sites" to mapOf("kind" to "Variable", "variableName" to "sites")), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Me> = MeMapper()

      /**
       * Only __typename is forced with !!; both nested objects may be null, the breakup on every
       * page after the first.
       */
      operator fun invoke(reader: ResponseReader): Me = Me(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          careerStatsBreakup = reader.readObject(RESPONSE_FIELDS[1], MeCareerStatsBreakupReader),
          recentPerformance = reader.readObject(RESPONSE_FIELDS[2], MeRecentPerformanceReader)
      )
    }
  }

  data class CareerStatsBreakup(
    val __typename: String = "CareerStatsBreakup",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then lets the fragment write its own fields into the same writer, so the
     * breakup's fields sit flat beside __typename, as they do in the reply.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val careerStatsBreakup: com.app.dream11.core.service.graphql.api.fragment.CareerStatsBreakup
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(careerStatsBreakup.marshaller())
      }

      companion object {
        /**
         * A fragment entry keyed on __typename with a type condition naming only
         * CareerStatsBreakup; the fragment's fields are read from the same object as its parent.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("CareerStatsBreakup"))))
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = CareerStatsBreakupFragmentsMapper()

        /**
         * A null result from readFragment throws a NullPointerException here, failing the whole
         * parse.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            careerStatsBreakup = reader.readFragment(RESPONSE_FIELDS[0], CareerStatsBreakupFragmentsReader)!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<CareerStatsBreakup> = CareerStatsBreakupMapper()

      /**
       * Reads __typename, then passes the same reader to Fragments.invoke, so the fragment's
       * fields come from this same object and not a nested one.
       */
      operator fun invoke(reader: ResponseReader): CareerStatsBreakup = CareerStatsBreakup(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
      )
    }
  }

  data class RecentPerformance(
    val __typename: String = "RecentPerformance",
    val recentMatches: RecentMatches?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], recentMatches?.marshaller())
    }

    companion object {
      /**
       * recentMatches binds its limit and after arguments to the variables of the same names,
       * which the document declares as nullable Int and String with no default.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("recentMatches", "recentMatches", mapOf<String, Any>(
                    "limit" to mapOf("kind" to "Variable", "variableName" to "limit"),
                    "after" to mapOf("kind" to "Variable", "variableName" to "after")), true, null)
      )

      fun Mapper(): ResponseFieldMapper<RecentPerformance> = RecentPerformanceMapper()

      /**
       * recentMatches is read through RecentPerformanceRecentMatchesReader and may be null.
       */
      operator fun invoke(reader: ResponseReader): RecentPerformance = RecentPerformance(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          recentMatches = reader.readObject(RESPONSE_FIELDS[1], RecentPerformanceRecentMatchesReader)
      )
    }
  }

  data class RecentMatches(
    val __typename: String = "PaginatedRecentMatches",
    val pageInfo: PageInfo?,
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and pageInfo by index, then lets the GRecentPerformance fragment write its
     * fields into the same writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], pageInfo?.marshaller())
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val gRecentPerformance: GRecentPerformance
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(gRecentPerformance.marshaller())
      }

      companion object {
        /**
         * The type condition names only PaginatedRecentMatches, the same type as the enclosing
         * object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("PaginatedRecentMatches"))))
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = RecentMatchesFragmentsMapper()

        /**
         * As with the breakup, a null fragment result throws at !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            gRecentPerformance = reader.readFragment(RESPONSE_FIELDS[0], RecentMatchesFragmentsGRecentPerformanceReader)!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("pageInfo", "pageInfo", null, true, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<RecentMatches> = RecentMatchesMapper()

      /**
       * pageInfo may be null; the fragment is then read from this same reader.
       */
      operator fun invoke(reader: ResponseReader): RecentMatches = RecentMatches(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          pageInfo = reader.readObject(RESPONSE_FIELDS[1], RecentMatchesPageInfoReader),
          fragments = Fragments.invoke(reader)
      )
    }
  }

  /**
   * Following the usual cursor convention, when hasNextPage is true, endCursor is the value to
   * send as after for the next page: a reply with endCursor "c20" leads to a new query with after
   * = Input.fromNullable("c20") and isFirstPage left absent, so the breakup is not asked for
   * again.
   */
  data class PageInfo(
    val __typename: String = "PageInfo",
    val hasNextPage: Boolean?,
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
          ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, null),
          ResponseField.forString("endCursor", "endCursor", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<PageInfo> = PageInfoMapper()

      /**
       * Only __typename is forced; hasNextPage and endCursor may both be null.
       */
      operator fun invoke(reader: ResponseReader): PageInfo = PageInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          hasNextPage = reader.readBoolean(RESPONSE_FIELDS[1]),
          endCursor = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "0c0e807db3f5b03ee5d1db2d3da4ec5cb82c34873a7cd09e92182b9e3eec1fc9"

    /**
     * Joins the operation, CareerStatsBreakup.FRAGMENT_DEFINITION and
     * GRecentPerformance.FRAGMENT_DEFINITION with newlines, so the document defines the fragments
     * its ...spreads name; the fully qualified name keeps the fragment class apart from the nested
     * CareerStatsBreakup, and $isFirstPage: Boolean = false keeps the breakup out unless a caller
     * sets it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query CareerStatsMyProfile(\$sites: [String!]!, \$limit: Int, \$after: String, \$isFirstPage: Boolean = false) {\n" +
        "  me {\n" +
        "    __typename\n" +
        "    careerStatsBreakup(sites: \$sites) @include(if: \$isFirstPage) {\n" +
        "      __typename\n" +
        "      ...CareerStatsBreakup\n" +
        "    }\n" +
        "    recentPerformance(sites: \$sites) {\n" +
        "      __typename\n" +
        "      recentMatches(limit: \$limit, after: \$after) {\n" +
        "        __typename\n" +
        "        pageInfo {\n" +
        "          __typename\n" +
        "          hasNextPage\n" +
        "          endCursor\n" +
        "        }\n" +
        "        ...GRecentPerformance\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}" +
        "\n" + com.app.dream11.core.service.graphql.api.fragment.CareerStatsBreakup.FRAGMENT_DEFINITION +
        "\n" + GRecentPerformance.FRAGMENT_DEFINITION)

    /**
     * Must stay equal to the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CareerStatsMyProfile"
    }
  }
}
