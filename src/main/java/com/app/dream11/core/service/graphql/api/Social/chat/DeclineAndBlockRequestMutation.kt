/*
 * Defines one GraphQL mutation, declineAndBlockV2, for Apollo's runtime, taking a channel URL and
 * a guid. The init block builds the Variables object that serializes both strings, and the query
 * document passes guid to the server as the userGuid argument. Each composeRequestBody overload
 * passes this operation to OperationRequestBodyComposer, and each parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data and then the nested
 * DeclineAndBlockV2. Reading and writing both index the same RESPONSE_FIELDS arrays, so the order
 * of entries in each array must stay in step with those indices.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashCode come only from channelUrl and guid, because variables is declared in the
 * class body and not in the constructor.
 */
data class DeclineAndBlockRequestMutation(val channelUrl:String, val guid:String) : Mutation<DeclineAndBlockRequestMutation.Data, DeclineAndBlockRequestMutation.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = this.variables

    override fun name(): OperationName = OPERATION_NAME

    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns a fresh mapper each call, which delegates to the Data companion invoke operator to
     * read the top-level object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data = Data(responseReader)
        }
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters) : Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer so the BufferedSource overload can do the real
     * parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters) : Response<Data> = this.parse(Buffer().write(byteString),
        scalarTypeAdapters
    )

    override fun parse(source: BufferedSource) : Response<Data> = this.parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString) : Response<Data> = this.parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false for auto-persisted queries and true for including the query document, the same
     * defaults as the no-argument overload below.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) : ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters) : ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun composeRequestBody() : ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Runs after the constructor properties are set, so the anonymous Variables object can read
     * channelUrl and guid.
     */
    init {
        this.variables = object : Operation.Variables() {
            override fun valueMap(): Map<String, Any> {
                // LinkedHashMap keeps insertion order, so valueMap always lists channelUrl before
                // guid.
                val map: MutableMap<String, Any> = LinkedHashMap()
                map["channelUrl"] = channelUrl
                map["guid"] = guid
                return map
            }

            override fun marshaller(): InputFieldMarshaller {
                return object : InputFieldMarshaller {
                    /**
                     * Writes both values as plain strings under the variable names declared in
                     * QUERY_DOCUMENT; renaming a key here without changing the document would
                     * leave a variable unbound.
                     */
                    override fun marshal(writer: InputFieldWriter) {
                        writer.writeString("channelUrl", channelUrl)
                        writer.writeString("guid", guid)
                    }
                }
            }
        }
    }

    /**
     * declineAndBlockV2 is nullable to match the nullable flag on its ResponseField, so a null
     * result maps to Data(null) and is not an error.
     */
    data class Data(val declineAndBlockV2:DeclineAndBlockV2?) : Operation.Data{
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // The safe call passes null to writeObject when the payload is missing,
                    // instead of invoking a marshaller.
                    writer.writeObject(RESPONSE_FIELDS[0], this@Data.declineAndBlockV2?.marshaller())
                }
            }
        }


        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "declineAndBlockV2",
                    "declineAndBlockV2",
                    mapOf(
                        "channelUrl" to mapOf("kind" to "Variable", "variableName" to "channelUrl"),
                        "userGuid" to mapOf("kind" to "Variable", "variableName" to "guid")
                    ),
                    true,
                    null as List<ResponseField.Condition>?
                )
            )

            operator fun invoke(reader: ResponseReader): Data {
                val field = RESPONSE_FIELDS[0]
                // The lambda is called only when the reader finds an object, and it builds the
                // nested payload from that object's reader.
                return Data(reader.readObject(field) { input -> DeclineAndBlockV2(input) })
            }

            fun Mapper() : ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
                }
            }
        }
    }


    /**
     * __typename defaults to GeneralResponse only when built by hand; values read from a response
     * take the server's string.
     */
    data class DeclineAndBlockV2(val __typename:String = "GeneralResponse", val message:String, val status:MyConnectionStatus){
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(DeclineAndBlockV2.Companion.RESPONSE_FIELDS[0],this@DeclineAndBlockV2.__typename)
                    writer.writeString(DeclineAndBlockV2.Companion.RESPONSE_FIELDS[1],this@DeclineAndBlockV2.message)
                    // The enum is written as its rawValue string, the inverse of the safeValueOf
                    // lookup used when reading.
                    writer.writeString(DeclineAndBlockV2.Companion.RESPONSE_FIELDS[2],this@DeclineAndBlockV2.status.rawValue)
                }
            }
        }



        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename",null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forEnum("status", "status", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): DeclineAndBlockV2 {
                val typenameField = RESPONSE_FIELDS[0]
                val messageField = RESPONSE_FIELDS[1]
                val statusField = RESPONSE_FIELDS[2]
                // All three fields are declared non-null, so the !! assertions throw
                // NullPointerException if the response omits any of them.
                return DeclineAndBlockV2(reader.readString(typenameField)!!, reader.readString(messageField)!!, MyConnectionStatus.safeValueOf(reader.readString(statusField)!!))
            }

            fun Mapper() : ResponseFieldMapper<DeclineAndBlockV2> {
                return object : ResponseFieldMapper<DeclineAndBlockV2> {
                    override fun map(responseReader: ResponseReader): DeclineAndBlockV2 = DeclineAndBlockV2(responseReader)
                }
            }
        }
    }

    companion object{
        /**
         * Returned by operationId() and used by OperationRequestBodyComposer when composing the
         * request body.
         */
        const val OPERATION_ID = "066d931a1659efab6fa0173d694490974a070072758b355a1bc25f43df52efd6"

        /**
         * Minified once when the companion initializes, and each call to queryDocument() returns
         * the same string.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation DeclineAndBlockRequest(\$channelUrl:String!, \$guid:String!) {\n  declineAndBlockV2(channelUrl: \$channelUrl, userGuid: \$guid) {\n    __typename\n    message\n    status\n  }\n}")

        val OPERATION_NAME: OperationName = object :OperationName{
            override fun name(): String = "DeclineAndBlockRequest"
        }
    }
}
