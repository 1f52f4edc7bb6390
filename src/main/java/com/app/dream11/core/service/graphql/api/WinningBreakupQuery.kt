/*
 * Fetches one contest, chosen by site, tour, match and contest id, together with its prize
 * template and up to three parts switched on by boolean variables. The query object holds seven
 * variables. valueMap() always sends the four required ones, but sends each flag only when it is
 * defined, so the document's default of false covers the rest. On the reply, Contest.invoke reads
 * the plain fields and then passes the same reader to Fragments.invoke, so the conditional
 * fragment is read from the contest's own JSON object. The ResponseField conditions mirror the
 * @include directives: a flag left false yields null for its field.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.app.dream11.core.service.graphql.api.fragment.BasicContestDetails
import com.app.dream11.core.service.graphql.api.fragment.NetworkInfoFragment
import com.app.dream11.core.service.graphql.api.fragment.NetworkMemberTeam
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
 * A contest's winner template, its prize breakup rank by rank, with the contest's current prize, the user's network
 * in it and its basic details when asked for. Its variables' marshaller, readers, list writer and mappers are the
 * pieces beside it (WinningBreakupQueryVariablesMarshaller, ContestWinnerTemplateReader, WinnerTemplatePrizeBreakupsWriter
 * ...); the template's and breakup's fields are the ones GetWinnerBreakupTemplateQuery selects on those types.
 */
