/*
 * Builds the request for one page of contest invitations in a round and turns the JSON reply into
 * typed objects. The query instance holds the variables. Its `variables` object writes them to a
 * map or a marshaller, and the `composeRequestBody` overloads pass the query to
 * `OperationRequestBodyComposer`. The `parse` overloads all reach `SimpleOperationResponseParser`,
 * which uses `responseFieldMapper` to call `Data.invoke`. That reads the invitation list (edges,
 * each holding a `ContestItem` fragment, plus `PageInfo`) and the optional invitation count. Every
 * nested type has an `invoke` reader and a `marshaller` writer that walk the same
 * `RESPONSE_FIELDS` in the same order, so each pair must be changed together.
 */
package com.app.dream11.core.service.graphql.api.Social.contestInvitation

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.ByteString
import java.io.IOException

/**
 * `roundId`, `page`, `limit` and `site` are always sent. The five `Input<Boolean>` flags default
 * to `Input.absent()`, and an absent flag is left out of the request, so the default declared in
 * `QUERY_DOCUMENT` applies: `isLoggedIn`=false, `isJoined`=true, `isNetworkInContestNeeded`=false,
 * `isInvitationInfoNeeded`=true, `invitationCountNeeded`=false. Although this is a data class,
 * `equals`, `hashCode` and `toString` are written out below.
 */
