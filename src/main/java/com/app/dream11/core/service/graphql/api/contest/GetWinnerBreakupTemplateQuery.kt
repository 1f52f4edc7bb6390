/*
 * Builds the request for the winner-breakup templates of a contest size and prize pool, and turns
 * the JSON reply back into nested Kotlin objects. The caller constructs the query with its
 * variables, and the anonymous Variables object feeds both valueMap and the JSON marshaller.
 * composeRequestBody sends those variables with QUERY_DOCUMENT. parse hands the reply to
 * SimpleOperationResponseParser, which builds Data through responseFieldMapper. Reading descends
 * Data, WinnerBreakUpTemplatesV2, WinnerTemplateList, WinnerBreakup and Amount in turn. Each
 * level's companion invoke reads its RESPONSE_FIELDS by index, and marshaller writes the same
 * fields back in the same order.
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
import com.app.dream11.core.service.graphql.api.type.Behaviour
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The winnings breakups that a private contest of a size and prize pool may have (the choose-prize-breakup page):
 * each template's id, number of winners and the amount of each rank. Written in the Apollo 2.5.14 style from its
 * variables, readers and mappers in the tree (WinnerBreakupTemplateQueryVariablesMarshaller,
 * ...WinnerBreakUpTemplatesV2ObjectReader, ...WinnerTemplateListObjectReader, ...WinnerBreakupObjectReader,
 * ...AmountObjectReader), which stay out.
 */