data class WinningBreakupQuery(
  val site: String,
  val tourId: Int,
  val matchId: Int,
  val contestId: String,
  val isNetworkInContestNeeded: Input<Boolean> = Input.absent(),
  val fetchCurrentState: Input<Boolean> = Input.absent(),
  val includeContestData: Input<Boolean> = Input.absent()
) : Query<WinningBreakupQuery.Data, WinningBreakupQuery.Data, Operation.Variables> {
  /**
   * Marked transient, so Java serialization of the query leaves it out. The anonymous object reads
   * the outer vals on each call instead of copying them.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // LinkedHashMap keeps the order: site, tourId, matchId, contestId, then whichever flags are
    // defined.
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>().apply {
      put("site", site)
      put("tourId", tourId)
      put("matchId", matchId)
      put("contestId", contestId)
      // An absent Input leaves the key out entirely, so the document default false applies. For
      // example, Input.optional(true) puts isNetworkInContestNeeded=true, while the default
      // Input.absent() sends nothing.
      if (isNetworkInContestNeeded.defined) put("isNetworkInContestNeeded", isNetworkInContestNeeded.value)
      if (fetchCurrentState.defined) put("fetchCurrentState", fetchCurrentState.value)
      if (includeContestData.defined) put("includeContestData", includeContestData.value)
    }

    // Passes the query itself, not this object, so the marshaller sees the Input wrappers and
    // their defined state.
    override fun marshaller(): InputFieldMarshaller = WinningBreakupQueryVariablesMarshaller(this@WinningBreakupQuery)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Delegates to WinningBreakupQueryResponseFieldMapper, because Data's companion has no Mapper()
   * of its own.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = WinningBreakupQueryResponseFieldMapper()

  /**
   * The other three overloads end here. ByteString input is first written into a Buffer, and
   * missing adapters become ScalarTypeAdapters.DEFAULT.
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
   * false and true mean no automatic persisted query and the full document in the body.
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
   * Identity: the parsed Data is returned unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the reply. contest is optional, so a contest the server does not return reads as null.
   */
  data class Data(
    val contest: Contest?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], contest?.marshaller())
    }

    companion object {
      /**
       * All four contest arguments are variable references. The argument id is bound to the
       * variable contestId, so the argument name and the variable name differ. The other three
       * share their names.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("contest", "contest", mapOf<String, Any>(
                    "site" to mapOf("kind" to "Variable", "variableName" to "site"),
                    "matchId" to mapOf("kind" to "Variable", "variableName" to "matchId"),
                    "tourId" to mapOf("kind" to "Variable", "variableName" to "tourId"),
                    "id" to mapOf("kind" to "Variable", "variableName" to "contestId")), true, null)
      )

      /**
       * Reads index 0 with an inline lambda over Contest.invoke. A null contest in the reply gives
       * null here.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          contest = reader.readObject<Contest>(RESPONSE_FIELDS[0]) { Contest.invoke(it) }
      )
    }
  }

  /**
   * currentPrizeAmount and myNetworkInfo are null whenever their flags are false, and
   * fragments.basicContestDetails likewise when includeContestData is false. winnerTemplate has no
   * condition, so it is null only when the server sends null.
   */
  data class Contest(
    val __typename: String = "Contest",
    val currentPrizeAmount: CurrentPrizeAmount?,
    val myNetworkInfo: MyNetworkInfo?,
    val winnerTemplate: WinnerTemplate?,
    val fragments: Fragments
  ) {
    /**
     * Writes the plain fields first, then lets the fragment marshaller write into the same writer,
     * mirroring the read order in invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], currentPrizeAmount?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], myNetworkInfo?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], winnerTemplate?.marshaller())
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val basicContestDetails: BasicContestDetails?
    ) {
      /**
       * writeFragment receives null when the fragment was skipped or missing.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(basicContestDetails?.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.booleanCondition("includeContestData", false)))
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = WinningBreakupQueryContestFragmentsMapper()

        /**
         * Reads from the contest's own reader, not a child reader. When the flag is off, the
         * fragment read returns null, which is why basicContestDetails is nullable and carries no
         * !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            basicContestDetails = reader.readFragment(RESPONSE_FIELDS[0], ContestFragmentsBasicContestDetailsReader)
        )
      }
    }

    companion object {
      /**
       * Indexes 1 and 2 carry non-inverted booleanCondition entries for fetchCurrentState and
       * isNetworkInContestNeeded. Each of those fields is skipped, and read as null, unless its
       * flag is true in the variables.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("currentPrizeAmount", "currentPrizeAmount", null, true, listOf(
                    ResponseField.Condition.booleanCondition("fetchCurrentState", false))),
          ResponseField.forObject("myNetworkInfo", "myNetworkInfo", null, true, listOf(
                    ResponseField.Condition.booleanCondition("isNetworkInContestNeeded", false))),
          ResponseField.forObject("winnerTemplate", "winnerTemplate", null, true, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fields are read by index in the same order as the document. Fragments.invoke runs last, on
       * the same reader.
       */
      operator fun invoke(reader: ResponseReader): Contest = Contest(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          currentPrizeAmount = reader.readObject(RESPONSE_FIELDS[1], ContestCurrentPrizeAmountReader),
          myNetworkInfo = reader.readObject(RESPONSE_FIELDS[2], ContestMyNetworkInfoReader),
          winnerTemplate = reader.readObject(RESPONSE_FIELDS[3], ContestWinnerTemplateReader),
          fragments = Fragments.invoke(reader)
      )
    }
  }

  /**
   * Every field except __typename is optional, so a partial currency such as amount 500.0 with
   * null code and symbol still reads without error.
   */
  data class CurrentPrizeAmount(
    val __typename: String = "Currency",
    val amount: Double?,
    val code: String?,
    val symbol: String?
  ) {
    /**
     * writeDouble and writeString take the nullable values directly, so nulls are written as
     * nulls.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
      writer.writeString(RESPONSE_FIELDS[2], code)
      writer.writeString(RESPONSE_FIELDS[3], symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, true, null),
          ResponseField.forString("code", "code", null, true, null),
          ResponseField.forString("symbol", "symbol", null, true, null)
      )

      /**
       * No !! on amount, code or symbol, unlike the Currency classes of WalletValidationQuery.
       */
      operator fun invoke(reader: ResponseReader): CurrentPrizeAmount = CurrentPrizeAmount(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1]),
          code = reader.readString(RESPONSE_FIELDS[2]),
          symbol = reader.readString(RESPONSE_FIELDS[3])
      )
    }
  }

  /**
   * A thin wrapper: apart from __typename, all its data sits in the NetworkInfoFragment inside
   * Fragments.
   */
  data class MyNetworkInfo(
    val __typename: String = "MyNetworkInfo",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val networkInfoFragment: NetworkInfoFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(networkInfoFragment.marshaller())
      }

      companion object {
        /**
         * The type condition names MyNetworkInfo, so the fragment is read only when the object's
         * __typename is MyNetworkInfo.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("MyNetworkInfo"))))
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = MyNetworkInfoFragmentsMapper()

        /**
         * readFragment returns null when the type condition does not hold, so !! turns a
         * non-matching __typename into a NullPointerException. The fragment's own fields are read
         * by NetworkInfoFragment.invoke.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            networkInfoFragment = reader.readFragment(RESPONSE_FIELDS[0], { NetworkInfoFragment.invoke(it) })!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<MyNetworkInfo> = MyNetworkInfoMapper()

      /**
       * __typename is read before the fragment, and the fragment read uses the same reader, so
       * both see one JSON object.
       */
      operator fun invoke(reader: ResponseReader): MyNetworkInfo = MyNetworkInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
      )
    }
  }

  /**
   * templateId and noOfWinners are optional Ints. prizeBreakups keeps the element order of the
   * server's list.
   */
  data class WinnerTemplate(
    val __typename: String = "WinnerTemplate",
    val templateId: Int?,
    val noOfWinners: Int?,
    val prizeBreakups: List<PrizeBreakup>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], templateId)
      writer.writeInt(RESPONSE_FIELDS[2], noOfWinners)
      // writeList takes the nullable list and WinnerTemplatePrizeBreakupsWriter, which writes each
      // element.
      writer.writeList(RESPONSE_FIELDS[3], prizeBreakups, WinnerTemplatePrizeBreakupsWriter)
    }

    companion object {
      /**
       * Index 3 has the response name prizeBreakups and the field name winnerBreakup, following
       * the alias prizeBreakups: winnerBreakup in the document. The JSON key that is read is
       * prizeBreakups.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("templateId", "templateId", null, true, null),
          ResponseField.forInt("noOfWinners", "noOfWinners", null, true, null),
          ResponseField.forList("prizeBreakups", "winnerBreakup", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<WinnerTemplate> = WinnerTemplateMapper()

      /**
       * ?.map { it!! } keeps a null list as null but throws on any null element. For example,
       * [{...}, null] fails the whole read.
       */
      operator fun invoke(reader: ResponseReader): WinnerTemplate = WinnerTemplate(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          templateId = reader.readInt(RESPONSE_FIELDS[1]),
          noOfWinners = reader.readInt(RESPONSE_FIELDS[2]),
          prizeBreakups = reader.readList(RESPONSE_FIELDS[3], WinnerTemplatePrizeBreakupListReader)?.map { it!! }
      )
    }
  }

  /**
   * rank is read with readString, so it stays a String and is not a number. amount is an optional
   * nested Currency.
   */
  data class PrizeBreakup(
    val __typename: String = "WinnerBreakup",
    val rank: String?,
    val amount: Amount?
  ) {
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

      fun Mapper(): ResponseFieldMapper<PrizeBreakup> = PrizeBreakupMapper()

      /**
       * Only __typename is required. rank and amount may both come back null.
       */
      operator fun invoke(reader: ResponseReader): PrizeBreakup = PrizeBreakup(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          rank = reader.readString(RESPONSE_FIELDS[1]),
          amount = reader.readObject(RESPONSE_FIELDS[2], PrizeBreakupAmountReader)
      )
    }
  }

  /**
   * amount and symbol are nullable here, unlike the Currency classes of WalletValidationQuery.
   */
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

      /**
       * No !! on amount or symbol, so nulls from the server pass through.
       */
      operator fun invoke(reader: ResponseReader): Amount = Amount(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1]),
          symbol = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  companion object {
    /**
     * Returned by operationId(). It is a fixed constant and is not computed from QUERY_DOCUMENT at
     * runtime.
     */
    const val OPERATION_ID: String = "010986e4439283e73737db7b285f86f535d577ba97dbfeead00a1784166f2a78"

    /**
     * The body is followed by three fragment definitions, each after a newline. This covers the
     * two fragments the body spreads, BasicContestDetails and NetworkInfoFragment, and
     * NetworkMemberTeam is appended as well. The minifier then collapses whitespace across the
     * whole string once, at companion initialisation.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query WinningBreakup(\$site: String!, \$tourId: Int!, \$matchId: Int!, \$contestId: ID!, \$isNetworkInContestNeeded: Boolean = false, \$fetchCurrentState: Boolean = false, \$includeContestData: Boolean = false) {\n" +
        "  contest(site: \$site, matchId: \$matchId, tourId: \$tourId, id: \$contestId) {\n" +
        "    __typename\n" +
        "    currentPrizeAmount @include(if: \$fetchCurrentState) {\n" +
        "      __typename\n" +
        "      amount\n" +
        "      code\n" +
        "      symbol\n" +
        "    }\n" +
        "    myNetworkInfo @include(if: \$isNetworkInContestNeeded) {\n" +
        "      __typename\n" +
        "      ...NetworkInfoFragment\n" +
        "    }\n" +
        "    winnerTemplate {\n" +
        "      __typename\n" +
        "      templateId\n" +
        "      noOfWinners\n" +
        "      prizeBreakups: winnerBreakup {\n" +
        "        __typename\n" +
        "        rank\n" +
        "        amount {\n" +
        "          __typename\n" +
        "          amount\n" +
        "          symbol\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "    ...BasicContestDetails @include(if: \$includeContestData)\n" +
        "  }\n" +
        "}" +
        "\n" + BasicContestDetails.FRAGMENT_DEFINITION +
        "\n" + NetworkInfoFragment.FRAGMENT_DEFINITION +
        "\n" + NetworkMemberTeam.FRAGMENT_DEFINITION)

    /**
     * Matches the operation name WinningBreakup declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "WinningBreakup"
    }
  }
}
