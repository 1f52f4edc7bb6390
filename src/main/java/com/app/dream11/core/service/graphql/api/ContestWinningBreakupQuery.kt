/*
 * Builds and parses the GraphQL query that pages through the contest winnings of one match, keyed
 * by site and matchId with an optional after cursor. The three constructor values feed the
 * variables object, whose value map leaves after out until it is defined, and the argument maps in
 * the RESPONSE_FIELDS arrays. A response goes parse → SimpleOperationResponseParser → the mapper
 * from responseFieldMapper(). Each type's invoke reads its own fields by index and hands nested
 * objects and lists to the reader objects named beside it. Each marshaller() writes the same
 * fields back in the same order, so one RESPONSE_FIELDS array serves reading and writing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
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
 * The winnings of a user in a match, contest by contest, a page at a time (the winnings breakup sheet): the round's
 * winnings (title, amount won, after tax, the tax and fees) and the contests won in (their prize pool, entry fee, the
 * winnings before and after tax, and each team's). Its variables' marshaller, readers, list writers and mappers are the
 * pieces beside it (ContestWinningBreakupQueryVariablesMarshaller, ...DataMatchReader, ...MatchRoundWinningsInfoReader,
 * ...ContestWinningsPaginatedEdgesReader ...). Each amount reads its own amount and symbol: the AmountWithCurrency
 * fragment that the pieces' Fragments readers spread reads its amount under an empty name (its decoder's data is empty
 * in the tree), so those readers stay out.
 */
