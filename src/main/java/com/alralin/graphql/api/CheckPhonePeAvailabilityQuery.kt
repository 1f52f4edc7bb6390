/*
 * Defines an Apollo GraphQL query that sends five required values (two keys, a Customer input
 * object, a checksum and a base64 request) to the server's phonepeAvailability field. It reads
 * back a typename plus an optional checksum and base64Body. The constructor values become the
 * operation variables, which are exposed both as a map and as a writer for the request body. Every
 * composeRequestBody overload ends in ApolloRequestBodies.compose. Every parse overload ends in
 * SimpleOperationResponseParser, which builds Data through responseFieldMapper and then
 * PhonepeAvailability, reading each field by its index in RESPONSE_FIELDS.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.alralin.graphql.type.Customer
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class CheckPhonePeAvailabilityQuery(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val checksum: String,
  val base64Request: String
) : Query<CheckPhonePeAvailabilityQuery.Data, CheckPhonePeAvailabilityQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the raw and the wrapped result type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * These defaults pass autoPersistQueries false and withQueryDocument true, so the request
   * carries the full QUERY_DOCUMENT text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      ApolloRequestBodies.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      ApolloRequestBodies.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = ApolloRequestBodies.compose(this, autoPersistQueries,
        withQueryDocument, scalarTypeAdapters)

  /**
   * Both ByteString overloads copy the bytes into an okio Buffer and funnel into this source-based
   * path, using ScalarTypeAdapters.DEFAULT when no adapters are given.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The backing field is JVM-transient, so Java serialization skips it; it is built once from the
   * constructor values.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // These keys must match the variable names declared in QUERY_DOCUMENT and referenced in
    // Data.RESPONSE_FIELDS, or the arguments will not resolve. The customer entry is the object
    // itself, not a string.
    override fun valueMap(): Map<String, Any> = mapOf<String, Any>("merchantKey" to merchantKey,
                                       "accountKey" to accountKey,
                                       "customer" to customer,
                                       "checksum" to checksum,
                                       "base64Request" to base64Request)

    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer ->
          writer.writeString("merchantKey", merchantKey)
          writer.writeString("accountKey", accountKey)
          // The customer is written as a nested input object through its own marshaller, while the
          // other four variables are written as plain strings.
          writer.writeObject("customer", customer.marshaller())
          writer.writeString("checksum", checksum)
          writer.writeString("base64Request", base64Request)
        }
      }
}

  data class PhonepeAvailability(
    val __typename: String,
    val checksum: String?,
    val base64Body: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        // The indexes follow RESPONSE_FIELDS order, so reordering that array silently changes
        // which value each write and read uses.
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], checksum)
        it.writeString(RESPONSE_FIELDS[2], base64Body)
      }

    companion object {
      /**
       * The fourth argument marks optionality: __typename is required, while checksum and
       * base64Body may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("checksum", "checksum", null, true, null),
        ResponseField.forString("base64Body", "base64Body", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PhonepeAvailability {
          // The !! throws a NullPointerException if the response lacks __typename; the two
          // optional fields simply stay null.
          return PhonepeAvailability(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]), reader.readString(RESPONSE_FIELDS[2]))
      }
    }
  }

  data class Data(
    val phonepeAvailability: PhonepeAvailability?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        // A null phonepeAvailability writes a null object instead of skipping the field.
        it.writeObject(RESPONSE_FIELDS[0], phonepeAvailability?.marshaller())
      }

    companion object {
      /**
       * Each argument maps to a Variable reference by name; for example, merchantKey resolves from
       * the merchantKey variable. The field itself is optional, which allows a null result.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("phonepeAvailability", "phonepeAvailability", mapOf<String,
              Any>("merchantKey" to mapOf<String, Any>("kind" to "Variable", "variableName" to
              "merchantKey"), "accountKey" to mapOf<String, Any>("kind" to "Variable",
              "variableName" to "accountKey"), "customer" to mapOf<String, Any>("kind" to
              "Variable", "variableName" to "customer"), "checksum" to mapOf<String, Any>("kind" to
              "Variable", "variableName" to "checksum"), "base64Request" to mapOf<String, Any>("kind"
              to "Variable", "variableName" to "base64Request")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
          // The lambda runs only for a present object, so a null field yields Data with a null
          // phonepeAvailability.
          return Data(reader.readObject<PhonepeAvailability>(RESPONSE_FIELDS[0]) {
              PhonepeAvailability(it)
            })
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "75d109e8717135c3b24b77d6f6fd08f04c3fdfb8f0a5aaa5dedf69acd9971ed9"

    /**
     * The ${"$"} writes a literal dollar sign inside the raw string, and trimMargin strips
     * everything up to each leading |, before the text goes to QueryDocumentBuilder.build.
     */
    val QUERY_DOCUMENT: String = QueryDocumentBuilder.build("""
        |query CheckPhonePeAvailability(${"$"}merchantKey: String!, ${"$"}accountKey: String!, ${"$"}customer: Customer!, ${"$"}checksum: String!, ${"$"}base64Request: String!) {
        |  phonepeAvailability(merchantKey: ${"$"}merchantKey, accountKey: ${"$"}accountKey, customer: ${"$"}customer, checksum: ${"$"}checksum, base64Request: ${"$"}base64Request) {
        |    __typename
        |    checksum
        |    base64Body
        |  }
        |}
        """.trimMargin()
        )

    /**
     * This is the name that name() reports, matching the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CheckPhonePeAvailability"
    }
  }
}
