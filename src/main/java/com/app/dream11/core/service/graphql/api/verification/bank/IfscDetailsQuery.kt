/*
 * Defines a GraphQL query that sends one IFSC code and reads back the bank name, branch name and
 * state name for it. The code string goes into a variables object, which supplies both the value
 * map and the request marshaller. All four parse overloads end in SimpleOperationResponseParser,
 * which uses responseFieldMapper to build Data, and Data builds GetIfscDetails from the nested
 * object. The request body comes from OperationRequestBodyComposer, and the no-flag overloads send
 * the full query document without automatic persisted queries.
 */
package com.app.dream11.core.service.graphql.api.verification.bank

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

data class IfscDetailsQuery(val ifsc: String) : Query<IfscDetailsQuery.Data,IfscDetailsQuery.Data,Operation.Variables>{

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables()
{
    // The key "ifsc" must match the $ifsc variable in QUERY_DOCUMENT and the variableName in
    // Data's argument map, or the server gets no value for it.
    override fun valueMap() = mutableMapOf("ifsc" to ifsc)

    override fun marshaller() = InputFieldMarshaller{
        writer: InputFieldWriter -> writer.writeString("ifsc", ifsc)
    }
}

    override fun operationId() = OPERATION_ID

    /**
     * Data is used as both the raw and the wrapped type, so it is returned as is.
     */
    override fun wrapData(data: Data?) = data

    override fun queryDocument() = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name() = OPERATION_NAME

    override fun responseFieldMapper() = ResponseFieldMapper { responseReader: ResponseReader ->
        Data(responseReader)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Writes the bytes into a new okio Buffer so the BufferedSource overload does the actual
     * parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Here false turns automatic persisted queries off and true includes the query document text,
     * as in the named three-argument overload below.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(val getIfscDetails: GetIfscDetails?) : Operation.Data{

        override fun marshaller() = ResponseFieldMarshaller{ writer: ResponseWriter ->
            writer.writeObject(RESPONSE_FIELDS[0], getIfscDetails?.marshaller())
        }

        companion object{
            /**
             * Reads the single top-level object. The field is declared nullable, so a null
             * getIfscDetails gives a Data whose property is null instead of failing.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    reader.readObject(RESPONSE_FIELDS[0]){r ->
                        GetIfscDetails(r)
                    }
                )
            }
            /**
             * The argument map tells the reader that getIfscDetails takes its ifsc argument from
             * the operation variable named ifsc.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("getIfscDetails","getIfscDetails", mapOf("ifsc" to mapOf("kind" to "Variable", "variableName" to "ifsc")), true, null)
            )

            fun Mapper() = ResponseFieldMapper { responseReader: ResponseReader ->
                invoke(
                    responseReader
                )
            }
        }
    }

    /**
     * __typename defaults to the GraphQL type name, so callers building this by hand need only the
     * three text fields.
     */
    data class GetIfscDetails(val __typename: String = "IfscDetails", val nameOfBank: String, val branchName:String, val stateName:String){

        fun marshaller() = ResponseFieldMarshaller { writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], nameOfBank)
            writer.writeString(RESPONSE_FIELDS[2], branchName)
            writer.writeString(RESPONSE_FIELDS[3], stateName)
        }
        companion object{

            /**
             * The indices must follow the constructor order: typename, bank, branch, state. Each
             * !! throws NullPointerException if the response lacks that string.
             */
            operator fun invoke(reader: ResponseReader): GetIfscDetails {
                return GetIfscDetails(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1])!!,
                        reader.readString(RESPONSE_FIELDS[2])!!,
                        reader.readString(RESPONSE_FIELDS[3])!!,
                )
            }
            /**
             * All four fields are marked non-nullable (false), which matches the !! reads above.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename","__typename", null, false, null),
                    ResponseField.forString("nameOfBank","nameOfBank", null, false, null),
                    ResponseField.forString("branchName","branchName", null, false, null),
                    ResponseField.forString("stateName","stateName", null, false, null),
            )
            fun Mapper() = ResponseFieldMapper { responseReader: ResponseReader -> invoke(responseReader)  }
        }
    }

    companion object{
            const val OPERATION_ID = ""
            /**
             * ${'$'} puts a literal dollar sign into the raw string, because a bare $ would start
             * a Kotlin template. The minifier shrinks whitespace before the text is sent.
             */
            val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    query IfscDetailsQuery(${'$'}ifsc: String!) {
      getIfscDetails(ifsc: ${'$'}ifsc) {
        __typename
        nameOfBank
        branchName
        stateName
      }
    }
            """.trimIndent())

            /**
             * Returned by name() and used as the operation name in requests.
             */
            val OPERATION_NAME: OperationName = object : OperationName {
                override fun name() = "IfscDetailsQuery"
            }
        }

}
