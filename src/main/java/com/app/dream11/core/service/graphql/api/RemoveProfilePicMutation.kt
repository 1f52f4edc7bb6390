/*
 * Defines a GraphQL mutation with no variables that calls removeProfilePic on the server and turns
 * the reply into typed Kotlin objects for the Apollo client. The outer class gives the client the
 * minified query text, the operation name and empty variables. It builds request bodies through
 * OperationRequestBodyComposer and parses reply bytes through SimpleOperationResponseParser.
 * Parsing calls Data's reader, which reads the nullable removeProfilePic object and passes its
 * nested reader to RemoveProfilePic, which reads three required strings. Each marshaller writes
 * the same fields back in the same order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

class RemoveProfilePicMutation : Mutation<RemoveProfilePicMutation.Data, RemoveProfilePicMutation.Data, Operation.Variables> {

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * The operation's own data type and the wrapped type are both Data, so the value is returned
   * unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so that byte-string input takes the same BufferedSource
   * parsing path as a stream.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * These overloads fall back to ScalarTypeAdapters.DEFAULT, which is enough here because every
   * leaf field is a plain string.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The defaults turn off automatic persisted queries and include the query document, so the
   * request body carries the full query text.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  data class RemoveProfilePic(
    val __typename: String = "ProfilePicResponse",
    val msg: String,
    val imageUrl: String
  ) {
    // Writes by index into RESPONSE_FIELDS, so the order of the field array and of these writes
    // must stay in step.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], msg)
      writer.writeString(RESPONSE_FIELDS[2], imageUrl)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forString("msg", "msg", null, false, null), 
        ResponseField.forString("imageUrl", "imageUrl", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): RemoveProfilePic {
        // All three fields are declared non-nullable, so a null in the reply throws here instead
        // of yielding a partly filled object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val msg = reader.readString(RESPONSE_FIELDS[1])!!
        val imageUrl = reader.readString(RESPONSE_FIELDS[2])!!
        return RemoveProfilePic(
          __typename = __typename,
          msg = msg,
          imageUrl = imageUrl)
      }

      fun Mapper(): ResponseFieldMapper<RemoveProfilePic> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * The result object is nullable, matching its optional declaration below, so a null
   * removeProfilePic in the reply gives Data(null).
   */
  data class Data(val removeProfilePic: RemoveProfilePic?) : Operation.Data {
    /**
     * When removeProfilePic is null, writeObject receives a null marshaller in place of the nested
     * field writer.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], removeProfilePic?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("removeProfilePic", "removeProfilePic", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        val removeProfilePic = reader.readObject<RemoveProfilePic>(RESPONSE_FIELDS[0]) { reader ->
          RemoveProfilePic(reader)
        }
        return Data(removeProfilePic = removeProfilePic)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    /**
     * Minified once, when the companion object is first loaded, so every request reuses the
     * compact text without its newlines and indentation.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation removeProfilePicMutation {\n  removeProfilePic {\n    __typename\n    msg\n    imageUrl\n  }\n}")

    const val OPERATION_ID: String = ""

    val OPERATION_NAME: OperationName = object : OperationName {
      // Matches the operation name in QUERY_DOCUMENT.
      override fun name(): String = "removeProfilePicMutation"
    }
  }
}
