/*
 * Builds and parses a GraphQL mutation for the Apollo runtime: the six constructor strings become
 * the operation's variables, composeRequestBody sends them with the query document, and the parse
 * overloads turn the JSON reply into a Data holding one DeleteCard. Variables go out through the
 * anonymous Operation.Variables object, whose valueMap and marshaller must use the same names as
 * the $-variables in QUERY_DOCUMENT. Replies come back through responseFieldMapper, which calls
 * Data.invoke, which calls DeleteCard.invoke for the nested object. Each RESPONSE_FIELDS array is
 * used by index, so its order ties each companion to its marshaller.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * All six properties are non-null strings, matching the String! declarations in the mutation text;
 * token reaches the server under the argument name cardToken.
 */
data class DeleteCardMutation(
  val merchantKey: String,
  val accountKey: String,
  val customerId : String,
  val token: String,
  val base64Request: String,
  val checksum: String

) : Mutation<DeleteCardMutation.Data, DeleteCardMutation.Data, Operation.Variables> {


  override fun operationId(): String =
      OPERATION_ID

  override fun queryDocument(): String =
      QUERY_DOCUMENT

  override fun variables(): Operation.Variables =
      variables

  override fun name(): OperationName =
      OPERATION_NAME

  /**
   * Returns the parsed data unchanged, because the first two type arguments of Mutation are both
   * Data.
   */
  override fun wrapData(data: Data?): Data? =
      data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { Data.invoke(it) }

  /**
   * The other three parse overloads all end up here, so a change to response parsing here affects
   * every entry point.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parseResponse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer so they can be read as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short overloads send the full query document without automatic persisted queries (false,
   * true).
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      buildRequestBody(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      buildRequestBody(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      buildRequestBody(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys are the $-variable names, not the server argument names, so token stays token here; the
    // rename to cardToken happens only in the document.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["merchantKey"] = merchantKey
      result["accountKey"] = accountKey
      result["customerId"] = customerId
      result["token"] = token
      result["base64Request"] = base64Request
      result["checksum"] = checksum

      return result
    }

    // Writes the same six values as valueMap, in the same order; a variable added to one must also
    // be added to the other.
    override fun marshaller(): InputFieldMarshaller =
        InputFieldMarshaller {
          it.writeString("merchantKey", merchantKey)
          it.writeString("accountKey", accountKey)
          it.writeString("customerId", customerId)
          it.writeString("token", token)
          it.writeString("base64Request", base64Request)
          it.writeString("checksum", checksum)
        }
  }

  data class Data(
    val deleteCard: DeleteCard
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], deleteCard.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the document: each entry names the variable it reads, except
       * version, which is the fixed enum literal V2; the trailing false marks deleteCard as not
       * optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("deleteCard", "deleteCard", mapOf(
              "merchantKey" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "merchantKey"
              ),
              "accountKey" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "accountKey"
              ),
              "customerId" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "customerId"
              ),
              "cardToken" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "token"
              ),
              "base64Request" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "base64Request"
              ),
              "checksum" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "checksum"
              ),
              "version" to "V2"
          ), false, null))
      /**
       * The !! throws a NullPointerException if the reply has no deleteCard object, so parsing
       * fails instead of returning Data with a missing value.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val deleteCard = reader.readObject<DeleteCard>(RESPONSE_FIELDS[0]) {
          DeleteCard.invoke(it)
        }!!
        return Data(
            deleteCard = deleteCard
        )
      }
    }
  }

  data class DeleteCard(
    val __typename: String,
    val message: String
  ) {
    /**
     * Indexes 0 and 1 must follow the order of RESPONSE_FIELDS below.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], message)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("message", "message", null, false, null)
      )
      /**
       * Both fields are required: a missing __typename or message throws at its !!.
       */
      operator fun invoke(reader: ResponseReader): DeleteCard {
        return DeleteCard(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            message = reader.readString(RESPONSE_FIELDS[1])!!
        )
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
      "ccd93277b494fd2e24ceac15139797d074eadf4007b36890f5421fff8bb9a17d"
    /**
     * The variable names in this text must stay in step with valueMap and marshaller, or the
     * server receives unbound variables.
     */
    private val QUERY_DOCUMENT: String = DocumentNormalizer.format(
        "mutation DeleteCard(\$merchantKey: String!, \$accountKey: String!, \$customerId: String!, \$token: String!, \$base64Request: String!, \$checksum: String!) {\n" +
            "  deleteCard(merchantKey: \$merchantKey, accountKey: \$accountKey, customerId: \$customerId, cardToken: \$token, base64Request: \$base64Request, checksum: \$checksum, version: V2) {\n" +
            "    __typename\n" +
            "    message\n" +
            "  }\n" +
            "}"
    )
    /**
     * The name returned here matches the operation name DeleteCard in the document.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "DeleteCard"
      }
    }
  }
}
