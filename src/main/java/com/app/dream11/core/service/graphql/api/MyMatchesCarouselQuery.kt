/*
 * Defines an Apollo GraphQL query that fetches one site by slug, with its carousel background
 * artwork and a page of up to five matches, plus the nested data classes its response is parsed
 * into. A call such as parse(source) hands the bytes and this query to
 * SimpleOperationResponseParser, which gets Data.Mapper from responseFieldMapper. From there
 * Data.invoke reads Site, Site reads Matches and the carousel artwork, and Matches reads each Edge
 * with its squads, tour, broadcast and optional summary objects. Every nested class keeps a
 * private RESPONSE_FIELDS array whose indices are shared by its marshaller, which writes a value
 * back out, and its companion invoke, which builds it from a ResponseReader. The optional
 * startTime and showJoinCount variables are sent only when defined, and showJoinCount decides
 * through @include and @skip which per-match fields the response carries.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.type.CompareDate
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Holds the three query variables. slug is required, while startTime and showJoinCount default to
 * Input.absent(), which keeps them out of the request so the defaults declared in the document
 * apply; for example showJoinCount falls back to true. As a data class, equality and hashing use
 * only these three constructor values, not the variables object declared below.
 */
data class MyMatchesCarouselQuery(
    val slug: String,
    val startTime: Input<CompareDate> = Input.absent(),
    val showJoinCount: Input<Boolean> = Input.absent()
) : Query<MyMatchesCarouselQuery.Data, MyMatchesCarouselQuery.Data, Operation.Variables> {
    /**
     * Returns the minified document that the companion builds once, so every call yields the same
     * string instance.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the single variables object created with this instance; it reads slug, startTime and
     * showJoinCount each time valueMap or marshaller runs, so it always reflects the constructor
     * values.
     */
    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Creates a fresh Data mapper on each call; it is the root of the parse chain, since
     * Data.invoke reads the site and each nested invoke reads its own children.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    /**
     * Parses [source] into a response holding [Data], using [scalarTypeAdapters] for custom scalars.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters
    ) = com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(
        source, this, scalarTypeAdapters
    )

    /**
     * Parses [byteString] into a response holding [Data], using [scalarTypeAdapters] for custom scalars.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters
    ) = parse(Buffer().apply { write(byteString) }, scalarTypeAdapters)

    /**
     * Creates the request body of this query as a [ByteString], including the query document.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true,
        scalarTypeAdapters)

    /**
     * Creates the request body of this query as a [ByteString].
     */
    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this,
        autoPersist, withQueryDocument,
        scalarTypeAdapters)

    /**
     * This overload and the two after it fill in ScalarTypeAdapters.DEFAULT and delegate to the
     * adapter-taking versions above, so custom scalars such as the match start time are then
     * decoded with whatever DEFAULT provides.
     */
    override fun parse(source: BufferedSource): com.apollographql.apollo.api.Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun operationId(): String = OPERATION_ID

    /**
     * The response data and the public data type are the same class, so nothing is wrapped and a
     * null passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on every call. slug is always present, while each Input adds its key
        // only when defined, even if its value is null. Example: MyMatchesCarouselQuery("s1",
        // showJoinCount = Input.fromNullable(false)) yields {slug=s1, showJoinCount=false} with no
        // startTime key.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["slug"] = slug
            if (startTime.defined) {
                result["startTime"] = startTime.value
            }
            if (showJoinCount.defined) {
                result["showJoinCount"] = showJoinCount.value
            }
            return result
        }

        // Writes the same variables with the same defined-only rule as valueMap, but through the
        // writer. startTime is emitted as a nested object through its own marshaller, or as null
        // when a defined Input holds null. showJoinCount is written as a boolean.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeString("slug", slug)
            if (startTime.defined) {
                writer.writeObject("startTime", startTime.value?.marshaller())
            }
            if (showJoinCount.defined) {
                writer.writeBoolean("showJoinCount", showJoinCount.value)
            }
        }
    }
    /**
     * The site selected by slug. The matches property holds the response field aliased as matches
     * for myMatches, and myMatchesCarouselBG is a non-null list with non-null items.
     */
    data class Site(
        val __typename: String = "Site",
        val slug: String,
        val name: String,
        val myMatchesCarouselBG: List<MyMatchesCarouselBG>,
        val matches: Matches
    ) {
        /**
         * Writes the five fields in RESPONSE_FIELDS order; each carousel artwork item and the
         * matches object use their own marshallers, so the output nests the same way the response
         * did.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], slug)
            writer.writeString(RESPONSE_FIELDS[2], name)
            writer.writeList(RESPONSE_FIELDS[3], myMatchesCarouselBG) { items, listItemWriter ->
                items?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                }
            writer.writeObject(RESPONSE_FIELDS[4], matches.marshaller())
        }



        companion object {
            /**
             * The index order here is the contract between marshaller and invoke: adding or moving
             * a field means changing both, and the query document, together. The matches entry has
             * response name matches and field name myMatches, with fixed arguments page 0 and
             * first 5 and an UPDATED_TIME DESC ordering. startTime is given as a variable
             * reference, resolved from the operation variables.
             */
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("slug", "slug", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("name", "name", null, false, null),
                com.apollographql.apollo.api.ResponseField.forList("myMatchesCarouselBG", "myMatchesCarouselBG", null, false, null),
                com.apollographql.apollo.api.ResponseField.forObject("matches", "myMatches", mapOf<String, Any>("page" to "0", "first" to "5",
                                "orderBy" to mapOf<String, Any>("field" to "UPDATED_TIME", "sort" to "DESC"), "startTime" to mapOf<String, Any>("kind"
                                to "Variable", "variableName" to "startTime")), false, null)
                )
            /**
             * Reads the scalars and the artwork list before the matches object. Because all five
             * fields are declared non-null, a null __typename, slug, name, artwork list, artwork
             * item or matches makes the !! checks throw NullPointerException.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Site {
                return com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Site(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])!!,
                    reader.readString(RESPONSE_FIELDS[2])!!, reader.readList<MyMatchesCarouselBG>(RESPONSE_FIELDS[3]) { reader ->
                            reader.readObject<MyMatchesCarouselQuery.MyMatchesCarouselBG> {
                                MyMatchesCarouselBG.Mapper().map(it)
                            }
                        }!!.map { it!! }, reader.readObject(RESPONSE_FIELDS[4]) {
                            Matches.Mapper().map(it)
                        }!!)
            }
            /**
             * Named like a type but is a function: each call builds a new stateless
             * ResponseFieldMapper that only forwards to invoke. The same pattern repeats in every
             * nested class below.
             */
            fun Mapper() = object : com.apollographql.apollo.api.internal.ResponseFieldMapper<Site> {
                override fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Site = com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Site.invoke(reader)
            }
        }
    }
    /**
     * The aliased myMatches page. Only its edges are selected, and each edge is one match.
     */
    data class Matches(
        val __typename: String = "PaginatedMyMatches",
        val edges: List<Edge>
    ) {

        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Items are written with item?.marshaller(), so a null element becomes a null
                // entry instead of throwing.
                writer.writeList(RESPONSE_FIELDS[1], edges) { items, listItemWriter ->
                    items?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
                }
            }

        companion object {
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forList("edges", "edges", null, false, null)
            )
            /**
             * Unlike the other lists in this file, the edge list is cast rather than mapped with
             * it!!. Only the list itself is checked for null, and each element is kept as the
             * reader returned it; generic erasure means the cast does not inspect elements at
             * runtime.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Matches {
                return com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Matches(
                    reader.readString(RESPONSE_FIELDS[0])!!, reader.readList<com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Edge>(RESPONSE_FIELDS[1]) { reader ->
                        reader.readObject<com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Edge> {
                            Edge.Mapper().map(it)
                        }
                    }!! as List<com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Edge>)
            }
            fun Mapper() = object : com.apollographql.apollo.api.internal.ResponseFieldMapper<Matches> {
                override fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Matches
                        = com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Matches.invoke(reader)
            }
        }
    }
    /**
     * Background artwork for the carousel. It has the same two fields as Artwork, Flag and
     * FlagWithName but is a separate type because it comes from a different selection.
     */
    data class MyMatchesCarouselBG(
        val __typename: String = "Artwork",
        val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this.src)
            }

        companion object {
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("src", "src", null, false, null)
            )
            /**
             * Both strings are required, so a missing src makes the !! check throw
             * NullPointerException.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): MyMatchesCarouselBG {
                return com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.MyMatchesCarouselBG(reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])!!)
            }
            fun Mapper() = object : com.apollographql.apollo.api.internal.ResponseFieldMapper<MyMatchesCarouselBG> {
                override fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): MyMatchesCarouselBG = com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.MyMatchesCarouselBG.invoke(reader)
            }
        }
    }
    /**
     * Root of the response, holding only the site. Because site is non-null, a response without it
     * fails in invoke instead of yielding a Data with missing content.
     */
    data class Data(
        val site: Site
    ) : com.apollographql.apollo.api.Operation.Data {
        /**
         * Writes the site through the same field definition that invoke reads, so parsed data can
         * be written back out in the shape it was read.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], site.marshaller())
            }
        }

        companion object {
            /**
             * The site field carries its slug argument as a variable reference, so the argument
             * follows whatever slug the query instance was built with.
             */
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forObject("site", "site", mapOf<String, Any>("slug" to mapOf<String, Any>("kind" to "Variable",
                        "variableName" to "slug")), false, null)
            )
            /**
             * Reads the site through Site.Mapper; the !! throws NullPointerException when the
             * response's site is null.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Data {
                return com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Data(reader.readObject(RESPONSE_FIELDS[0]) {
                    Site.Mapper().map(it)
                }!!)
            }
            fun Mapper() = object : com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
                override fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Data = com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Data.invoke(reader)
            }
        }
    }
    /**
     * One team in a match. squadColorPalette and fullName are the only nullable fields, matching
     * the optional flags on their RESPONSE_FIELDS entries. Both flag lists are non-null with
     * non-null items.
     */
    data class Squad(
        val __typename: String = "Squad",
        val squadColorPalette: String?,
        val id: Int,
        val name: String,
        val shortName: String,
        val flag: List<Flag>,
        val flagWithName: List<FlagWithName>,
        val fullName: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Nullable strings are passed as they are, so a null palette or full name is
                // written as an explicit null.
                writer.writeString(RESPONSE_FIELDS[1], squadColorPalette)
                writer.writeInt(RESPONSE_FIELDS[2], id)
                writer.writeString(RESPONSE_FIELDS[3], name)
                writer.writeString(RESPONSE_FIELDS[4], shortName)

                // Both artwork lists are written item by item through each element's marshaller,
                // which keeps the nested __typename and src pairs.
                writer.writeList(RESPONSE_FIELDS[5], flag) { items, listItemWriter ->
                    items?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                }

                writer.writeList(RESPONSE_FIELDS[6], flagWithName) { items, listItemWriter ->
                    items?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                }
                writer.writeString(RESPONSE_FIELDS[7], fullName)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("squadColorPalette", "squadColorPalette", null, true, null),
                com.apollographql.apollo.api.ResponseField.forInt("id", "id", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("name", "name", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("shortName", "shortName", null, false, null),
                com.apollographql.apollo.api.ResponseField.forList("flag", "flag", null, false, null),
                com.apollographql.apollo.api.ResponseField.forList("flagWithName", "flagWithName", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("fullName", "fullName", null, true, null)
            )
            /**
             * Reads all eight fields in index order. The two nullable strings skip !!, and each
             * list is mapped with it!!, so a null entry in flag or flagWithName throws
             * NullPointerException and fails the parse.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Squad {
                return Squad(reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1]),
                    reader.readInt(RESPONSE_FIELDS[2])!!,
                    reader.readString(RESPONSE_FIELDS[3])!!,
                    reader.readString(RESPONSE_FIELDS[4])!!,
                    reader.readList<Flag>(RESPONSE_FIELDS[5]) { reader ->
                        reader.readObject<Flag> { Flag.Mapper().map(it) }
                    }!!.map { it!! },
                    reader.readList<FlagWithName>(RESPONSE_FIELDS[6]) { reader ->
                        reader.readObject<FlagWithName> { FlagWithName.Mapper().map(it) }
                    }!!.map { it!! },
                    reader.readString(RESPONSE_FIELDS[7])
                )
            }
            /**
             * Inside the anonymous mapper, invoke(reader) resolves to the companion's operator
             * invoke, because the mapper defines no invoke of its own.
             */
            fun Mapper() = object : com.apollographql.apollo.api.internal.ResponseFieldMapper<Squad> {
                override fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Squad = invoke(reader)
            }
        }
    }
    /**
     * Broadcast channel attached to a match. It carries only a required artwork list, and the
     * whole object is optional on Edge.
     */
    data class LiveBroadcast(
        val __typename: String = "BroadcastChannel",
        val artwork: List<Artwork>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeList(RESPONSE_FIELDS[1], artwork) { items, listItemWriter ->
                    items?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forList("artwork", "artwork", null, false, null)
            )
            /**
             * The artwork list and each of its items must be non-null, or the !! checks throw.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): LiveBroadcast {
                return LiveBroadcast(
                    reader.readString(RESPONSE_FIELDS[0])!!, reader.readList<Artwork>(RESPONSE_FIELDS[1]) { reader ->
                            reader.readObject<Artwork> {
                                Artwork.Mapper().map(it)
                            }
                        }!!.map { it!! })
            }
            fun Mapper() = object : com.apollographql.apollo.api.internal.ResponseFieldMapper<LiveBroadcast> {
                override fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): LiveBroadcast = invoke(
                    reader)
            }
        }
    }
    /**
     * An artwork item inside a live broadcast. It has the same shape as the other artwork classes
     * but is read from the liveBroadcast selection.
     */
    data class Artwork(
        val __typename: String = "Artwork",
        val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], src)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("src", "src", null, false, null)
            )
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Artwork {
                return Artwork(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!)
            }
            fun Mapper() = object : com.apollographql.apollo.api.internal.ResponseFieldMapper<Artwork> {
                override fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Artwork = invoke(
                    reader)
            }
        }
    }
    /**
     * The tour a match belongs to. id, name and slug are required, and tourDisplayTag stays null
     * when absent.
     */
    data class Tour(
        val __typename: String = "Tour",
        val id: Int,
        val name: String,
        val slug: String,
        val tourDisplayTag: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], name)
                writer.writeString(RESPONSE_FIELDS[3], slug)
                writer.writeString(RESPONSE_FIELDS[4], tourDisplayTag)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forInt("id", "id", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("name", "name", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("slug", "slug", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("tourDisplayTag", "tourDisplayTag", null, true, null)
            )
            /**
             * Only the fifth field, tourDisplayTag, is read without !!; a null value in any other
             * field throws NullPointerException.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Tour = Tour(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readInt(RESPONSE_FIELDS[1])!!,
                    reader.readString(RESPONSE_FIELDS[2])!!,
                    reader.readString(RESPONSE_FIELDS[3])!!,
                    reader.readString(RESPONSE_FIELDS[4])
                )

            fun Mapper() = object : com.apollographql.apollo.api.internal.ResponseFieldMapper<Tour> {
                override fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Tour = invoke(reader)
            }
        }
    }
    /**
     * One match in the carousel page. The three counters joinedContestsCount, winningsAmount and
     * noOfTeams are requested only when showJoinCount is true. contestSummary and roundInvitations
     * are requested only when it is false. So a response carries at most one of these groups, and
     * the other reads as null, which is why all five are nullable.
     */
    data class Edge(
        val __typename: String = "Match",
        val id: Int,
        val name: String,
        val startTime: java.util.Date,
        val matchDetail: String?,
        val joinedContestsCount: Int?,
        val winningsAmount: Double?,
        val noOfTeams: Int?,
        val contestSummary: ContestSummary?,
        val roundInvitations: RoundInvitations?,
        val status: com.app.dream11.core.service.graphql.api.type.MatchStatus,
        val lineupStatus: com.app.dream11.core.service.graphql.api.type.RoundLineupStatus?,
        val isFantasyLiveMatchAvailable: Boolean?,
        val matchHighlight: MatchHighlight?,
        val squads: List<Squad>,
        val tour: Tour,
        val liveBroadcast: LiveBroadcast?
    ) {
        /**
         * Uses an explicit anonymous ResponseFieldMarshaller, where this@Edge names the match's
         * own properties. The writes follow RESPONSE_FIELDS indices 0 to 16 in turn.
         */
        fun marshaller(): ResponseFieldMarshaller =
            object : ResponseFieldMarshaller {
                override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeInt(RESPONSE_FIELDS[1], id)
                    writer.writeString(RESPONSE_FIELDS[2], name)
                    // startTime is written as a custom scalar, so the DATE adapter in the writer's
                    // ScalarTypeAdapters converts the Date. The cast to CustomTypeField holds
                    // because index 3 is built with forCustomType.
                    writer.writeCustom(RESPONSE_FIELDS[3] as com.apollographql.apollo.api.ResponseField.CustomTypeField, startTime)
                    writer.writeString(RESPONSE_FIELDS[4], matchDetail)
                    writer.writeInt(RESPONSE_FIELDS[5], this@Edge.joinedContestsCount)
                    writer.writeDouble(RESPONSE_FIELDS[6], this@Edge.winningsAmount)
                    writer.writeInt(RESPONSE_FIELDS[7], this@Edge.noOfTeams)
                    writer.writeObject(RESPONSE_FIELDS[8], contestSummary?.marshaller())
                    writer.writeObject(RESPONSE_FIELDS[9], roundInvitations?.marshaller())
                    // Enums are written by rawValue, the same string form that invoke later passes
                    // to safeValueOf. lineupStatus writes null when absent.
                    writer.writeString(RESPONSE_FIELDS[10], status.rawValue)
                    writer.writeString(RESPONSE_FIELDS[11], lineupStatus?.rawValue)
                    writer.writeBoolean(
                        RESPONSE_FIELDS[12],
                        this@Edge.isFantasyLiveMatchAvailable
                    )
                    writer.writeObject(RESPONSE_FIELDS[13], matchHighlight?.marshaller())
                    // squads is non-null with non-null items, so each element's marshaller is
                    // called directly without a null check.
                    writer.writeList(RESPONSE_FIELDS[14], squads) { items, listItemWriter ->
                        items?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                    }
                    writer.writeObject(RESPONSE_FIELDS[15], tour.marshaller())
                    writer.writeObject(RESPONSE_FIELDS[16], liveBroadcast?.marshaller())
                }
            }

        companion object {
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forInt("id", "id", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("name", "name", null, false, null),
                com.apollographql.apollo.api.ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE,
                        null),
                com.apollographql.apollo.api.ResponseField.forString("matchDetail", "matchDetail", null, true, null),
                com.apollographql.apollo.api.ResponseField.forInt("joinedContestsCount", "joinedContestsCount", null, true,
                        listOf(com.apollographql.apollo.api.ResponseField.Condition.booleanCondition("showJoinCount", inverted =
                        false))),
                com.apollographql.apollo.api.ResponseField.forDouble("winningsAmount", "winningsAmount", null, true,
                        listOf(com.apollographql.apollo.api.ResponseField.Condition.booleanCondition("showJoinCount", inverted =
                        false))),
                com.apollographql.apollo.api.ResponseField.forInt("noOfTeams", "noOfTeams", null, true,
                        listOf(com.apollographql.apollo.api.ResponseField.Condition.booleanCondition("showJoinCount", inverted =
                        false))),
                com.apollographql.apollo.api.ResponseField.forObject("contestSummary", "contestSummary", null, true,
                        listOf(com.apollographql.apollo.api.ResponseField.Condition.booleanCondition("showJoinCount", inverted =
                        true))),
                com.apollographql.apollo.api.ResponseField.forObject("roundInvitations", "roundInvitations", null, true,
                        listOf(com.apollographql.apollo.api.ResponseField.Condition.booleanCondition("showJoinCount", inverted =
                        true))),
                com.apollographql.apollo.api.ResponseField.forEnum("status", "status", null, false, null),
                com.apollographql.apollo.api.ResponseField.forEnum("lineupStatus", "lineupStatus", null, true, null),
                com.apollographql.apollo.api.ResponseField.forBoolean("isFantasyLiveMatchAvailable", "isFantasyLiveMatchAvailable", null, true,
                        null),
                com.apollographql.apollo.api.ResponseField.forObject("matchHighlight", "matchHighlight", null, true, null),
                com.apollographql.apollo.api.ResponseField.forList("squads", "squads", null, false, null),
                com.apollographql.apollo.api.ResponseField.forObject("tour", "tour", null, false, null),
                com.apollographql.apollo.api.ResponseField.forObject("liveBroadcast", "liveBroadcast", null, true, null)
            )
            /**
             * Reads the 17 fields in index order. __typename, id, name, startTime, status, squads
             * and tour are enforced with !!. matchDetail, the conditional counters, the two
             * summary objects, lineupStatus, isFantasyLiveMatchAvailable, matchHighlight and
             * liveBroadcast may be null, and lineupStatus is converted only when a string is
             * present. Example: with showJoinCount true, a match carrying joinedContestsCount 3
             * yields an Edge with joinedContestsCount 3 and contestSummary null.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Edge {
                return Edge(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readInt(RESPONSE_FIELDS[1])!!,
                    reader.readString(RESPONSE_FIELDS[2])!!,
                    reader.readCustomType<java.util.Date>(RESPONSE_FIELDS[3] as com.apollographql.apollo.api.ResponseField.CustomTypeField)!!,
                    reader.readString(RESPONSE_FIELDS[4]),
                    reader.readInt(RESPONSE_FIELDS[5]),
                    reader.readDouble(RESPONSE_FIELDS[6]),
                    reader.readInt(RESPONSE_FIELDS[7]),
                    reader.readObject<ContestSummary>(RESPONSE_FIELDS[8]) {
                        // readObject passes a reader for the nested object to the mapper and
                        // yields null when the field is null, so optional objects need no extra
                        // check.
                        ContestSummary.Mapper()
                            .map(it)
                    },
                    reader.readObject<RoundInvitations>(RESPONSE_FIELDS[9]) {
                        RoundInvitations.Mapper()
                            .map(it)
                    },
                    MatchStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[10])!!),
                    reader.readString(RESPONSE_FIELDS[11])?.let { RoundLineupStatus.safeValueOf(it) },
                    reader.readBoolean(RESPONSE_FIELDS[12]),
                    reader.readObject<MatchHighlight>(RESPONSE_FIELDS[13]) {
                        MatchHighlight.Mapper()
                            .map(it)
                    },
                    reader.readList<Squad>(RESPONSE_FIELDS[14]) { reader ->
                        reader.readObject<Squad> {
                            Squad.Mapper().map(it)
                        }
                    }!!.map { it!! },
                    reader.readObject<Tour>(RESPONSE_FIELDS[15]) {
                        // tour is the only nested object on a match that is required, hence the !!
                        // after this read.
                        Tour.Mapper()
                            .map(it)
                    }!!,
                    reader.readObject<LiveBroadcast>(RESPONSE_FIELDS[16]) { reader ->
                        LiveBroadcast.Mapper().map(reader)
                    })
            }
            fun Mapper() = object : com.apollographql.apollo.api.internal.ResponseFieldMapper<Edge> {
                override fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Edge = com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Edge.invoke(reader)
            }
        }
    }
    /**
     * The invitation count selected when showJoinCount is false. The count itself is nullable and
     * is read without !!.
     */
    data class RoundInvitations(
        val __typename: String = "RoundInvitations",
        val invitations: Int?
    ) {

        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // A null count is written as an explicit null.
                writer.writeInt(RESPONSE_FIELDS[1], invitations)
            }

        companion object {
            /**
             * This class refers to ResponseField and ResponseReader through the file's imports
             * rather than by fully qualified names; the types are the same as elsewhere.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("invitations", "invitations", null, true, null)
            )
            operator fun invoke(reader: ResponseReader): RoundInvitations {
                return RoundInvitations(reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readInt(RESPONSE_FIELDS[1]))
            }
            fun Mapper() = object : ResponseFieldMapper<RoundInvitations> {
                override fun map(reader: ResponseReader): RoundInvitations = invoke(reader)
            }
        }
    }
    /**
     * Squad artwork paired with its name, read from the flagWithName list; both strings are
     * required.
     */
    data class FlagWithName(
        val __typename: String = "Artwork",
        val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this.src)
            }

        companion object {
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("src", "src", null, false, null)
            )

            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader) : FlagWithName {
                return FlagWithName(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!)
            }
            fun Mapper() = object : com.apollographql.apollo.api.internal.ResponseFieldMapper<FlagWithName> {
                override fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): FlagWithName = invoke(reader)
            }
        }
    }
    /**
     * Squad flag artwork read from the flag list; a null src throws NullPointerException in
     * invoke.
     */
    data class Flag(
        val __typename: String = "Artwork",
        val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this.src)
            }

        companion object {
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("src", "src", null, false, null)
            )

            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader) : Flag {
                return Flag(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!)
            }
            fun Mapper() = object : com.apollographql.apollo.api.internal.ResponseFieldMapper<Flag> {
                override fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Flag = invoke(reader)
            }
        }
    }
    /**
     * Summary selected only when showJoinCount is false. When present, tag and amountInWords must
     * both be non-null.
     */
    data class ContestSummary(
        val __typename: String = "ContestSummary",
        val tag: String,
        val amountInWords: String
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this.tag)
                writer.writeString(RESPONSE_FIELDS[2], this.amountInWords)
            }

        companion object {
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("tag", "tag", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("amountInWords", "amountInWords", null, false, null)
            )

            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader) : ContestSummary {
                return ContestSummary(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!,
                    reader.readString(RESPONSE_FIELDS[2])!!)
            }
            fun Mapper() = object : com.apollographql.apollo.api.internal.ResponseFieldMapper<ContestSummary> {
                override fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): ContestSummary = invoke(reader)
            }
        }
    }
    /**
     * Optional highlight on a match. The object may be null on Edge, but once present its text and
     * color must both be non-null.
     */
    data class MatchHighlight(
        val __typename: String = "MatchHighlight",
        val text: String,
        val color: String
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this.text)
                writer.writeString(RESPONSE_FIELDS[2], this.color)
            }

        companion object {
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("text", "text", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("color", "color", null, false, null)
            )

            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader) : MatchHighlight {
                return MatchHighlight(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!,
                    reader.readString(RESPONSE_FIELDS[2])!!)
            }
            fun Mapper() = object : com.apollographql.apollo.api.internal.ResponseFieldMapper<MatchHighlight> {
                override fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): MatchHighlight = invoke(reader)
            }
        }
    }
    companion object {
        /**
         * An opaque identifier returned by operationId(); nothing in this class computes it or
         * checks it against QUERY_DOCUMENT.
         */
        const val OPERATION_ID: String = "9bd93ad51e5023199e10f9a14eb993cbf875376388dc644978dadbb2107a0f5b"

        /**
         * Built once when the companion loads. trimMargin strips each line up to its | margin, and
         * ${'$'} yields a literal dollar sign because a bare $ would start a Kotlin string
         * template. minify then collapses the whitespace. The selections here must match the
         * RESPONSE_FIELDS arrays, because those arrays alone drive reading and writing.
         */
        val QUERY_DOCUMENT: String = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
            """
            |query MyMatchesCarousel(${'$'}slug: String!, ${'$'}startTime: CompareDate, ${'$'}showJoinCount: Boolean = true) {
            |  site(slug: ${'$'}slug) {
            |    __typename
            |    slug
            |    name
            |    myMatchesCarouselBG {
            |      __typename
            |      src
            |    }
            |    matches: myMatches(page: 0, first: 5, orderBy: {field: UPDATED_TIME, sort: DESC}, startTime: ${'$'}startTime) {
            |      __typename
            |      edges {
            |        __typename
            |        id
            |        name
            |        startTime
            |        matchDetail
            |        joinedContestsCount @include(if: ${'$'}showJoinCount)
            |        winningsAmount @include(if: ${'$'}showJoinCount)
            |        noOfTeams @include(if: ${'$'}showJoinCount)
            |        contestSummary @skip(if: ${'$'}showJoinCount) {
            |          __typename
            |          tag
            |          amountInWords
            |        }
            |        roundInvitations @skip(if: ${'$'}showJoinCount) {
            |          __typename
            |          invitations
            |        }
            |        status
            |        lineupStatus
            |        isFantasyLiveMatchAvailable
            |        matchHighlight {
            |          __typename
            |          text
            |          color
            |        }
            |        squads {
            |          __typename
            |          squadColorPalette
            |          id
            |          name
            |          shortName
            |          flag {
            |            __typename
            |            src
            |          }
            |          flagWithName {
            |            __typename
            |            src
            |          }
            |          fullName
            |        }
            |        tour {
            |          __typename
            |          id
            |          name
            |          slug
            |          tourDisplayTag
            |        }
            |        liveBroadcast {
            |          __typename
            |          artwork {
            |            __typename
            |            src
            |          }
            |        }
            |      }
            |    }
            |  }
            |}
            """.trimMargin()
        )

        /**
         * The name returned by name(); it matches the operation name declared at the top of
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: com.apollographql.apollo.api.OperationName =
            object : com.apollographql.apollo.api.OperationName {
                override fun name(): String = "MyMatchesCarousel"
            }
    }
}
