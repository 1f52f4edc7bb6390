/*
 * Defines a GraphQL query that asks for one upiPluginAction with the fixed action INITIATE_SDK and
 * returns its request id, service and a payload read through the FragmentUpiPluginInitiatePayload
 * fragment. The outer class holds the four input variables and exposes them both as a value map
 * and as a marshaller for the request body, while the composeRequestBody and parse overloads hand
 * off to Apollo helpers. On the response side, Data, UpiPluginAction, Payload and Fragments each
 * pair a RESPONSE_FIELDS array with an invoke reader and a marshaller writer, nested in the same
 * order as the selection set in QUERY_DOCUMENT.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.alralin.graphql.fragment.FragmentUpiPluginInitiatePayload
import com.alralin.graphql.type.CustomType
import com.alralin.graphql.type.Customer
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * udfParameters defaults to Input.absent(), so callers who omit it send no such variable at all,
 * which is different from sending an explicit null; the other three constructor values are
 * required and non-null.
 */
data class GetUpiPluginInitiatePayloadQuery(
    val udfParameters: Input<Any> = Input.absent(),
    val customer: Customer,
    val accountKey: String,
    val merchantKey: String
) : Query<GetUpiPluginInitiatePayloadQuery.Data, GetUpiPluginInitiatePayloadQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Query and Data share one type here, so the parsed data is passed through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A fresh map is built on each call, so it always reflects the current constructor values.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            // udfParameters is added only when defined: with Input.absent() the map holds three
            // entries, and with Input.optional(null) it holds four, the fourth being null.
            if (this@GetUpiPluginInitiatePayloadQuery.udfParameters.defined) {
                result["udfParameters"] = this@GetUpiPluginInitiatePayloadQuery.udfParameters.value
            }
            result["customer"] = this@GetUpiPluginInitiatePayloadQuery.customer
            result["accountKey"] = this@GetUpiPluginInitiatePayloadQuery.accountKey
            result["merchantKey"] = this@GetUpiPluginInitiatePayloadQuery.merchantKey
            return result
        }

        // Writes the same variables as valueMap, in the same order and under the same defined
        // check, so the request body and the value map agree.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            if (this@GetUpiPluginInitiatePayloadQuery.udfParameters.defined) {
                // udfParameters goes through the JSONOBJECT custom scalar, so the
                // ScalarTypeAdapters passed to composeRequestBody decide how the value is encoded.
                writer.writeCustom("udfParameters", CustomType.JSONOBJECT, this@GetUpiPluginInitiatePayloadQuery.udfParameters.value)
            }
            // The Customer input object writes its own fields through its marshaller.
            writer.writeObject("customer", this@GetUpiPluginInitiatePayloadQuery.customer.marshaller())
            writer.writeString("accountKey", this@GetUpiPluginInitiatePayloadQuery.accountKey)
            writer.writeString("merchantKey", this@GetUpiPluginInitiatePayloadQuery.merchantKey)
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data.invoke(it) }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both overloads without flags send the full query document and turn off automatic persisted
     * queries.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters)

    data class Data(
        val upiPluginAction: UpiPluginAction
    ) : Operation.Data {
        // Writes upiPluginAction under RESPONSE_FIELDS[0], so the read and write sides share one
        // field description.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.upiPluginAction.marshaller())
        }

        companion object {
            /**
             * The arguments map mirrors the query text: action is the literal INITIATE_SDK, and
             * each other argument is a reference to a variable by name rather than a value.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("upiPluginAction", "upiPluginAction",
                mutableMapOf<String, Any>("action" to "INITIATE_SDK", "udfParameters" to mutableMapOf<String, Any>("kind" to "Variable", "variableName" to "udfParameters"), "customer" to mutableMapOf<String, Any>("kind" to "Variable", "variableName" to "customer"), "accountKey" to mutableMapOf<String, Any>("kind" to "Variable", "variableName" to "accountKey"), "merchantKey" to mutableMapOf<String, Any>("kind" to "Variable", "variableName" to "merchantKey")),
                false, null))

            /**
             * The field is marked non-optional, and the !! throws a NullPointerException if the
             * reader returns null for upiPluginAction.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(upiPluginAction = reader.readObject(Data.RESPONSE_FIELDS[0]) {
                UpiPluginAction.invoke(it)
            }!!)
        }
    }

    data class UpiPluginAction(
        val __typename: String,
        val requestId: String,
        val service: String,
        val payload: Payload
    ) {
        /**
         * The write order and indices match RESPONSE_FIELDS, with payload nested through its own
         * marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@UpiPluginAction.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@UpiPluginAction.requestId)
            writer.writeString(RESPONSE_FIELDS[2], this@UpiPluginAction.service)
            writer.writeObject(RESPONSE_FIELDS[3], this@UpiPluginAction.payload.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
                null, false, null), ResponseField.forString("requestId", "requestId", null, false, null),
                    ResponseField.forString("service", "service", null, false, null),
                    ResponseField.forObject("payload", "payload", null, false, null))

            /**
             * Each of the four fields is required: a missing or null value fails at its !! instead
             * of building a partial object.
             */
            operator fun invoke(reader: ResponseReader): UpiPluginAction = UpiPluginAction(__typename = reader.readString(UpiPluginAction.RESPONSE_FIELDS[0])!!,
            requestId = reader.readString(UpiPluginAction.RESPONSE_FIELDS[1])!!,
            service = reader.readString(UpiPluginAction.RESPONSE_FIELDS[2])!!,
            payload = reader.readObject(UpiPluginAction.RESPONSE_FIELDS[3]) {
                    Payload.invoke(it)
                }!!)
        }
    }

    data class Payload(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Payload.__typename)
            // The fragment fields are written onto the same writer as __typename, because the
            // fragment is spread inline in payload and not under a key of its own.
            this@Payload.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
                null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

            /**
             * Fragments.invoke reads from the same reader as __typename, since the fragment fields
             * sit beside it in the payload object.
             */
            operator fun invoke(reader: ResponseReader): Payload = Payload(__typename = reader.readString(Payload.RESPONSE_FIELDS[0])!!,
            fragments = Fragments.invoke(reader))
        }

        data class Fragments(
            val fragmentUpiPluginInitiatePayload: FragmentUpiPluginInitiatePayload?
        ) {
            /**
             * When the fragment was not matched, a null marshaller is passed and no fragment
             * fields are written.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@Fragments.fragmentUpiPluginInitiatePayload?.marshaller())
            }

            companion object {
                /**
                 * The type condition limits the fragment to objects whose __typename is
                 * UPIPluginInitiatePayload.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("UPIPluginInitiatePayload")))))

                /**
                 * readFragment gives null when the payload's __typename does not match the
                 * condition, which is why this property is nullable while the other response
                 * fields are not.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(fragmentUpiPluginInitiatePayload = reader.readFragment(Fragments.RESPONSE_FIELDS[0]) {
                        FragmentUpiPluginInitiatePayload.invoke(it)
                    })
            }
        }
    }

    companion object {
        /**
         * Returned by operationId() and not used elsewhere in this class.
         */
        const val OPERATION_ID: String = "c2f425b374ae67c97129656069ca50e969f6d55e6e62d3c2fada57e1d0497575"

        /**
         * Minified once when the companion is initialised. The query text and the fragment are
         * sent together, so the FragmentUpiPluginInitiatePayload spread resolves inside one
         * request.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
              """
              query GetUpiPluginInitiatePayload(${'$'}udfParameters: JsonObject, ${'$'}customer: Customer!, ${'$'}accountKey: String!, ${'$'}merchantKey: String!) {
                upiPluginAction(action: INITIATE_SDK, udfParameters: ${'$'}udfParameters, customer: ${'$'}customer, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey) {
                  __typename
                  requestId
                  service
                  payload {
                    __typename
                    ...FragmentUpiPluginInitiatePayload
                  }
                }
              }
              fragment FragmentUpiPluginInitiatePayload on UPIPluginInitiatePayload {
                __typename
                signaturePayload
                protected
                signature
                action
                clientId
                environment
                issuingPsp
                enableJwsAuth
                logLevel
              }
              """.trimIndent()
        )

        /**
         * Returned by name() and matches the operation name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetUpiPluginInitiatePayload"
        }
    }
}
