/*
 * Sends a phone book, as a single string, to the server through the GraphQL mutation
 * PhoneBookSyncV2 and reads back the string field phoneBookSyncV2 that the server returns. The
 * outer class supplies the query text, the variables and the request-body composition. The nested
 * Data type and its companion turn the response back into an object. Every parse overload funnels
 * into SimpleOperationResponseParser, which reads the response through the mapper from
 * responseFieldMapper.
 */
package com.app.dream11.core.service.graphql.api.Social.phonbooksync

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

public data class PhoneBookSyncV2Mutation(
    public val phoneBook: String
) : Mutation<PhoneBookSyncV2Mutation.Data, PhoneBookSyncV2Mutation.Data, Operation.Variables> {
    /**
     * valueMap and marshaller both expose the same single phoneBook value, so adding or renaming a
     * variable means changing both to keep them in step.
     */
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
			this["phoneBook"] = phoneBook
		}

        // It is written as a plain string to match the String! type that QUERY_DOCUMENT declares
        // for $phoneBook.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
          writer.writeString("phoneBook", phoneBook)
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    @Throws(IOException::class)
    override fun parse(source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are wrapped in an okio Buffer and handed to the source-based overload, so the byte
     * and source paths parse the same way.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
        Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Both no-adapter overloads fall back to ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source,
        ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
        ScalarTypeAdapters.DEFAULT)

    /**
     * Both default overloads always embed the full query text and turn automatic persisted queries
     * off; only the three-argument overload lets the caller choose.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersist,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

    override fun operationId(): String = OPERATION_ID

    /**
     * The data is passed through unchanged because the mutation uses Data for both its result type
     * and its wrapped type.
     */
    override fun wrapData(data: Data?): Data? = data

    public data class Data(
        public val phoneBookSyncV2: String
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], phoneBookSyncV2)
        }

        public companion object {
            /**
             * The arguments map marks phoneBook as a variable reference, so the field's argument
             * comes from the operation's phoneBook variable. The false flag declares the field
             * non-nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("phoneBookSyncV2", "phoneBookSyncV2", mapOf<String, Any>(
                        "phoneBook" to mapOf<String, Any>(
                                "kind" to "Variable", 
                                "variableName" to "phoneBook"
                                
                                )
                        ), false, null)
            )

            public operator fun invoke(reader: ResponseReader): Data {
                // The !! throws a NullPointerException when the response omits the field or
                // returns null for it, which enforces the non-null declaration.
                val phoneBookSyncV2 = reader.readString(RESPONSE_FIELDS[0])!!
                return Data(
                    phoneBookSyncV2 = phoneBookSyncV2
                )
            }

            /**
             * A new mapper is built on each call, and it only forwards to invoke.
             */
            public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
              invoke(reader)
            }
        }
    }

    public companion object {
        public const val OPERATION_ID: String =
				"cdcb8d6b47b1db191a0bcd9d96c6271d0b9f89797f3ca8b019b1d86ad48c53bb"

        /**
         * Minified once, when the companion is first initialised, and then shared by every
         * instance.
         */
        public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation PhoneBookSyncV2(${'$'}phoneBook: String!) {
          |  phoneBookSyncV2(phoneBook: ${'$'}phoneBook)
          |}
          """.trimMargin()
        )

        /**
         * It must match the operation name written in QUERY_DOCUMENT.
         */
        public val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "PhoneBookSyncV2"
        }
    }
}
