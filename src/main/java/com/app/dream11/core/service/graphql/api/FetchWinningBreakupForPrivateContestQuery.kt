/*
 * Asks for the winner breakup templates that fit a private contest of a given size and prize
 * amount. It maps the reply into a list of WinnerBreakUpTemplate, each with its winner count and a
 * per-rank WinnerBreakup list whose Amount holds a value and a currency symbol. The two arguments
 * feed an inline variables object. parse runs SimpleOperationResponseParser through the root
 * response mapper down Data, WinnerBreakUpTemplate, WinnerBreakup and Amount. List items and the
 * amount object are read and written by separately named reader and writer objects, and each
 * type's invoke and marshaller share its RESPONSE_FIELDS indices.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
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
 * The winner breakup templates for a private contest of a size and prize amount: each template's winners and its
 * breakup rank by rank. Its variables' marshaller, list readers and writers and mappers are the pieces beside it
 * (FetchWinningBreakupForPrivateContestQueryVariablesMarshaller, DataWinnerBreakUpTemplatesReader,
 * WinnerBreakUpTemplateWinnerBreakupReader, WinnerBreakupAmountReader ...); the templates' fields are the ones
 * GetWinnerBreakupTemplateQuery selects on those types.
 */
data class FetchWinningBreakupForPrivateContestQuery(
  val contestSize: Int,
  val prizeAmount: Double
) : Query<FetchWinningBreakupForPrivateContestQuery.Data, FetchWinningBreakupForPrivateContestQuery.Data, Operation.Variables> {
  /**
   * valueMap fills a linked map, so contestSize always comes before prizeAmount: size 10 and prize
   * 500.0 give {contestSize=10, prizeAmount=500.0}.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>().apply {
      put("contestSize", contestSize)
      put("prizeAmount", prizeAmount)
    }

    // The qualified this@FetchWinningBreakupForPrivateContestQuery is needed because a plain this
    // here would be the anonymous Variables object. The marshaller receives the query itself, not
    // this map.
    override fun marshaller(): InputFieldMarshaller = FetchWinningBreakupForPrivateContestQueryVariablesMarshaller(this@FetchWinningBreakupForPrivateContestQuery)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Creates a fresh FetchWinningBreakupForPrivateContestQueryResponseFieldMapper on every call;
   * parse obtains it through SimpleOperationResponseParser.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = FetchWinningBreakupForPrivateContestQueryResponseFieldMapper()

  /**
   * The remaining parse overloads route here, wrapping a ByteString in an okio Buffer or
   * defaulting to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The body carries the full query text and no automatic persisted-query hash unless the
   * three-argument overload says otherwise.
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

  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val winnerBreakUpTemplates: List<WinnerBreakUpTemplate>?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], winnerBreakUpTemplates, DataWinnerBreakUpTemplatesWriter)
    }

    companion object {
      /**
       * contestSize and prizeAmount are bound by name to the operation variables. The list field
       * is optional, so a reply without templates gives winnerBreakUpTemplates = null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("winnerBreakUpTemplates", "winnerBreakUpTemplates", mapOf<String, Any>(
                    "contestSize" to mapOf("kind" to "Variable", "variableName" to "contestSize"),
                    "prizeAmount" to mapOf("kind" to "Variable", "variableName" to "prizeAmount")), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = DataCompanionMapper()

      /**
       * A null list stays null, but a null template inside it makes map { it!! } throw
       * NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          winnerBreakUpTemplates = reader.readList(RESPONSE_FIELDS[0], DataWinnerBreakUpTemplatesReader)?.map { it!! }
      )
    }
  }

  data class WinnerBreakUpTemplate(
    val __typename: String = "WinnerTemplate",
    val templateId: Int?,
    val noOfWinners: Int?,
    val winnerBreakup: List<WinnerBreakup>?
  ) {
    /**
     * Writes index 0 to 3 in the order invoke reads them; the breakup list goes through
     * WinnerBreakUpTemplateWinnerBreakupWriter.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], templateId)
      writer.writeInt(RESPONSE_FIELDS[2], noOfWinners)
      writer.writeList(RESPONSE_FIELDS[3], winnerBreakup, WinnerBreakUpTemplateWinnerBreakupWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("templateId", "templateId", null, true, null),
          ResponseField.forInt("noOfWinners", "noOfWinners", null, true, null),
          ResponseField.forList("winnerBreakup", "winnerBreakup", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<WinnerBreakUpTemplate> = WinnerBreakUpTemplateCompanionMapper()

      /**
       * Only __typename is required. {templateId: 3, noOfWinners: null, winnerBreakup: []} gives a
       * template with a null count and an empty list, while a null element inside winnerBreakup
       * throws at it!!.
       */
      operator fun invoke(reader: ResponseReader): WinnerBreakUpTemplate = WinnerBreakUpTemplate(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          templateId = reader.readInt(RESPONSE_FIELDS[1]),
          noOfWinners = reader.readInt(RESPONSE_FIELDS[2]),
          winnerBreakup = reader.readList(RESPONSE_FIELDS[3], WinnerBreakUpTemplateWinnerBreakupReader)?.map { it!! }
      )
    }
  }

  data class WinnerBreakup(
    val __typename: String = "WinnerBreakup",
    val rank: String?,
    val amount: Amount?
  ) {
    /**
     * amount is written through its own marshaller, or as a null object when it is missing.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], rank)
      writer.writeObject(RESPONSE_FIELDS[2], amount?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("rank", "rank", null, true, null),
          ResponseField.forObject("amount", "amount", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<WinnerBreakup> = WinnerBreakupCompanionMapper()

      /**
       * rank is kept as a string exactly as sent; amount is read by WinnerBreakupAmountReader and
       * may be null.
       */
      operator fun invoke(reader: ResponseReader): WinnerBreakup = WinnerBreakup(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          rank = reader.readString(RESPONSE_FIELDS[1]),
          amount = reader.readObject(RESPONSE_FIELDS[2], WinnerBreakupAmountReader)
      )
    }
  }

  data class Amount(
    val __typename: String = "Currency",
    val amount: Double?,
    val symbol: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
      writer.writeString(RESPONSE_FIELDS[2], symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, true, null),
          ResponseField.forString("symbol", "symbol", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Amount> = AmountCompanionMapper()

      /**
       * amount comes from the GraphQL Float as a Double: {amount: 250.5, symbol: null} reads as an
       * Amount of 250.5 with no symbol.
       */
      operator fun invoke(reader: ResponseReader): Amount = Amount(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1]),
          symbol = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "ab022a56953171ec3090ca1ad95dce87d52acb5f9cc9ecd208c8417e0a3de3dd"

    /**
     * prizeAmount is declared Float! to match the Kotlin Double, and contestSize Int!; the escaped
     * dollar signs keep the variable markers literal.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query FetchWinningBreakupForPrivateContest(\$contestSize: Int!, \$prizeAmount: Float!) {\n" +
        "  winnerBreakUpTemplates(contestSize: \$contestSize, prizeAmount: \$prizeAmount) {\n" +
        "    __typename\n" +
        "    templateId\n" +
        "    noOfWinners\n" +
        "    winnerBreakup {\n" +
        "      __typename\n" +
        "      rank\n" +
        "      amount {\n" +
        "        __typename\n" +
        "        amount\n" +
        "        symbol\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}")

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FetchWinningBreakupForPrivateContest"
    }
  }
}
