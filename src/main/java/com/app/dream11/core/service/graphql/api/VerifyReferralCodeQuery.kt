/*
 * Defines the verifyReferralCode GraphQL query for the Apollo client and converts data between
 * Kotlin objects and the wire format in both directions. To send the query, composeRequestBody
 * gives this object to OperationRequestBodyComposer, which reads the query document, the operation
 * name and the variables object. To read the reply, every parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper, then Data.invoke, then
 * VerifyReferralCode.invoke to pull each field out by its ResponseField. The marshaller methods
 * use the same field tables to write data back out.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import com.app.dream11.core.service.graphql.api.type.AppInfoRequest
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * appInfo defaults to Input.absent(), so leaving it out sends no appInfo key at all. An Input that
 * is defined but holds null is still written, with a null value.
 */
data class VerifyReferralCodeQuery(
    val shortRefCode: String,
    val appInfo: Input<AppInfoRequest> = Input.absent()
) : Query<VerifyReferralCodeQuery.Data, VerifyReferralCodeQuery.Data, Operation.Variables> {
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * The query's data type and wrapped type are both Data, so the data is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader ->
            Data.invoke(responseReader)
        }
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        // The four parse overloads feed into one another: a ByteString is copied into an okio
        // Buffer, a missing adapter set becomes ScalarTypeAdapters.DEFAULT, and the last overload
        // does the actual parsing.
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        // The two shorter overloads pass false and true as the firstFlag and secondFlag that the
        // three-argument overload takes from its caller.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(
        firstFlag: Boolean,
        secondFlag: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, scalarTypeAdapters)
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // A new map is built on each call, and shortRefCode is always in it. For example,
            // shortRefCode "AB12" with no appInfo gives a map with only the key shortRefCode.
            val om = mutableMapOf<String, Any?>()
            om["shortRefCode"] = shortRefCode
            if (appInfo.defined) {
                om["appInfo"] = appInfo.value
            }
            return om
        }

        // This writes the same keys under the same condition as valueMap, so any change to one
        // must also be made to the other.
        override fun marshaller(): InputFieldMarshaller =
            InputFieldMarshaller {
                it.writeString("shortRefCode", shortRefCode)
                if (appInfo.defined) {
                    // If appInfo is defined but its value is null, writeObject receives a null
                    // marshaller.
                    it.writeObject("appInfo", appInfo.value?.marshaller())
                }
            }
    }

    companion object {
        /**
         * operationId returns this constant.
         */
        const val OPERATION_ID = ""

        // language=GraphQL
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query verifyReferralCode(\$shortRefCode: String!, \$appInfo: AppInfoRequest) {\n" +
                    "  verifyReferralCode(shortRefCode: \$shortRefCode, appInfo: \$appInfo) {\n" +
                    "    __typename\n" +
                    "    id\n" +
                    "    userFullName\n" +
                    "    teamName\n" +
                    "    shortRefCode\n" +
                    "  }\n" +
                    "}"
        )
        /**
         * The name returned here must match the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "verifyReferralCode"
            }
        }
    }

    /**
     * The fields selected in QUERY_DOCUMENT must match the fields this class reads. Otherwise the
     * reader finds no value, and the non-null assertions throw.
     */
    data class VerifyReferralCode(
        val __typename: String = "VerifyReferralCodeResponse",
        val id: Int,
        val userFullName: String?,
        val teamName: String,
        val shortRefCode: String
    ) {
        /**
         * Each ResponseField gives, in order: the response name, the field name, the arguments,
         * whether the field is optional, and its conditions. Only userFullName is marked optional.
         */
        companion object {
            // the id field's names are taken from the query document
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("userFullName", "userFullName", null, true, null),
                ResponseField.forString("teamName", "teamName", null, false, null),
                ResponseField.forString("shortRefCode", "shortRefCode", null, false, null)
            )

            /**
             * Fields are read by their index in RESPONSE_FIELDS. The !! on every field except
             * userFullName throws a NullPointerException if that value is null or missing, so a
             * reply without teamName fails the whole parse.
             */
            operator fun invoke(reader: ResponseReader): VerifyReferralCode {
                val __typename = reader.readString(
                    RESPONSE_FIELDS[0]
                )!!
                val id = reader.readInt(
                    RESPONSE_FIELDS[1]
                )!!
                val userFullName = reader.readString(
                    RESPONSE_FIELDS[2]
                )
                val teamName = reader.readString(
                    RESPONSE_FIELDS[3]
                )!!
                val shortRefCode = reader.readString(
                    RESPONSE_FIELDS[4]
                )!!
                return VerifyReferralCode(__typename, id, userFullName, teamName, shortRefCode)
            }

            /**
             * This wraps invoke so it can be passed where a ResponseFieldMapper is expected.
             */
            fun Mapper(): ResponseFieldMapper<VerifyReferralCode> {
                return ResponseFieldMapper { responseReader ->
                    invoke(responseReader)
                }
            }
        }

        /**
         * The writer reuses RESPONSE_FIELDS in table order, so a change to the table affects both
         * reading and writing.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeInt(
                    RESPONSE_FIELDS[1],
                    this.id
                )
                writer.writeString(RESPONSE_FIELDS[2], this.userFullName)
                writer.writeString(RESPONSE_FIELDS[3], this.teamName)
                writer.writeString(
                    RESPONSE_FIELDS[4],
                    this.shortRefCode
                )
            }
        }

        override fun toString(): String {
            return "VerifyReferralCode(__typename=" + __typename + "" + id + ", userFullName=" + userFullName +
                    ", teamName=" + teamName + ", shortRefCode=" + shortRefCode + ")"
        }
    }

    data class Data(
        val verifyReferralCode: VerifyReferralCode
    ) : Operation.Data {
        companion object {
            /**
             * Each argument entry marked with kind Variable tells Apollo to take the argument's
             * value from the operation variable with that name instead of using a literal value.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "verifyReferralCode",
                    "verifyReferralCode",
                    mapOf(
                        "shortRefCode" to mapOf("kind" to "Variable", "variableName" to "shortRefCode"),
                        "appInfo" to mapOf("kind" to "Variable", "variableName" to "appInfo")
                    ),
                    false,
                    null
                )
            )

            /**
             * readObject opens a nested reader over the verifyReferralCode object and passes it to
             * VerifyReferralCode.invoke. The !! throws if the server returns null for it.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val verifyReferralCode = reader.readObject<VerifyReferralCode>(
                    RESPONSE_FIELDS[0]
                ) { objectReader: ResponseReader ->
                    VerifyReferralCode.invoke(objectReader)
                }!!
                return Data(verifyReferralCode)
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { responseReader ->
                    invoke(responseReader)
                }
            }
        }

        /**
         * The nested object is written through its own marshaller, the reverse of the nested
         * readObject in invoke.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(
                    RESPONSE_FIELDS[0],
                    this.verifyReferralCode.marshaller()
                )
            }
        }
    }
}
