/*
 * Builds the request for a GraphQL mutation that replaces a comment's text, and parses the edited
 * comment that comes back. A caller gives the comment id and the new text. Apollo then takes the
 * query document, the variables and the request body from this object. The JSON answer goes
 * through parse, and a reader is handed in turn to Data, EditCommentFreeText and its Fragments.
 * Each nested class reads and writes its fields by index from its own RESPONSE_FIELDS array, so
 * any field change means editing the array, the query text, the marshaller and the invoke reader
 * together.
 */
package com.app.dream11.core.service.graphql.api.Social.comments

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.app.dream11.core.service.graphql.api.fragment.GFeedComment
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
 * Edits a comment's text; the answer is the comment (the GFeedComment fragment, with its user). Its marshaller
 * (EditCommentMutationMarshaller, with its own string decoder), reader and mappers are the pieces beside it.
 */
data class EditCommentMutation(
  val id: String,
  val content: String
) : Mutation<EditCommentMutation.Data, EditCommentMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The linked map keeps insertion order, so id always comes before content. Both are put
    // unconditionally because the document declares them as $id: String! and $content: String!.
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>().apply {
      put("id", id)
      put("content", content)
    }

    // The marshaller is given the enclosing mutation, not this variables object, so it reads id
    // and content directly from the mutation.
    override fun marshaller(): InputFieldMarshaller = EditCommentMutationMarshaller(this@EditCommentMutation)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = EditCommentMutationResponseFieldMapper()

  /**
   * Parsing runs through Apollo's SimpleOperationResponseParser with this operation, so the answer
   * is built by responseFieldMapper. The Response can carry GraphQL errors beside or instead of
   * data.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString overloads copy the bytes into a fresh okio Buffer and reuse the stream parser.
   * The one-argument overloads fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both default bodies pass autoPersistQueries = false and withQueryDocument = true, so the full
   * query text is always sent. Only the three-argument overload lets a caller change either flag.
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

  /**
   * Data is both the response data type and the value type, so wrapping returns it unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val editCommentFreeText: EditCommentFreeText?
  ) : Operation.Data {
    /**
     * A null editCommentFreeText is written as null, which the field allows because it is declared
     * nullable.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], editCommentFreeText?.marshaller())
    }

    companion object {
      /**
       * The arguments map binds the field's id and content arguments to the operation variables of
       * the same names. The true flag marks the field as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("editCommentFreeText", "editCommentFreeText", mapOf<String, Any>(
                    "id" to mapOf("kind" to "Variable", "variableName" to "id"),
                    "content" to mapOf("kind" to "Variable", "variableName" to "content")), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = EditCommentDataMapper()

      operator fun invoke(reader: ResponseReader): Data = Data(
          editCommentFreeText = reader.readObject(RESPONSE_FIELDS[0], EditCommentFreeTextReader)
      )
    }
  }

  data class EditCommentFreeText(
    val __typename: String = "FreeText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are written into the same writer as __typename, so they sit flat on
      // the object rather than nested under a fragment key.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val gFeedComment: GFeedComment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(gFeedComment.marshaller())
      }

      companion object {
        /**
         * With a null condition list, the fragment is read on every object. The !! below throws
         * NullPointerException if the reader returns no GFeedComment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = EditCommentFreeTextFragmentsMapper()

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            gFeedComment = reader.readFragment(RESPONSE_FIELDS[0], GFeedCommentReader)!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<EditCommentFreeText> = EditCommentFreeTextMapper()

      /**
       * The default __typename applies only when the class is built by hand. When read, the
       * server's value is used, and a null one throws at !!.
       */
      operator fun invoke(reader: ResponseReader): EditCommentFreeText = EditCommentFreeText(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "84fdb57388af76ddd0f8e4acb42f3846c1b21e4ed2a0a9b299c9e3d470689009"

    /**
     * The \$ escapes keep literal dollar signs instead of Kotlin templates. The GFeedComment and
     * GUser definitions are appended as text because the operation spreads ...GFeedComment and
     * that fragment spreads ...GUser. The minifier then collapses the whitespace.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation EditComment(\$id: String!, \$content: String!) {\n" +
        "  editCommentFreeText(id: \$id, content: \$content) {\n" +
        "    __typename\n" +
        "    ...GFeedComment\n" +
        "  }\n" +
        "}" +
        "\n" + "fragment GFeedComment on FreeText {\n  __typename\n  user {\n    __typename\n    ...GUser\n  }\n}" +
        "\n" + "fragment GUser on User {\n  __typename\n  artwork {\n    __typename\n    src\n  }\n  officialTick {\n    __typename\n    src\n  }\n  profilePicUrl {\n    __typename\n    src\n  }\n}")

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "EditComment"
    }
  }
}
