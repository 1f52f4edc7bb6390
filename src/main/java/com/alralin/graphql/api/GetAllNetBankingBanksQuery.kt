/*
 * Describes one GraphQL query that asks for the server field netbankingBanks twice under two
 * aliases, popularBanks with bankType POPULAR and otherBanks with bankType OTHERS, both with
 * version V2 and the same five variables. A caller builds the query from four required strings and
 * an optional base64Request. The private variables object turns these into a map and an input
 * marshaller, and composeRequestBody serializes them with the query text. Each parse overload
 * sends the response through Apollo's SimpleOperationResponseParser, which reads Data, then
 * PopularBank or OtherBank, then Artwork or Artwork1, always by position in each type's
 * RESPONSE_FIELDS array. The marshallers go the other way and write the same fields in the same
 * order.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.BankType
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * The four strings are required and non-null. base64Request defaults to Input.absent(), which
 * leaves it out of the variables entirely. An Input that is defined with a null value is still
 * written.
 */
data class GetAllNetBankingBanksQuery(
    val merchantKey: String,
    val accountKey: String,
    val customerId: String,
    val checksum: String,
    val base64Request: Input<String> = Input.absent()
) : Query<GetAllNetBankingBanksQuery.Data, GetAllNetBankingBanksQuery.Data, Operation.Variables> {

    /**
     * Returns the shared constant, so every instance sends the same text whatever its variable
     * values.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data serves as both the raw and the wrapped data type, so no conversion is needed and null
     * passes through unchanged.
     */
    override fun wrapData(
        data: GetAllNetBankingBanksQuery.Data?
    ): GetAllNetBankingBanksQuery.Data? = data

    /**
     * Returns the one object built when the query is created. It reads the val properties on each
     * call, so it always matches them.
     */
    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    /**
     * Builds a new anonymous mapper on each call. Data.invoke is the root of the read, and nested
     * types are reached from there.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object :
        ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data = Data.invoke(reader)
    }

    /**
     * Passes this operation to the parser so that its field mapper and variables are used to
     * resolve the response.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(
            source,
            this,
            scalarTypeAdapters
        )

    /**
     * Wraps the bytes in a fresh okio Buffer and hands off to the BufferedSource overload, so both
     * paths parse the same way.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses Apollo's default scalar adapters. No custom scalars are needed here because every field
     * is a String, Boolean, enum or object.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Adds the default adapters, then goes through the ByteString path above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The positional false and true mean no automatic persisted query and include the query
     * document, the same order as the named overload below.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            this,
            false,
            true,
            scalarTypeAdapters
        )

    /**
     * Same body as the adapter overload above, with the default adapters.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Forwards the flags unchanged. With withQueryDocument set to false, the body leaves out
     * QUERY_DOCUMENT and relies on the operation id.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Holds both aliased lists. invoke guarantees that neither list nor any element is null, so an
     * empty result appears as an empty list.
     */
    data class Data(
        val popularBanks: List<PopularBank>,
        val otherBanks: List<OtherBank>
    ) : Operation.Data {

        // Writes popularBanks first and then otherBanks, using the descriptors that reading uses.
        // The output keys are therefore the alias names.
        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeList(
                    RESPONSE_FIELDS[0],
                    popularBanks
                ) { value, listItemWriter ->
                    if (value != null) {
                        // Each bank writes itself as a nested object through its own marshaller,
                        // keeping list order.
                        for (value_ in value) {
                            listItemWriter.writeObject(value_.marshaller())
                        }
                    }
                }
                // Same element-by-element writing for the second alias, with OtherBank's
                // marshaller.
                writer.writeList(RESPONSE_FIELDS[1], otherBanks) { value, listItemWriter ->
                    if (value != null) {
                        for (value_ in value) {
                            listItemWriter.writeObject(value_.marshaller())
                        }
                    }
                }
            }

        companion object {
            /**
             * Both descriptors point at the same server field and differ only in response name and
             * the literal bankType. The "Variable" entries refer to keys in the variables map and
             * are resolved at run time. The false marks each list as not optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forList(
                        "popularBanks",
                        "netbankingBanks",
                        mapOf<String, Any>(
                            "merchantKey" to mapOf<String, Any>(
                                "kind" to "Variable",
                                "variableName" to "merchantKey"
                            ),
                            "accountKey" to mapOf<String, Any>(
                                "kind" to "Variable",
                                "variableName" to "accountKey"
                            ),
                            "customerId" to mapOf<String, Any>(
                                "kind" to "Variable",
                                "variableName" to "customerId"
                            ),
                            "checksum" to mapOf<String, Any>(
                                "kind" to "Variable",
                                "variableName" to "checksum"
                            ),
                            "base64Request" to mapOf<String, Any>(
                                "kind" to "Variable",
                                "variableName" to "base64Request"
                            ),
                            "bankType" to "POPULAR",
                            "version" to "V2"
                        ),
                        false,
                        null
                    ),
                    ResponseField.forList(
                        "otherBanks",
                        "netbankingBanks",
                        mapOf<String, Any>(
                            "merchantKey" to mapOf<String, Any>(
                                "kind" to "Variable",
                                "variableName" to "merchantKey"
                            ),
                            "accountKey" to mapOf<String, Any>(
                                "kind" to "Variable",
                                "variableName" to "accountKey"
                            ),
                            "customerId" to mapOf<String, Any>(
                                "kind" to "Variable",
                                "variableName" to "customerId"
                            ),
                            "checksum" to mapOf<String, Any>(
                                "kind" to "Variable",
                                "variableName" to "checksum"
                            ),
                            "base64Request" to mapOf<String, Any>(
                                "kind" to "Variable",
                                "variableName" to "base64Request"
                            ),
                            "bankType" to "OTHERS",
                            "version" to "V2"
                        ),
                        false,
                        null
                    )
                )

            /**
             * The !! throws NullPointerException if either list is missing or null, and map { it!!
             * } throws if any element is null. For example, a response with otherBanks set to []
             * gives an empty list, but [null] fails.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                Data(
                    popularBanks = readList<PopularBank>(RESPONSE_FIELDS[0]) { listItemReader ->
                        listItemReader.readObject<PopularBank> { reader ->
                            PopularBank.invoke(
                                reader
                            )
                        }
                    }!!.map { it!! },
                    otherBanks = readList<OtherBank>(RESPONSE_FIELDS[1]) { listItemReader ->
                        listItemReader.readObject<OtherBank> { reader -> OtherBank.invoke(reader) }
                    }!!.map { it!! }
                )
            }
        }
    }

    /**
     * One entry of the popular list. The first four properties are required and the last four are
     * nullable, matching the optional flags in RESPONSE_FIELDS.
     */
    data class PopularBank(
        val __typename: String,
        val name: String,
        val code: String,
        val bankType: BankType,
        val artwork: Artwork?,
        val errorMessage: String?,
        val isAvailable: Boolean?,
        val promotionText: String?
    ) {
        /**
         * The enum is written as its rawValue string. artwork writes null when absent.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], name)
                writer.writeString(RESPONSE_FIELDS[2], code)
                writer.writeString(RESPONSE_FIELDS[3], bankType.rawValue)
                writer.writeObject(RESPONSE_FIELDS[4], artwork?.marshaller())
                writer.writeString(RESPONSE_FIELDS[5], errorMessage)
                writer.writeBoolean(RESPONSE_FIELDS[6], isAvailable)
                writer.writeString(RESPONSE_FIELDS[7], promotionText)
            }

        companion object {
            /**
             * The order here must match the index used by both invoke and marshaller. Reordering
             * one array without the others mixes up fields.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forString("code", "code", null, false, null),
                    ResponseField.forEnum("bankType", "bankType", null, false, null),
                    ResponseField.forObject("artwork", "artwork", null, true, null),
                    ResponseField.forString("errorMessage", "errorMessage", null, true, null),
                    ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
                    ResponseField.forString("promotionText", "promotionText", null, true, null)
                )

            /**
             * Each required read uses !!, so a missing __typename, name, code or bankType throws.
             * bankType is read as a string and converted by BankType.safeValueOf. artwork is null
             * when the response has no object.
             */
            operator fun invoke(reader: ResponseReader): PopularBank = reader.run {
                PopularBank(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    name = readString(RESPONSE_FIELDS[1])!!,
                    code = readString(RESPONSE_FIELDS[2])!!,
                    bankType = BankType.safeValueOf(readString(RESPONSE_FIELDS[3])!!),
                    artwork = readObject<Artwork>(RESPONSE_FIELDS[4]) { reader -> Artwork.invoke(reader) },
                    errorMessage = readString(RESPONSE_FIELDS[5]),
                    isAvailable = readBoolean(RESPONSE_FIELDS[6]),
                    promotionText = readString(RESPONSE_FIELDS[7])
                )
            }
        }
    }

    /**
     * Nested artwork object for a popular bank. Both strings are required.
     */
    data class Artwork(
        val __typename: String,
        val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], src)
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("src", "src", null, false, null)
                )

            /**
             * A missing __typename or src throws NullPointerException through the !!.
             */
            operator fun invoke(reader: ResponseReader): Artwork = reader.run {
                Artwork(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    src = readString(RESPONSE_FIELDS[1])!!
                )
            }
        }
    }

    /**
     * Has the same fields and descriptors as PopularBank but refers to Artwork1. The two lists'
     * items are therefore separate types, and one cannot be passed where the other is expected.
     */
    data class OtherBank(
        val __typename: String,
        val name: String,
        val code: String,
        val bankType: BankType,
        val artwork: Artwork1?,
        val errorMessage: String?,
        val isAvailable: Boolean?,
        val promotionText: String?
    ) {
        /**
         * Same write order and enum handling as PopularBank's marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], name)
                writer.writeString(RESPONSE_FIELDS[2], code)
                writer.writeString(RESPONSE_FIELDS[3], bankType.rawValue)
                writer.writeObject(RESPONSE_FIELDS[4], artwork?.marshaller())
                writer.writeString(RESPONSE_FIELDS[5], errorMessage)
                writer.writeBoolean(RESPONSE_FIELDS[6], isAvailable)
                writer.writeString(RESPONSE_FIELDS[7], promotionText)
            }

        companion object {
            /**
             * Must stay index-aligned with invoke and marshaller below, just as in PopularBank.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forString("code", "code", null, false, null),
                    ResponseField.forEnum("bankType", "bankType", null, false, null),
                    ResponseField.forObject("artwork", "artwork", null, true, null),
                    ResponseField.forString("errorMessage", "errorMessage", null, true, null),
                    ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
                    ResponseField.forString("promotionText", "promotionText", null, true, null)
                )

            /**
             * Same required and nullable rules as PopularBank.invoke. The nested object is built
             * as Artwork1 instead of Artwork.
             */
            operator fun invoke(reader: ResponseReader): OtherBank = reader.run {
                OtherBank(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    name = readString(RESPONSE_FIELDS[1])!!,
                    code = readString(RESPONSE_FIELDS[2])!!,
                    bankType = BankType.safeValueOf(readString(RESPONSE_FIELDS[3])!!),
                    artwork = readObject<Artwork1>(RESPONSE_FIELDS[4]) { reader ->
                        Artwork1.invoke(
                            reader
                        )
                    },
                    errorMessage = readString(RESPONSE_FIELDS[5]),
                    isAvailable = readBoolean(RESPONSE_FIELDS[6]),
                    promotionText = readString(RESPONSE_FIELDS[7])
                )
            }
        }
    }

    /**
     * Same two required strings as Artwork, used only under OtherBank.
     */
    data class Artwork1(
        val __typename: String,
        val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], src)
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("src", "src", null, false, null)
                )

            /**
             * Both reads are required, and a null in either throws.
             */
            operator fun invoke(reader: ResponseReader): Artwork1 = reader.run {
                Artwork1(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    src = readString(RESPONSE_FIELDS[1])!!
                )
            }
        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId(). The request body composer can use it in
         * place of the query text when persisted queries are requested.
         */
        const val OPERATION_ID: String =
            "708e028cb5c569b98a801059c2f63ad147cbc8c2d27d84225950dc3e23f60481"

        /**
         * The text is built once. Each ${'$'} yields a literal dollar sign, because a bare $ would
         * start a Kotlin template. trimMargin strips everything up to each |, and the result then
         * goes through QueryText.format. The aliases and selected fields must match the
         * RESPONSE_FIELDS arrays, or reading by name fails.
         */
        val QUERY_DOCUMENT: String = QueryText.format(
            """
          |query getAllNetBankingBanks(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customerId: String!, ${'$'}checksum: String!, ${'$'}base64Request: String) {
          |  popularBanks: netbankingBanks(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customerId: ${'$'}customerId, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, bankType: POPULAR, version: V2) {
          |    __typename
          |    name
          |    code
          |    bankType
          |    artwork {
          |      __typename
          |      src
          |    }
          |    errorMessage
          |    isAvailable
          |    promotionText
          |  }
          |  otherBanks: netbankingBanks(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customerId: ${'$'}customerId, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, bankType: OTHERS, version: V2) {
          |    __typename
          |    name
          |    code
          |    bankType
          |    artwork {
          |      __typename
          |      src
          |    }
          |    errorMessage
          |    isAvailable
          |    promotionText
          |  }
          |}
        """.trimMargin()
        )

        /**
         * Must match the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "getAllNetBankingBanks"
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call. With base64Request absent the map has four keys, and with
        // it defined, for example Input.fromNullable("abc"), it has five.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("merchantKey", merchantKey)
            put("accountKey", accountKey)
            put("customerId", customerId)
            put("checksum", checksum)
            // Checking defined instead of the value lets a defined null still be sent, while an
            // absent input sends nothing.
            if (base64Request.defined) {
                put("base64Request", base64Request.value)
            }
        }

        // Writes the same keys in the same order as valueMap, with the same rule for
        // base64Request.
        override fun marshaller(): InputFieldMarshaller =
            InputFieldMarshaller { writer ->
                writer.writeString("merchantKey", merchantKey)
                writer.writeString("accountKey", accountKey)
                writer.writeString("customerId", customerId)
                writer.writeString("checksum", checksum)
                // Mirrors the valueMap check so that the written input and the map never disagree
                // about base64Request.
                if (base64Request.defined) {
                    writer.writeString("base64Request", base64Request.value)
                }
            }
    }
}
