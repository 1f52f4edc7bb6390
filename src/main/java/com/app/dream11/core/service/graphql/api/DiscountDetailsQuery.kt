/*
 * Builds an Apollo GraphQL query that fetches discount details for one integer discount id, and
 * turns the reply into typed Kotlin objects. The query object supplies the document text, the
 * operation name and id, and a variables object that exposes the id both as a map and through an
 * input marshaller. Parsing runs from the parse overloads into SimpleOperationResponseParser,
 * which uses responseFieldMapper; Data.invoke then reads the discountDetails list and passes each
 * element to DiscountDetail.invoke. Data and DiscountDetail each have a marshaller that writes
 * their fields back using the same RESPONSE_FIELDS entries their invoke reads.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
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

data class DiscountDetailsQuery(val discountId: Int) : Query<DiscountDetailsQuery.Data, DiscountDetailsQuery.Data,
    Operation.Variables>
{
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            // The key must match the $discountId variable declared in QUERY_DOCUMENT; for example,
            // discountId 42 yields a map of discountId to 42.
            result["discountId"] = discountId
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(inputFieldWriter: InputFieldWriter) {
                    // Writes the same single Int under the same name as valueMap, so the two views
                    // of the variables agree.
                    inputFieldWriter.writeInt("discountId", discountId)
                }
            }
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): com.apollographql.apollo.api.OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                // Follows the same path as Data.Mapper(), so both mappers build Data identically.
                return Data.invoke(responseReader)
            }
        }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Builds the Response by reading the source with this operation's field mapper and the
        // given scalar adapters.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>{
        // Wraps the bytes in a fresh okio Buffer so the ByteString overload reuses the
        // BufferedSource path.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data>{
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data>{
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Fixes withoutAutoPersistedQueries to false and withDataCacheEnabled to true, then defers
        // to the three-argument overload.
        return composeRequestBody(false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT)
    }
    override fun composeRequestBody(withoutAutoPersistedQueries: Boolean, withDataCacheEnabled: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Every composeRequestBody overload ends in this call, passing its flags and adapters
        // through unchanged.
        return OperationRequestBodyComposer.compose(this, withoutAutoPersistedQueries, withDataCacheEnabled, scalarTypeAdapters)
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun toString(): String {
        return "DiscountDetailsQuery(discountId=$discountId)"
    }

    override fun wrapData(data: Data?): Data? {
        // Returns the data unchanged because both the data type and the wrapped type in
        // Query<Data, Data, ...> are Data.
        return data
    }

    companion object {
        val OPERATION_NAME: com.apollographql.apollo.api.OperationName = object : com.apollographql.apollo.api.OperationName {
            override fun name(): String {
                return "DiscountDetailsQuery"
            }
        }
        const val OPERATION_ID: String = "ba99f2f3225bc928f3bc9ed96c308dcdf76bb6b2ae98b99b1b2af0220b41a1f1"
        /**
         * The minifier compacts the document text before use. The query asks for __typename plus
         * three fields, which match the four RESPONSE_FIELDS of DiscountDetail one for one.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("query DiscountDetailsQuery(\$discountId:Int!) { " +
                "discountDetails(discountId: \$discountId) { __typename globalAmountLimit discountPercent endTime } }")
    }

    /**
     * Holds the discountDetails list in the order the reply gives it.
     */
    data class Data(val discountDetails: List<DiscountDetail>) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Each item is written as a nested object through its own marshaller; if the
                    // value is null, nothing is written inside the list writer.
                    writer.writeList(RESPONSE_FIELDS[0], discountDetails) { value: List<DiscountDetail>?, listWriter ->
                        value?.forEach { item ->
                            listWriter.writeObject(item.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            /**
             * The argument map tells Apollo that discountId comes from the operation variable of
             * that name, not from a literal, and false marks the field as not optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forList("discountDetails", "discountDetails",
                    mapOf("discountId" to mapOf("kind" to "Variable", "variableName" to "discountId")), false, null)
            )

            /**
             * Reads the list and maps each element with DiscountDetail.invoke. The !! on the list
             * and on every element means a null list or a null item throws NullPointerException
             * instead of yielding a partial Data.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return com.app.dream11.core.service.graphql.api.DiscountDetailsQuery.Data(reader.readList(RESPONSE_FIELDS[0]) { listItemReader ->
                    listItemReader.readObject { objectReader ->
                        com.app.dream11.core.service.graphql.api.DiscountDetailsQuery.DiscountDetail.invoke(
                            objectReader
                        )
                    }
                }!!.map { it!! })
            }

            /**
             * Gives callers a standalone ResponseFieldMapper for Data that delegates to invoke.
             */
            fun Mapper(): ResponseFieldMapper<com.app.dream11.core.service.graphql.api.DiscountDetailsQuery.Data> {
                return object : ResponseFieldMapper<DiscountDetailsQuery.Data> {
                    override fun map(responseReader: ResponseReader): DiscountDetailsQuery.Data {
                        return DiscountDetailsQuery.Data.invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * __typename defaults to "DiscountDetails" only when an instance is built by hand; parsing
     * takes the value from the reply.
     */
    data class DiscountDetail(val __typename: String = "DiscountDetails", val globalAmountLimit: Int, val discountPercent: Int, val endTime: String) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Writes fields at indexes 0 to 3 of RESPONSE_FIELDS, the same indexes invoke
                    // reads, so a marshalled item can be read back into an equal DiscountDetail.
                    writer.writeString(RESPONSE_FIELDS[0], this@DiscountDetail.__typename)
                    writer.writeInt(RESPONSE_FIELDS[1], this@DiscountDetail.globalAmountLimit)
                    writer.writeInt(RESPONSE_FIELDS[2], this@DiscountDetail.discountPercent)
                    writer.writeString(RESPONSE_FIELDS[3], this@DiscountDetail.endTime)
                }

            }
        }
        companion object {
            /**
             * All four fields are declared with no arguments and as not optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("globalAmountLimit", "globalAmountLimit", null, false, null),
                ResponseField.forInt("discountPercent", "discountPercent", null, false, null),
                ResponseField.forString("endTime", "endTime", null, false, null)
            )

            /**
             * Each read is forced with !!, so a reply that lacks any of the four fields throws
             * NullPointerException. For example, a null globalAmountLimit fails here even if the
             * other three fields are present.
             */
            operator fun invoke(reader: ResponseReader): DiscountDetail {
               return DiscountDetail(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    globalAmountLimit = reader.readInt(RESPONSE_FIELDS[1])!!,
                    discountPercent = reader.readInt(RESPONSE_FIELDS[2])!!,
                    endTime = reader.readString(RESPONSE_FIELDS[3])!!
                )
            }

            /**
             * Works like Data.Mapper but maps a single list item through invoke.
             */
            fun Mapper(): ResponseFieldMapper<com.app.dream11.core.service.graphql.api.DiscountDetailsQuery.DiscountDetail> {
                return object : ResponseFieldMapper<com.app.dream11.core.service.graphql.api.DiscountDetailsQuery.DiscountDetail> {
                    override fun map(responseReader: ResponseReader): DiscountDetailsQuery.DiscountDetail {
                        return DiscountDetailsQuery.DiscountDetail.invoke(responseReader)
                    }
                }
            }
        }
    }
}
