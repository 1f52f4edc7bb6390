/*
 * Sends the DepositCreateTxn GraphQL mutation through Apollo and turns its JSON answer into Data,
 * a tree of data classes. The five constructor values become the operation's variables.
 * composeRequestBody packs them with the minified QUERY_DOCUMENT and OPERATION_NAME into a request
 * body. Every parse overload ends in SimpleOperationResponseParser, which walks the answer with
 * responseFieldMapper. Reading goes from Data to DepositCreateTxn, which reads __typename and then
 * offers the same JSON object to three type-conditioned fragments, so only the fragment whose type
 * matches is filled. Each marshaller writes back the same RESPONSE_FIELDS, by index, that its
 * invoke reads.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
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
 * Creates a deposit transaction for an amount through a deposit option and aggregator (with an optional deposit
 * or payment offer); the answer is the transaction's parameters for the SDK (its id, checksum and base64 request, as
 * NewAlraLinFlowState reads them), a web page or the Dortarix flow, by its type. Its variables
 * (DepositCreateTxnMutationVariables and their marshaller, each with its own string decoder), readers and mappers are
 * the pieces beside it; nothing in the tree names the web and Dortarix parameters' fields, so they select their
 * __typename. The amount variable is named after the mutation's property in the document; its name in the variables
 * is hidden by their decoders (README).
 */
