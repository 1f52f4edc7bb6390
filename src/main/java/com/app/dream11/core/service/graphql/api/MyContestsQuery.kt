/*
 * Builds an Apollo GraphQL query that fetches a site by slug together with one page of its
 * "myMatches" list, with optional status filters and sort, and parses the reply into typed
 * objects. The query instance holds the variables. They are exposed twice: as a plain map, and as
 * a marshaller that writes them into the request body built by OperationRequestBodyComposer. A
 * reply is parsed by SimpleOperationResponseParser through responseFieldMapper, which reads Data,
 * then Site, then Matches, then Edge (with the MatchData fragment) and PageInfo. Each nested type
 * reads with its companion invoke and writes back with its marshaller, and both use the same
 * RESPONSE_FIELDS indexes.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.fragment.MatchData
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.core.service.graphql.api.type.Sort
import java.io.IOException
import okio.ByteString
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters

/**
 * Required variables are plain values, while optional ones are Input wrappers that default to
 * absent, so an unset option is left out of the request instead of being sent as null; as a data
 * class, two queries with the same arguments compare equal.
 */
data class MyContestsQuery(
    val slug: String,
    val pageNo: Int,
    val status: Input<List<MatchStatus>> = Input.absent(),
    val sort: Input<Sort> = Input.absent(),
    val showJoinCount: Boolean,
    val fetchNotificationData: Input<Boolean> = Input.absent(),
    val fetchNetworkInMatchData: Input<Boolean> = Input.absent()
) : Query<MyContestsQuery.Data, MyContestsQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // slug, pageNo and showJoinCount are always put in the map, and each optional variable
        // only when its Input is defined; for example, an absent sort adds no "sort" key, while a
        // defined Input holding null adds "sort" mapped to null.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["slug"] = slug
            result["pageNo"] = pageNo
            if (status.defined) {
                result["status"] = status.value
            }
            if (sort.defined) {
                result["sort"] = sort.value
            }
            result["showJoinCount"] = showJoinCount
            if (fetchNotificationData.defined) {
                result["fetchNotificationData"] = fetchNotificationData.value
            }
            if (fetchNetworkInMatchData.defined) {
                result["fetchNetworkInMatchData"] = fetchNetworkInMatchData.value
            }
            return result
        }

        // Writes the same variables in the same order and under the same presence rules as
        // valueMap, so the map and the request body agree.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeString("slug", slug)
                writer.writeInt("pageNo", pageNo)
                // A defined status holding null writes an explicit null list rather than leaving
                // the field out.
                if (status.defined) {
                    writer.writeList(
                        "status", if (status.value != null)
                        object : InputFieldWriter.ListWriter {
                            override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                                for (item_status in status.value!!) {
                                    // Each enum goes on the wire as its toString() text, so
                                    // changing MatchStatus.toString changes the values sent.
                                    listItemWriter.writeString(item_status.toString())
                                }
                            }
                        }
                    else
                        null)
                }
                if (sort.defined) {
                    // A defined sort holding null is written as a null string.
                    writer.writeString("sort", sort.value?.toString())
                }
                writer.writeBoolean("showJoinCount", showJoinCount)
                if (fetchNotificationData.defined) {
                    writer.writeBoolean("fetchNotificationData", fetchNotificationData.value)
                }
                if (fetchNetworkInMatchData.defined) {
                    writer.writeBoolean("fetchNetworkInMatchData", fetchNetworkInMatchData.value)
                }
            }
        }
    }

    /**
     * The raw and wrapped data types are both Data, so nothing needs converting.
     */
    override fun wrapData(data: MyContestsQuery.Data?) = data

    override fun queryDocument() = QUERY_DOCUMENT

    override fun variables() = variables

    override fun name() = OPERATION_NAME

    /**
     * The parser calls this mapper on the root of the reply's data object to build Data, which
     * then reads every nested type in turn.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<MyContestsQuery.Data> {
        return ResponseFieldMapper.invoke { MyContestsQuery.Data(it) }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<MyContestsQuery.Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Copies the bytes into an okio Buffer so the BufferedSource overload does the parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<MyContestsQuery.Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<MyContestsQuery.Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<MyContestsQuery.Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Passes false for withQueryDocument and true for autoPersistQueries (the names of the
        // overload below), so the default body leaves out the query text and relies on the
        // operation id.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        withQueryDocument: Boolean,
        autoPersistQueries: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersistQueries, scalarTypeAdapters)
    }

    /**
     * Returns the fixed hash constant from the companion.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Holds the aliased "matches" field: the list of match edges plus paging info.
     */
    data class Matches(
        val __typename: String = "PaginatedMyMatches",
        val edges: List<Edge>,
        val pageInfo: PageInfo
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The lambda writes each edge as a nested object through that edge's own
                // marshaller.
                writer.writeList(RESPONSE_FIELDS[1], edges) { items, listItemWriter ->
                    items?.forEach { item_edges ->
                        listItemWriter.writeObject(item_edges.marshaller())
                    }
                }
                writer.writeObject(RESPONSE_FIELDS[2], pageInfo.marshaller())
            }
        }

        companion object {
            /**
             * Every field is declared non-optional, and index 0, 1 and 2 must match the positions
             * used in invoke and marshaller.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("edges", "edges", null, false, null), ResponseField.forObject("pageInfo", "pageInfo", null, false, null))

            /**
             * Each `!!` throws NullPointerException if the reply has a null for that field, and
             * the map step rejects a null entry inside edges as well.
             */
            operator fun invoke(reader: ResponseReader): Matches {
                return Matches(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        edges = reader.readList(RESPONSE_FIELDS[1]) { listItemReader ->
                            listItemReader.readObject { reader ->
                                Edge(reader)
                            }
                        }!!.map { it!! },
                        pageInfo = reader.readObject(RESPONSE_FIELDS[2]) { reader ->
                            PageInfo(reader)
                        }!!)
            }

            fun Mapper(): ResponseFieldMapper<MyContestsQuery.Matches> {
                return ResponseFieldMapper { MyContestsQuery.Matches(it) }
            }
        }
    }

    /**
     * Paging details for the matches list; only nextPage may be null.
     */
    data class PageInfo(
        val __typename: String = "PageInfo",
        val nextPage: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // writeInt accepts the nullable nextPage, so a null is written back as null.
                writer.writeInt(RESPONSE_FIELDS[1], nextPage)
            }
        }

        companion object {
            /**
             * The `true` argument marks nextPage as optional, so readInt may return null and
             * invoke keeps it as is.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("nextPage", "nextPage", null, true, null))

            operator fun invoke(reader: ResponseReader): PageInfo {
                return PageInfo(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        nextPage = reader.readInt(RESPONSE_FIELDS[1]))
            }

            fun Mapper(): ResponseFieldMapper<MyContestsQuery.PageInfo> {
                return ResponseFieldMapper { MyContestsQuery.PageInfo(it) }
            }
        }
    }

    /**
     * One match entry: its typename plus the MatchData fragment fields read from the same JSON
     * object.
     */
    data class Edge(
        val __typename: String = "Match",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment marshaller writes into the same writer, so MatchData's fields sit
                // at the edge's level and not under a nested key.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

            operator fun invoke(reader: ResponseReader): Edge {
                return Edge(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        fragments = Fragments(reader))
            }

            fun Mapper(): ResponseFieldMapper<MyContestsQuery.Edge> {
                return ResponseFieldMapper { MyContestsQuery.Edge(it) }
            }
        }

        data class Fragments(
            val matchData: MatchData
        ) {
            /**
             * Delegates every field to the MatchData marshaller as a fragment.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(matchData.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                            matchData = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                                MatchData(reader)
                            }!!)
                }

                fun Mapper(): ResponseFieldMapper<MyContestsQuery.Edge.Fragments> {
                    return ResponseFieldMapper { MyContestsQuery.Edge.Fragments(it) }
                }
            }
        }
    }

    /**
     * The site named by the slug variable, with its aliased paginated match list.
     */
    data class Site(
        val __typename: String = "Site",
        val slug: String,
        val name: String,
        val matches: Matches
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], slug)
                writer.writeString(RESPONSE_FIELDS[2], name)
                writer.writeObject(RESPONSE_FIELDS[3], matches.marshaller())
            }
        }

        companion object {
            /**
             * The "matches" entry has response name "matches" and server field "myMatches", and
             * its arguments point to the pageNo, status and sort variables; these names must match
             * the keys produced by valueMap.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("slug", "slug", null, false, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forObject("matches", "myMatches", mapOf<String, Any>("page" to (mapOf<String, Any>("kind" to "Variable", "variableName" to "pageNo") as Map<String, Any>), "statuses" to (mapOf<String, Any>("kind" to "Variable", "variableName" to "status") as Map<String, Any>), "sort" to (mapOf<String, Any>("kind" to "Variable", "variableName" to "sort") as Map<String, Any>)), false, null))

            operator fun invoke(reader: ResponseReader): Site {
                // Fields are read in RESPONSE_FIELDS order, and any null among them throws through
                // `!!`.
                return Site(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        slug = reader.readString(RESPONSE_FIELDS[1])!!,
                        name = reader.readString(RESPONSE_FIELDS[2])!!,
                        matches = reader.readObject(RESPONSE_FIELDS[3]) { reader ->
                            Matches(reader)
                        }!!)
            }

            fun Mapper(): ResponseFieldMapper<MyContestsQuery.Site> {
                return ResponseFieldMapper { MyContestsQuery.Site(it) }
            }
        }
    }

    /**
     * Root of the reply; the parser builds it through responseFieldMapper.
     */
    data class Data(
        val site: Site
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], site.marshaller())
            }
        }

        companion object {
            /**
             * The site field takes its slug argument from the slug variable, so the slug key from
             * valueMap has to be present.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("site", "site", mapOf<String, Any>("slug" to (mapOf<String, Any>("kind" to "Variable", "variableName" to "slug") as Map<String, Any>)), false, null))

            operator fun invoke(reader: ResponseReader): Data {
                // A missing or null site makes `!!` throw, so the whole parse fails rather than
                // returning empty data.
                return Data(site = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                    Site(reader)
                }!!)
            }

            fun Mapper(): ResponseFieldMapper<MyContestsQuery.Data> {
                return ResponseFieldMapper { MyContestsQuery.Data(it) }
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = "8d594e0dc5ace5a11e0cfe3c1f37a3f7eae70260b1693b6565e1404e7295b269"

        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query MyContestsQuery(\$slug: String!, \$pageNo: Int!, \$status: [MatchStatus], \$sort: Sort, \$showJoinCount: Boolean!, \$fetchNotificationData: Boolean = false, \$fetchNetworkInMatchData: Boolean = false) {\n  site(slug: \$slug) {\n    __typename\n    slug\n    name\n    matches: myMatches(page: \$pageNo, statuses: \$status, sort: \$sort) {\n      __typename\n      edges {\n        __typename\n        ...MatchData\n      }\n      pageInfo {\n        __typename\n        nextPage\n      }\n    }\n  }\n}\nfragment MatchData on Match {\n  __typename\n  id\n  name\n  startTime\n  matchDetail\n  joinedContestsCount @include(if: \$showJoinCount)\n  winningsAmount @include(if: \$showJoinCount)\n  noOfTeams @include(if: \$showJoinCount)\n  status\n  lineupStatus\n  isFantasyLiveMatchAvailable\n  matchHighlight {\n    __typename\n    text\n    color\n  }\n  squads {\n    __typename\n    squadColorPalette\n    id\n    name\n    shortName\n    flag {\n      __typename\n      src\n    }\n    flagWithName {\n      __typename\n      src\n    }\n    fullName\n  }\n  tour {\n    __typename\n    id\n    name\n    slug\n  }\n  liveBroadcast {\n    __typename\n    artwork {\n      __typename\n      src\n    }\n  }\n  myNetworkInfo @include(if: \$fetchNetworkInMatchData) {\n    __typename\n    ...NetworkInfoFragment\n  }\n  ...GUserSubscribedNotification @include(if: \$fetchNotificationData)\n}\nfragment GUserSubscribedNotification on Match {\n  __typename\n  isNotificationSubscribed\n  notificationSubscriptions {\n    __typename\n    name\n    notificationSubscriptionOptions {\n      __typename\n      id\n      type\n      name\n      isSelected\n    }\n  }\n}\nfragment NetworkInfoFragment on MyNetworkInfo {\n  __typename\n  networkMemberTeams {\n    __typename\n    ...NetworkMemberTeam\n  }\n  totalCount\n}\nfragment NetworkMemberTeam on TeamsInNetwork {\n  __typename\n  name\n  profilePic {\n    __typename\n    src\n  }\n}")

        /**
         * The name returned here equals the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "MyContestsQuery"
        }
    }
}
