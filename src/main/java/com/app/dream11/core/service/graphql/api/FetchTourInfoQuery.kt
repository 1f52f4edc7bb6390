/*
 * Asks the server for one match, found by site and id, and for its tour's id and name, then turns
 * the JSON reply into Data, Match and Tour. The query object holds the two arguments, and its
 * variables object is built from it once and used when the request body is composed. parse hands
 * the reply to Apollo's SimpleOperationResponseParser, which reads it through responseFieldMapper
 * into Data, then Match, then Tour. Each nested type pairs a RESPONSE_FIELDS table with an invoke
 * that reads and a marshaller that writes back, both using the same index order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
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
 * A match's tour. Its variables (Variables, with its own string decoder, and their marshaller
 * FetchTourInfoQueryVariablesMarshaller) and its two readers are the pieces beside it; nothing calls it, and the match
 * and its tour select what the other documents select on them. The match id variable is named after the query's
 * property in the document; its name in the variables is made by their decoder (README).
 */
data class FetchTourInfoQuery(
  val site: String,
  val id: Int
) : Query<FetchTourInfoQuery.Data, FetchTourInfoQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = Variables(this)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data(it) is passed a ResponseReader, so it resolves to Data's companion invoke and not to the
   * constructor, which takes a Match.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * Reads the JSON reply with this query's field mapper and the given scalar adapters. Every other
   * parse overload ends here: a ByteString is first written into an okio Buffer, and a call
   * without adapters uses ScalarTypeAdapters.DEFAULT.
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
   * false and true mean no automatic persisted-query hash and the full query text in the body;
   * only the three-argument overload lets the caller choose both.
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
    val match: Match?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], match?.marshaller())
    }

    companion object {
      /**
       * The arguments map binds the field's site and id arguments to the operation variables of
       * the same names. The field is optional, so a reply whose match is null gives Data(match =
       * null).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("match", "match", mapOf<String, Any>(
                    "site" to mapOf("kind" to "Variable", "variableName" to "site"),
                    "id" to mapOf("kind" to "Variable", "variableName" to "id")), true, null)
      )

      /**
       * Reads through FetchTourInfoQueryDataMatchReader at RESPONSE_FIELDS[0], the same entry the
       * marshaller writes, so reading and writing stay paired.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          match = reader.readObject(RESPONSE_FIELDS[0], FetchTourInfoQueryDataMatchReader)
      )
    }
  }

  data class Match(
    val __typename: String = "Match",
    val id: Int,
    val tour: Tour?
  ) {
    /**
     * Writes in RESPONSE_FIELDS order (0 __typename, 1 id, 2 tour); a null tour is written as a
     * null object rather than skipped.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeObject(RESPONSE_FIELDS[2], tour?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forObject("tour", "tour", null, true, null)
      )

      /**
       * __typename and id are declared non-optional, so the !! throws NullPointerException when
       * the reply carries null for either; tour alone may come back null.
       */
      operator fun invoke(reader: ResponseReader): Match = Match(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          tour = reader.readObject(RESPONSE_FIELDS[2], MatchTourReader)
      )
    }
  }

  data class Tour(
    val __typename: String = "Tour",
    val id: Int,
    val name: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, true, null)
      )

      /**
       * Only name may be null: a reply of {"__typename":"Tour","id":7,"name":null} reads as
       * Tour("Tour", 7, null), while a null id throws at the !!.
       */
      operator fun invoke(reader: ResponseReader): Tour = Tour(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "8592cc6b55ac85b1554cf649eab0796f81f102c6f667c324ea9efe2f85a9ada4"

    /**
     * The escaped dollar signs stay literal GraphQL variable markers instead of Kotlin templates,
     * and minify compacts the whitespace before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query FetchTourInfo(\$site: String!, \$id: Int!) {\n" +
        "  match(site: \$site, id: \$id) {\n" +
        "    __typename\n" +
        "    id\n" +
        "    tour {\n" +
        "      __typename\n" +
        "      id\n" +
        "      name\n" +
        "    }\n" +
        "  }\n" +
        "}")

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FetchTourInfo"
    }
  }
}
