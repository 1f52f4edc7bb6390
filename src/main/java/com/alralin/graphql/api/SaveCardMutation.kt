/*
 * Describes one GraphQL mutation that sends card details, along with merchant and account keys, to
 * the saveCard field, and reads back a typename and an optional token. The constructor properties
 * hold the inputs. The private variables object exposes them both as a value map and as a
 * marshaller. Required inputs are always written, and optional Input fields are written only when
 * they are defined. To build a request, the operation is handed to OperationRequestBodyComposer,
 * which gathers the id, the minified document and the variables. Responses travel the other way:
 * every parse overload ends in SimpleOperationResponseParser, which calls responseFieldMapper to
 * build Data, and Data in turn builds SaveCard.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Input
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
import com.alralin.graphql.type.CardExpiryInput
import com.alralin.graphql.type.ConsentType
import com.alralin.graphql.type.Customer

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

/**
 * Optional inputs default to Input.absent(), so leaving one out makes the variables object skip
 * its key entirely rather than send null. The Mutation type arguments use Data for both the parsed
 * and the wrapped data.
 */
data class SaveCardMutation(
    val merchantKey: String,
    val accountKey: String,
    val cardNumber: String,
    val nameOnCard: Input<String> = Input.absent(),
    val nickname: Input<String> = Input.absent(),
    val customer: Customer,
    val expiry: CardExpiryInput,
    val checksum: String,
    val base64Request: String,
    val landingSource: Input<String> = Input.absent(),
    val consentType: Input<ConsentType> = Input.absent()
) : Mutation<SaveCardMutation.Data, SaveCardMutation.Data, Operation.Variables> {

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the single transient object created when this instance is constructed. It reads the
     * constructor properties only when valueMap or marshaller is called.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Parsed and wrapped data are the same type, so the value is passed through unchanged,
     * including null.
     */
    override fun wrapData(data: Data?) = data

    /**
     * The response parser calls this with a reader positioned on the data object. Data's companion
     * invoke then reads saveCard from it.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper { responseReader ->
            Data.invoke(responseReader)
        }

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Parses response [Data] from the source.
     *
     * @param source response data source
     * @param scalarTypeAdapters custom scalar type adapters
     * @return response [Data]
     */
    @Throws(IOException::class)
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Parses response [Data] from the byte string.
     *
     * @param byteString response data source
     * @param scalarTypeAdapters custom scalar type adapters
     * @return response [Data]
     */
    @Throws(IOException::class)
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)

    /**
     * Convenience overload that only supplies ScalarTypeAdapters.DEFAULT. The ByteString overloads
     * first copy the bytes into a fresh okio Buffer and then parse it as a source.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Resolves to composeRequestBody(false, true, DEFAULT): no auto-persisted queries, and the
     * query document is included in the body.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Composes a request body for this query: a serialized GraphQL operation representation.
     *
     * @param scalarTypeAdapters custom scalar type adapters
     * @return [ByteString] serialized GraphQL operation representation expected by the backend
     */
    override fun composeRequestBody(
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = composeRequestBody(false, true, scalarTypeAdapters)

    /**
     * Composes a request body for this query: a serialized GraphQL operation representation.
     *
     * @param scalarTypeAdapters custom scalar type adapters
     * @return [ByteString] serialized GraphQL operation representation expected by the backend
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * The saveCard object is required here. The marshaller writes it back under field index 0 by
     * delegating to SaveCard's own marshaller.
     */
    data class Data(val saveCard: SaveCard) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { responseWriter ->
            responseWriter.writeObject(RESPONSE_FIELDS[0], saveCard.marshaller())
        }

        companion object {
            /**
             * The only field maps each saveCard argument to the variable with the same name and
             * fixes version to the literal V2, matching QUERY_DOCUMENT. The false marks the field
             * as non-nullable. Adding or renaming an argument means changing this map, the
             * document and both variable writers together.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "saveCard",
                    "saveCard",
                    mapOf(
                        "merchantKey" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "merchantKey"
                        ),
                        "accountKey" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "accountKey"
                        ),
                        "cardNumber" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "cardNumber"
                        ),
                        "nameOnCard" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "nameOnCard"
                        ),
                        "nickname" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "nickname"
                        ),
                        "customer" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "customer"
                        ),
                        "expiry" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "expiry"
                        ),
                        "checksum" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "checksum"
                        ),
                        "base64Request" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "base64Request"
                        ),
                        "landingSource" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "landingSource"
                        ),
                        "consentType" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "consentType"
                        ),
                        "version" to "V2"
                    ),
                    false,
                    null
                )
            )

            operator fun invoke(reader: ResponseReader): Data {
                // The !! enforces non-nullability: a response whose saveCard is null throws
                // NullPointerException here instead of producing a Data.
                val saveCard = reader.readObject<SaveCard>(
                    RESPONSE_FIELDS[0]
                ) { reader -> SaveCard.invoke(reader) }!!
                return Data(saveCard)
            }
        }
    }

    data class SaveCard(val __typename: String, val token: String?) {

        /**
         * Writes follow the RESPONSE_FIELDS indexes: 0 is __typename and 1 is token. token may be
         * null, since its field is declared optional.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { responseWriter ->
            responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
            responseWriter.writeString(RESPONSE_FIELDS[1], token)
        }

        companion object {
            /**
             * __typename is declared non-optional (false) and token optional (true). That is why
             * only the typename read below asserts non-null.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("token", "token", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): SaveCard {
                // A missing or null __typename throws NullPointerException. A null token is kept
                // as null.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val token = reader.readString(RESPONSE_FIELDS[1])
                return SaveCard(__typename, token)
            }
        }
    }

    companion object {
        /**
         * Returned by operationId() and passed to the request composer together with this
         * operation.
         */
        const val OPERATION_ID: String =
            "0d7d8e9b3085156333cf5ca29d20f946620f8e54c76166a4dc9e7301fe2a857e"
        /**
         * Minified once, when the companion is initialised. Each ${'$'} template produces a
         * literal dollar sign for a GraphQL variable. trimMargin removes everything up to and
         * including each leading bar, so the source indentation is never sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
          |mutation SaveCardMutation(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}cardNumber: String!, ${'$'}nameOnCard: String, ${'$'}nickname: String, ${'$'}customer: Customer!, ${'$'}expiry: CardExpiryInput!, ${'$'}checksum: String!, ${'$'}base64Request: String!, ${'$'}landingSource: String, ${'$'}consentType:ConsentType) {
          |  saveCard(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, cardNumber: ${'$'}cardNumber, nameOnCard: ${'$'}nameOnCard, nickname: ${'$'}nickname, customer: ${'$'}customer, expiry: ${'$'}expiry, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, landingSource: ${'$'}landingSource, consentType:${'$'}consentType, version: V2) {
          |    __typename
          |    token
          |  }
          |}
        """.trimMargin()
        )

        /**
         * name() returns this object. Its string matches the operation name declared in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "SaveCardMutation"
        }
    }

    @Transient
    private val variables = object : Operation.Variables() {
        // Builds a new map on every call. An optional key is left out when its Input is not
        // defined. A defined Input whose value is null is still put, with a null value, so the two
        // cases stay distinct.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("merchantKey", merchantKey)
            put("accountKey", accountKey)
            put("cardNumber", cardNumber)
            if (nameOnCard.defined) {
                put("nameOnCard", nameOnCard.value)
            }
            if (nickname.defined) {
                put("nickname", nickname.value)
            }
            // customer and expiry go into the map as the objects themselves. Only the marshaller
            // below converts them, through their own marshallers.
            put("customer", customer)
            put("expiry", expiry)
            put("checksum", checksum)
            put("base64Request", base64Request)
            if (landingSource.defined) {
                put("landingSource", landingSource.value)
            }
            if (consentType.defined) {
                put("consentType", consentType.value)
            }
        }

        // Writes fields in the same order and with the same defined checks as valueMap, so both
        // views of the variables agree. Keep them in step when an input is added or removed.
        override fun marshaller(): InputFieldMarshaller =
            InputFieldMarshaller { writer ->
                writer.writeString("merchantKey", merchantKey)
                writer.writeString("accountKey", accountKey)
                writer.writeString("cardNumber", cardNumber)
                if (nameOnCard.defined) {
                    writer.writeString("nameOnCard", nameOnCard.value)
                }
                if (nickname.defined) {
                    writer.writeString("nickname", nickname.value)
                }
                // Nested input objects delegate to their own marshallers, so their inner fields
                // are serialized by their types rather than here.
                writer.writeObject("customer", customer.marshaller())
                writer.writeObject("expiry", expiry.marshaller())
                writer.writeString("checksum", checksum)
                writer.writeString("base64Request", base64Request)
                if (landingSource.defined) {
                    writer.writeString("landingSource", landingSource.value)
                }
                if (consentType.defined) {
                    // The enum is sent as its rawValue string. If consentType is defined with a
                    // null value, the safe call writes null for that key instead of failing.
                    writer.writeString("consentType", consentType.value?.rawValue)
                }
            }
    }
}
