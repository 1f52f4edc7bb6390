/*
 * Defines a GraphQL mutation for the Apollo client that sends one integer, optionId, and turns the
 * reply's selfExclude object into typed Kotlin values. On the way out, the variables object
 * supplies optionId, and OperationRequestBodyComposer builds the request body from it, the
 * operation name and the query text. On the way back, SimpleOperationResponseParser reads the
 * bytes and calls responseFieldMapper, which runs Data.invoke and then SelfExclude.invoke. The
 * marshallers do the reverse and write values back in the order of the same RESPONSE_FIELDS
 * arrays.
 */
package com.app.dream11.core.service.graphql.api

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
import com.app.dream11.core.service.graphql.api.type.CustomType
import java.io.IOException
import java.util.Date
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Being a data class, two instances with the same optionId are equal and share one hash code.
 */
data class SelfExcludeMutation(
    val optionId: Int
) : Mutation<SelfExcludeMutation.Data, SelfExcludeMutation.Data, Operation.Variables> {

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            // The key must match $optionId in QUERY_DOCUMENT, or the server receives the variable
            // under a name the query never uses.
            result["optionId"] = optionId
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeInt("optionId", this@SelfExcludeMutation.optionId)
            }
        }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * Returns its input unchanged, because the wrapped type and the data type are both Data.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { Data(it) }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the ByteString into an okio Buffer so both byte-based overloads end up in the
        // BufferedSource parser above.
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

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Passes autoPersistQueries false and withQueryDocument true, as in the three-argument
        // overload, so the full query text is sent.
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

    data class Data(val selfExclude: SelfExclude) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], selfExclude.marshaller())
            }
        }

        companion object {
            // The field takes its "optionId" argument from the operation variable of the same name.
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "selfExclude", "selfExclude", mapOf(
                        "optionId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "optionId"
                        )
                    ), false, null
                )
            )

            operator fun invoke(reader: ResponseReader): Data {
                // The field is declared non-optional, so a null or missing selfExclude makes the
                // !! throw NullPointerException rather than yield a partial Data.
                return Data(reader.readObject<SelfExclude>(RESPONSE_FIELDS[0]) { reader ->
                    SelfExclude.invoke(reader)
                }!!)
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper.invoke { Data(it) }
            }
        }
    }

    data class SelfExclude(
        val __typename: String = "SelfExclusionResult",
        val msg: String,
        val endTime: Date
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], msg)
                // The cast is needed because RESPONSE_FIELDS is an array of plain ResponseField,
                // while writeCustom takes the CustomTypeField that forCustomType created; the Date
                // goes through the adapter registered for CustomType.DATE.
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, endTime)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("msg", "msg", null, false, null),
                ResponseField.forCustomType("endTime", "endTime", null, false, CustomType.DATE, null)
            )

            operator fun invoke(reader: ResponseReader): SelfExclude {
                return SelfExclude(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    msg = reader.readString(RESPONSE_FIELDS[1])!!,
                    endTime = reader.readCustomType<Date>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
                )
            }

            fun Mapper(): ResponseFieldMapper<SelfExclude> {
                return ResponseFieldMapper.invoke { SelfExclude.invoke(it) }
            }
        }
    }

    companion object {
        const val OPERATION_ID = ""
        /**
         * Minified once, when the companion object is initialised; the backslash stops Kotlin
         * treating $optionId as a template, so the text keeps the GraphQL variable.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation selfExclude(\$optionId: Int!) {\n" +
                "  selfExclude(optionId: \$optionId) {\n" +
                "    __typename\n" +
                "    msg\n" +
                "    endTime\n" +
                "  }\n" +
                "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            // Matches the operation name in QUERY_DOCUMENT and is what the composer reports as
            // this operation's name.
            override fun name(): String = "selfExclude"
        }
    }
}
