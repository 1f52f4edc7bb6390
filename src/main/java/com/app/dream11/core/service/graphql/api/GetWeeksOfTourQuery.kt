/*
 * Builds the GraphQL query that asks for one tour of a site, optionally picked by tour id, and
 * returns the tour's id, its name and its weeks, for which only __typename is selected. The query
 * object gives the library its minified document, its name, its id and a variables object made
 * from its own properties. Every parse overload ends in SimpleOperationResponseParser, and every
 * request body is built by OperationRequestBodyComposer. Data, Tour and Week each pair a companion
 * invoke, which reads fields by RESPONSE_FIELDS index, with a marshaller that writes them back by
 * the same index, so the arrays, readers, writers and document must change together.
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
 * The weeks of a tour. Its variables (GetWeeksOfTourQueryVariables and their marshaller), readers, list writer and
 * mappers are the pieces beside it; a tour's fields are the ones the other documents select on Tour, and nothing in
 * the tree names a week's own fields, so it selects its __typename.
 */
data class GetWeeksOfTourQuery(
  val site: String,
  val tourId: Input<Int> = Input.absent()
) : Query<GetWeeksOfTourQuery.Data, GetWeeksOfTourQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = GetWeeksOfTourQueryVariables(this)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = GetWeeksOfTourQueryResponseFieldMapper()

  /**
   * This is the main parse path: the ByteString overloads wrap their bytes in an okio Buffer, and
   * the overloads without adapters pass ScalarTypeAdapters.DEFAULT, so all four parse overloads
   * end up here.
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
   * The default body does not use automatic persisted queries and carries the full document text;
   * only the three-argument overload lets a caller choose otherwise.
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
   * Data serves as both the operation's data type and its wrapped type, so it is returned
   * unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val tour: Tour?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], tour?.marshaller())
    }

    companion object {
      /**
       * The tour field is called with site bound to $site and id bound to $tourId. It is marked
       * nullable, so Data.tour is null when the server returns no tour.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("tour", "tour", mapOf<String, Any>(
                    "site" to mapOf("kind" to "Variable", "variableName" to "site"),
                    "id" to mapOf("kind" to "Variable", "variableName" to "tourId")), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = GetWeeksOfTourQueryDataMapper()

      operator fun invoke(reader: ResponseReader): Data = Data(
          tour = reader.readObject(RESPONSE_FIELDS[0], GetWeeksOfTourQueryDataTourReader)
      )
    }
  }

  data class Tour(
    val __typename: String = "Tour",
    val id: Int,
    val name: String?,
    val weeks: List<Week>?
  ) {
    /**
     * Fields are written in the same order as RESPONSE_FIELDS: __typename, id, name, then weeks.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeList(RESPONSE_FIELDS[3], weeks, GetWeeksOfTourQueryTourMarshaller)
    }

    companion object {
      /**
       * The fourth argument of each field is its nullability: __typename and id are required,
       * while name and weeks may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forList("weeks", "weeks", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Tour> = GetWeeksOfTourQueryTourMapper()

      /**
       * __typename and id are read with !!, so a null value throws a NullPointerException, while
       * name may be null. A null weeks list stays null, but a null element inside the list throws
       * through map { it!! }.
       */
      operator fun invoke(reader: ResponseReader): Tour = Tour(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          weeks = reader.readList(RESPONSE_FIELDS[3], GetWeeksOfTourQueryWeeksReader)?.map { it!! }
      )
    }
  }

  data class Week(
    val __typename: String = "Week"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      /**
       * A Week carries nothing but its __typename, which matches the empty weeks selection in the
       * document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Week> = GetWeeksOfTourQueryWeekMapper()

      operator fun invoke(reader: ResponseReader): Week = Week(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "1b234c22671a2e421654fa8b6dccbccb999351d08fc7693b7f9bc9abb7ec1e22"

    /**
     * The document is minified once, when the companion object loads. The \$ escape keeps the $ of
     * $site and $tourId literal inside the Kotlin string, and the variable names must match the
     * keys the variables object sends.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query GetWeeksOfTour(\$site: String!, \$tourId: Int) {\n" +
        "  tour(site: \$site, id: \$tourId) {\n" +
        "    __typename\n" +
        "    id\n" +
        "    name\n" +
        "    weeks {\n" +
        "      __typename\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * This is the name returned by name(), and it must equal the operation name in the document
     * text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetWeeksOfTour"
    }
  }
}