data class FetchContestInvitationListQuery(
    val roundId: Int,
    val page: Int,
    val limit: Int,
    val isLoggedIn: Input<Boolean> = Input.absent(),
    val isJoined: Input<Boolean> = Input.absent(),
    val isNetworkInContestNeeded: Input<Boolean> = Input.absent(),
    val isInvitationInfoNeeded: Input<Boolean> = Input.absent(),
    val invitationCountNeeded: Input<Boolean> = Input.absent(),
    val site: String
) : Query<FetchContestInvitationListQuery.Data, FetchContestInvitationListQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // `LinkedHashMap` keeps insertion order: required ints, then any defined flags, then
        // `site`. For example, with only `isJoined = Input.fromNullable(false)` set, the keys are
        // `roundId`, `page`, `limit`, `isJoined`, `site`. A flag that is defined but holds null
        // becomes a null entry, which differs from leaving the key out.
        override fun valueMap(): Map<String, Any?> {
            val map = LinkedHashMap<String, Any?>()
            val query = this@FetchContestInvitationListQuery
            map["roundId"] = query.roundId
            map["page"] = query.page
            map["limit"] = query.limit
            // Optional variables are only sent when they were explicitly set
            if (query.isLoggedIn.defined) {
                map["isLoggedIn"] = query.isLoggedIn.value
            }
            if (query.isJoined.defined) {
                map["isJoined"] = query.isJoined.value
            }
            if (query.isNetworkInContestNeeded.defined) {
                map["isNetworkInContestNeeded"] = query.isNetworkInContestNeeded.value
            }
            if (query.isInvitationInfoNeeded.defined) {
                map["isInvitationInfoNeeded"] = query.isInvitationInfoNeeded.value
            }
            if (query.invitationCountNeeded.defined) {
                map["invitationCountNeeded"] = query.invitationCountNeeded.value
            }
            map["site"] = query.site
            return map
        }

        // Must stay in step with `valueMap`: the same names, the same `defined` checks and the
        // same order. Otherwise the request body and anything that reads the value map would
        // disagree about which variables were sent.
        override fun marshaller(): InputFieldMarshaller {
            val query = this@FetchContestInvitationListQuery
            return InputFieldMarshaller.invoke { writer ->
                writer.writeInt("roundId", query.roundId)
                writer.writeInt("page", query.page)
                writer.writeInt("limit", query.limit)
                if (query.isLoggedIn.defined) {
                    writer.writeBoolean("isLoggedIn", query.isLoggedIn.value)
                }
                if (query.isJoined.defined) {
                    writer.writeBoolean("isJoined", query.isJoined.value)
                }
                if (query.isNetworkInContestNeeded.defined) {
                    writer.writeBoolean("isNetworkInContestNeeded", query.isNetworkInContestNeeded.value)
                }
                if (query.isInvitationInfoNeeded.defined) {
                    writer.writeBoolean("isInvitationInfoNeeded", query.isInvitationInfoNeeded.value)
                }
                if (query.invitationCountNeeded.defined) {
                    writer.writeBoolean("invitationCountNeeded", query.invitationCountNeeded.value)
                }
                writer.writeString("site", query.site)
            }
        }
    }

    /**
     * Returns the fixed identifier for this operation, shared by every instance whatever its
     * variables.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Parsing starts here: the mapper reads the root object through `Data.invoke`, which reads the
     * nested types in turn.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { Data.invoke(it) }
    }

    /**
     * Data and the wrapped result are the same type in this query's generic parameters, so the
     * value passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * The `ByteString` form copies the bytes into an okio `Buffer` and forwards them to the
     * `BufferedSource` overload, so all four `parse` methods end in the same parser call.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        // When no adapters are given, `ScalarTypeAdapters.DEFAULT` is used; the `BufferedSource`
        // overload without adapters does the same.
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Passes `addTypename`=false and `withQueryDocument`=true. The body carries the full document
     * text, and `__typename` is not added automatically, because the document already asks for it
     * on each selection.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Lets a caller choose both flags, for example leaving out the document text and sending only
     * the operation id.
     */
    override fun composeRequestBody(
        addTypename: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, addTypename, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * The `Input` wrappers are printed as they are, so this string shows whether each flag was
     * absent or defined.
     */
    override fun toString(): String {
        return "FetchContestInvitationListQuery(roundId=$roundId, page=$page, limit=$limit, isLoggedIn=$isLoggedIn, isJoined=$isJoined, isNetworkInContestNeeded=$isNetworkInContestNeeded, isInvitationInfoNeeded=$isInvitationInfoNeeded, invitationCountNeeded=$invitationCountNeeded, site=$site)"
    }

    /**
     * Mixes the same nine properties that `equals` compares, with multiplier 31. `Int` overflow
     * wraps silently, which is harmless for a hash. Equal queries therefore hash alike and can
     * share one cache or map entry.
     */
    override fun hashCode(): Int {
        var result = roundId
        result = result * 31 + page
        result = result * 31 + limit
        result = result * 31 + isLoggedIn.hashCode()
        result = result * 31 + isJoined.hashCode()
        result = result * 31 + isNetworkInContestNeeded.hashCode()
        result = result * 31 + isInvitationInfoNeeded.hashCode()
        result = result * 31 + invitationCountNeeded.hashCode()
        result = result * 31 + site.hashCode()
        return result
    }

    /**
     * `Input` values are compared with their own `equals`, so an absent flag and a flag defined as
     * its default value (such as `isJoined` absent versus defined true) count as different
     * queries.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is FetchContestInvitationListQuery &&
                roundId == other.roundId &&
                page == other.page &&
                limit == other.limit &&
                isLoggedIn == other.isLoggedIn &&
                isJoined == other.isJoined &&
                isNetworkInContestNeeded == other.isNetworkInContestNeeded &&
                isInvitationInfoNeeded == other.isInvitationInfoNeeded &&
                invitationCountNeeded == other.invitationCountNeeded &&
                site == other.site
    }

    /**
     * The paged list returned for the round. All three fields are declared non-optional in
     * `RESPONSE_FIELDS`, and `invoke` enforces this with `!!`: a null or missing field throws
     * `NullPointerException` instead of yielding a partial object.
     */
    data class ContestInvitationsListForRound(
        val __typename: String = "InvitationsList",
        val edges: List<Edge>,
        val pageInfo: PageInfo
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@ContestInvitationsListForRound.__typename)
                    // Each edge writes its own object through `listItemWriter`, in list order. The
                    // `?.` only guards the lambda parameter's nullable type; `edges` itself is
                    // never null.
                    writer.writeList(RESPONSE_FIELDS[1], this@ContestInvitationsListForRound.edges) { value, listItemWriter ->
                        value?.forEach { edge -> listItemWriter.writeObject(edge.marshaller()) }
                    }
                    writer.writeObject(RESPONSE_FIELDS[2], this@ContestInvitationsListForRound.pageInfo.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("edges", "edges", null, false, null),
                    ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
            )

            /**
             * Fields are read in the order given by `RESPONSE_FIELDS`. An empty `edges` array
             * gives an empty list, while a null array or any null element fails at the `!!`
             * checks.
             */
            operator fun invoke(reader: ResponseReader): ContestInvitationsListForRound {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                val edges = reader.readList(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject { reader -> Edge.invoke(reader) }
                }!!.map { it!! }

                // `pageInfo` is read as a nested object and must be present.
                val pageInfo = reader.readObject(RESPONSE_FIELDS[2]) { reader -> PageInfo.invoke(reader) }!!

                return ContestInvitationsListForRound(
                        __typename = __typename,
                        edges = edges,
                        pageInfo = pageInfo
                )
            }

            fun Mapper(): ResponseFieldMapper<ContestInvitationsListForRound> = ResponseFieldMapper.invoke { ContestInvitationsListForRound.invoke(it) }
        }
    }

    /**
     * A contest entry in the list. Its fragment fields sit at the same JSON level as `__typename`,
     * not inside a nested object.
     */
    data class Edge(
        val __typename: String = "Contest",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
                    // The fragment writes straight into this edge's writer with no wrapping
                    // object, which mirrors how `invoke` reads it from the same reader.
                    val fragments = this@Edge.fragments
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Edge {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                // Uses the same reader as `__typename`, because the spread fragment's fields are
                // siblings of it in the response.
                val fragments = Fragments.invoke(reader)

                return Edge(
                        __typename = __typename,
                        fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke { Edge.invoke(it) }
        }

        /**
         * Holds the edge's `ContestItem` fragment. `readFragment` is keyed on `__typename`, and a
         * null result throws at `!!`, so every edge must yield a `ContestItem`.
         */
        data class Fragments(val contestItem: ContestItem) {
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        writer.writeFragment(this@Fragments.contestItem.marshaller())
                    }
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    val contestItem = reader.readFragment(RESPONSE_FIELDS[0]) { reader -> ContestItem.invoke(reader) }!!
                    return Fragments(contestItem)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments.invoke(it) }
            }
        }
    }

    /**
     * Paging cursors for the list. `nextPage` and `previousPage` are declared optional and may be
     * null, while `__typename` is required.
     */
    data class PageInfo(
        val __typename: String = "PageInfo",
        val nextPage: Int?,
        val previousPage: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@PageInfo.__typename)
                    // `writeInt` accepts the nullable values, so a null page number is written
                    // back as null rather than being dropped.
                    writer.writeInt(RESPONSE_FIELDS[1], this@PageInfo.nextPage)
                    writer.writeInt(RESPONSE_FIELDS[2], this@PageInfo.previousPage)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("nextPage", "nextPage", null, true, null),
                    ResponseField.forInt("previousPage", "previousPage", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): PageInfo {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                return PageInfo(
                        __typename = __typename,
                        nextPage = reader.readInt(RESPONSE_FIELDS[1]),
                        previousPage = reader.readInt(RESPONSE_FIELDS[2])
                )
            }

            fun Mapper(): ResponseFieldMapper<PageInfo> = ResponseFieldMapper.invoke { PageInfo.invoke(it) }
        }
    }

    /**
     * The invitation count. The server returns it only when `invitationCountNeeded` is true.
     * `invitedContests` is declared optional and may be null.
     */
    data class ContestInvitationsCountForRound(
        val __typename: String = "ContestInvitationsCount",
        val invitedContests: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@ContestInvitationsCountForRound.__typename)
                    writer.writeInt(RESPONSE_FIELDS[1], this@ContestInvitationsCountForRound.invitedContests)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("invitedContests", "invitedContests", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): ContestInvitationsCountForRound {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                return ContestInvitationsCountForRound(
                        __typename = __typename,
                        invitedContests = reader.readInt(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<ContestInvitationsCountForRound> = ResponseFieldMapper.invoke { ContestInvitationsCountForRound.invoke(it) }
        }
    }

    /**
     * Data class that will hold result of GraphQL query in typed form
     */
    data class Data(
        val contestInvitationsListForRound: ContestInvitationsListForRound?,
        val contestInvitationsCountForRound: ContestInvitationsCountForRound?
    ) : Operation.Data {
        /**
         * Both root objects are nullable. When one is missing, a null marshaller is passed and the
         * field is written as null, so a parsed `Data` can be written back unchanged.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    val field = RESPONSE_FIELDS[0]
                    val contestInvitationsListForRound = this@Data.contestInvitationsListForRound
                    writer.writeObject(field, contestInvitationsListForRound?.marshaller())

                    val field2 = RESPONSE_FIELDS[1]
                    val contestInvitationsCountForRound = this@Data.contestInvitationsCountForRound
                    writer.writeObject(field2, contestInvitationsCountForRound?.marshaller())
                }
            }
        }

        companion object {
            /**
             * The argument maps name query variables rather than literal values, matching the
             * arguments in `QUERY_DOCUMENT`. The count field has
             * `booleanCondition("invitationCountNeeded", false)`; `false` means it is not
             * inverted, so the field is included only when that variable is true. Example: with
             * `invitationCountNeeded` absent, the document default false applies, the field is not
             * requested, and `contestInvitationsCountForRound` comes back null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject(
                            "contestInvitationsListForRound",
                            "contestInvitationsListForRound",
                            mapOf("roundId" to mapOf("kind" to "Variable", "variableName" to "roundId"), "limit" to mapOf("kind" to "Variable", "variableName" to "limit"), "page" to mapOf("kind" to "Variable", "variableName" to "page"), "site" to mapOf("kind" to "Variable", "variableName" to "site")), true, null),
                    ResponseField.forObject(
                            "contestInvitationsCountForRound",
                            "contestInvitationsCountForRound",
                            mapOf("roundId" to mapOf("kind" to "Variable", "variableName" to "roundId"), "site" to mapOf("kind" to "Variable", "variableName" to "site")), true, listOf(ResponseField.Condition.booleanCondition("invitationCountNeeded", false)))
            )

            /**
             * Neither root field is forced non-null here, so a missing list or a skipped count
             * parses to null instead of throwing. Only the nested readers use `!!`.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        contestInvitationsListForRound = reader.readObject(RESPONSE_FIELDS[0]) { reader -> ContestInvitationsListForRound.invoke(reader) },
                        contestInvitationsCountForRound = reader.readObject(RESPONSE_FIELDS[1]) { reader -> ContestInvitationsCountForRound.invoke(reader) }
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data.invoke(it) }
        }
    }

    companion object {
        /**
         * Returned by `operationId()` for every instance.
         */
        const val OPERATION_ID = "25faa4f214c862a8620d67ed17a134d7672ac984a6cc358dd52a4242fcaf2ef8"

        /**
         * Minified once when the class initialises. It carries the variable defaults and the
         * `ContestItem`, `NetworkInfoFragment` and `NetworkMemberTeam` fragments. Inside
         * `ContestItem`, `isInvitationInfoNeeded` gates `invitationsInfo`,
         * `isNetworkInContestNeeded` gates `myNetworkInfo`, `isLoggedIn` gates
         * `effectiveEntryFee`, and `isJoined` gates `joinedTeamsCount`, `hasJoined` and `myTeams`.
         * Any field added here also needs a matching reader in the fragment classes.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query FetchContestInvitationList(\$roundId:Int!, \$page:Int!, \$limit : Int!, \$isLoggedIn:Boolean=false, \$isJoined:Boolean = true, \$isNetworkInContestNeeded:Boolean = false, \$isInvitationInfoNeeded:Boolean = true, \$invitationCountNeeded:Boolean = false, \$site:String!) {\n  contestInvitationsListForRound(roundId: \$roundId, limit: \$limit, page: \$page, site: \$site) {\n    __typename\n    edges {\n      __typename\n      ...ContestItem\n    }\n    pageInfo {\n      __typename\n      nextPage\n      previousPage\n    }\n  }\n  contestInvitationsCountForRound(roundId: \$roundId, site: \$site) @include(if:\$invitationCountNeeded ) {\n    __typename\n    invitedContests\n  }\n}\nfragment ContestItem on Contest {\n  __typename\n  contestName\n  contestCategory\n  contestType\n  contestSize\n  currentSize\n  explanation\n  currentPrizeAmount {\n    __typename\n    amount\n    code\n    symbol\n  }\n  currentPrizeDisplayText\n  actualContestSize\n  entryFee {\n    __typename\n    amount\n    symbol\n  }\n  id\n  inviteCode\n  isInfiniteEntry\n  isPartnerContest\n  isGuaranteed\n  isMultipleEntry\n  prizeDisplayText\n  numberOfWinners\n  winnerPercent\n  isMultipleEntry\n  behaviour\n  invitationsInfo @include(if: \$isInvitationInfoNeeded) {\n    __typename\n    channelName\n    channelUrl\n    invitationsCount\n    coverUrl\n    customType\n  }\n  myNetworkInfo @include(if: \$isNetworkInContestNeeded) {\n    __typename\n    ...NetworkInfoFragment\n  }\n  maxAllowedTeams\n  winnerBreakup(limit: 1) {\n    __typename\n    prizeDisplayText\n  }\n  prizeAmount {\n    __typename\n    amount\n    symbol\n  }\n  isFreeEntry\n  ... on Contest @include(if: \$isLoggedIn) {\n    effectiveEntryFee {\n      __typename\n      amount\n    }\n  }\n  match {\n    __typename\n    id\n    status\n  }\n  tour {\n    __typename\n    id\n    name\n  }\n  site\n  ... on Contest @include(if: \$isJoined) {\n    joinedTeamsCount\n    hasJoined @include(if: \$isJoined)\n  }\n  myTeams @include(if: \$isJoined) {\n    __typename\n    id\n  }\n}\nfragment NetworkInfoFragment on MyNetworkInfo {\n  __typename\n  networkMemberTeams {\n    __typename\n    ...NetworkMemberTeam\n  }\n  totalCount\n}\nfragment NetworkMemberTeam on TeamsInNetwork {\n  __typename\n  name\n  profilePic {\n    __typename\n    src\n  }\n}")

        /**
         * Must match the operation name declared in `QUERY_DOCUMENT`,
         * `FetchContestInvitationList`.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "FetchContestInvitationList"
            }
        }
    }
}
