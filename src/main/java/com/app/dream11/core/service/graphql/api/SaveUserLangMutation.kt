/*
 * Defines a GraphQL mutation that sends one required string, preferredLang, to the saveUserLang
 * field and reads back its __typename and a success flag. Apollo builds the request from
 * QUERY_DOCUMENT plus variables(). Response bytes go through one parse overload into
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data, and Data reads the
 * nested SaveUserLang. The marshallers go the other way, writing Data and SaveUserLang to a
 * ResponseWriter using the same RESPONSE_FIELDS descriptors. Equality, hashing and copy depend
 * only on preferredLang.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import java.io.IOException

/**
 * Not a data class, so component1, copy, equals, hashCode and toString below are written out by
 * hand, and each of them covers preferredLang alone.
 */
class SaveUserLangMutation(
    val preferredLang: String,
) : Mutation<SaveUserLangMutation.Data, SaveUserLangMutation.Data, Operation.Variables> {
    /**
     * Excluded from JVM serialization; it holds no state of its own and reads preferredLang from
     * the enclosing instance on every call.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new single-entry map on each call, so changes made to a returned map never
        // reach the next caller.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any>().apply {
            put("preferredLang", this@SaveUserLangMutation.preferredLang)
        }

        // The key written here must stay in step with the $preferredLang variable declared in
        // QUERY_DOCUMENT, or the server receives an unbound variable.
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            @Throws(IOException::class)
            override fun marshal(writer: InputFieldWriter) {
                writer.writeString("preferredLang", this@SaveUserLangMutation.preferredLang)
            }
        }
    }

    /**
     * @return a String representing this GraphQL operation.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * @return an instance of [Data] to extract data from.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * @return a [ResponseFieldMapper] instance that maps server response data to a [Data] instance.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        object : ResponseFieldMapper<Data> {
            // Hands the reader to Data's companion invoke, which in turn reads the nested
            // SaveUserLang object.
            override fun map(responseReader: ResponseReader): Data {
                return Data(responseReader)
            }
        }

    /**
     * @return a [Operation.Variables] instance to use for constructing this operation.
     */
    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The other three parse overloads end up here, so response handling lives in one place.
     */
    @Throws(IOException::class)
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so they can be read as a BufferedSource by the overload
     * above.
     */
    @Throws(IOException::class)
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to the default scalar adapters, which is enough here because the mutation uses
     * only String and Boolean.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes the Boolean flags false then true to the composer; the no-argument overload below
     * uses the same pair.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Forwards both Boolean arguments to the composer positionally, without changing them.
     */
    override fun composeRequestBody(
        beautifyPrettyPrint: Boolean,
        withDataWrapper: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, beautifyPrettyPrint, withDataWrapper, scalarTypeAdapters)

    /**
     * Unique identifier of the request.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Allows destructuring such as val (lang) = mutation.
     */
    fun component1(): String = preferredLang

    fun copy(preferredLang: String = this.preferredLang): SaveUserLangMutation = SaveUserLangMutation(preferredLang)

    /**
     * Two mutations are equal when their preferredLang strings are equal, which keeps this
     * consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SaveUserLangMutation) return false
        if (this.preferredLang != other.preferredLang) return false
        return true
    }

    override fun hashCode(): Int = preferredLang.hashCode()

    override fun toString(): String = "SaveUserLangMutation(preferredLang=$preferredLang)"

    companion object {
        /**
         * The GraphQL operation ID.
         */
        const val OPERATION_ID: String = ""
        /**
         * Computed once when the companion is initialized. trimMargin removes everything up to
         * each '|', and ${'$'} produces a literal dollar sign so Kotlin does not treat
         * $preferredLang as string interpolation.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """mutation SaveUserLangMutation(${'$'}preferredLang: String!) {
                  |  saveUserLang(preferredLang: ${'$'}preferredLang) {
                  |    __typename
                  |    success
                  |  }
                  |}
            """.trimMargin()
        )

        /**
         * Returns the same name as the one declared after the mutation keyword in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "SaveUserLangMutation"
        }
    }

    data class Data(
        val saveUserLang: SaveUserLang
    ) : Operation.Data {
        /**
         * Marshals this object to GraphQL in a generated response writer.
         */
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // Writes the nested object under descriptor 0 and delegates its contents to
                // SaveUserLang's own marshaller.
                writer.writeObject(RESPONSE_FIELDS[0], this@Data.saveUserLang.marshaller())
            }
        }

        companion object {
            /**
             * The argument map binds the field's preferredLang argument to the operation variable
             * of the same name. The false marks the field as not optional, which matches the !!
             * used when reading it, so a null saveUserLang throws a NullPointerException.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "saveUserLang",
                    "saveUserLang",
                    mapOf(
                        "preferredLang" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "preferredLang")
                    ),
                    false,
                    null
                )
            )

            /**
             * Maps the reader's current [ResponseReader] object to a [Data] instance.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                saveUserLang = reader.readObject<SaveUserLang>(RESPONSE_FIELDS[0]) { reader ->
                    SaveUserLang(reader)
                }!!
            )

            /**
             * Creates a mapper function compatible with Apollo which maps a
             * [ResponseReader] to a [Data] instance.
             */
            fun Mapper(): ResponseFieldMapper<Data> =
                object : ResponseFieldMapper<Data> {
                    // Gives the same result as calling Data(responseReader) directly.
                    override fun map(responseReader: ResponseReader): Data {
                        return invoke(responseReader)
                    }
                }
        }
    }

    /**
     * Represents the result of saving user language
     */
    data class SaveUserLang(
        /**
         * The name of the current Object type at runtime.
         */
        val __typename: String = "SaveUserLangResult",
        /**
         * Determines if the mutation was successful or not
         */
        val success: Boolean
    ) {
        /**
         * Marshals this object to GraphQL in a generated response writer.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // The indices must follow the order of RESPONSE_FIELDS: 0 is __typename and 1 is
                // success.
                writer.writeString(RESPONSE_FIELDS[0], this@SaveUserLang.__typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], this@SaveUserLang.success)
            }
        }

        companion object {
            /**
             * Neither field is optional, so a null value in either one fails the !! in invoke
             * instead of falling back to the constructor defaults.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("success", "success", null, false, null)
            )

            /**
             * Maps the reader's current [ResponseReader] object to a [SaveUserLang] instance.
             */
            operator fun invoke(reader: ResponseReader): SaveUserLang = SaveUserLang(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                success = reader.readBoolean(RESPONSE_FIELDS[1])!!
            )

            /**
             * Creates a mapper function compatible with Apollo which maps a
             * [ResponseReader] to a [SaveUserLang] instance.
             */
            fun Mapper(): ResponseFieldMapper<SaveUserLang> =
                object : ResponseFieldMapper<SaveUserLang> {
                    // Delegates to the companion invoke, so this mapper and direct
                    // SaveUserLang(reader) calls produce the same result.
                    override fun map(responseReader: ResponseReader): SaveUserLang {
                        return invoke(responseReader)
                    }
                }
        }
    }
}
