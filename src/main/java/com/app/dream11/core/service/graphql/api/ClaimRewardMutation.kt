/*
 * Defines an Apollo GraphQL mutation that claims a loyalty reward by id and reads back whether the
 * claim succeeded. The rewardId given to the constructor feeds the variables object. That object
 * exposes the id as a map and writes it as the $rewardId input when OperationRequestBodyComposer
 * builds the request body around the minified query document. SimpleOperationResponseParser parses
 * responses through responseFieldMapper, which runs Data.invoke and then
 * ClaimLoyaltyReward.invoke. The marshaller methods write the same fields back out, using the same
 * RESPONSE_FIELDS entries as the read side.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, two instances with the same rewardId are equal, since the companion values are
 * shared.
 */
data class ClaimRewardMutation(val rewardId: String) :

    Mutation<ClaimRewardMutation.Data, ClaimRewardMutation.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {

        // The key must match the $rewardId variable name declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["rewardId"] = rewardId
            return result
        }
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {

            override fun marshal(writer: InputFieldWriter) {
                // Uses the same variable name as valueMap, so the map view and the written request
                // body agree.
                writer.writeString("rewardId", this@ClaimRewardMutation.rewardId)
            }
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
    }

    /**
     * The ByteString and default-adapter overloads below all funnel into this call.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both no-argument forms always embed the full query text and never use automatic persisted
     * queries; only the three-argument overload lets callers change that.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun operationId(): String = OPERATION_ID

    /**
     * Data is used as both the raw and wrapped type, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The __typename default lets callers build an instance with only success, for example
     * ClaimLoyaltyReward(success = true).
     */
    data class ClaimLoyaltyReward(
        val __typename: String = "ClaimLoyaltyRewardResult",
        val success: Boolean
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    // Index 0 is __typename and index 1 is success, matching the order invoke
                    // reads them.
                    writer.writeBoolean(RESPONSE_FIELDS[1], success)
            }
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("success", "success", null, false, null)
            )

            /**
             * Both fields are declared non-optional, so a missing or null value makes the !! below
             * throw a NullPointerException instead of producing a partial object.
             */
            operator fun invoke(reader: ResponseReader): ClaimLoyaltyReward {
                val __typename: String? = reader.readString(RESPONSE_FIELDS[0])
                val success: Boolean? = reader.readBoolean(RESPONSE_FIELDS[1])
                return ClaimLoyaltyReward(__typename!!, success!!)
            }

            fun Mapper(): ResponseFieldMapper<ClaimLoyaltyReward> = ResponseFieldMapper {
                ClaimLoyaltyReward.invoke(it)
            }
        }
    }
    data class Data(val claimLoyaltyReward: ClaimLoyaltyReward) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                    writer.writeObject(RESPONSE_FIELDS[0], claimLoyaltyReward.marshaller())
            }
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("claimLoyaltyReward", "claimLoyaltyReward", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "rewardId")), false, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                val claimLoyaltyReward: ClaimLoyaltyReward? = reader.readObject<ClaimLoyaltyReward>(RESPONSE_FIELDS[0]) { reader ->
                    ClaimLoyaltyReward(reader)
                }
                // Throws if the server returned no claimLoyaltyReward object, for example when the
                // mutation errored and data came back null.
                return Data(claimLoyaltyReward!!)
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }
        }
    }

    companion object {
        const val OPERATION_ID: String = "1df0031463ec1e125681d34bdc0c6dc98928f0f58765e2dfa8115ddb3e07b64b"
        /**
         * The \$ escapes keep Kotlin from treating $rewardId as a string template; minify
         * collapses the whitespace before the text is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation claimReward(\$rewardId: String!) {\n" + "  claimLoyaltyReward(id: \$rewardId) {\n" + "    __typename\n" + "    success\n" + "  }\n" + "}")
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "claimReward"
        }
    }
}
