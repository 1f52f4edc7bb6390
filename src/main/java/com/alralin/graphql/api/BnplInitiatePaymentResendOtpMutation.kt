package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class BnplInitiatePaymentResendOtpMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val bnplName: BNPL,
  val txnRefNo: String,
  val base64Request: String,
  val checksum: String
) : Mutation<BnplInitiatePaymentResendOtpMutation.Data, BnplInitiatePaymentResendOtpMutation.Data,
    Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["merchantKey"] = merchantKey
      result["accountKey"] = accountKey
      result["customer"] = customer
      result["bnplName"] = bnplName
      result["txnRefNo"] = txnRefNo
      result["base64Request"] = base64Request
      result["checksum"] = checksum
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // The enum travels as its rawValue string and customer as a nested object written by its own
      // marshaller.
      return InputFieldMarshaller { writer ->
        writer.writeString("merchantKey", merchantKey)
        writer.writeString("accountKey", accountKey)
        writer.writeObject("customer", customer.marshaller())
        writer.writeString("bnplName", bnplName.rawValue)
        writer.writeString("txnRefNo", txnRefNo)
        writer.writeString("base64Request", base64Request)
        writer.writeString("checksum", checksum)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper<Data> { Data(it) }
  }

  /**
   * Data is already the wrapped type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  @Suppress("DEPRECATION")
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Suppress("DEPRECATION")
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Suppress("DEPRECATION")
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Copies the bytes into a Buffer so both overloads share the streaming parser.
   */
  @Suppress("DEPRECATION")
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Defaults to sending the full document without a persisted-query hash.
   */
  @Suppress("DEPRECATION")
  override fun composeRequestBody(): ByteString = composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)

  @Suppress("DEPRECATION")
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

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
    val bnplInitiatePaymentResendOtp: BnplInitiatePaymentResendOtp
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], bnplInitiatePaymentResendOtp.marshaller())
    }

    companion object {
      /**
       * Each argument is bound to the operation variable of the same name, so the differing key
       * order here does not matter.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("bnplInitiatePaymentResendOtp", "bnplInitiatePaymentResendOtp",
              mapOf("merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"),
                  "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"),
                  "customer" to mapOf("kind" to "Variable", "variableName" to "customer"),
                  "bnplName" to mapOf("kind" to "Variable", "variableName" to "bnplName"), "checksum" to mapOf("kind" to
                  "Variable", "variableName" to "checksum"), "base64Request" to mapOf("kind" to "Variable",
                  "variableName" to "base64Request"), "txnRefNo" to mapOf("kind" to "Variable", "variableName" to
                  "txnRefNo")), false, null)
      )

      /**
       * The field is declared non-optional, so a null object from the reader throws here instead
       * of returning partial data.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            bnplInitiatePaymentResendOtp = reader.readObject<BnplInitiatePaymentResendOtp>(RESPONSE_FIELDS[0])
            {
          BnplInitiatePaymentResendOtp(it)
        }!!
        )
      }
    }
  }

  data class BnplInitiatePaymentResendOtp(
    val __typename: String,
    val status: Boolean,
    val attemptsRemaining: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], status)
      writer.writeInt(RESPONSE_FIELDS[2], attemptsRemaining)
    }

    companion object {
      /**
       * Indices 0 to 2 are used by both marshaller and invoke, so reordering this array must
       * update both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("status", "status", null, false, null),
          ResponseField.forInt("attemptsRemaining", "attemptsRemaining", null, false, null)
      )

      /**
       * Each !! turns a missing or null field into a NullPointerException; all three fields are
       * declared non-optional.
       */
      operator fun invoke(reader: ResponseReader): BnplInitiatePaymentResendOtp {
        return BnplInitiatePaymentResendOtp(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            status = reader.readBoolean(RESPONSE_FIELDS[1])!!,
            attemptsRemaining = reader.readInt(RESPONSE_FIELDS[2])!!
        )
      }
    }
  }

  companion object {
    /**
     * Identifies this exact query text for automatic persisted queries, so it has to change
     * whenever QUERY_DOCUMENT changes or the server will not recognise the hash.
     */
    const val OPERATION_ID: String =
        "3be43db11e0f463f73372e0e2e6e15fe80206669bdb35cc8873b4bb07782cfe4"

    /**
     * Minification only strips whitespace; variable and field names must stay in step with the
     * marshaller and RESPONSE_FIELDS.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation bnplInitiatePaymentResendOtp(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$bnplName: BNPL!, \$txnRefNo: String!, \$base64Request: String!, \$checksum: String!) {\n  bnplInitiatePaymentResendOtp(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, bnplName: \$bnplName, checksum: \$checksum, base64Request: \$base64Request, txnRefNo: \$txnRefNo) {\n    __typename\n    status\n    attemptsRemaining\n  }\n}"
    )

    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "bnplInitiatePaymentResendOtp"
    }
  }
}
