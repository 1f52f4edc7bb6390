/*
 * Describes one GraphQL read of a match's joined contests and converts between the server's JSON
 * and typed Kotlin objects in both directions. The constructor properties become request variables
 * through valueMap and a marshaller, and composeRequestBody sends them with the minified document.
 * parse hands the response to SimpleOperationResponseParser together with this operation, and each
 * nested class has an invoke(reader) that builds it from a ResponseReader. Every nested class
 * pairs a RESPONSE_FIELDS table with an invoke that reads it and a marshaller that writes it, all
 * by array index, so the three must stay in the same order. The match's fields are selected twice,
 * once directly (the types ending in 1) and once inside an inline fragment on Match (AsMatch and
 * the unnumbered types), and both copies are read from the same JSON object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import com.app.dream11.core.service.graphql.api.fragment.NetworkInfoFragment
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import java.io.IOException
import java.util.Date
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
 * A match's joined contests after the round lock (the post-lock contests tab), a page at a time from a cursor: each
 * contest (the ContestItem fragment) with the user's teams in it and their winnings, and on the first page the
 * round's winnings. Its variables' marshaller, readers, list writers and mappers are the pieces beside it
 * (ContestsPostLockQuery_*).
 */
data class ContestsPostLockQuery(
  val site: String,
  val matchId: Int,
  val isJoined: Input<Boolean> = Input.absent(),
  val isLoggedIn: Input<Boolean> = Input.absent(),
  val cursor: Input<String> = Input.absent(),
  val isFirstPage: Input<Boolean> = Input.absent(),
  val isNetworkInContestNeeded: Input<Boolean> = Input.absent(),
  val isInvitationInfoNeeded: Input<Boolean> = Input.absent(),
  val shouldFetchTdsBreakup: Input<Boolean> = Input.absent()
) : Query<ContestsPostLockQuery.Data, ContestsPostLockQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new LinkedHashMap on each call, so the entries keep the insertion order written
    // here. Example: site "s", matchId 7 and cursor Input.optional("c"), with the rest left at
    // Input.absent(), give three entries in the order site, matchId, cursor.
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>().apply {
      // site and matchId are plain constructor values, so they are always put. Their keys match
      // the $site and $matchId declarations in QUERY_DOCUMENT.
      put("site", site)
      put("matchId", matchId)
      // A defined Input with a null value is still put, so that variable is sent as an explicit
      // null. Input.absent() leaves the key out of the map altogether.
      if (isJoined.defined) put("isJoined", isJoined.value)
      if (isLoggedIn.defined) put("isLoggedIn", isLoggedIn.value)
      // The document passes cursor as the after argument of both joinedContestPaginated
      // selections, so this value, such as a previous response's pageInfo.endCursor, sets where
      // the next ten edges start.
      if (cursor.defined) put("cursor", cursor.value)
      // isFirstPage is also consulted while parsing, because both roundWinningsInfo fields carry a
      // boolean condition on it. The value put here therefore decides whether that object is read
      // at all.
      if (isFirstPage.defined) put("isFirstPage", isFirstPage.value)
      if (isNetworkInContestNeeded.defined) put("isNetworkInContestNeeded", isNetworkInContestNeeded.value)
      if (isInvitationInfoNeeded.defined) put("isInvitationInfoNeeded", isInvitationInfoNeeded.value)
      // shouldFetchTdsBreakup gates the tax object inside both roundWinningsInfo selections in the
      // same way.
      if (shouldFetchTdsBreakup.defined) put("shouldFetchTdsBreakup", shouldFetchTdsBreakup.value)
    }

    // The typed marshaller is built from the enclosing query instance
    // (this@ContestsPostLockQuery), not from this Variables object.
    override fun marshaller(): InputFieldMarshaller = ContestsPostLockQuery_variables_1_marshaller_inlined_invoke_1(this@ContestsPostLockQuery)
  }

  /**
   * Returns the text built once in the companion, already minified and with the fragment
   * definitions appended.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the single Variables object made at construction. Each valueMap call on it still
   * builds a fresh map.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * A new mapper object is created on every call. The response parser uses it to build Data from
   * the response root.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ContestsPostLockQuery_responseFieldMapper_inlined_invoke_1()

  /**
   * Reads the whole response from source into a Response<Data> that carries the parsed data and
   * any GraphQL errors. scalarTypeAdapters supplies the converter for custom scalars, such as
   * CustomType.DATE used by AsMatch.startTime.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer and delegates to the source overload, so both inputs are
   * parsed by the same path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Shorthand for the source overload that uses ScalarTypeAdapters.DEFAULT in place of
   * caller-supplied adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * ByteString shorthand: it uses the DEFAULT adapters and then the same Buffer wrapping as the
   * two-argument form.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full query
   * text with the variables rather than relying on OPERATION_ID.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Builds the same body as the overload above, with ScalarTypeAdapters.DEFAULT used to serialize
   * any custom-scalar variables.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller opt into automatic persisted queries. With autoPersistQueries true,
   * OPERATION_ID goes in the body as the persisted-query hash. If withQueryDocument is also false,
   * the query text is left out, so the server must already know that hash.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Returns the constant OPERATION_ID, which composeRequestBody uses when persisted queries are
   * on.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the exposed data type, so no conversion is needed and null passes
   * straight through.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the response. match is nullable, so a null or missing match gives a Data with match
   * null rather than a parse failure.
   */
  data class Data(
    val match: Match?
  ) : Operation.Data {
    /**
     * Writes match under its response name through the nested marshaller, or writes null when
     * match is null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], match?.marshaller())
    }

    companion object {
      /**
       * The match field takes two arguments bound to variables: site from the site variable, and
       * id from the matchId variable. The variable names in valueMap must therefore equal these
       * variableName strings. The true flag marks the field as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("match", "match", mapOf<String, Any>(
                    "site" to mapOf("kind" to "Variable", "variableName" to "site"),
                    "id" to mapOf("kind" to "Variable", "variableName" to "matchId")), true, null)
      )

      /**
       * Named like a constructor, but it is a function that returns a fresh mapper object on each
       * call; the other Mapper functions in this file follow the same pattern.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ContestsPostLockQuery_Data_Companion_Mapper_inlined_invoke_1()

      /**
       * Reads the match object through a nested object reader. A null or missing match leaves
       * match null instead of failing.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          match = reader.readObject(RESPONSE_FIELDS[0], ContestsPostLockQuery_Data_Companion_invoke_1_match_1)
      )
    }
  }

  /**
   * Fields selected directly on match. The __typename default applies only to hand-built
   * instances, since parsed ones take the server value. joinedContestPaginated is required, and
   * roundWinningsInfo is filled only when isFirstPage is true. asMatch holds the same page again,
   * plus match details, from the inline "... on Match" selection.
   */
  data class Match(
    val __typename: String = "Match",
    val joinedContestPaginated: JoinedContestPaginated1,
    val roundWinningsInfo: RoundWinningsInfo1?,
    val asMatch: AsMatch?
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order. The fragment goes through writeFragment with no
     * field key, because its fields sit in the same JSON object as the direct ones.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], joinedContestPaginated.marshaller())
      // A roundWinningsInfo skipped by the isFirstPage condition is null here, so a null object is
      // written.
      writer.writeObject(RESPONSE_FIELDS[2], roundWinningsInfo?.marshaller())
      writer.writeFragment(asMatch?.marshaller())
    }

    companion object {
      /**
       * This index order is the contract for both invoke and marshaller: 0 is __typename, 1 the
       * page of joined contests, 2 the round winnings, 3 the inline fragment.
       * joinedContestPaginated always asks for first: 10 after the cursor variable.
       * roundWinningsInfo carries booleanCondition("isFirstPage", false), which is not inverted,
       * so it is read only when that variable is true. Entry 3 has a type condition on Match.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("joinedContestPaginated", "joinedContestPaginated", mapOf<String, Any>(
                    "first" to 10,
                    "after" to mapOf("kind" to "Variable", "variableName" to "cursor")), false, null),
          ResponseField.forObject("roundWinningsInfo", "roundWinningsInfo", null, true, listOf(
                    ResponseField.Condition.booleanCondition("isFirstPage", false))),
          ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("Match"))))
      )

      fun Mapper(): ResponseFieldMapper<Match> = ContestsPostLockQuery_Match_Companion_Mapper_inlined_invoke_1()

      /**
       * The two !! reads throw a NullPointerException when __typename or joinedContestPaginated is
       * missing or null, and that fails the whole parse. roundWinningsInfo is null when its
       * condition skips it. asMatch is null when the object's __typename does not satisfy the
       * Match type condition.
       */
      operator fun invoke(reader: ResponseReader): Match = Match(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          joinedContestPaginated = reader.readObject(RESPONSE_FIELDS[1], ContestsPostLockQuery_Match_Companion_invoke_1_joinedContestPaginated_1)!!,
          roundWinningsInfo = reader.readObject(RESPONSE_FIELDS[2], ContestsPostLockQuery_Match_Companion_invoke_1_roundWinningsInfo_1),
          asMatch = reader.readFragment(RESPONSE_FIELDS[3], ContestsPostLockQuery_Match_Companion_invoke_1_asMatch_1)
      )
    }
  }

  /**
   * Data from the inline fragment on Match. It holds the same joinedContestPaginated and
   * roundWinningsInfo as Match, plus id, name, startTime and status, which are selected only
   * inside the fragment. It uses the unnumbered nested types, while Match uses the types ending in
   * 1.
   */
  data class AsMatch(
    val __typename: String = "Match",
    val id: Int,
    val name: String?,
    val startTime: Date?,
    val status: MatchStatus?,
    val joinedContestPaginated: JoinedContestPaginated,
    val roundWinningsInfo: RoundWinningsInfo?
  ) {
    /**
     * startTime goes back through the custom-type writer, so the DATE adapter formats it. status
     * is written as its rawValue string. Both mirror how invoke reads these fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      // The cast relies on index 3 having been created by forCustomType. Reordering the array
      // would turn this line into a ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startTime)
      writer.writeString(RESPONSE_FIELDS[4], status?.rawValue)
      writer.writeObject(RESPONSE_FIELDS[5], joinedContestPaginated.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], roundWinningsInfo?.marshaller())
    }

    companion object {
      /**
       * Apart from __typename, id is the only required scalar here; name, startTime and status are
       * nullable. status is declared with forEnum but is read and written as a string.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forCustomType("startTime", "startTime", null, true, CustomType.DATE, null),
          ResponseField.forEnum("status", "status", null, true, null),
          ResponseField.forObject("joinedContestPaginated", "joinedContestPaginated", mapOf<String, Any>(
                    "first" to 10,
                    "after" to mapOf("kind" to "Variable", "variableName" to "cursor")), false, null),
          ResponseField.forObject("roundWinningsInfo", "roundWinningsInfo", null, true, listOf(
                    ResponseField.Condition.booleanCondition("isFirstPage", false)))
      )

      fun Mapper(): ResponseFieldMapper<AsMatch> = ContestsPostLockQuery_AsMatch_Companion_Mapper_inlined_invoke_1()

      /**
       * A null id fails the parse through !!. startTime is converted by the adapter registered for
       * CustomType.DATE in the parser's ScalarTypeAdapters. status stays null when the raw string
       * is null; otherwise the string is passed to MatchStatus.safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): AsMatch = AsMatch(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
          status = reader.readString(RESPONSE_FIELDS[4])?.let { MatchStatus.safeValueOf(it) },
          joinedContestPaginated = reader.readObject(RESPONSE_FIELDS[5], ContestsPostLockQuery_AsMatch_Companion_invoke_1_joinedContestPaginated_1)!!,
          roundWinningsInfo = reader.readObject(RESPONSE_FIELDS[6], ContestsPostLockQuery_AsMatch_Companion_invoke_1_roundWinningsInfo_1)
      )
    }
  }

  /**
   * One page of joined contests, as selected inside the Match fragment. edges is a non-null list
   * of non-null contests, and pageInfo tells whether another page follows.
   */
  data class JoinedContestPaginated(
    val __typename: String = "JoinedContestPaginated",
    val edges: List<Edge>,
    val pageInfo: PageInfo
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], edges, ContestsPostLockQuery_JoinedContestPaginated_marshaller_1_1)
      writer.writeObject(RESPONSE_FIELDS[2], pageInfo.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, false, null),
          ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<JoinedContestPaginated> = ContestsPostLockQuery_JoinedContestPaginated_Companion_Mapper_inlined_invoke_1()

      /**
       * readList returns null for a missing list, and !! turns that into a NullPointerException.
       * .map { it!! } then rejects any null element, so a single null edge fails the whole page
       * instead of being dropped. An empty list is accepted and gives no edges.
       */
      operator fun invoke(reader: ResponseReader): JoinedContestPaginated = JoinedContestPaginated(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          edges = reader.readList(RESPONSE_FIELDS[1], ContestsPostLockQuery_JoinedContestPaginated_Companion_invoke_1_edges_1)!!.map { it!! },
          pageInfo = reader.readObject(RESPONSE_FIELDS[2], ContestsPostLockQuery_JoinedContestPaginated_Companion_invoke_1_pageInfo_1)!!
      )
    }
  }

  /**
   * Paging state: endCursor is the value to send as the cursor variable for the following page
   * while hasNextPage is true. endCursor itself is nullable.
   */
  data class PageInfo(
    val __typename: String = "PageInfo",
    val hasNextPage: Boolean,
    val endCursor: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], hasNextPage)
      writer.writeString(RESPONSE_FIELDS[2], endCursor)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
          ResponseField.forString("endCursor", "endCursor", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<PageInfo> = ContestsPostLockQuery_PageInfo_Companion_Mapper_inlined_invoke_1()

      /**
       * hasNextPage is required through !!, while endCursor may come back null without failing.
       */
      operator fun invoke(reader: ResponseReader): PageInfo = PageInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          hasNextPage = reader.readBoolean(RESPONSE_FIELDS[1])!!,
          endCursor = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * One joined contest: the user's teams in it, plus the contest's own fields from the ContestItem
   * fragment. The myTeams list may be null as a whole, but every element in it must be non-null.
   */
  data class Edge(
    val __typename: String = "Contest",
    val myTeams: List<MyTeam>?,
    val fragments: Fragments
  ) {
    /**
     * The fragment marshaller writes into the same writer right after myTeams. ContestItem's
     * fields therefore land flat in the edge object, matching the ...ContestItem spread in the
     * query, which has no key of its own.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], myTeams, ContestsPostLockQuery_Edge_marshaller_1_1)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the ContestItem fragment, which is read from the same JSON object as the edge itself.
     */
    data class Fragments(
      val contestItem: ContestItem
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(contestItem.marshaller())
      }

      companion object {
        /**
         * A single fragment entry with a type condition on Contest, so the fragment is read only
         * when the edge's __typename is Contest.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("Contest"))))
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ContestsPostLockQuery_Edge_Fragments_Companion_Mapper_inlined_invoke_1()

        /**
         * Because of !!, an edge whose type condition fails leaves contestItem null and throws a
         * NullPointerException. No edge is produced without contest data.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            contestItem = reader.readFragment(RESPONSE_FIELDS[0], ContestsPostLockQuery_Edge_Fragments_Companion_invoke_1_contestItem_1)!!
        )
      }
    }

    companion object {
      /**
       * invoke reads only indexes 0 and 1. The fragment part is read by Fragments.invoke with its
       * own table, not through this array.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("myTeams", "myTeams", null, true, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Edge> = ContestsPostLockQuery_Edge_Companion_Mapper_inlined_invoke_1()

      /**
       * ?.map keeps a null myTeams list as null but throws on a null element inside it.
       * Fragments.invoke receives the same reader, so the fragment is read from the current edge
       * object.
       */
      operator fun invoke(reader: ResponseReader): Edge = Edge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          myTeams = reader.readList(RESPONSE_FIELDS[1], ContestsPostLockQuery_Edge_Companion_invoke_1_myTeams_1)?.map { it!! },
          fragments = Fragments.invoke(reader)
      )
    }
  }

  /**
   * One of the user's teams in a contest. id and name are required, while rank, points and
   * winningAmount are nullable.
   */
  data class MyTeam(
    val __typename: String = "UserTeam",
    val id: Int,
    val name: String,
    val rank: Int?,
    val points: Double?,
    val winningAmount: WinningAmount?
  ) {
    /**
     * Nullable rank, points and winningAmount are written as nulls, so the same nulls come back
     * when the written data is read again.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeInt(RESPONSE_FIELDS[3], rank)
      writer.writeDouble(RESPONSE_FIELDS[4], points)
      writer.writeObject(RESPONSE_FIELDS[5], winningAmount?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forInt("rank", "rank", null, true, null),
          ResponseField.forDouble("points", "points", null, true, null),
          ResponseField.forObject("winningAmount", "winningAmount", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<MyTeam> = ContestsPostLockQuery_MyTeam_Companion_Mapper_inlined_invoke_1()

      /**
       * A missing id or name fails the parse. rank and points come back null when absent, and
       * winningAmount stays null when its object is null.
       */
      operator fun invoke(reader: ResponseReader): MyTeam = MyTeam(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          rank = reader.readInt(RESPONSE_FIELDS[3]),
          points = reader.readDouble(RESPONSE_FIELDS[4]),
          winningAmount = reader.readObject(RESPONSE_FIELDS[5], ContestsPostLockQuery_MyTeam_Companion_invoke_1_winningAmount_1)
      )
    }
  }

  /**
   * A money value made of an amount and a currency symbol. Both are required, so a winningAmount
   * object that lacks either one fails the parse rather than coming back partly filled.
   */
  data class WinningAmount(
    val __typename: String = "Amount",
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

      fun Mapper(): ResponseFieldMapper<WinningAmount> = ContestsPostLockQuery_WinningAmount_Companion_Mapper_inlined_invoke_1()

      /**
       * amount is read as a Double, so fractional values keep their decimal part. symbol is kept
       * as a separate string and is never combined with the number here.
       */
      operator fun invoke(reader: ResponseReader): WinningAmount = WinningAmount(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * Round totals, read only on requests where isFirstPage is true. contestsCount,
   * amountWonAfterDeductions, amountWon and amountWonAfterTax are required. title, subtitle and
   * tax are nullable, and tax is read only when shouldFetchTdsBreakup is also true.
   */
  data class RoundWinningsInfo(
    val __typename: String = "RoundWinningsInfo",
    val title: String?,
    val subtitle: String?,
    val contestsCount: Int,
    val amountWonAfterDeductions: Double,
    val amountWon: AmountWon,
    val amountWonAfterTax: AmountWonAfterTax,
    val tax: Tax?
  ) {
    /**
     * Mirrors invoke field by field. The required amount objects are marshalled directly, while
     * tax goes through a safe call, so a skipped tax is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeString(RESPONSE_FIELDS[2], subtitle)
      writer.writeInt(RESPONSE_FIELDS[3], contestsCount)
      writer.writeDouble(RESPONSE_FIELDS[4], amountWonAfterDeductions)
      writer.writeObject(RESPONSE_FIELDS[5], amountWon.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], amountWonAfterTax.marshaller())
      writer.writeObject(RESPONSE_FIELDS[7], tax?.marshaller())
    }

    companion object {
      /**
       * The tax entry's condition is booleanCondition("shouldFetchTdsBreakup", false). It is not
       * inverted, so the tax object is read only when that variable is true.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forString("subtitle", "subtitle", null, true, null),
          ResponseField.forInt("contestsCount", "contestsCount", null, false, null),
          ResponseField.forDouble("amountWonAfterDeductions", "amountWonAfterDeductions", null, false, null),
          ResponseField.forObject("amountWon", "amountWon", null, false, null),
          ResponseField.forObject("amountWonAfterTax", "amountWonAfterTax", null, false, null),
          ResponseField.forObject("tax", "tax", null, true, listOf(
                    ResponseField.Condition.booleanCondition("shouldFetchTdsBreakup", false)))
      )

      fun Mapper(): ResponseFieldMapper<RoundWinningsInfo> = ContestsPostLockQuery_RoundWinningsInfo_Companion_Mapper_inlined_invoke_1()

      /**
       * Example: on a first-page request with shouldFetchTdsBreakup false, the reader skips index
       * 7 and tax is null, while the other amounts stay required. With the flag true, a null tax
       * object still gives null, because that read has no !!.
       */
      operator fun invoke(reader: ResponseReader): RoundWinningsInfo = RoundWinningsInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          title = reader.readString(RESPONSE_FIELDS[1]),
          subtitle = reader.readString(RESPONSE_FIELDS[2]),
          contestsCount = reader.readInt(RESPONSE_FIELDS[3])!!,
          amountWonAfterDeductions = reader.readDouble(RESPONSE_FIELDS[4])!!,
          amountWon = reader.readObject(RESPONSE_FIELDS[5], ContestsPostLockQuery_RoundWinningsInfo_Companion_invoke_1_amountWon_1)!!,
          amountWonAfterTax = reader.readObject(RESPONSE_FIELDS[6], ContestsPostLockQuery_RoundWinningsInfo_Companion_invoke_1_amountWonAfterTax_1)!!,
          tax = reader.readObject(RESPONSE_FIELDS[7], ContestsPostLockQuery_RoundWinningsInfo_Companion_invoke_1_tax_1)
      )
    }
  }

  /**
   * Total won in the round. It has the same amount-and-symbol shape as WinningAmount but is a
   * separate class because it is a separate field in the selection.
   */
  data class AmountWon(
    val __typename: String = "Amount",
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

      fun Mapper(): ResponseFieldMapper<AmountWon> = ContestsPostLockQuery_AmountWon_Companion_Mapper_inlined_invoke_1()

      /**
       * Both reads use !!, so an object that is present but has a null amount or symbol throws
       * instead of falling back to a default.
       */
      operator fun invoke(reader: ResponseReader): AmountWon = AmountWon(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * After-tax total of the round, with the same required amount and symbol.
   */
  data class AmountWonAfterTax(
    val __typename: String = "Amount",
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

      fun Mapper(): ResponseFieldMapper<AmountWonAfterTax> = ContestsPostLockQuery_AmountWonAfterTax_Companion_Mapper_inlined_invoke_1()

      operator fun invoke(reader: ResponseReader): AmountWonAfterTax = AmountWonAfterTax(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * Tax on the round winnings. It is filled only when shouldFetchTdsBreakup was true for the
   * request.
   */
  data class Tax(
    val __typename: String = "Amount",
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

      fun Mapper(): ResponseFieldMapper<Tax> = ContestsPostLockQuery_Tax_Companion_Mapper_inlined_invoke_1()

      operator fun invoke(reader: ResponseReader): Tax = Tax(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * Page of joined contests selected directly on match, outside the inline fragment. It has the
   * same shape as JoinedContestPaginated, uses the types ending in 1, and is read from the same
   * JSON key.
   */
  data class JoinedContestPaginated1(
    val __typename: String = "JoinedContestPaginated",
    val edges: List<Edge1>,
    val pageInfo: PageInfo1
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], edges, ContestsPostLockQuery_JoinedContestPaginated1_marshaller_1_1)
      writer.writeObject(RESPONSE_FIELDS[2], pageInfo.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, false, null),
          ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<JoinedContestPaginated1> = ContestsPostLockQuery_JoinedContestPaginated1_Companion_Mapper_inlined_invoke_1()

      /**
       * Same strictness as JoinedContestPaginated.invoke: a null list or a null element fails the
       * parse.
       */
      operator fun invoke(reader: ResponseReader): JoinedContestPaginated1 = JoinedContestPaginated1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          edges = reader.readList(RESPONSE_FIELDS[1], ContestsPostLockQuery_JoinedContestPaginated1_Companion_invoke_1_edges_1)!!.map { it!! },
          pageInfo = reader.readObject(RESPONSE_FIELDS[2], ContestsPostLockQuery_JoinedContestPaginated1_Companion_invoke_1_pageInfo_1)!!
      )
    }
  }

  /**
   * Paging info for the direct selection. On a Match response it holds the same values as PageInfo
   * inside asMatch, because both read the same pageInfo object.
   */
  data class PageInfo1(
    val __typename: String = "PageInfo",
    val hasNextPage: Boolean,
    val endCursor: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], hasNextPage)
      writer.writeString(RESPONSE_FIELDS[2], endCursor)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
          ResponseField.forString("endCursor", "endCursor", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<PageInfo1> = ContestsPostLockQuery_PageInfo1_Companion_Mapper_inlined_invoke_1()

      operator fun invoke(reader: ResponseReader): PageInfo1 = PageInfo1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          hasNextPage = reader.readBoolean(RESPONSE_FIELDS[1])!!,
          endCursor = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * Edge of the direct selection. Its Fragments class is distinct from Edge.Fragments, although
   * both wrap a ContestItem.
   */
  data class Edge1(
    val __typename: String = "Contest",
    val myTeams: List<MyTeam1>?,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], myTeams, ContestsPostLockQuery_Edge1_marshaller_1_1)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val contestItem: ContestItem
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(contestItem.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("Contest"))))
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ContestsPostLockQuery_Edge1_Fragments_Companion_Mapper_inlined_invoke_1()

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            contestItem = reader.readFragment(RESPONSE_FIELDS[0], ContestsPostLockQuery_Edge1_Fragments_Companion_invoke_1_contestItem_1)!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("myTeams", "myTeams", null, true, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Edge1> = ContestsPostLockQuery_Edge1_Companion_Mapper_inlined_invoke_1()

      /**
       * Same reading rules as Edge.invoke, but it builds MyTeam1 items.
       */
      operator fun invoke(reader: ResponseReader): Edge1 = Edge1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          myTeams = reader.readList(RESPONSE_FIELDS[1], ContestsPostLockQuery_Edge1_Companion_invoke_1_myTeams_1)?.map { it!! },
          fragments = Fragments.invoke(reader)
      )
    }
  }

  /**
   * A team in the direct selection, with the same fields and nullability as MyTeam.
   */
  data class MyTeam1(
    val __typename: String = "UserTeam",
    val id: Int,
    val name: String,
    val rank: Int?,
    val points: Double?,
    val winningAmount: WinningAmount1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeInt(RESPONSE_FIELDS[3], rank)
      writer.writeDouble(RESPONSE_FIELDS[4], points)
      writer.writeObject(RESPONSE_FIELDS[5], winningAmount?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forInt("rank", "rank", null, true, null),
          ResponseField.forDouble("points", "points", null, true, null),
          ResponseField.forObject("winningAmount", "winningAmount", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<MyTeam1> = ContestsPostLockQuery_MyTeam1_Companion_Mapper_inlined_invoke_1()

      operator fun invoke(reader: ResponseReader): MyTeam1 = MyTeam1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          rank = reader.readInt(RESPONSE_FIELDS[3]),
          points = reader.readDouble(RESPONSE_FIELDS[4]),
          winningAmount = reader.readObject(RESPONSE_FIELDS[5], ContestsPostLockQuery_MyTeam1_Companion_invoke_1_winningAmount_1)
      )
    }
  }

  /**
   * Winnings of a MyTeam1. Both fields are required, as in WinningAmount.
   */
  data class WinningAmount1(
    val __typename: String = "Amount",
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

      fun Mapper(): ResponseFieldMapper<WinningAmount1> = ContestsPostLockQuery_WinningAmount1_Companion_Mapper_inlined_invoke_1()

      operator fun invoke(reader: ResponseReader): WinningAmount1 = WinningAmount1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * Round totals in the direct selection. The same isFirstPage and shouldFetchTdsBreakup
   * conditions apply here as on RoundWinningsInfo.
   */
  data class RoundWinningsInfo1(
    val __typename: String = "RoundWinningsInfo",
    val title: String?,
    val subtitle: String?,
    val contestsCount: Int,
    val amountWonAfterDeductions: Double,
    val amountWon: AmountWon1,
    val amountWonAfterTax: AmountWonAfterTax1,
    val tax: Tax1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeString(RESPONSE_FIELDS[2], subtitle)
      writer.writeInt(RESPONSE_FIELDS[3], contestsCount)
      writer.writeDouble(RESPONSE_FIELDS[4], amountWonAfterDeductions)
      writer.writeObject(RESPONSE_FIELDS[5], amountWon.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], amountWonAfterTax.marshaller())
      writer.writeObject(RESPONSE_FIELDS[7], tax?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forString("subtitle", "subtitle", null, true, null),
          ResponseField.forInt("contestsCount", "contestsCount", null, false, null),
          ResponseField.forDouble("amountWonAfterDeductions", "amountWonAfterDeductions", null, false, null),
          ResponseField.forObject("amountWon", "amountWon", null, false, null),
          ResponseField.forObject("amountWonAfterTax", "amountWonAfterTax", null, false, null),
          ResponseField.forObject("tax", "tax", null, true, listOf(
                    ResponseField.Condition.booleanCondition("shouldFetchTdsBreakup", false)))
      )

      fun Mapper(): ResponseFieldMapper<RoundWinningsInfo1> = ContestsPostLockQuery_RoundWinningsInfo1_Companion_Mapper_inlined_invoke_1()

      /**
       * contestsCount and amountWonAfterDeductions use !!, so a round-totals object without them
       * fails the whole response, not just this field.
       */
      operator fun invoke(reader: ResponseReader): RoundWinningsInfo1 = RoundWinningsInfo1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          title = reader.readString(RESPONSE_FIELDS[1]),
          subtitle = reader.readString(RESPONSE_FIELDS[2]),
          contestsCount = reader.readInt(RESPONSE_FIELDS[3])!!,
          amountWonAfterDeductions = reader.readDouble(RESPONSE_FIELDS[4])!!,
          amountWon = reader.readObject(RESPONSE_FIELDS[5], ContestsPostLockQuery_RoundWinningsInfo1_Companion_invoke_1_amountWon_1)!!,
          amountWonAfterTax = reader.readObject(RESPONSE_FIELDS[6], ContestsPostLockQuery_RoundWinningsInfo1_Companion_invoke_1_amountWonAfterTax_1)!!,
          tax = reader.readObject(RESPONSE_FIELDS[7], ContestsPostLockQuery_RoundWinningsInfo1_Companion_invoke_1_tax_1)
      )
    }
  }

  /**
   * Round total won, for the direct selection.
   */
  data class AmountWon1(
    val __typename: String = "Amount",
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

      fun Mapper(): ResponseFieldMapper<AmountWon1> = ContestsPostLockQuery_AmountWon1_Companion_Mapper_inlined_invoke_1()

      operator fun invoke(reader: ResponseReader): AmountWon1 = AmountWon1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * After-tax round total, for the direct selection.
   */
  data class AmountWonAfterTax1(
    val __typename: String = "Amount",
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

      fun Mapper(): ResponseFieldMapper<AmountWonAfterTax1> = ContestsPostLockQuery_AmountWonAfterTax1_Companion_Mapper_inlined_invoke_1()

      operator fun invoke(reader: ResponseReader): AmountWonAfterTax1 = AmountWonAfterTax1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * Tax on the round, for the direct selection. It is present only when shouldFetchTdsBreakup was
   * true.
   */
  data class Tax1(
    val __typename: String = "Amount",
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

      fun Mapper(): ResponseFieldMapper<Tax1> = ContestsPostLockQuery_Tax1_Companion_Mapper_inlined_invoke_1()

      operator fun invoke(reader: ResponseReader): Tax1 = Tax1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  companion object {
    /**
     * Returned by operationId(). composeRequestBody sends it as the persisted-query hash when
     * autoPersistQueries is true.
     */
    const val OPERATION_ID: String = "4d59ab4782be10dddcde5b3dc7aea998a8a872c62de8a310dd3a5e5e0af89691"

    /**
     * Built once when the companion initializes. QueryDocumentMinifier collapses the layout
     * whitespace, and the definitions of ContestItem and NetworkInfoFragment are then appended,
     * because a GraphQL document that spreads a fragment must also define it. Each field name
     * selected here must equal a RESPONSE_FIELDS response name, or the reader finds no value under
     * that key.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query ContestsPostLock(\$site: String!, \$matchId: Int!, \$isJoined: Boolean, \$isLoggedIn: Boolean, \$cursor: String, \$isFirstPage: Boolean, \$isNetworkInContestNeeded: Boolean, \$isInvitationInfoNeeded: Boolean, \$shouldFetchTdsBreakup: Boolean) {\n" +
        "  match(site: \$site, id: \$matchId) {\n" +
        "    __typename\n" +
        "    joinedContestPaginated(first: 10, after: \$cursor) {\n" +
        "      __typename\n" +
        "      edges {\n" +
        "        __typename\n" +
        "        myTeams {\n" +
        "          __typename\n" +
        "          id\n" +
        "          name\n" +
        "          rank\n" +
        "          points\n" +
        "          winningAmount {\n" +
        "            __typename\n" +
        "            amount\n" +
        "            symbol\n" +
        "          }\n" +
        "        }\n" +
        "        ...ContestItem\n" +
        "      }\n" +
        "      pageInfo {\n" +
        "        __typename\n" +
        "        hasNextPage\n" +
        "        endCursor\n" +
        "      }\n" +
        "    }\n" +
        "    roundWinningsInfo @include(if: \$isFirstPage) {\n" +
        "      __typename\n" +
        "      title\n" +
        "      subtitle\n" +
        "      contestsCount\n" +
        "      amountWonAfterDeductions\n" +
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
        "      tax @include(if: \$shouldFetchTdsBreakup) {\n" +
        "        __typename\n" +
        "        amount\n" +
        "        symbol\n" +
        "      }\n" +
        "    }\n" +
        "    ... on Match {\n" +
        "      id\n" +
        "      name\n" +
        "      startTime\n" +
        "      status\n" +
        "      joinedContestPaginated(first: 10, after: \$cursor) {\n" +
        "        __typename\n" +
        "        edges {\n" +
        "          __typename\n" +
        "          myTeams {\n" +
        "            __typename\n" +
        "            id\n" +
        "            name\n" +
        "            rank\n" +
        "            points\n" +
        "            winningAmount {\n" +
        "              __typename\n" +
        "              amount\n" +
        "              symbol\n" +
        "            }\n" +
        "          }\n" +
        "          ...ContestItem\n" +
        "        }\n" +
        "        pageInfo {\n" +
        "          __typename\n" +
        "          hasNextPage\n" +
        "          endCursor\n" +
        "        }\n" +
        "      }\n" +
        "      roundWinningsInfo @include(if: \$isFirstPage) {\n" +
        "        __typename\n" +
        "        title\n" +
        "        subtitle\n" +
        "        contestsCount\n" +
        "        amountWonAfterDeductions\n" +
        "        amountWon {\n" +
        "          __typename\n" +
        "          amount\n" +
        "          symbol\n" +
        "        }\n" +
        "        amountWonAfterTax {\n" +
        "          __typename\n" +
        "          amount\n" +
        "          symbol\n" +
        "        }\n" +
        "        tax @include(if: \$shouldFetchTdsBreakup) {\n" +
        "          __typename\n" +
        "          amount\n" +
        "          symbol\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}" +
        "\n" + ContestItem.getFRAGMENT_DEFINITION() +
        "\n" + NetworkInfoFragment.FRAGMENT_DEFINITION)

    /**
     * An anonymous OperationName whose name matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ContestsPostLock"
    }
  }
}
