/*
 * Builds an Apollo GraphQL query that asks the server for a theme, using five arguments, and turns
 * the JSON reply into nested immutable objects. The query holds its arguments, and its variables
 * object serializes them for the request body that composeRequestBody builds. Parsing goes through
 * SimpleOperationResponseParser to responseFieldMapper, then Data.invoke, Theme.invoke and
 * Logo.invoke, each reading fields by index from its own RESPONSE_FIELDS array. Each marshaller
 * writes the same fields back by the same indices, so array order, reader order and writer order
 * must stay aligned.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * base64Request defaults to absent, so callers that omit it send no such variable at all, while
 * the other four arguments are always sent.
 */
data class GetThemeQuery(
    val merchantKey: String,
    val accountKey: String,
    val customerId: String,
    val base64Request: Input<String> = Input.absent(),
    val checksum: String
) : Query<GetThemeQuery.Data, GetThemeQuery.Data, Operation.Variables> {
    /**
     * The variables object is excluded from Java serialization and is created once per query
     * instance, reading the outer properties each time it is used.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // base64Request is only sent when it was explicitly defined
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
            // LinkedHashMap keeps insertion order, so the keys come out as merchantKey,
            // accountKey, customerId, then base64Request if defined, then checksum.
            this["merchantKey"] = this@GetThemeQuery.merchantKey
            this["accountKey"] = this@GetThemeQuery.accountKey
            this["customerId"] = this@GetThemeQuery.customerId
            // An Input that is defined but holds null still gets a key here, so it maps to an
            // explicit null, while an absent Input leaves the key out entirely.
            if (this@GetThemeQuery.base64Request.defined) {
                this["base64Request"] = this@GetThemeQuery.base64Request.value
            }
            this["checksum"] = this@GetThemeQuery.checksum
        }

        // Writes the same fields, in the same order and under the same defined check as valueMap,
        // so the map view and the JSON view of the variables agree.
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                writer.writeString("merchantKey", merchantKey)
                writer.writeString("accountKey", accountKey)
                writer.writeString("customerId", customerId)
                if (this@GetThemeQuery.base64Request.defined) {
                    writer.writeString("base64Request", this@GetThemeQuery.base64Request.value)
                }
                writer.writeString("checksum", checksum)
            }
        }
    }

    /**
     * With automatic persisted queries on, this id can stand in for the full query text in the
     * request.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * Data serves as both the raw and the wrapped type, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The parser calls this with a reader positioned on the response's data object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Every other parse overload ends up here; errors in the response are parsed along with the
     * data.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are written into a fresh Buffer so the BufferedSource overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Default adapters are enough because every field this query reads is a plain String or
     * object.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both overloads fix autoPersistQueries to false and withQueryDocument to true. Only the three-argument
     * override lets callers choose.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * For example, autoPersistQueries true with withQueryDocument false sends the operation id in
     * place of the query text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * theme is null when the server returns null for it, because the field is declared optional.
     */
    data class Data(
        val theme: Theme?
    ) : Operation.Data {
        // A null theme gives writeObject a null marshaller, which writes the field as null.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], theme?.marshaller())
        }

        companion object {
            /**
             * Each Variable entry refers by name to a key in valueMap; version is the literal V2
             * written in the query document, and true marks the field as optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("theme", "theme",
          mapOf(
            "merchantKey" to mapOf(
              "kind" to "Variable",
              "variableName" to "merchantKey"
            ),
            "accountKey" to mapOf(
              "kind" to "Variable",
              "variableName" to "accountKey"
            ),
            "customerId" to mapOf(
              "kind" to "Variable",
              "variableName" to "customerId"
            ),
            "base64Request" to mapOf(
              "kind" to "Variable",
              "variableName" to "base64Request"
            ),
            "checksum" to mapOf(
              "kind" to "Variable",
              "variableName" to "checksum"
            ),
            "version" to "V2"
          ), true, null)
    )

            /**
             * readObject only runs the Theme lambda when the theme object is present; otherwise it
             * yields null.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(reader.readObject<Theme>(RESPONSE_FIELDS[0]){ Theme.invoke(it) })
            }
        }
    }

    data class Theme(
        val __typename: String,
        val logo: Logo?,
        val headerColor: String?,
        val headerTextColor: String?,
        val brandName: String?,
        val buttonPrimaryColor: String?,
        val buttonPrimaryTextColor: String?
    ) {
        /**
         * Index i here must name the same field as index i in RESPONSE_FIELDS and the matching
         * constructor argument in invoke.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], logo?.marshaller())
            writer.writeString(RESPONSE_FIELDS[2], headerColor)
            writer.writeString(RESPONSE_FIELDS[3], headerTextColor)
            writer.writeString(RESPONSE_FIELDS[4], brandName)
            writer.writeString(RESPONSE_FIELDS[5], buttonPrimaryColor)
            writer.writeString(RESPONSE_FIELDS[6], buttonPrimaryTextColor)
        }

        companion object {
            /**
             * __typename is the only field marked non-optional; the other six may be null or
             * missing.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename",
                    null,false, null),
                ResponseField.forObject("logo", "logo",
                    null,true, null),
                ResponseField.forString("headerColor", "headerColor",
                    null,true, null),
                ResponseField.forString("headerTextColor", "headerTextColor",
                    null,true, null),
                ResponseField.forString("brandName", "brandName",
                    null,true, null),
                ResponseField.forString("buttonPrimaryColor", "buttonPrimaryColor",
                    null,true, null),
                ResponseField.forString("buttonPrimaryTextColor", "buttonPrimaryTextColor",
                    null,true, null)
            )

            /**
             * The !! throws NullPointerException if __typename is null, while the six optional
             * fields simply pass null into the constructor.
             */
            operator fun invoke(reader: ResponseReader): Theme =
                Theme(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readObject<Logo>(RESPONSE_FIELDS[1]) { Logo.invoke(it) },
                    reader.readString(RESPONSE_FIELDS[2]),
                    reader.readString(RESPONSE_FIELDS[3]),
                    reader.readString(RESPONSE_FIELDS[4]),
                    reader.readString(RESPONSE_FIELDS[5]),
                    reader.readString(RESPONSE_FIELDS[6])
                )
        }
    }

    /**
     * Both fields are non-null, matching the non-optional flags in RESPONSE_FIELDS below.
     */
    data class Logo(
        val __typename: String,
        val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], src)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename",
                    null,false, null),
                ResponseField.forString("src", "src",
                    null,false, null)
            )

            operator fun invoke(reader: ResponseReader): Logo {
                // A null __typename or src from the server throws NullPointerException here
                // instead of building a Logo.
                return Logo(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!)
            }
        }
    }

    companion object {
        /**
         * Fixed id returned unchanged by operationId.
         */
        const val OPERATION_ID: String =
                "f1f9858c90b585b565e1df8aba3835bfb39c43245a4695844a1aeefe7214733e"
        /**
         * ${'$'} puts a literal dollar sign into the raw string so Kotlin does not read it as a
         * template, and trimIndent strips the shared leading spaces; base64Request is the only
         * nullable String variable, matching its Input type.
         */
        val QUERY_DOCUMENT: String = QueryDocuments.of(
                """
                query getTheme(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customerId: String!, ${'$'}base64Request: String, ${'$'}checksum: String!) {
                  theme(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customerId: ${'$'}customerId, base64Request: ${'$'}base64Request, checksum: ${'$'}checksum, version: V2) {
                    __typename
                    logo {
                      __typename
                      src
                    }
                    headerColor
                    headerTextColor
                    brandName
                    buttonPrimaryColor
                    buttonPrimaryTextColor
                  }
                }
                """.trimIndent()
        )

        /**
         * The name must match the operation name getTheme declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "getTheme"
        }
    }
}
