/*
 * Requests the fantasy-points preview for one matchId and reads back only the preview object's
 * __typename. The parsed result therefore records whether a preview object came back and which
 * type it was. The single variable is offered as a one-entry map and through
 * FantasyPointsPreviewQueryVariablesMarshaller. The request body comes from
 * OperationRequestBodyComposer, and the response runs through SimpleOperationResponseParser into
 * Data and then FantasyPointsPreview. Each data class reads and writes through its positional
 * RESPONSE_FIELDS array.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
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
 * A match's fantasy-points preview. Its variables' marshaller, readers and mappers are the pieces beside it
 * (FantasyPointsPreviewQuery*); nothing in the tree names the preview's own fields, so it selects its __typename.
 */
data class FantasyPointsPreviewQuery(
  val matchId: Int
) : Query<FantasyPointsPreviewQuery.Data, FantasyPointsPreviewQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>().apply {
      put("matchId", matchId)
    }

    // The marshaller is given the outer query rather than this Variables object, so it reads
    // matchId from the query instance.
    override fun marshaller(): InputFieldMarshaller = FantasyPointsPreviewQueryVariablesMarshaller(this@FantasyPointsPreviewQuery)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser starts from this mapper to turn the response's data object into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = FantasyPointsPreviewQueryResponseFieldMapper()

  /**
   * Both ByteString overloads and both adapter-less overloads end here. They wrap bytes in an okio
   * Buffer or fall back to ScalarTypeAdapters.DEFAULT.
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
   * The positional false and true mean this overload and the next one send the full query text
   * with persisted queries off. Only the three-argument overload lets the caller change either
   * flag.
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
   * The value is returned unchanged, null included, since Data is also the wrapped type.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val fantasyPointsPreview: FantasyPointsPreview?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], fantasyPointsPreview?.marshaller())
    }

    companion object {
      /**
       * The field is optional (true) and takes matchId from the $matchId variable by name.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("fantasyPointsPreview", "fantasyPointsPreview", mapOf<String, Any>(
                    "matchId" to mapOf("kind" to "Variable", "variableName" to "matchId")), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = FantasyPointsPreviewQueryDataMapper()

      /**
       * There is no !! here, so a null preview yields Data(fantasyPointsPreview = null) instead of
       * an exception.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          fantasyPointsPreview = reader.readObject(RESPONSE_FIELDS[0], FantasyPointsPreviewQueryDataFantasyPointsPreview)
      )
    }
  }

  data class FantasyPointsPreview(
    val __typename: String = "FantasyPointsPreview"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<FantasyPointsPreview> = FantasyPointsPreviewQueryFantasyPointsPreviewMapper()

      /**
       * __typename throws through !! when the server sends null for it.
       */
      operator fun invoke(reader: ResponseReader): FantasyPointsPreview = FantasyPointsPreview(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "35773b774ffebe2906928a961f7084a138e081a11ed18c972021dd99b2b85547"

    /**
     * Minified once, when the companion object loads. The selection must match the single
     * __typename entry in FantasyPointsPreview.RESPONSE_FIELDS.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query FantasyPointsPreview(\$matchId: Int!) {\n" +
        "  fantasyPointsPreview(matchId: \$matchId) {\n" +
        "    __typename\n" +
        "  }\n" +
        "}")

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FantasyPointsPreview"
    }
  }
}
