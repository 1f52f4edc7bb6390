/*
 * Wraps one GraphQL mutation that asks the server whether a contact, given as the old value plus a
 * ContactType, may be changed, and turns the reply into typed Kotlin objects for the Apollo
 * client. The outer class holds the two inputs, exposes them as variables and builds the request
 * body from the minified query document plus those variables. On the way back, parse hands the
 * response to SimpleOperationResponseParser, which uses responseFieldMapper to build Data, and
 * Data in turn reads the nested IsEmailMobileChangeAllowed object. Each RESPONSE_FIELDS array must
 * keep the order that the reads and writes index into.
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

data class IsEmailMobileChangeAllowedMutation(
    val oldContact: String,
    val type: ContactType
) : Mutation<IsEmailMobileChangeAllowedMutation.Data, IsEmailMobileChangeAllowedMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables =
        object : Operation.Variables() {
            // The keys must match the $oldContact and $type names declared in QUERY_DOCUMENT; here
            // type is stored as the enum object itself, whereas the marshaller below writes its
            // raw string.
            override fun valueMap(): Map<String, Any> {
                val result = mutableMapOf<String, Any>()
                result["oldContact"] = oldContact
                result["type"] = type
                return result
            }

            override fun marshaller(): InputFieldMarshaller {
                return InputFieldMarshaller {
                    // apply only binds the value as this for the write; it is the input writer
                    // handed to the InputFieldMarshaller lambda.
                    this@IsEmailMobileChangeAllowedMutation.oldContact.apply {
                        it.writeString("oldContact", this)
                    }
                    this@IsEmailMobileChangeAllowedMutation.type.apply {
                        // ContactType goes over the wire as its rawValue, the GraphQL enum string,
                        // not the Kotlin constant name.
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
        // Data(reader) resolves to the companion's invoke operator, not the primary constructor,
        // which takes the already decoded object.
        return ResponseFieldMapper { reader -> Data(reader) }
    }

    /**
     * The other three parse overloads funnel into this one: a ByteString is first wrapped in an
     * okio Buffer, and a missing adapter set falls back to ScalarTypeAdapters.DEFAULT.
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
     * Both short overloads send the full query text and turn off automatic persisted queries; only
     * the three-argument overload lets the caller change either setting.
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
         * The dollar signs are escaped so Kotlin keeps them as GraphQL variable markers instead of
         * string templates; the minifier collapses the newlines and indentation before the text is
         * sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation isEmailMobileChangeAllowedMutation(\$oldContact: String!, \$type: ContactType!) {\n" +
                "  isEmailMobileChangeAllowed(oldContact: \$oldContact, type: \$type) {\n" +
                "    __typename\n" +
                "    message\n" +
                "    successful\n" +
                "  }\n" +
                "}")
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "isEmailMobileChangeAllowedMutation"
            }
        }
    }
    /**
     * Data is passed through unchanged, so the mutation's raw and wrapped result types are the
     * same class.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(
        val isEmailMobileChangeAllowed: IsEmailMobileChangeAllowed
    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], isEmailMobileChangeAllowed.marshaller())
            }
        }

        companion object {
            /**
             * Each argument refers to a request variable by name, so its value is taken from
             * valueMap rather than fixed here; false marks the field as non-null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("isEmailMobileChangeAllowed", "isEmailMobileChangeAllowed", mapOf("oldContact" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "oldContact"
                ), "type" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "type"
                )), false, null)
            )

            /**
             * The !! makes a null or missing isEmailMobileChangeAllowed object fail parsing with a
             * NullPointerException instead of yielding a Data.
             */
            operator fun invoke(reader: ResponseReader) =
                Data(
                    isEmailMobileChangeAllowed = reader.readObject<IsEmailMobileChangeAllowed>(
                        RESPONSE_FIELDS[0]
                    ) { reader ->
                        IsEmailMobileChangeAllowed(reader)
                    }!!
                )

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader ->
                    Data(reader)
                }
            }
        }
    }

    /**
     * The __typename default applies only when the object is built in code; the reader path always
     * passes the server's value.
     */
    data class IsEmailMobileChangeAllowed(
        val __typename: String = "EmailMobileChangeResponse",
        val message: String?,
        val successful: Boolean
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@IsEmailMobileChangeAllowed.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@IsEmailMobileChangeAllowed.message)
                writer.writeBoolean(RESPONSE_FIELDS[2], this@IsEmailMobileChangeAllowed.successful)
            }
        }

        companion object {
            /**
             * The index order here (0 __typename, 1 message, 2 successful) is shared by marshaller
             * and invoke; message is the only field declared nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, true, null),
                ResponseField.forBoolean("successful", "successful", null, false, null)
            )

            /**
             * __typename and successful are read with !!, so a reply lacking either throws, while
             * a null message is kept as null.
             */
            operator fun invoke(reader: ResponseReader) =
                IsEmailMobileChangeAllowed(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    message = reader.readString(RESPONSE_FIELDS[1]),
                    successful = reader.readBoolean(RESPONSE_FIELDS[2])!!
                )

            fun Mapper(): ResponseFieldMapper<IsEmailMobileChangeAllowed> {
                return ResponseFieldMapper { reader ->
                    IsEmailMobileChangeAllowed(reader)
                }
            }
        }
    }
}
