/*
 * Sends a GraphQL query with a single `slug` variable and reads back
 * `site.myMatchesMetadata.defaultTab` as a `Tab` value. The `variables` object exposes `slug` both
 * as a map and by writing it through an `InputFieldMarshaller`. Each `parse` overload ends in
 * `SimpleOperationResponseParser`, which uses `responseFieldMapper` to build `Data`. `Data` then
 * builds `Site`, which builds `MyMatchesMetadata`, and each level reads its fields by index into
 * its own `RESPONSE_FIELDS` array. The `marshaller` methods walk the same nesting to write the
 * objects back out.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.Tab
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

data class FetchMyContestDefaultTabQuery(val slug: String) :
        Query<FetchMyContestDefaultTabQuery.Data, FetchMyContestDefaultTabQuery.Data,
                Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object:Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["slug"] = slug
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return object:InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeString("slug", slug)
                }
            }
        }
    }

    /**
     * `Data` is both the parsed type and the type handed to callers, so the data is returned
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object
            :ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(responseReader)
    }

    @Throws(IOException::class)
    public override fun parse(bufferedSource: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio `Buffer` and delegates to the `BufferedSource` overload,
     * so both input forms are parsed the same way.
     */
    @Throws(IOException::class)
    public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = parse(Buffer().`write`(byteString), scalarTypeAdapters)

    /**
     * The overloads without adapters fall back to `ScalarTypeAdapters.DEFAULT`, which suffices
     * since this query only reads strings.
     */
    @Throws(IOException::class)
    public override fun parse(bufferedSource: BufferedSource): Response<Data> = parse(bufferedSource,
        ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    public override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
        ScalarTypeAdapters.DEFAULT)

    /**
     * Matching the parameter order of the three-argument overload below, this passes
     * `autoPersistQueries = false` and `withQueryDocument = true`, so the body carries the full
     * query text.
     */
    public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    public override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
            ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose the persisted-query and document flags that the two overloads above
     * fix.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
            scalarTypeAdapters)

    data class Data(val site: Site) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.`writeObject`(RESPONSE_FIELDS[0], site.marshaller())
        }

        companion object {
            /**
             * The `site` field's `slug` argument is a Variable reference, so its value comes from
             * `variables()` at request time rather than being fixed here. The `false` marks the
             * field as non-optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("site", "site", mapOf<String, Any?>("slug" to mapOf<String, Any?>(
                            "kind" to "Variable",
                    "variableName" to "slug")), false, null))

            operator fun invoke(reader: ResponseReader): Data {
                // `!!` throws if the response holds a null `site`, which matches the field being
                // declared non-optional.
                val site = reader.`readObject`<Site>(RESPONSE_FIELDS[0],
                    { reader ->
                    Site.invoke(reader)
                })!!
                return Data(site = site)
            }

            /**
             * Returns a mapper that calls `invoke`, building the same `Data` as the query's own
             * `responseFieldMapper`.
             */
            fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader): Data = invoke(responseReader)
            }
        }

    }

    
    /**
     * `__typename` defaults to "Site" when code builds the object directly. When parsed, it takes
     * whatever string the server sends.
     */
    data class Site(
        val __typename: String = "Site",
        val myMatchesMetadata: MyMatchesMetadata
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            // Writes must use the same indexes as the reads in `invoke`. Index 0 is `__typename`
            // and index 1 is `myMatchesMetadata`, following the declaration order of
            // `RESPONSE_FIELDS`.
            it.`writeString`(RESPONSE_FIELDS[0], __typename)
            it.`writeObject`(RESPONSE_FIELDS[1], myMatchesMetadata.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null),
                    ResponseField.forObject("myMatchesMetadata", "myMatchesMetadata", null, false,
                            null))

            operator fun invoke(reader: ResponseReader): Site {
                val __typename = reader.`readString`(RESPONSE_FIELDS[0])!!
                val myMatchesMetadata = reader.`readObject`<MyMatchesMetadata>(RESPONSE_FIELDS[1],
                { reader ->
                    MyMatchesMetadata.invoke(reader)
                })!!
                return Site(__typename = __typename,
                    myMatchesMetadata = myMatchesMetadata)
            }

            fun Mapper(): ResponseFieldMapper<Site> = object : ResponseFieldMapper<Site> {
                override fun map(responseReader: ResponseReader): Site = invoke(responseReader)
            }
        }

    }

    
    /**
     * Holds the one enum value the query exists to fetch, plus its type name.
     */
    data class MyMatchesMetadata(
        val __typename: String = "myMatchesMetadataResponse",
        val defaultTab: Tab
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.`writeString`(RESPONSE_FIELDS[0], __typename)
            // The enum is written as its `rawValue` string, the same form that `invoke` reads
            // back.
            it.`writeString`(RESPONSE_FIELDS[1], defaultTab.rawValue)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null),
                    ResponseField.forEnum("defaultTab", "defaultTab", null, false, null))

            operator fun invoke(reader: ResponseReader): MyMatchesMetadata {
                val __typename = reader.`readString`(RESPONSE_FIELDS[0])!!
                // The enum arrives as a raw string and is converted by
                // `Tab.Companion.safeValueOf`. A null string throws here, before any conversion
                // happens.
                val defaultTab = reader.`readString`(RESPONSE_FIELDS[1])!!
                return MyMatchesMetadata(__typename = __typename, defaultTab = Tab.Companion.safeValueOf(defaultTab))
            }

            fun Mapper(): ResponseFieldMapper<MyMatchesMetadata> = object :
                    ResponseFieldMapper<MyMatchesMetadata> {
                override fun map(responseReader: ResponseReader): MyMatchesMetadata = invoke(responseReader)
            }
        }

    }

    companion object {
        /**
         * Returned unchanged by `operationId()`.
         */
        const val OPERATION_ID: String =
                "0e46ea6f4f163f79986c1ef120bd79dddfe20d2c13d4b74b6a3006713d2aced6"

        /**
         * Minified once, when the companion is initialised. `${'$'}` yields a literal dollar sign,
         * so `$slug` reaches the server as a GraphQL variable instead of being taken as Kotlin
         * string interpolation.
         */
        public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query FetchMyContestDefaultTabQuery(${'$'}slug: String!) {\n" +
                        "  site(slug: ${'$'}slug) {\n" +
                        "    __typename\n" +
                        "    myMatchesMetadata {\n" +
                        "      __typename\n" +
                        "      defaultTab\n" +
                        "    }\n" +
                        "  }\n" +
                        "}")

        /**
         * Returned by `name()`, and matches the operation name written in `QUERY_DOCUMENT`.
         */
        public val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "FetchMyContestDefaultTabQuery"
        }
    }
}
