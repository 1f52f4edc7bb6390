/*
 * Builds and decodes an Apollo GraphQL mutation that sends an optional list of phone-number
 * strings and receives the matching users. Outgoing, the variables object turns phoneNumber into
 * the request variables, and composeRequestBody serialises them with the query document or its id.
 * Incoming, each parse overload ends in SimpleOperationResponseParser, which calls
 * responseFieldMapper, and the nested invoke functions then read Data, then PhoneBookSyncV1, then
 * each Edge, then each Artwork. Each nested type reads and writes through its own RESPONSE_FIELDS
 * array by index, so invoke, marshaller and that array must keep the same field order.
 */
package com.app.dream11.core.service.graphql.api.Social.phonbooksync

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * phoneNumber defaults to Input.absent(), which leaves the variable out of the request entirely;
 * an Input that is defined but holds null sends an explicit null instead.
 */
data class PhonebookSyncMutation(
    val phoneNumber: Input<List<String>> = Input.absent()
) : Mutation<PhonebookSyncMutation.Data, PhonebookSyncMutation.Data, Operation.Variables> {

    /**
     * Declared in the class body rather than the constructor, so the data-class equals, hashCode
     * and copy ignore it and compare only phoneNumber.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Adds the key only when the Input is defined: an absent Input gives an empty map, and a
        // defined null gives a map holding phoneNumber mapped to null.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            if (phoneNumber.defined) {
                result["phoneNumber"] = phoneNumber.value
            }
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                if (phoneNumber.defined) {
                    // A defined null list passes a null ListWriter, so the variable is written as
                    // null; otherwise each string is written as a list item in its original order.
                    writer.writeList("phoneNumber", if (phoneNumber.value != null) InputFieldWriter.ListWriter { listItemWriter ->
                        phoneNumber.value?.forEach { it ->
                            listItemWriter.writeString(it)
                        }
                    } else null)
                }
            }
        }
    }

    /**
     * Hash identifier of the query text, sent in place of the full document when the request body
     * is composed with persisted queries.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the raw and the wrapped type, so the parsed value is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Entry point that the response parser calls with a reader positioned at the top-level data
     * object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader ->
            Data.invoke(responseReader)
        }
    }

    /**
     * Main parse path; the other three overloads below all end here.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, operation = this, scalarTypeAdapters = scalarTypeAdapters)

    /**
     * Copies the ByteString into an okio Buffer so it can be read as a BufferedSource.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Overloads without adapters use ScalarTypeAdapters.DEFAULT, since this operation has no
     * custom scalar fields.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Per the parameter order of the overload below, false disables automatic persisted queries
     * and true includes the full query document in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * phoneBookSyncV1 is nullable because its ResponseField is declared optional, so a null result
     * from the server is kept rather than rejected.
     */
    data class Data(val phoneBookSyncV1: PhoneBookSyncV1?) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(
                        RESPONSE_FIELDS[0],
                        phoneBookSyncV1?.marshaller()
                )
            }
        }

        companion object {
            /**
             * The argument map binds the phoneBook argument to the operation variable phoneNumber;
             * the Variable kind tells Apollo to take the value from the variables rather than from
             * a literal.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =
                    arrayOf(ResponseField.forObject("phoneBookSyncV1", "phoneBookSyncV1", mapOf<String, Any?>("phoneBook" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "phoneNumber")), true, null))

            /**
             * readObject skips the lambda and yields null when the field is null in the response.
             */
            operator fun invoke(responseReader: ResponseReader): PhonebookSyncMutation.Data {
                return Data(
                        phoneBookSyncV1 = responseReader.readObject(RESPONSE_FIELDS[0]) { responseReader ->
                            PhonebookSyncMutation.PhoneBookSyncV1.invoke(responseReader)
                        }
                )
            }

            /**
             * Same as invoke, wrapped as a ResponseFieldMapper for callers that want a mapper
             * object.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { responseReader ->
                    Data.invoke(responseReader)
                }
            }
        }
    }

    /**
     * The __typename default only matters when the class is built by hand; parsing always
     * overwrites it with the value from the response.
     */
    data class PhoneBookSyncV1(
        val __typename: String = "SearchUsers",
        val edges: List<Edge?>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Null items in edges are written as null objects, so the list keeps its length
                // and positions.
                writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
                    value?.forEach {
                        listItemWriter.writeObject(it?.marshaller())
                    }
                }
            }
        }

        companion object {
            /**
             * Both fields are marked non-null, which is why invoke asserts them with !!; a missing
             * or null value throws NullPointerException during parsing.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =
                    arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("edges", "edges", null, false, null))

            /**
             * readList gives a reader for each list item, and readObject turns each one into an
             * Edge or null.
             */
            operator fun invoke(responseReader: ResponseReader): PhonebookSyncMutation.PhoneBookSyncV1 {
                return PhoneBookSyncV1(
                        __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                        edges = responseReader.readList(RESPONSE_FIELDS[1]) { responseReader ->
                            responseReader.readObject { responseReader ->
                                PhonebookSyncMutation.Edge.invoke(responseReader)
                            }
                        }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<PhoneBookSyncV1> {
                return ResponseFieldMapper { responseReader ->
                    PhoneBookSyncV1.invoke(responseReader)
                }
            }
        }
    }

    /**
     * Only __typename, id, myConnectionStatus and artwork are required; the other fields mirror
     * the nullable flags in RESPONSE_FIELDS.
     */
    data class Edge(
        val __typename: String = "SearchUser",
        val id: Int,
        val isCurrentUser: Boolean?,
        val mobileNumber: String?,
        val teamName: String?,
        val userGuid: String?,
        val myConnectionStatus: MyConnectionStatus,
        val userFullName: String?,
        val artwork: List<Artwork?>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeBoolean(RESPONSE_FIELDS[2], isCurrentUser)
                writer.writeString(RESPONSE_FIELDS[3], mobileNumber)
                writer.writeString(RESPONSE_FIELDS[4], teamName)
                writer.writeString(RESPONSE_FIELDS[5], userGuid)
                // The enum is written by its raw string, the same form invoke reads it back from
                // with safeValueOf.
                writer.writeString(RESPONSE_FIELDS[6], myConnectionStatus.rawValue)
                writer.writeString(RESPONSE_FIELDS[7], userFullName)
                writer.writeList(RESPONSE_FIELDS[8], artwork) { value, listItemWriter ->
                    value?.forEach {
                        listItemWriter.writeObject(it?.marshaller())
                    }
                }
            }
        }

        companion object {
            /**
             * Indices 0 to 8 here must line up with the positions used in marshaller and invoke;
             * reordering this array without them swaps the values between fields.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =
                    arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                            ResponseField.forInt("id", "id", null, false, null),
                            ResponseField.forBoolean("isCurrentUser", "isCurrentUser", null, true, null),
                            ResponseField.forString("mobileNumber", "mobileNumber", null, true, null),
                            ResponseField.forString("teamName", "teamName", null, true, null),
                            ResponseField.forString("userGuid", "userGuid", null, true, null),
                            ResponseField.forEnum("myConnectionStatus", "myConnectionStatus", null, false, null),
                            ResponseField.forString("userFullName", "userFullName", null, true, null),
                            ResponseField.forList("artwork", "artwork", null, false, null))

            /**
             * Each !! here matches a field flagged non-null above; a null for id, for example,
             * stops the whole response parse with a NullPointerException.
             */
            operator fun invoke(responseReader: ResponseReader): PhonebookSyncMutation.Edge {
                return Edge(
                        __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                        id = responseReader.readInt(RESPONSE_FIELDS[1])!!,
                        isCurrentUser = responseReader.readBoolean(RESPONSE_FIELDS[2]),
                        mobileNumber = responseReader.readString(RESPONSE_FIELDS[3]),
                        teamName = responseReader.readString(RESPONSE_FIELDS[4]),
                        userGuid = responseReader.readString(RESPONSE_FIELDS[5]),
                        myConnectionStatus = responseReader.readString(RESPONSE_FIELDS[6])!!.let { it2 ->
                            MyConnectionStatus.safeValueOf(it2)
                        },
                        userFullName = responseReader.readString(RESPONSE_FIELDS[7]),
                        artwork = responseReader.readList(RESPONSE_FIELDS[8]) { responseReader ->
                            responseReader.readObject { responseReader ->
                                PhonebookSyncMutation.Artwork.invoke(responseReader)
                            }
                        }!!
                )
            }

            /**
             * Mapper form of invoke, for reading one Edge outside the full mutation parse.
             */
            fun Mapper(): ResponseFieldMapper<Edge> {
                return ResponseFieldMapper { responseReader ->
                    Edge.invoke(responseReader)
                }
            }
        }
    }

    /**
     * A single artwork entry, kept as a source string only.
     */
    data class Artwork(
        val __typename: String = "Artwork",
        val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], src)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> =
                    arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("src", "src", null, false, null))

            /**
             * Both fields are required, so either one being null aborts parsing with a
             * NullPointerException.
             */
            operator fun invoke(responseReader: ResponseReader): PhonebookSyncMutation.Artwork {
                return Artwork(
                        __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                        src = responseReader.readString(RESPONSE_FIELDS[1])!!
                )
            }

            /**
             * Mapper form of invoke, for reading one Artwork outside the full mutation parse.
             */
            fun Mapper(): ResponseFieldMapper<Artwork> {
                return ResponseFieldMapper { responseReader ->
                    Artwork.invoke(responseReader)
                }
            }
        }
    }

    companion object {
        /**
         * Must stay paired with QUERY_DOCUMENT; the server resolves this id only to that exact
         * query text.
         */
        const val OPERATION_ID: String = "93d34ed085697da0ccc610b90fd7609708c1cd326054895385773ac38aa010e8"

        /**
         * The dollar signs are escaped for Kotlin string templates, and the minifier strips the
         * newlines and indentation before sending; the selected fields are exactly those the
         * RESPONSE_FIELDS arrays read.
         */
        val QUERY_DOCUMENT: String =
                QueryDocumentMinifier.minify("mutation PhonebookSyncMutation(\$phoneNumber:[String!]) {\n  phoneBookSyncV1(phoneBook: \$phoneNumber) {\n    __typename\n    edges {\n      __typename\n      id\n      isCurrentUser\n      mobileNumber\n      teamName\n      userGuid\n      myConnectionStatus\n      userFullName\n      artwork {\n        __typename\n        src\n      }\n    }\n  }\n}")

        /**
         * Operation name reported to Apollo, matching the name declared inside QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "PhonebookSyncMutation"
        }
    }
}