data class DepositCreateTxnMutation(
  val amount: Double,
  val depositOptionId: Int,
  val aggregatorId: Int,
  val depositOfferId: Input<Int> = Input.absent(),
  val paymentOfferId: Input<Int> = Input.absent()
) : Mutation<DepositCreateTxnMutation.Data, DepositCreateTxnMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = DepositCreateTxnMutationVariables(this)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parse overloads below pass this mapper to SimpleOperationResponseParser, which uses it to
   * read the answer's data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DepositCreateTxnMutationResponseMapper()

  /**
   * All parse overloads end here, and an IOException from reading the source propagates to the
   * caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer so the BufferedSource overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Without adapters, ScalarTypeAdapters.DEFAULT is used; this operation uses only the built-in
   * scalars Float, Int and String.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The arguments false and true mean no automatic persisted-query hash, and the full query
   * document in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries true, the body can carry OPERATION_ID as the persisted-query hash.
   * With withQueryDocument false, the document text is left out, so the server must already know
   * the operation.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the response data type and the wrapped type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * depositCreateTxn is marked optional in RESPONSE_FIELDS, so a null in the answer is kept as
   * null rather than failing the parse.
   */
  data class Data(
    val depositCreateTxn: DepositCreateTxn?
  ) : Operation.Data {
    /**
     * A null depositCreateTxn hands writeObject a null marshaller, so the field is written as
     * null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], depositCreateTxn?.marshaller())
    }

    companion object {
      /**
       * The argument map ties each field argument to the variable of the same name. Apollo's
       * normalized cache builds the field's key from the resolved values, so calls with amount
       * 500.0 and 100.0 are stored apart.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("depositCreateTxn", "depositCreateTxn", mapOf<String, Any>(
                    "amount" to mapOf("kind" to "Variable", "variableName" to "amount"),
                    "depositOptionId" to mapOf("kind" to "Variable", "variableName" to "depositOptionId"),
                    "aggregatorId" to mapOf("kind" to "Variable", "variableName" to "aggregatorId"),
                    "depositOfferId" to mapOf("kind" to "Variable", "variableName" to "depositOfferId"),
                    "paymentOfferId" to mapOf("kind" to "Variable", "variableName" to "paymentOfferId")), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = DataMapper()

      /**
       * readObject gives null for a null field, and otherwise hands the nested object to
       * DataDepositCreateTxnReader.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          depositCreateTxn = reader.readObject(RESPONSE_FIELDS[0], DataDepositCreateTxnReader)
      )
    }
  }

  /**
   * __typename defaults to the interface name, but invoke always sets it from the answer, so it
   * holds the concrete type, such as "SDKTxnParams".
   */
  data class DepositCreateTxn(
    val __typename: String = "TxnParams",
    val asSDKTxnParams: AsSDKTxnParams?,
    val asWebTxnParams: AsWebTxnParams?,
    val asDortarixTxnParams: AsDortarixTxnParams?
  ) {
    /**
     * Writes in the same order as RESPONSE_FIELDS and invoke: __typename first, then the SDK, web
     * and Dortarix fragments.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asSDKTxnParams?.marshaller())
      writer.writeFragment(asWebTxnParams?.marshaller())
      writer.writeFragment(asDortarixTxnParams?.marshaller())
    }

    companion object {
      /**
       * The three fragment entries use __typename only as a placeholder response name. What tells
       * them apart is the type condition, which is checked against the object's __typename.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("SDKTxnParams")))),
          ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("WebTxnParams")))),
          ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("DortarixTxnParams"))))
      )

      fun Mapper(): ResponseFieldMapper<DepositCreateTxn> = DepositCreateTxnMapper()

      /**
       * Example: {"__typename":"WebTxnParams"} gives asWebTxnParams =
       * AsWebTxnParams("WebTxnParams") and null for the SDK and Dortarix fragments. A missing or
       * null __typename throws NullPointerException at !!.
       */
      operator fun invoke(reader: ResponseReader): DepositCreateTxn = DepositCreateTxn(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          asSDKTxnParams = reader.readFragment(RESPONSE_FIELDS[1], AsSDKTxnParamsReader),
          asWebTxnParams = reader.readFragment(RESPONSE_FIELDS[2], AsWebTxnParamsReader),
          asDortarixTxnParams = reader.readFragment(RESPONSE_FIELDS[3], AsDortarixTxnParamsReader)
      )
    }
  }

  /**
   * This is the only fragment that carries values, and all three values are nullable, so a caller
   * must check txnId, checksum and base64Request before using them.
   */
  data class AsSDKTxnParams(
    val __typename: String = "SDKTxnParams",
    val txnId: String?,
    val checksum: String?,
    val base64Request: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], txnId)
      writer.writeString(RESPONSE_FIELDS[2], checksum)
      writer.writeString(RESPONSE_FIELDS[3], base64Request)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("txnId", "txnId", null, true, null),
          ResponseField.forString("checksum", "checksum", null, true, null),
          ResponseField.forString("base64Request", "base64Request", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<AsSDKTxnParams> = AsSDKTxnParamsMapper()

      /**
       * Reads the four fields from the same JSON object the parent read __typename from, because a
       * fragment shares its parent's object.
       */
      operator fun invoke(reader: ResponseReader): AsSDKTxnParams = AsSDKTxnParams(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          txnId = reader.readString(RESPONSE_FIELDS[1]),
          checksum = reader.readString(RESPONSE_FIELDS[2]),
          base64Request = reader.readString(RESPONSE_FIELDS[3])
      )
    }
  }

  /**
   * Holds nothing but its type name, so a non-null instance only tells which branch the server
   * chose.
   */
  data class AsWebTxnParams(
    val __typename: String = "WebTxnParams"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsWebTxnParams> = AsWebTxnParamsMapper()

      operator fun invoke(reader: ResponseReader): AsWebTxnParams = AsWebTxnParams(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }

  /**
   * Like AsWebTxnParams, it reads and writes only __typename.
   */
  data class AsDortarixTxnParams(
    val __typename: String = "DortarixTxnParams"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsDortarixTxnParams> = AsDortarixTxnParamsMapper()

      operator fun invoke(reader: ResponseReader): AsDortarixTxnParams = AsDortarixTxnParams(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }

  companion object {
    /**
     * Sent as the persisted-query hash only when composeRequestBody is called with
     * autoPersistQueries true. It stays valid only while the text of QUERY_DOCUMENT is unchanged.
     */
    const val OPERATION_ID: String = "35af9ed857779347ebacc36bc18e1fde8ef9c98ec3d9cdb57f883a7cdcb0b673"

    /**
     * Minified once, when the class loads; the \$ escapes stop Kotlin from treating $amount as a
     * string template. The fields and fragments selected here must match what each RESPONSE_FIELDS
     * reads, because the reader looks values up by name.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation DepositCreateTxn(\$amount: Float!, \$depositOptionId: Int!, \$aggregatorId: Int!, \$depositOfferId: Int, \$paymentOfferId: Int) {\n" +
        "  depositCreateTxn(amount: \$amount, depositOptionId: \$depositOptionId, aggregatorId: \$aggregatorId, depositOfferId: \$depositOfferId, paymentOfferId: \$paymentOfferId) {\n" +
        "    __typename\n" +
        "    ... on SDKTxnParams {\n" +
        "      __typename\n" +
        "      txnId\n" +
        "      checksum\n" +
        "      base64Request\n" +
        "    }\n" +
        "    ... on WebTxnParams {\n" +
        "      __typename\n" +
        "    }\n" +
        "    ... on DortarixTxnParams {\n" +
        "      __typename\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * Sent as operationName in the request body, and it matches the name after "mutation" in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DepositCreateTxn"
    }
  }
}
