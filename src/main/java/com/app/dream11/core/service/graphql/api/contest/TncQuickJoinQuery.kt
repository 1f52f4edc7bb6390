/*
 * Sends one GraphQL query with a single integer argument, acceptedVersionTnC, and reads back an
 * object holding a latest version number and optional terms text. The outer class supplies the
 * query text, name and variables that the Apollo request composer turns into a request body. The
 * parse overloads hand response bytes to the Apollo response parser, which builds Data and then
 * TncQuickJoin through responseFieldMapper. Data and TncQuickJoin each keep a RESPONSE_FIELDS
 * array that marshaller and invoke access by index, so those positions must stay in step.
 */
package com.app.dream11.core.service.graphql.api.contest

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class TncQuickJoinQuery(val acceptedVersionTnC: Int) : Query<TncQuickJoinQuery.Data, TncQuickJoinQuery.Data, Operation.Variables> {

    /**
     * Raw and wrapped data are both Data, so the value is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    companion object {
        const val OPERATION_ID = ""
        /**
         * The text is minified once, when the companion is initialised. Its field names must match
         * the RESPONSE_FIELDS entries in Data and TncQuickJoin, or reading the response fails.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query TncQuickJoin(\$acceptedVersionTnC: Int!) {\n  tncQuickJoin(acceptedVersionTnC: \$acceptedVersionTnC) {\n    __typename\n    latestVersion\n    tNc\n  }\n}")
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "TncQuickJoin"
            }
        }
    }

    override fun name(): OperationName {
        return TncQuickJoinQuery.OPERATION_NAME
    }

    @Transient
    private val variables = object : Operation.Variables() {
        // Builds a fresh map on each call, keyed by the variable name declared in the query text.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result.put("acceptedVersionTnC", acceptedVersionTnC)
            return result
        }

        // Writes the same value under the same name as valueMap, so both ways of encoding the
        // variables agree.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeInt("acceptedVersionTnC", acceptedVersionTnC)
            }
        }
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Passes fixed flags false and true in the positions where the three-argument overload
        // forwards the caller's values.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        withQueryDocument: Boolean,
        autoPersistQuery: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersistQuery, scalarTypeAdapters)
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // The response parser calls this mapper to turn the root response object into Data.
        return ResponseFieldMapper.invoke { responseReader ->
            Data.invoke(responseReader)
        }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<TncQuickJoinQuery.Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Wraps the bytes in an okio Buffer and delegates, so every parse overload ends in
        // SimpleOperationResponseParser.
        return this.parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<TncQuickJoinQuery.Data> {
        // Uses default scalar adapters; the query reads only Int and String fields.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<TncQuickJoinQuery.Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    data class Data(val tncQuickJoin: TncQuickJoin) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(Data.RESPONSE_FIELDS.get(0), tncQuickJoin.marshaller())
            }
        }

        companion object {
            /**
             * The argument entry refers to the variable by name rather than holding a literal
             * value. The false flag marks tncQuickJoin as non-nullable.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("tncQuickJoin", "tncQuickJoin", mapOf(
                    "acceptedVersionTnC" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "acceptedVersionTnC"
                    )
                ), false, null)
            )

            fun invoke(reader: ResponseReader): Data {
                // The !! throws a NullPointerException if the reader yields null, matching the
                // non-null field declaration.
                return Data(reader.readObject<TncQuickJoin>(RESPONSE_FIELDS.get(0)) { reader ->
                    TncQuickJoin.Companion.invoke(reader)
                }!!)
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper.invoke { responseReader ->
                    Data.invoke(responseReader)
                }
            }
        }
    }

    data class TncQuickJoin(val __typename: String = "TncQuickJoin", val latestVersion: Int, val tNc: String?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(TncQuickJoin.RESPONSE_FIELDS.get(0), __typename)
                writer.writeInt(TncQuickJoin.RESPONSE_FIELDS.get(1), latestVersion)
                writer.writeString(TncQuickJoin.RESPONSE_FIELDS.get(2), tNc)
            }
        }

        override fun toString(): String {
            return "TncQuickJoin(__typename=" + __typename + ", latestVersion=" + latestVersion + "" + tNc + ")"
        }

        companion object {
            /**
             * tNc is the only entry with the nullable flag set to true.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("latestVersion", "latestVersion", null, false, null),
                ResponseField.forString("tNc", "tNc", null, true, null)
            )

            fun invoke(reader: ResponseReader): TncQuickJoin {
                // The !! on __typename and latestVersion throws if either is null, while tNc may
                // stay null. For example, a response of
                // {"__typename":"TncQuickJoin","latestVersion":3,"tNc":null} yields latestVersion
                // 3 and tNc null.
                return TncQuickJoin(reader.readString(TncQuickJoin.RESPONSE_FIELDS.get(0))!!, reader.readInt(TncQuickJoin.RESPONSE_FIELDS.get(1))!!, reader.readString(TncQuickJoin.RESPONSE_FIELDS.get(2)))
            }

            fun Mapper(): ResponseFieldMapper<TncQuickJoin> {
                return ResponseFieldMapper.invoke { responseReader ->
                    TncQuickJoin.Companion.invoke(responseReader)
                }
            }
        }

    }

}
