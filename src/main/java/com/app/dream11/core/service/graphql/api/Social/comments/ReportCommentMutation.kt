/*
 * Builds the request for a GraphQL mutation that reports a comment, using a publisher id, a
 * comment id and a reason id plus two optional post values, and parses the answer. Apollo takes
 * the document, variables and request body from this object, then parses the JSON answer through
 * ReportCommentMutationResponseFieldMapper into Data and ReportComment. The two optional arguments
 * are Input values, so a caller can leave them out of the request entirely rather than send them
 * as null.
 */
package com.app.dream11.core.service.graphql.api.Social.comments

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Reports a comment of a post for a reason. Its marshaller (ReportCommentMutationMarshaller, with its own string
 * decoder), reader and mappers are the pieces beside it; nothing in the tree names the answer's own fields, so
 * it selects its __typename.
 */
data class ReportCommentMutation(
  val publisherId: Int,
  val id: String,
  val reasonId: Int,
  val postPublisherRefCode: Input<String> = Input.absent(),
  val postCreatedDate: Input<String> = Input.absent()
) : Mutation<ReportCommentMutation.Data, ReportCommentMutation.Data, Operation.Variables> {
  /**
   * Only constructor properties count in data-class equality and hashing, so this body property is
   * ignored there. It is also marked transient, which keeps it out of Java serialization.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Required values are always put, in this order. For example,
    // ReportCommentMutation(publisherId = 3, id = "c1", reasonId = 2) yields {publisherId=3,
    // id=c1, reasonId=2}, with neither post key present.
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>().apply {
      put("publisherId", publisherId)
      put("id", id)
      put("reasonId", reasonId)
      // Only a defined Input adds its key. Input.absent() leaves the key out, while
      // Input.fromNullable(null) adds the key with a null value. The document declares both of
      // these as nullable String.
      if (postPublisherRefCode.defined) put("postPublisherRefCode", postPublisherRefCode.value)
      if (postCreatedDate.defined) put("postCreatedDate", postCreatedDate.value)
    }

    // The marshaller is given the outer mutation, so it reads all five properties directly,
    // including the Input wrappers.
    override fun marshaller(): InputFieldMarshaller = ReportCommentMutationMarshaller(this@ReportCommentMutation)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ReportCommentMutationResponseFieldMapper()

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both default bodies send the full query text without persisted-query hashing. Callers who need
   * something else use the three-flag overload.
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

  override fun operationId(): String = OPERATION_ID

  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val reportComment: ReportComment?
  ) : Operation.Data {
    /**
     * reportComment is written as null when absent, which the nullable field permits.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], reportComment?.marshaller())
    }

    companion object {
      /**
       * All five arguments are bound to variables of the same names. The array is fixed, so the
       * two optional ones appear here whether or not the caller defined them.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("reportComment", "reportComment", mapOf<String, Any>(
                    "publisherId" to mapOf("kind" to "Variable", "variableName" to "publisherId"),
                    "id" to mapOf("kind" to "Variable", "variableName" to "id"),
                    "reasonId" to mapOf("kind" to "Variable", "variableName" to "reasonId"),
                    "postPublisherRefCode" to mapOf("kind" to "Variable", "variableName" to "postPublisherRefCode"),
                    "postCreatedDate" to mapOf("kind" to "Variable", "variableName" to "postCreatedDate")), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = ReportCommentDataMapper()

      operator fun invoke(reader: ResponseReader): Data = Data(
          reportComment = reader.readObject(RESPONSE_FIELDS[0], ReportCommentReader)
      )
    }
  }

  /**
   * Only __typename is selected, so a non-null reportComment only shows that the server returned
   * an object. The default name matters only for objects built by hand.
   */
  data class ReportComment(
    val __typename: String = "ReportComment"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<ReportComment> = ReportCommentMapper()

      /**
       * A null __typename from the server throws NullPointerException at !!, since the field is
       * declared non-optional.
       */
      operator fun invoke(reader: ResponseReader): ReportComment = ReportComment(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "e16882bb4666e7888f4f81fa563d864de866e9e535b80001bd885b49b1ddc324"

    /**
     * The declared types (Int!, String!, Int!, String, String) line up with valueMap. The three
     * non-null variables are always put, and the two nullable ones only when defined. The \$
     * escapes keep literal dollar signs.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation ReportComment(\$publisherId: Int!, \$id: String!, \$reasonId: Int!, \$postPublisherRefCode: String, \$postCreatedDate: String) {\n" +
        "  reportComment(publisherId: \$publisherId, id: \$id, reasonId: \$reasonId, postPublisherRefCode: \$postPublisherRefCode, postCreatedDate: \$postCreatedDate) {\n" +
        "    __typename\n" +
        "  }\n" +
        "}")

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ReportComment"
    }
  }
}
