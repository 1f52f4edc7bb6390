/*
 * Describes a GraphQL mutation that sends a contest id, a match id, a Boolean flag and a site, and
 * receives one optional object. The constructor values reach the runtime through the @Transient
 * variables object, while the companion supplies the minified mutation text, its name and its id.
 * Response bytes pass through a Buffer and SimpleOperationResponseParser into Data, which reads
 * and writes its single field at index 0 of RESPONSE_FIELDS.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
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
 * Marks a contest of a match as a favourite or not. Its variables (MarkFavContestMutationVariables and their
 * marshaller), reader and mappers are the pieces beside it; nothing in the tree names the answer's own fields, so
 * it selects its __typename.
 */
data class MarkFavContestMutation(
  val contestId: String,
  val matchId: Int,
  val favValue: Boolean,
  val site: String
) : Mutation<MarkFavContestMutation.Data, MarkFavContestMutation.Data, Operation.Variables> {
  /**
   * Made once per instance from its constructor values and left out of Java serialization.
   */
  @Transient
  private val variables: Operation.Variables = MarkFavContestMutationVariables(this)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = MarkFavContestMutationResponseFieldMapper()

  /**
   * All parse overloads finish here, with the mapper from responseFieldMapper() building Data.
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
   * Sends the mutation text without an automatic persisted query; the three-argument overload
   * passes both flags as given.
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
   * No conversion is needed: Data is both the parsed type and the wrapped type.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val markContestFavorite: MarkContestFavorite?
  ) : Operation.Data {
    /**
     * If markContestFavorite is null, null is passed to writeObject in place of a marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], markContestFavorite?.marshaller())
    }

    companion object {
      /**
       * All four arguments are Variable references with the same names as the mutation's
       * variables; true marks the result as optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("markContestFavorite", "markContestFavorite", mapOf<String, Any>(
                    "contestId" to mapOf("kind" to "Variable", "variableName" to "contestId"),
                    "matchId" to mapOf("kind" to "Variable", "variableName" to "matchId"),
                    "favValue" to mapOf("kind" to "Variable", "variableName" to "favValue"),
                    "site" to mapOf("kind" to "Variable", "variableName" to "site")), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = MarkFavContestMutationDataCompanionMapper()

      /**
       * A null result in the response stays null here, since the field is optional.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          markContestFavorite = reader.readObject(RESPONSE_FIELDS[0], MarkFavContestMutationMarkContestFavoriteReader)
      )
    }
  }

  /**
   * Holds only __typename; the default value is used only when the object is built in code.
   */
  data class MarkContestFavorite(
    val __typename: String = "MarkContestFavorite"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<MarkContestFavorite> = MarkFavContestMutationMarkContestFavoriteMapper()

      /**
       * The !! throws if __typename is null, which the non-optional declaration excludes.
       */
      operator fun invoke(reader: ResponseReader): MarkContestFavorite = MarkContestFavorite(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "f65392d3604f5be36d8949ea86cc013ed93b58bb3f5ba452528fb4f455cef62a"

    /**
     * Every variable is declared with !, so all four constructor values are always sent; escaped
     * dollar signs stay literal in the string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation MarkFavContest(\$contestId: ID!, \$matchId: Int!, \$favValue: Boolean!, \$site: String!) {\n" +
        "  markContestFavorite(contestId: \$contestId, matchId: \$matchId, favValue: \$favValue, site: \$site) {\n" +
        "    __typename\n" +
        "  }\n" +
        "}")

    /**
     * Matches the MarkFavContest name in the mutation text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MarkFavContest"
    }
  }
}
