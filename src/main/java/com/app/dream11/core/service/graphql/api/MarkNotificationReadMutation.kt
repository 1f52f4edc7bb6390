/*
 * Defines one GraphQL mutation for the Apollo client. It holds an optional notification id, turns
 * it into request variables and a request body, and parses the server's reply into typed objects.
 * On the way out, the constructor's Input goes through the variables object into
 * OperationRequestBodyComposer, together with the minified query document. On the way back, each
 * parse overload ends in SimpleOperationResponseParser, which uses responseFieldMapper so that
 * Data reads the markRead object and MarkRead reads its three scalars. Each RESPONSE_FIELDS array
 * serves both reading and marshalling, so its order must match the indices used in both places.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * When notificationId is left at Input.absent(), it appears in neither valueMap nor the
 * marshaller, so the request carries no notificationId variable at all.
 */
class MarkNotificationReadMutation(
  val notificationId: Input<Int> = Input.absent()
) : Mutation<MarkNotificationReadMutation.Data, MarkNotificationReadMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Only inputs that were explicitly defined are sent.
    override fun valueMap(): Map<String, Any?> {
      val result = LinkedHashMap<String, Any?>()
      // A defined Input whose value is null still adds the key with a null value, while an absent
      // Input adds nothing, so the map has either zero entries or one.
      if (this@MarkNotificationReadMutation.notificationId.defined) result["notificationId"] = this@MarkNotificationReadMutation.notificationId.value
      return result
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      if (this@MarkNotificationReadMutation.notificationId.defined) {
        // This applies the same defined check as valueMap, so the written JSON variables and the
        // map always agree.
        writer.writeInt("notificationId", this@MarkNotificationReadMutation.notificationId.value)
      }
    }
  }

  override fun queryDocument() = QUERY_DOCUMENT

  override fun variables() = variables

  /**
   * The wrapped data type is Data itself, so the data is returned unchanged.
   */
  override fun wrapData(data: Data?) = data

  override fun name() = OPERATION_NAME

  /**
   * The response parser calls this mapper to build the root Data from the reader.
   */
  override fun responseFieldMapper() = ResponseFieldMapper.invoke<Data> { responseReader -> Data(responseReader) }

  /**
   * Each parse overload funnels into the BufferedSource version; missing adapters default to
   * ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The ByteString is copied into an okio Buffer so that it can be read as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(bufferedSource: BufferedSource): Response<Data> =
      parse(bufferedSource, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(bufferedSource: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * The default body passes false for autoseclen and true for autogen, the two flags that the
   * three-argument overload exposes.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(
    autoseclen: Boolean,
    autogen: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(this, autoseclen, autogen, scalarTypeAdapters)

  operator fun component1() = notificationId

  fun copy(notificationId: Input<Int> = this.notificationId) = MarkNotificationReadMutation(notificationId)

  /**
   * Equality and hashing rest only on notificationId, so Input's own equals decides whether two
   * mutations match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MarkNotificationReadMutation) return false
    return this.notificationId == other.notificationId
  }

  override fun hashCode() = notificationId.hashCode()

  override fun operationId() = OPERATION_ID

  override fun toString() = "MarkNotificationReadMutation(notificationId=$notificationId)"

  companion object {
    /**
     * The minifier compacts the whitespace in the query text, and the \$ escapes stop Kotlin from
     * treating $notificationId as a string template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation MarkNotificationRead(\$notificationId:Int) {\n" +
        "  markRead(notificationId:\$notificationId) {\n" +
        "    __typename\n" +
        "    success\n" +
        "    msg\n" +
        "  }\n" +
        "}")

    /**
     * operationId() returns this constant as it stands.
     */
    const val OPERATION_ID: String = "ebea2073c2560d55ed1e1d058793f852245ac852f96731fa3e5d6572b6b68fa6"

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "MarkNotificationRead"
    }
  }

  class Data(val markRead: MarkRead) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.markRead.marshaller())
    }

    operator fun component1() = markRead

    fun copy(markRead: MarkRead = this.markRead) = Data(markRead)

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return this.markRead == other.markRead
    }

    override fun hashCode() = markRead.hashCode()

    override fun toString() = "Data(markRead=$markRead)"

    companion object {
      /**
       * The markRead field takes the notificationId variable as its argument and is declared
       * non-optional, which mirrors the query text.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("markRead", "markRead", mapOf<String, Any>(
            "notificationId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "notificationId")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // A null markRead in the response fails at the !! with a NullPointerException instead of
        // producing a Data.
        val markRead = reader.readObject<MarkRead>(RESPONSE_FIELDS[0]) { markReadReader ->
          MarkRead(markReadReader)
        }!!
        return Data(markRead)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader -> Data(responseReader) }
    }
  }

  /**
   * The __typename default applies only to objects built by hand; invoke always passes the value
   * read from the response.
   */
  class MarkRead(
    val __typename: String = "MarkNotificationReadResult",
    val success: Boolean,
    val msg: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@MarkRead.__typename)
      // The write order 0, 1, 2 follows the RESPONSE_FIELDS indices, which are also used when
      // reading.
      writer.writeBoolean(RESPONSE_FIELDS[1], this@MarkRead.success)
      writer.writeString(RESPONSE_FIELDS[2], this@MarkRead.msg)
    }

    operator fun component1() = __typename

    operator fun component2() = success

    operator fun component3() = msg

    fun copy(__typename: String = this.__typename, success: Boolean = this.success, msg: String? = this.msg) =
        MarkRead(__typename, success, msg)

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MarkRead) return false
      if (this.__typename != other.__typename) return false
      if (this.success != other.success) return false
      return this.msg == other.msg
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // For example, success=true and msg=null give (typenameHash*31+1)*31+0.
      result = result * 31 + (if (success) 1 else 0)
      result = result * 31 + (msg?.hashCode() ?: 0)
      return result
    }

    override fun toString() = "MarkRead(__typename=$__typename, success=$success, msg=$msg)"

    companion object {
      /**
       * Only msg is marked optional, so it is the only field read without !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("success", "success", null, false, null),
          ResponseField.forString("msg", "msg", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): MarkRead {
        // A missing __typename or success throws here, because both fields are declared
        // non-optional.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val success = reader.readBoolean(RESPONSE_FIELDS[1])!!
        val msg = reader.readString(RESPONSE_FIELDS[2])
        return MarkRead(__typename, success, msg)
      }

      fun Mapper(): ResponseFieldMapper<MarkRead> = ResponseFieldMapper.invoke { responseReader -> MarkRead(responseReader) }
    }
  }
}
