/*
 * Asks the server for the prize pool of a contest from a site, an entry fee and a contest size,
 * and maps the reply into the nested classes Data, CalculatePrizeAmount and PrizeAmount. The three
 * constructor values feed the variables object, which both the request-body composer and the
 * query's argument bindings read. Every parse overload ends in SimpleOperationResponseParser,
 * which reaches Data.invoke through responseFieldMapper and then reads each nested object field by
 * field. Each marshaller walks the same RESPONSE_FIELDS in the same order to write a parsed result
 * back out.
 */
package com.app.dream11.core.service.graphql.api.contest

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The prize pool of a private contest of a size and entry fee (the create-contest page). Written in the Apollo
 * 2.5.14 style from its variables, readers and mappers in the tree (CalculatePrizeAmountQueryVariablesMarshaller,
 * ...CalculatePrizeAmountObjectReader, ...PrizeAmountObjectReader), which stay out.
 */
class GetCalculatePrizeAmountQuery(
  val site: String,
  val entryFee: Int,
  val contestSize: Int
) : Query<GetCalculatePrizeAmountQuery.Data, GetCalculatePrizeAmountQuery.Data, Operation.Variables> {
  /**
   * The anonymous object reads the constructor properties directly, so the value map and the
   * marshaller always carry the same three values.
   */
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    // linkedMapOf keeps insertion order, so the variables come out as site, entryFee, contestSize.
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>(
        "site" to site,
        "entryFee" to entryFee,
        "contestSize" to contestSize
    )

    // Writes site as a string and both counts as ints, matching the String!, Int! and Int! types
    // declared in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("site", site)
      writer.writeInt("entryFee", entryFee)
      writer.writeInt("contestSize", contestSize)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is used for both data type parameters of Query, so wrapping returns it unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The parser builds the response root through this mapper, which starts the nested reads in
   * Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new Buffer so that parsing always runs through the BufferedSource
   * overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The default body sends the full query text and does not use an automatic persisted-query hash.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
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

  data class Data(
    val calculatePrizeAmount: CalculatePrizeAmount?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], calculatePrizeAmount?.marshaller())
    }

    companion object {
      /**
       * Arguments refer to variables by name rather than holding literal values, so they are
       * resolved from variables() when the request is sent; the true flag marks the field as
       * nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("calculatePrizeAmount", "calculatePrizeAmount", mapOf("site" to mapOf("kind" to "Variable", "variableName" to "site"), "entryFee" to mapOf("kind" to "Variable", "variableName" to "entryFee"), "contestSize" to mapOf("kind" to "Variable", "variableName" to "contestSize")), true, null)
      )

      /**
       * If the server returns null for calculatePrizeAmount, readObject yields null here instead
       * of throwing, unlike the nested classes below.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          calculatePrizeAmount = reader.readObject<CalculatePrizeAmount>(RESPONSE_FIELDS[0]) { CalculatePrizeAmount.invoke(it) }
      )
    }
  }

  data class CalculatePrizeAmount(
    val __typename: String = "CalculatePrizeAmount",
    val prizeAmount: PrizeAmount
  ) {
    /**
     * Write order must follow RESPONSE_FIELDS: index 0 is __typename and index 1 is prizeAmount.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], prizeAmount.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("prizeAmount", "prizeAmount", null, false, null)
      )

      /**
       * Both fields are declared non-null, so a missing or null value fails at !! with a
       * NullPointerException and aborts the parse.
       */
      operator fun invoke(reader: ResponseReader): CalculatePrizeAmount = CalculatePrizeAmount(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          prizeAmount = reader.readObject<PrizeAmount>(RESPONSE_FIELDS[1]) { PrizeAmount.invoke(it) }!!
      )
    }
  }

  data class PrizeAmount(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String
  ) {
    /**
     * Indices follow RESPONSE_FIELDS: 0 is __typename, 1 is amount and 2 is symbol. Reordering
     * that array without changing these lines would write values under the wrong names.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
      writer.writeString(RESPONSE_FIELDS[2], symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("symbol", "symbol", null, false, null)
      )

      /**
       * Every field is non-null in the schema, so the !! on any missing value throws and fails the
       * whole response.
       */
      operator fun invoke(reader: ResponseReader): PrizeAmount = PrizeAmount(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * Minified once when the companion is initialised. The same string is returned by
     * queryDocument() and is embedded in the request body when withQueryDocument is true.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetCalculatePrizeAmount(${'$'}site: String!, ${'$'}entryFee: Int!, ${'$'}contestSize: Int!) {
        |  calculatePrizeAmount(site: ${'$'}site, entryFee: ${'$'}entryFee, contestSize: ${'$'}contestSize) {
        |    __typename
        |    prizeAmount {
        |      __typename
        |      amount
        |      symbol
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * The name returned here matches the operation name in QUERY_DOCUMENT and is what name()
     * reports.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetCalculatePrizeAmount"
    }
  }
}
