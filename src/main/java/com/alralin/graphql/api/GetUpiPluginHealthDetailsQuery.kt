/*
 * Defines a GraphQL query that asks for the UPI plugin instrument details of a merchant and
 * account, filtered by a bank list and a PSP list, each with its logo, provider and health. The
 * four constructor values feed the variables object, and composeRequestBody sends them with the
 * minified QUERY_DOCUMENT. The parse overloads feed the response into the parser, which goes
 * through responseFieldMapper to Data.invoke, then UpiPluginInstrumentDetail.invoke, then
 * Health.invoke. The marshallers go the other way and write the same objects back out. Each nested
 * class has its own RESPONSE_FIELDS array, and its reader and marshaller index that array in the
 * same order.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.OperationRequestBodyComposer
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.alralin.graphql.type.HealthStatus
import com.alralin.graphql.type.Provider

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

@Suppress("NAME_SHADOWING", "PackageName")
data class GetUpiPluginHealthDetailsQuery(val merchantKey: String, val accountKey: String,
        val bankList: List<String>, val pspList: List<String>) : Query<GetUpiPluginHealthDetailsQuery.Data,
        GetUpiPluginHealthDetailsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys match the $-variable names declared in QUERY_DOCUMENT. The lists are stored as they
    // are rather than element by element.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("merchantKey", merchantKey)
      put("accountKey", accountKey)
      put("bankList", bankList)
      put("pspList", pspList)
    }

    // Writes the same four variables as input fields, writing each list item as a string. An empty
    // list is written as an empty list, not omitted.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        writer.writeString("merchantKey", merchantKey) 
        writer.writeString("accountKey", accountKey) 
        writer.writeList("bankList") { listItemWriter -> for (bankList_item in bankList) listItemWriter.writeString(bankList_item) }
        writer.writeList("pspList") { listItemWriter -> for (pspList_item in pspList) listItemWriter.writeString(pspList_item) }
      }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The response parser calls this mapper with the root reader to build Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader -> Data.invoke(responseReader) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so that ByteString input takes the same BufferedSource path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * No custom scalars appear in this query (only strings and enums), so the default adapters are
   * enough.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false for automatic persisted queries and true for including the query document, so the
   * default body carries the full query text plus variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets callers choose persisted-query mode. Without the document, the server has only
   * operationId to identify the query.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Returns the same literal as OPERATION_ID. Keep the two literals identical.
   */
  override fun operationId(): String = "9500f88f20b121877461713571dc0b15f5eef24fb287fd03b15d1edee24f847d"

  /**
   * Data is used as both the raw and the wrapped data type, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  class Data(
    val upiPluginInstrumentDetails: List<UpiPluginInstrumentDetail>?
  ) : Operation.Data {
    /**
     * A null list is written as null. Otherwise each element is written through its own
     * marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeList(RESPONSE_FIELDS[0], upiPluginInstrumentDetails) { value, listItemWriter -> value?.forEach { value_item -> listItemWriter.writeObject(value_item.marshaller()) } }
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      // List equality compares element by element with UpiPluginInstrumentDetail.equals.
      if (this.upiPluginInstrumentDetails != other.upiPluginInstrumentDetails) return false
      return true
    }

    override fun hashCode(): Int {
      return upiPluginInstrumentDetails?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "Data(upiPluginInstrumentDetails=$upiPluginInstrumentDetails)"
    }

    companion object {
      /**
       * Each argument entry of kind Variable names an operation variable, so the argument values
       * come from variables() at run time rather than from literals. The true flag marks the list
       * as nullable.
       */
      private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forList("upiPluginInstrumentDetails", "upiPluginInstrumentDetails", mapOf<String, Any>(
            "merchantKey" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "merchantKey"
            ), 
            "accountKey" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "accountKey"
            ), 
            "bankList" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "bankList"
            ), 
            "pspList" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "pspList"
            )
            ), true, null)
          )

      /**
       * A null list stays null. The `it!!` step throws if the list contains a null element, so a
       * partly null list never reaches the caller.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readList(RESPONSE_FIELDS[0]) { listItemReader ->
            listItemReader.readObject<UpiPluginInstrumentDetail> { itemReader -> UpiPluginInstrumentDetail.invoke(itemReader) }
          }?.map { it!! })
    }
  }

  /**
   * Holds the nested health object of one instrument. Only __typename is required.
   */
  class Health(
    val __typename: String,
    val message: String?,
    val status: HealthStatus?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], message)
        // The enum is written as its rawValue string, the same form that invoke reads back.
        writer.writeString(RESPONSE_FIELDS[2], status?.rawValue)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Health) return false
      if (this.__typename != other.__typename) return false
      if (this.message != other.message) return false
      if (this.status != other.status) return false
      return true
    }

    override fun hashCode(): Int {
      // Combines the fields with the usual multiplier of 31, and null fields add 0. For example,
      // if message and status are both null, the result is __typename.hashCode() * 961.
      var result = __typename.hashCode()
      result = 31 * result + (message?.hashCode() ?: 0)
      result = 31 * result + (status?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return """Health(__typename=$__typename, message=$message, status=$status)"""
    }

    companion object {
      /**
       * The false flag makes __typename required. The message and status fields are optional,
       * which matches their nullable properties.
       */
      private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null), 
            ResponseField.forString("message", "message", null, true, null), 
            ResponseField.forEnum("status", "status", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): Health {
        // A missing __typename throws here because of the non-null assertion.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val message = reader.readString(RESPONSE_FIELDS[1])
        // safeValueOf runs only when a string is present. A null status stays null without calling
        // it.
        val status = reader.readString(RESPONSE_FIELDS[2])?.let { HealthStatus.safeValueOf(it) }
        return Health(__typename, message, status)
      }
    }
  }

  /**
   * One element of the upiPluginInstrumentDetails list. It holds the instrument's name, logo,
   * provider enum and optional health.
   */
  class UpiPluginInstrumentDetail(
    val __typename: String,
    val instrument: String?,
    val logo: String?,
    val providerName: Provider?,
    val health: Health?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], instrument)
        writer.writeString(RESPONSE_FIELDS[2], logo)
        writer.writeString(RESPONSE_FIELDS[3], providerName?.rawValue)
        // When health is null, a null marshaller is written for the field.
        writer.writeObject(RESPONSE_FIELDS[4], health?.marshaller())
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpiPluginInstrumentDetail) return false
      if (this.__typename != other.__typename) return false
      if (this.instrument != other.instrument) return false
      if (this.logo != other.logo) return false
      if (this.providerName != other.providerName) return false
      if (this.health != other.health) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (instrument?.hashCode() ?: 0)
      result = 31 * result + (logo?.hashCode() ?: 0)
      result = 31 * result + (providerName?.hashCode() ?: 0)
      result = 31 * result + (health?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return """UpiPluginInstrumentDetail(__typename=$__typename, instrument=$instrument, logo=$logo, providerName=$providerName, health=$health)"""
    }

    companion object {
      /**
       * Indexes 0 to 4 are shared by marshaller and invoke. Reordering this array means changing
       * both places.
       */
      private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null), 
            ResponseField.forString("instrument", "instrument", null, true, null), 
            ResponseField.forString("logo", "logo", null, true, null), 
            ResponseField.forEnum("providerName", "providerName", null, true, null), 
            ResponseField.forObject("health", "health", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): UpiPluginInstrumentDetail {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val instrument = reader.readString(RESPONSE_FIELDS[1])
        val logo = reader.readString(RESPONSE_FIELDS[2])
        // The provider arrives as a string and is converted only when it is non-null, in the same
        // way as Health.status.
        val providerName = reader.readString(RESPONSE_FIELDS[3])?.let { Provider.safeValueOf(it) }
        // The nested reader is handed to Health.invoke. A null health object gives null.
        val health = reader.readObject<Health>(RESPONSE_FIELDS[4]) { healthReader -> Health.invoke(healthReader) }
        return UpiPluginInstrumentDetail(__typename, instrument, logo, providerName, health)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "9500f88f20b121877461713571dc0b15f5eef24fb287fd03b15d1edee24f847d"

    /**
     * `${'$'}` puts a literal dollar sign into the Kotlin string, trimMargin removes the `|`
     * prefixes, and minify compacts the whitespace before the text is sent. The selection set has
     * to match the RESPONSE_FIELDS arrays of the nested classes.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query GetUpiPluginHealthDetails(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}bankList: [String]!, ${'$'}pspList: [String]!) {
          |  upiPluginInstrumentDetails(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, bankList: ${'$'}bankList, pspList: ${'$'}pspList) {
          |    __typename
          |    instrument
          |    logo
          |    providerName
          |    health {
          |      __typename
          |      message
          |      status
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Returns the operation name declared at the top of QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetUpiPluginHealthDetails"
    }
  }
}
