package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import o.`RatingCompat$1`
import o.ResponseReader
import o.ResponseFieldMarshaller
import o.fromRating
import o.getRatingStyle
import o.isRated
import o.isThumbUp
import o.newPercentageRating
import o.putString
import o.putText
import o.scaleBitmap
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class DeclineMessageRequestMutation(val channelUrl: String, val guid: String) : Mutation<DeclineMessageRequestMutation.Data,
        DeclineMessageRequestMutation.Data, scaleBitmap.values> {
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Left out of Java serialization; it is rebuilt from channelUrl and guid, which it reads on
     * every call.
     */
    @Transient
    private val variables: scaleBitmap.values = object : scaleBitmap.values {
        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps the variables in insertion order, the same order the marshaller
            // below writes them.
            val result: MutableMap<String, Any?> = LinkedHashMap()
            result["channelUrl"] = channelUrl
            result["guid"] = guid
            return result
        }

        override fun marshaller(): newPercentageRating = newPercentageRating.Instrument { writer ->
            writer.`$values`("channelUrl", channelUrl)
            writer.`$values`("guid", guid)
        }
    }

    override fun variables(): scaleBitmap.values = variables

    override fun name(): fromRating = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun responseFieldMapper(): isRated<Data> = isRated.values { reader -> Data.invoke(
        reader) }

    /**
     * Data is both the response type and the wrapped type, so it is returned unchanged.
     */
    override fun wrapData(data: Data): Data? = data

    /**
     * Defaults send the full query document and do not ask for automatic persisted queries.
     */
    override fun composeRequestBody(): ByteString = isThumbUp.Instrument(this, false, true,
            putString.InstrumentAction_3)

    override fun composeRequestBody(scalarTypeAdapters: putString): ByteString = isThumbUp.Instrument(this,
            false, true,
            scalarTypeAdapters)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: putString
    ): ByteString = isThumbUp.Instrument(this, autoPersistQueries, withQueryDocument,
            scalarTypeAdapters)

    override fun parse(byteString: ByteString): putText<Data> = parse(byteString, putString.InstrumentAction_3)

    override fun parse(source: BufferedSource): putText<Data> = parse(source, putString.InstrumentAction_3)

    /**
     * Wraps the bytes in a Buffer so both parse paths share the BufferedSource overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: putString): putText<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource, scalarTypeAdapters: putString): putText<Data> = `RatingCompat$1`.`$values`(source, this,
            scalarTypeAdapters)

    data class Data(
        val declineMessageRequestV2: Boolean?
    ) : scaleBitmap.values_2 {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.Instrument { writer ->
            writer.Instrument(RESPONSE_FIELDS[0], declineMessageRequestV2)
        }

        companion object {
            /**
             * The argument map must mirror the query text: the server argument is named userGuid,
             * but its value comes from the variable guid.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.values.InstrumentAction("declineMessageRequestV2", "declineMessageRequestV2", mapOf(
                        "channelUrl" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "channelUrl"
                        ),
                        "userGuid" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "guid"
                        )
                ), true,
                        null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // The result is nullable, and the field is declared nullable, so a missing or null
                // value gives a Data holding null rather than failing.
                val declineMessageRequestV2 = reader.InstrumentAction(RESPONSE_FIELDS[0])
                return Data(
                        declineMessageRequestV2 = declineMessageRequestV2
                )
            }

            fun Mapper(): isRated<Data> = isRated.values { reader -> Data(reader) }
        }
    }

    companion object {
        /**
         * Sent as the operation id; keep it in step with QUERY_DOCUMENT when the query text
         * changes.
         */
        const val OPERATION_ID: String =
                "b9a56c0d42f7ee2974a35a3c49daa135c166841f884d40efaedfd4c9159d2e36"

        val QUERY_DOCUMENT: String = getRatingStyle.InstrumentAction(
                """
        mutation DeclineMessageRequestMutation(${'$'}channelUrl:String!, ${'$'}guid:String!) {
          declineMessageRequestV2(channelUrl:${'$'}channelUrl, userGuid: ${'$'}guid)
        }
        """.trimIndent())

        val OPERATION_NAME: fromRating = object : fromRating {
            override fun name(): String = "DeclineMessageRequestMutation"
        }
    }
}
