/*
 * Describes a GraphQL mutation that sends one email string and reads back an object holding a type
 * name and a successful string. The email given to the constructor reaches the request through the
 * variables object, and composeRequestBody passes the whole operation to
 * OperationRequestBodyComposer. Every parse overload ends in SimpleOperationResponseParser, which
 * builds Data through responseFieldMapper. Data then reads the nested response object. Each
 * marshaller writes its fields in the same order as its RESPONSE_FIELDS array.
 */
package com.app.dream11.core.service.graphql.api.register

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class UpdateEmailMutation(
        val email: String
) : Mutation<UpdateEmailMutation.Data, UpdateEmailMutation.Data, Operation.Variables> {

    /**
     * Marked transient so Java serialization skips this anonymous object. Its methods read email
     * from the enclosing instance on every call.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call with the single key "email", matching the $email variable
        // declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["email"] = this@UpdateEmailMutation.email

            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller {
                // The name written here must match the variable name in the query document, or the
                // server cannot bind it.
                it.writeString("email", this@UpdateEmailMutation.email)
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The operation's data type and its wrapped type are both Data, so the value is returned
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
            ResponseFieldMapper {
                Data(it)
            }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data>
            = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into an okio Buffer so that parsing continues through the BufferedSource
     * overloads.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
            = parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data>
            = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * All four parse overloads arrive here. Default scalar adapters are used when none are given.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
            = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Default request body: auto-persisted queries off, query document included.
     */
    override fun composeRequestBody() =
            OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters) =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Inside this class, the name UpdateEmailMutation refers to the nested response class, not the
     * outer operation, because the nested name shadows it.
     */
    data class Data(val updateEmailMutation: UpdateEmailMutation?): Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                it.writeObject(RESPONSE_FIELDS[0], this@Data.updateEmailMutation?.marshaller())
            }
        }

        companion object {
            /**
             * The field passes argument email, bound to the "email" variable. The true flag
             * declares the field nullable, which is why Data's property is nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("updateEmailMutation", "updateEmailMutation", mapOf("email" to mapOf("kind" to "Variable", "variableName" to "email")), true, null))

            operator fun invoke(reader: ResponseReader): Data {
                // The lambda builds the nested object through the nested class's reader invoke.
                val _field0 = reader.readObject<UpdateEmailMutation>(RESPONSE_FIELDS[0]) { reader ->
                    UpdateEmailMutation(reader)
                }
                return Data(_field0)
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper {
                    Data(it)
                }
            }
        }
    }

    /**
     * __typename defaults to "updateEmailResponse" when the object is built directly rather than
     * read from a response.
     */
    data class UpdateEmailMutation(val __typename: String = "updateEmailResponse", val successful: String) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                it.writeString(RESPONSE_FIELDS[0], this@UpdateEmailMutation.__typename)
                it.writeString(RESPONSE_FIELDS[1], this@UpdateEmailMutation.successful)
            }
        }

        companion object {
            /**
             * Both fields are declared non-null (false). A missing value therefore fails at the !!
             * assertions below with a NullPointerException.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("successful", "successful", null, false, null))

            operator fun invoke(reader: ResponseReader): UpdateEmailMutation {
                // Fields are read by index in RESPONSE_FIELDS order: index 0 is __typename and
                // index 1 is successful.
                val _field0 = reader.readString(RESPONSE_FIELDS[0])!!
                val _field1 = reader.readString(RESPONSE_FIELDS[1])!!
                return UpdateEmailMutation(_field0, _field1)
            }

            fun Mapper(): ResponseFieldMapper<UpdateEmailMutation> {
                return ResponseFieldMapper {
                    UpdateEmailMutation(it)
                }
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = ""
        /**
         * ${'$'} produces a literal dollar sign for the GraphQL variable. Minify compacts the
         * whitespace before the text is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation UpdateEmailMutation(${'$'}email : String!) {\n  updateEmailMutation(email:  ${'$'}email) {\n    __typename\n    successful\n  }\n}")

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "UpdateEmailMutation"
            }
        }
    }
}