class GetWinnerBreakupTemplateQuery(
  val contestSize: Int,
  val prizeAmount: Double,
  val behaviour: Input<Behaviour> = Input.absent()
) : Query<GetWinnerBreakupTemplateQuery.Data, GetWinnerBreakupTemplateQuery.Data, Operation.Variables> {
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    // The map keeps insertion order. For GetWinnerBreakupTemplateQuery(10, 1000.0) it holds
    // {contestSize=10, prizeAmount=1000.0} and has no behaviour key at all.
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>(
        "contestSize" to contestSize,
        "prizeAmount" to prizeAmount
    ).apply {
      // Input.absent() leaves the key out. A defined Input whose value is null puts
      // behaviour=null, so "not given" and an explicit null stay distinct. A set enum is sent as
      // its rawValue string.
      if (behaviour.defined) put("behaviour", behaviour.value?.rawValue)
    }

    // Writes the same variables as valueMap into the request JSON, in the same order. Both must be
    // changed together when a variable is added or renamed.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("contestSize", contestSize)
      writer.writeDouble("prizeAmount", prizeAmount)
      // Follows the same absent-versus-null rule as valueMap: an absent Input writes nothing, and
      // a defined null writes a JSON null.
      if (behaviour.defined) writer.writeString("behaviour", behaviour.value?.rawValue)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The query's data and the wrapped result share the Data type, so nothing is wrapped.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The parser calls this mapper to build Data from the reply's data object, and Data.invoke walks
   * down the nested types from there.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an Okio Buffer so that the BufferedSource overload does the parsing. The
   * overloads without adapters pass ScalarTypeAdapters.DEFAULT into this same chain.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Default body: the full query document is sent and automatic persisted queries are off.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Passes the caller's persisted-query and document flags straight to
   * OperationRequestBodyComposer instead of the fixed defaults above.
   */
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

  /**
   * winnerBreakUpTemplatesV2 is nullable because its field is declared optional, so a null object
   * in the reply gives Data(null) rather than an error.
   */
  data class Data(
    val winnerBreakUpTemplatesV2: WinnerBreakUpTemplatesV2?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], winnerBreakUpTemplatesV2?.marshaller())
    }

    companion object {
      /**
       * Each of the three arguments points at the variable of the same name. Renaming a key in
       * valueMap or marshaller without changing it here breaks the link between field and
       * variable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("winnerBreakUpTemplatesV2", "winnerBreakUpTemplatesV2", mapOf("contestSize" to mapOf("kind" to "Variable", "variableName" to "contestSize"), "prizeAmount" to mapOf("kind" to "Variable", "variableName" to "prizeAmount"), "behaviour" to mapOf("kind" to "Variable", "variableName" to "behaviour")), true, null)
      )

      /**
       * readObject builds the nested object with WinnerBreakUpTemplatesV2.invoke when the object
       * is present; a null stays null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          winnerBreakUpTemplatesV2 = reader.readObject<WinnerBreakUpTemplatesV2>(RESPONSE_FIELDS[0]) { WinnerBreakUpTemplatesV2.invoke(it) }
      )
    }
  }

  /**
   * The __typename default only applies when the object is built by hand, because invoke always
   * passes the value it reads.
   */
  data class WinnerBreakUpTemplatesV2(
    val __typename: String = "WinnerBreakUpTemplates",
    val winnerTemplateList: List<WinnerTemplateList>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes each template through its own marshaller, in list order. values?. tolerates a null
      // list, although winnerTemplateList itself is non-null.
      writer.writeList(RESPONSE_FIELDS[1], winnerTemplateList) { values, listWriter -> values?.forEach { listWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("winnerTemplateList", "winnerTemplateList", null, false, null)
      )

      /**
       * Both fields are required, so a null __typename or a null list throws NullPointerException
       * through !!. map { it!! } throws on any null element, so one null template fails the whole
       * reply. An empty list gives an empty winnerTemplateList.
       */
      operator fun invoke(reader: ResponseReader): WinnerBreakUpTemplatesV2 = WinnerBreakUpTemplatesV2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          winnerTemplateList = reader.readList<WinnerTemplateList>(RESPONSE_FIELDS[1]) { item -> item.readObject<WinnerTemplateList> { WinnerTemplateList.invoke(it) } }!!.map { it!! }
      )
    }
  }

  /**
   * noOfWinners and the size of winnerBreakup are read independently, and this code does not tie
   * them together.
   */
  data class WinnerTemplateList(
    val __typename: String = "WinnerTemplate",
    val templateId: Int,
    val noOfWinners: Int,
    val winnerBreakup: List<WinnerBreakup>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], templateId)
      writer.writeInt(RESPONSE_FIELDS[2], noOfWinners)
      writer.writeList(RESPONSE_FIELDS[3], winnerBreakup) { values, listWriter -> values?.forEach { listWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("templateId", "templateId", null, false, null),
          ResponseField.forInt("noOfWinners", "noOfWinners", null, false, null),
          ResponseField.forList("winnerBreakup", "winnerBreakup", null, false, null)
      )

      /**
       * Fields are read by their RESPONSE_FIELDS index, so the array order, these reads and
       * marshaller must stay aligned. Every field is required, and !! turns a null into a
       * NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): WinnerTemplateList = WinnerTemplateList(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          templateId = reader.readInt(RESPONSE_FIELDS[1])!!,
          noOfWinners = reader.readInt(RESPONSE_FIELDS[2])!!,
          winnerBreakup = reader.readList<WinnerBreakup>(RESPONSE_FIELDS[3]) { item -> item.readObject<WinnerBreakup> { WinnerBreakup.invoke(it) } }!!.map { it!! }
      )
    }
  }

  /**
   * rank is kept as the raw string from the reply, not as a number.
   */
  data class WinnerBreakup(
    val __typename: String = "WinnerBreakup",
    val rank: String,
    val amount: Amount
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], rank)
      writer.writeObject(RESPONSE_FIELDS[2], amount.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("rank", "rank", null, false, null),
          ResponseField.forObject("amount", "amount", null, false, null)
      )

      /**
       * amount is a required object, so a null one fails the whole WinnerBreakup through !!.
       */
      operator fun invoke(reader: ResponseReader): WinnerBreakup = WinnerBreakup(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          rank = reader.readString(RESPONSE_FIELDS[1])!!,
          amount = reader.readObject<Amount>(RESPONSE_FIELDS[2]) { Amount.invoke(it) }!!
      )
    }
  }

  /**
   * Holds amount as a Double with its currency symbol as a separate string; no rounding or
   * formatting happens here.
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

      operator fun invoke(reader: ResponseReader): Amount = Amount(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * Minified once, when the companion loads. The selection must match the RESPONSE_FIELDS arrays
     * above field for field, because the readers expect exactly these names. ${'$'} yields a
     * literal dollar sign inside the raw string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetWinnerBreakupTemplate(${'$'}contestSize: Int!, ${'$'}prizeAmount: Float!, ${'$'}behaviour: Behaviour) {
        |  winnerBreakUpTemplatesV2(contestSize: ${'$'}contestSize, prizeAmount: ${'$'}prizeAmount, behaviour: ${'$'}behaviour) {
        |    __typename
        |    winnerTemplateList {
        |      __typename
        |      templateId
        |      noOfWinners
        |      winnerBreakup {
        |        __typename
        |        rank
        |        amount {
        |          __typename
        |          amount
        |          symbol
        |        }
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * This name matches the query name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetWinnerBreakupTemplate"
    }
  }
}
