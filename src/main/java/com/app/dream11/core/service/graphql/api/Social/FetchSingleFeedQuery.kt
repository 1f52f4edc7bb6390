/*
 * Asks the backend for one feed activity, picked by a created date and a user ref code, and turns
 * the answer into Data, then Activity, then the GIFeed fragment data. To build a request, Apollo
 * takes queryDocument, variables and operationId through composeRequestBody. To read one, parse
 * hands the JSON to SimpleOperationResponseParser with the mapper from responseFieldMapper.
 * Activity reads its __typename and then its fragment from the same JSON object, so the fragment's
 * fields sit beside __typename rather than under a nested key. The marshallers write the same tree
 * back out in the same field order, and the companion's document, id and name are built once and
 * shared by every instance.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.app.dream11.core.service.graphql.api.fragment.GBasicContest
import com.app.dream11.core.service.graphql.api.fragment.GFeedContest
import com.app.dream11.core.service.graphql.api.fragment.GFeedData
import com.app.dream11.core.service.graphql.api.fragment.GFeedFreeText
import com.app.dream11.core.service.graphql.api.fragment.GFeedGeneral
import com.app.dream11.core.service.graphql.api.fragment.GFeedPoll
import com.app.dream11.core.service.graphql.api.fragment.GFeedUserTeam
import com.app.dream11.core.service.graphql.api.fragment.GFeedVideo
import com.app.dream11.core.service.graphql.api.fragment.GIFeed
import com.app.dream11.core.service.graphql.api.fragment.GPlayer
import com.app.dream11.core.service.graphql.api.fragment.GPlayerRole
import com.app.dream11.core.service.graphql.api.fragment.GPlayerType
import com.app.dream11.core.service.graphql.api.fragment.GPoll
import com.app.dream11.core.service.graphql.api.fragment.GUser
import com.app.dream11.core.service.graphql.api.fragment.GUserTeam
import com.app.dream11.core.service.graphql.api.fragment.PlayerLineupStatus
import com.app.dream11.core.service.graphql.api.fragment.PreviewDataFragment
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
 * One feed post of a user by its date (the GIFeed fragment), with its reactions and comments when asked for. Its
 * variables (FetchSingleFeedQueryVariables and their marshaller), readers and mappers are the pieces beside it.
 */
