/*
 * Asks the GraphQL server whether recurring contests can be created for one group, using the
 * Apollo runtime. The query sends groupId as its only variable. A request is built by
 * composeRequestBody from the operation and its variables. Response bytes go through
 * SimpleOperationResponseParser, which uses responseFieldMapper to turn the JSON into a Data
 * holding one non-null boolean.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Being a data class, two queries are equal when their groupId is equal.
 */
data class CanCreateRecurringContestsQuery(val groupId: String) :
    Query<CanCreateRecurringContestsQuery.Data, CanCreateRecurringContestsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The parsed type and the exposed type are both Data, so no wrapping is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      Data.Mapper()

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into an okio Buffer so this overload shares the BufferedSource parse
   * path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The defaults turn off automatic persisted queries and include the full query text in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * This object is excluded from Java serialization of the query. It reads groupId on each call,
   * so its map and its marshaller always match the constructor value.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["groupId"] = groupId
      return result
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // The key must match the $groupId variable declared in QUERY_DOCUMENT, or the server will
        // not bind the argument.
        writer.writeString("groupId", groupId)
      }
    }
  }

  data class Data(
    val canCreateRecurringContests: Boolean
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
      writer.writeBoolean(RESPONSE_FIELDS[0], canCreateRecurringContests)
    }

    companion object {
      /**
       * The field passes its groupId argument as a reference to the operation variable, not as a
       * literal. It is declared non-optional with no conditions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forBoolean("canCreateRecurringContests",
          "canCreateRecurringContests", mapOf("groupId" to mapOf(
              "kind" to "Variable",
               "variableName" to "groupId"
          )
      ), false, null))

      /**
       * The `!!` throws if the response has no value for the field, so a Data always holds a real
       * boolean.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          canCreateRecurringContests = reader.readBoolean(RESPONSE_FIELDS[0])!!
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "22355c81b5af8fa2d3d92581ffa01c83f0bb8b86e769304c39b1af2fbd960eb5"

    /**
     * The document is minified once when the class loads, and every request reuses that text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query CanCreateRecurringContests(\$groupId: String!) {\n" +
        "  canCreateRecurringContests(groupId: \$groupId)\n" +
        "}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CanCreateRecurringContests"
    }
  }
}
