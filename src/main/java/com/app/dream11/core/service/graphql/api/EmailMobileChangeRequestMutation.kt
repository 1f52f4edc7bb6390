/*
 * Sends a GraphQL mutation that asks to change an email or mobile contact to newContact, then
 * reads back a success flag and an optional message. The two constructor values feed the variables
 * object, which offers them both as a plain map and through a marshaller that writes them as
 * request inputs. OperationRequestBodyComposer combines those inputs with QUERY_DOCUMENT to build
 * the request body. On the way back, SimpleOperationResponseParser starts from
 * responseFieldMapper, which builds Data, and Data builds EmailMobileChangeRequest from the same
 * ResponseReader. Each class's marshaller walks its RESPONSE_FIELDS array in the opposite
 * direction, so a parsed result can be written back out.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.ContactType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

data class EmailMobileChangeRequestMutation(
    val newContact: String,
    val type: ContactType
) : Mutation<EmailMobileChangeRequestMutation.Data, EmailMobileChangeRequestMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables =
        object : Operation.Variables() {
            override fun valueMap(): Map<String, Any> {
                // The keys must match the $newContact and $type names declared in QUERY_DOCUMENT.
                // Here type goes in as the ContactType value itself, while the marshaller below
                // sends its rawValue string.
                val result = mutableMapOf<String, Any>()
                result["newContact"] = newContact
                result["type"] = type
                return result
            }

            // Writes both inputs as strings. Both come from non-null constructor parameters, so
            // the marshaller never has to write a null.
            override fun marshaller(): InputFieldMarshaller {
                return InputFieldMarshaller {
                    this@EmailMobileChangeRequestMutation.newContact.apply {
                        it.writeString("newContact", this)
                    }
                    this@EmailMobileChangeRequestMutation.type.apply {
                        it.writeString("type", this.rawValue)
                    }
                }
            }
        }
    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun variables(): Operation.Variables = variables
    override fun name(): OperationName = OPERATION_NAME
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { reader -> Data(reader) }
    }

    /**
     * Every parse overload ends here. The ByteString versions first wrap the bytes in an okio
     * Buffer, and the versions without adapters pass ScalarTypeAdapters.DEFAULT. The parser then
     * hands the data object to responseFieldMapper.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Always sends the full query text with autoPersistQueries off. The no-argument overload does
     * the same with the default adapters; only the three-argument overload lets the caller change
     * either flag.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    }

    override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersist,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    companion object {
        const val OPERATION_ID: String = ""
        /**
         * Minified once, when the companion object loads. The field names selected here must stay
         * in step with the RESPONSE_FIELDS arrays below, because the reader looks values up by
         * those names.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation emailMobileChangeRequestMutation(\$newContact: String!, \$type: ContactType!) {\n" +
                "  emailMobileChangeRequest(newContact: \$newContact, type: \$type) {\n" +
                "    __typename\n" +
                "    message\n" +
                "    successful\n" +
                "  }\n" +
                "}")
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "emailMobileChangeRequestMutation"
            }
        }
    }
    /**
     * Data is both the parsed and the wrapped type, so the value passes through unchanged, null
     * included.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(
        val emailMobileChangeRequest: EmailMobileChangeRequest
    ) : Operation.Data {

        /**
         * Nests the result object under its field by delegating to that object's own marshaller,
         * mirroring how invoke reads it.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], emailMobileChangeRequest.marshaller())
            }
        }

        companion object {
            /**
             * The arguments map refers to the operation variables by name rather than holding
             * their values. The false marks the field as non-null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("emailMobileChangeRequest", "emailMobileChangeRequest", mapOf("newContact" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "newContact"
                ), "type" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "type"
                )), false, null)
            )

            /**
             * The !! throws NullPointerException during parsing if the server sends null for
             * emailMobileChangeRequest, so a Data with no result is never built.
             */
            operator fun invoke(reader: ResponseReader) =
                Data(
                    emailMobileChangeRequest = reader.readObject<EmailMobileChangeRequest>(
                        RESPONSE_FIELDS[0]
                    ) { reader ->
                        EmailMobileChangeRequest(reader)
                    }!!
                )

            /**
             * Gives callers a mapper that does the same job as the operation's
             * responseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader ->
                    Data(reader)
                }
            }
        }
    }

    /**
     * The default __typename applies only when an instance is built by hand; invoke always fills
     * it from the response.
     */
    data class EmailMobileChangeRequest(
        val __typename: String = "EmailMobileChangeResponse",
        val message: String?,
        val successful: Boolean
    ) {

        /**
         * Writes the fields in RESPONSE_FIELDS order. message may be written as null because its
         * field is marked optional.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@EmailMobileChangeRequest.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@EmailMobileChangeRequest.message)
                writer.writeBoolean(RESPONSE_FIELDS[2], this@EmailMobileChangeRequest.successful)
            }
        }

        companion object {
            /**
             * invoke and marshaller both index this array by position, so adding or moving a field
             * means updating both. Only message is optional (true).
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, true, null),
                ResponseField.forBoolean("successful", "successful", null, false, null)
            )

            /**
             * A null __typename or successful throws through !!, while a null message is kept as
             * null.
             */
            operator fun invoke(reader: ResponseReader) =
                EmailMobileChangeRequest(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    message = reader.readString(RESPONSE_FIELDS[1]),
                    successful = reader.readBoolean(RESPONSE_FIELDS[2])!!
                )

            fun Mapper(): ResponseFieldMapper<EmailMobileChangeRequest> {
                return ResponseFieldMapper { reader ->
                    EmailMobileChangeRequest(reader)
                }
            }
        }
    }
}
