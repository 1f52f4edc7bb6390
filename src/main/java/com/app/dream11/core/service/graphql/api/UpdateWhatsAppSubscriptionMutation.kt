/*
 * Defines an Apollo GraphQL mutation that sends one Boolean, isSubscribed, to the
 * updateBizComChannel field with channel fixed to WHATSAPP, and maps the reply into typed Kotlin
 * objects. On the way out, the variables object supplies that value both as a map and through an
 * InputFieldMarshaller, and OperationRequestBodyComposer combines it with the minified query
 * document and operation name held in the outer companion. On the way in, every parse overload
 * ends in SimpleOperationResponseParser, which uses responseFieldMapper to build Data, and Data in
 * turn reads a nested UpdateBizComChannel. Each nested type keeps a RESPONSE_FIELDS array whose
 * positions are shared by its reader and its marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class UpdateWhatsAppSubscriptionMutation(
    val isSubscribed: Boolean
)
    : Mutation<UpdateWhatsAppSubscriptionMutation.Data, UpdateWhatsAppSubscriptionMutation.Data, Operation.Variables>
{
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The single key must match the $isSubscribed variable declared in QUERY_DOCUMENT.
        // LinkedHashMap keeps insertion order if more variables are ever added.
        override fun valueMap(): Map<String, Any?> {
            val map = LinkedHashMap<String, Any?>()

            map["isSubscribed"] = isSubscribed
            return map
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // Writes the same key and value as valueMap, so the two views of the variables
                    // stay in step and must be changed together.
                    writer.writeBoolean("isSubscribed", isSubscribed)
                }
            }
        }
    }

    override fun operationId(): String
    {
        return OPERATION_ID
    }

    override fun queryDocument(): String
    {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName
    {
        return OPERATION_NAME
    }

    /**
     * The wrapped and unwrapped data types are both Data, so the input is returned unchanged, null
     * included.
     */
    override fun wrapData(
        data: Data?
    ): Data?
    {
        return data
    }

    override fun variables(): Operation.Variables
    {
        return variables
    }

    /**
     * Passes the caller's flags straight through. The shorter overloads below call the same
     * composer with fixed flags.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString
    {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * Every other parse overload ends here.
     */
    @Throws(IOException::class)
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<UpdateWhatsAppSubscriptionMutation.Data>
    {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Copies the bytes into an okio Buffer so they can be read as a BufferedSource by the overload
     * above.
     */
    @Throws(IOException::class)
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<UpdateWhatsAppSubscriptionMutation.Data>
    {
        return this.parse(
            Buffer().write(byteString),
            scalarTypeAdapters
        )
    }

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT. The document only uses the built-in Boolean and
     * String scalars.
     */
    @Throws(IOException::class)
    override fun parse(
        source: BufferedSource
    ): Response<Data>
    {
        return this.parse(
            source,
            ScalarTypeAdapters.DEFAULT
        )
    }

    @Throws(IOException::class)
    override fun parse(
        byteString: ByteString
    ): Response<UpdateWhatsAppSubscriptionMutation.Data>
    {
        return this.parse(
            byteString,
            ScalarTypeAdapters.DEFAULT
        )
    }

    /**
     * Fixes autoPersistQueries to false and withQueryDocument to true, so the request body carries
     * the full query text.
     */
    override fun composeRequestBody(
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString
    {
        return OperationRequestBodyComposer.compose(
            this,
            false,
            true,
            scalarTypeAdapters
        )
    }

    override fun composeRequestBody(): ByteString
    {
        return OperationRequestBodyComposer.compose(
            this,
            false,
            true,
            ScalarTypeAdapters.DEFAULT
        )
    }

    /**
     * Builds the same kind of mapper as Data.Mapper(). Both delegate to Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<UpdateWhatsAppSubscriptionMutation.Data>
    {
        return object : ResponseFieldMapper<UpdateWhatsAppSubscriptionMutation.Data> {
            override fun map(responseReader: ResponseReader): UpdateWhatsAppSubscriptionMutation.Data
            {
                return UpdateWhatsAppSubscriptionMutation.Data.invoke(responseReader)
            }
        }
    }

    override fun toString(): String
    {
        return "UpdateWhatsAppSubscriptionMutation(isSubscribed=${isSubscribed})"
    }

    /**
     * Root of the response. It holds the single non-null updateBizComChannel result.
     */
    data class Data(
        val updateBizComChannel: UpdateBizComChannel
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Index 0 is the only entry in Data's RESPONSE_FIELDS. The nested object
                    // writes its own fields through its marshaller.
                    writer.writeObject(
                        UpdateWhatsAppSubscriptionMutation.Data.Companion.RESPONSE_FIELDS.get(0),
                        updateBizComChannel.marshaller()
                    )
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField>

            operator fun invoke(
                responseReader: ResponseReader
            ): UpdateWhatsAppSubscriptionMutation.Data {
                // The !! turns a missing or null updateBizComChannel into a NullPointerException,
                // in line with the field being declared non-optional (false) in RESPONSE_FIELDS.
                return UpdateWhatsAppSubscriptionMutation.Data(
                    updateBizComChannel = responseReader.readObject<UpdateBizComChannel>(
                        UpdateWhatsAppSubscriptionMutation.Data.Companion.RESPONSE_FIELDS.get(0)
                    ) { reader ->
                        UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel.invoke(reader)
                    }!!
                )
            }

            fun Mapper() : ResponseFieldMapper<UpdateWhatsAppSubscriptionMutation.Data> {
                return object : ResponseFieldMapper<UpdateWhatsAppSubscriptionMutation.Data> {
                    override fun map(responseReader: ResponseReader): UpdateWhatsAppSubscriptionMutation.Data {
                        return UpdateWhatsAppSubscriptionMutation.Data.invoke(responseReader)
                    }
                }
            }

            /**
             * The argument map mirrors the query. channel is a literal enum value, while subscribe
             * is a variable reference naming isSubscribed, so the field's arguments depend on the
             * value sent, for example true for a subscribe request.
             */
            init {
                RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject(
                        "updateBizComChannel",
                        "updateBizComChannel",
                        kotlin.collections.mapOf(
                            "channel" to "WHATSAPP",
                            "subscribe" to kotlin.collections.mapOf(
                                "kind" to "Variable",
                                "variableName" to "isSubscribed"
                            )
                        ),
                        false, null)
                )
            }
        }
    }

    /**
     * The __typename default applies only when the class is built directly. invoke always takes
     * the value from the response.
     */
    data class UpdateBizComChannel(
        val __typename: String = "UpdateBizComChannelResult",
        val msg: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Writes in the order of RESPONSE_FIELDS: index 0 is __typename and index 1 is
                    // msg.
                    writer.writeString(
                        UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel.Companion.RESPONSE_FIELDS.get(0),
                        __typename
                    )
                    writer.writeString(
                        UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel.Companion.RESPONSE_FIELDS.get(1),
                        msg
                    )
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField>

            operator fun invoke(
                responseReader: ResponseReader
            ): UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel {
                // __typename is required, and a null there fails at the !!. msg is declared
                // optional, so a null or absent msg is kept as null.
                return UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel(
                    __typename = responseReader.readString(
                        UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel.Companion.RESPONSE_FIELDS.get(0)
                    )!!,
                    msg = responseReader.readString(
                        UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel.Companion.RESPONSE_FIELDS.get(1)
                    )
                )
            }

            fun Mapper() : ResponseFieldMapper<UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel> {
                return object : ResponseFieldMapper<UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel> {
                    override fun map(responseReader: ResponseReader): UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel {
                        return UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel.invoke(responseReader)
                    }
                }
            }

            init {
                // The order of this array sets the indices used by invoke and marshaller. The
                // fourth argument marks optionality: false for __typename and true for msg.
                RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("msg", "msg", null, true, null)
                )
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = ""

        val QUERY_DOCUMENT: String

        val OPERATION_NAME: OperationName

        init {
            // The backslash before each dollar sign stops Kotlin string templating, so the
            // document keeps the literal $isSubscribed variable. Minifying removes the newlines
            // and indentation before the text is sent.
            QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation updateWhatsAppSubscription(\$isSubscribed : Boolean!) {\n  updateBizComChannel(channel: WHATSAPP, subscribe: \$isSubscribed) {\n    __typename\n    msg\n  }\n}")

            // Returns the same name that the mutation declares in QUERY_DOCUMENT.
            OPERATION_NAME = object : OperationName {
                override fun name(): String
                {
                    return "updateWhatsAppSubscription"
                }
            }
        }
    }
}
