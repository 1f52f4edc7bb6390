/*
 * Describes one GraphQL query that sends a refresh token and reads back an object with a type
 * name, an access token and a refresh token. The outer class supplies the query text, its
 * identifier, its name and the variables, and composeRequestBody packs these into a request. The
 * parse overloads pass the reply to SimpleOperationResponseParser, which builds Data through
 * responseFieldMapper. Data then builds LoginWithAuthCode from the nested reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class LoginWithAuthCodeQuery(
  val refreshToken: String
) : Query<LoginWithAuthCodeQuery.Data, LoginWithAuthCodeQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns its input unchanged, so the parsed Data and the wrapped data are the same object.
   */
  override fun wrapData(data: Data?): Data? = data

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("refreshToken", refreshToken)
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("refreshToken", refreshToken)
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data(responseReader)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer and reuses the BufferedSource overload, so every parse
   * path ends in SimpleOperationResponseParser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text with automatic persisted queries turned off, so the body carries the
   * document and not just the identifier.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  @Suppress("OVERRIDE_DEPRECATION")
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
    val loginWithAuthCode: LoginWithAuthCode
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], loginWithAuthCode.marshaller())
    }

    companion object {
      /**
       * The argument map binds the field's refreshToken argument to the operation variable of that
       * name, not to a literal. The false marks the field as non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("loginWithAuthCode",
          "loginWithAuthCode", mapOf("refreshToken" to mapOf("kind" to "Variable", "variableName" to "refreshToken")),
          false, null))

      /**
       * The !! throws a NullPointerException when the reply has no loginWithAuthCode object, so
       * Data is never built with a null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          loginWithAuthCode = reader.readObject<LoginWithAuthCode>(RESPONSE_FIELDS[0]) { reader ->
            LoginWithAuthCode(reader)
          }!!
      )


      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  data class LoginWithAuthCode(
    val `__typename`: String = "LoginWithAuthCode",
    val accessToken: String,
    val refreshToken: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      writer.writeString(RESPONSE_FIELDS[1], accessToken)
      writer.writeString(RESPONSE_FIELDS[2], refreshToken)
    }

    companion object {
      /**
       * Positions 0, 1 and 2 are shared with marshaller and invoke. Reordering the array would
       * silently swap which string is read or written as accessToken or refreshToken.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("accessToken", "accessToken", null, false, null),
          ResponseField.forString("refreshToken", "refreshToken", null, false, null))

      /**
       * Each !! throws if the reader returns null for that field. The default __typename never
       * applies here, because the value that was read is always passed in.
       */
      operator fun invoke(reader: ResponseReader): LoginWithAuthCode = LoginWithAuthCode(
          `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
          accessToken = reader.readString(RESPONSE_FIELDS[1])!!,
          refreshToken = reader.readString(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<LoginWithAuthCode> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "00e0635bdb7bbdb658a6223d4c8761a2d13c6928212ae12913774ccef6a5c2c9"

    /**
     * Minified once, when the companion is initialized. ${'$'} emits a literal dollar sign, so
     * Kotlin does not treat $refreshToken as a string template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query LoginWithAuthCodeQuery(${'$'}refreshToken:String!) {
        |  loginWithAuthCode(refreshToken: ${'$'}refreshToken) {
        |    __typename
        |    accessToken
        |    refreshToken
        |  }
        |}
        """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "LoginWithAuthCodeQuery"
    }
  }
}
