/*
 * Builds and runs a GraphQL query that asks the server for an upiPluginAction with the fixed
 * action UPDATE_SESSION_TOKEN and reads back its request id, service and signed payload. The
 * constructor properties become the operation variables: the variables object reports them as a
 * map and also writes them into the request body, while the composeRequestBody overloads pair them
 * with QUERY_DOCUMENT. On the way back, every parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data. Data then builds
 * UpiPluginAction, Payload and Fragments in turn, each from its own RESPONSE_FIELDS. Each nested
 * type's marshaller writes the same fields back out under the same descriptors it reads them with.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Required arguments (customer, accountKey, merchantKey) are always sent. The three Input
 * arguments default to Input.absent(), which leaves them out of the request entirely rather than
 * sending them as null.
 */
data class GetUpiPluginUpdateAuthPayloadQuery(val udfParameters: Input<Any> = Input.absent(), val customer: Customer,
                                              val accountKey: String, val merchantKey: String, val checksum: Input<String> = Input.absent(), val base64Request: Input<String> = Input.absent()) : Query<GetUpiPluginUpdateAuthPayloadQuery.Data, GetUpiPluginUpdateAuthPayloadQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * The raw and wrapped data types are both Data, so the parsed value is passed through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The parser calls this mapper with a reader positioned on the response's data object, which
     * starts the nested construction at Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Optional values are added only when defined. For example, with checksum = Input.absent()
        // the map has no "checksum" key. A defined Input whose value is null is still put, with
        // null as its value.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            if (udfParameters.defined) {
                put("udfParameters", udfParameters.value)
            }

            put("customer", customer)

            put("accountKey", accountKey)

            put("merchantKey", merchantKey)

            if (checksum.defined) {
                put("checksum", checksum.value)
            }

            if (base64Request.defined) {
                put("base64Request", base64Request.value)
            }
        }

        // This mirrors valueMap: the same three optional checks and the same unconditional
        // required fields. udfParameters is written through CustomType.JSONOBJECT, so its
        // conversion depends on the ScalarTypeAdapters in use. customer is written as a nested
        // object through its own marshaller.
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                if (udfParameters.defined) {
                    writer.writeCustom("udfParameters", CustomType.JSONOBJECT, udfParameters.value)
                }
                writer.writeObject("customer", customer.marshaller())
                writer.writeString("accountKey", accountKey)
                writer.writeString("merchantKey", merchantKey)
                if (checksum.defined) {
                    writer.writeString("checksum", checksum.value)
                }
                if (base64Request.defined) {
                    writer.writeString("base64Request", base64Request.value)
                }
            }
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer and reuses the BufferedSource overload, so all parsing
     * shares one path.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Passes the default adapters, so no adapter supplied by the caller is applied to custom
     * scalars on this path.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passing false and true means the full query document is sent and automatic persisted queries
     * are not used.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * This is the only overload that lets the caller choose between sending the document and using
     * persisted queries.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
                                    scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Root of the response, holding the single top-level field the query selects.
     */
    data class Data(val upiPluginAction: UpiPluginAction) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], upiPluginAction.marshaller())
        }

        companion object {
            /**
             * The argument map mirrors the query text. action is a literal enum value, and each
             * other argument is a Variable entry naming the variable to read from variables(). The
             * false marks upiPluginAction as non-nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("upiPluginAction",
                    "upiPluginAction", mapOf<String, Any>("action" to "UPDATE_SESSION_TOKEN", "udfParameters" to
                    mapOf<String, Any>("kind" to "Variable", "variableName" to "udfParameters"), "customer" to
                    mapOf<String, Any>("kind" to "Variable", "variableName" to "customer"), "accountKey" to
                    mapOf<String, Any>("kind" to "Variable", "variableName" to "accountKey"), "merchantKey" to
                    mapOf<String, Any>("kind" to "Variable", "variableName" to "merchantKey"), "checksum" to
                    mapOf<String, Any>("kind" to "Variable", "variableName" to "checksum"), "base64Request" to
                    mapOf<String, Any>("kind" to "Variable", "variableName" to "base64Request")), false, null))

            /**
             * The !! turns a null upiPluginAction into a NullPointerException instead of a Data
             * holding null, which matches the non-optional descriptor.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val upiPluginAction = reader.readObject<UpiPluginAction>(RESPONSE_FIELDS[0]) { reader ->
                    UpiPluginAction.invoke(reader)
                }!!
                return Data(upiPluginAction)
            }
        }
    }

    /**
     * Marshaller indexes follow the RESPONSE_FIELDS order: 0 is __typename, 1 is requestId, 2 is
     * service and 3 is payload.
     */
    data class UpiPluginAction(val __typename: String, val requestId: String, val service: String, val payload: Payload) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], requestId)
            writer.writeString(RESPONSE_FIELDS[2], service)
            writer.writeObject(RESPONSE_FIELDS[3], payload.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forString("requestId", "requestId", null, false,
                    null), ResponseField.forString("service", "service", null, false, null),
                    ResponseField.forObject("payload", "payload", null, false, null))

            /**
             * All four fields are declared non-optional, and each read is forced with !!, so a
             * null in any of them makes parsing throw.
             */
            operator fun invoke(reader: ResponseReader): UpiPluginAction {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val requestId = reader.readString(RESPONSE_FIELDS[1])!!
                val service = reader.readString(RESPONSE_FIELDS[2])!!
                val payload = reader.readObject<Payload>(RESPONSE_FIELDS[3]) { reader ->
                    Payload.invoke(reader)
                }!!
                return UpiPluginAction(__typename, requestId, service, payload)
            }
        }
    }

    /**
     * The fragment's fields live on the same JSON object as payload's __typename and are not
     * nested under a separate key.
     */
    data class Payload(val __typename: String, val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Fragments writes with the same writer, so its fields are merged into the payload
            // object rather than written as a child.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null,
                    false, null))

            /**
             * Fragments reads from this same reader, because the fragment's fields share the
             * payload object.
             */
            operator fun invoke(reader: ResponseReader): Payload {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)
                return Payload(__typename, fragments)
            }
        }

        /**
         * The fragment property is nullable because the fragment is only built when the payload's
         * type matches the fragment's type condition.
         */
        data class Fragments(val fragmentUpiPluginUpdateAuthPayload: com.alralin.graphql.fragment.FragmentUpiPluginUpdateAuthPayload?) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    val `$fragmentUpiPluginUpdateAuthPayload` = fragmentUpiPluginUpdateAuthPayload
                    writer.writeFragment(`$fragmentUpiPluginUpdateAuthPayload`?.marshaller())
                }
            }

            companion object {
                /**
                 * The type condition restricts the fragment to objects whose __typename is
                 * UPIPluginUpdateAuthPayload. For a payload of any other type, readFragment does
                 * not call the block and the property stays null.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
                        "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("UPIPluginUpdateAuthPayload")))))

                operator fun invoke(reader: ResponseReader): Fragments {
                    val fragmentUpiPluginUpdateAuthPayload = reader.readFragment<com.alralin.graphql.fragment.FragmentUpiPluginUpdateAuthPayload>(RESPONSE_FIELDS[0]) { reader ->
                        com.alralin.graphql.fragment.FragmentUpiPluginUpdateAuthPayload.invoke(reader)
                    }
                    return Fragments(fragmentUpiPluginUpdateAuthPayload)
                }
            }
        }
    }

    companion object {
        /**
         * Returned by operationId() and used to identify the query when requests are composed with
         * autoPersistQueries set.
         */
        const val OPERATION_ID: String = "03f7c8caab6d10e9a7b8bd07c9e1158817c4a868a4703130e6d47bdfabcf4faf"

        /**
         * Minified once when the companion is initialised. The fragment definition is appended to
         * the same document so the ...FragmentUpiPluginUpdateAuthPayload spread inside payload can
         * be resolved by the server.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query GetUpiPluginUpdateAuthPayload(\$udfParameters: JsonObject, \$customer: Customer!, \$accountKey: String!, \$merchantKey: String!, \$checksum: String, \$base64Request: String) {\n" +
                "  upiPluginAction(action: UPDATE_SESSION_TOKEN, udfParameters: \$udfParameters, customer: \$customer, accountKey: \$accountKey, merchantKey: \$merchantKey, checksum: \$checksum, base64Request: \$base64Request) {\n" +
                "    __typename\n" +
                "    requestId\n" +
                "    service\n" +
                "    payload {\n" +
                "      __typename\n" +
                "      ...FragmentUpiPluginUpdateAuthPayload\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment FragmentUpiPluginUpdateAuthPayload on UPIPluginUpdateAuthPayload {\n" +
                "  __typename\n" +
                "  signaturePayload\n" +
                "  protected\n" +
                "  signature\n" +
                "  action\n" +
                "}")

        /**
         * The value returned by name() must match the operation name in QUERY_DOCUMENT,
         * GetUpiPluginUpdateAuthPayload.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetUpiPluginUpdateAuthPayload"
        }
    }
}
