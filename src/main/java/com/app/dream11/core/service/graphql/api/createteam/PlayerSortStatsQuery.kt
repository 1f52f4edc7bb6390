/*
 * Defines an Apollo GraphQL query that asks for one match's stat-filter data by site and match id,
 * and maps the JSON reply into a tree of immutable value classes. The query holds its two
 * variables and exposes them both as a name-to-value map and as an input marshaller. Parsing and
 * request-body composition are handed to Apollo's internal helpers. A parse starts at Data.invoke,
 * goes down through Match and Stats into the StatInfo and Stat lists, and Stat in turn reads its
 * own Stat1 list. Each class reads its fields in the order of its private RESPONSE_FIELDS array
 * and can write itself back through marshaller(). Two private decoding helpers build some argument
 * and message strings; they share state with helper objects and lock on those objects' locks.
 */
package com.app.dream11.core.service.graphql.api.createteam

import android.graphics.Color
import android.text.AndroidCharacter
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import okio.ByteString
import okio.BufferedSource as ByteSource
import okio.Buffer as DataBuffer
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as FieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader as FieldReader
import com.apollographql.apollo.api.Operation as GraphOperation
import com.apollographql.apollo.api.internal.InputFieldMarshaller as InputMarshaller
import o.NullChecks
import com.apollographql.apollo.api.OperationName as OperationNameProvider
import com.apollographql.apollo.api.Response as OperationResponse
import vendor.PairDecodeState
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as QueryCompactor
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseMapper
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.ScalarTypeAdapters as ScalarAdapters
import o.StringDecodeState

/**
 * Query whose equality, hashing, toString and copy cover only site and matchId, so two instances
 * with the same pair compare equal even though each has its own variables object.
 */
class PlayerSortStatsQuery(site: String, matchId: Int) : Query<PlayerSortStatsQuery.Data, PlayerSortStatsQuery.Data, GraphOperation.Variables> {

    /**
     * Sent as the non-null String variable $site declared in QUERY_DOCUMENT.
     */
    val site: String

    /**
     * Sent as the non-null Int variable $matchId, which the query passes to match as its id
     * argument.
     */
    val matchId: Int

