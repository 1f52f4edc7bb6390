/*
 * Defines an Apollo GraphQL query with no variables that fetches one `strategicTimeoutStatus`
 * object with a timed-out flag and an optional end date. Outgoing requests are built by
 * `OperationRequestBodyComposer` from the minified `QUERY_DOCUMENT`. Incoming JSON goes through
 * `SimpleOperationResponseParser`, which calls `responseFieldMapper`, then `Data.invoke`, which in
 * turn calls `StrategicTimeoutStatus.invoke`. Each reader and marshaller refers to fields by
 * position in its `RESPONSE_FIELDS` array, so reading and writing share one field order.
 */
package com.app.dream11.core.service.graphql.api.strategictimeout

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.CustomType
import java.io.IOException
import java.util.Date
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * `Data` is used as both the raw and the wrapped result type, which is why `wrapData` can return
 * its argument unchanged.
 */
class StrategicTimeoutStatusQuery : Query<StrategicTimeoutStatusQuery.Data, StrategicTimeoutStatusQuery.Data, Operation.Variables> {
    public override fun operationId(): String = OPERATION_ID

    public override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The query document declares no variables, so the shared empty variables object is returned.
     */
    public override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * The parser reads the JSON body, builds `Data` through `responseFieldMapper`, and uses
     * `scalarTypeAdapters` to turn the `endTime` custom scalar into a `Date`.
     */
    @Throws(IOException::class)
    public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio `Buffer` so parsing goes through the `BufferedSource`
     * overload.
     */
    @Throws(IOException::class)
    public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    public override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    public override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The request always carries the full query text and never uses automatic persisted queries.
     */
    public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = false,
                withQueryDocument = true,
                scalarTypeAdapters = scalarTypeAdapters
            )

    public override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    /**
     * Only this overload lets the caller choose auto-persist and whether the query text is
     * included.
     */
    public override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersist,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

    public override fun name(): OperationName = OPERATION_NAME

    /**
     * Each response is mapped by reading its top-level object through `Data.invoke`.
     */
    public override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.invoke(responseReader)
    }

    public override fun wrapData(data: Data?): Data? = data

    data class Data(
        val strategicTimeoutStatus: StrategicTimeoutStatus
    ) : Operation.Data {
        /**
         * The nested status object is written by its own marshaller under field index 0.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], strategicTimeoutStatus.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(responseName = "strategicTimeoutStatus", fieldName = "strategicTimeoutStatus", arguments =
                        null,
                    optional = false, conditions = null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // The `!!` matches `optional = false`, so a null or missing
                // `strategicTimeoutStatus` throws a `NullPointerException` instead of yielding
                // partial data.
                val strategicTimeoutStatus = reader.readObject<StrategicTimeoutStatus>(RESPONSE_FIELDS[0]				) { objectReader ->
                    StrategicTimeoutStatus.invoke(objectReader)
                }!!
                return Data(strategicTimeoutStatus = strategicTimeoutStatus)
            }

            /**
             * `Mapper()` is an alternate factory that reads in the same way as `invoke`.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
        }
    }

    /**
     * `__typename` defaults to the schema type name, so callers building an instance by hand may
     * omit it.
     */
    data class StrategicTimeoutStatus(
        val __typename: String = "StrategicTimeoutStatus",
        val isTimedOut: Boolean,
        val endTime: Date?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], isTimedOut)
            // The cast is needed because the array is typed as plain `ResponseField`, while
            // `writeCustom` requires the custom-type subtype; a null `endTime` is written as null.
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, endTime)
        }

        companion object {
            /**
             * Positions 0, 1 and 2 are hard-coded in both `marshaller` and `invoke`, so reordering
             * this array mislabels fields.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions =
                        null),
                ResponseField.forBoolean(responseName = "isTimedOut", fieldName = "isTimedOut", arguments = null, optional = false, conditions =
                        null),
                ResponseField.forCustomType("endTime", "endTime", null, true,
                    CustomType.DATE, null)
            )

            operator fun invoke(reader: ResponseReader): StrategicTimeoutStatus {
                // `__typename` and `isTimedOut` are non-optional, so a missing value throws
                // through `!!`.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val isTimedOut = reader.readBoolean(RESPONSE_FIELDS[1])!!
                // `endTime` is declared optional (`true`), so it is read without `!!` and stays
                // null when the server omits it.
                val endTime = reader.readCustomType<Date>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
                return StrategicTimeoutStatus(__typename = __typename, isTimedOut = isTimedOut,
                        endTime = endTime)
            }

            fun Mapper(): ResponseFieldMapper<StrategicTimeoutStatus> = ResponseFieldMapper { responseReader
                ->
                invoke(responseReader)
            }
        }
    }

    companion object {
        /**
         * `trimMargin` strips the leading `|` margins, then `minify` collapses whitespace. This
         * runs once when the companion object initializes.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query StrategicTimeoutStatusQuery {
        |  strategicTimeoutStatus {
        |    __typename
        |    isTimedOut
        |    endTime
        |  }
        |}
        """.trimMargin())

        /**
         * The operation name matches the name inside `QUERY_DOCUMENT`.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "StrategicTimeoutStatusQuery"
        }

        public const val OPERATION_ID: String = ""
    }
}
