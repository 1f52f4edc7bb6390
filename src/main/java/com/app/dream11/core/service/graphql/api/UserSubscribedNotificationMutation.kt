/*
 * Sends a GraphQL mutation with a list of notification subscription inputs and reads back a result
 * holding a message and a success flag, shaped for the Apollo runtime. The caller builds it with
 * nsInput. The runtime asks it for the query document, operation id, name and variables, and the
 * variables' marshaller writes each input into the request. A response goes through
 * SimpleOperationResponseParser, which builds typed objects via Data.invoke and
 * SubscribeNotification.invoke. All parse overloads end in the BufferedSource-with-adapters one,
 * and all composers in OperationRequestBodyComposer.compose.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.NotificationSubscriptionInput

import java.io.IOException
import java.util.LinkedHashMap

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.BufferedSource
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import okio.ByteString

data class UserSubscribedNotificationMutation(
        val nsInput: List<NotificationSubscriptionInput>
) : Mutation<UserSubscribedNotificationMutation.Data, UserSubscribedNotificationMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // With its single entry the map is {"nsInput" -> the list itself}, not a marshalled
            // copy.
            val map = LinkedHashMap<String, Any?>()
            map["nsInput"] = this@UserSubscribedNotificationMutation.nsInput
            return map
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            // Each subscription input is written as one item of the "nsInput" list
            writer.writeList("nsInput") { listItemWriter ->
                for (input in this@UserSubscribedNotificationMutation.nsInput) {
                    // Each item's shape comes from that input's own marshaller. An empty list is
                    // written as an empty list, which the document's non-null list type allows.
                    listItemWriter.writeObject(input.marshaller())
                }
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.invoke(responseReader)
    }

    /**
     * Main parse path: the whole response is read from alarm, using responseFieldMapper for the
     * data part and scalarTypeAdapters for custom scalars.
     */
    @Throws(IOException::class)
    override fun parse(alarm: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(alarm, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into a fresh Buffer so ByteString input can take the BufferedSource
        // path.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(alarm: BufferedSource): Response<Data> = parse(alarm, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // The two overloads below pass autoPersistQueries = false and withQueryDocument = true.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    /**
     * Data and the wrapped type are the same, so the argument is returned as is, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(
            val subscribeNotification: SubscribeNotification
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], this@Data.subscribeNotification.marshaller())
            }
        }

        companion object {
            /**
             * The arguments map binds subscribeNotification's notificationSubscriptionInput
             * argument to the variable nsInput, matching QUERY_DOCUMENT; false marks the field
             * non-null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("subscribeNotification", "subscribeNotification",
                            mapOf("notificationSubscriptionInput" to
                                    mapOf("kind" to "Variable", "variableName" to "nsInput")), false, null))

            operator fun invoke(reader: ResponseReader): Data = reader.run {
                // If the field is missing or null, !! throws a NullPointerException instead of
                // building Data with a null.
                val subscribeNotification = readObject(RESPONSE_FIELDS[0]) { reader ->
                    SubscribeNotification.invoke(reader)
                }!!
                Data(subscribeNotification = subscribeNotification)
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data.invoke(reader) }
        }
    }

    /**
     * The __typename default applies only to direct construction; invoke always passes the value
     * read from the response.
     */
    data class SubscribeNotification(
            val __typename: String = "SubscribeNotificationResult",
            val msg: String,
            val success: Boolean
    ) {
        /**
         * Writes with the same ResponseField entries used for reading, so the output has the same
         * shape as the response.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@SubscribeNotification.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@SubscribeNotification.msg)
                writer.writeBoolean(RESPONSE_FIELDS[2], this@SubscribeNotification.success)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("msg", "msg", null, false, null),
                    ResponseField.forBoolean("success", "success", null, false, null))

            /**
             * Fields are read in RESPONSE_FIELDS order, and any missing or null value throws at
             * its !! before an object is built.
             */
            operator fun invoke(reader: ResponseReader): SubscribeNotification {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val msg = reader.readString(RESPONSE_FIELDS[1])!!
                val success = reader.readBoolean(RESPONSE_FIELDS[2])!!
                return SubscribeNotification(
                        __typename = __typename,
                        msg = msg,
                        success = success
                )
            }

            fun Mapper(): ResponseFieldMapper<SubscribeNotification> = ResponseFieldMapper { reader ->
                SubscribeNotification.invoke(reader)
            }
        }
    }

    companion object {
        /**
         * Minified once when the companion loads and shared by all instances; its selection set
         * must stay in step with both RESPONSE_FIELDS arrays, since reading looks up exactly those
         * fields.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation userSubscribedNotification(\$nsInput: [NotificationSubscriptionInput!]!) {\n  subscribeNotification(notificationSubscriptionInput: \$nsInput) {\n    __typename\n    msg\n    success\n  }\n}")

        /**
         * A fixed string returned by operationId() for every instance, whatever nsInput holds.
         */
        const val OPERATION_ID: String = "f85fd8ceda3325cc1c2f1dbf49f6edfb8338e03e113042ce2b484349066cff4f"

        /**
         * The name matches the one declared in the mutation line of QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "userSubscribedNotification"
        }
    }
}
