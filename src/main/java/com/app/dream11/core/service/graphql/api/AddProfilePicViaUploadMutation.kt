/*
 * Defines a GraphQL mutation that sends a list of media ids and reads back a profile picture
 * result holding a message and an image URL. The mediaIds input feeds the variables object, which
 * both the value map and the JSON writer read when the request body is composed from the minified
 * query document. Each parse overload ends in SimpleOperationResponseParser, which calls
 * responseFieldMapper to build Data. Data then reads the nested AddProfilePicThroughGallery object
 * through the field descriptors in its companion. The marshaller methods write the same fields
 * back out in the same order as they are read.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * Input.absent() differs from Input.fromNullable(null): absent leaves the variable out of the
 * request, while a defined null sends mediaIds as null.
 */
data class AddProfilePicViaUploadMutation(
    val mediaIds: Input<List<String?>> = Input.absent()
 ): Mutation<AddProfilePicViaUploadMutation.Data, AddProfilePicViaUploadMutation.Data, Operation.Variables> {
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // With mediaIds absent the map stays empty, so valueMap() returns {} rather than a null
      // entry.
      if (mediaIds.defined) {
        put("mediaIds", mediaIds.value)
      }
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      if (mediaIds.defined) {
        // A defined but null list reaches writeList as null; otherwise every item, null items
        // included, is written as a string in list order.
        it.writeList("mediaIds", mediaIds.value?.let { value -> InputFieldWriter.ListWriter {
                value.forEach { listItem ->
                  it.writeString(listItem)
                }
            }
        })
      }
    }
  }

  /**
   * The raw and wrapped data types are both Data, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data(responseReader)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so they take the same path as the BufferedSource overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, so the full query text
   * goes into the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  data class AddProfilePicThroughGallery(
    val __typename: String = "ProfilePicResponse",
    val msg: String,
    val imageUrl: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], msg)
        it.writeString(RESPONSE_FIELDS[2], imageUrl)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("msg", "msg", null, false, null),
        ResponseField.forString("imageUrl", "imageUrl", null, false, null)
      )

      /**
       * Reads fields in RESPONSE_FIELDS order; the !! makes a null __typename, msg or imageUrl
       * throw NullPointerException during parsing.
       */
      operator fun invoke(reader: ResponseReader): AddProfilePicThroughGallery {
        return AddProfilePicThroughGallery(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!,
          reader.readString(RESPONSE_FIELDS[2])!!)
      }

      fun Mapper(): ResponseFieldMapper<AddProfilePicThroughGallery> =
          ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  data class Data(
    val addProfilePicThroughGallery: AddProfilePicThroughGallery?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        // A null addProfilePicThroughGallery is written as a null object rather than skipped.
        it.writeObject(RESPONSE_FIELDS[0], addProfilePicThroughGallery?.marshaller())
      }
    }

    companion object {
      /**
       * The argument map ties the field's mediaIds argument to the operation variable of the same
       * name, and the true flag marks the field nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("addProfilePicThroughGallery", "addProfilePicThroughGallery",
            mapOf<String, Any>(
            "mediaIds" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "mediaIds"
                )
              ),
            true, null)
      )

      /**
       * readObject hands a nested reader to the lambda and returns null when the response field is
       * null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        reader.readObject(RESPONSE_FIELDS[0]) { AddProfilePicThroughGallery(it) }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * Minified once, when the companion is initialized, and shared by every instance.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation addProfilePicViaUpload(\$mediaIds: [String]) {\n" +
        "  addProfilePicThroughGallery(mediaIds: \$mediaIds) {\n" +
        "    __typename\n"+
        "    msg\n"+
        "    imageUrl\n"+
        "  }\n"+
            "}")

    /**
     * Returns the same name that the mutation declares in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "addProfilePicViaUpload"
    }
  }
}
