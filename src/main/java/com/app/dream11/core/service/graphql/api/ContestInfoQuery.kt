/*
 * Defines a GraphQL query that fetches one contest's details by site, match id and contest id,
 * along with typed classes for the response. The query object gives the Apollo runtime its
 * variables, the minified document text, the operation name and the operation id. Apollo uses
 * composeRequestBody to build the request and parse to turn a response into Data. Parsing runs
 * from Data.invoke through ContestInfo.invoke into the EntryFee, Tour, PrizeAmount and Match
 * readers, and each reads its fields in the order of its own RESPONSE_FIELDS array. Each
 * marshaller writes the same fields back through those arrays, so reader, writer and array must
 * stay aligned index for index.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.core.service.graphql.api.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * Holds the three required query arguments; because this is a data class, two queries with equal
 * site, matchId and id compare equal.
 */
data class ContestInfoQuery(val site: String, val matchId: Int, val id: String) : Query<ContestInfoQuery.Data, ContestInfoQuery.Data, Operation.Variables> {
    /**
     * Marked transient so Java serialization skips this derived holder; the values it exposes come
     * from the constructor properties.
     */
    @Transient
    private val variables: Operation.Variables =
            object : Operation.Variables() {
                // Keys must match the $site, $matchId and $id names declared in QUERY_DOCUMENT and
                // the variableName entries in Data.RESPONSE_FIELDS, so renaming only one side
                // breaks the lookup.
                override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
                    put("site", site)
                            put("matchId", matchId)
                            put("id", id)
                }

