/*
 * Fetches one match's header, stream state, contest and team counts, and the user's notification
 * subscriptions, from two variables, and maps the reply onto a single Match object. Requests go
 * out through variables and composeRequestBody together with QUERY_DOCUMENT. Replies come back
 * through parse, responseFieldMapper, Data.invoke and Match.invoke, and the fragment's fields are
 * read from the match object itself into Match.Fragments. Match's marshaller writes the same
 * fields back in RESPONSE_FIELDS order, so the array, the document, invoke and marshaller must
 * change together.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.fragment.GUserSubscribedNotification
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import java.util.Date
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The contest home's tabs of a match (ContestHomeHolderFragment): the match's header (name, start time, status), its
 * live-stream state, how many contests it has, how many of them the user joined and how many teams the user made
 * (the counts beside the tabs), and the user's notification subscriptions for it (the GUserSubscribedNotification
 * fragment). Written in the Apollo 2.5.14 style, as the operations beside it; the fields are those its callers read
 * (the holder, ContestsHomeAndLiveScorecardFragment) and the counts the tabs show, under the names the schema gives
 * them elsewhere (MatchData, ShmeContestHomeFooterTeamCountQuery).
 */
class ContestHomeTabsQuery(
  val site: String,
  val matchId: Int
) : Query<ContestHomeTabsQuery.Data, ContestHomeTabsQuery.Data, Operation.Variables> {
  /**
   * Excluded from Java serialization. Both methods read site and matchId from the query, and those
   * two keys are the names the match field's argument map refers to.
   */
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = linkedMapOf(
        "site" to site,
        "matchId" to matchId
    )

    // The variable names and types must match the declaration in QUERY_DOCUMENT: site as String!
    // and matchId as Int!.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("site", site)
      writer.writeInt("matchId", matchId)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the document text with no persisted-query hash.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  data class Data(
    val match: Match?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], match?.marshaller())
    }

    companion object {
      /**
       * match takes site and id from the variables site and matchId. It is nullable, so a null
       * match in the reply leaves Data.match null instead of failing the read.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("match", "match", mapOf(
              "site" to mapOf("kind" to "Variable", "variableName" to "site"),
              "id" to mapOf("kind" to "Variable", "variableName" to "matchId")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
          match = reader.readObject<Match>(RESPONSE_FIELDS[0]) { Match.invoke(it) }
      )
    }
  }

  /**
   * Everything except __typename, id and the fragment is nullable. A count the reply gives as null
   * stays null here; it is not turned into 0.
   */
  data class Match(
    val __typename: String = "Match",
    val id: Int,
    val name: String?,
    val startTime: Date?,
    val status: MatchStatus?,
    val isFantasyLiveMatchAvailable: Boolean?,
    val streamingStatus: String?,
    val contestsCount: Int?,
    val joinedContestsCount: Int?,
    val userTeamsCount: Int?,
    val fragments: Fragments
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order, then writes the fragment's fields last into the same
     * object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      // The cast is needed because the array is typed as plain ResponseField. Index 3 must stay
      // the forCustomType entry, or this cast throws a ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startTime)
      // The enum goes back out as its rawValue string, which is the form invoke reads it in.
      writer.writeString(RESPONSE_FIELDS[4], status?.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[5], isFantasyLiveMatchAvailable)
      writer.writeString(RESPONSE_FIELDS[6], streamingStatus)
      writer.writeInt(RESPONSE_FIELDS[7], contestsCount)
      writer.writeInt(RESPONSE_FIELDS[8], joinedContestsCount)
      writer.writeInt(RESPONSE_FIELDS[9], userTeamsCount)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Carries the GUserSubscribedNotification fields, read from the match object itself; the reply
     * has no separate key for them.
     */
    data class Fragments(
      val gUserSubscribedNotification: GUserSubscribedNotification
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(gUserSubscribedNotification.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! turns a null fragment result into a NullPointerException, so every Match has its
         * Fragments.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { GUserSubscribedNotification.invoke(it) }!!
        )
      }
    }

    companion object {
      /**
       * invoke and marshaller both use these indices. Inserting an entry shifts every later index,
       * including the custom-type cast at index 3.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forCustomType("startTime", "startTime", null, true, CustomType.DATE, null),
          ResponseField.forEnum("status", "status", null, true, null),
          ResponseField.forBoolean("isFantasyLiveMatchAvailable", "isFantasyLiveMatchAvailable", null, true, null),
          ResponseField.forString("streamingStatus", "streamingStatus", null, true, null),
          ResponseField.forInt("contestsCount", "contestsCount", null, true, null),
          ResponseField.forInt("joinedContestsCount", "joinedContestsCount", null, true, null),
          ResponseField.forInt("userTeamsCount", "userTeamsCount", null, true, null)
      )

      /**
       * startTime is decoded by whatever adapter the given ScalarTypeAdapters holds for
       * CustomType.DATE. status is read as a string and passed to MatchStatus.safeValueOf only
       * when it is not null. __typename and id throw at !! when missing, and Fragments(reader)
       * reads the fragment from this same object.
       */
      operator fun invoke(reader: ResponseReader): Match = Match(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
          status = reader.readString(RESPONSE_FIELDS[4])?.let { MatchStatus.safeValueOf(it) },
          isFantasyLiveMatchAvailable = reader.readBoolean(RESPONSE_FIELDS[5]),
          streamingStatus = reader.readString(RESPONSE_FIELDS[6]),
          contestsCount = reader.readInt(RESPONSE_FIELDS[7]),
          joinedContestsCount = reader.readInt(RESPONSE_FIELDS[8]),
          userTeamsCount = reader.readInt(RESPONSE_FIELDS[9]),
          fragments = Fragments(reader)
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * Assembled the same way as the other documents here: trimMargin, ${'$'} for a literal $, then
     * minify. The GUserSubscribedNotification definition is appended because the document spreads
     * it on match.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query ContestHomeTabs(${'$'}site: String!, ${'$'}matchId: Int!) {
        |  match(site: ${'$'}site, id: ${'$'}matchId) {
        |    __typename
        |    id
        |    name
        |    startTime
        |    status
        |    isFantasyLiveMatchAvailable
        |    streamingStatus
        |    contestsCount
        |    joinedContestsCount
        |    userTeamsCount
        |    ...GUserSubscribedNotification
        |  }
        |}
        """.trimMargin() + "\n" + GUserSubscribedNotification.FRAGMENT_DEFINITION
    )

    /**
     * Sent as operationName, so it must equal ContestHomeTabs in the document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ContestHomeTabs"
    }
  }
}