data class ContestWinningBreakupQuery(
  val site: String,
  val matchId: Int,
  val after: Input<String> = Input.absent()
) : Query<ContestWinningBreakupQuery.Data, ContestWinningBreakupQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // after is put only when defined. With the default Input.absent() the map holds just site and
    // matchId, while Input.fromNullable("c1") adds after = "c1" as a third entry.
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>().apply {
      put("site", site)
      put("matchId", matchId)
      if (after.defined) put("after", after.value)
    }

    // Gets the whole query (this@ContestWinningBreakupQuery) rather than this variables object, so
    // it reads site, matchId and after from the query itself.
    override fun marshaller(): InputFieldMarshaller = ContestWinningBreakupQueryVariablesMarshaller(this@ContestWinningBreakupQuery)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The same object on every call; valueMap still checks after's defined flag each time it runs.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns a new ContestWinningBreakupQueryResponseFieldMapper on each call; the parser uses it
   * to turn the response data into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ContestWinningBreakupQueryResponseFieldMapper()

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer and reuses the source overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Passes ScalarTypeAdapters.DEFAULT. No field in this query is built with forCustomType, so the
   * defaults cover every value read.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Positional arguments: autoPersistQueries false, withQueryDocument true, so the full document
   * text goes into the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same body as the overload above with the default adapters, built by calling the composer
   * directly.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * The only overload where the caller picks both flags.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the data type and its wrapped form, so it passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the response: one nullable match.
   */
  data class Data(
    val match: Match?
  ) : Operation.Data {
    /**
     * Writes match under its field, passing null through when match is null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], match?.marshaller())
    }

    companion object {
      /**
       * Mirrors match(site: $site, id: $matchId) in QUERY_DOCUMENT: each entry names the variable
       * that supplies the argument.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("match", "match", mapOf<String, Any>(
                    "site" to mapOf("kind" to "Variable", "variableName" to "site"),
                    "id" to mapOf("kind" to "Variable", "variableName" to "matchId")), true, null)
      )

      /**
       * Hands out a new ContestWinningBreakupQueryDataMapper on every call; invoke below reads
       * without it.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ContestWinningBreakupQueryDataMapper()

      /**
       * The match object goes to ContestWinningBreakupQueryDataMatchReader; a null match field
       * gives match = null rather than an error.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          match = reader.readObject(RESPONSE_FIELDS[0], ContestWinningBreakupQueryDataMatchReader)
      )
    }
  }

  /**
   * Only __typename is required; both nested objects may be null.
   */
  data class Match(
    val __typename: String = "Match",
    val roundWinningsInfo: RoundWinningsInfo?,
    val contestWinningsPaginated: ContestWinningsPaginated?
  ) {
    /**
     * Writes indexes 0 to 2. Reordering RESPONSE_FIELDS means reordering here and in invoke,
     * because every call picks its field by position.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], roundWinningsInfo?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], contestWinningsPaginated?.marshaller())
    }

    companion object {
      /**
       * Indexes: 0 __typename, 1 roundWinningsInfo, 2 contestWinningsPaginated. The last binds its
       * after argument to $after, matching contestWinningsPaginated(after: $after) in
       * QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("roundWinningsInfo", "roundWinningsInfo", null, true, null),
          ResponseField.forObject("contestWinningsPaginated", "contestWinningsPaginated", mapOf<String, Any>(
                    "after" to mapOf("kind" to "Variable", "variableName" to "after")), true, null)
      )

      /**
       * Returns a new ContestWinningBreakupQueryMatchMapper each call; invoke does not go through
       * it.
       */
      fun Mapper(): ResponseFieldMapper<Match> = ContestWinningBreakupQueryMatchMapper()

      /**
       * __typename uses !!. Each nested object goes to its own reader and stays null when the
       * response has null there.
       */
      operator fun invoke(reader: ResponseReader): Match = Match(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          roundWinningsInfo = reader.readObject(RESPONSE_FIELDS[1], ContestWinningBreakupQueryMatchRoundWinningsInfoReader),
          contestWinningsPaginated = reader.readObject(RESPONSE_FIELDS[2], ContestWinningBreakupQueryMatchContestWinningsPaginatedReader)
      )
    }
  }

  /**
   * The round summary: amountWon and amountWonAfterTax are required, while tax and feesDetails may
   * be missing.
   */
  data class RoundWinningsInfo(
    val __typename: String = "RoundWinningsInfo",
    val title: String?,
    val subtitle: String?,
    val amountWon: AmountWon,
    val amountWonAfterTax: AmountWonAfterTax,
    val tax: Tax?,
    val feesDetails: List<FeesDetail>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeString(RESPONSE_FIELDS[2], subtitle)
      // amountWon and amountWonAfterTax are non-null and write directly. tax below uses ?. so a
      // missing tax is written as null.
      writer.writeObject(RESPONSE_FIELDS[3], amountWon.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], amountWonAfterTax.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], tax?.marshaller())
      // feesDetails is handed to ContestWinningBreakupQueryRoundWinningsInfoFeesDetailsWriter as
      // the list writer.
      writer.writeList(RESPONSE_FIELDS[6], feesDetails, ContestWinningBreakupQueryRoundWinningsInfoFeesDetailsWriter)
    }

    companion object {
      /**
       * Indexes: 0 __typename, 1 title, 2 subtitle, 3 amountWon, 4 amountWonAfterTax, 5 tax, 6
       * feesDetails.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forString("subtitle", "subtitle", null, true, null),
          ResponseField.forObject("amountWon", "amountWon", null, false, null),
          ResponseField.forObject("amountWonAfterTax", "amountWonAfterTax", null, false, null),
          ResponseField.forObject("tax", "tax", null, true, null),
          ResponseField.forList("feesDetails", "feesDetails", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<RoundWinningsInfo> = ContestWinningBreakupQueryRoundWinningsInfoMapper()

      /**
       * A null amountWon or amountWonAfterTax throws NullPointerException through !!. feesDetails
       * keeps a missing list as null but throws on a null element through it!!.
       */
      operator fun invoke(reader: ResponseReader): RoundWinningsInfo = RoundWinningsInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          title = reader.readString(RESPONSE_FIELDS[1]),
          subtitle = reader.readString(RESPONSE_FIELDS[2]),
          amountWon = reader.readObject(RESPONSE_FIELDS[3], ContestWinningBreakupQueryRoundWinningsInfoAmountWonReader)!!,
          amountWonAfterTax = reader.readObject(RESPONSE_FIELDS[4], ContestWinningBreakupQueryRoundWinningsInfoAmountWonAfterTaxReader)!!,
          tax = reader.readObject(RESPONSE_FIELDS[5], ContestWinningBreakupQueryRoundWinningsInfoTaxReader),
          feesDetails = reader.readList(RESPONSE_FIELDS[6], ContestWinningBreakupQueryRoundWinningsInfoFeesDetailsReader)?.map { it!! }
      )
    }
  }

  /**
   * One amount in which amount and symbol are both required. The same shape repeats as
   * AmountWonAfterTax, Tax, PrizePool, EntryFee, TotalEntryFee, TotalWinnings, TaxableWinnings,
   * Tax1, CashBonusDeducted, WinningsAfterTax and AmountWon1: one class per place it is selected,
   * so an amount from one place cannot be passed where another is typed.
   */
  data class AmountWon(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String
  ) {
    /**
     * Writes __typename, amount and symbol at indexes 0, 1 and 2.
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
       * Returns a new ContestWinningBreakupQueryAmountWonMapper each call; invoke does not use it.
       */
      fun Mapper(): ResponseFieldMapper<AmountWon> = ContestWinningBreakupQueryAmountWonMapper()

      /**
       * All three reads use !!, so a null amount or symbol throws NullPointerException. amount
       * comes from readDouble, so a JSON 250 arrives as 250.0. __typename defaults to "Currency"
       * in the constructor, but here it always comes from the response.
       */
      operator fun invoke(reader: ResponseReader): AmountWon = AmountWon(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * Read at amountWonAfterTax of the round summary; same fields and rules as AmountWon.
   */
  data class AmountWonAfterTax(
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

      fun Mapper(): ResponseFieldMapper<AmountWonAfterTax> = ContestWinningBreakupQueryAmountWonAfterTaxMapper()

      /**
       * Like AmountWon.invoke, all three fields are required.
       */
      operator fun invoke(reader: ResponseReader): AmountWonAfterTax = AmountWonAfterTax(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * The round summary's tax. Tax1 is the separate class for the tax of one contest winning.
   */
  data class Tax(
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

      fun Mapper(): ResponseFieldMapper<Tax> = ContestWinningBreakupQueryTaxMapper()

      /**
       * All three fields use !!, although tax itself is optional on the round summary.
       */
      operator fun invoke(reader: ResponseReader): Tax = Tax(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * Selects only __typename in QUERY_DOCUMENT, so each element carries its type name and nothing
   * else.
   */
  data class FeesDetail(
    val __typename: String = "FeesDetail"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<FeesDetail> = ContestWinningBreakupQueryFeesDetailMapper()

      /**
       * __typename is required.
       */
      operator fun invoke(reader: ResponseReader): FeesDetail = FeesDetail(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }

  /**
   * One page of contest winnings; edges and pageInfo are both required.
   */
  data class ContestWinningsPaginated(
    val __typename: String = "ContestWinningsPaginated",
    val edges: List<Edge>,
    val pageInfo: PageInfo
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // edges is handed to ContestWinningBreakupQueryContestWinningsPaginatedEdgesWriter as the
      // list writer; pageInfo is non-null and writes directly.
      writer.writeList(RESPONSE_FIELDS[1], edges, ContestWinningBreakupQueryContestWinningsPaginatedEdgesWriter)
      writer.writeObject(RESPONSE_FIELDS[2], pageInfo.marshaller())
    }

    companion object {
      /**
       * Indexes: 0 __typename, 1 edges, 2 pageInfo.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, false, null),
          ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<ContestWinningsPaginated> = ContestWinningBreakupQueryContestWinningsPaginatedMapper()

      /**
       * Stricter than the other lists: readList(...)!! throws when edges is null, and map { it!! }
       * throws on a null element. A page therefore always has a non-null list of non-null edges,
       * and an empty edges array reads as an empty list.
       */
      operator fun invoke(reader: ResponseReader): ContestWinningsPaginated = ContestWinningsPaginated(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          edges = reader.readList(RESPONSE_FIELDS[1], ContestWinningBreakupQueryContestWinningsPaginatedEdgesReader)!!.map { it!! },
          pageInfo = reader.readObject(RESPONSE_FIELDS[2], ContestWinningBreakupQueryContestWinningsPaginatedPageInfoReader)!!
      )
    }
  }

  /**
   * One contest winning. Required: __typename, id, contestSize, prizePool, entryFee,
   * totalWinnings, winningsAfterTax. Optional: contestName, totalEntryFee, taxableWinnings, tax,
   * cashBonusDeducted, teamWinnings.
   */
  data class Edge(
    val __typename: String = "ContestWinning",
    val id: String,
    val contestName: String?,
    val contestSize: Int,
    val prizePool: PrizePool,
    val entryFee: EntryFee,
    val totalEntryFee: TotalEntryFee?,
    val totalWinnings: TotalWinnings,
    val taxableWinnings: TaxableWinnings?,
    val tax: Tax1?,
    val cashBonusDeducted: CashBonusDeducted?,
    val winningsAfterTax: WinningsAfterTax,
    val teamWinnings: List<TeamWinning>?
  ) {
    /**
     * Writes the thirteen fields at indexes 0 to 12. Each nullable object goes through
     * ?.marshaller(), so a missing one is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], contestName)
      writer.writeInt(RESPONSE_FIELDS[3], contestSize)
      writer.writeObject(RESPONSE_FIELDS[4], prizePool.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], entryFee.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], totalEntryFee?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[7], totalWinnings.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], taxableWinnings?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], tax?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], cashBonusDeducted?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[11], winningsAfterTax.marshaller())
      // teamWinnings is handed to ContestWinningBreakupQueryEdgeTeamWinningsWriter as the list
      // writer.
      writer.writeList(RESPONSE_FIELDS[12], teamWinnings, ContestWinningBreakupQueryEdgeTeamWinningsWriter)
    }

    companion object {
      /**
       * Indexes: 0 __typename, 1 id, 2 contestName, 3 contestSize, 4 prizePool, 5 entryFee, 6
       * totalEntryFee, 7 totalWinnings, 8 taxableWinnings, 9 tax, 10 cashBonusDeducted, 11
       * winningsAfterTax, 12 teamWinnings. marshaller and invoke address fields by these numbers.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, false, null),
          ResponseField.forString("contestName", "contestName", null, true, null),
          ResponseField.forInt("contestSize", "contestSize", null, false, null),
          ResponseField.forObject("prizePool", "prizePool", null, false, null),
          ResponseField.forObject("entryFee", "entryFee", null, false, null),
          ResponseField.forObject("totalEntryFee", "totalEntryFee", null, true, null),
          ResponseField.forObject("totalWinnings", "totalWinnings", null, false, null),
          ResponseField.forObject("taxableWinnings", "taxableWinnings", null, true, null),
          ResponseField.forObject("tax", "tax", null, true, null),
          ResponseField.forObject("cashBonusDeducted", "cashBonusDeducted", null, true, null),
          ResponseField.forObject("winningsAfterTax", "winningsAfterTax", null, false, null),
          ResponseField.forList("teamWinnings", "teamWinnings", null, true, null)
      )

      /**
       * Returns a new ContestWinningBreakupQueryEdgeMapper each call; invoke below does not use
       * it.
       */
      fun Mapper(): ResponseFieldMapper<Edge> = ContestWinningBreakupQueryEdgeMapper()

      /**
       * Each nested object has its own reader object, and a null prizePool, entryFee,
       * totalWinnings or winningsAfterTax throws through !!. id is read as a String and
       * contestSize as an Int. teamWinnings, like feesDetails, stays null when missing but throws
       * on a null element.
       */
      operator fun invoke(reader: ResponseReader): Edge = Edge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readString(RESPONSE_FIELDS[1])!!,
          contestName = reader.readString(RESPONSE_FIELDS[2]),
          contestSize = reader.readInt(RESPONSE_FIELDS[3])!!,
          prizePool = reader.readObject(RESPONSE_FIELDS[4], ContestWinningBreakupQueryEdgePrizePoolReader)!!,
          entryFee = reader.readObject(RESPONSE_FIELDS[5], ContestWinningBreakupQueryEdgeEntryFeeReader)!!,
          totalEntryFee = reader.readObject(RESPONSE_FIELDS[6], ContestWinningBreakupQueryEdgeTotalEntryFeeReader),
          totalWinnings = reader.readObject(RESPONSE_FIELDS[7], ContestWinningBreakupQueryEdgeTotalWinningsReader)!!,
          taxableWinnings = reader.readObject(RESPONSE_FIELDS[8], ContestWinningBreakupQueryEdgeTaxableWinningsReader),
          tax = reader.readObject(RESPONSE_FIELDS[9], ContestWinningBreakupQueryEdgeTaxReader),
          cashBonusDeducted = reader.readObject(RESPONSE_FIELDS[10], ContestWinningBreakupQueryEdgeCashBonusDeductedReader),
          winningsAfterTax = reader.readObject(RESPONSE_FIELDS[11], ContestWinningBreakupQueryEdgeWinningsAfterTaxReader)!!,
          teamWinnings = reader.readList(RESPONSE_FIELDS[12], ContestWinningBreakupQueryEdgeTeamWinningsReader)?.map { it!! }
      )
    }
  }

  /**
   * The contest's prize pool, required on the edge.
   */
  data class PrizePool(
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

      fun Mapper(): ResponseFieldMapper<PrizePool> = ContestWinningBreakupQueryPrizePoolMapper()

      /**
       * All three fields use !!.
       */
      operator fun invoke(reader: ResponseReader): PrizePool = PrizePool(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * The entry fee of one contest, required on the edge, unlike TotalEntryFee.
   */
  data class EntryFee(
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

      fun Mapper(): ResponseFieldMapper<EntryFee> = ContestWinningBreakupQueryEntryFeeMapper()

      operator fun invoke(reader: ResponseReader): EntryFee = EntryFee(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * Optional on the edge, since its reader result carries no !!.
   */
  data class TotalEntryFee(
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

      fun Mapper(): ResponseFieldMapper<TotalEntryFee> = ContestWinningBreakupQueryTotalEntryFeeMapper()

      operator fun invoke(reader: ResponseReader): TotalEntryFee = TotalEntryFee(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * Required on the edge, read through ContestWinningBreakupQueryEdgeTotalWinningsReader.
   */
  data class TotalWinnings(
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

      fun Mapper(): ResponseFieldMapper<TotalWinnings> = ContestWinningBreakupQueryTotalWinningsMapper()

      operator fun invoke(reader: ResponseReader): TotalWinnings = TotalWinnings(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * Optional on the edge.
   */
  data class TaxableWinnings(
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

      fun Mapper(): ResponseFieldMapper<TaxableWinnings> = ContestWinningBreakupQueryTaxableWinningsMapper()

      operator fun invoke(reader: ResponseReader): TaxableWinnings = TaxableWinnings(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * The tax of one contest winning, selected at edges.tax, kept apart from the round summary's Tax
   * although the fields match.
   */
  data class Tax1(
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

      fun Mapper(): ResponseFieldMapper<Tax1> = ContestWinningBreakupQueryTax1Mapper()

      operator fun invoke(reader: ResponseReader): Tax1 = Tax1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * Optional on the edge.
   */
  data class CashBonusDeducted(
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

      fun Mapper(): ResponseFieldMapper<CashBonusDeducted> = ContestWinningBreakupQueryCashBonusDeductedMapper()

      operator fun invoke(reader: ResponseReader): CashBonusDeducted = CashBonusDeducted(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * Required on the edge.
   */
  data class WinningsAfterTax(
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

      fun Mapper(): ResponseFieldMapper<WinningsAfterTax> = ContestWinningBreakupQueryWinningsAfterTaxMapper()

      operator fun invoke(reader: ResponseReader): WinningsAfterTax = WinningsAfterTax(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * One team's share of a contest winning: only __typename is required, and amountWon may be null.
   */
  data class TeamWinning(
    val __typename: String = "TeamWinning",
    val amountWon: AmountWon1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], amountWon?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("amountWon", "amountWon", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<TeamWinning> = ContestWinningBreakupQueryTeamWinningMapper()

      /**
       * amountWon goes to ContestWinningBreakupQueryTeamWinningAmountWonReader and stays null when
       * the response has null there.
       */
      operator fun invoke(reader: ResponseReader): TeamWinning = TeamWinning(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amountWon = reader.readObject(RESPONSE_FIELDS[1], ContestWinningBreakupQueryTeamWinningAmountWonReader)
      )
    }
  }

  /**
   * The amount one team won, kept apart from AmountWon, which is the round summary's amount,
   * though the fields match.
   */
  data class AmountWon1(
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

      fun Mapper(): ResponseFieldMapper<AmountWon1> = ContestWinningBreakupQueryAmountWon1Mapper()

      /**
       * Like the other amount readers, all three fields use !!.
       */
      operator fun invoke(reader: ResponseReader): AmountWon1 = AmountWon1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * Paging state of one page: hasNextPage is required, endCursor may be null.
   * contestWinningsPaginated takes its after argument from $after, so another page needs a new
   * query with after set.
   */
  data class PageInfo(
    val __typename: String = "PageInfo",
    val hasNextPage: Boolean,
    val endCursor: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // hasNextPage is a non-null Boolean and is written directly; endCursor is written as null
      // when absent.
      writer.writeBoolean(RESPONSE_FIELDS[1], hasNextPage)
      writer.writeString(RESPONSE_FIELDS[2], endCursor)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
          ResponseField.forString("endCursor", "endCursor", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<PageInfo> = ContestWinningBreakupQueryPageInfoMapper()

      /**
       * hasNextPage uses !!, so a null there throws NullPointerException; endCursor is kept as
       * null.
       */
      operator fun invoke(reader: ResponseReader): PageInfo = PageInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          hasNextPage = reader.readBoolean(RESPONSE_FIELDS[1])!!,
          endCursor = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "cf4c7b9038eddad034b0045e2dcb2353ba0f892f8d2a946c9bcc6cc022a9112a"

    /**
     * Built once by concatenating the lines; \$ puts a literal $ into each Kotlin string, and
     * minify compacts the whitespace. Every field an invoke reads is selected here, so renaming a
     * field on one side only would leave the reader looking for a name the response lacks.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query ContestWinningBreakup(\$site: String!, \$matchId: Int!, \$after: String) {\n" +
        "  match(site: \$site, id: \$matchId) {\n" +
        "    __typename\n" +
        "    roundWinningsInfo {\n" +
        "      __typename\n" +
        "      title\n" +
        "      subtitle\n" +
        "      amountWon {\n" +
        "        __typename\n" +
        "        amount\n" +
        "        symbol\n" +
        "      }\n" +
        "      amountWonAfterTax {\n" +
        "        __typename\n" +
        "        amount\n" +
        "        symbol\n" +
        "      }\n" +
        "      tax {\n" +
        "        __typename\n" +
        "        amount\n" +
        "        symbol\n" +
        "      }\n" +
        "      feesDetails {\n" +
        "        __typename\n" +
        "      }\n" +
        "    }\n" +
        "    contestWinningsPaginated(after: \$after) {\n" +
        "      __typename\n" +
        "      edges {\n" +
        "        __typename\n" +
        "        id\n" +
        "        contestName\n" +
        "        contestSize\n" +
        "        prizePool {\n" +
        "          __typename\n" +
        "          amount\n" +
        "          symbol\n" +
        "        }\n" +
        "        entryFee {\n" +
        "          __typename\n" +
        "          amount\n" +
        "          symbol\n" +
        "        }\n" +
        "        totalEntryFee {\n" +
        "          __typename\n" +
        "          amount\n" +
        "          symbol\n" +
        "        }\n" +
        "        totalWinnings {\n" +
        "          __typename\n" +
        "          amount\n" +
        "          symbol\n" +
        "        }\n" +
        "        taxableWinnings {\n" +
        "          __typename\n" +
        "          amount\n" +
        "          symbol\n" +
        "        }\n" +
        "        tax {\n" +
        "          __typename\n" +
        "          amount\n" +
        "          symbol\n" +
        "        }\n" +
        "        cashBonusDeducted {\n" +
        "          __typename\n" +
        "          amount\n" +
        "          symbol\n" +
        "        }\n" +
        "        winningsAfterTax {\n" +
        "          __typename\n" +
        "          amount\n" +
        "          symbol\n" +
        "        }\n" +
        "        teamWinnings {\n" +
        "          __typename\n" +
        "          amountWon {\n" +
        "            __typename\n" +
        "            amount\n" +
        "            symbol\n" +
        "          }\n" +
        "        }\n" +
        "      }\n" +
        "      pageInfo {\n" +
        "        __typename\n" +
        "        hasNextPage\n" +
        "        endCursor\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * Matches the name after query in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ContestWinningBreakup"
    }
  }
}
