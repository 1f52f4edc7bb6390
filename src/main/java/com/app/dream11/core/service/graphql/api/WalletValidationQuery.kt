/*
 * Asks the server whether the wallet covers one amount, and turns the JSON reply into a small tree
 * of value classes. The query object carries that amount as its only variable. Apollo calls
 * variables() and composeRequestBody() to build the request, then parse() or responseFieldMapper()
 * to read the reply. Each nested companion invoke reads its own fields by index from its
 * RESPONSE_FIELDS array, and each marshaller() writes the same fields back in the same order.
 * QUERY_DOCUMENT, the RESPONSE_FIELDS arrays and the readers all describe one selection, so a
 * field added to one has to be added to all three.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Whether the wallet holds enough for an amount: the current balance, the deficit and the cash bonus that would be
 * deducted. Its variables' marshaller (WalletValidationQueryVariablesMarshaller, with its own string decoder),
 * readers and mappers are the pieces beside it; the amounts' fields are the ones the other documents select on
 * Currency.
 */
data class WalletValidationQuery(
  val amount: Double
) : Query<WalletValidationQuery.Data, WalletValidationQuery.Data, Operation.Variables> {
  /**
   * The backing field is marked transient, so Java serialization of the query leaves it out. The
   * anonymous object captures the outer query and reads amount from it on every valueMap() call
   * instead of keeping its own copy.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new LinkedHashMap on each call. With a single key the result is always one entry,
    // e.g. WalletValidationQuery(49.0) gives {amount=49.0}.
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>().apply {
      put("amount", amount)
    }

    // this@WalletValidationQuery hands the marshaller the query itself, not this variables object,
    // so the marshaller reads amount straight from the query.
    override fun marshaller(): InputFieldMarshaller = WalletValidationQueryVariablesMarshaller(this@WalletValidationQuery)
  }

  /**
   * Returns the text minified once in the companion, so every call yields the same String
   * instance.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data(it) here resolves to the companion's invoke operator, which takes a ResponseReader. The
   * constructor would not fit, because it takes a HasEnoughBalance.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * The other three overloads end here. ByteString input is first written into an okio Buffer, and
   * a call without adapters uses ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Writing the bytes into a fresh Buffer gives the BufferedSource that the main overload needs.
   * Parsing consumes that buffer, not the caller's ByteString.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * false and true mean no automatic persisted query and the full query document in the body. This
   * is the same as calling the three-argument form with those values.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the parsed shape and the result type, so nothing is wrapped, and a null stays
   * null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the reply. hasEnoughBalance is declared optional, so a null from the server gives null
   * here instead of an error.
   */
  data class Data(
    val hasEnoughBalance: HasEnoughBalance?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], hasEnoughBalance?.marshaller())
    }

    companion object {
      /**
       * hasEnoughBalance takes one argument, amount, bound to the variable named amount rather
       * than to a literal. The value therefore comes from valueMap() at request time. Index 0 is
       * shared by invoke and marshaller().
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("hasEnoughBalance", "hasEnoughBalance", mapOf<String, Any>(
                    "amount" to mapOf("kind" to "Variable", "variableName" to "amount")), true, null)
      )

      /**
       * Wraps invoke in a ResponseFieldMapper lambda, which is the same path responseFieldMapper()
       * takes.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }

      /**
       * Reads index 0 as a nested object through DataHasEnoughBalanceLambda. Because the field is
       * optional, a null object yields null rather than throwing.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          hasEnoughBalance = reader.readObject(RESPONSE_FIELDS[0], DataHasEnoughBalanceLambda)
      )
    }
  }

  /**
   * Result of the check: three optional parts, each null when the server sends null. The
   * __typename default only applies to instances built in code, because invoke always reads the
   * value from the response.
   */
  data class HasEnoughBalance(
    val __typename: String = "WalletValidation",
    val currentBalance: CurrentBalance?,
    val deficitAmount: DeficitAmount?,
    val cashBonusDeducted: CashBonusDeducted?
  ) {
    /**
     * Writes follow RESPONSE_FIELDS indexes 0 to 3. A null child passes null to writeObject
     * instead of a marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], currentBalance?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], deficitAmount?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], cashBonusDeducted?.marshaller())
    }

    companion object {
      /**
       * Index 0 is required (optional false) and the other three are optional. invoke matches
       * this: it uses !! only on index 0 and lets the object reads return null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("currentBalance", "currentBalance", null, true, null),
          ResponseField.forObject("deficitAmount", "deficitAmount", null, true, null),
          ResponseField.forObject("cashBonusDeducted", "cashBonusDeducted", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<HasEnoughBalance> = HasEnoughBalanceMapper()

      /**
       * A null __typename fails here with a NullPointerException from !!. Each child object is
       * then read by its own reader, in field order.
       */
      operator fun invoke(reader: ResponseReader): HasEnoughBalance = HasEnoughBalance(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          currentBalance = reader.readObject(RESPONSE_FIELDS[1], HasEnoughBalanceCurrentBalanceLambda),
          deficitAmount = reader.readObject(RESPONSE_FIELDS[2], HasEnoughBalanceDeficitAmountLambda),
          cashBonusDeducted = reader.readObject(RESPONSE_FIELDS[3], HasEnoughBalanceCashBonusDeductedLambda)
      )
    }
  }

  /**
   * Both amount and symbol are non-null. A reply missing either one fails the read instead of
   * producing a partial value.
   */
  data class CurrentBalance(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String
  ) {
    /**
     * Field order is __typename, amount, symbol, the same order as RESPONSE_FIELDS and the
     * document.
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

      fun Mapper(): ResponseFieldMapper<CurrentBalance> = CurrentBalanceMapper()

      /**
       * !! on readDouble and readString turns a null into a NullPointerException. For example,
       * {"amount": null} aborts the read of this object.
       */
      operator fun invoke(reader: ResponseReader): CurrentBalance = CurrentBalance(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * Same shape and reading rules as CurrentBalance: amount and symbol are required and are read in
   * the order __typename, amount, symbol.
   */
  data class DeficitAmount(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String
  ) {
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

      fun Mapper(): ResponseFieldMapper<DeficitAmount> = DeficitAmountMapper()

      operator fun invoke(reader: ResponseReader): DeficitAmount = DeficitAmount(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * Holds a nested Currency under the key amount, so the figure sits at
   * cashBonusDeducted.amount.amount. The inner object is optional and may be null.
   */
  data class CashBonusDeducted(
    val __typename: String = "CashBonusDeducted",
    val amount: Amount?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], amount?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("amount", "amount", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<CashBonusDeducted> = CashBonusDeductedMapper()

      /**
       * Only __typename is required here. A null amount object is kept as null rather than
       * failing.
       */
      operator fun invoke(reader: ResponseReader): CashBonusDeducted = CashBonusDeducted(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readObject(RESPONSE_FIELDS[1], CashBonusDeductedAmountLambda)
      )
    }
  }

  /**
   * The Currency under cashBonusDeducted, with the same required amount and symbol as
   * CurrentBalance.
   */
  data class Amount(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String
  ) {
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
       * Unlike the other Mapper() functions in this query, this one wraps invoke directly in a
       * lambda.
       */
      fun Mapper(): ResponseFieldMapper<Amount> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Amount = Amount(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  companion object {
    /**
     * Returned by operationId(). It is a fixed constant and is not computed from QUERY_DOCUMENT at
     * runtime.
     */
    const val OPERATION_ID: String = "8610d168abfb17eec42ba00667326f968e3d93721ca03d76e8002ddc3f89d43f"

    /**
     * Evaluated once when the companion is initialised. The minifier collapses the whitespace of
     * the multi-line text. The selection must match every RESPONSE_FIELDS array above field for
     * field, including each __typename.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query WalletValidation(\$amount: Float!) {\n" +
        "  hasEnoughBalance(amount: \$amount) {\n" +
        "    __typename\n" +
        "    currentBalance {\n" +
        "      __typename\n" +
        "      amount\n" +
        "      symbol\n" +
        "    }\n" +
        "    deficitAmount {\n" +
        "      __typename\n" +
        "      amount\n" +
        "      symbol\n" +
        "    }\n" +
        "    cashBonusDeducted {\n" +
        "      __typename\n" +
        "      amount {\n" +
        "        __typename\n" +
        "        amount\n" +
        "        symbol\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * Matches the operation name WalletValidation declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "WalletValidation"
    }
  }
}
