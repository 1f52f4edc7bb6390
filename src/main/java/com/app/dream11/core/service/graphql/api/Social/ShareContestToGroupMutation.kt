/*
 * Builds and runs a GraphQL mutation that sends one invite code and reads back a nullable result
 * holding a type name and an optional message. The invite code reaches the request through the
 * variables object, and each composeRequestBody overload hands the operation to
 * OperationRequestBodyComposer. Each parse overload ends in SimpleOperationResponseParser, which
 * reads through responseFieldMapper into Data and then into ShareContestToGroup. The nested types
 * also have marshallers that write back the same fields, in the order of their RESPONSE_FIELDS
 * arrays.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

data class ShareContestToGroupMutation(val inviteCode: String) :
    Mutation<ShareContestToGroupMutation.Data, ShareContestToGroupMutation.Data, Operation.Variables> {

    /**
     * Marked transient so JVM serialization skips this field; it is declared outside the
     * constructor, so it is not part of the data class equals, hashCode or copy either.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new one-entry map on each call, so an invite code of ABC gives a map with the
        // single entry inviteCode to ABC.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["inviteCode"] = inviteCode
            return result
        }

        // The variable name written here must match the $inviteCode variable declared in
        // QUERY_DOCUMENT, or the server cannot bind the argument.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeString("inviteCode", inviteCode)
            }
        }
    }

    /**
     * The data type and the wrapped type are both Data, so the parsed value is returned as is.
     */
    override fun wrapData(`data`: Data?): Data? = data

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader ->
            Data.invoke(responseReader)
        }
    }

    /**
     * The other three parse overloads either convert their input to a BufferedSource or supply
     * ScalarTypeAdapters.DEFAULT, then delegate to this one.
     */
    @Throws(IOException::class)
    override fun parse(bufferedSource: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into a new Buffer so that ByteString input takes the same
        // BufferedSource path.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(bufferedSource: BufferedSource): Response<Data> {
        return parse(bufferedSource, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Turns automatic persisted queries off and includes the query document, the same settings
        // as the no-argument overload but with the caller's adapters.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    data class Data(val shareContestToGroup: ShareContestToGroup?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            // A null result is passed to writeObject as a null marshaller, so the field is written
            // as null.
            return ResponseFieldMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS[0], shareContestToGroup?.marshaller()) }
        }

        companion object {
            /**
             * The argument map tells the reader that the field's inviteCode argument comes from
             * the operation variable of that name, not from a literal value, and the true flag
             * marks the field as optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("shareContestToGroup", "shareContestToGroup", mapOf<String, Any>("inviteCode"
                        to mapOf<String, Any>("kind" to "Variable", "variableName" to "inviteCode")), true,
                    null)
            )

            /**
             * readObject gives null when the field is absent or null; otherwise it builds
             * ShareContestToGroup from the nested reader.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    shareContestToGroup = reader.readObject<ShareContestToGroup>(RESPONSE_FIELDS[0]) { reader ->
                        ShareContestToGroup.invoke(reader)}
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { responseReader ->
                    Data.invoke(responseReader)
                }
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = ""

        /**
         * Minified once when the companion is initialized; the field names in it must stay in step
         * with both RESPONSE_FIELDS arrays.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation ShareContestToGroupMutation(\$inviteCode: String!) {\n" +
                "  shareContestToGroup(inviteCode:\$inviteCode) {\n" +
                "    __typename\n" +
                "    message\n" +
                "  }\n" +
                "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "ShareContestToGroupMutation"
            }
        }
    }

    data class ShareContestToGroup(
        val __typename: String = "shareContestToGroupResult",
        val message: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                // Writes follow the RESPONSE_FIELDS indices, with __typename first and message
                // second.
                writer.writeString(RESPONSE_FIELDS[1], this.message)
            }
        }

        companion object {
            /**
             * __typename is declared non-optional, and message is optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false,
                    null),
                ResponseField.forString("message", "message", null, true,
                    null)
            )

            /**
             * The !! on __typename throws NullPointerException if the reader returns null for it,
             * while a missing message is kept as null.
             */
            operator fun invoke(reader: ResponseReader): ShareContestToGroup {
                return ShareContestToGroup(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              message = reader.readString(RESPONSE_FIELDS[1])
                )
            }

            /**
             * Wraps invoke in a ResponseFieldMapper for callers that need that interface rather
             * than the operator function.
             */
            fun Mapper(): ResponseFieldMapper<ShareContestToGroup> {
                return ResponseFieldMapper { responseReader ->
                    ShareContestToGroup.invoke(responseReader)
                }
            }
        }
    }
}
