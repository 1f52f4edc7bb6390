/*
 * Defines a GraphQL query with no variables that asks for the current user's `__typename` and
 * `showOnboarding` flag, then turns the reply into typed `Data` and `Me` objects. Every `parse`
 * overload ends in the Apollo response parser, using default scalar adapters when none are given.
 * The parser gets its `Data` through `responseFieldMapper`, and `Data` reads `Me` as a nested
 * object. Request bodies come from the Apollo body composer, and the marshallers write fields in
 * the same index order as each `RESPONSE_FIELDS` array.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import com.apollographql.apollo.api.Operation.Companion.EMPTY_VARIABLES as NO_VARIABLES
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Operation.Data as ResponseData
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Operation.Variables
import com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify as buildQueryDocument
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose as buildRequestBody
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse as parseResponse
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class ProfileLiteQuery : Query<ProfileLiteQuery.Data, ProfileLiteQuery.Data, Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Variables = NO_VARIABLES

    /**
     * The data type and the wrapped type are both `Data`, so the value is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The response parser calls this mapper to build `Data` from the reply's data object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
        }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parseResponse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new `Buffer` so the `BufferedSource` overload can parse them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(
            Buffer().write(byteString),
            scalarTypeAdapters
        )

    /**
     * With no adapters given, `ScalarTypeAdapters.DEFAULT` is used; this query selects only a
     * string and a boolean.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun name(): OperationName = OPERATION_NAME

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(
        byteString,
        ScalarTypeAdapters.DEFAULT
    )

    /**
     * The flags `false` and `true` send no auto-persisted query and include the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) =
        buildRequestBody(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody() =
        buildRequestBody(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQuery: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        buildRequestBody(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters)

    data class Data(val me: Me) : ResponseData {
        // Writes `me` under field index 0 and passes its nested fields to `Me`'s marshaller.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS[0], me.marshaller()) }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("me", "me",
                    null, false,
                    null))

            /**
             * The `me` field is declared non-null, so a null `me` in the reply throws at `!!`
             * instead of producing a `Data`.
             */
            operator fun invoke(reader: ResponseReader): Data =
                reader.readObject<Me>(RESPONSE_FIELDS[0]) { Me.invoke(it) }!!.run {
                    Data(this)
                }

            fun Mapper(): ResponseFieldMapper<Data> =
                object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data = invoke(responseReader)
                }
        }
    }

    /**
     * The default `"User"` applies only when the constructor is called directly; `invoke` always
     * passes the value read from the reply.
     */
    data class Me(
        val __typename: String = "User",
        val showOnboarding: Boolean
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Indexes must match `RESPONSE_FIELDS`: 0 is `__typename` and 1 is `showOnboarding`.
            writer.writeBoolean(RESPONSE_FIELDS[1], showOnboarding)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
                    null, false,
                    null), ResponseField.forBoolean("showOnboarding", "showOnboarding",
                    null, false, null))

            /**
             * Both reads use `!!`, so a missing or null field throws instead of yielding a partial
             * `Me`.
             */
            operator fun invoke(reader: ResponseReader): Me {
                return Me(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    showOnboarding = reader.readBoolean(RESPONSE_FIELDS[1])!!)
            }

            fun Mapper(): ResponseFieldMapper<Me> {
                return object : ResponseFieldMapper<Me> {
                    override fun map(responseReader: ResponseReader): Me = invoke(responseReader)
                }
            }
        }
    }

    companion object {
        /**
         * Returned by `operationId()`, which lets the body composer identify this operation
         * without the full query text.
         */
        const val OPERATION_ID: String = "4398d23fca3932dc83085b98e3ad0a7abe9faf3614775ce359c481f712df63bf"

        /**
         * Minified once when the companion loads; `queryDocument()` returns this compact text, and
         * request bodies carry it.
         */
        val QUERY_DOCUMENT: String =
            buildQueryDocument("query ProfileLiteQuery {\n  me {\n    __typename\n    showOnboarding\n  }\n}")

        /**
         * This value is what `name()` returns.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "ProfileLiteQuery"
        }
    }
}