                // Writes the variables for the request body; id goes through the CustomType.ID
                // adapter because the document declares it as ID! rather than String!, even though
                // it is held as a String.
                override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
                    writer.writeString("site", site)
                            writer.writeInt("matchId", matchId)
                            writer.writeCustom("id", CustomType.ID, id)
                }

            }

    override fun variables(): Operation.Variables  = variables

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    /**
     * Apollo calls this with a reader positioned at the root data object, and the work is
     * delegated to the Data companion's invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data(reader)}

    @JvmOverloads
    @Throws(IOException::class)
    override fun parse(source: BufferedSource,scalarTypeAdapters: ScalarTypeAdapters = ScalarTypeAdapters.DEFAULT): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer so that the BufferedSource overload does the actual
     * parsing.
     */
    @JvmOverloads
    @Throws(IOException::class)
    override fun parse(byteString: ByteString,scalarTypeAdapters: ScalarTypeAdapters = ScalarTypeAdapters.DEFAULT): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, so the default body
     * carries the full document text rather than only the operation id.
     */
    @JvmOverloads
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters = ScalarTypeAdapters.DEFAULT): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    /**
     * Lets a caller choose persisted-query behaviour; when withQueryDocument is false, only
     * OPERATION_ID identifies the query in the body.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Data is both the raw and the wrapped type of this Query, so the parsed object is returned
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Root of the response; contestInfo is non-null here, so a response with a null or missing
     * contestInfo throws in invoke instead of producing a Data.
     */
    data class Data(
            val contestInfo: ContestInfo
    ) : Operation.Data{
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], contestInfo.marshaller())
        }
        companion object {
            /**
             * The argument map binds each contestInfo argument to a query variable by name, so the
             * values of site, matchId and id become part of how this field is identified.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("contestInfo", "contestInfo", mapOf(
                            "site" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "site"
                            ),
                            "matchId" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "matchId"
                            ),
                            "id" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "id"
                            )
                    ), false, null)
            )
            /**
             * The !! throws NullPointerException when readObject returns null for contestInfo.
             */
            operator fun invoke(reader: ResponseReader) : Data = Data(
                    contestInfo = reader.readObject<ContestInfo>(RESPONSE_FIELDS[0]) {
                        reader -> ContestInfo(reader)
                    }!!
            )
            /**
             * Gives the same mapping as invoke, wrapped as a ResponseFieldMapper for callers that
             * need that type.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> invoke(reader) }
        }

    }

    /**
     * The three nullable properties (id, parentLeagueId, prizeDistributionTemplateId) match the
     * true optional flag in RESPONSE_FIELDS; every other field is required and read with !!. The
     * __typename default applies only when the class is built by hand, because invoke always
     * passes the value it read.
     */
    data class ContestInfo(
            val __typename: String = "ContestInfo",
            val entryFee: EntryFee,
            val contestCategory: ContestCategory,
            val id: String?,
            val contestSize: Int,
            val contestType: String,
            val parentLeagueId: String?,
            val tour: Tour,
            val isMultipleEntry: Boolean,
            val prizeDistributionTemplateId: Int?,
            val numberOfWinners: Int,
            val prizeAmount: PrizeAmount,
            val match: Match,
            val isGuaranteed: Boolean
    ) {
        /**
         * Each write must use the same index as the matching entry in RESPONSE_FIELDS;
         * contestCategory is written as its rawValue string, which is the form invoke reads back.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], entryFee.marshaller())
            writer.writeString(RESPONSE_FIELDS[2], contestCategory.rawValue)
            // The cast is needed because writeCustom takes a CustomTypeField, and it holds because
            // indices 3 and 6 are both built with forCustomType.
            writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, id)
            writer.writeInt(RESPONSE_FIELDS[4], contestSize)
            writer.writeString(RESPONSE_FIELDS[5], contestType)
            writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, parentLeagueId)
            writer.writeObject(RESPONSE_FIELDS[7], tour.marshaller())
            writer.writeBoolean(RESPONSE_FIELDS[8], isMultipleEntry)
            // writeInt takes a nullable value here, so a missing template id is written as null
            // instead of failing.
            writer.writeInt(RESPONSE_FIELDS[9], prizeDistributionTemplateId)
            writer.writeInt(RESPONSE_FIELDS[10], numberOfWinners)
            writer.writeObject(RESPONSE_FIELDS[11], prizeAmount.marshaller())
            writer.writeObject(RESPONSE_FIELDS[12], match.marshaller())
            writer.writeBoolean(RESPONSE_FIELDS[13], isGuaranteed)
        }
        companion object {
            /**
             * This order sets the indices that both invoke and marshaller use; inserting a field
             * shifts every later index in both, for example putting one before tour moves tour
             * from 7 to 8.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("entryFee", "entryFee", null, false, null),
                    ResponseField.forEnum("contestCategory", "contestCategory", null, false, null),
                    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                    ResponseField.forInt("contestSize", "contestSize", null, false, null),
                    ResponseField.forString("contestType", "contestType", null, false, null),
                    ResponseField.forCustomType("parentLeagueId", "parentLeagueId", null, true, CustomType.ID, null),
                    ResponseField.forObject("tour", "tour", null, false, null),
                    ResponseField.forBoolean("isMultipleEntry", "isMultipleEntry", null, false, null),
                    ResponseField.forInt("prizeDistributionTemplateId", "prizeDistributionTemplateId", null, true, null),
                    ResponseField.forInt("numberOfWinners", "numberOfWinners", null, false, null),
                    ResponseField.forObject("prizeAmount", "prizeAmount", null, false, null),
                    ResponseField.forObject("match", "match", null, false, null),
                    ResponseField.forBoolean("isGuaranteed", "isGuaranteed", null, false, null)
            )
            /**
             * Fields are read in array order; contestCategory is converted from its raw string
             * through ContestCategory.safeValueOf, and each nested object is built by its own
             * companion invoke.
             */
            operator fun invoke(reader: ResponseReader) : ContestInfo = ContestInfo(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    entryFee = reader.readObject<EntryFee>(RESPONSE_FIELDS[1]) {
                        // This lambda parameter is a reader scoped to the nested entryFee object
                        // and shadows the outer reader.
                        reader -> EntryFee(reader)
                    }!!,
                    contestCategory = ContestCategory.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!),
                    id = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
                    contestSize = reader.readInt(RESPONSE_FIELDS[4])!!,
                    contestType = reader.readString(RESPONSE_FIELDS[5])!!,
                    parentLeagueId = reader.readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField),
                    tour = reader.readObject<Tour>(RESPONSE_FIELDS[7]) {
                        // The same nested-reader pattern builds Tour from the tour object.
                        reader -> Tour(reader)
                    }!!,
                    isMultipleEntry = reader.readBoolean(RESPONSE_FIELDS[8])!!,
                    prizeDistributionTemplateId = reader.readInt(RESPONSE_FIELDS[9]),
                    numberOfWinners = reader.readInt(RESPONSE_FIELDS[10])!!,
                    prizeAmount = reader.readObject<PrizeAmount>(RESPONSE_FIELDS[11]) {
                        // The prizeAmount object is read through PrizeAmount, not EntryFee, even
                        // though both have the same fields.
                        reader -> PrizeAmount(reader)
                    }!!,
                    match = reader.readObject<Match>(RESPONSE_FIELDS[12]) {
                        // The match object is read through Match, whose id is a plain Int.
                        reader -> Match(reader)
                    }!!,
                    isGuaranteed = reader.readBoolean(RESPONSE_FIELDS[13])!!
            )
            /**
             * Gives the same mapping as invoke, wrapped as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<ContestInfo> = ResponseFieldMapper { reader -> invoke(reader) }
        }

    }

    /**
     * EntryFee and PrizeAmount have identical shapes and the same Currency typename default, but
     * there is one class per selection in the query.
     */
    data class EntryFee(
            val __typename: String = "Currency",
            val amount: Double
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // amount is a required Double, so a null amount makes invoke throw through its !!.
            writer.writeDouble(RESPONSE_FIELDS[1], amount)
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forDouble("amount", "amount", null, false, null)
            )
            /**
             * Reads __typename and amount in array order; both must be present.
             */
            operator fun invoke(reader: ResponseReader) : EntryFee = EntryFee(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    amount = reader.readDouble(RESPONSE_FIELDS[1])!!
            )
            fun Mapper(): ResponseFieldMapper<EntryFee> = ResponseFieldMapper { reader -> invoke(reader) }
        }

    }

    /**
     * Match keeps its id as a non-null Int, while ContestInfo keeps its own id as a nullable
     * String read through the ID custom type.
     */
    data class Match(
            val __typename: String = "Match",
            val id: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("id", "id", null, false, null)
            )
            /**
             * Both fields are required, so a match object without an id makes parsing throw.
             */
            operator fun invoke(reader: ResponseReader) : Match = Match(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!
            )
            fun Mapper(): ResponseFieldMapper<Match> = ResponseFieldMapper { reader -> invoke(reader) }
        }

    }

    /**
     * Built from the prizeAmount selection and parsed the same way as EntryFee.
     */
    data class PrizeAmount(
            val __typename: String = "Currency",
            val amount: Double
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeDouble(RESPONSE_FIELDS[1], amount)
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forDouble("amount", "amount", null, false, null)
            )
            /**
             * Reads __typename and amount in array order; a null amount throws.
             */
            operator fun invoke(reader: ResponseReader) : PrizeAmount = PrizeAmount(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    amount = reader.readDouble(RESPONSE_FIELDS[1])!!
            )
            fun Mapper(): ResponseFieldMapper<PrizeAmount> = ResponseFieldMapper { reader -> invoke(reader) }
        }

    }

    /**
     * Tour has the same shape as Match, an Int id plus its typename.
     */
    data class Tour(
            val __typename: String = "Tour",
            val id: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("id", "id", null, false, null)
            )
            /**
             * Both fields are required; a null id throws NullPointerException through !!.
             */
            operator fun invoke(reader: ResponseReader) : Tour = Tour(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!
            )
            fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper { reader -> invoke(reader) }
        }

    }

    companion object {
        /**
         * Each dollar sign is written as ${"$"} so Kotlin does not treat $site, $matchId and $id
         * as string templates, and minify removes the layout whitespace before the text is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query ContestInfo(${"$"}site: String!, ${"$"}matchId: Int!, ${"$"}id: ID!) {\n" +
                "  contestInfo(site: ${"$"}site, matchId: ${"$"}matchId, id: ${"$"}id) {\n" +
                "    __typename\n" +
                "    entryFee {\n" +
                "      __typename\n" +
                "      amount\n" +
                "    }\n" +
                "    contestCategory\n" +
                "    id\n" +
                "    contestSize\n" +
                "    contestType\n" +
                "    parentLeagueId\n" +
                "    tour {\n" +
                "      __typename\n" +
                "      id\n" +
                "    }\n" +
                "    isMultipleEntry\n" +
                "    prizeDistributionTemplateId\n" +
                "    numberOfWinners\n" +
                "    prizeAmount {\n" +
                "      __typename\n" +
                "      amount\n" +
                "    }\n" +
                "    match {\n" +
                "      __typename\n" +
                "      id\n" +
                "    }\n" +
                "    isGuaranteed\n" +
                "  }\n" +
                "}")
        /**
         * Returned by operationId() as this operation's identifier; it is a fixed constant, so it
         * is not recomputed when QUERY_DOCUMENT is edited.
         */
        const val OPERATION_ID: String = "6387ed57a4d52ce3e96bdd606b44dde31a555a31877ca1b3d0e54645ddfa5f4a"
        /**
         * The returned name matches the operation name ContestInfo declared at the start of
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName{
            override fun name(): String = "ContestInfo"
        }

    }
}