data class FetchSingleFeedQuery(
  val createdDate: String,
  val userRefCode: String,
  val isReactionEnabled: Input<Boolean> = Input.absent(),
  val isFeedCommentEnabled: Input<Boolean> = Input.absent()
) : Query<FetchSingleFeedQuery.Data, FetchSingleFeedQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = FetchSingleFeedQueryVariables(this)

  /**
   * Returns the minified text built in the companion: the operation followed by the fragment
   * definitions appended there.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Gives a new FetchSingleFeedQueryResponseFieldMapper on each call; the response parser uses it
   * to map the data object into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = FetchSingleFeedQueryResponseFieldMapper()

  /**
   * Reads a whole GraphQL response from the stream with this operation's mapper and the given
   * scalar adapters; failures reading the source surface as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so this path reuses the stream parser above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters take part.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the body carries the full query text
   * along with the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes the caller's flags straight through; with autoPersistQueries set, operationId() is what
   * names the document in the request.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the parsed type and the type handed to callers, so nothing is wrapped.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val activity: Activity?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], activity?.marshaller())
    }

    companion object {
      /**
       * The activity field is nullable and takes its createdDate and userRefCode arguments from
       * the variables of the same names, resolved against variables() when Apollo needs the
       * field's arguments.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("activity", "activity", mapOf<String, Any>(
                    "createdDate" to mapOf("kind" to "Variable", "variableName" to "createdDate"),
                    "userRefCode" to mapOf("kind" to "Variable", "variableName" to "userRefCode")), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = FetchSingleFeedQueryDataCompanionMapper()

      /**
       * A JSON null for activity gives Data(activity = null); otherwise the object is read by
       * FetchSingleFeedQueryDataActivityReader.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          activity = reader.readObject(RESPONSE_FIELDS[0], FetchSingleFeedQueryDataActivityReader)
      )
    }
  }

  data class Activity(
    val __typename: String = "FreeText",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first and then merges the fragment's fields into the same object,
     * mirroring the reading order in invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val gIFeed: GIFeed
    ) {
      /**
       * writeFragment writes GIFeed's own fields into the enclosing object instead of nesting them
       * under a key.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(gIFeed.marshaller())
      }

      companion object {
        /**
         * The fragment field has no type conditions, so GIFeed is read for every activity whatever
         * its __typename.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = FetchSingleFeedQueryActivityFragmentsCompanionMapper()

        /**
         * The !! turns a missing fragment into a NullPointerException that stops parsing of this
         * response.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            gIFeed = reader.readFragment(RESPONSE_FIELDS[0], FetchSingleFeedQueryActivityFragmentsGIFeedReader)!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Activity> = FetchSingleFeedQueryActivityCompanionMapper()

      /**
       * __typename is required (!!). Fragments then reads from this same reader, not from a nested
       * object.
       */
      operator fun invoke(reader: ResponseReader): Activity = Activity(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }
  }

  companion object {
    /**
     * Returned by operationId(); it is the identifier used for the document when the request is
     * composed with automatic persisted queries.
     */
    const val OPERATION_ID: String = "3f643f74d9191aacc9b5f534017214af2a7bcde66bbb72be394d1633618f12d9"

    /**
     * Minified once when the companion is initialized. The fragment definitions are appended after
     * the operation because a GraphQL document must define each fragment its spreads reach.
     * GFeedComment and UserReaction are written here as literal text instead of coming from a
     * FRAGMENT_DEFINITION constant. Of the four declared variables, the activity field itself uses
     * only createdDate and userRefCode.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query FetchSingleFeed(\$createdDate: String!, \$userRefCode: String!, \$isReactionEnabled: Boolean, \$isFeedCommentEnabled: Boolean) {\n" +
        "  activity(createdDate: \$createdDate, userRefCode: \$userRefCode) {\n" +
        "    __typename\n" +
        "    ...GIFeed\n" +
        "  }\n" +
        "}" +
        "\n" + GIFeed.FRAGMENT_DEFINITION +
        "\n" + GUser.FRAGMENT_DEFINITION +
        "\n" + ReactionData.FRAGMENT_DEFINITION +
        "\n" + GFeedData.FRAGMENT_DEFINITION +
        "\n" + GFeedContest.FRAGMENT_DEFINITION +
        "\n" + GBasicContest.FRAGMENT_DEFINITION +
        "\n" + GFeedUserTeam.FRAGMENT_DEFINITION +
        "\n" + GUserTeam.FRAGMENT_DEFINITION +
        "\n" + GPlayer.FRAGMENT_DEFINITION +
        "\n" + PlayerLineupStatus.FRAGMENT_DEFINITION +
        "\n" + GPlayerRole.FRAGMENT_DEFINITION +
        "\n" + GPlayerType.FRAGMENT_DEFINITION +
        "\n" + GFeedGeneral.FRAGMENT_DEFINITION +
        "\n" + GFeedFreeText.FRAGMENT_DEFINITION +
        "\n" + PreviewDataFragment.FRAGMENT_DEFINITION +
        "\n" + GFeedPoll.FRAGMENT_DEFINITION +
        "\n" + GPoll.FRAGMENT_DEFINITION +
        "\n" + GFeedVideo.FRAGMENT_DEFINITION +
        "\n" + "fragment GFeedComment on FreeText {\n  __typename\n  user {\n    __typename\n    ...GUser\n  }\n}" +
        "\n" + "fragment UserReaction on Reactions {\n  __typename\n  id\n  displayName\n  artwork {\n    __typename\n    src\n  }\n}")

    /**
     * Matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FetchSingleFeed"
    }
  }
}
