/*
 * Builds the request for a GraphQL mutation that removes one reaction from a post, and parses the
 * post's reactions that come back. The variables are built by UnreactVariables, which receives the
 * whole mutation. The answer flows from parse through DataFieldMapper into Data, Unreact and its
 * Fragments, and each reads its fields by index from its own RESPONSE_FIELDS array. ReactionData
 * is read under a TopReactions type condition, so it can be null even when unreact itself is
 * present.
 */
package com.app.dream11.core.service.graphql.api.Social.reactions

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.app.dream11.core.service.graphql.api.fragment.ReactionData
import java.io.IOException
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
 * Takes the user's reaction off a post; the answer is the post's reactions (the ReactionData fragment, as
 * ReactOnPostMutation reads them). Its variables (UnreactVariables and their marshaller), readers and mappers are
 * the pieces beside it.
 */
data class UnreactOnPostMutation(
  val postId: String,
  val reactionId: Int
) : Mutation<UnreactOnPostMutation.Data, UnreactOnPostMutation.Data, Operation.Variables> {
  /**
   * This is built once per instance from the mutation. Because it is declared in the body and
   * marked transient, equality and Java serialization ignore it.
   */
  @Transient
  private val variables: Operation.Variables = UnreactVariables(this)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataFieldMapper()

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * ByteString input is copied into a fresh okio Buffer and then parsed as a stream. When adapters
   * are omitted, ScalarTypeAdapters.DEFAULT is used.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Default request bodies carry the full query text and pass false for persisted queries.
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
    val unreact: Unreact?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], unreact?.marshaller())
    }

    companion object {
      /**
       * The postId and reactionId arguments resolve to the variables of the same names. The field
       * is nullable, so Data may hold a null unreact.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("unreact", "unreact", mapOf<String, Any>(
                    "postId" to mapOf("kind" to "Variable", "variableName" to "postId"),
                    "reactionId" to mapOf("kind" to "Variable", "variableName" to "reactionId")), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = DataResponseMapper()

      operator fun invoke(reader: ResponseReader): Data = Data(
          unreact = reader.readObject(RESPONSE_FIELDS[0], UnreactReader)
      )
    }
  }

  data class Unreact(
    val __typename: String = "TopReactions",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // ReactionData's fields are written straight into the Unreact object, next to __typename.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val reactionData: ReactionData?
    ) {
      /**
       * reactionData may be null, and in that case null is passed to writeFragment.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(reactionData?.marshaller())
      }

      companion object {
        /**
         * The type condition makes the reader fill ReactionData only when __typename is
         * TopReactions. For any other typename, reactionData stays null instead of failing, unlike
         * the !! reads elsewhere in this file.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("TopReactions"))))
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = FragmentsResponseMapper()

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reactionData = reader.readFragment(RESPONSE_FIELDS[0], ReactionDataReader)
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Unreact> = UnreactResponseMapper()

      /**
       * __typename is read first and must be non-null, or !! throws. Fragments then reads from the
       * same reader, at the same object level.
       */
      operator fun invoke(reader: ResponseReader): Unreact = Unreact(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "5ade039f9ed2a1c5739ac06c087df753db4981441d3aee64407e823c7aced644"

    /**
     * The ReactionData definition comes from its FRAGMENT_DEFINITION constant, while UserReaction
     * is appended as inline text. The \$ escapes keep literal dollar signs in the variable
     * declarations.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation UnreactOnPost(\$postId: String!, \$reactionId: Int!) {\n" +
        "  unreact(postId: \$postId, reactionId: \$reactionId) {\n" +
        "    __typename\n" +
        "    ... on TopReactions {\n" +
        "      ...ReactionData\n" +
        "    }\n" +
        "  }\n" +
        "}" +
        "\n" + ReactionData.FRAGMENT_DEFINITION +
        "\n" + "fragment UserReaction on Reactions {\n  __typename\n  id\n  displayName\n  artwork {\n    __typename\n    src\n  }\n}")

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UnreactOnPost"
    }
  }
}
