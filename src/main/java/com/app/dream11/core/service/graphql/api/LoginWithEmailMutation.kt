/*
 * Defines a GraphQL mutation that sends an email, a password and optional UTM parameters to the
 * login field, then parses the reply into typed objects. Variables are exposed in two ways: a
 * plain value map, and a marshaller that writes them into the request body. Both leave out
 * utmParams when its Input is absent. Responses go through SimpleOperationResponseParser, which
 * uses responseFieldMapper to build Data, and Data in turn reads a Login through its
 * RESPONSE_FIELDS. The companion's constant document, id and name identify the operation to the
 * request composer.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.UTMParamsRequest
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * A mutation that signs in user with email and password.
 */
data class LoginWithEmailMutation(
  val email: String,
  val password: String,
  val utmParams: Input<UTMParamsRequest> = Input.absent()
) : Mutation<LoginWithEmailMutation.Data, LoginWithEmailMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Built once per instance from the constructor values; the field is marked transient, so Java
   * serialization skips it.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["email"] = email
      this["password"] = password
      // An absent Input leaves the key out entirely, while a defined Input holding null stores an
      // explicit null, so "not sent" and "sent as null" stay distinct.
      if (utmParams.defined) {
        this["utmParams"] = utmParams.value
      }
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("email", email)
      writer.writeString("password", password)
      if (utmParams.defined) {
        // Nested fields are written by the UTMParamsRequest's own marshaller; a defined null value
        // passes a null marshaller here.
        writer.writeObject("utmParams", utmParams.value?.marshaller())
      }
    }
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Returned unchanged because Data serves as both the raw and the wrapped result type.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { responseReader -> Data(responseReader) }

  /**
   * The parser reads the JSON and uses this operation's responseFieldMapper to build Data.
   */
  @Throws(IOException::class)
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so this overload reuses the BufferedSource path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The positional flags mean autoPersistQuery is false and withQueryDocument is true, so the
   * default body carries the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQuery: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument,
      scalarTypeAdapters)

  data class Data(
    val login: Login
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], login.marshaller())
    }

    companion object {
      /**
       * The login arguments refer to variables by name, so their values come from variables() at
       * request time; the false marks the field as non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("login", "login", mapOf<String, Any>(
            "email" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "email"
          ),
            "password" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "password"
          ),
            "utmParams" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "utmParams"
          )
          ), false, null)
      )

      /**
       * The !! throws a NullPointerException if the response has no login object.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          login = reader.readObject<Login>(RESPONSE_FIELDS[0]) { reader ->
              Login(reader)
            }!!
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader)
      }
    }
  }

  data class Login(
    val __typename: String = "LoginResponse",
    val msg: String,
    val refreshToken: String,
    val accessToken: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], msg)
      writer.writeString(RESPONSE_FIELDS[2], refreshToken)
      writer.writeString(RESPONSE_FIELDS[3], accessToken)
    }

    companion object {
      /**
       * The array order matters because both marshaller and invoke index these fields by position,
       * 0 through 3.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("msg", "msg", null, false, null),
          ResponseField.forString("refreshToken", "refreshToken", null, false, null),
          ResponseField.forString("accessToken", "accessToken", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Login = Login(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          msg = reader.readString(RESPONSE_FIELDS[1])!!,
          refreshToken = reader.readString(RESPONSE_FIELDS[2])!!,
          accessToken = reader.readString(RESPONSE_FIELDS[3])!!
      )

      fun Mapper(): ResponseFieldMapper<Login> = ResponseFieldMapper { responseReader ->
        Login(responseReader)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(); it is a fixed string, so it must stay paired with QUERY_DOCUMENT
     * below.
     */
    const val OPERATION_ID: String =
        "4267934617d5eff398f1c8fe0cb5f394abdb84c007852bcb2db28b4f5b8260a0"

    /**
     * Each ${'$'} produces a literal dollar sign for the GraphQL variables. trimMargin strips the
     * leading | markers, and minify then compacts the whitespace.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """mutation loginWithEmail(${'$'}email: String!, ${'$'}password: String!, ${'$'}utmParams: UTMParamsRequest) {
        |  login(email:${'$'}email, password:${'$'}password, utmParams:${'$'}utmParams) {
        |    __typename
        |    msg
        |    refreshToken
        |    accessToken
        |  }
        |}""".trimMargin()
    )

    /**
     * Returned by name(); it matches the mutation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "loginWithEmail"
    }
  }
}
