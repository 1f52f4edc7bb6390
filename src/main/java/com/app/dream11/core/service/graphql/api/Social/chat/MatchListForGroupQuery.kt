/*
 * Builds and decodes one GraphQL request for a paged list of matches linked to a chat channel,
 * each with contest invites, round details and squad data. A MatchListForGroupQuery instance holds
 * the variables, and Apollo calls variables(), queryDocument() or operationId() and
 * composeRequestBody() to send it. parse() then feeds the JSON to responseFieldMapper(), which
 * builds Data and, through the companion invoke functions, each nested type from the top down.
 * Every nested type pairs a private RESPONSE_FIELDS array with an invoke reader and a marshaller
 * writer that use the same indices in the same order. The query text, the field arrays and the
 * class fields must change together, or a required field comes back null and its !! throws.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.fragment.ContestItem

import java.io.IOException


import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * channelUrl, limit and page are always sent. The four Input flags are sent only when defined, so
 * leaving one absent lets the server apply the default declared in QUERY_DOCUMENT: true for
 * isJoined and isLoggedIn, false for the other two. As a data class, two queries built from equal
 * arguments compare equal.
 */
data class MatchListForGroupQuery(
  val channelUrl: String,
  val limit: Int,
  val page: Int,
  val isJoined: Input<Boolean> = Input.absent(),
  val isLoggedIn: Input<Boolean> = Input.absent(),
  val isNetworkInContestNeeded: Input<Boolean> = Input.absent(),
  val isInvitationInfoNeeded: Input<Boolean> = Input.absent()
) :
    Query<MatchListForGroupQuery.Data, MatchListForGroupQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // LinkedHashMap keeps insertion order, so the map lists channelUrl, limit and page, then
    // whichever flags are defined. Example: isJoined = Input.fromNullable(false) with the other
    // flags absent gives four entries, the last being isJoined=false.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      this["channelUrl"] = this@MatchListForGroupQuery.channelUrl
      this["limit"] = this@MatchListForGroupQuery.limit
      this["page"] = this@MatchListForGroupQuery.page
      // The test is on defined, not on the value. An Input created with a null value is still
      // defined and sends an explicit null, which overrides the document default, whereas
      // Input.absent() leaves the key out entirely.
      if (this@MatchListForGroupQuery.isJoined.defined) {
        this["isJoined"] = this@MatchListForGroupQuery.isJoined.value
      }
      if (this@MatchListForGroupQuery.isLoggedIn.defined) {
        this["isLoggedIn"] = this@MatchListForGroupQuery.isLoggedIn.value
      }
      if (this@MatchListForGroupQuery.isNetworkInContestNeeded.defined) {
        this["isNetworkInContestNeeded"] = this@MatchListForGroupQuery.isNetworkInContestNeeded.value
      }
      if (this@MatchListForGroupQuery.isInvitationInfoNeeded.defined) {
        this["isInvitationInfoNeeded"] = this@MatchListForGroupQuery.isInvitationInfoNeeded.value
      }
    }

    // Writes the same entries as valueMap() in the same order, as typed JSON values. Both blocks
    // must be updated together when a variable is added or renamed.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("channelUrl", this@MatchListForGroupQuery.channelUrl)
      writer.writeInt("limit", this@MatchListForGroupQuery.limit)
      writer.writeInt("page", this@MatchListForGroupQuery.page)
      if (this@MatchListForGroupQuery.isJoined.defined) {
        writer.writeBoolean("isJoined", this@MatchListForGroupQuery.isJoined.value)
      }
      if (this@MatchListForGroupQuery.isLoggedIn.defined) {
        writer.writeBoolean("isLoggedIn", this@MatchListForGroupQuery.isLoggedIn.value)
      }
      if (this@MatchListForGroupQuery.isNetworkInContestNeeded.defined) {
        writer.writeBoolean("isNetworkInContestNeeded", this@MatchListForGroupQuery.isNetworkInContestNeeded.value)
      }
      if (this@MatchListForGroupQuery.isInvitationInfoNeeded.defined) {
        writer.writeBoolean("isInvitationInfoNeeded", this@MatchListForGroupQuery.isInvitationInfoNeeded.value)
      }
    }
  }

  /**
   * Returns the fixed companion constant, which is used in the request body when the query text is
   * left out.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * The returned text includes the ContestItem, NetworkInfoFragment and NetworkMemberTeam
   * definitions, because every fragment spread must have its definition in the same document.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the operation's data type and its wrapped type, so no conversion is needed, and a
   * null body stays null.
   */
  override fun wrapData(`data`: Data?): Data? = `data`

  /**
   * Returns the same Variables object on every call; its valueMap() is rebuilt from the properties
   * each time.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Parsing starts here: the response parser hands over a reader positioned on the top-level data
   * object, and Data.invoke reads from there.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * Both short overloads pass withQueryDocument = false and autoPersistQueries = true. The body
   * therefore leaves out the query text and asks the server to match the operation by its id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose the form, for instance withQueryDocument = true to send the full
   * QUERY_DOCUMENT.
   */
  override fun composeRequestBody(
    withQueryDocument: Boolean,
    autoPersistQueries: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersistQueries,
      scalarTypeAdapters)

  /**
   * Uses the default scalar adapters. All four parse overloads end in
   * SimpleOperationResponseParser.parse.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Reads the whole response envelope and maps its data object through responseFieldMapper(). The
   * declared IOException comes from reading the source.
   */
  @Throws(IOException::class)
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // An okio Buffer is a BufferedSource, so the byte path and the stream path share one parser.
    val buffer = Buffer().write(byteString)
    return parse(buffer, scalarTypeAdapters)
  }

  /**
   * Root of the response. getMatchListForGroup is nullable, so a server that returns null for it
   * yields a Data holding null instead of a parse failure.
   */
  data class Data(
    val getMatchListForGroup: GetMatchListForGroup?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // Writes JSON null when getMatchListForGroup is null, instead of calling a marshaller.
        writer.writeObject(RESPONSE_FIELDS[0],
            this@Data.getMatchListForGroup?.marshaller())
      }
    }

    companion object {
      /**
       * The arguments are stored as references to the variables channelUrl, limit and page, not as
       * literal values. Apollo resolves them against variables() when it needs the actual
       * arguments, so a page 2 result is keyed apart from page 1.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("getMatchListForGroup", "getMatchListForGroup",
              mapOf(Pair("channelUrl",
              mapOf(Pair("kind", "Variable"),
              Pair("variableName", "channelUrl")))
              , Pair("limit",
              mapOf(Pair("kind", "Variable"),
              Pair("variableName", "limit")))
              , Pair("page",
              mapOf(Pair("kind", "Variable"),
              Pair("variableName", "page")))
          )
              , true, null)
      )

      /**
       * readObject calls the block only for a non-null object, so GetMatchListForGroup.invoke
       * never gets a reader for a missing field.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject(RESPONSE_FIELDS[0]) { GetMatchListForGroup(it) }
      )

      /**
       * Builds the same Data as the invoke path, wrapped as a ResponseFieldMapper for callers that
       * need a mapper object.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
    }
  }

  /**
   * Top-level payload. matchList and pageInfo are required; roundCount and overAllContestCount may
   * be null.
   */
  data class GetMatchListForGroup(
    val __typename: String = "GroupMatchListResponse",
    val roundCount: Int?,
    val overAllContestCount: Int?,
    val matchList: List<MatchList?>,
    val pageInfo: PageInfo1
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order, the inverse of invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@GetMatchListForGroup.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@GetMatchListForGroup.roundCount)
        writer.writeInt(RESPONSE_FIELDS[2], this@GetMatchListForGroup.overAllContestCount)
        // Null entries in matchList are skipped, so a list [a, null, b] is written with two items,
        // not three.
        writer.writeList(RESPONSE_FIELDS[3], this@GetMatchListForGroup.matchList) { list, listItemWriter ->
          list?.forEach { it?.also { listItemWriter.writeObject(it.marshaller()) } }
        }
        // pageInfo is non-null here, so its marshaller is called directly with no null check.
        writer.writeObject(RESPONSE_FIELDS[4], this@GetMatchListForGroup.pageInfo.marshaller())
      }
    }

    companion object {
      /**
       * The false fourth arguments mark __typename, matchList and pageInfo as non-null, which
       * matches the !! in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("roundCount", "roundCount", null, true, null),
          ResponseField.forInt("overAllContestCount", "overAllContestCount", null, true, null),
          ResponseField.forList("matchList", "matchList", null, false, null),
          ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
      )

      /**
       * Any required field that comes back null makes its !! throw a NullPointerException. That
       * aborts parsing of the whole response rather than yielding a partial object.
       */
      operator fun invoke(reader: ResponseReader): GetMatchListForGroup = GetMatchListForGroup(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readInt(RESPONSE_FIELDS[1]),
          reader.readInt(RESPONSE_FIELDS[2]),
          reader.readList(RESPONSE_FIELDS[3]) {
        // Each element is read with readObject, so a null element becomes a null entry, which is
        // why the list type allows nulls.
        it.readObject<MatchList> {
          MatchList(it)
        }
      }!!,
          reader.readObject(RESPONSE_FIELDS[4]) { PageInfo1(it) }!!
      )

      fun Mapper(): ResponseFieldMapper<GetMatchListForGroup> = ResponseFieldMapper { GetMatchListForGroup(it) }
    }
  }

  /**
   * One match entry: invites in edges, a required roundDetails, an optional contestCount, and its
   * own optional pageInfo separate from the top-level page info.
   */
  data class MatchList(
    val __typename: String = "MatchInviteData",
    val contestCount: Int?,
    val edges: List<Edge?>,
    val roundDetails: RoundDetails,
    val pageInfo: PageInfo?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@MatchList.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@MatchList.contestCount)
        // Null edges are skipped when writing, the same as for matchList.
        writer.writeList(RESPONSE_FIELDS[2], this@MatchList.edges) { list, listItemWriter ->
          list?.forEach {
            it?.also { listItemWriter.writeObject(it.marshaller()) }
          }
        }
        // roundDetails is required, so it is marshalled without a null check.
        writer.writeObject(RESPONSE_FIELDS[3], this@MatchList.roundDetails.marshaller())
        // pageInfo is nullable here, so a null writes JSON null.
        writer.writeObject(RESPONSE_FIELDS[4], this@MatchList.pageInfo?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("contestCount", "contestCount", null, true, null),
          ResponseField.forList("edges", "edges", null, false, null),
          ResponseField.forObject("roundDetails", "roundDetails", null, false, null),
          ResponseField.forObject("pageInfo", "pageInfo", null, true, null)
      )

      /**
       * Values are read in RESPONSE_FIELDS order. edges and roundDetails are forced with !!, while
       * pageInfo is left nullable, matching its true flag in the array.
       */
      operator fun invoke(reader: ResponseReader): MatchList = MatchList(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readInt(RESPONSE_FIELDS[1]),
          reader.readList(RESPONSE_FIELDS[2]) {
            it.readObject<Edge> {
              Edge(it)
            }
          }!!,
          reader.readObject(RESPONSE_FIELDS[3]) { RoundDetails(it) }!!,
          reader.readObject(RESPONSE_FIELDS[4]) { PageInfo(it) }
      )

      fun Mapper(): ResponseFieldMapper<MatchList> = ResponseFieldMapper { MatchList(it) }
    }
  }

  /**
   * ContestInviteDetail
   */
  data class Edge(
    val __typename: String = "ContestInviteDetail",
    val contestId: String,
    val inviterInfo: InviterInfo,
    val contest: Contest
  ) {
    /**
     * The inviter and the contest are written through their own marshallers, so each nested type
     * controls its own field layout.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Edge.contestId)
        writer.writeObject(RESPONSE_FIELDS[2], this@Edge.inviterInfo.marshaller())
        writer.writeObject(RESPONSE_FIELDS[3], this@Edge.contest.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("contestId", "contestId", null, false, null),
          ResponseField.forObject("inviterInfo", "inviterInfo", null, false, null),
          ResponseField.forObject("contest", "contest", null, false, null)
      )

      /**
       * All four fields are required. A missing contestId, inviterInfo or contest throws during
       * parsing.
       */
      operator fun invoke(reader: ResponseReader): Edge = Edge(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!,
          reader.readObject(RESPONSE_FIELDS[2]) { InviterInfo(it) }!!,
          reader.readObject(RESPONSE_FIELDS[3]) { Contest(it) }!!
      )

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { Edge(it) }
    }
  }

  /**
   * Contest reads only __typename itself; the rest of its fields come from the ContestItem
   * fragment held in Fragments.
   */
  data class Contest(
    val __typename: String = "Contest",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Contest.__typename)
        // The fragment writes into the same writer, so its fields sit flat beside __typename,
        // matching how the query spreads ...ContestItem inside contest.
        this@Contest.fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments(reader) gets the same reader, still on the contest object, so the fragment reads
       * the same JSON fields.
       */
      operator fun invoke(reader: ResponseReader): Contest = Contest(
          reader.readString(RESPONSE_FIELDS[0])!!,
          Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<Contest> = ResponseFieldMapper { Contest(it) }
    }

    data class Fragments(
      val contestItem: com.app.dream11.core.service.graphql.api.fragment.ContestItem
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(this@Fragments.contestItem.marshaller())
        }
      }

      companion object {
        /**
         * A fragment field with no type conditions (the null third argument).
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The fragment is built from the contest object's fields. A null result is forced with
          // !!, so a contest the fragment cannot read fails the whole parse.
          val contestItem = reader.readFragment(RESPONSE_FIELDS[0]) { ContestItem(it) }!!
          return Fragments(contestItem)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
      }
    }
  }

  data class InviterInfo(
    val __typename: String = "InviterInfo",
    val inviterId: Int,
    val teamName: String,
    val profilePicUrl: String
  ) {
    /**
     * Writes all four fields directly; none of them is nullable.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@InviterInfo.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@InviterInfo.inviterId)
        writer.writeString(RESPONSE_FIELDS[2], this@InviterInfo.teamName)
        writer.writeString(RESPONSE_FIELDS[3], this@InviterInfo.profilePicUrl)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("inviterId", "inviterId", null, false, null),
          ResponseField.forString("teamName", "teamName", null, false, null),
          ResponseField.forString("profilePicUrl", "profilePicUrl", null, false, null)
      )

      /**
       * readInt returns a nullable Int, and !! enforces the non-null rule from RESPONSE_FIELDS
       * before the value is stored.
       */
      operator fun invoke(reader: ResponseReader): InviterInfo = InviterInfo(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readInt(RESPONSE_FIELDS[1])!!.toInt(),
          reader.readString(RESPONSE_FIELDS[2])!!,
          reader.readString(RESPONSE_FIELDS[3])!!
      )

      fun Mapper(): ResponseFieldMapper<InviterInfo> = ResponseFieldMapper { InviterInfo(it) }
    }
  }

  /**
   * Every field except __typename is optional, so a round with no squad data still parses, with
   * null squadFirst and squadSecond.
   */
  data class RoundDetails(
    val __typename: String = "RoundDetails",
    val roundId: Int?,
    val roundName: String?,
    val roundStartTime: String?,
    val sport: String?,
    val squadFirst: SquadFirst?,
    val squadSecond: SquadSecond?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@RoundDetails.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@RoundDetails.roundId)
        writer.writeString(RESPONSE_FIELDS[2], this@RoundDetails.roundName)
        writer.writeString(RESPONSE_FIELDS[3], this@RoundDetails.roundStartTime)
        writer.writeString(RESPONSE_FIELDS[4], this@RoundDetails.sport)
        // Null squads are written as JSON null rather than skipped.
        writer.writeObject(RESPONSE_FIELDS[5], this@RoundDetails.squadFirst?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[6], this@RoundDetails.squadSecond?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("roundId", "roundId", null, true, null),
          ResponseField.forString("roundName", "roundName", null, true, null),
          ResponseField.forString("roundStartTime", "roundStartTime", null, true, null),
          ResponseField.forString("sport", "sport", null, true, null),
          ResponseField.forObject("squadFirst", "squadFirst", null, true, null),
          ResponseField.forObject("squadSecond", "squadSecond", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): RoundDetails = RoundDetails(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readInt(RESPONSE_FIELDS[1]),
          reader.readString(RESPONSE_FIELDS[2]),
          reader.readString(RESPONSE_FIELDS[3]),
          reader.readString(RESPONSE_FIELDS[4]),
          reader.readObject(RESPONSE_FIELDS[5]) { SquadFirst(it) },
          reader.readObject(RESPONSE_FIELDS[6]) { SquadSecond(it) }
      )

      fun Mapper(): ResponseFieldMapper<RoundDetails> = ResponseFieldMapper { RoundDetails(it) }
    }
  }

  /**
   * SquadFirst and SquadSecond have identical fields and both default to the server type
   * GroupLeaderboardSquad. They are separate Kotlin types for the two squad fields, so a value of
   * one cannot be assigned to the other without copying.
   */
  data class SquadFirst(
    val __typename: String = "GroupLeaderboardSquad",
    val squadFlagUrl: String?,
    val squadName: String?,
    val squadShortName: String?,
    val squadColorPalette: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@SquadFirst.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@SquadFirst.squadFlagUrl)
        writer.writeString(RESPONSE_FIELDS[2], this@SquadFirst.squadName)
        writer.writeString(RESPONSE_FIELDS[3], this@SquadFirst.squadShortName)
        writer.writeString(RESPONSE_FIELDS[4], this@SquadFirst.squadColorPalette)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("squadFlagUrl", "squadFlagUrl", null, true, null),
          ResponseField.forString("squadName", "squadName", null, true, null),
          ResponseField.forString("squadShortName", "squadShortName", null, true, null),
          ResponseField.forString("squadColorPalette", "squadColorPalette", null, true,
              null)
      )

      operator fun invoke(reader: ResponseReader): SquadFirst = SquadFirst(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]),
          reader.readString(RESPONSE_FIELDS[2]),
          reader.readString(RESPONSE_FIELDS[3]),
          reader.readString(RESPONSE_FIELDS[4])
      )

      fun Mapper(): ResponseFieldMapper<SquadFirst> = ResponseFieldMapper { SquadFirst(it) }
    }
  }

  /**
   * Same layout and reading rules as SquadFirst, used for the squadSecond field.
   */
  data class SquadSecond(
    val __typename: String = "GroupLeaderboardSquad",
    val squadFlagUrl: String?,
    val squadName: String?,
    val squadShortName: String?,
    val squadColorPalette: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@SquadSecond.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@SquadSecond.squadFlagUrl)
        writer.writeString(RESPONSE_FIELDS[2], this@SquadSecond.squadName)
        writer.writeString(RESPONSE_FIELDS[3], this@SquadSecond.squadShortName)
        writer.writeString(RESPONSE_FIELDS[4], this@SquadSecond.squadColorPalette)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("squadFlagUrl", "squadFlagUrl", null, true, null),
          ResponseField.forString("squadName", "squadName", null, true, null),
          ResponseField.forString("squadShortName", "squadShortName", null, true, null),
          ResponseField.forString("squadColorPalette", "squadColorPalette", null, true,
              null)
      )

      operator fun invoke(reader: ResponseReader): SquadSecond = SquadSecond(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]),
          reader.readString(RESPONSE_FIELDS[2]),
          reader.readString(RESPONSE_FIELDS[3]),
          reader.readString(RESPONSE_FIELDS[4])
      )

      fun Mapper(): ResponseFieldMapper<SquadSecond> = ResponseFieldMapper { SquadSecond(it) }
    }
  }

  /**
   * PageInfo
   */
  data class PageInfo(
    val __typename: String = "PageInfo",
    val nextPage: Int?,
    val previousPage: Int?
  ) {
    /**
     * Used for the pageInfo nested in each MatchList; PageInfo1 has the same fields and serves the
     * top level.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@PageInfo.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@PageInfo.nextPage)
        writer.writeInt(RESPONSE_FIELDS[2], this@PageInfo.previousPage)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("nextPage", "nextPage", null, true, null),
          ResponseField.forInt("previousPage", "previousPage", null, true, null)
      )

      /**
       * Both page numbers are read without !!, so a missing value stays null.
       */
      operator fun invoke(reader: ResponseReader): PageInfo = PageInfo(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readInt(RESPONSE_FIELDS[1]),
          reader.readInt(RESPONSE_FIELDS[2])
      )

      fun Mapper(): ResponseFieldMapper<PageInfo> = ResponseFieldMapper { PageInfo(it) }
    }
  }

  /**
   * PageInfo
   */
  data class PageInfo1(
    val __typename: String = "PageInfo",
    val nextPage: Int?,
    val previousPage: Int?
  ) {
    /**
     * Serves the top-level pageInfo of GetMatchListForGroup, where the object itself is required,
     * though nextPage and previousPage may still be null.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@PageInfo1.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@PageInfo1.nextPage)
        writer.writeInt(RESPONSE_FIELDS[2], this@PageInfo1.previousPage)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("nextPage", "nextPage", null, true, null),
          ResponseField.forInt("previousPage", "previousPage", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PageInfo1 = PageInfo1(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readInt(RESPONSE_FIELDS[1]),
          reader.readInt(RESPONSE_FIELDS[2])
      )

      fun Mapper(): ResponseFieldMapper<PageInfo1> = ResponseFieldMapper { PageInfo1(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId() and used in the request body whenever the query text is left out.
     */
    const val OPERATION_ID: String =
        "ec78ad571f1a8e8dceed68beac553d88ab0a567ed2eaf8541db2c3a0f0b21885"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query MatchListForGroupQuery(${'$'}channelUrl: String!, ${'$'}limit: Int!, ${'$'}page: Int!, ${'$'}isJoined: Boolean = true, ${'$'}isLoggedIn: Boolean = true, ${'$'}isNetworkInContestNeeded : Boolean = false, ${'$'}isInvitationInfoNeeded:Boolean=false) {
        |  getMatchListForGroup(channelUrl: ${'$'}channelUrl, limit: ${'$'}limit, page: ${'$'}page) {
        |    __typename
        |    roundCount
        |    overAllContestCount
        |    matchList {
        |      __typename
        |      contestCount
        |      edges {
        |        __typename
        |        contestId
        |        inviterInfo {
        |          __typename
        |          inviterId
        |          teamName
        |          profilePicUrl
        |        }
        |        contest {
        |          __typename
        |          ...ContestItem
        |        }
        |      }
        |      roundDetails {
        |        __typename
        |        roundId
        |        roundName
        |        roundStartTime
        |        sport
        |        squadFirst {
        |          __typename
        |          squadFlagUrl
        |          squadName
        |          squadShortName
        |          squadColorPalette
        |        }
        |        squadSecond {
        |          __typename
        |          squadFlagUrl
        |          squadName
        |          squadShortName
        |          squadColorPalette
        |        }
        |      }
        |      pageInfo {
        |        __typename
        |        nextPage
        |        previousPage
        |      }
        |    }
        |    pageInfo {
        |      __typename
        |      nextPage
        |      previousPage
        |    }
        |  }
        |}
        |fragment ContestItem on Contest {
        |  __typename
        |  contestName
        |  contestCategory
        |  contestType
        |  contestSize
        |  currentSize
        |  explanation
        |  currentPrizeAmount {
        |    __typename
        |    amount
        |    code
        |    symbol
        |  }
        |  currentPrizeDisplayText
        |  actualContestSize
        |  entryFee {
        |    __typename
        |    amount
        |    symbol
        |  }
        |  id
        |  inviteCode
        |  isInfiniteEntry
        |  isPartnerContest
        |  isGuaranteed
        |  isMultipleEntry
        |  prizeDisplayText
        |  numberOfWinners
        |  winnerPercent
        |  isMultipleEntry
        |  behaviour
        |  invitationsInfo @include(if: ${'$'}isInvitationInfoNeeded) {
        |    __typename
        |    channelName
        |    channelUrl
        |    invitationsCount
        |    coverUrl
        |    customType
        |  }
        |  myNetworkInfo @include(if: ${'$'}isNetworkInContestNeeded) {
        |    __typename
        |    ...NetworkInfoFragment
        |  }
        |  maxAllowedTeams
        |  winnerBreakup(limit: 1) {
        |    __typename
        |    prizeDisplayText
        |  }
        |  prizeAmount {
        |    __typename
        |    amount
        |    symbol
        |  }
        |  isFreeEntry
        |  ... on Contest @include(if: ${'$'}isLoggedIn) {
        |    effectiveEntryFee {
        |      __typename
        |      amount
        |    }
        |  }
        |  match {
        |    __typename
        |    id
        |    status
        |  }
        |  tour {
        |    __typename
        |    id
        |    name
        |  }
        |  site
        |  ... on Contest @include(if: ${'$'}isJoined) {
        |    joinedTeamsCount
        |    hasJoined @include(if: ${'$'}isJoined)
        |  }
        |  myTeams @include(if: ${'$'}isJoined) {
        |    __typename
        |    id
        |  }
        |}
        |fragment NetworkInfoFragment on MyNetworkInfo {
        |  __typename
        |  networkMemberTeams {
        |    __typename
        |    ...NetworkMemberTeam
        |  }
        |  totalCount
        |}
        |fragment NetworkMemberTeam on TeamsInNetwork {
        |  __typename
        |  name
        |  profilePic {
        |    __typename
        |    src
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Must equal the operation name declared in QUERY_DOCUMENT, since the request identifies the
     * operation by this value.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MatchListForGroupQuery"
    }
  }
}
