/*
 * Packages one GraphQL query for the Apollo runtime. The constructor values become
 * Operation.Variables, and the companion supplies the minified query text, its name and its id.
 * Response bytes go through an okio Buffer into SimpleOperationResponseParser, with the
 * one-argument forms filling in ScalarTypeAdapters.DEFAULT. Data holds a single list field, read
 * and written through the RESPONSE_FIELDS entry whose arguments point at the query's variables,
 * and each item carries nothing but __typename.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import java.io.IOException
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The leaderboard's filters of a contest. Its variables (LeaderBoardFilterQueryVariables and their marshaller),
 * list reader and writer and mappers are the pieces beside it; nothing in the tree names a filter's own fields, so
 * it selects its __typename.
 */
data class LeaderBoardFilterQuery(
  val site: String,
  val tourId: Input<Int> = Input.absent(),
  val matchId: Int,
  val contestId: String
) : Query<LeaderBoardFilterQuery.Data, LeaderBoardFilterQuery.Data, Operation.Variables> {
  /**
   * Built once from this instance during construction and skipped by Java serialization; copy()
   * gives a new instance and so a new variables object holding the new values.
   */
  @Transient
  private val variables: Operation.Variables = LeaderBoardFilterQueryVariables(this)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = LeaderBoardFilterQueryResponseFieldMapper()

  /**
   * Every other parse overload ends here, so this parser and the mapper from responseFieldMapper()
   * are the one path from response bytes to Data.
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
   * Fixed flags: no automatic persisted query, and the full query text goes in the body; the
   * three-argument overload lets callers choose both.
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
   * Data is both the response type and the wrapped type of this query, so nothing is converted.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val leaderBoardFilters: List<LeaderBoardFilter?>?
  ) : Operation.Data {
    /**
     * A null list is passed on to writeList as null; each element goes through
     * LeaderBoardFilterQueryFiltersWriter.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], leaderBoardFilters, LeaderBoardFilterQueryFiltersWriter)
    }

    companion object {
      /**
       * Each argument is a Variable entry naming the operation variable of the same name, so the
       * values come from variables() at request time; true marks the list as optional, matching
       * its nullable type.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("leaderBoardFilters", "leaderBoardFilters", mapOf<String, Any>(
                    "site" to mapOf("kind" to "Variable", "variableName" to "site"),
                    "tourId" to mapOf("kind" to "Variable", "variableName" to "tourId"),
                    "matchId" to mapOf("kind" to "Variable", "variableName" to "matchId"),
                    "contestId" to mapOf("kind" to "Variable", "variableName" to "contestId")), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = LeaderBoardFilterQueryDataCompanionMapper()

      /**
       * Each element is read with LeaderBoardFilterQueryLeaderBoardFiltersReader; the list itself
       * may come back null because the field is optional.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          leaderBoardFilters = reader.readList(RESPONSE_FIELDS[0], LeaderBoardFilterQueryLeaderBoardFiltersReader)
      )
    }
  }

  /**
   * The default __typename applies only to objects built in code; invoke always takes the value
   * from the response.
   */
  data class LeaderBoardFilter(
    val __typename: String = "LeaderBoardFilter"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<LeaderBoardFilter> = LeaderBoardFilterQueryLeaderBoardFilterMapper()

      /**
       * The field is declared non-optional, and !! throws if the response holds null there.
       */
      operator fun invoke(reader: ResponseReader): LeaderBoardFilter = LeaderBoardFilter(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "c42ecc58700a7789e5e5df7e2339210f5981ec8e47cd1c4723e59c59cf7f2840"

    /**
     * Minified once when the companion loads. The backslash escapes keep each dollar sign literal.
     * tourId is the only variable declared without !, matching the Input<Int> that defaults to
     * absent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query LeaderBoardFilter(\$site: String!, \$tourId: Int, \$matchId: Int!, \$contestId: ID!) {\n" +
        "  leaderBoardFilters(site: \$site, tourId: \$tourId, matchId: \$matchId, contestId: \$contestId) {\n" +
        "    __typename\n" +
        "  }\n" +
        "}")

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "LeaderBoardFilter"
    }
  }
}
