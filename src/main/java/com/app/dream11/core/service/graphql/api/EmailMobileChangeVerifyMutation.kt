/*
 * Builds an Apollo GraphQL mutation that submits a one-time code, a new contact value and a
 * contact type, and turns the server's reply into typed objects. The three constructor values feed
 * both the variables map and the input marshaller, and the request body joins them with the
 * minified query document. On the way back, the parser reads Data's single object field and then
 * the nested result's three fields, so each reader and marshaller indexes its own RESPONSE_FIELDS
 * array in declared order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.ContactType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class EmailMobileChangeVerifyMutation(
  val otp: String,
  val newContact: String,
  val type: ContactType
) : Mutation<EmailMobileChangeVerifyMutation.Data,
    EmailMobileChangeVerifyMutation.Data, Operation.Variables> {
  /**
   * Excluded from Java serialization; the data class's equals and hashCode use only the
   * constructor properties, not this object.
   */
  @Transient
  private val variables:
      Operation.Variables = object : Operation.Variables() {
    // The map holds the ContactType enum itself, while marshal below writes its rawValue string,
    // so the two views differ for the type entry.
    override fun valueMap(): Map<String, Any?> = mapOf(
        "otp" to this@EmailMobileChangeVerifyMutation.otp,
        "newContact" to this@EmailMobileChangeVerifyMutation.newContact,
        "type" to this@EmailMobileChangeVerifyMutation.type
      )

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      @Suppress("DEPRECATION")
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("otp", this@EmailMobileChangeVerifyMutation.otp)
        writer.writeString("newContact", this@EmailMobileChangeVerifyMutation.newContact)
        // The enum is sent as its rawValue string so it fits the ContactType! variable declared in
        // the query document.
        writer.writeString("type", this@EmailMobileChangeVerifyMutation.type.rawValue)
      }
    }
  }

  /**
   * Wrapped data and raw data share one type here, so no conversion happens.
   */
  override fun wrapData(`data`: Data?): Data? = data

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Delegates to Data.invoke, which reads the single emailMobileChangeVerify object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =ResponseFieldMapper.invoke<Data> { responseReader -> Data.invoke(responseReader) }

  @Throws(IOException::class)
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer and reuses the BufferedSource overload, so every parse entry
   * ends in SimpleOperationResponseParser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  /**
   * Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * The false and true go to autoTypename and withoutAutoGen, in the order of the three-argument
   * overload below.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        this, false, true,
        scalarTypeAdapters)

  override fun composeRequestBody(
    autoTypename: Boolean,
    withoutAutoGen: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      this, autoTypename, withoutAutoGen,
      scalarTypeAdapters)

  data class Data(
    val emailMobileChangeVerify: EmailMobileChangeVerify
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      @Suppress("DEPRECATION")
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.emailMobileChangeVerify.marshaller())
      }
    }

    companion object {
      /**
       * Each argument refers to a query variable by name with kind Variable, so values come from
       * variables() rather than being embedded; the false marks the field non-nullable.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("emailMobileChangeVerify", "emailMobileChangeVerify",
            mapOf<String, Any>("otp" to mapOf( 
                "kind" to "Variable", "variableName" to  "otp"),
      
            "newContact" to mapOf( 
                "kind" to "Variable", "variableName" to  "newContact"),
      
            "type" to mapOf( 
                "kind" to "Variable", "variableName" to  "type")), false, 
            null)
      )

     /**
      * The !! throws NullPointerException if the response holds null for this field.
      */
     operator  fun invoke(reader: ResponseReader): Data = Data(reader.readObject<EmailMobileChangeVerify>(RESPONSE_FIELDS[0]) {
                          reader ->
                               com.app.dream11.core.service.graphql.api.EmailMobileChangeVerifyMutation.EmailMobileChangeVerify.invoke(reader)
        }!!)

      fun Mapper(): ResponseFieldMapper<Data> =ResponseFieldMapper.invoke<Data> { responseReader -> invoke(responseReader) }
    }
  }

  /**
   * __typename defaults to the schema type name so hand-built instances may omit it; invoke always
   * fills it from the response.
   */
  data class EmailMobileChangeVerify(
    val __typename: String = "EmailMobileChangeResponse",
    val message: String?,
    val successful: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      @Suppress("DEPRECATION")
      override fun marshal(writer: ResponseWriter) {
        // Writes in the same index order as RESPONSE_FIELDS: type name, nullable message, then
        // successful.
        writer.writeString(RESPONSE_FIELDS[0], this@EmailMobileChangeVerify.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@EmailMobileChangeVerify.message)
        writer.writeBoolean(RESPONSE_FIELDS[2], this@EmailMobileChangeVerify.successful)
      }
    }

    companion object {
      /**
       * Only message is nullable (true in the fourth argument); the other two are required, which
       * is why invoke asserts them.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, true, null),
        ResponseField.forBoolean("successful", "successful", null, false, null)
      )

     /**
      * A null __typename or successful throws NullPointerException through !!, while a null
      * message is kept as null.
      */
     operator  fun invoke(reader: ResponseReader): EmailMobileChangeVerify = EmailMobileChangeVerify(reader.readString(RESPONSE_FIELDS[0])!!,
           reader.readString(RESPONSE_FIELDS[1]),
          reader.readBoolean(RESPONSE_FIELDS[2])!!
        )

      fun Mapper(): ResponseFieldMapper<EmailMobileChangeVerify> =ResponseFieldMapper.invoke<EmailMobileChangeVerify> { responseReader -> invoke(responseReader) }
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * Minified once when the companion is initialised; its variable names must match the keys used
     * in valueMap, marshal and Data's argument map.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation emailMobileChangeVerifyMutation(\$otp: String!, \$newContact: String!, \$type: ContactType!) {\n" +
        "  emailMobileChangeVerify(otp: \$otp, newContact: \$newContact, type: \$type) {\n" +
        "    __typename\n" +
        "    message\n" +
        "    successful\n" +
        "  }\n" +
        "}")

    /**
     * Returns the same name the query document declares for the mutation.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "emailMobileChangeVerifyMutation"
    }
  }
}
