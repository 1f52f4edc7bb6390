package com.app.dream11.core.service.graphql.api.Social.chat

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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.StatusType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Mutation updating the user's status in a chat channel.
 *
 * ```
 * mutation UpdateUserStatusMutation($channelUrl: String!, $statusType: StatusType!, $secondUserId: Int) {
 *   updateUserStatus(channelUrl: $channelUrl, statusType: $statusType, secondUserId: $secondUserId) {
 *     __typename
 *     success
 *     message
 *   }
 * }
 * ```
 */
data class UpdateUserStatusMutation(
    val channelUrl: String,
    val statusType: StatusType,
    val secondUserId: Input<Int> = Input.absent()
) : Mutation<UpdateUserStatusMutation.Data, UpdateUserStatusMutation.Data, Operation.Variables> {
    override fun name(): OperationName = OPERATION_NAME


    /**
     * Operation identifier uniquely identifying this operation
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Operation query document, normalized by replacing all meaningless characters with single whitespaces
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * Returns a new mapper on each call. Parsing starts at Data, the top level of the response.
     */
    override fun responseFieldMapper() = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader) = Data(responseReader)
    }

    /** Parse a [Response] from the given [BufferedSource]. */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /** Parse a [Response] from the given [ByteString]. */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(source = Buffer().write(byteString), scalarTypeAdapters = scalarTypeAdapters)

    /** Parse a [Response] from the given [BufferedSource]. */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /** Parse a [Response] from the given [ByteString]. */
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /** Compose a JSON document of the request from this query with the given
        [scalarTypeAdapters]. */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false,
          withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)

    /** Compose a JSON document of the request from this query with the default
        scalar types adapters. */
    override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false,
          withQueryDocument = true, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

    /**
     * Compose a JSON document of the request from this query with the given
     * [ScalarTypeAdapters].
     *
     * @param autoPersistQueries whether the request uses Automatic Persisted Queries
     * @param withQueryDocument whether the query document is included in the request
     */
    override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument, scalarTypeAdapters = scalarTypeAdapters)

    /**
     * Data is both the response type and the wrapped type, so no conversion is needed.
     */
    override fun wrapData(data: Data?) = data

    /**
     * Operation data object containing requested top level fields.
     */
    data class Data(val updateUserStatus: UpdateUserStatus?) : Operation.Data {
        /**
         * Outputs marshaller implementation that is responsible for (de-)serializing object responseFields.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            // A null updateUserStatus is written as a null object, which mirrors the nullable read
            // in invoke().
            it.writeObject(RESPONSE_FIELDS[0], updateUserStatus?.marshaller())
        }
        companion object {
            /**
             * Lets callers write Data(reader) to parse the top-level fields from a ResponseReader.
             */
            operator fun invoke(field_reader: ResponseReader): Data {
                // The field is declared nullable, so a null updateUserStatus in the response
                // yields Data with a null property rather than an error.
                val updateUserStatus_raw: UpdateUserStatus? = field_reader.readObject(RESPONSE_FIELDS[0]) {
                    UpdateUserStatus(it)
                }
                return Data(updateUserStatus = updateUserStatus_raw)
            }
            /**
             * Converter that given [ResponseReader] for a corresponding response will return [Data] instance.
             */
            fun Mapper() = object : ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader) = Data(responseReader)
            }
            /**
             * The argument map refers to variables by name. These names must match the keys
             * written in valueMap() and marshaller(), or the arguments resolve to nothing.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forObject(
                  "updateUserStatus",
                  "updateUserStatus",
                  mapOf("channelUrl" to
                      mapOf("kind" to "Variable", "variableName" to "channelUrl"),
                  "statusType" to
                      mapOf("kind" to "Variable", "variableName" to "statusType"),
                  "secondUserId" to mapOf("kind" to "Variable", "variableName" to "secondUserId")),
                  true,
                  null
              )
            )
        }
      }

    /**
     * Result of the `updateUserStatus` field.
     */
    data class UpdateUserStatus(
      val __typename: String = "updateUserResponse",
      val success: Boolean,
      val message: String
    ) {
      /**
       * Outputs marshaller implementation that is responsible for (de-)serializing object responseFields.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        // Writes follow the RESPONSE_FIELDS order: index 0 is __typename, 1 is success and 2 is
        // message.
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeBoolean(RESPONSE_FIELDS[1], success)
        it.writeString(RESPONSE_FIELDS[2], message)
      }
      companion object {
        operator fun invoke(field_reader: ResponseReader): UpdateUserStatus {
          // All three fields are declared non-nullable in RESPONSE_FIELDS. A missing or null value
          // throws here, so no UpdateUserStatus is ever built with partial data.
          val __typename_raw: String = field_reader.readString(RESPONSE_FIELDS[0])!!
          val success_raw: Boolean = field_reader.readBoolean(RESPONSE_FIELDS[1])!!
          val message_raw: String = field_reader.readString(RESPONSE_FIELDS[2])!!
          return UpdateUserStatus(__typename = __typename_raw, success = success_raw, message =
              message_raw)
        }
        /**
         * Converter that given [ResponseReader] for a corresponding response will return [UpdateUserStatus] instance.
         */
        fun Mapper() = object : ResponseFieldMapper<UpdateUserStatus> {
          override fun map(responseReader: ResponseReader) = UpdateUserStatus(responseReader)
        }
        /**
         * Array order fixes the indices that invoke() and marshaller() use. Reordering entries
         * without updating those indices mismatches fields.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("success", "success", null, false, null),
          ResponseField.forString("message", "message", null, false, null)
        )
      }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
          put("channelUrl", channelUrl)
          put("statusType", statusType)
          // Absent input leaves the key out of the map entirely, so the server sees no argument. A
          // defined input whose value is null still puts the key with a null value, which sends an
          // explicit null.
          if (secondUserId.defined)
          {
              put("secondUserId", secondUserId.value)
          }
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
          it.writeString("channelUrl", channelUrl)
          // The enum is sent as its raw schema string, not the Kotlin constant name.
          it.writeString("statusType", statusType.rawValue)
          // Same absent-versus-null rule as the value map. Writing the field only when defined
          // keeps the JSON body consistent with valueMap().
          if (secondUserId.defined)
          {
              it.writeInt("secondUserId", secondUserId.value)
          }
        }
    }

    companion object {
        /**
         * Operation document to be sent to server as a request, normalized by replacing all meaningless characters
         * with single whitespaces.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation UpdateUserStatusMutation(\$channelUrl: String!, \$statusType: StatusType!, \$secondUserId: Int) {\n  updateUserStatus(channelUrl: \$channelUrl, statusType: \$statusType, secondUserId: \$secondUserId) {\n    __typename\n    success\n    message\n  }\n}")

        /**
         * Operation identifier uniquely identifying this operation
         */
        const val OPERATION_ID: String = "be5379abe978482da0dc8dea973b0c5b253e3f53492f152a046cdca55dadb7b7"

        /**
         * Name of the operation
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            // Must equal the operation name in QUERY_DOCUMENT, which is
            // "UpdateUserStatusMutation".
            override fun name() = "UpdateUserStatusMutation"
        }
    }
}
