/*
 * Builds a GraphQL mutation for the Apollo client that sends an old password, a new password and a
 * confirmation, and reads back a result with a typename, a success flag and a message. The three
 * constructor values reach the request through the variables object, and composeRequestBody pairs
 * them with QUERY_DOCUMENT. A response goes through parse, which hands the JSON to
 * responseFieldMapper; that builds Data, and Data builds the nested ChangePassword. The marshaller
 * methods write the same fields back out in the same order as the RESPONSE_FIELDS arrays.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class ChangePasswordMutation(
  val oldPassword: String,
  val newPassword: String,
  val confirmPassword: String
) : Mutation<ChangePasswordMutation.Data, ChangePasswordMutation.Data, Operation.Variables> {
  /**
   * Java serialization skips this field. Because it is declared in the body, it also takes no part
   * in the data class equals, hashCode and copy.
   */
  @Transient
  private val variables: Operation.Variables = object: Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // Each key must equal a variable name declared in QUERY_DOCUMENT, or the server will not
      // bind the value.
      val result = mutableMapOf<String, Any?>()
      result["oldPassword"] = this@ChangePasswordMutation.oldPassword
      result["newPassword"] = this@ChangePasswordMutation.newPassword
      result["confirmPassword"] = this@ChangePasswordMutation.confirmPassword
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // Writes all three values as strings in the same order as valueMap, matching the non-null
      // String! types the document declares.
      return InputFieldMarshaller.Companion.invoke { writer ->
        writer.writeString("oldPassword", this@ChangePasswordMutation.oldPassword)
        writer.writeString("newPassword", this@ChangePasswordMutation.newPassword)
        writer.writeString("confirmPassword", this@ChangePasswordMutation.confirmPassword)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  override fun variables(): Operation.Variables = variables

  /**
   * Root mapper that the response parser calls once with a reader for the top-level data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke<ChangePasswordMutation.Data> { Data(it) }

  /**
   * The parser reads the JSON body, calls responseFieldMapper for the data part, and returns it in
   * a Response.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<ChangePasswordMutation.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload does all the parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<ChangePasswordMutation.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<ChangePasswordMutation.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<ChangePasswordMutation.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and never a persisted-query hash alone.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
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

  /**
   * Returns the data unchanged, because Data serves as both the raw and the wrapped type.
   */
  override fun wrapData(data: ChangePasswordMutation.Data?): ChangePasswordMutation.Data? = data

  data class Data(
    val changePassword: ChangePassword
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.Companion.invoke {
      writer ->
      writer.writeObject(RESPONSE_FIELDS[0], changePassword.marshaller())
    }

    companion object {
      /**
       * The argument map tells the reader that each field argument comes from the variable with
       * the same name. The false marks the field as non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("changePassword", "changePassword", mapOf<String, Any>(
            "oldPassword" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "oldPassword"
            ),
            "newPassword" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "newPassword"
            ),
            "confirmPassword" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "confirmPassword"
            )
          ),
          false,
          null)
      )

      /**
       * The non-null assertion makes a missing or null changePassword object throw a
       * NullPointerException instead of producing a Data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        changePassword = reader.readObject<ChangePassword>(RESPONSE_FIELDS[0]) { reader ->
            ChangePassword(reader)
        }!!
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> {
        Data.invoke(it)
      }
    }
  }

  data class ChangePassword(
    val __typename: String = "ChangePasswordResult",
    val success: Boolean,
    val msg: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.Companion.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], success)
      writer.writeString(RESPONSE_FIELDS[2], msg)
    }

    companion object {
      /**
       * invoke and marshaller both use positions in this array, so reordering it changes which
       * field each index reads or writes.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null),
        ResponseField.forString("msg", "msg", null, false, null)
      )

      /**
       * Every field is required: a null or absent value fails its non-null assertion and throws.
       */
      operator fun invoke(reader: ResponseReader): ChangePassword = ChangePassword(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        success = reader.readBoolean(RESPONSE_FIELDS[1])!!,
        msg = reader.readString(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<ChangePassword> = ResponseFieldMapper.invoke<ChangePassword> {
        ChangePassword.invoke(it)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * The ${'$'} form puts a literal dollar sign into the Kotlin string. trimMargin strips the
     * margins up to the bar, and minify then compacts the whitespace before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation changePasswordMutation(${'$'}oldPassword: String!, ${'$'}newPassword: String!, ${'$'}confirmPassword: String!) {
          |  changePassword(oldPassword:${'$'}oldPassword, newPassword:${'$'}newPassword, confirmPassword:${'$'}confirmPassword) {
          |    __typename
          |    success
          |    msg
          |  }
          |}
          """.trimMargin()
        )

    val OPERATION_NAME: OperationName = object: OperationName {
      // Matches the operation name written after the mutation keyword in QUERY_DOCUMENT.
      override fun name(): String = "changePasswordMutation"
    }
  }
}
