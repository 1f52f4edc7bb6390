/*
 * Requests the list of break-length options, with no variables, and maps the reply into Data
 * holding a non-null StrategicTimeoutOptions whose newSelfExclusionOptions list gives each
 * option's id and label. composeRequestBody builds requests and sends the whole QUERY_DOCUMENT by
 * default. Replies go through parse, SimpleOperationResponseParser and responseFieldMapper, then
 * the nested companion invoke functions, which read fields by index in RESPONSE_FIELDS. Every
 * field at every level is non-null in the model and read with !!, so a null anywhere in the reply
 * fails the parse with a NullPointerException.
 */
package com.app.dream11.core.service.graphql.api.strategictimeout

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.OperationName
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

/**
 * The break lengths a user may take (strategic timeout): each option's id, which SelfExcludeMutation takes, and its
 * label. Written in the Apollo 2.5.14 style of StrategicTimeoutStatusQuery beside it: its readers, writer and mappers
 * are in the tree, the operation was not.
 */
class StrategicTimeoutOptionsQuery : Query<StrategicTimeoutOptionsQuery.Data, StrategicTimeoutOptionsQuery.Data, Operation.Variables> {
    public override fun operationId(): String = OPERATION_ID

    public override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The query declares no arguments, so it returns the shared Operation.EMPTY_VARIABLES and has
     * no variables marshaller of its own.
     */
    public override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * The ByteString and adapter-less overloads below all end here, copying bytes into an okio
     * Buffer and using ScalarTypeAdapters.DEFAULT when no adapters are given.
     */
    @Throws(IOException::class)
    public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    public override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    public override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * This overload and the next send the full document with persisted queries off; the
     * three-argument form passes its autoPersist parameter on as autoPersistQueries.
     */
    public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = false,
                withQueryDocument = true,
                scalarTypeAdapters = scalarTypeAdapters
            )

    public override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    public override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersist,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

    public override fun name(): OperationName = OPERATION_NAME

    /**
     * A new lambda mapper on each call that hands the reader straight to Data.invoke.
     */
    public override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.invoke(responseReader)
    }

    public override fun wrapData(data: Data?): Data? = data

    data class Data(
        val strategicTimeoutOptions: StrategicTimeoutOptions
    ) : Operation.Data {
        /**
         * strategicTimeoutOptions is non-null, so an object is written every time.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], strategicTimeoutOptions.marshaller())
        }

        companion object {
            /**
             * The false flag marks the field non-null, matching the !! in invoke.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("strategicTimeoutOptions", "strategicTimeoutOptions", null, false, null)
            )

            /**
             * StrategicTimeoutOptions(it) resolves to the companion's invoke operator, not the
             * constructor, because its one argument is a ResponseReader; a null object in the
             * reply throws at the trailing !!.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                strategicTimeoutOptions = reader.readObject<StrategicTimeoutOptions>(RESPONSE_FIELDS[0]) { StrategicTimeoutOptions(it) }!!
            )
        }
    }

    data class StrategicTimeoutOptions(
        val __typename: String = "StrategicTimeoutOptions",
        val newSelfExclusionOptions: List<NewSelfExclusionOption>
    ) {
        /**
         * The option list is written through WriteNewSelfExclusionOptions rather than an inline
         * lambda.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeList(RESPONSE_FIELDS[1], newSelfExclusionOptions, WriteNewSelfExclusionOptions)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("newSelfExclusionOptions", "newSelfExclusionOptions", null, false, null)
            )

            /**
             * Two checks apply to the list: readList(...)!! throws when the list itself is null,
             * and map { it!! } throws on any null option; an empty list passes through as empty.
             */
            operator fun invoke(reader: ResponseReader): StrategicTimeoutOptions = StrategicTimeoutOptions(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                newSelfExclusionOptions = reader.readList<NewSelfExclusionOption>(RESPONSE_FIELDS[1]) { item ->
                    item.readObject<NewSelfExclusionOption> { NewSelfExclusionOption(it) }
                }!!.map { it!! }
            )
        }
    }

    data class NewSelfExclusionOption(
        val __typename: String = "SelfExclusionOption",
        val id: Int,
        val label: String
    ) {
        /**
         * Writes __typename, id and label by index.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], label)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("label", "label", null, false, null)
            )

            /**
             * All three fields are forced with !!: a reply option {id: 7, label: "A"} gives
             * NewSelfExclusionOption(id = 7, label = "A") with __typename as sent, while a null id
             * or label throws.
             */
            operator fun invoke(reader: ResponseReader): NewSelfExclusionOption = NewSelfExclusionOption(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readInt(RESPONSE_FIELDS[1])!!,
                label = reader.readString(RESPONSE_FIELDS[2])!!
            )
        }
    }

    companion object {
        /**
         * trimMargin strips each line's indent and leading bar before minify compacts the text; no
         * escaped dollar signs are needed, because the query declares no variables.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query StrategicTimeoutOptionsQuery {
        |  strategicTimeoutOptions {
        |    __typename
        |    newSelfExclusionOptions {
        |      __typename
        |      id
        |      label
        |    }
        |  }
        |}
        """.trimMargin())

        /**
         * Returns the same text as the name after the query keyword in QUERY_DOCUMENT, Query
         * suffix included.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "StrategicTimeoutOptionsQuery"
        }

        public const val OPERATION_ID: String = ""
    }
}
