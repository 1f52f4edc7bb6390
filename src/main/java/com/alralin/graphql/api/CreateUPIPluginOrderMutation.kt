/*
 * Builds and decodes one GraphQL mutation that sends nine order and payment inputs and gets back a
 * nested order result. The outer class holds the inputs. Its variables object exposes them in two
 * ways: as a plain map, and as a marshaller that writes each one into the request. Request bodies
 * are composed from this operation, the minified query text and those variables. Responses go
 * through SimpleOperationResponseParser, which uses responseFieldMapper to build Data; Data builds
 * CreateUPIPluginOrder, which in turn builds Payload. Each nested type also has a marshaller that
 * writes its fields back in the same order as its RESPONSE_FIELDS array.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.BankAccountDetails
import com.alralin.graphql.type.CustomType
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, equality, hashCode and copy cover only these nine constructor values, not the
 * variables object declared in the body.
 */
data class CreateUPIPluginOrderMutation(
        val orderNumber: String,
        val amount: Double,
        val checksum: String,
        val base64Request: String,
        val accountKey: String,
        val merchantKey: String,
        val postPaymentUrl: PaymentCallbackInput,
        val customer: Customer,
        val bankAccountDetails: BankAccountDetails
) : Mutation<CreateUPIPluginOrderMutation.Data, CreateUPIPluginOrderMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys match the $-prefixed variable names declared in QUERY_DOCUMENT. The three input objects
    // are stored as they are, not flattened into maps, and no value is null because every
    // constructor parameter is non-null.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any>().apply {
        put("orderNumber", orderNumber)
        put("amount", amount)
        put("checksum", checksum)
        put("base64Request", base64Request)
        put("accountKey", accountKey)
        put("merchantKey", merchantKey)
        put("postPaymentUrl", postPaymentUrl)
        put("customer", customer)
        put("bankAccountDetails", bankAccountDetails)
    }

    // Writes the same nine names as valueMap. Renaming one here without renaming it in
    // QUERY_DOCUMENT leaves the declared variable without a value. The input-type values are
    // written through their own marshaller() rather than as strings.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeString("orderNumber", orderNumber)
        // Written as a Double to match the Float! type declared for amount in the query text.
        writer.writeDouble("amount", amount)
        writer.writeString("checksum", checksum)
        writer.writeString("base64Request", base64Request)
        writer.writeString("accountKey", accountKey)
        writer.writeString("merchantKey", merchantKey)
        writer.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
        writer.writeObject("customer", customer.marshaller())
        writer.writeObject("bankAccountDetails", bankAccountDetails.marshaller())
    }
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Returns the data unchanged because this operation uses Data both as its raw data type and as
   * its wrapped result type.
   */
  override fun wrapData(data: Data?) = data

  /**
   * The parser calls this with a reader positioned at the top-level data object, and Data.invoke
   * builds the whole tree from there.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Writes the bytes into a new okio Buffer, so byte input follows the same BufferedSource parsing
   * path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * This overload and the next one fall back to ScalarTypeAdapters.DEFAULT when the caller
   * supplies no adapters.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This overload always includes the full query text and never asks for automatic persisted
   * queries. The three-argument overload below lets the caller choose both.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * With withQueryDocument set to false, the query text is left out of the body. The operation is
   * then identified only through operationId().
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = autoPersistQueries,
          withQueryDocument = withQueryDocument,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Root of the response tree; it holds the single top-level mutation field.
   */
  data class Data(
    val createUPIPluginOrder: CreateUPIPluginOrder
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], createUPIPluginOrder.marshaller())
    }

    companion object {
      /**
       * Each of the nine arguments is a Variable reference to the variable with the same name,
       * matching the argument list in QUERY_DOCUMENT. The false marks the field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObjectType("createUPIPluginOrder", "createUPIPluginOrder", mapOf<String, Any>("orderNumber" to mapOf<String, Any>("kind" to "Variable", "variableName" to "orderNumber"), "amount" to mapOf<String, Any>("kind" to "Variable", "variableName" to "amount"), "checksum" to mapOf<String, Any>("kind" to "Variable", "variableName" to "checksum"), "base64Request" to mapOf<String, Any>("kind" to "Variable", "variableName" to "base64Request"), "accountKey" to mapOf<String, Any>("kind" to "Variable", "variableName" to "accountKey"), "merchantKey" to mapOf<String, Any>("kind" to "Variable", "variableName" to "merchantKey"), "postPaymentUrl" to mapOf<String, Any>("kind" to "Variable", "variableName" to "postPaymentUrl"), "customer" to mapOf<String, Any>("kind" to "Variable", "variableName" to "customer"), "bankAccountDetails" to mapOf<String, Any>("kind" to "Variable", "variableName" to "bankAccountDetails")), false, null)
      )

      /**
       * The !! throws NullPointerException if createUPIPluginOrder is null or absent in the
       * response, rather than building a Data with a missing result.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val createUPIPluginOrder = readObject<CreateUPIPluginOrder>(RESPONSE_FIELDS[0]) { reader ->
          CreateUPIPluginOrder.invoke(reader)
        }!!

        Data(
            createUPIPluginOrder = createUPIPluginOrder
        )
      }
    }
  }

  /**
   * All five fields are required strings or objects. Their order follows RESPONSE_FIELDS and the
   * selection set in QUERY_DOCUMENT.
   */
  data class CreateUPIPluginOrder(
    val __typename: String,
    val requestId: String,
    val service: String,
    val payload: Payload,
    val transactionRefNumber: String
  ) {
    /**
     * Each index must point at the RESPONSE_FIELDS entry with the same name. For example, index 3
     * is payload, so it is written as an object through Payload's own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], requestId)
        writer.writeString(RESPONSE_FIELDS[2], service)
        writer.writeObject(RESPONSE_FIELDS[3], payload.marshaller())
        writer.writeString(RESPONSE_FIELDS[4], transactionRefNumber)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("requestId", "requestId", null, false, null),
          ResponseField.forString("service", "service", null, false, null),
          ResponseField.forObjectType("payload", "payload", null, false, null),
          ResponseField.forString("transactionRefNumber", "transactionRefNumber", null, false, null)
      )

      /**
       * Fields are read in array order, and each one uses !!, so a null in any of the five throws
       * NullPointerException before the object is built.
       */
      operator fun invoke(reader: ResponseReader): CreateUPIPluginOrder = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val requestId = readString(RESPONSE_FIELDS[1])!!
        val service = readString(RESPONSE_FIELDS[2])!!
        val payload = readObject<Payload>(RESPONSE_FIELDS[3]) { reader ->
          Payload.invoke(reader)
        }!!

        val transactionRefNumber = readString(RESPONSE_FIELDS[4])!!

        CreateUPIPluginOrder(
            __typename = __typename,
            requestId = requestId,
            service = service,
            payload = payload,
            transactionRefNumber = transactionRefNumber
        )
      }
    }
  }

  /**
   * The property protected_ holds the response field named protected, which is index 2 in
   * RESPONSE_FIELDS. udfParameters is the only nullable field.
   */
  data class Payload(
    val __typename: String,
    val signaturePayload: String,
    val protected_: String,
    val signature: String,
    val action: String,
    val accountRefId: String,
    val udfParameters: Any?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], signaturePayload)
        writer.writeString(RESPONSE_FIELDS[2], protected_)
        writer.writeString(RESPONSE_FIELDS[3], signature)
        writer.writeString(RESPONSE_FIELDS[4], action)
        writer.writeString(RESPONSE_FIELDS[5], accountRefId)
        // The cast works because index 6 was created with forCustomType. writeCustom needs that
        // subtype to find the adapter for CustomType.JSONOBJECT.
        writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, udfParameters)
    }

    companion object {
      /**
       * Holds six required string fields and one optional field of custom type JSONOBJECT, the
       * only entry whose optional flag is true.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("signaturePayload", "signaturePayload", null, false, null),
          ResponseField.forString("protected", "protected", null, false, null),
          ResponseField.forString("signature", "signature", null, false, null),
          ResponseField.forString("action", "action", null, false, null),
          ResponseField.forString("accountRefId", "accountRefId", null, false, null),
          ResponseField.forCustomType("udfParameters", "udfParameters", null, true, CustomType.JSONOBJECT, null)
      )

      operator fun invoke(reader: ResponseReader): Payload = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val signaturePayload = readString(RESPONSE_FIELDS[1])!!
        val protected_ = readString(RESPONSE_FIELDS[2])!!
        val signature = readString(RESPONSE_FIELDS[3])!!
        val action = readString(RESPONSE_FIELDS[4])!!
        val accountRefId = readString(RESPONSE_FIELDS[5])!!
        // There is no !! here, so a null or absent udfParameters gives null. The runtime type of a
        // present value depends on the adapter that the ScalarTypeAdapters passed to parse
        // provides for CustomType.JSONOBJECT.
        val udfParameters = readCustomType<Any>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)

        Payload(
            __typename = __typename,
            signaturePayload = signaturePayload,
            protected_ = protected_,
            signature = signature,
            action = action,
            accountRefId = accountRefId,
            udfParameters = udfParameters
        )
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(). It is a fixed literal and is not computed from QUERY_DOCUMENT
     * here, so editing the query text does not change it.
     */
    const val OPERATION_ID: String =
        "7a9154c1461242e7e6cb293f5b88801013fc789b63bf11b38afd5609bad79901"

    /**
     * In the raw string, ${'$'} produces a literal dollar sign, and trimMargin strips the leading
     * "|" margins. The text is minified once, when the companion is initialized. The selection set
     * must stay in line with the RESPONSE_FIELDS arrays of the nested types.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation CreateUPIPluginOrder(${'$'}orderNumber: String!, ${'$'}amount: Float!, ${'$'}checksum: String!, ${'$'}base64Request: String!, ${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}postPaymentUrl: PaymentCallbackInput!, ${'$'}customer: Customer!, ${'$'}bankAccountDetails: BankAccountDetails!) {
        |  createUPIPluginOrder(orderNumber: ${'$'}orderNumber, amount: ${'$'}amount, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, postPaymentUrl: ${'$'}postPaymentUrl, customer: ${'$'}customer, bankAccountDetails: ${'$'}bankAccountDetails) {
        |    __typename
        |    requestId
        |    service
        |    payload {
        |      __typename
        |      signaturePayload
        |      protected
        |      signature
        |      action
        |      accountRefId
        |      udfParameters
        |    }
        |    transactionRefNumber
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Returns the same name as the mutation declared at the start of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CreateUPIPluginOrder"
    }
  }
}
