/*
 * Builds and parses one GraphQL query that fetches a match and one of its contests in a single
 * request, with the contest carrying the ContestItem fragment's fields. Four required values and
 * four optional booleans become variables. An optional flag is sent only when its Input is
 * defined, so a flag left at its default is omitted rather than sent as null. Parsing runs through
 * SimpleOperationResponseParser into Data, whose invoke reads match and contest. Contest reads its
 * own fields and then hands the same reader to Fragments, so ContestItem's fields come from the
 * same contest object. In each nested class, marshaller and invoke must stay aligned on the
 * indices of its RESPONSE_FIELDS.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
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
import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import com.app.dream11.core.service.graphql.api.fragment.NetworkInfoFragment
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import java.util.Date
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * A contest's details page (ContestDetailsFragment): the match (name, start, status, whether its live video and its
 * commentary are there) and the contest (its ContestItem card, whether it may be a favourite). Written in the Apollo
 * 2.5.14 style from its variables, readers and mappers in the tree (ContestDetailsBaseQueryVariables1,
 * ...DataCompanionInvoke1Match1, ...DataCompanionInvoke1Contest1, ...ContestFragmentsCompanionInvoke1ContestItem1),
 * which stay out.
 */
class ContestDetailsBaseQuery(
  val site: String,
  val tourId: Int,
  val matchId: Int,
  val contestId: String,
  val isJoined: Input<Boolean> = Input.absent(),
  val isLoggedIn: Input<Boolean> = Input.absent(),
  val isNetworkInContestNeeded: Input<Boolean> = Input.absent(),
  val isInvitationInfoNeeded: Input<Boolean> = Input.absent()
) : Query<ContestDetailsBaseQuery.Data, ContestDetailsBaseQuery.Data, Operation.Variables> {
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    // The four required variables always come first, in the order site, tourId, matchId,
    // contestId. The optional flags follow in declaration order.
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>(
        "site" to site,
        "tourId" to tourId,
        "matchId" to matchId,
        "contestId" to contestId
    ).apply {
      // A defined Input that holds null still puts its key with a null value. The default
      // Input.absent() leaves the key out entirely.
      if (isJoined.defined) put("isJoined", isJoined.value)
      if (isLoggedIn.defined) put("isLoggedIn", isLoggedIn.value)
      if (isNetworkInContestNeeded.defined) put("isNetworkInContestNeeded", isNetworkInContestNeeded.value)
      if (isInvitationInfoNeeded.defined) put("isInvitationInfoNeeded", isInvitationInfoNeeded.value)
    }

    // These are the values sent in the request body. contestId is written as a plain string,
    // matching its String! type in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("site", site)
      writer.writeInt("tourId", tourId)
      writer.writeInt("matchId", matchId)
      writer.writeString("contestId", contestId)
      // The optional flags are written under the same defined checks as valueMap, so both views
      // list the same keys.
      if (isJoined.defined) writer.writeBoolean("isJoined", isJoined.value)
      if (isLoggedIn.defined) writer.writeBoolean("isLoggedIn", isLoggedIn.value)
      if (isNetworkInContestNeeded.defined) writer.writeBoolean("isNetworkInContestNeeded", isNetworkInContestNeeded.value)
      if (isInvitationInfoNeeded.defined) writer.writeBoolean("isInvitationInfoNeeded", isInvitationInfoNeeded.value)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  /**
   * Each call builds a mapper that reads the root straight through Data.invoke, with no separate
   * mapper class.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * This stream overload is where parsing happens; the byte and no-adapter overloads below all
   * route into it.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Without explicit adapters, the DATE and other custom scalars use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The query is sent with its full text and with automatic persisted queries off.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * This delegates to the one-argument overload, so it uses the same flags.
   */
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

  /**
   * contest is non-null while match may be null, matching the nullable flags on the two fields
   * below.
   */
  data class Data(
    val match: Match?,
    val contest: Contest
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], match?.marshaller())
      // contest is written without a null check because the type guarantees it.
      writer.writeObject(RESPONSE_FIELDS[1], contest.marshaller())
    }

    companion object {
      /**
       * match takes site and matchId, with matchId bound to its id argument. contest takes site,
       * tourId, matchId, and contestId as id. The false flag on contest makes it required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("match", "match", mapOf("site" to mapOf("kind" to "Variable", "variableName" to "site"), "id" to mapOf("kind" to "Variable", "variableName" to "matchId")), true, null),
          ResponseField.forObject("contest", "contest", mapOf("site" to mapOf("kind" to "Variable", "variableName" to "site"), "tourId" to mapOf("kind" to "Variable", "variableName" to "tourId"), "matchId" to mapOf("kind" to "Variable", "variableName" to "matchId"), "id" to mapOf("kind" to "Variable", "variableName" to "contestId")), false, null)
      )

      /**
       * A null match simply leaves Data.match null. A null contest makes the !! throw
       * NullPointerException while parsing.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          match = reader.readObject<Match>(RESPONSE_FIELDS[0]) { Match.invoke(it) },
          contest = reader.readObject<Contest>(RESPONSE_FIELDS[1]) { Contest.invoke(it) }!!
      )
    }
  }

  /**
   * status is non-null. startTime holds the DATE custom scalar, so building a Date depends on the
   * adapters passed to parse.
   */
  data class Match(
    val __typename: String = "Match",
    val id: Int,
    val name: String?,
    val startTime: Date?,
    val status: MatchStatus,
    val isFantasyLiveMatchAvailable: Boolean?,
    val isFantasyCommentaryAvailable: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startTime)
      // The enum is written back as its rawValue, the same string that invoke turns into a
      // MatchStatus.
      writer.writeString(RESPONSE_FIELDS[4], status.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[5], isFantasyLiveMatchAvailable)
      writer.writeBoolean(RESPONSE_FIELDS[6], isFantasyCommentaryAvailable)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forCustomType("startTime", "startTime", null, true, CustomType.DATE, null),
          ResponseField.forEnum("status", "status", null, false, null),
          ResponseField.forBoolean("isFantasyLiveMatchAvailable", "isFantasyLiveMatchAvailable", null, true, null),
          ResponseField.forBoolean("isFantasyCommentaryAvailable", "isFantasyCommentaryAvailable", null, true, null)
      )

      /**
       * __typename, id and status are read with !!, so a response missing any of them throws. The
       * nullable fields stay null when absent.
       */
      operator fun invoke(reader: ResponseReader): Match = Match(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
          status = MatchStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!),
          isFantasyLiveMatchAvailable = reader.readBoolean(RESPONSE_FIELDS[5]),
          isFantasyCommentaryAvailable = reader.readBoolean(RESPONSE_FIELDS[6])
      )
    }
  }

  data class Contest(
    val __typename: String = "Contest",
    val canFavorite: Boolean?,
    val isFavorite: Boolean?,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], canFavorite)
      writer.writeBoolean(RESPONSE_FIELDS[2], isFavorite)
      // The fragment's fields are written after the contest's own three fields, into the same
      // writer.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val contestItem: ContestItem
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(contestItem.marshaller())
      }

      companion object {
        /**
         * The fragment is read against the __typename field with no type conditions, so
         * ContestItem is read from the contest's own object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! makes a missing ContestItem fragment fail parsing instead of building Fragments
         * without it.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { ContestItem.invoke(it) }!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("canFavorite", "canFavorite", null, true, null),
          ResponseField.forBoolean("isFavorite", "isFavorite", null, true, null)
      )

      /**
       * Fragments is given the same reader, so ContestItem reads from the contest object right
       * after canFavorite and isFavorite.
       */
      operator fun invoke(reader: ResponseReader): Contest = Contest(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          canFavorite = reader.readBoolean(RESPONSE_FIELDS[1]),
          isFavorite = reader.readBoolean(RESPONSE_FIELDS[2]),
          fragments = Fragments(reader)
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * trimMargin strips the leading '|' margins, and each ${'$'} yields a literal dollar sign
     * inside the raw string. ContestItem's definition and then NetworkInfoFragment's are appended
     * on new lines, and the whole text is minified once when the companion loads.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query ContestDetailsBase(${'$'}site: String!, ${'$'}tourId: Int!, ${'$'}matchId: Int!, ${'$'}contestId: String!, ${'$'}isJoined: Boolean, ${'$'}isLoggedIn: Boolean, ${'$'}isNetworkInContestNeeded: Boolean, ${'$'}isInvitationInfoNeeded: Boolean) {
        |  match(site: ${'$'}site, id: ${'$'}matchId) {
        |    __typename
        |    id
        |    name
        |    startTime
        |    status
        |    isFantasyLiveMatchAvailable
        |    isFantasyCommentaryAvailable
        |  }
        |  contest(site: ${'$'}site, tourId: ${'$'}tourId, matchId: ${'$'}matchId, id: ${'$'}contestId) {
        |    __typename
        |    canFavorite
        |    isFavorite
        |    ...ContestItem
        |  }
        |}
        """.trimMargin() + "\n" + ContestItem.getFRAGMENT_DEFINITION() + "\n" + NetworkInfoFragment.FRAGMENT_DEFINITION
    )

    /**
     * This name matches the one declared in the query text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ContestDetailsBase"
    }
  }
}