    @Transient
    private val variables: GraphOperation.Variables = object : GraphOperation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps insertion order, so iterating the map yields site before
            // matchId.
            val map = LinkedHashMap<String, Any?>()
            map["site"] = this@PlayerSortStatsQuery.site
            // Boxes the Int so it fits the Any? value type of the map.
            map["matchId"] = java.lang.Integer.valueOf(this@PlayerSortStatsQuery.matchId)
            return map
        }

        override fun marshaller(): InputMarshaller {
            // The names written here must match the $site and $matchId variables declared in the
            // query text, or the server will not bind them.
            return InputMarshaller { writer ->
                writer.writeString("site", this@PlayerSortStatsQuery.site)
                writer.writeInt("matchId", this@PlayerSortStatsQuery.matchId)
            }
        }
    }

    /**
     * Runs after the variables initializer, but that object reads site and matchId only when its
     * methods are called, so it never sees them unassigned.
     */
    init {
        this.site = site
        this.matchId = matchId
    }

    /**
     * The data type and the wrapped type are both Data, so the parsed result passes through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): GraphOperation.Variables {
        return variables
    }

    override fun name(): OperationNameProvider {
        return OPERATION_NAME
    }

    /**
     * Data.invoke is the root of the parse chain that builds Match, Stats and the nested lists.
     */
    override fun responseFieldMapper(): ResponseMapper<Data> {
        return ResponseMapper { reader -> Data.invoke(reader) }
    }

    @Throws(IOException::class)
    override fun parse(
        source: ByteSource,
        scalarTypeAdapters: ScalarAdapters
    ): OperationResponse<Data> {
        // Passes the source and an interned message from decodeString to
        // NullChecks.checkParameter. SimpleOperationResponseParser then reads the JSON with this
        // operation's field mapper and the given scalar adapters.
        NullChecks.checkParameter(source, decodeString(null, Color.argb(0, 0, 0, 0) + 127, null, byteArrayOf()).intern())
        return ResponseParser.parse(source!!, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarAdapters
    ): OperationResponse<Data> {
        // Copies the ByteString into a fresh okio Buffer so that the BufferedSource overload does
        // the actual parsing.
        return parse(DataBuffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: ByteSource): OperationResponse<Data> {
        // The sign of this packed group position, folded to -1, 0 or 1 and then raised by 127,
        // becomes the key argument for decodeString.
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        NullChecks.checkParameter(
            source,
            decodeString(null, (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 127, null, byteArrayOf()).intern()
        )
        // Delegates with the default scalar adapters, so the source goes through the two-argument
        // overload and its check as well.
        return parse(
            source,
            ScalarAdapters.DEFAULT
        )
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): OperationResponse<Data> {
        // Takes the ByteString path with default adapters, which ends in the BufferedSource
        // overload.
        return parse(
            byteString,
            ScalarAdapters.DEFAULT
        )
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarAdapters): ByteString {
        // With autoPersistQueries false and withQueryDocument true, the body carries the full
        // query text and asks for no automatic persisted query.
        return RequestBodyComposer.compose(
            this,
            false,
            true,
            scalarTypeAdapters
        )
    }

    override fun composeRequestBody(): ByteString {
        // Same flags as the overload above, using the default scalar adapters.
        return RequestBodyComposer.compose(
            this,
            false,
            true,
            ScalarAdapters.DEFAULT
        )
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarAdapters
    ): ByteString {
        // Lets the caller choose both persisted-query flags; the other two overloads fix them at
        // false and true.
        return RequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * Destructuring order is site, then matchId, matching the constructor.
     */
    operator fun component1(): String {
        return site
    }

    operator fun component2(): Int {
        return matchId
    }

    /**
     * Builds a new query, so the copy also gets its own variables object.
     */
    fun copy(site: String = this.site, matchId: Int = this.matchId): PlayerSortStatsQuery {
        return PlayerSortStatsQuery(site, matchId)
    }

    override fun toString(): String {
        return "PlayerSortStatsQuery(site=" + site + ", matchId=" + matchId + ")"
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals. For example, matchId 5 gives site.hashCode() * 31 +
        // 5, because Integer.hashCode(5) is 5.
        return site.hashCode() * 31 + Integer.hashCode(matchId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PlayerSortStatsQuery) {
            return false
        }
        // Compares site first and checks matchId only when the sites are equal.
        return if (site != other.site) {
            false
        } else matchId == other.matchId
    }

    /**
     * Root of the response. match is nullable because its ResponseField is declared optional, so a
     * null match from the server still parses.
     */
    class Data(match: Match?) : GraphOperation.Data {
        val match: Match?

        operator fun component1(): Match? {
            return match
        }

        fun copy(match: Match? = this.match): Data {
            return Data(match)
        }

        override fun toString(): String {
            return "Data(match=" + match + ")"
        }

        override fun hashCode(): Int {
            // An absent match hashes to 0, so every Data(null) hashes alike.
            return if (match == null) 0 else match.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            val data: Data = other
            return match == data.match
        }

        override fun marshaller(): FieldMarshaller {
            // When match is null, a null marshaller is passed, so the field is written as null
            // instead of an object.
            return FieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], match?.marshaller())
            }
        }

        init {
            this.match = match
        }

        companion object {
            /**
             * Substitution table read by decodePairs; it is filled only by initPairCipher.
             */
            private var pairTable: CharArray = charArrayOf()

            /**
             * Side length of the square table: a char code splits into row = code / divisor and
             * column = code % divisor.
             */
            private var pairDivisor: Char = '\u0000'

            /**
             * Companion initializers run in textual order, so this block sets pairTable and
             * pairDivisor before the RESPONSE_FIELDS initializer below calls decodePairs.
             */
            init {
                initPairCipher()
            }

            /**
             * A single object field, match, whose two arguments are bound to the query variables:
             * one under the key "site", and the other under a key built by decodePairs while the
             * class loads. The true flag marks the field optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "match",
                    "match",
                    mapOf(
                        "site" to mapOf("kind" to "Variable", "variableName" to "site"),
                        decodePairs(
                            50 - AndroidCharacter.getMirror('0').code,
                            (81 - (ViewConfiguration.getTapTimeout() shr 16)).toByte(),
                            charArrayOf()
                        ).intern() to mapOf("kind" to "Variable", "variableName" to "matchId")
                    ),
                    true,
                    null
                )
            )

            operator fun invoke(reader: FieldReader): Data {
                // Reads the match object with a nested reader handed to Match.invoke; an absent
                // match yields Data(null).
                val match: Match? = reader.readObject(RESPONSE_FIELDS[0]) { objectReader -> Match.invoke(objectReader) }
                return Data(match)
            }

            fun Mapper(): ResponseMapper<Data> {
                // Wraps invoke as a ResponseFieldMapper for callers that want a mapper instead of
                // calling invoke directly.
                return ResponseMapper { reader -> invoke(reader) }
            }

            private fun initPairCipher() {
                // Sets the divisor and the table together; decodePairs reads both under its lock.
                pairDivisor = '\u0002'
                pairTable = charArrayOf()
            }

            // Decodes the characters two at a time through a square substitution table, then unmasks every character
            private fun decodePairs(length: Int, key: Byte, chars: CharArray): String {
                // The loop keeps its index and per-pair values in PairDecodeState's shared fields,
                // so the lock stops two threads from overwriting each other's position.
                return synchronized(PairDecodeState.lock) {
                    val table = pairTable
                    val divisor = pairDivisor
                    val result = CharArray(length)
                    val pairedLength: Int
                    // An odd length leaves the last char without a partner, so it is only shifted
                    // back by key. For length 5, pairs 0-1 and 2-3 go through the table and index
                    // 4 is just shifted.
                    if (length % 2 != 0) {
                        pairedLength = length - 1
                        result[pairedLength] = (chars[pairedLength].code - key).toChar()
                    } else {
                        pairedLength = length
                    }
                    // With fewer than two paired chars, the table is never read.
                    if (pairedLength > 1) {
                        PairDecodeState.index = 0
                        while (PairDecodeState.index < pairedLength) {
                            PairDecodeState.first = chars[PairDecodeState.index]
                            PairDecodeState.second = chars[PairDecodeState.index + 1]
                            // Identical chars in a pair are not looked up; both are only shifted
                            // back by key.
                            if (PairDecodeState.first == PairDecodeState.second) {
                                result[PairDecodeState.index] = (PairDecodeState.first.code - key).toChar()
                                result[PairDecodeState.index + 1] = (PairDecodeState.second.code - key).toChar()
                            } else {
                                // Splits each char into a row and a column of the square. With
                                // divisor 2, code 3 gives row 1 and column 1.
                                PairDecodeState.firstRow = PairDecodeState.first.code / divisor.code
                                PairDecodeState.firstColumn = PairDecodeState.first.code % divisor.code
                                PairDecodeState.secondRow = PairDecodeState.second.code / divisor.code
                                PairDecodeState.secondColumn = PairDecodeState.second.code % divisor.code
                                // A shared column moves both rows back by one and wraps. Adding
                                // divisor - 1 before the modulo keeps the result non-negative:
                                // with divisor 2, row 0 becomes (0 + 1) % 2 = 1.
                                if (PairDecodeState.firstColumn == PairDecodeState.secondColumn) {
                                    PairDecodeState.firstRow = (PairDecodeState.firstRow + divisor.code - 1) % divisor.code
                                    PairDecodeState.secondRow = (PairDecodeState.secondRow + divisor.code - 1) % divisor.code
                                    val firstIndex = PairDecodeState.firstRow * divisor.code + PairDecodeState.firstColumn
                                    val secondIndex = PairDecodeState.secondRow * divisor.code + PairDecodeState.secondColumn
                                    result[PairDecodeState.index] = table[firstIndex]
                                    result[PairDecodeState.index + 1] = table[secondIndex]
                                } else if (PairDecodeState.firstRow == PairDecodeState.secondRow) {
                                    PairDecodeState.firstColumn = (PairDecodeState.firstColumn + divisor.code - 1) % divisor.code
                                    PairDecodeState.secondColumn = (PairDecodeState.secondColumn + divisor.code - 1) % divisor.code
                                    val firstIndex = PairDecodeState.firstRow * divisor.code + PairDecodeState.firstColumn
                                    val secondIndex = PairDecodeState.secondRow * divisor.code + PairDecodeState.secondColumn
                                    result[PairDecodeState.index] = table[firstIndex]
                                    result[PairDecodeState.index + 1] = table[secondIndex]
                                } else {
                                    val firstIndex = PairDecodeState.firstRow * divisor.code + PairDecodeState.secondColumn
                                    val secondIndex = PairDecodeState.secondRow * divisor.code + PairDecodeState.firstColumn
                                    result[PairDecodeState.index] = table[firstIndex]
                                    result[PairDecodeState.index + 1] = table[secondIndex]
                                }
                            }
                            // Steps by two because each iteration fills a whole pair.
                            PairDecodeState.index += 2
                        }
                    }
                    // The mask is applied after the lookups and also covers the unpaired odd tail,
                    // so table entries and shifted chars both hold masked values.
                    for (i in 0 until length) {
                        result[i] = (result[i].code xor 0x359a).toChar()
                    }
                    String(result)
                }
            }
        }
    }

    /**
     * __typename defaults to "Match", while stats must always be supplied and is never null.
     */
    class Match(__typename: String = "Match", stats: Stats) {
        val __typename: String
        val stats: Stats

        operator fun component1(): String {
            return __typename
        }

        operator fun component2(): Stats {
            return stats
        }

        fun copy(__typename: String = this.__typename, stats: Stats = this.stats): Match {
            return Match(__typename, stats)
        }

        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("Match(__typename=")
            sb.append(__typename)
            sb.append(", stats=")
            sb.append(stats)
            sb.append(")")
            return sb.toString()
        }

        override fun hashCode(): Int {
            // Combines __typename and stats with the usual factor of 31, consistent with equals.
            return __typename.hashCode() * 31 + stats.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Match) {
                return false
            }
            val match: Match = other
            return if (__typename != match.__typename) {
                false
            } else stats == match.stats
        }

        fun marshaller(): FieldMarshaller {
            // Writes fields in the same order and with the same ResponseField entries that invoke
            // reads.
            return FieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], stats.marshaller())
            }
        }

        init {
            this.__typename = __typename
            this.stats = stats
        }

        companion object {
            /**
             * Both fields are declared non-optional, which is what the non-null assertions in
             * invoke rely on.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("stats", "stats", null, false, null)
            )

            operator fun invoke(reader: FieldReader): Match {
                // The !! assertions throw NullPointerException if the reply lacks __typename or
                // stats, instead of building a Match with missing data.
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val stats: Stats = reader.readObject(RESPONSE_FIELDS[1]) { objectReader -> Stats.invoke(objectReader) }!!
                return Match(__typename, stats)
            }

            fun Mapper(): ResponseMapper<Match> {
                return ResponseMapper { reader -> invoke(reader) }
            }
        }
    }

    /**
     * statFilterEnabled is required; both lists may be null when the server omits them.
     */
    class Stats(
        __typename: String = "MatchStatsFilter",
        statFilterEnabled: Boolean,
        statInfo: List<StatInfo>?,
        stats: List<Stat>?
    ) {
        val __typename: String
        val statFilterEnabled: Boolean
        val statInfo: List<StatInfo>?
        val stats: List<Stat>?

        operator fun component1(): String {
            return __typename
        }

        operator fun component2(): Boolean {
            return statFilterEnabled
        }

        operator fun component3(): List<StatInfo>? {
            return statInfo
        }

        operator fun component4(): List<Stat>? {
            return stats
        }

        fun copy(
            __typename: String = this.__typename,
            statFilterEnabled: Boolean = this.statFilterEnabled,
            statInfo: List<StatInfo>? = this.statInfo,
            stats: List<Stat>? = this.stats
        ): Stats {
            return Stats(__typename, statFilterEnabled, statInfo, stats)
        }

        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("Stats(__typename=")
            sb.append(__typename)
            sb.append(", statFilterEnabled=")
            sb.append(statFilterEnabled)
            sb.append(", statInfo=")
            sb.append(statInfo)
            sb.append(", stats=")
            sb.append(stats)
            sb.append(")")
            return sb.toString()
        }

        override fun hashCode(): Int {
            // Folds the four fields with factor 31. The boolean adds 1 or 0, and a null list adds
            // 0, so a missing list and any list whose hashCode is 0 hash alike.
            return (
                    31 * (
                            31 * (
                                    31 * __typename.hashCode() + (if (statFilterEnabled) 1 else 0)
                                    ) + (if (statInfo == null) 0 else statInfo.hashCode())
                            ) + (if (stats == null) 0 else stats.hashCode())
                    )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Stats) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (statFilterEnabled != other.statFilterEnabled) {
                return false
            }
            if (statInfo != other.statInfo) {
                return false
            }
            return stats == other.stats
        }

        fun marshaller(): FieldMarshaller {
            return FieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], statFilterEnabled)
                // A null list is written as a null field; otherwise each element writes itself
                // through its own marshaller.
                writer.writeList(RESPONSE_FIELDS[2], statInfo) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
                writer.writeList(RESPONSE_FIELDS[3], stats) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
            }
        }

        init {
            this.__typename = __typename
            this.statFilterEnabled = statFilterEnabled
            this.statInfo = statInfo
            this.stats = stats
        }

        companion object {
            /**
             * The two list fields are declared optional, matching the nullable properties.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("statFilterEnabled", "statFilterEnabled", null, false, null),
                ResponseField.forList("statInfo", "statInfo", null, true, null),
                ResponseField.forList("stats", "stats", null, true, null)
            )

            operator fun invoke(reader: FieldReader): Stats {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                // Throws if statFilterEnabled is missing, since the field is declared required.
                val booleanValue: Boolean = reader.readBoolean(RESPONSE_FIELDS[1])!!
                // readList returns null when the field is absent. map { it!! } then turns
                // List<StatInfo?> into a non-null list and throws on any null element.
                val statInfoList: List<StatInfo>? = reader.readList(RESPONSE_FIELDS[2]) { listItemReader ->
                    listItemReader.readObject { objectReader -> StatInfo.invoke(objectReader) }
                }?.map { it!! }
                // Same pattern for the per-player entries: a null list stays null, but a null
                // element throws.
                val statList: List<Stat>? = reader.readList(RESPONSE_FIELDS[3]) { listItemReader ->
                    listItemReader.readObject { objectReader -> Stat.invoke(objectReader) }
                }?.map { it!! }
                return Stats(__typename, booleanValue, statInfoList, statList)
            }

            fun Mapper(): ResponseMapper<Stats> {
                return ResponseMapper { reader -> invoke(reader) }
            }
        }
    }

    /**
     * One player's entry: playerId is required, and its nested Stat1 list may be absent.
     */
    class Stat(
        __typename: String = "PlayerStatsFilter",
        playerId: String,
        stats: List<Stat1>?
    ) {
        val __typename: String
        val playerId: String
        val stats: List<Stat1>?

        operator fun component1(): String {
            return __typename
        }

        operator fun component2(): String {
            return playerId
        }

        operator fun component3(): List<Stat1>? {
            return stats
        }

        fun copy(
            __typename: String = this.__typename,
            playerId: String = this.playerId,
            stats: List<Stat1>? = this.stats
        ): Stat {
            return Stat(__typename, playerId, stats)
        }

        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("Stat(__typename=")
            sb.append(__typename)
            sb.append(", playerId=")
            sb.append(playerId)
            sb.append(", stats=")
            sb.append(stats)
            sb.append(")")
            return sb.toString()
        }

        override fun hashCode(): Int {
            val result: Int = __typename.hashCode()
            val result1: Int = playerId.hashCode()
            // Hash is (typename * 31 + playerId) * 31 + list hash, with 0 when the list is null.
            return (result * 31 + result1) * 31 + (if (stats == null) 0 else stats.hashCode())
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Stat) {
                return false
            }
            val stat: Stat = other
            if (__typename != stat.__typename) {
                return false
            }
            return if (playerId != stat.playerId) {
                false
            } else stats == stat.stats
        }

        fun marshaller(): FieldMarshaller {
            // Writes fields in RESPONSE_FIELDS order; a null stats list is written as null.
            return FieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], playerId)
                writer.writeList(RESPONSE_FIELDS[2], stats) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
            }
        }

        init {
            this.__typename = __typename
            this.playerId = playerId
            this.stats = stats
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("playerId", "playerId", null, false, null),
                ResponseField.forList("stats", "stats", null, true, null)
            )

            operator fun invoke(reader: FieldReader): Stat {
                // Both strings are required, and a missing one throws through the !! assertion.
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val playerId: String = reader.readString(RESPONSE_FIELDS[1])!!
                // A null list is kept as null, while a null element inside it throws.
                val statList: List<Stat1>? = reader.readList(RESPONSE_FIELDS[2]) { listItemReader ->
                    listItemReader.readObject { objectReader -> Stat1.invoke(objectReader) }
                }?.map { it!! }
                return Stat(__typename, playerId, statList)
            }

            fun Mapper(): ResponseMapper<Stat> {
                return ResponseMapper { reader -> invoke(reader) }
            }
        }
    }

    /**
     * One stat entry whose value is always carried as a String, whatever kind of number it may
     * stand for.
     */
    class Stat1(
        __typename: String = "StatsFilter",
        statType: String,
        value: String
    ) {
        val __typename: String
        val statType: String
        val value: String

        operator fun component1(): String {
            return __typename
        }

        operator fun component2(): String {
            return statType
        }

        operator fun component3(): String {
            return value
        }

        fun copy(
            __typename: String = this.__typename,
            statType: String = this.statType,
            value: String = this.value
        ): Stat1 {
            return Stat1(__typename, statType, value)
        }

        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("Stat1(__typename=")
            sb.append(__typename)
            sb.append(", statType=")
            sb.append(statType)
            sb.append(", value=")
            sb.append(value)
            sb.append(")")
            return sb.toString()
        }

        override fun hashCode(): Int {
            // Chains the three strings with factor 31, the same fields equals compares.
            return 31 * (__typename.hashCode() * 31 + statType.hashCode()) + value.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Stat1) {
                return false
            }
            val stat: Stat1 = other
            // Compares __typename, then statType, then value, stopping at the first difference.
            return if (__typename != stat.__typename) {
                false
            } else if (statType != stat.statType) {
                false
            } else value == stat.value
        }

        fun marshaller(): FieldMarshaller {
            return FieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], statType)
                writer.writeString(RESPONSE_FIELDS[2], value)
            }
        }

        init {
            this.__typename = __typename
            this.statType = statType
            this.value = value
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("statType", "statType", null, false, null),
                ResponseField.forString("value", "value", null, false, null)
            )

            operator fun invoke(reader: FieldReader): Stat1 {
                // All three fields are required, so a missing one throws before the object is
                // built.
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val statType: String = reader.readString(RESPONSE_FIELDS[1])!!
                val value: String = reader.readString(RESPONSE_FIELDS[2])!!
                return Stat1(__typename, statType, value)
            }

            fun Mapper(): ResponseMapper<Stat1> {
                return ResponseMapper { reader -> invoke(reader) }
            }
        }
    }

    /**
     * The constructor takes statLevel, shortDisplayName, displayName, statType, while the
     * properties are declared in a different order. component1 to component5 and copy follow the
     * constructor, so destructuring yields __typename, statLevel, shortDisplayName, displayName,
     * statType.
     */
    class StatInfo(
        __typename: String = "MatchStatInfo",
        statLevel: String,
        shortDisplayName: String,
        displayName: String,
        statType: String
    ) {
        val __typename: String
        val displayName: String
        val shortDisplayName: String
        val statLevel: String
        val statType: String

        operator fun component1(): String {
            return __typename
        }

        operator fun component2(): String {
            return statLevel
        }

        operator fun component3(): String {
            return shortDisplayName
        }

        operator fun component4(): String {
            return displayName
        }

        operator fun component5(): String {
            return statType
        }

        fun copy(
            __typename: String = this.__typename,
            statLevel: String = this.statLevel,
            shortDisplayName: String = this.shortDisplayName,
            displayName: String = this.displayName,
            statType: String = this.statType
        ): StatInfo {
            return StatInfo(__typename, statLevel, shortDisplayName, displayName, statType)
        }

        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("StatInfo(__typename=")
            sb.append(__typename)
            sb.append(", statLevel=")
            sb.append(statLevel)
            sb.append(", shortDisplayName=")
            sb.append(shortDisplayName)
            sb.append(", displayName=")
            sb.append(displayName)
            sb.append(", statType=")
            sb.append(statType)
            sb.append(")")
            return sb.toString()
        }

        override fun hashCode(): Int {
            // Folds the five strings in constructor order with factor 31.
            return 31 * (
                    31 * (
                            31 * (
                                    __typename.hashCode() * 31 + statLevel.hashCode()
                                    ) + shortDisplayName.hashCode()
                            ) + displayName.hashCode()
                    ) + statType.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is StatInfo) {
                return false
            }
            val statInfo: StatInfo = other
            // Compares fields in constructor order and returns false at the first mismatch.
            return if (__typename != statInfo.__typename) {
                false
            } else if (statLevel != statInfo.statLevel) {
                false
            } else if (shortDisplayName != statInfo.shortDisplayName) {
                false
            } else if (displayName != statInfo.displayName) {
                false
            } else statType == statInfo.statType
        }

        fun marshaller(): FieldMarshaller {
            // Writes in RESPONSE_FIELDS order, which matches constructor order.
            return FieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], statLevel)
                writer.writeString(RESPONSE_FIELDS[2], shortDisplayName)
                writer.writeString(RESPONSE_FIELDS[3], displayName)
                writer.writeString(RESPONSE_FIELDS[4], statType)
            }
        }

        init {
            this.__typename = __typename
            this.statLevel = statLevel
            this.shortDisplayName = shortDisplayName
            this.displayName = displayName
            this.statType = statType
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("statLevel", "statLevel", null, false, null),
                ResponseField.forString("shortDisplayName", "shortDisplayName", null, false, null),
                ResponseField.forString("displayName", "displayName", null, false, null),
                ResponseField.forString("statType", "statType", null, false, null)
            )

            operator fun invoke(reader: FieldReader): StatInfo {
                // Each !! throws if the server omits that field, since all five are declared
                // required.
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val statLevel: String = reader.readString(RESPONSE_FIELDS[1])!!
                val shortDisplayName: String = reader.readString(RESPONSE_FIELDS[2])!!
                val displayName: String = reader.readString(RESPONSE_FIELDS[3])!!
                val statType: String = reader.readString(RESPONSE_FIELDS[4])!!
                // Arguments are passed by position, so they must follow constructor order rather
                // than property declaration order.
                return StatInfo(__typename, statLevel, shortDisplayName, displayName, statType)
            }

            fun Mapper(): ResponseMapper<StatInfo> {
                return ResponseMapper { reader -> invoke(reader) }
            }
        }
    }

    companion object {
        /**
         * Returned unchanged by operationId().
         */
        const val OPERATION_ID: String = ""

        /**
         * When set, decodeString reads its bytes argument and ignores the others.
         */
        private var isDecodeActive: Boolean = false

        /**
         * Selects the chars argument, but only when isDecodeActive is false.
         */
        private var decodeReady: Boolean = false

        /**
         * Subtracted from every char taken from decodeTable.
         */
        private var decodeKey: Int = 0

        private var decodeTable: CharArray = charArrayOf()

        /**
         * Runs when the companion is first initialized, so the flags, key and table are set before
         * any parse call reaches decodeString.
         */
        init {
            initCipher()
        }

        /**
         * Minified once and reused. Its selection set must stay in step with the response names in
         * every RESPONSE_FIELDS array, because the readers look fields up by those names.
         */
        private val QUERY_DOCUMENT: String = QueryCompactor.minify("query PlayerSortStatsQuery(\$site: String!, \$matchId: Int!) {\n  match(site: \$site, id: \$matchId) {\n    __typename\n    stats {\n      __typename\n      statFilterEnabled\n      statInfo {\n        __typename\n        statLevel\n        shortDisplayName\n        displayName\n        statType\n      }\n      stats {\n        __typename\n        playerId\n        stats {\n          __typename\n          statType\n          value\n        }\n      }\n    }\n  }\n}")

        /**
         * Fixed operation name reported to Apollo through name().
         */
        private val OPERATION_NAME: OperationNameProvider = object : OperationNameProvider {
            override fun name(): String {
                return "PlayerSortStatsQuery"
            }
        }

        /**
         * Public accessor for the private minified query text.
         */
        fun getQUERY_DOCUMENT(): String {
            return QUERY_DOCUMENT
        }

        /**
         * Public accessor for the private operation name object.
         */
        fun getOPERATION_NAME(): OperationNameProvider {
            return OPERATION_NAME
        }

        // Reads the source codes back to front, looks each up in the table and subtracts the key
        private fun decodeString(
            codes: IntArray?,
            key: Int,
            chars: CharArray?,
            bytes: ByteArray?
        ): String {
            // The loop index and length live in StringDecodeState's shared fields, hence the lock.
            // synchronized is inline, so the early returns below exit decodeString and still
            // release the monitor.
            return synchronized(StringDecodeState.lock) {
                val table = decodeTable
                val offset = decodeKey
                // Checked first, so when both flags are set only the bytes branch runs. The shown
                // callers pass a byte array and null for the other inputs, which the !! requires.
                if (isDecodeActive) {
                    StringDecodeState.length = bytes!!.size
                    val result = CharArray(StringDecodeState.length)
                    StringDecodeState.index = 0
                    while (StringDecodeState.index < StringDecodeState.length) {
                        // Reads bytes back to front and adds key to form the table index: for
                        // length 3, index 0 reads bytes[2].
                        result[StringDecodeState.index] =
                            table[bytes[StringDecodeState.length - 1 - StringDecodeState.index] + key] - offset
                        StringDecodeState.index++
                    }
                    return String(result)
                }
                // Reached only when isDecodeActive is false; here key is subtracted from each char
                // code.
                if (decodeReady) {
                    StringDecodeState.length = chars!!.size
                    val result = CharArray(StringDecodeState.length)
                    StringDecodeState.index = 0
                    while (StringDecodeState.index < StringDecodeState.length) {
                        result[StringDecodeState.index] =
                            table[chars[StringDecodeState.length - 1 - StringDecodeState.index].code - key] - offset
                        StringDecodeState.index++
                    }
                    return String(result)
                }
                // Last resort when neither flag is set; it needs a non-null codes array.
                StringDecodeState.length = codes!!.size
                val result = CharArray(StringDecodeState.length)
                StringDecodeState.index = 0
                while (StringDecodeState.index < StringDecodeState.length) {
                    result[StringDecodeState.index] =
                        table[codes[StringDecodeState.length - 1 - StringDecodeState.index] - key] - offset
                    StringDecodeState.index++
                }
                String(result)
            }
        }

        private fun initCipher() {
            // Both flags end up true, and nothing else shown changes them, so decodeString always
            // takes the bytes branch. decodeKey becomes the offset subtracted from each looked-up
            // char.
            decodeReady = true
            isDecodeActive = true
            decodeKey = 281
            decodeTable = charArrayOf()
        }
    }
}
