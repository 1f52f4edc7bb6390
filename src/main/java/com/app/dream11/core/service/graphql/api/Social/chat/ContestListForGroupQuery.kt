/*
 * Builds and reads one GraphQL query that fetches a page of contests shared in a chat channel for
 * a given round, together with that round's details and paging info. The query object holds the
 * input values; its variables object turns them into a map and a marshaller, sending the four
 * required inputs every time and each optional Boolean only when the caller defined it. Parsing
 * runs from parse() through SimpleOperationResponseParser into responseFieldMapper, then
 * Data.invoke, which builds each nested type from the same ResponseReader. Each nested marshaller
 * writes its fields back in the order of its RESPONSE_FIELDS array.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * The four Input flags default to Input.absent(), so they are left out of the request and the
 * query document's own defaults apply: isJoined false, isLoggedIn true, isNetworkInContestNeeded
 * false and isInvitationInfoNeeded false. For example, passing isJoined = Input.fromNullable(true)
 * and nothing else sends five variables and turns on the joined-only fields of ContestItem.
 * Because this is a data class, two queries with equal inputs compare equal.
 */
data class ContestListForGroupQuery(
    val channelUrl: String,
    val roundId: Int,
    val limit: Int,
    val page: Int,
    val isJoined: Input<Boolean> = Input.absent(),
    val isLoggedIn: Input<Boolean> = Input.absent(),
    val isNetworkInContestNeeded: Input<Boolean> = Input.absent(),
    val isInvitationInfoNeeded: Input<Boolean> = Input.absent()
) : Query<ContestListForGroupQuery.Data, ContestListForGroupQuery.Data, Operation.Variables> {

    // Optional inputs are only sent when they were defined by the caller.
    @Transient
    private val variables = object : Operation.Variables() {
        // Builds the variables map in insertion order: the four required keys first, then each
        // optional flag whose Input is defined. With all flags absent the map has exactly four
        // entries.
        override fun valueMap(): Map<String, Any?> {
            val map= mutableMapOf<String, Any?>()
            map["channelUrl"] = channelUrl
            map["roundId"] = roundId
            map["limit"] = limit
            map["page"] = page
            // The check is on defined, not on the value. An Input that is defined but holds null
            // still adds the key with a null value, and that is not the same as leaving the key
            // out, where the server falls back to the document default.
            if (isJoined.defined)
            {
                map["isJoined"] = isJoined.value
            }
            if (isLoggedIn.defined)
            {
                map["isLoggedIn"] = isLoggedIn.value
            }
            if (isNetworkInContestNeeded.defined)
            {
                map["isNetworkInContestNeeded"] = isNetworkInContestNeeded.value
            }
            if (isInvitationInfoNeeded.defined)
            {
                map["isInvitationInfoNeeded"] = isInvitationInfoNeeded.value
            }
            return map
        }
        // Writes the same variables as valueMap(), using typed writers. Keep the two in step: a
        // variable added to one and not the other would be sent differently depending on which
        // path serializes the request.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            it.writeString("channelUrl", channelUrl)
            it.writeInt("roundId", roundId)
            it.writeInt("limit", limit)
            it.writeInt("page", page)
            // As in valueMap(), an absent flag writes nothing, so the document's default for that
            // variable applies.
            if (isJoined.defined) {
                it.writeBoolean("isJoined", isJoined.value)
            }
            if (isLoggedIn.defined) {
                it.writeBoolean("isLoggedIn", isLoggedIn.value)
            }
            if (isNetworkInContestNeeded.defined) {
                it.writeBoolean("isNetworkInContestNeeded", isNetworkInContestNeeded.value)
            }
            if (isInvitationInfoNeeded.defined) {
                it.writeBoolean("isInvitationInfoNeeded", isInvitationInfoNeeded.value)
            }
        }
    }

    /**
     * Returns the fixed id from the companion object. Treat it as opaque; the compose flags below
     * decide whether it is sent.
     */
    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun variables(): Operation.Variables = variables
    override fun name(): OperationName = OPERATION_NAME
    /**
     * The raw data type and the wrapped data type are both Data, so no conversion is needed and a
     * null input stays null.
     */
    override fun wrapData(data: Data?): Data? = data
    /**
     * Entry point of response parsing. The reader given here is positioned at the root object, and
     * Data(it) reads getContestListGroup and everything nested under it.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data(it)
    }

    /**
     * Delegates to SimpleOperationResponseParser, which uses responseFieldMapper() to build Data.
     * Malformed or truncated JSON surfaces as an IOException from the parser.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so the BufferedSource overload does the actual parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so any custom scalar reached while parsing is handled by
     * the default adapters only.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Byte-string form with default adapters; goes through the ByteString and then BufferedSource
     * overloads.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixed flags: autoPersistQueries false and withQueryDocument true, so the full query document
     * is included in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same as the overload above, but with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose whether to use persisted queries and whether to include the document
     * text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Constants shared by all instances; QUERY_DOCUMENT is minified once, when the companion is
     * first loaded.
     */
    companion object {
        const val OPERATION_ID = "117254f5560d4ca83830c239c1f546e9a8dbad6735f962223d793caf34e90ffa"
        // ${'$'} produces a literal dollar sign, because a bare $ would start a Kotlin string
        // template. The @include directives gate parts of ContestItem on the optional variables.
        // invitationsInfo needs isInvitationInfoNeeded and myNetworkInfo needs
        // isNetworkInContestNeeded. effectiveEntryFee needs isLoggedIn, while joinedTeamsCount,
        // hasJoined and myTeams need isJoined. NetworkInfoFragment and NetworkMemberTeam are
        // defined here because the document references them, and a GraphQL document must contain
        // every fragment it spreads.
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ContestListForGroupQuery(${'$'}channelUrl: String!, ${'$'}roundId: Int!, ${'$'}limit: Int!, ${'$'}page: Int!, ${'$'}isJoined: Boolean = false, ${'$'}isLoggedIn: Boolean = true, ${'$'}isNetworkInContestNeeded : Boolean = false, ${'$'}isInvitationInfoNeeded:Boolean=false) {\n" +
                "  getContestListGroup(channelUrl: ${'$'}channelUrl, roundId: ${'$'}roundId, limit: ${'$'}limit, page: ${'$'}page) {\n" +
                "    __typename\n" +
                "    edges {\n" +
                "      __typename\n" +
                "      contestId\n" +
                "      inviterInfo {\n" +
                "        __typename\n" +
                "        inviterId\n" +
                "        teamName\n" +
                "        profilePicUrl\n" +
                "      }\n" +
                "      contest {\n" +
                "        __typename\n" +
                "        ...ContestItem\n" +
                "      }\n" +
                "    }\n" +
                "    roundDetails {\n" +
                "      __typename\n" +
                "      roundId\n" +
                "      roundName\n" +
                "      roundStartTime\n" +
                "      sport\n" +
                "      squadFirst {\n" +
                "        __typename\n" +
                "        squadFlagUrl\n" +
                "        squadName\n" +
                "        squadShortName\n" +
                "        squadColorPalette\n" +
                "      }\n" +
                "      squadSecond {\n" +
                "        __typename\n" +
                "        squadFlagUrl\n" +
                "        squadName\n" +
                "        squadShortName\n" +
                "        squadColorPalette\n" +
                "      }\n" +
                "    }\n" +
                "    pageInfo {\n" +
                "      __typename\n" +
                "      nextPage\n" +
                "      previousPage\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment ContestItem on Contest {\n" +
                "  __typename\n" +
                "  contestName\n" +
                "  contestCategory\n" +
                "  contestType\n" +
                "  contestSize\n" +
                "  currentSize\n" +
                "  explanation\n" +
                "  currentPrizeAmount {\n" +
                "    __typename\n" +
                "    amount\n" +
                "    code\n" +
                "    symbol\n" +
                "  }\n" +
                "  currentPrizeDisplayText\n" +
                "  actualContestSize\n" +
                "  entryFee {\n" +
                "    __typename\n" +
                "    amount\n" +
                "    symbol\n" +
                "  }\n" +
                "  id\n" +
                "  inviteCode\n" +
                "  isInfiniteEntry\n" +
                "  isPartnerContest\n" +
                "  isGuaranteed\n" +
                "  isMultipleEntry\n" +
                "  prizeDisplayText\n" +
                "  numberOfWinners\n" +
                "  winnerPercent\n" +
                "  isMultipleEntry\n" +
                "  behaviour\n" +
                "  invitationsInfo @include(if: ${'$'}isInvitationInfoNeeded) {\n" +
                "    __typename\n" +
                "    channelName\n" +
                "    channelUrl\n" +
                "    invitationsCount\n" +
                "    coverUrl\n" +
                "    customType\n" +
                "  }\n" +
                "  myNetworkInfo @include(if: ${'$'}isNetworkInContestNeeded) {\n" +
                "    __typename\n" +
                "    ...NetworkInfoFragment\n" +
                "  }\n" +
                "  maxAllowedTeams\n" +
                "  winnerBreakup(limit: 1) {\n" +
                "    __typename\n" +
                "    prizeDisplayText\n" +
                "  }\n" +
                "  prizeAmount {\n" +
                "    __typename\n" +
                "    amount\n" +
                "    symbol\n" +
                "  }\n" +
                "  isFreeEntry\n" +
                "  ... on Contest @include(if: ${'$'}isLoggedIn) {\n" +
                "    effectiveEntryFee {\n" +
                "      __typename\n" +
                "      amount\n" +
                "    }\n" +
                "  }\n" +
                "  match {\n" +
                "    __typename\n" +
                "    id\n" +
                "    status\n" +
                "  }\n" +
                "  tour {\n" +
                "    __typename\n" +
                "    id\n" +
                "    name\n" +
                "  }\n" +
                "  site\n" +
                "  ... on Contest @include(if: ${'$'}isJoined) {\n" +
                "    joinedTeamsCount\n" +
                "    hasJoined @include(if: ${'$'}isJoined)\n" +
                "  }\n" +
                "  myTeams @include(if: ${'$'}isJoined) {\n" +
                "    __typename\n" +
                "    id\n" +
                "  }\n" +
                "}\n" +
                "fragment NetworkInfoFragment on MyNetworkInfo {\n" +
                "  __typename\n" +
                "  networkMemberTeams {\n" +
                "    __typename\n" +
                "    ...NetworkMemberTeam\n" +
                "  }\n" +
                "  totalCount\n" +
                "}\n" +
                "fragment NetworkMemberTeam on TeamsInNetwork {\n" +
                "  __typename\n" +
                "  name\n" +
                "  profilePic {\n" +
                "    __typename\n" +
                "    src\n" +
                "  }\n" +
                "}")
        // Returned by name(); the string matches the operation name written in QUERY_DOCUMENT.
        val OPERATION_NAME = object : OperationName {
            override fun name(): String = "ContestListForGroupQuery"
        }
    }

    /**
     * Root of the response. getContestListGroup is the only field and is nullable, so a null from
     * the server yields Data(null) instead of an error.
     */
    data class Data(val getContestListGroup: GetContestListGroup?) : Operation.Data {
        companion object {
            /**
             * A single nullable object field whose four arguments are described as references to
             * the query variables of the same names, not as literal values. The field also serves
             * as key 0 for both invoke and marshaller.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "getContestListGroup",
                    "getContestListGroup",
                    mapOf(
                        "channelUrl" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "channelUrl"
                        ),
                        "roundId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "roundId"
                        ),
                        "limit" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "limit"
                        ),
                        "page" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "page"
                        )
                    ),
                    true,
                    null
                )
            )
            /**
             * readObject runs the lambda only when the field holds an object; a null field gives a
             * null getContestListGroup without calling GetContestListGroup.invoke.
             */
            operator fun invoke(reader: ResponseReader) = Data(
                getContestListGroup = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                    GetContestListGroup.invoke(
                        reader
                    )
                }
            )

            /**
             * Wraps invoke as a ResponseFieldMapper so callers can pass it wherever a mapper is
             * expected.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }

        /**
         * Writes the root field back; when getContestListGroup is null, the safe call passes a
         * null marshaller and the field is written as null.
         */
        override fun marshaller() = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], getContestListGroup?.marshaller())
        }
    }

    /**
     * Every field here is non-null. A null or missing value in the response fails parsing at the
     * matching !! in invoke, with a NullPointerException.
     */
    data class GetContestListGroup(
        val __typename: String = "ContestListForGroupResponse",
        val edges: List<Edge>,
        val roundDetails: RoundDetails,
        val pageInfo: PageInfo
    ) {
        companion object {
            /**
             * Order matters: invoke and marshaller address these entries by index, so edges is 1,
             * roundDetails is 2 and pageInfo is 3.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null),
                ResponseField.forObject("roundDetails", "roundDetails", null, false, null),
                ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
            )
            /**
             * Reads the fields in array order. For edges, each list item is read as an Edge and
             * asserted non-null, then the list itself is asserted non-null. An empty JSON array
             * gives an empty list, while a list such as [edge, null] throws at the inner !!.
             */
            operator fun invoke(reader: ResponseReader): GetContestListGroup {
                return GetContestListGroup(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    edges = reader.readList(RESPONSE_FIELDS[1]) { it.readObject { reader -> Edge.invoke(reader) }!! }!!.map { it!! },
                    roundDetails = reader.readObject(RESPONSE_FIELDS[2]) { reader ->
                        RoundDetails.invoke(
                            reader
                        )
                    }!!,
                    pageInfo = reader.readObject(RESPONSE_FIELDS[3]) { reader -> PageInfo.invoke(reader) }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<GetContestListGroup> = ResponseFieldMapper { invoke(it) }
        }

        /**
         * Mirrors invoke: it writes the typename, then each edge through its own marshaller inside
         * the list writer, then the two child objects.
         */
        fun marshaller() = ResponseFieldMarshaller { listItemWriter ->
            listItemWriter.writeString(RESPONSE_FIELDS[0], __typename)
            listItemWriter.writeList(RESPONSE_FIELDS[1], edges) { items, listItemWriter ->
                items?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
            }
            listItemWriter.writeObject(RESPONSE_FIELDS[2], roundDetails.marshaller())
            listItemWriter.writeObject(RESPONSE_FIELDS[3], pageInfo.marshaller())
        }
    }

    /**
     * One contest shared in the channel, pairing the contest id and the inviter with the contest's
     * full ContestItem data. All four fields are required.
     */
    data class Edge(
        val __typename: String = "ContestInviteDetail",
        val contestId: String,
        val inviterInfo: InviterInfo,
        val contest: Contest
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("contestId", "contestId", null, false, null),
                ResponseField.forObject("inviterInfo", "inviterInfo", null, false, null),
                ResponseField.forObject("contest", "contest", null, false, null)
            )
            /**
             * Each of the four reads is asserted non-null, so a response missing inviterInfo or
             * contest fails here rather than producing a partial Edge.
             */
            operator fun invoke(reader: ResponseReader): Edge {
                return Edge(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    contestId = reader.readString(RESPONSE_FIELDS[1])!!,
                    inviterInfo = reader.readObject(RESPONSE_FIELDS[2]) { reader -> InviterInfo.invoke(reader) }!!,
                    contest = reader.readObject(RESPONSE_FIELDS[3]) { reader -> Contest.invoke(reader) }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { invoke(it) }
        }

        /**
         * Writes the fields in the same index order that invoke reads them, so a parsed Edge
         * serializes back to the same shape.
         */
        fun marshaller() = ResponseFieldMarshaller { listItemWriter ->
            listItemWriter.writeString(RESPONSE_FIELDS[0], __typename)
            listItemWriter.writeString(RESPONSE_FIELDS[1], contestId)
            listItemWriter.writeObject(RESPONSE_FIELDS[2], inviterInfo.marshaller())
            listItemWriter.writeObject(RESPONSE_FIELDS[3], contest.marshaller())
        }
    }

    /**
     * Who shared the contest; inviterId is read as an Int and the two strings are required.
     */
    data class InviterInfo(
        val __typename: String = "InviterInfo",
        val inviterId: Int,
        val teamName: String,
        val profilePicUrl: String
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("inviterId", "inviterId", null, false, null),
                ResponseField.forString("teamName", "teamName", null, false, null),
                ResponseField.forString("profilePicUrl", "profilePicUrl", null, false, null)
            )
            /**
             * Every field is non-null; a null inviterId, teamName or profilePicUrl from the server
             * throws at its !!.
             */
            operator fun invoke(reader: ResponseReader): InviterInfo {
                return InviterInfo(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    inviterId = reader.readInt(RESPONSE_FIELDS[1])!!,
                    teamName = reader.readString(RESPONSE_FIELDS[2])!!,
                    profilePicUrl = reader.readString(RESPONSE_FIELDS[3])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<InviterInfo> = ResponseFieldMapper { invoke(it) }
        }

        /**
         * Writes the four fields in index order, matching invoke.
         */
        fun marshaller() = ResponseFieldMarshaller { listItemWriter ->
            listItemWriter.writeString(RESPONSE_FIELDS[0], __typename)
            listItemWriter.writeInt(RESPONSE_FIELDS[1], inviterId)
            listItemWriter.writeString(RESPONSE_FIELDS[2], teamName)
            listItemWriter.writeString(RESPONSE_FIELDS[3], profilePicUrl)
        }
    }

    /**
     * Holds only the typename and the fragment data; the contest's actual fields live in
     * ContestItem, reached through fragments.contestItem.
     */
    data class Contest(
        val __typename: String = "Contest",
        val fragments: Fragments
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
            /**
             * Fragments.invoke receives the same reader, not a nested one, because ContestItem's
             * fields sit directly on this contest object next to __typename.
             */
            operator fun invoke(reader: ResponseReader): Contest {
                return Contest(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<Contest> = ResponseFieldMapper { invoke(it) }
        }

        /**
         * After the typename, the fragment marshaller writes into the same writer, so
         * ContestItem's fields land at this object's level and not under a nested key.
         */
        fun marshaller() = ResponseFieldMarshaller { listItemWriter ->
            listItemWriter.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(listItemWriter)
        }

        /**
         * Groups the named fragments spread on this contest; only ContestItem is spread here.
         */
        data class Fragments(
            val contestItem: ContestItem
        ) {
            companion object {
                /**
                 * The fragment entry is keyed on __typename with no type conditions listed, so the
                 * fragment is not restricted to particular typenames.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
                /**
                 * readFragment hands the reader to ContestItem's constructor; a null result fails
                 * at the !!, so every Contest carries a ContestItem.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        contestItem = reader.readFragment(RESPONSE_FIELDS[0]) { reader -> ContestItem(reader) }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }

            /**
             * Delegates to ContestItem's own marshaller, which writes the fragment's fields.
             */
            fun marshaller() = ResponseFieldMarshaller { listItemWriter ->
                listItemWriter.writeFragment(contestItem.marshaller())
            }
        }
    }

    /**
     * Unlike the types above, every field except __typename is nullable, so parsing succeeds even
     * when the server leaves round data out.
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
        companion object {
            /**
             * The true flag marks fields 1 to 6 as nullable; only __typename at index 0 is
             * required.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("roundId", "roundId", null, true, null),
                ResponseField.forString("roundName", "roundName", null, true, null),
                ResponseField.forString("roundStartTime", "roundStartTime", null, true, null),
                ResponseField.forString("sport", "sport", null, true, null),
                ResponseField.forObject("squadFirst", "squadFirst", null, true, null),
                ResponseField.forObject("squadSecond", "squadSecond", null, true, null)
            )
            /**
             * No assertions except on __typename: nulls from the reader pass straight into the
             * model. A null squad object skips SquadFirst.invoke or SquadSecond.invoke and leaves
             * that property null.
             */
            operator fun invoke(reader: ResponseReader): RoundDetails {
                return RoundDetails(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    roundId = reader.readInt(RESPONSE_FIELDS[1]),
                    roundName = reader.readString(RESPONSE_FIELDS[2]),
                    roundStartTime = reader.readString(RESPONSE_FIELDS[3]),
                    sport = reader.readString(RESPONSE_FIELDS[4]),
                    squadFirst = reader.readObject(RESPONSE_FIELDS[5]) { reader ->
                        SquadFirst.invoke(
                            reader
                        )
                    },
                    squadSecond = reader.readObject(RESPONSE_FIELDS[6]) { reader ->
                        SquadSecond.invoke(
                            reader
                        )
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<RoundDetails> = ResponseFieldMapper { invoke(it) }
        }

        /**
         * Null values are written as nulls; a missing squad passes a null marshaller through the
         * safe call.
         */
        fun marshaller() = ResponseFieldMarshaller { listItemWriter ->
            listItemWriter.writeString(RESPONSE_FIELDS[0], __typename)
            listItemWriter.writeInt(RESPONSE_FIELDS[1], roundId)
            listItemWriter.writeString(RESPONSE_FIELDS[2], roundName)
            listItemWriter.writeString(RESPONSE_FIELDS[3], roundStartTime)
            listItemWriter.writeString(RESPONSE_FIELDS[4], sport)
            listItemWriter.writeObject(RESPONSE_FIELDS[5], squadFirst?.marshaller())
            listItemWriter.writeObject(RESPONSE_FIELDS[6], squadSecond?.marshaller())
        }
    }

    /**
     * Both page numbers are nullable Ints, kept as returned by the server; they are separate from
     * the page input sent with the query.
     */
    data class PageInfo(
        val __typename: String = "PageInfo",
        val nextPage: Int?,
        val previousPage: Int?
    ) {
        companion object {
            /**
             * Only __typename is required; nextPage and previousPage may be null.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("nextPage", "nextPage", null, true, null),
                ResponseField.forInt("previousPage", "previousPage", null, true, null)
            )
            /**
             * Reads the three fields by index; a null page number stays null instead of throwing.
             */
            operator fun invoke(reader: ResponseReader): PageInfo {
                return PageInfo(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    nextPage = reader.readInt(RESPONSE_FIELDS[1]),
                    previousPage = reader.readInt(RESPONSE_FIELDS[2])
                )
            }

            fun Mapper(): ResponseFieldMapper<PageInfo> = ResponseFieldMapper { invoke(it) }
        }

        /**
         * Writes the typename and both page numbers, passing nulls through.
         */
        fun marshaller() = ResponseFieldMarshaller { listItemWriter ->
            listItemWriter.writeString(RESPONSE_FIELDS[0], __typename)
            listItemWriter.writeInt(RESPONSE_FIELDS[1], nextPage)
            listItemWriter.writeInt(RESPONSE_FIELDS[2], previousPage)
        }
    }

    /**
     * First squad of the round. It has the same fields as SquadSecond but is a separate type, one
     * per selection in the document.
     */
    data class SquadFirst(
        val __typename: String = "GroupLeaderboardSquad",
        val squadFlagUrl: String?,
        val squadName: String?,
        val squadShortName: String?,
        val squadColorPalette: String?
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("squadFlagUrl", "squadFlagUrl", null, true, null),
                ResponseField.forString("squadName", "squadName", null, true, null),
                ResponseField.forString("squadShortName", "squadShortName", null, true, null),
                ResponseField.forString("squadColorPalette", "squadColorPalette", null, true, null)
            )
            /**
             * Only __typename is asserted; the four display strings may each be null.
             */
            operator fun invoke(reader: ResponseReader): SquadFirst {
                return SquadFirst(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    squadFlagUrl = reader.readString(RESPONSE_FIELDS[1]),
                    squadName = reader.readString(RESPONSE_FIELDS[2]),
                    squadShortName = reader.readString(RESPONSE_FIELDS[3]),
                    squadColorPalette = reader.readString(RESPONSE_FIELDS[4])
                )
            }

            fun Mapper(): ResponseFieldMapper<SquadFirst> = ResponseFieldMapper { invoke(it) }
        }

        /**
         * Writes the five fields in the same index order that invoke reads them.
         */
        fun marshaller() = ResponseFieldMarshaller { listItemWriter ->
            listItemWriter.writeString(RESPONSE_FIELDS[0], __typename)
            listItemWriter.writeString(RESPONSE_FIELDS[1], squadFlagUrl)
            listItemWriter.writeString(RESPONSE_FIELDS[2], squadName)
            listItemWriter.writeString(RESPONSE_FIELDS[3], squadShortName)
            listItemWriter.writeString(RESPONSE_FIELDS[4], squadColorPalette)
        }
    }

    /**
     * Second squad of the round, with the same shape and nullability rules as SquadFirst.
     */
    data class SquadSecond(
        val __typename: String = "GroupLeaderboardSquad",
        val squadFlagUrl: String?,
        val squadName: String?,
        val squadShortName: String?,
        val squadColorPalette: String?
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("squadFlagUrl", "squadFlagUrl", null, true, null),
                ResponseField.forString("squadName", "squadName", null, true, null),
                ResponseField.forString("squadShortName", "squadShortName", null, true, null),
                ResponseField.forString("squadColorPalette", "squadColorPalette", null, true, null)
            )
            /**
             * Same reads as SquadFirst.invoke: __typename must be present and the other four
             * strings may be null.
             */
            operator fun invoke(reader: ResponseReader): SquadSecond {
                return SquadSecond(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    squadFlagUrl = reader.readString(RESPONSE_FIELDS[1]),
                    squadName = reader.readString(RESPONSE_FIELDS[2]),
                    squadShortName = reader.readString(RESPONSE_FIELDS[3]),
                    squadColorPalette = reader.readString(RESPONSE_FIELDS[4])
                )
            }

            fun Mapper(): ResponseFieldMapper<SquadSecond> = ResponseFieldMapper { invoke(it) }
        }

        /**
         * Writes the five fields in index order; null strings are written as nulls.
         */
        fun marshaller() = ResponseFieldMarshaller { listItemWriter ->
            listItemWriter.writeString(RESPONSE_FIELDS[0], __typename)
            listItemWriter.writeString(RESPONSE_FIELDS[1], squadFlagUrl)
            listItemWriter.writeString(RESPONSE_FIELDS[2], squadName)
            listItemWriter.writeString(RESPONSE_FIELDS[3], squadShortName)
            listItemWriter.writeString(RESPONSE_FIELDS[4], squadColorPalette)
        }
    }
}
